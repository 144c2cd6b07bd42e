/*
 * Runs the checkout screen: a view-bound layout hosts a Compose screen whose events either trigger
 * navigation here or go to MoovCheckoutViewModel, and the view model's effects come back as
 * dialogs, toasts, scrolls, launches of other activities or a final activity result. Results from
 * the address, payment-option, card and campaign screens, plus local broadcasts, are fed back into
 * the view model, mostly by asking it to fetch payment options again. onCreate runs its setup in a
 * fixed order: the binding must exist before the back callback and Compose content use it, and the
 * intent is read before broadcasts can arrive.
 */
package com.dorvano.moov.checkout.impl.presentation

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.content.IntentCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.moov.campaign.shared.MoovCampaignCommunicator
import com.dorvano.moov.checkout.impl.R
import com.dorvano.moov.checkout.impl.composable.CheckoutEvent
import com.dorvano.moov.checkout.impl.composable.CheckoutScreen
import com.dorvano.moov.checkout.impl.composable.CheckoutSection
import com.dorvano.moov.checkout.impl.databinding.ActivityMoovCheckoutBinding
import com.dorvano.moov.checkout.impl.di.mainHelperEntryPoint
import com.dorvano.moov.checkout.shared.MoovCheckoutMainHelper
import com.dorvano.moov.checkout.shared.presentation.CheckoutActivityParameters
import com.dorvano.moov.core.api.CollectWithLifecycle
import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.core.api.MoovCoreConsumer
import com.dorvano.moov.core.api.ToastHelper
import com.dorvano.moov.core.domain.model.mapToDialogError
import com.dorvano.moov.core.ext.hideKeyboard
import com.dorvano.moov.core.ui.OverlayStateHolder
import com.dorvano.moov.core.ui.createLocalizedContext
import com.dorvano.moov.core.ui.rememberOverlayStateHolder
import com.dorvano.moov.core.ui.component.MoovScreenOverlay
import com.dorvano.moov.core.ui.component.MoovTheme
import com.dorvano.moov.core.ui.component.MoovTopAppBar
import com.dorvano.moov.core.ui.vector.MoovIcons
import com.dorvano.moov.core.ui.vector.WarningWithPurple
import com.dorvano.moov.invoice.shared.MoovInvoiceCommunicator
import com.dorvano.moov.invoice.shared.model.AddressesUiModel
import com.dorvano.moov.paymentoption.shared.MoovPaymentConsumer
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionCommunicator
import com.dorvano.moov.paymentoption.shared.MoovPaymentOptionMainHelper
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoovCheckoutActivity : Hilt_MoovCheckoutActivity() {

    @Inject
    lateinit var paymentOptionCommunicator: MoovPaymentOptionCommunicator

    /**
     * Assigned only in registerBroadcastReceiver; unregisterBroadcastReceiver checks
     * isInitialized, so onDestroy does not throw if onCreate never reached registration.
     */
    private lateinit var broadcastManager: LocalBroadcastManager

    @Inject
    lateinit var paymentConsumer: MoovPaymentConsumer

    @Inject
    lateinit var moovCheckoutViewModelFactory: MoovCheckoutViewModel.Factory

    @Inject
    lateinit var webViewCommunicator: MoovWebViewCommunicator

    @Inject
    lateinit var mainHelper: MoovCheckoutMainHelper

    @Inject
    lateinit var paymentOptionMainHelper: MoovPaymentOptionMainHelper

    @Inject
    lateinit var invoiceCommunicator: MoovInvoiceCommunicator

    @Inject
    lateinit var campaignCommunicator: MoovCampaignCommunicator

    private lateinit var binding: ActivityMoovCheckoutBinding

    @Inject
    lateinit var coreConsumer: MoovCoreConsumer
    @Inject
    lateinit var toastHelper: ToastHelper

    /**
     * Created lazily on first access, and the factory reads injected fields, so the view model
     * must not be touched before injection has happened in super.onCreate.
     */
    private val viewModel: MoovCheckoutViewModel by viewModels {
        MoovCheckoutViewModel.provideFactory(
            moovCheckoutViewModelFactory,
            paymentConsumer
        )
    }

    /**
     * All launchers are registered as property initializers, which satisfies the rule that
     * registerForActivityResult is called before the activity reaches STARTED.
     */
    private val addressListLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onAddressResult(result)
    }

    /**
     * Only a RESULT_OK return leads to a payment-option refetch, through refreshAfterResult.
     */
    private val masterPassLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        refreshAfterResult(result)
    }

    private val paymentOptionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onPaymentOptionResult(result)
    }

    /**
     * On RESULT_OK a returned campaign code is applied as a coupon and the promo action is always
     * passed on, even when it is null; for example, code "A1" gives applyCoupon("A1") followed by
     * setPromoAction.
     */
    private val campaignLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val selectedCampaignCode = result.data?.getStringExtra(campaignCommunicator.campaignCode)
            val promoAction = result.data?.getStringExtra("KEY_USER_PROMO_ACTION")

            if (selectedCampaignCode != null) {
                viewModel.applyCoupon(selectedCampaignCode)
            }

            viewModel.setPromoAction(promoAction)
        } else {
            // On any other result code the same key is read as an int that defaults to
            // RESULT_CANCELED; only when it equals RESULT_OK is the checkout state reset and the
            // promo action set. With no data, constCode is null and nothing happens.
            val constCode = result.data?.getIntExtra(campaignCommunicator.campaignCode, Activity.RESULT_CANCELED)
            val promoAction = result.data?.getStringExtra("KEY_USER_PROMO_ACTION")

            if (constCode == Activity.RESULT_OK) {
                viewModel.resetCheckoutState()

                viewModel.setPromoAction(promoAction)
            }
        }
    }

    /**
     * Every action in the filter triggers a payment-option refetch; only the action equal to
     * paymentOptionMainHelper.errorMessage also calls trackPayClicked.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            viewModel.fetchPaymentOptions()
            if(intent?.action == paymentOptionMainHelper.errorMessage) {
                viewModel.trackPayClicked()
            }
        }
    }

    /**
     * LocalBroadcastManager delivers only broadcasts sent inside this process, and the receiver
     * listens for the four action strings taken from paymentOptionMainHelper.
     */
    private fun registerBroadcastReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(this)
        val intentFilter = IntentFilter().apply {
            addAction(paymentOptionMainHelper.defaultCardName)
            addAction(paymentOptionMainHelper.errorMessage)
            addAction(paymentOptionMainHelper.errorTitle)
            addAction(paymentOptionMainHelper.confirmButtonText)
        }
        broadcastManager.registerReceiver(broadcastReceiver, intentFilter)
    }

    private fun unregisterBroadcastReceiver() {
        if (::broadcastManager.isInitialized) {
            broadcastManager.unregisterReceiver(broadcastReceiver)
        }
    }

    /**
     * The order matters: binding before anything reads it, the intent before the Compose screen
     * starts collecting, and the receiver last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null bundle means the activity is being recreated; the app is sent back to the
        // splash screen, and finishAffinity only marks this instance as finishing, so the setup
        // below still runs.
        if (savedInstanceState != null) {
            navigateToSplash()
        }

        binding = ActivityMoovCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initializeFromIntent()
        registerBackPressedCallback()
        setupCompose()
        // Registered after initializeFromIntent has set the view model up, so any broadcast that
        // arrives goes to a view model that has already received the intent data.
        registerBroadcastReceiver()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the receiver cannot call into the view model once
        // the activity is gone.
        unregisterBroadcastReceiver()
        viewModel.resetInvoiceProvider()
        super.onDestroy()
    }

    /** Restarts the app from the splash screen in a fresh task. */
    private fun navigateToSplash() {
        val intent = Intent(this, mainHelper.splashActivityClass)
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK, so the
        // splash activity starts in an emptied task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finishAffinity()
    }

    /** Back closes the master-pass container while it is shown; otherwise it finishes the activity. */
    private fun registerBackPressedCallback() {
        // Registering with this as lifecycle owner removes the callback automatically when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.checkoutMasterPassLinearLayout.visibility == View.VISIBLE) {
                // The keyboard is hidden before the container is hidden, so no input stays open
                // for a view that is no longer shown.
                hideKeyboard(binding.checkoutMasterPassLinearLayout)
                binding.checkoutMasterPassLinearLayout.visibility = View.GONE
            } else {
                finish()
            }
        }
    }

    /** Hosts the Compose checkout screen; its interactions come back here as [CheckoutEvent]s
     * and the view model's effects are handled by [handleCheckoutEffect]. */
    private fun setupCompose() {
        binding.checkoutComposeView.setContent {
            MoovTheme {
                // Both flows are collected only while the lifecycle is at least STARTED, so the
                // screen stops collecting while it is in the background.
                val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                val overlayState = rememberOverlayStateHolder(coreConsumer)
                val verticalScrollState = rememberScrollState()
                // Section Y-offsets reported by each section, used to scroll to it.
                val sectionPositions = remember { mutableMapOf<CheckoutSection, Int>() }
                // Scroll animations run in this composition-bound scope, so they are cancelled if
                // the content leaves the composition.
                val coroutineScope = rememberCoroutineScope()
                Column {
                    MoovTopAppBar(
                        title = stringResource(R.string.checkout_toolbar_title),
                        onNavigationClick = { this@MoovCheckoutActivity.onBackPressedDispatcher.onBackPressed() },
                    )
                    Box(modifier = Modifier.fillMaxSize()) {
                        CheckoutScreen(
                            uiState = uiState,
                            reducer = { handleEvent(it, overlayState) },
                            onSectionPositioned = { section, positionY ->
                                sectionPositions[section] = positionY
                            },
                            verticalScrollState = verticalScrollState,
                        )
                    }
                }
                MoovScreenOverlay(isLoading = isLoading, overlayState = overlayState)
                // Each one-off effect from the view model is handed to handleCheckoutEffect
                // together with the Compose state it may need for dialogs, toasts or scrolling.
                CollectWithLifecycle(viewModel.effects) { effect ->
                    handleCheckoutEffect(
                        effect = effect,
                        overlayState = overlayState,
                        verticalScrollState = verticalScrollState,
                        sectionPositions = sectionPositions,
                        coroutineScope = coroutineScope,
                    )
                }
            }
        }
    }

    /**
     * Maps every view-model effect onto something the activity does: an overlay dialog or toast,
     * an activity launch, a scroll to a section, or setting the activity result.
     */
    private fun handleCheckoutEffect(
        effect: CheckoutEffect,
        overlayState: OverlayStateHolder,
        verticalScrollState: ScrollState,
        sectionPositions: Map<CheckoutSection, Int>,
        coroutineScope: CoroutineScope,
    ) {
        when (effect) {
            is CheckoutEffect.ShowDialog ->
                overlayState.showDialog(effect.dialog.withDialogAction(effect.action))

            is CheckoutEffect.ShowToast ->
                toastHelper.show(effect.toast)

            is CheckoutEffect.NavigateToAddressList ->
                navigateToAddressList(effect.addresses)

            is CheckoutEffect.NavigateToUpsertInvoice ->
                navigateToUpsertInvoice(effect.message)

            is CheckoutEffect.ShowGenericError -> overlayState.handleException(effect.throwable)

            // These three errors use fixed dialogs built below, so their messages and button
            // actions come from this activity's resources.
            CheckoutEffect.ReservationFailedError -> overlayState.showDialog(buildReservationError())
            CheckoutEffect.CheckoutDefaultError -> overlayState.showDialog(buildCheckoutDefaultError())
            CheckoutEffect.PaymentOptionError -> overlayState.showDialog(buildPaymentOptionError())

            is CheckoutEffect.MoveCardToMasterpass ->
                openMasterPassActivityWithReason(mainHelper.paymentFlowState, effect.cardName)

            is CheckoutEffect.NeedMasterpassDialog ->
                showNewMasterPassDialog(
                    newDialogId = effect.newDialogId,
                    token = effect.token,
                    authentication3dUrl = effect.authentication3dUrl,
                    dismissMFSMasterPassDialog = effect.dismissMFSMasterPassDialog,
                    continueToCheckout = effect.continueToCheckout,
                )

            is CheckoutEffect.CheckoutValidationNoAddress ->
                showValidationErrorAndScroll(
                    overlayState = overlayState,
                    sectionPositions = sectionPositions,
                    coroutineScope = coroutineScope,
                    verticalScrollState = verticalScrollState,
                    message = getString(R.string.checkout_no_invoice_address_error_message),
                    section = CheckoutSection.Address,
                )
            is CheckoutEffect.CheckoutValidationMissingAgreement ->
                showValidationErrorAndScroll(
                    overlayState = overlayState,
                    sectionPositions = sectionPositions,
                    coroutineScope = coroutineScope,
                    verticalScrollState = verticalScrollState,
                    message = getString(R.string.checkout_agreement_warning_toast),
                    section = CheckoutSection.Agreement,
                )
            is CheckoutEffect.CheckoutValidationNoPaymentOption ->
                overlayState.showToast(
                    message = getString(R.string.checkout_no_payment_option_error_message),
                    icon = MoovIcons.WarningWithPurple,
                )
            CheckoutEffect.OnConfirmPaymentSuccess -> finishWithCheckoutSuccess()
            is CheckoutEffect.DynamicPriceChanged -> {
                // Only the result is set here and the activity stays open; a later finish without
                // another setResult returns RESULT_CANCELED with this flag, while
                // finishWithCheckoutSuccess would replace it with RESULT_OK.
                val intent = Intent().apply {
                    putExtra("KEY_DYNAMIC_PRICES_CHANGED", true)
                }
                setResult(Activity.RESULT_CANCELED, intent)
            }
        }
    }

    /**
     * Ui events are handled in the activity because they need navigation or the overlay; Business
     * events go unchanged to the view model.
     */
    private fun handleEvent(event: CheckoutEvent, overlayState: OverlayStateHolder) {
        when (event) {
            is CheckoutEvent.Ui -> handleUiEvent(event, overlayState)
            is CheckoutEvent.Business -> viewModel.onEvent(event)
        }
    }

    /**
     * Each UI event leads either to an activity or bottom-sheet launch or to an overlay dialog
     * built from the popup model.
     */
    private fun handleUiEvent(event: CheckoutEvent.Ui, overlayState: OverlayStateHolder) {
        when (event) {
            is CheckoutEvent.Ui.AddPaymentClicked -> openMasterPassActivity(event.titleText)
            is CheckoutEvent.Ui.InfoClicked ->
                overlayState.showDialog(event.popupModel.mapToDialogError())
            CheckoutEvent.Ui.CampaignClicked -> openCampaignList()
            CheckoutEvent.Ui.OnAddressClicked -> openInvoiceBottomSheet()
            CheckoutEvent.Ui.ChangeCardClicked -> openChangeCard()
            is CheckoutEvent.Ui.OnLinkClicked -> openHtmlContentByKey(event.linkUrl)
        }
    }

    /**
     * Missing extras fall back to false and an empty rent type. A vehicle is selected only when
     * parcelable parameters are present, before refreshAll is requested; the destination address
     * is then cleared and location is switched off.
     */
    private fun initializeFromIntent() {
        val defaultText = getString(R.string.moov_paymentoptions_itemAddCardText)
        val isFromRoute = intent?.getBooleanExtra("KEY_IS_FROM_ROUTE", false) ?: false
        val rentType = intent?.getStringExtra("KEY_RENT_TYPE") ?: ""
        viewModel.setDefaultButton(
            defaultText = defaultText,
            isFromRoute = isFromRoute,
            rentType = rentType,
        )

        val params = intent?.let {
            // IntentCompat picks the typed getParcelableExtra on newer API levels and the older
            // untyped call otherwise.
            IntentCompat.getParcelableExtra(
                it,
                "KEY_CHECKOUT_PARAMS",
                CheckoutActivityParameters::class.java,
            )
        }
        if (params != null) {
            viewModel.selectVehicle(
                vehicleId = params.selectedVehicleId,
                packageId = params.selectedPackageId,
                priceRuleId = params.selectedPriceRuleId,
                rentStartingSource = params.rentStartingSource,
            )
        }

        viewModel.refreshAll()

        viewModel.saveDestinationAddress(null)
        viewModel.setLocationEnabled(false)
    }

    /**
     * Started without a result launcher, so nothing comes back from the corporate address screen
     * here.
     */
    private fun navigateToAddressList(addresses: AddressesUiModel) {
        val intent = Intent(this, invoiceCommunicator.corporateActivityClass).apply {
            putExtra(invoiceCommunicator.subtitle, addresses)
        }
        startActivity(intent)
    }

    private fun openCampaignList() {
        // The campaign screen is opened for a result; the vehicle id and the current coupon code
        // go in as extras, and campaignLauncher handles what comes back.
        val intent = Intent(this, campaignCommunicator.detailActivityClass)
        intent.putExtra(campaignCommunicator.campaignTitle, viewModel.selectedVehicleId)
        intent.putExtra(campaignCommunicator.campaignCode, viewModel.couponCode)
        campaignLauncher.launch(intent)
    }

    private fun openMasterPassActivity(buttonTitle: String, dialogId: String? = null) {
        // mainHelper decides the reason from the button title; a null dialogId becomes an empty
        // string in createMasterPassIntent.
        val intent = createMasterPassIntent(
            mainHelper.decideMasterPassActivityReason(this, buttonTitle),
            dialogId,
            mainHelper.humanizedNameCheckout
        )
        masterPassLauncher.launch(intent)
    }

    private fun openMasterPassActivityWithReason(reason: Int, dialogId: String? = null) {
        val humanizedName = mainHelper.humanizedNameCheckout
        val intent = createMasterPassIntent(reason, dialogId, humanizedName)
        masterPassLauncher.launch(intent)
    }

    private fun openChangeCard() {
        // The boolean extra is always true here; the result goes to onPaymentOptionResult.
        val intent = Intent(this, paymentOptionCommunicator.activityClass).apply {
            putExtra(paymentOptionCommunicator.key, true)
        }
        paymentOptionLauncher.launch(intent)
    }

    private fun navigateToUpsertInvoice(message: String) {
        // Started without a result launcher, with the message and the route flag set to true.
        val intent = Intent(this, invoiceCommunicator.personalActivityClass)
        intent.putExtra(invoiceCommunicator.tag, message)
        intent.putExtra(invoiceCommunicator.route, true)
        startActivity(intent)
    }

    private fun openWebView(interFace: String?, scriptName: String?) {
        val intent = Intent(this, webViewCommunicator.activityClass)
        // interFace takes precedence over scriptName; if both are null or empty, the web view is
        // started with neither extra.
        if (!interFace.isNullOrEmpty()) {
            intent.putExtra(webViewCommunicator.interFace, interFace)
        } else if (!scriptName.isNullOrEmpty()) {
            intent.putExtra(webViewCommunicator.scriptName, scriptName)
        }
        startActivity(intent)
    }

    fun openHtmlContentByKey(key: String) {
        // Does nothing when htmlContents is null or no entry has the given key; empty link or html
        // strings become null, so an entry with an empty link and non-empty html opens through
        // scriptName.
        val items = viewModel.htmlContents
        if (items != null) {
            val match = items.find { it.keyValue == key }

            if (match != null) {
                openWebView(
                    interFace = match.link.takeIf { it.isNotEmpty() },
                    scriptName = match.html.takeIf { it.isNotEmpty() }
                )
            }
        }
    }

    private fun onAddressResult(result: ActivityResult) {
        // Any result other than RESULT_OK leaves the saved destination address unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            val unNormalizedAddressInfo = mainHelper.extractResultValue(result.data)
            viewModel.saveDestinationAddress(
                unNormalizedAddressInfo = unNormalizedAddressInfo
            )
        }
    }

    private fun onPaymentOptionResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.fetchPaymentOptions()
        }
        // Location is turned back on whatever the result code, undoing the
        // setLocationEnabled(false) from initializeFromIntent.
        viewModel.setLocationEnabled(true)
    }

    private fun openAddressListActivityForResult() {
        val intent = Intent(this, mainHelper.addressListActivityClass).apply {
            // The intent action asks the address list to return the chosen address, which comes
            // back through onAddressResult.
            action = mainHelper.addressListActivityActionReturnAddressResultKey
        }
        addressListLauncher.launch(intent)
    }

    private fun openInvoiceBottomSheet() {
        // The address branch opens the address list for a result, while the corporate branch only
        // asks the view model for addresses.
        val bottomSheet = invoiceCommunicator.createTypeSelector(
            addToAddress = {
                openAddressListActivityForResult()
            },
            addToCorporate = {
                viewModel.getAddresses()
            }
        ) as? BottomSheetDialogFragment

        // as? gives null when the created object is not a BottomSheetDialogFragment, and then no
        // sheet is shown.
        bottomSheet?.show(supportFragmentManager, invoiceCommunicator.title)
    }

    private fun finishWithCheckoutSuccess() {
        // Success result carries the checkout id, coupon code and voucher title read from the view
        // model at the moment of finishing.
        val intent = Intent().apply {
            putExtra("KEY_RENT_ID", viewModel.checkoutId)
            putExtra("KEY_SELECTED_CAMPAIGN_CODE", viewModel.couponCode)
            putExtra("KEY_SELECTED_CAMPAIGN_TITLE", viewModel.voucherTitle)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    //region Loading / error presentation

    private fun showNewMasterPassDialog(
        newDialogId: Int,
        token: String?,
        authentication3dUrl: String?,
        dismissMFSMasterPassDialog: () -> Unit,
        continueToCheckout: (String?, String?) -> Unit,
    ) {
        // When the helper returns no fragment the method returns early and the container keeps its
        // current visibility. Both the success and fail callbacks hide the container and keyboard;
        // success then refetches payment options and failure asks the view model for its default
        // error.
        val fragment = mainHelper.handleNewMasterpassDialog(
            newDialogId = newDialogId,
            token = token,
            authentication3dUrl = authentication3dUrl,
            dismissMFSMasterPassDialog = dismissMFSMasterPassDialog,
            continueToCheckout = continueToCheckout,
            onSuccess = {
                binding.checkoutMasterPassLinearLayout.setGone()
                hideKeyboard(binding.checkoutMasterPassLinearLayout)
                viewModel.fetchPaymentOptions()
            },
            onFail = {
                binding.checkoutMasterPassLinearLayout.setGone()
                hideKeyboard(binding.checkoutMasterPassLinearLayout)
                viewModel.sendDefaultError()
            }
        ) ?: return

        // The container is made visible before the fragment is placed into R.id.embedded, and the
        // transaction is added to the back stack.
        binding.checkoutMasterPassLinearLayout.setVisible()
        supportFragmentManager.beginTransaction()
            .replace(R.id.embedded, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Copies the dialog with a new positive action that keeps the original text but drops the
     * original click handler; the link action opens the master-pass screen with
     * mainHelper.checkoutStep as reason, while None only closes the dialog.
     */
    private fun DialogError.withDialogAction(action: DialogAction): DialogError =
        copy(
            positiveAction = DialogError.PositiveAction(
                text = positiveAction.text,
                doOnClick = {
                    when (action) {
                        DialogAction.LinkMasterPassToGetir -> openMasterPassActivityWithReason(mainHelper.checkoutStep)
                        DialogAction.None -> Unit
                    }
                }
            )
        )

    /**
     * The OK button only closes the dialog; nothing is retried.
     */
    private fun buildReservationError(): DialogError =
        DialogError(
            message = getString(R.string.vehicle_not_available_for_reservation),
            positiveAction = DialogError.PositiveAction(
                text = getString(R.string.dialog_buttonOK),
                doOnClick = {
                }
            )
        )

    /**
     * Pressing OK asks the view model to refresh location and checkout detail.
     */
    private fun buildCheckoutDefaultError(): DialogError =
        DialogError(
            message = getString(R.string.checkout_payment_error_message),
            positiveAction = DialogError.PositiveAction(
                text = getString(R.string.dialog_buttonOK),
                doOnClick = { viewModel.refreshLocationAndCheckoutDetail() }
            )
        )

    private fun buildPaymentOptionError(): DialogError =
        DialogError(
            message = getString(R.string.checkout_payment_options_error_message),
            positiveAction = DialogError.PositiveAction(
                text = getString(R.string.dialog_buttonOK),
                doOnClick = { }
            )
        )

    //endregion

    companion object {
        // Kept in the companion object because it uses no activity state; everything it needs is
        // passed in. The toast is always shown, but scrolling happens only if the section has
        // reported a position; for example, Address reported at 1200 scrolls the content to 1200
        // pixels over 600 ms, starting after 100 ms.
        private fun showValidationErrorAndScroll(
            overlayState: OverlayStateHolder,
            sectionPositions: Map<CheckoutSection, Int>,
            coroutineScope: CoroutineScope,
            verticalScrollState: ScrollState,
            message: String,
            section: CheckoutSection,
        ) {
            overlayState.showToast(message = message, icon = MoovIcons.WarningWithPurple)
            sectionPositions[section]?.let { offset: Int ->
                coroutineScope.launch {
                    verticalScrollState.animateScrollTo(
                        value = offset,
                        animationSpec = tween(durationMillis = 600, delayMillis = 100),
                    )
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before Hilt injection, so the locale is read through an entry point on the new base
        // context instead of the injected mainHelper.
        val locale = mainHelperEntryPoint(newBase).getLocale()
        super.attachBaseContext(createLocalizedContext(newBase, locale))
    }

    /**
     * A null dialogId is sent as an empty string, so the alias extra is always present.
     */
    private fun createMasterPassIntent(reason: Int, dialogId: String?, humanizedName: String,) =
        Intent(this, mainHelper.masterPassActivityClass).apply {
            putExtra(mainHelper.masterPassActivityClassReasonKey, reason)
            putExtra(mainHelper.masterPassActivityClassAliasKey, dialogId ?: "")
            putExtra(mainHelper.masterPassActivityClassSourceKey, humanizedName)
        }

    private fun refreshAfterResult(result: ActivityResult) {
        // Any result other than RESULT_OK leaves the payment options untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.fetchPaymentOptions()
        }
    }
}
