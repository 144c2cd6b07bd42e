/*
 * Hosts the payment options screen: it shows the list the view model supplies, forwards taps and
 * deletions back to it, and turns view model events into navigation, analytics and broadcasts.
 * Control runs from the view model flows collected in subscribeObservers into UI updates,
 * activity-result launches for Sodexo and Ticket card adding, and a MultiPay SDK session. For that
 * session, walletTokenFlow sets transactionId and requests keys, multiNetInfoFlow stores the key
 * and area and starts the SDK, and the SDK's local broadcasts reach multiPaySdkListener, whose
 * wallet result goes to the view model. onCreate registers both local receivers and attaches
 * collectors before initScreen reads extras and asks for payment methods; onDestroy unregisters
 * both receivers.
 */
package com.dorvano.food.feature.paymentoptions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.PaymentEvents
import com.dorvano.common.feature.profilepaymentoptions.MultiNetPaySdkReceiver
import com.dorvano.common.util.TextUtils
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.domain.model.business.MobilexpressBO
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.injection.dependencies.CommonPaymentHelper
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.food.domain.model.PaymentOptionsInitial
import com.dorvano.food.domain.model.UpdateCardSelection
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.feature.common.events.PaymentEventModel
import com.dorvano.getirfood.databinding.ActivityFoodPaymentOptionsBinding
import com.dorvano.getirfood.domain.model.business.FoodPaymentSectionBO
import com.dorvano.getirtaxi.common.extensions.collectFlow
import com.dalvobex.multipaysdk.Environment
import com.dalvobex.multipaysdk.MultiPaySdk
import com.dalvobex.multipaysdk.MultiPaySdkListener
import com.dalvobex.multipaysdk.data.model.response.UnselectWalletResponse
import com.dalvobex.multipaysdk.data.model.response.WalletResponse
import com.dalvobex.multipaysdk.data.model.singleton.MultiPaySdkException
import com.dalvobex.multipaysdk.data.model.type.Language
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FoodPaymentOptionsActivity : Hilt_FoodPaymentOptionsActivity() {

    /**
     * The view model is built through the injected factory and payment helper, so it can only be
     * created after Hilt has filled those fields.
     */
    override val viewModel: FoodPaymentOptionsViewModel by viewModels {
        FoodPaymentOptionsViewModel.provideFactory(foodViewModelFactory, paymentHelper)
    }

    /**
     * One LocalBroadcastManager instance is shared by both receiver registrations and by their
     * removal in onDestroy.
     */
    private val localBroadcastManager = LocalBroadcastManager.getInstance(this)

    /**
     * Registered in a property initializer, so the launcher exists before the activity is started,
     * as the Activity Result API requires. RESULT_OK hands over to the view model, RESULT_CANCELED
     * only sends a cancelled-redirection analytics event, and any other code is ignored.
     */
    private val sodexoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                RESULT_OK -> viewModel.onSodexoSuccess()

                RESULT_CANCELED -> {
                    viewModel.sendRedirectionEvent(
                        CommonEvents.RedirectionIn,
                        HumanizedNames.NAME_SODEXO.value,
                        PaymentUserActions.ACTION_CARD_ADDING.value,
                        null,
                        "Error",
                        HumanizedNames.NAME_CHECKOUT.value,
                        PaymentUserActions.ACTION_CANCELLED.value
                    )
                }

                else -> {
                }
            }
        }
    /**
     * Handles the Ticket flow the same way as sodexoLauncher, calling onTicketSuccess on
     * RESULT_OK.
     */
    private val ticketLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                RESULT_OK -> viewModel.onTicketSuccess()

                RESULT_CANCELED -> {
                    viewModel.sendRedirectionEvent(
                        CommonEvents.RedirectionIn,
                        HumanizedNames.NAME_TICKET.value,
                        PaymentUserActions.ACTION_CARD_ADDING.value,
                        null,
                        "Error",
                        HumanizedNames.NAME_CHECKOUT.value,
                        PaymentUserActions.ACTION_CANCELLED.value
                    )
                }

                else -> {
                }
            }
        }
    /**
     * Read from the "eventModel" extra. When it is null, the track methods change nothing but
     * still pass null to sendPaymentEvent.
     */
    private var paymentEventModel: PaymentEventModel? = null
    @Inject @CommonPaymentHelper lateinit var paymentHelper: PaymentHelper
    /**
     * Assigned in registerMultiNetReceiver during onCreate. onDestroy unregisters it, so onCreate
     * must have run first.
     */
    private lateinit var multiNetPaySdkReceiver: MultiNetPaySdkReceiver
    /**
     * multiNetKey and selectedAreaId come from multiNetInfoFlow, and startPaymentSdk does nothing
     * until both are set.
     */
    private var multiNetKey: String? = null
    private var selectedAreaId: String? = null
    /**
     * Set from walletTokenFlow, or filled with a random UUID by startPaymentSdk when null or
     * empty. handleWalletResponse drops wallet results while it is null.
     */
    private var transactionId: String? = null
    private var sdkToken: String? = null
    @Inject lateinit var languageHelper: LanguageHelper
    @Inject override lateinit var router: FoodPaymentOptionsRouter
    @Inject lateinit var foodViewModelFactory: FoodPaymentOptionsViewModel.Factory
    private lateinit var binding: ActivityFoodPaymentOptionsBinding
    override val toolbar: GetirToolBar
        get() = binding.toolbar

    /**
     * Passed to MultiNetPaySdkReceiver at registration and to MultiPaySdk.init on wallet
     * selection. The field is cleared in onDestroy.
     */
    private var multiPaySdkListener: MultiPaySdkListener? = object : MultiPaySdkListener {

        override fun onWalletLoaded(walletResponse: WalletResponse) {
            Log.i("FoodPaymentOptionsActivity", "WalletResponse received")
            // A loaded wallet is forwarded to handleWalletResponse, which decides whether the view
            // model is called.
            handleWalletResponse(walletResponse)
        }

        override fun onWalletSelected(walletToken: String) {
            // Re-initialises the SDK with the selected wallet's token and this same listener, and
            // the token is remembered in sdkToken.
            initMultiPaySdk(walletToken, this)
            Log.i("FoodPaymentOptionsActivity", "walletTokenReceived")
        }

        override fun onWalletUnselected(unSelectWallet: UnselectWalletResponse?) {
        }

        // SDK errors are only logged. The screen shows nothing and retries nothing.
        override fun onError(error: String?, code: Int) {
            Log.d("FoodPaymentOptionsActivity", " serviceErrorOccurred: error = " + error + " code = " + code)
        }

        override fun onFinish() {
            Log.i("FoodPaymentOptionsActivity", "multiPaySdkClosed")
        }
    }

    /**
     * Every SDK start in this activity uses the production environment.
     */
    private val environment: Environment
        get() = Environment.PRODUCTION

    private fun initMultiPaySdk(sdkToken: String?, multiPaySdkListener: MultiPaySdkListener) {
        // The SDK is initialised before the token is stored, so sdkToken only holds a value that
        // was passed to init.
        MultiPaySdk.init(sdkToken, multiPaySdkListener)
        this.sdkToken = sdkToken
    }

    /**
     * Calls getWalletTokenWithMultiNet only when transactionId, the wallet token and the masked
     * number are all non-null. For example, token "abc" with a null maskedNumber is silently
     * dropped.
     */
    fun handleWalletResponse(walletResponse: WalletResponse) {

        transactionId?.let { transactionId ->
            walletResponse.token?.let { token ->
                walletResponse.maskedNumber?.let { maskedNumberValue ->
                    viewModel.getWalletTokenWithMultiNet(token, maskedNumberValue, transactionId)
                }
            }
        }
    }

    /**
     * The language is TR only when the helper returns exactly "tr", otherwise EN. A transactionId
     * that already exists is reused, so repeated starts in one activity share it unless
     * walletTokenFlow replaces it.
     */
    fun startPaymentSdk() {
        val language = if (languageHelper.getCurrentLanguage() == "tr") Language.TR else Language.EN
        if (transactionId.isNullOrEmpty()) {
            transactionId = UUID.randomUUID().toString()
        }
        multiNetKey?.let { key ->
            selectedAreaId?.let { areaId ->
                try {
                    // transactionId cannot be null here because the check above fills it. A
                    // missing key or area skips the start entirely.
                    MultiPaySdk.start(
                        this,
                        key,
                        "sampleIntegrationPaymentAppToken",
                        areaId,
                        transactionId!!,
                        environment,
                        language
                    )
                } catch (e: MultiPaySdkException) {
                    // SDK launch failures are ignored
                }
            }
        }
    }

    /**
     * Null or empty text leaves both the text and the visibility unchanged. For example, (false,
     * "") does not hide a warning that is already showing.
     */
    private fun updateDebitCardWarning(shouldShow: Boolean, warningText: String?) {
        if (!TextUtils.isEmpty(warningText)) {
            binding.paymentoptionsDebitCardWarningTextView.text = warningText
            if (shouldShow) binding.paymentoptionsDebitCardWarningGroup.setVisible() else binding.paymentoptionsDebitCardWarningGroup.setGone()
        }
    }

    fun getBaseRouter(): FoodBaseRouter {
        return router
    }

    override val pageName: String get() {
        return "FOOD_PAYMENT_OPTIONS"
    }

    private fun openPaymentScreen() {
        // Invoked when cardRemovalFlow emits.
        router.openWithReason(2)
    }

    override fun initViews() {
        // Every binding access, including the toolbar getter, depends on this inflation having run
        // first.
        binding = ActivityFoodPaymentOptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    fun setPaymentOptionListener() {
        // The event model's current paymentMethod moves into previousPosition before the clicked
        // type replaces it. Tracking runs afterwards, so the event carries both values.
        binding.paymentoptionsGaPaymentOptionsView.paymentOptionClickListener = { clickedOption ->
            viewModel.setSelectedPaymentOption(clickedOption, true)
            paymentEventModel?.apply {
                previousPosition = paymentMethod
                paymentMethod = clickedOption.type
            }
            trackOptionSelected()
        }
        binding.paymentoptionsGaPaymentOptionsView.paymentOptionDeleteListener = { clickedOption: PaymentOptionBO ->
            viewModel.deletePaymentOption(clickedOption)
        }
    }

    private fun handlePaymentOptions(paymentOptions: ArrayList<PaymentOptionBO>) {
        // Each emission of paymentOptionsFlow redraws the list with the view model's current
        // selection setting and sends another page-viewed event.
        binding.paymentoptionsGaPaymentOptionsView.setPaymentOptions(
            paymentOptions,
            viewModel.isSelectionEnabled
        )
        trackPageViewed()
    }

    private fun registerMultiNetReceiver() {
        // The listener is still non-null here because only onDestroy clears it. The receiver is
        // subscribed to the SDK's token-received and SDK-closed actions.
        multiNetPaySdkReceiver =
            MultiNetPaySdkReceiver(multiPaySdkListener!!).also { multiNetPaySdkReceiver = it }
        val intentFilter = IntentFilter().apply {
            addAction("com.dalvobex.multipaysdk.intent.TOKEN_RECEIVED")
            addAction("com.dalvobex.multipaysdk.intent.SDK_CLOSED")
        }
        localBroadcastManager.registerReceiver(multiNetPaySdkReceiver, intentFilter)
    }

    private fun initScreen() {
        // Extras are read before the listeners are attached, and reading them already asks the
        // view model for payment methods.
        setupToolbar()
        readIntentExtras()
        setPaymentOptionListener()
    }

    private fun setupToolbar() {
        setupToolbar(
            toolbar,
            ConfigBuilder()
                .setDisplayNavIcon(true)
        )
    }

    private fun readIntentExtras() {
        intent.apply {
            // Missing int and long extras default to -1 and missing booleans to false. The
            // delivery type goes to getPaymentMethods before the initial options are applied.
            val sourcePageId = getIntExtra("sourcePageId", -1)
            val doorPaymentSection: FoodPaymentSectionBO? =
                getParcelableExtra("doorPaymentSection")
            paymentEventModel = getParcelableExtra("eventModel")
            val showAllOptions = getBooleanExtra("showAllOptions", false)
            val allowedSodexo = getBooleanExtra("allowedSodexo", false)
            val allowedTicket = getBooleanExtra("allowedTicket", false)
            val allowedMultinet = getBooleanExtra("allowedMultinet", false)
            val masterPassAmount: Long = getLongExtra("masterPassAmount", -1)
            val masterPassEnable: Boolean = getBooleanExtra("masterPassEnable", false)
            val mobilExpress: MobilexpressBO? = getParcelableExtra("mobilexpress")
            val flowType = getIntExtra("flowType", -1)
            val deliveryType = getIntExtra("selectedDeliveryType", -1)
            viewModel.getPaymentMethods(deliveryType)
            viewModel.applyInitialOptions(
                PaymentOptionsInitial(
                    sourcePageId, true,
                    masterPassAmount, masterPassEnable, mobilExpress, flowType
                )
            )
        }
    }

    private fun subscribeObservers() {
        collectFlow(viewModel.paymentOptionTypeFlow) { type ->
            when (type) {
                // Only type 24 triggers an action. Every other emitted type is ignored.
                24 -> viewModel.deleteMultiNet()
            }
        }
        collectFlow(viewModel.cardSelectionFlow) { selection -> onPaymentOptionItemClicked(selection) }
        collectFlow(viewModel.updatePaymentOptionFlow) { data ->
            updatePaymentOption(
                data.updatedPosition,
                data.updatedPaymentOption
            )
        }
        collectFlow(viewModel.paymentOptionsFlow) { options -> handlePaymentOptions(options) }
        collectFlow(viewModel.cardRemovalFlow) { openPaymentScreen() }
        collectFlow(viewModel.debitCardWarningFlow) { data ->
            updateDebitCardWarning(
                data.shouldShow,
                data.debitCardLimitWarningText
            )
        }
        collectFlow(viewModel.sodexoRedirectFlow) {
            sodexoLauncher.launch(
                router.createSodexoIntent()
            )
        }
        collectFlow(viewModel.addCardFlow) {
            router.openForLink(false)
        }
        collectFlow(viewModel.ticketRedirectFlow) {
            ticketLauncher.launch(
                router.createTicketIntent()
            )
        }
        // The emitted value becomes transactionId, so the next startPaymentSdk uses it instead of
        // a new UUID. Keys are then fetched in a coroutine tied to the activity's lifecycle.
        collectFlow(viewModel.walletTokenFlow) { walletToken ->
            transactionId = walletToken
            lifecycleScope.launch {
                viewModel.getMultiNetKeys()
            }
        }
        collectFlow(viewModel.multiNetInfoFlow) { info ->
            multiNetKey = info.key
            // Only the first area is used: ["A", "B"] yields "A". A null or empty list leaves the
            // area null, and the SDK is not started.
            selectedAreaId = info.areas?.firstOrNull()
            multiNetKey?.let {
                selectedAreaId?.let { startPaymentSdk() }
            }
        }
        collectFlow(viewModel.multiNetRedirectFlow) { router.createMultiPayIntent(this@FoodPaymentOptionsActivity) }
        // Result code 3 with an empty intent is set only when the view model reports pending
        // changes. The back navigation is dispatched afterwards, so the result is already in place
        // when the activity finishes.
        collectFlow(viewModel.refreshFlow) {
            if (viewModel.hasPendingChanges()) {
                setResult(3, Intent())
            }
            onBackPressedDispatcher.onBackPressed()
        }
    }

    fun onPaymentOptionItemClicked(clickedPaymentOption: UpdateCardSelection) {
        // The selection is sent as a local broadcast carrying the chosen option and the added and
        // deleted flags, and only then is the activity finished through the router.
        val clickedIntent = Intent("foodPaymentOptionSelected")
        val bundle = Bundle()
        bundle.putParcelable(
            "selectedPaymentType",
            clickedPaymentOption.paymentOption
        )
        bundle.putBoolean(
            "isAnyOptionDeleted",
            clickedPaymentOption.isAnyOptionDeleted
        )
        bundle.putBoolean(
            "isAnyOptionAdded",
            clickedPaymentOption.isAnyOptionAdded
        )
        clickedIntent.putExtras(bundle)
        LocalBroadcastManager.getInstance(this).sendBroadcast(clickedIntent)
        router.finishActivity()
    }

    private fun updatePaymentOption(position: Int, paymentOption: PaymentOptionBO?) {
        binding.paymentoptionsGaPaymentOptionsView.updatePaymentOption(position, paymentOption)
    }

    /**
     * Four MasterPass actions are registered. The forgot-password/unblock action matches no branch
     * in the receiver, so for it only the refresh runs.
     */
    private fun registerMasterPassReceiver() {
        val masterPassIntentFilter = IntentFilter().apply {
            addAction("masterPassRegisterSuccess")
            addAction("masterPassRegisterSuccessWithRedirection")
            addAction("masterPassAccountLinkSuccess")
            addAction("masterPassForgotPassOrUnblockSuccess")
        }
        localBroadcastManager.registerReceiver(masterPassReceiver, masterPassIntentFilter)
    }

    private val masterPassReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent or blank action skips the branch selection, but refreshPaymentOptions
            // below still runs for every broadcast received.
            intent?.takeIf { it.action.hasText() }?.let {
                when (it.action) {
                    "masterPassAccountLinkSuccess" -> {
                        viewModel.onMasterPassInfoAddCard()
                    }

                    "masterPassRegisterSuccess" -> {
                        // The plain register-success and with-redirection actions differ only in
                        // the boolean passed to onPaymentMethodSelected.
                        viewModel.onPaymentMethodSelected(1, false)
                    }

                    "masterPassRegisterSuccessWithRedirection" -> {
                        viewModel.onPaymentMethodSelected(1, true)
                    }
                }
            }
            viewModel.refreshPaymentOptions()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Navigation happens first, then the view model checks whether a refresh is due and the
        // closed event is tracked.
        super.onBackPressed()
        viewModel.checkPaymentOptionRefresh()
        trackPageClosed()
    }

    fun trackPageClosed() {
        // The same event model is changed in place, so each track call overwrites the event name
        // set by the previous one.
        paymentEventModel?.apply {
            event = PaymentEvents.PaymentOptionsPageClosed.resolveEventName()
        }
        viewModel.sendPaymentEvent(paymentEventModel)
    }

    fun trackPageViewed() {
        paymentEventModel?.apply {
            event = PaymentEvents.PaymentOptionsPageViewed.resolveEventName()
        }
        viewModel.sendPaymentEvent(paymentEventModel)
    }

    fun trackOptionSelected() {
        paymentEventModel?.apply {
            event = PaymentEvents.PaymentOptionSelected.resolveEventName()
            // Only this event sets source, and the value stays on the shared model for later
            // events.
            source = "Payment Method List"
        }
        viewModel.sendPaymentEvent(paymentEventModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Receivers and collectors are set up before initScreen starts loading, so the first view
        // model emissions already have a collector.
        registerMultiNetReceiver()
        subscribeObservers()
        registerMasterPassReceiver()
        initScreen()
    }

    override fun onDestroy() {
        // Dismisses any loading dialog, clears the listener and removes both receivers registered
        // in onCreate before the base teardown.
        onManageLoadingDialog(false)
        multiPaySdkListener = null
        localBroadcastManager.unregisterReceiver(multiNetPaySdkReceiver)
        localBroadcastManager.unregisterReceiver(masterPassReceiver)
        super.onDestroy()
    }

    companion object
}
