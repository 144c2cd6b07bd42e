/*
 * Hosts a Compose screen that lists payment options, passes screen events to the view model and
 * acts on the one-shot effects it emits. onCreate registers a local broadcast receiver, reads the
 * intent extras and initializes the view model before it renders state. It then collects effects
 * while the screen is started. Effects either navigate through the router or return the chosen
 * option as a local broadcast and close the screen. Card-registration results arrive through the
 * receiver, which logs analytics and refreshes the list.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.atlas.AtlasTheme
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.market.R
import com.dorvano.market.api.model.PaymentInfo
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.event.PaymentOptionsUIEffect
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.event.PaymentOptionsUIEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MarketPaymentOptionsActivityNew : Hilt_MarketPaymentOptionsActivityNew() {

    @Inject lateinit var paymentOptionsRouter: MarketPaymentOptionsRouter

    val paymentOptionsViewModel: MarketPaymentOptionsViewModel by viewModels()
    /**
     * Cleared whenever any result broadcast arrives.
     */
    private var masterPassPending = false
    /**
     * Holds the launching intent's source page id, or -1 when that extra is absent.
     */
    private var sourcePageId = -1
    /**
     * The same manager is used to register the receiver and to unregister it in onDestroy.
     */
    private val broadcastManager = LocalBroadcastManager.getInstance(this)
    /**
     * Every delivered intent clears the pending flag and ends with a refresh. So
     * "masterPassForgotPassOrUnblockSuccess", which has no branch of its own, still reloads the
     * options.
     */
    private val resultReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            masterPassPending = false
            if (!action.isNullOrEmpty()) {
                when (intent.action) {
                    "masterPassRegisterSuccess" -> {
                        paymentOptionsViewModel.sendNewCreditCardAddedEvents(1, false)
                    }

                    "masterPassRegisterSuccessWithRedirection" -> {
                        // Differs from the plain success branch only by passing true and by
                        // logging an extra redirection event.
                        paymentOptionsViewModel.sendNewCreditCardAddedEvents(1, true)
                        paymentOptionsViewModel.sendDynamicEventUseCase(
                            CommonEvents.RedirectionIn,
                            HumanizedNames.NAME_MASTERPASS.value,
                            PaymentUserActions.ACTION_CARD_ADDING.value,
                            "Success",
                            HumanizedNames.NAME_CHECKOUT.value
                        )
                    }

                    "masterPassAccountLinkSuccess" -> {
                        paymentOptionsViewModel.sendMasterPassAccountLinkedGAEvents()
                    }
                }
            }
            // Runs after the when block for every action, and also when the action is null or
            // empty.
            paymentOptionsViewModel.refreshPaymentOptions()
        }
    }

    companion object {}

    override fun getViewModel(): MarketBaseViewModel = paymentOptionsViewModel

    override fun getRouter(): MarketBaseRouter = paymentOptionsRouter

    private fun onUiEvent(event: PaymentOptionsUIEvent) {
        when (event) {
            // Each listed event goes unchanged to the view model, and the activity decides nothing
            // here.
            PaymentOptionsUIEvent.OnBack, PaymentOptionsUIEvent.OnAccountLinkBottomSheetClosed, is PaymentOptionsUIEvent.OnAccountLinkClick, is PaymentOptionsUIEvent.OnDeletePaymentOptionClick, is PaymentOptionsUIEvent.OnOptionClick, is PaymentOptionsUIEvent.OnAddCardClick, is PaymentOptionsUIEvent.OnAddBKMClick, is PaymentOptionsUIEvent.OnChangeBKMCardClick -> {
                paymentOptionsViewModel.onUiEvent(event)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so the receiver is registered and the payment info is handed to
        // the view model before the first composition.
        initialize()

        setContent {
            // collectAsState recomposes the screen on each new uiState value.
            val state by paymentOptionsViewModel.uiState.collectAsState()
            AtlasTheme(false) {
                MarketPaymentOptionsScreen(state, ::onUiEvent)
            }
        }

        handleUIEffect()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration made in initialize.
        broadcastManager.unregisterReceiver(resultReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including the first one after onCreate.
        paymentOptionsViewModel.onActivityResumed(this)
    }

    private fun handleUIEffect() {
        val uiEffects = paymentOptionsViewModel.uiEffect
        // The handler prints any uncaught exception from the collecting coroutine, so it doesn't
        // propagate further.
        lifecycleScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
            }
        ) {
            // Collection stops when the activity drops below STARTED and restarts from a fresh
            // collect when the activity is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiEffects.collect { event ->
                    when (event) {
                        PaymentOptionsUIEffect.GoBack -> {
                            onBackPressed()
                        }

                        PaymentOptionsUIEffect.OnAccountLinkRequired -> {
                            paymentOptionsRouter.navigateToScreen(2, HumanizedNames.NAME_CHECKOUT.value)
                        }

                        is PaymentOptionsUIEffect.OnAddBKMClick -> {}
                        is PaymentOptionsUIEffect.OnAddCardClick -> {
                            // The add-card branch reuses the option's name check in
                            // navigateToPaymentMethods to choose a route.
                            navigateToPaymentMethods(event.paymentOptionBO)
                        }
                        is PaymentOptionsUIEffect.OnChangeBKMCardClick -> {}
                        is PaymentOptionsUIEffect.OnDeletePaymentOptionClick -> {}
                        is PaymentOptionsUIEffect.OnItemClick -> {
                            onPaymentOptionClicked(event.paymentOptionBO)
                        }

                        is PaymentOptionsUIEffect.RouteToAccountLink -> {
                            paymentOptionsRouter.navigateToScreen(
                                event.reason,
                                event.source
                            )
                        }
                    }
                }
            }
        }
    }

    private fun initialize() {
        registerReceiver()
        readIntentExtras()
        paymentOptionsViewModel.initialize(this)
    }

    /**
     * An option of type 100 skips both click notifications but is still stored as selected and
     * returned. Any other type triggers all four view model calls before the screen closes.
     */
    private fun onPaymentOptionClicked(clickedPaymentOption: PaymentOptionBO) {
        if (clickedPaymentOption.type != 100) {
            paymentOptionsViewModel.onPaymentOptionClicked(clickedPaymentOption)
            paymentOptionsViewModel.onPaymentOptionTypeClicked(clickedPaymentOption.type)
        }
        paymentOptionsViewModel.updateSelectedPaymentOption(clickedPaymentOption)
        // Ends the activity, so this must stay the last step.
        returnSelectedOption(clickedPaymentOption)
    }

    private fun registerReceiver() {
        // These actions must match the strings compared in resultReceiver.
        val filter = IntentFilter()
        filter.addAction("masterPassRegisterSuccess")
        filter.addAction("masterPassRegisterSuccessWithRedirection")
        filter.addAction("masterPassAccountLinkSuccess")
        filter.addAction("masterPassForgotPassOrUnblockSuccess")
        broadcastManager.registerReceiver(resultReceiver, filter)
    }

    private fun readIntentExtras() {
        sourcePageId = intent.getIntExtra(
            "paymentOptionsSourcePageId",
            -1
        )
        // getParcelableExtra yields null when "paymentInfo" is missing, so the view model may
        // receive null.
        paymentOptionsViewModel.setPaymentInfo(
            intent.getParcelableExtra<PaymentInfo>(
                "paymentInfo"
            )
        )
    }

    private fun navigateToPaymentMethods(paymentOptionBO: PaymentOptionBO) {
        // Compares against the localized add-card label. Any other name routes with 2. The
        // add-card item routes with 0 only when the screen mode is 1, and otherwise nothing
        // happens.
        if (!paymentOptionBO.name.equals(getString(R.string.paymentoptions_itemAddCardText))) {
            paymentOptionsRouter.navigateToScreen(2, HumanizedNames.NAME_PAYMENT_METHODS.value)
        } else if (paymentOptionsViewModel.getScreenMode() == 1) {
            paymentOptionsRouter.navigateToScreen(
                0,
                HumanizedNames.NAME_PAYMENT_METHODS.value
            )
        }
    }

    private fun returnSelectedOption(clickedPaymentOption: PaymentOptionBO) {
        // The view model is told the type before the broadcast is sent and the activity finishes.
        paymentOptionsViewModel.onPaymentOptionTypeSelected(clickedPaymentOption.type)
        // Receivers must listen locally for "payment_option_selected" and read the option from the
        // "selectedPaymentOption" extra.
        val returnIntent = Intent("payment_option_selected")
        val bundle = Bundle()
        bundle.putParcelable(
            "selectedPaymentOption",
            clickedPaymentOption
        )
        returnIntent.putExtras(bundle)
        // LocalBroadcastManager.getInstance returns the same process-wide instance as
        // broadcastManager.
        LocalBroadcastManager.getInstance(this).sendBroadcast(returnIntent)
        finish()
    }

}
