/*
 * Shows the post-order confirmation screen and routes the user away from it. On creation the
 * activity reads a SuccessPageIntentData parcel from the launching intent into the view model. It
 * then asks the view model to load page data, send tracking events and possibly request
 * notification permission, and sets up the toolbar from the order's domainType. A Compose view
 * renders the view model's uiState and reports UI events back to onUiEvent. Lifecycle-bound
 * collectors react to route, loading, failure and prompt events, and most exits go through
 * handleSuccessExit, which picks a destination by mainDomainPageId and finishes the task's
 * activities.
 */
package com.dorvano.core.feature.ordersuccess

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.atlas.AtlasTheme
import com.dorvano.banners.api.BannersListener
import com.dorvano.banners.api.BannersProvider
import com.dorvano.common.feature.finance.FinanceScreenTypes
import com.dorvano.common.feature.minibanner.MiniBannerActionListener
import com.dorvano.common.feature.minibanner.event.MiniBannerEventsUseCase
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.feature.ordersuccess.customview.compose.event.OrderSuccessUIEvent
import com.dorvano.core.feature.ordersuccess.model.business.OrderSuccessResponseData
import com.dorvano.core.feature.ordersuccess.model.business.SuccessPageIntentData
import com.dorvano.databinding.ActivityOrdersuccessBinding
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements both banner listener interfaces so that banner taps from either source end in
 * onBannerAction.
 */
