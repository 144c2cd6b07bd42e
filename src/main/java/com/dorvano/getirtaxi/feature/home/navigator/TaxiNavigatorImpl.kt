/*
 * Opens the taxi feature's screens from the host activity, passing arguments as intent extras and
 * sending results back to callbacks given by the caller. Each screen that returns a result has its
 * own launcher, registered against the injected activity while this object is built. Each open
 * method first stores the caller's callback in the matching field and then launches. The
 * launcher's handler reads that field only when the result arrives, so it invokes the callback
 * saved by the latest open call for that screen. When the context is not an AppCompatActivity,
 * nothing is registered and every open method does nothing.
 */
package com.dorvano.getirtaxi.feature.home.navigator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.dorvano.R
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.core.feature.addresslist.AddressListActivity
import com.dorvano.core.feature.webview.GAWebViewActivity
import com.dorvano.getirtaxi.feature.address.TaxiAddressSelectionActivity
import com.dorvano.getirtaxi.feature.chat.TaxiChatActivity
import com.dorvano.getirtaxi.feature.checkout.TaxiCheckoutActivity
import com.dorvano.getirtaxi.feature.donation.DonationActivity
import com.dorvano.getirtaxi.feature.home.navigator.model.AddressSelectionNavArgs
import com.dorvano.getirtaxi.feature.home.navigator.model.CampaignNavArgs
import com.dorvano.getirtaxi.feature.home.navigator.model.CheckoutNavArgs
import com.dorvano.getirtaxi.feature.home.navigator.model.PaymentOptionsNavArgs
import com.dorvano.getirtaxi.feature.home.navigator.model.TripCancelNavArgs
import com.dorvano.getirtaxi.feature.paymentoptions.TaxiPaymentOptionsActivity
import com.dorvano.getirtaxi.feature.promo.TaxiCampaignActivity
import com.dorvano.getirtaxi.feature.trip.TripCancelActivity
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class TaxiNavigatorImpl @Inject constructor(
    @ActivityContext private val context: Context
) : TaxiNavigator {
    /**
     * Null when the injected context is not an AppCompatActivity; then every launcher below is
     * null too, and each launch or startActivity call is skipped through the safe call.
     */
    private val activity = context as? AppCompatActivity

    /**
     * Registration happens in property initializers, so it runs during construction; AndroidX only
     * accepts registration before the activity reaches STARTED, so this object must be created
     * that early. The lambdas read the callback fields at delivery time, which is why those fields
     * can be declared further down.
     */
    private val addressSelectionLauncher =
        activity?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onAddressSelectionResult(result)
        }

    private val tripCancelLauncher =
        activity?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onTripCancelResult(result.resultCode)
        }

    /**
     * Only result code 4 reaches the callback; RESULT_OK, RESULT_CANCELED and every other code are
     * dropped, and the returned data is never read.
     */
    private val paymentOptionsLauncher =
        activity?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == TAXI_PAYMENT_OPTIONS_PRE_TIP_RESULT_CODE) {
                onPaymentOptionsResult()
            }
        }

    private val checkoutLauncher =
        activity?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onCheckoutResult(result.resultCode)
        }

    /**
     * The result code is ignored, so the callback runs on every return from the settings screen.
     */
    private val settingsLauncher = activity?.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onSettingsResult()
    }

    /**
     * Only RESULT_OK is handled. The message extra may be missing, and in that case the toast is
     * still built with a null message.
     */
    private val donationLauncher =
        activity?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val receivedDonationMessage =
                    result.data?.getStringExtra("donation_received_message_key")
                // Wraps the received message in a prompt that holds a single info toast for the
                // caller to show.
                val promptModel = PromptModel(
                    toasts = arrayListOf(
                        ToastBO(
                            R.drawable.toast_info,
                            message = receivedDonationMessage
                        )
                    )
                )
                onDonationResult(promptModel)
            }
        }

    /**
     * Only result code 1 means the campaign was removed; any other code leaves the caller
     * uninformed.
     */
    private val campaignLauncher =
        activity?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == CAMPAIGN_REMOVED_RESULT_CODE) {
                onCampaignRemoved()
            }
        }

    private val chatLauncher =
        activity?.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onChatResult(result.resultCode)
        }

    /**
     * No-op defaults. If a new instance of this class receives a result, for example after the
     * activity is recreated, the result is dropped because no open call has set the field on that
     * instance. Each field holds one callback per screen, and every open call replaces it.
     */
    private var onAddressSelectionResult: (ActivityResult) -> Unit = {}
    private var onDonationResult: (PromptModel) -> Unit = {}
    private var onTripCancelResult: (Int) -> Unit = { }
    private var onCheckoutResult: (Int) -> Unit = { }
    private var onPaymentOptionsResult: () -> Unit = { }
    private var onSettingsResult: () -> Unit = { }
    private var onCampaignRemoved: () -> Unit = { }
    private var onChatResult: (Int) -> Unit = { }

    override fun openAddressSelection(
        args: AddressSelectionNavArgs,
        onResult: (ActivityResult) -> Unit
    ) {
        // Assigned before launching so that the launcher's handler finds this callback rather than
        // an older one.
        onAddressSelectionResult = onResult
        val intent = Intent(context, TaxiAddressSelectionActivity::class.java).apply {
            putExtra(
                "arg_address_selection_type",
                args.type
            )
            putExtra(
                "arg_pick_up_address",
                args.pickupAddress
            )
            putExtra(
                "arg_destination_address",
                args.destinationAddress
            )
            putExtra(
                "arg_pick_up_address_editable",
                args.isUserIdle
            )
        }
        addressSelectionLauncher?.launch(intent)
    }

    /**
     * Started without a launcher, so no result ever comes back to the caller.
     */
    override fun openUri(uriString: String?) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(uriString)
        )
        activity?.startActivity(intent)
    }

    override fun openAddressList() {
        val intent = Intent(context, AddressListActivity::class.java)
        activity?.startActivity(intent)
    }

    override fun openDonation(onResult: (PromptModel) -> Unit) {
        onDonationResult = onResult
        val intent = Intent(context, DonationActivity::class.java)
        donationLauncher?.launch(intent)
    }

    override fun openAppSettings(onSettingsResult: () -> Unit) {
        // The qualifier is required because the parameter has the same name as the field it is
        // stored in.
        this@TaxiNavigatorImpl.onSettingsResult = onSettingsResult
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // Builds a package URI from this app's own package name, so the system details screen
            // opens for this app.
            data = Uri.fromParts("package", context.packageName, null)
        }
        settingsLauncher?.launch(intent)
    }

    override fun openWebView(url: String) {
        val intent = Intent(context, GAWebViewActivity::class.java).apply {
            putExtra("url", url)
        }
        activity?.startActivity(intent)
    }

    override fun openPaymentOptions(
        args: PaymentOptionsNavArgs,
        onPaymentOptionsWithPreTipResult: () -> Unit
    ) {
        this@TaxiNavigatorImpl.onPaymentOptionsResult = onPaymentOptionsWithPreTipResult
        val intent = Intent(context, TaxiPaymentOptionsActivity::class.java).apply {
            putExtra(
                "extraPaymentPretipChangeCard",
                args.isPreTipChangeCard
            )

            // Cash is hidden when changing the card of an existing trip.
            val hideCash = args.isPreTipChangeCard && args.tripId != null
            // Example: a card change with trip id "t1" gives true and hides cash; a card change
            // with a null trip id gives false, so cash stays visible.
            putExtra(
                "extraPaymentHideCash",
                hideCash
            )

            putExtra(
                "extraPaymentPretipSelectCard",
                args.isPreTipSelectCard
            )
            // A null trip id is still written, as a null String extra under this key.
            putExtra("tripId", args.tripId)
        }
        paymentOptionsLauncher?.launch(intent)
    }

    override fun openCampaign(
        args: CampaignNavArgs,
        onCampaignRemoved: () -> Unit
    ) {
        this@TaxiNavigatorImpl.onCampaignRemoved = onCampaignRemoved
        val intent = Intent(context, TaxiCampaignActivity::class.java).apply {
            putExtra("tripId", args.tripId)
            putExtra("campaignId", args.selectedCampaignId)
        }
        campaignLauncher?.launch(intent)
    }

    /**
     * The chat screen's raw result code is passed to onResult unchanged.
     */
    override fun openChat(tripId: String?, onResult: (Int) -> Unit) {
        onChatResult = onResult
        val intent = Intent(context, TaxiChatActivity::class.java).apply {
            putExtra("trip_id", tripId)
        }
        chatLauncher?.launch(intent)
    }

    override fun openCheckout(
        args: CheckoutNavArgs,
        onResult: (Int) -> Unit
    ) {
        // The callback receives the checkout screen's raw result code; interpreting it is left to
        // the caller.
        onCheckoutResult = onResult
        val intent =
            Intent(context, TaxiCheckoutActivity::class.java).apply {
                putExtra(
                    "arg_check_out_trip_id",
                    args.tripId
                )
                putExtra(
                    "arg_pending_payment_detail",
                    args.pendingPaymentDetail
                )
                putExtra(
                    "arg_selected_taxi_vehicle_id",
                    args.vehicleId
                )
            }
        checkoutLauncher?.launch(intent)
    }

    override fun openTripCancel(
        args: TripCancelNavArgs,
        onResult: (Int) -> Unit
    ) {
        // A second trip-cancel launch before the first returns replaces this callback, so only the
        // latest caller is notified.
        this@TaxiNavigatorImpl.onTripCancelResult = onResult
        val intent = Intent(context, TripCancelActivity::class.java).apply {
            putExtra("arg_scenario", args.cancelTripScenario)
            putExtra("arg_vehicle_type", args.vehicleType)
            putExtra("arg_trip_id", args.tripId)
            putExtra("arg_cancellation_type", args.type)
            putExtra(
                "arg_conversation_end",
                args.shouldShowConversationPrompt
            )
        }
        tripCancelLauncher?.launch(intent)
    }
}

/**
 * File-private codes that the payment-options and campaign handlers compare against the returned
 * resultCode.
 */
private const val TAXI_PAYMENT_OPTIONS_PRE_TIP_RESULT_CODE = 4
private const val CAMPAIGN_REMOVED_RESULT_CODE = 1
