/*
 * Runs a donation screen where the user picks an amount from tip option views, chooses a payment
 * card, accepts an agreement and pays, while DonationViewModel holds the logic. setupContent
 * builds the views, registers a local broadcast receiver for card picks, and then collects two
 * flows: UI state, which redraws help cards, organizations, the selected card and the pay button,
 * and one-off events, which drive loading, prompts, navigation, the MasterPass verification
 * fragments and finishing with a result. User input goes back to the view model through the tip
 * option callbacks, the agreement view and the pay button, and the chosen amount is read from the
 * tip views each time rather than stored. onResume asks the view model to refresh, and onDestroy
 * unregisters the receiver.
 */
package com.dorvano.getirtaxi.feature.donation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.common.ui.customview.GACheckoutAgreementView
import com.dorvano.common.ui.customview.tip.GATipOptionView
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.commonlibrary.extensions.replaceFragment
import com.dorvano.core.base.CoreBaseFragment
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.domain.model.business.TipOptionBO
import com.dorvano.core.feature.activation.ActivationActivity
import com.dorvano.core.feature.masterpass.v2.MasterPassActivity
import com.dorvano.core.feature.masterpass.v2.ui.OTPFragment
import com.dorvano.core.feature.masterpass.v2.ui.Secure3DFragment
import com.dorvano.core.feature.signin.SignInActivity
import com.dorvano.core.feature.webview.GAWebViewActivity
import com.dorvano.core.injection.dependencies.CommonPaymentHelper
import com.dorvano.databinding.ActivityTaxiDonationBinding
import com.dorvano.getirtaxi.common.extensions.collectFlow
import com.dorvano.getirtaxi.data.model.response.donation.HelpCard
import com.dorvano.getirtaxi.feature.donation.DonationViewModel.Event.CheckoutConfirmed
import com.dorvano.getirtaxi.feature.donation.DonationViewModel.Event.DismissMasterPassDialog
import com.dorvano.getirtaxi.feature.donation.DonationViewModel.Event.HideLoading
import com.dorvano.getirtaxi.feature.donation.DonationViewModel.Event.MasterPassPaymentCanceled
import com.dorvano.getirtaxi.feature.donation.DonationViewModel.Event.NavigateToActivation
import com.dorvano.getirtaxi.feature.donation.DonationViewModel.Event.NavigateToAgreement
import com.dorvano.getirtaxi.feature.donation.DonationViewModel.Event.NavigateToSignIn
import com.dorvano.getirtaxi.feature.donation.DonationViewModel.Event.RouteToMasterPassActivity
import com.dorvano.getirtaxi.feature.donation.DonationViewModel.Event.ShowLoading
import com.dorvano.getirtaxi.feature.donation.DonationViewModel.Event.ShowMasterPassDialog
import com.dorvano.getirtaxi.feature.donation.DonationViewModel.Event.ShowPrompt
import com.dorvano.getirtaxi.feature.donation.DonationViewModel.State
import com.dorvano.getirtaxi.feature.donation.DonationViewModel.UiState
import com.dorvano.getirtaxi.feature.paymentoptions.TaxiPaymentOptionsActivity
import com.dorvano.getirtaxi.domain.model.ErrorActionType
import com.zaltario.extensions.setupToolbar
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DonationActivity : Hilt_DonationActivity(), GATipOptionView.OnTipOptionSelectedListener {

    @Inject
    @CommonPaymentHelper
    lateinit var paymentHelper: PaymentHelper

    /**
     * Read only by createViewModelFactory, together with paymentHelper.
     */
    @Inject
    lateinit var donationViewModelFactory: DonationViewModel.Factory

    /**
     * The factory reads the injected paymentHelper and donationViewModelFactory, so the view model
     * must not be touched before Hilt injection has run; the first access is in setupContent.
     */
    private val viewModel: DonationViewModel by viewModels { createViewModelFactory(this) }

    /**
     * Assigned first thing in setupContent; every view access in this class, including the
     * broadcast receiver and flow collectors, goes through it, so none of them may run earlier.
     */
    private lateinit var binding: ActivityTaxiDonationBinding

    /**
     * The order matters: binding must exist before setupViews, setupViews creates the view model
     * through getAgreementInfo, and the receiver is registered before the flows start.
     */
    override fun setupContent() {
        binding = ActivityTaxiDonationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupViews()
        registerBroadcastReceiver()

        // State chooses how much to redraw: Initial re-renders help cards, organizations, info
        // text and the button; CreditCardSelection updates only the card row and the button;
        // ContinueButtonUpdate updates only the button.
        collectFlow(viewModel.uiState()) { uiState ->
            when (uiState.state) {
                State.Initial -> renderState(uiState)
                State.CreditCardSelection -> {
                    showCreditCard(uiState.selectedPaymentOption)
                    setPaymentButtonEnabled(uiState.paymentButtonEnabled)
                }
                State.ContinueButtonUpdate -> {
                    setPaymentButtonEnabled(uiState.paymentButtonEnabled)
                }
            }
        }

        collectFlow(viewModel.events()) { event ->
            when (event) {
                ShowLoading -> showLoading()
                HideLoading -> hideLoading()
                is ShowPrompt -> onHandlePrompt(event.prompt)
                // A cancelled MasterPass payment is handled like a back press, so it goes through
                // the same back dispatcher path as the toolbar navigation icon.
                MasterPassPaymentCanceled -> onBackPressedDispatcher.onBackPressed()
                DismissMasterPassDialog -> hideCheckoutMasterPass()
                is RouteToMasterPassActivity -> openMasterPass(reason = 1, alias = event.alias)
                is ShowMasterPassDialog -> {
                    // The callback comes with the event and is passed to the Secure3D or OTP
                    // fragment, so that fragment can resume checkout when it completes.
                    showMasterPassDialog(event.dialogId, event.token, event.authUrl, event.callback)
                }
                is CheckoutConfirmed -> {
                    // The confirmation message goes back to the caller under
                    // donation_received_message_key with RESULT_OK, and then the screen closes.
                    val intent = Intent()
                    intent.putExtra("donation_received_message_key", event.message)
                    setResult(RESULT_OK, intent)
                    finish()
                }
                NavigateToActivation -> navigateToActivation()
                NavigateToSignIn -> navigateToSignIn()
                is NavigateToAgreement -> openAgreement(event.html)
            }
        }
    }

    /**
     * Runs on every resume, including the return from payment options, MasterPass, sign-in,
     * activation or the agreement web view, so state changed while those screens were open is
     * reloaded; refresh is called before super.onResume.
     */
    override fun onResume() {
        viewModel.refresh()
        super.onResume()
    }

    override fun onDestroy() {
        // Pairs with registerBroadcastReceiver in setupContent; the receiver would otherwise keep
        // this activity reachable after destruction.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(donationReceiver)
        super.onDestroy()
    }

    /**
     * The error action is ignored here, and the dialog is only dismissed.
     */
    override fun onNegativeButtonClicked(errorAction: Int?, dialog: DialogFragment) {
        dialog.dismiss()
    }

    /**
     * Only two error actions lead anywhere after dismissal; a null or any other value just closes
     * the dialog.
     */
    override fun onPositiveButtonClicked(errorAction: Int?, dialog: DialogFragment) {
        dialog.dismiss()
        when (errorAction) {
            ErrorActionType.GO_TO_PAYMENT_OPTIONS.value -> openPaymentOptions()
            // Unlike RouteToMasterPassActivity, which passes reason 1 and the event's alias, this
            // path passes reason 2 and an empty alias.
            ErrorActionType.PAYMENT_ACTION.value -> openMasterPass(reason = 2, alias = "")
        }
    }

    /**
     * viewId is not used; the checkout flag is recomputed from all tip views, so it follows
     * whatever getSelectedHelpCard finds.
     */
    override fun onOptionSelected(viewId: Int) {
        val isOptionSelected = getSelectedHelpCard() != null
        viewModel.updateCheckoutEnabled(isOptionSelected)
    }

    /**
     * Clicks every other tip option that still reports isSelected and re-evaluates checkout
     * availability for the view model.
     */
    override fun onOptionCleared(viewId: Int) {
        with(binding.linearlayoutTaxiDonationAmountContainer) {
            for (index in 0 until childCount) {
                // Stops at the first child that is not a tip option
                val tipOptionView = getChildAt(index) as? GATipOptionView ?: return

                if (tipOptionView.id != viewId && tipOptionView.isSelected) {
                    tipOptionView.performClick()
                }

                // This is inside the loop, so the view model receives one update per tip child
                // rather than a single update at the end.
                val isOptionSelected = getSelectedHelpCard() != null
                viewModel.updateCheckoutEnabled(isOptionSelected)
            }
        }
    }

    /**
     * The navigation icon sends the user to onBackClicked, which goes through the back dispatcher,
     * the same path as a system back press.
     */
    private fun setupToolbar() {
        setupToolbar(
            binding.toolbar,
            configBuilder = ConfigBuilder()
                .setDisplayNavIcon(true)
                .setNavButtonListener(::onBackClicked)
                .setTitle(getString(com.dorvano.R.string.gt_donation_title))
        )
    }

    /**
     * Listens only on LocalBroadcastManager, so only in-process broadcasts with the
     * masterPassCardSelected action arrive here.
     */
    private fun registerBroadcastReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
            donationReceiver,
            IntentFilter("masterPassCardSelected")
        )
    }

    /**
     * Created at construction, so it exists before setupContent registers it and onDestroy
     * unregisters it.
     */
    private val donationReceiver = object : BroadcastReceiver() {
        // An intent with a missing selectedCreditCard extra, or one that is not a PaymentOptionBO,
        // is ignored; otherwise the card is drawn directly, without passing through the view
        // model.
        override fun onReceive(context: Context, intent: Intent) {
            val paymentOptionBO =
                intent.getParcelableExtra<Parcelable>("selectedCreditCard") as? PaymentOptionBO ?: return
            showCreditCard(paymentOptionBO)
        }
    }

    /**
     * Must run after binding is set and before any state arrives, because renderState submits
     * organizations through the adapter installed here.
     */
    private fun setupViews() {
        with(binding) {
            // Setup organization list
            recyclerviewTaxiDonationOrganizations.adapter =
                DonationOrganizationsAdapter { tipAmount -> onTipAmountSelected(tipAmount) }

            // Setup master pass and credit cards
            layoutTaxiDonationPaymentOption.layoutpaymentoptionItemButton.text =
                getString(com.dorvano.R.string.gt_paymentoptions_itemButtonChangeCardText)

            //Setup donation agreement
            agreementviewTaxiDonation.let { agreementView ->
                agreementView.setAgreementText(viewModel.getAgreementInfo().config.agreementText)
                // A link click passes the currently selected help card, which may be null, so the
                // view model can build the agreement for that amount.
                agreementView.setClickListener(object : GACheckoutAgreementView.OnAgreementClickListener {
                        override fun onLinkClicked() {
                            viewModel.onAgreementLinkClicked(getSelectedHelpCard())
                        }

                        override fun onAgreementChanged(isSelected: Boolean) {
                            viewModel.onAgreementChecked(isChecked = isSelected)
                        }
                    })
            }

            // Both the change card button and the add new card row open the payment options
            // screen.
            layoutTaxiDonationPaymentOption.layoutpaymentoptionItemButton.setOnClickListener(::onChangeCardClicked)
            rowAddNewCard.root.setOnClickListener(::onLayoutClicked)
            buttonTaxiDonationPayment.setOnClickListener(::onPayClicked)
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The adapter may report a null amount, and in that case the view model is not called.
     */
    private fun onTipAmountSelected(tipAmount: Int?) {
        tipAmount?.let { viewModel.selectTipAmount(it) }
    }

    private fun onLayoutClicked(view: View) {
        openPaymentOptions()
    }

    private fun onChangeCardClicked(view: View) {
        openPaymentOptions()
    }

    /**
     * Does nothing when no tip option is selected or the amount has no matching help card; whether
     * the button is enabled is set separately from view model state.
     */
    private fun onPayClicked(view: View) {
        getSelectedHelpCard()?.let {
            viewModel.submitHelpCard(it)
        }
    }

    /**
     * A null card switches to the add card row. Otherwise the add row is hidden and the card row
     * is filled in: the logo comes from its URL when present, or else from a local icon chosen by
     * type, card number and brand.
     */
    private fun showCreditCard(creditCard: PaymentOptionBO?) {
        creditCard?.let {
            binding.run {
                rowAddNewCard.root.setGone()
                layoutTaxiDonationPaymentOption.let { paymentOption ->
                    if (it.logoUrl.hasText()) {
                        // The placeholder drawable shows while the logo loads.
                        paymentOption.layoutpaymentoptionIconImageView.loadImageFromUrl(
                            context = this@DonationActivity,
                            imageSource = it.logoUrl,
                            glideSettings = GlideSettings.Builder()
                                .setCenterCrop(false)
                                .setPlaceHolderDrawable(com.dorvano.R.drawable.ic_default_credit_card)
                                .build()
                        )
                    } else {
                        paymentOption.layoutpaymentoptionIconImageView.setImageResource(
                            CommonHelperImpl.getPaymentOptionIcon(
                                it.type,
                                it.cardNo,
                                it.brandName
                            )
                        )
                    }

                    paymentOption.layoutpaymentoptionNameTextView.text = it.name
                    // The card number row appears only for a non-null, non-empty cardNo, so
                    // options without a number show just their name.
                    if (it.cardNo.isNullOrEmpty().not()) {
                        paymentOption.layoutpaymentoptionNoTextView.text = it.cardNo
                        paymentOption.layoutpaymentoptionNoTextView.setVisible()
                    } else {
                        paymentOption.layoutpaymentoptionNoTextView.setGone()
                    }
                    layoutTaxiDonationPaymentOption.layoutpaymentoptionItemButton.setVisible()
                    paymentOption.root.setVisible()
                }
            }
        } ?: showAddCardState()
    }

    /**
     * Shows the add card row and hides the card row, the reverse of what showCreditCard does.
     */
    private fun showAddCardState() {
        binding.run {
            rowAddNewCard.root.setVisible()
            layoutTaxiDonationPaymentOption.root.setGone()
        }
    }

    private fun navigateToActivation() {
        val intent = Intent(this@DonationActivity, ActivationActivity::class.java)
        startActivity(intent)
    }

    /**
     * The alias may be null when it comes from an event, or empty when it comes from the error
     * dialog path.
     */
    private fun openMasterPass(reason: Int, alias: String?) {
        val intent = Intent(this, MasterPassActivity::class.java)
        intent.putExtra("screenReason", reason)
        intent.putExtra("screenAlias", alias)
        startActivity(intent)
    }

    private fun navigateToSignIn() {
        val intent = Intent(this, SignInActivity::class.java)
        startActivity(intent)
    }

    /**
     * Launched for result through paymentOptionsLauncher instead of startActivity, with
     * extraPaymentHideCash set to true.
     */
    private fun openPaymentOptions() {
        val intent = Intent(this, TaxiPaymentOptionsActivity::class.java)
        intent.putExtra("extraPaymentHideCash", true)
        paymentOptionsLauncher.launch(intent)
    }

    /**
     * The launcher is registered as a property initializer, which runs during construction;
     * ActivityResult launchers must be registered before the activity reaches STARTED.
     */
    private val paymentOptionsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onResultReceived(result)
        }

    // The result is not used.
    private fun onResultReceived(result: ActivityResult) {
    }

    /**
     * The agreement HTML is passed inline as htmlContent, and is_promo is set to true, rather than
     * loading a URL.
     */
    private fun openAgreement(html: String) {
        val intent = Intent(this, GAWebViewActivity::class.java)
        intent.putExtra("htmlContent", html)
        intent.putExtra("is_promo", true)
        startActivity(intent)
    }

    /**
     * The container must hold only GATipOptionView children, because the hard cast throws
     * otherwise. When several options are selected, the last one wins: if children 0 and 2 are
     * both selected, child 2's amountText is used. When none is selected, the lookup still runs
     * with the default amount.
     */
    private fun getSelectedHelpCard(): HelpCard? {
        var amount = ""
        with(binding.linearlayoutTaxiDonationAmountContainer) {
            for (index in 0 until childCount) {
                val value = getChildAt(index) as GATipOptionView
                if (value.mIsSelected) {
                    amount = value.value?.amountText ?: ""
                }
            }
        }

        return viewModel.findHelpCard(amount)
    }

    /**
     * Re-applies all data, including every tip option's data, the organization list, the info text
     * and the button state.
     */
    private fun renderState(uiState: UiState) {
        submitHelpCards(uiState.helpCards)
        (binding.recyclerviewTaxiDonationOrganizations.adapter as? DonationOrganizationsAdapter)
            ?.submitList(uiState.organizations)

        binding.textviewTaxiDonationInfo.text = uiState.infoText
        setPaymentButtonEnabled(uiState.paymentButtonEnabled)
    }

    /**
     * Pairs child i with helpCards[i]. With 4 tip views and 3 cards, the fourth view keeps its
     * earlier data, and extra cards without a view are skipped. A missing amountText becomes an
     * empty label.
     */
    private fun submitHelpCards(helpCards: List<HelpCard>) {
        with(binding.linearlayoutTaxiDonationAmountContainer) {
            for (index in 0 until childCount) {
                val tipOptionView = getChildAt(index) as? GATipOptionView
                val helpCard = helpCards.getOrNull(index)
                if (tipOptionView != null && helpCard != null) {
                    tipOptionView.setData(
                        tipOption = TipOptionBO(
                            amountText = helpCard.amountText ?: "",
                            amount = helpCard.amount.toString(),
                            false
                        ),
                        listener = this@DonationActivity
                    )
                }
            }
        }
    }

    /**
     * This is the only place the pay button's enabled state is changed.
     */
    private fun setPaymentButtonEnabled(paymentButtonEnabled: Boolean) {
        binding.buttonTaxiDonationPayment.isEnabled = paymentButtonEnabled
    }

    /**
     * Shows the MasterPass container and picks a fragment by dialog id: 0 gives Secure3DFragment,
     * but only when a 3D URL is present, and 2 gives OTPFragment. Any other id leaves the
     * container visible with no fragment swapped in.
     */
    private fun showMasterPassDialog(
        newDialogId: Int,
        token: String,
        authentication3dUrl: String?,
        purchaseCallback: PaymentHelper.PurchaseCallback
    ) {
        binding.checkoutMasterPassLinearLayout.setVisible()

        var fragment: CoreBaseFragment? = null
        when (newDialogId) {
            0 -> {
                authentication3dUrl?.let {
                    fragment = Secure3DFragment.newInstance(
                        jToken = token,
                        authentication3dUrl = authentication3dUrl,
                        callback = object : Secure3DFragment.Secure3DCallback {
                            // The dialog is dismissed through the callback first, and then
                            // checkout continues with the original token and the same 3D URL.
                            override fun onComplete() {
                                purchaseCallback.MFSDismissMasterPassDialog()
                                purchaseCallback.continueToCheckout(
                                    token,
                                    null,
                                    null,
                                    authentication3dUrl
                                )
                            }

                            override fun onError(errorMessage: String) {

                            }
                        }
                    )
                }
            }

            2 -> {
                fragment = OTPFragment.newInstance(
                    jToken = token,
                    callback = object : OTPFragment.OTPCallback {
                        // Checkout continues with the verifyToken returned by OTP verification
                        // rather than the original token.
                        override fun onComplete(verifyToken: String) {
                            purchaseCallback.run {
                                MFSDismissMasterPassDialog()
                                continueToCheckout(verifyToken, null, null, null)
                            }
                        }

                        override fun onError(errorMessage: String) {

                        }
                    }
                )
            }
        }

        // The chosen fragment replaces whatever is in the embedded container, so a later dialog
        // event swaps out the earlier fragment.
        fragment?.let {
            replaceFragment(fragment = it, containerId = com.dorvano.R.id.embedded)
        }
    }

    /**
     * Only hides the container; no fragment transaction is made here.
     */
    private fun hideCheckoutMasterPass() {
        binding.checkoutMasterPassLinearLayout.setGone()
    }

    companion object {

        /**
         * Takes the activity as a parameter so the viewModels lambda reads the injected fields
         * only when the view model is first accessed, not at construction.
         */
        private fun createViewModelFactory(activity: DonationActivity) = DonationViewModel.create(
            donationViewModelFactory = activity.donationViewModelFactory,
            paymentHelper = activity.paymentHelper
        )
    }
}