@AndroidEntryPoint
class OrderSuccessActivity : Hilt_OrderSuccessActivity(), MiniBannerActionListener,
    BannersListener {

    /**
     * Holds successPageIntentData, which nearly every handler here reads; readIntentData writes
     * it, so anything reading it before that call sees the view model's earlier value.
     */
    val viewModel: OrderSuccessViewModel by viewModels()
    override fun getViewModel(): CoreBaseViewModel = viewModel

    @Inject
    lateinit var orderSuccessRouter: OrderSuccessRouter

    @Inject
    lateinit var miniBannerEventsUseCase: MiniBannerEventsUseCase

    @Inject
    lateinit var bannersProvider: BannersProvider

    /**
     * Set by setupToolbar from domainType: 2 gives 2, while 3 and 10 both give 10; any other value
     * leaves it at 0.
     */
    var pageType = 0
    private var responseData: OrderSuccessResponseData? = null
    /**
     * lateinit, so getToolbar and setupToolbar throw if they run before initViews has assigned it.
     */
    private lateinit var binding: ActivityOrdersuccessBinding

    companion object {}

    override fun getToolbar(): GetirToolBar = binding.toolbar

    fun getScreenName(): String = "Order Success"

    /**
     * Each collector runs in its own child coroutine so that one suspended collect does not block
     * the others. repeatOnLifecycle cancels them all when the activity drops below STARTED and
     * restarts them on the next start.
     */
    private fun initObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.routeEvents.collect { data ->
                        if (viewModel.activeOrdersABTestProvider.isNewActiveOrdersFlowEnabled()) {
                            handleSuccessExit()
                        } else {
                            routeIntentData(data)
                        }
                    }
                }

                launch { viewModel.loadingEventsFlow.collect { setLoading(it) } }

                launch {
                    viewModel.loadingEventsFlow.collect { setLoading(it) }
                }

                launch {
                    viewModel.failedEventsFlow.collect {
                        handleSuccessExit()
                    }
                }

                launch {
                    viewModel.promptEvents.collect { data ->
                        if(!viewModel.isInitialized) {
                            viewModel.isInitialized = true
                            onHandlePrompt(data)
                        }
                    }
                }
            }
        }
    }

    /**
     * Must run after readIntentData, because the brand logo and pageType depend on
     * successPageIntentData.domainType.
     */
    private fun setupToolbar() {
        setupToolbar(
            toolbar = getToolbar(),
            configBuilder = ConfigBuilder()
                .setDisplayNavIcon(true)
                .setNavIcon(com.dorvano.R.drawable.ic_close),
        )

        // The close icon exits first and then logs the close with result "closed"; the event is
        // sent even when handleSuccessExit matches no destination.
        getToolbar().setNavButtonListener {
            handleSuccessExit()
            viewModel.sendPurchaseSuccessPopupClosedClickedEvent(
                "closed",
                viewModel.successPageIntentData?.orderId,
                viewModel.successPageIntentData?.domainType
            )
        }

        // An unlisted domainType returns from setupToolbar itself, not just from the let block, so
        // the default logo stays and pageType stays 0.
        viewModel.successPageIntentData?.domainType?.let { mainDomainPageId ->
            val (logoRes, showSlogan, pageTypeValue) = when (mainDomainPageId) {
                2 -> Triple(com.dorvano.R.drawable.ic_gyemek, true, 2)
                3 -> Triple(com.dorvano.R.drawable.ic_gbuyuk, true, 10)
                10 -> Triple(com.dorvano.R.drawable.ic_logo_getir, false, 10)
                else -> return
            }

            binding.toolbar.setBrandLogoImage(logoRes, showSlogan)
            pageType = pageTypeValue
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    /**
     * Order matters: readIntentData fills successPageIntentData before trackPageView, the
     * permission request, the confirmed event, setupToolbar and the live-updates load read it.
     * Without a parcel, the let/also blocks skip their work and the other calls receive null
     * values.
     */
    private fun initialize() {
        setupObservers()
        initObservers()
        readIntentData()
        trackPageView()

        viewModel.requestNotificationPermissionIfNeeded(
            viewModel.successPageIntentData
        )

        viewModel.sendPurchaseSuccessConfirmedEvent(
            orderId = viewModel.successPageIntentData?.orderId,
            domainType = viewModel.successPageIntentData?.domainType
        )
        setupToolbar()
        // A missing orderId becomes an empty string and a missing domainType becomes 0 before the
        // live-updates request.
        viewModel.successPageIntentData?.also { data ->
            viewModel.loadLiveUpdatesIfEligible(
                mainDomainPageId = data.mainDomainPageId,
                deliveryType = data.deliveryType,
                selectedSlotId = data.selectedSlotId,
                orderId = data.orderId.orEmpty(),
                domainType = data.domainType ?: 0
            )
        }
    }


    fun setLoading(show: Boolean) {
        if (show) setupObservers() else setupViews()
    }

    /**
     * The content block collects uiState as Compose state, so each new state recomposes
     * BindViewContent. Banner taps pass their value through findBannerAction and on to
     * onBannerAction.
     */
    override fun initViews() {
        binding = ActivityOrdersuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.composeView.setContent {
            val uiState by viewModel.uiState.collectAsState()

            AtlasTheme {

                BindViewContent(
                    uiState = uiState,
                    context = this,
                    onUiEvent = ::onUiEvent,
                    onBannerAction = {
                        onBannerAction(viewModel.findBannerAction(it))

                    }
                )
            }
        }
    }

    /**
     * After the base handling, the dialog is dismissed and this app's notification settings are
     * opened, using the activity's own packageName.
     */
    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        super.onRetryError(errorAction, dialog)
        dialog.dismiss()
        orderSuccessRouter.openAppNotificationSettings(
            packageName = packageName
        )
    }

    /**
     * On API 33 and above the typed getParcelable overload is used, and older versions use the
     * untyped one. With no extras the stored value is left unchanged; with extras but no parcel
     * under the key it becomes null.
     */
    fun readIntentData() {
        intent?.extras?.let { bundle ->
            viewModel.successPageIntentData = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "extra_donation_intent_data",
                        SuccessPageIntentData::class.java
                    )
                } else {
                    bundle.getParcelable("extra_donation_intent_data")
                }
            )
        }
    }

    /**
     * Banner load errors are ignored.
     */
    override fun onBannersError(errorData: GetirError) = Unit

    /**
     * Asks the view model to load order-success data, passing domainType as mainDomainPageId,
     * paymentMethod as creditCardFormId and chargedAmount as paidPrice. Nothing is requested
     * without intent data.
     */
    fun trackPageView() {
        viewModel.successPageIntentData?.apply {
            viewModel.loadOrderSuccessData(
                mainDomainPageId = domainType,
                orderId = orderId,
                restaurantId = restaurantId,
                deliveryType = deliveryType,
                creditCardFormId = paymentMethod,
                paidPrice = chargedAmount,
                financePageOpeningSource = FinanceScreenTypes.FINANCE_BOTTOM_SHEET.value
            )
        }
    }

    /**
     * Launches the food API's home class, then finishAffinity finishes this activity and those
     * below it in the task that share its affinity.
     */
    fun navigateToHome() {
        val intent = Intent(this, orderSuccessRouter.getFoodApi().homeClass)
        orderSuccessRouter.launchIntent(intent, true, Bundle())
        finishAffinity()
    }

    /**
     * Only mainDomainPageId 1000 and 4000 lead anywhere; any other value, or missing intent data,
     * leaves the page open.
     */
    fun handleSuccessExit() {
        when (viewModel.successPageIntentData?.mainDomainPageId) {
            1000 -> navigateToHome()
            4000 -> navigateToTrackOrder()
        }
    }

    fun navigateToTrackOrder() {

        // Launches the market API's home class and then calls finishAffinity, in the same way as
        // navigateToHome.
        val intent = Intent(this, orderSuccessRouter.getMarketApi().homeClass)
        orderSuccessRouter.launchIntent(intent, true, Bundle())
        finishAffinity()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Exits through handleSuccessExit first; the default back handling still runs afterwards
        // and finishes this activity when no destination matched.
        handleSuccessExit()
        super.onBackPressed()
    }

    fun routeIntentData(intentData: SuccessPageIntentData?) {
        // The destination is chosen by the view model's stored domainType, not by the passed data.
        // 2 opens order tracking, 3 or 10 opens order review, and any other value or null data
        // does nothing.
        intentData?.let { intentData ->
            when (viewModel.successPageIntentData?.domainType) {
                2 -> orderSuccessRouter.openOrderTracking(intentData)
                3, 10 -> orderSuccessRouter.openOrderReview(intentData)
            }
        }
    }

    /**
     * The home event routes and logs with result "CTA". The three dropdown events each send the
     * delivery-address dropdown event with their own isExpanded flag.
     */
    fun onUiEvent(event: OrderSuccessUIEvent) {
        when (event) {

            OrderSuccessUIEvent.RouteHomePage -> {
                handleSuccessExit()
                viewModel.sendPurchaseSuccessPopupClosedClickedEvent(
                    eventResult = "CTA",
                    orderId = viewModel.successPageIntentData?.orderId,
                    domainType = viewModel.successPageIntentData?.domainType
                )
            }

            OrderSuccessUIEvent.RouteFinance -> {
                val gaIntent = GAIntent()
                // Opens page 1203 with an empty GAIntent.
                orderSuccessRouter.navigateToPage(1203, gaIntent)
            }

            OrderSuccessUIEvent.OnLoyaltySeen -> {
                // These reads are null-safe, so each field is null whenever responseData is null.
                val orderId = responseData?.orderId
                val merchantId = responseData?.merchantId
                val eventFields = responseData?.loyaltyData?.eventFields
                viewModel.sendOrderSuccessLoyaltyEvent(orderId, merchantId, eventFields)
            }
            OrderSuccessUIEvent.RouteTrackOrder -> {
                // Does nothing without intent data; otherwise the view model routes to tracking
                // and is then told the page was dismissed.
                viewModel.successPageIntentData?.let { data ->
                    viewModel.routeToTrack(data)
                    viewModel.onPageDismissed()
                }

            }

            is OrderSuccessUIEvent.OnAddressClicked -> {
                viewModel.sendDeliveryAddressDropdownClickedEvent(
                    isExpanded = event.isExpanded,
                    orderId = viewModel.successPageIntentData?.orderId,
                    domainType = viewModel.successPageIntentData?.domainType
                )
            }

            is OrderSuccessUIEvent.OnBasketClicked -> {
                viewModel.sendDeliveryAddressDropdownClickedEvent(
                    isExpanded = event.isExpanded,
                    orderId = viewModel.successPageIntentData?.orderId,
                    domainType = viewModel.successPageIntentData?.domainType
                )
            }

            is OrderSuccessUIEvent.OnPaymentSummaryClicked -> {
                viewModel.sendDeliveryAddressDropdownClickedEvent(
                    isExpanded = event.isExpanded,
                    orderId = viewModel.successPageIntentData?.orderId,
                    domainType = viewModel.successPageIntentData?.domainType
                )
            }
        }
    }

    /**
     * Resolves the banner id to a deeplink action through the view model and shares the handling
     * used for Compose banner taps.
     */
    override fun onBannerSelected(bannerId: String) {
        onBannerAction(viewModel.findBannerAction(bannerId))
    }

    override fun onBannerAction(deeplinkAction: DeeplinkActionBO?) {
        // Exit the success page first, then hand the deeplink over after three seconds
        CoroutineScope(Dispatchers.Main.immediate).launch {
            handleSuccessExit()
            // The coroutine runs on a fresh scope that is not cancelled when the activity
            // finishes, so the broadcast is still sent after finishAffinity. Immediate dispatch
            // runs handleSuccessExit at once when already on the main thread.
            delay(3_000)
            viewModel.sendDeeplinkBroadcast(this@OrderSuccessActivity, deeplinkAction)
        }

    }

}
