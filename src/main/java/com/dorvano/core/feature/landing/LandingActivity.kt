/*
 * Runs the landing screen as the view side of an interactor and router pair. Lifecycle and user
 * events go to the injected interactor (mOutput), which calls back through the
 * LandingPresenterOutput methods to fill the banner, address bar and service picker. Navigation is
 * handed to mLandingRouter or the inherited router. The intent extras read in initialize are kept
 * in fields and passed along on every route to the main screen. Bottom sheets this class creates
 * are each guarded by a fragment tag lookup, and service tooltips are only requested while none of
 * three of those sheets is added.
 */
package com.dorvano.core.feature.landing

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import com.dorvano.R
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.bottomsheetsapi.BottomSheetsApi
import com.dorvano.common.feature.banner.adapter.BannerGlobalStatePagerAdapter
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.home.viewmodel.HomeViewModel
import com.dorvano.common.feature.prompt.CorePromptHandler
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.ui.customview.GAAddressBarView
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.FinanceMarketRateBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.business.AddressBarDestinationAddressBO
import com.dorvano.core.domain.model.business.AddressBarDurationBO
import com.dorvano.core.domain.model.business.MapInformation
import com.dorvano.core.feature.addresslist.AddressItemClickListener
import com.dorvano.core.feature.addresslist.AddressSelectionBottomSheetFragment
import com.dorvano.core.feature.landing.bottomsheet.MarketSelectionBottomSheetFragment
import com.dorvano.core.feature.landing.customview.GAServicePicker
import com.dorvano.core.feature.locationpermission.LocationPermissionBottomSheetFragment
import com.dorvano.core.feature.notificationpermission.NotificationPermissionBottomSheetFragment
import com.dorvano.core.feature.notificationpermission.NotificationPermissionViewModel
import com.dorvano.core.util.helper.PermissionHelper
import com.dorvano.databinding.ActivityLandingBinding
import com.zaltario.view.tooltipfeature.TooltipBuilder
import com.zaltario.view.tooltipfeature.TooltipContentPosition
import com.zaltario.view.tooltipfeature.TooltipDialog
import com.zaltario.view.tooltipfeature.TooltipObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LandingActivity : Hilt_LandingActivity(), LandingPresenterOutput, GAServicePicker.OnServiceSelectedListener,
    BannerGlobalStatePagerAdapter.BannerActionListener, GAAddressBarView.OnAddressBarClickedListener,
    AddressItemClickListener {

    /**
     * Receives every screen event from this activity, and is also what getOutput returns as the
     * base interactor input.
     */
    @Inject
    lateinit var mOutput: LandingInteractorInput

    @Inject
    lateinit var mLandingRouter: LandingRouter

    @Inject
    lateinit var bottomSheetsApi: BottomSheetsApi

    @Inject
    lateinit var corePromptHandler: CorePromptHandler

    @Inject
    lateinit var permissionHelper: PermissionHelper

    private lateinit var binding: ActivityLandingBinding
    /**
     * Read from the intent extra in initialize and false when the extra is absent; forwarded to
     * routeToMain and routeToGlobalSearch.
     */
    private var isFromMain: Boolean = false
    val notificationPermissionViewModel: NotificationPermissionViewModel by viewModels()
    /**
     * -1 until initialize reads the intent extra, and -1 when the extra is absent. Passed as the
     * second argument of every routeToMain call, and as the target flow type when onActionSelected
     * gets a null action.
     */
    private var serviceType: Int = -1
    private var pendingTag: String = ""
    /**
     * Built on first access in showServices and reused for every later call. Colours come from
     * theme attributes and sizes from dimension resources, so it follows the active theme.
     */
    private val tooltipDialog: TooltipDialog by lazy {
        TooltipBuilder.Builder().apply {
            packageName = this@LandingActivity.packageName
            titleColorAttr = R.attr.colorPrimary
            descriptionColorAttr = R.attr.colorOnPrimaryContainerAlt
            titleTextSizeRes = R.dimen.tooltip_title_large
            descriptionTextSizeRes = R.dimen.tooltip_text_large
            backgroundColorAttr = R.attr.colorSurface
            layoutRes = R.layout.layout_tooltip
            cornerRadiusRes = R.dimen.tooltip_radius_landing
        }.build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The start time is recorded before inflation, so the interactor's timestamp includes
        // layout inflation.
        mOutput.onStartTimeChanged(System.currentTimeMillis())
        binding = ActivityLandingBinding.inflate(layoutInflater)
        // binding must be assigned before initialize, because initialize and every later callback
        // read its views.
        setContentView(binding.getRoot())
        initialize(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Banner swiping is re-enabled here and disabled again in onResume, so it is off only
        // while the screen is resumed.
        binding.bannerView.setSwipeEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        // Both interactor hooks run on every resume, including the first one after onCreate.
        mOutput.onScreenStarted()
        binding.bannerView.setSwipeEnabled(false)
        mOutput.onPageResumed()
    }

    override fun showHomeContent(
        homeViewModel: HomeViewModel?,
        mapInfo: MapInformation?,
        animateMap: Boolean,
        shouldShowMap: Boolean,
        screenWidth: Int?,
        shouldMapSlideAutomatically: Boolean
    ) {
        // A null width is passed on as 0.
        binding.bannerView.setScreenWidth(screenWidth ?: 0)
        binding.bannerView.setBannerActionListener(this)
        // The adapter is created with this activity's fragment manager before the view model is
        // bound, so bindViewModel has an adapter to fill.
        binding.bannerView.initAdapter(supportFragmentManager)
        binding.bannerView.setMapVisible(shouldShowMap)
        binding.bannerView.bindViewModel(homeViewModel, mapInfo, shouldMapSlideAutomatically)
        // Called after binding so the map banner lays itself out with the new content.
        refreshMapBanner()
    }

    // Runs after the banner view has been laid out
    fun refreshMapBanner() {
        // postDelayed queues the block on the map banner view's handler, so updateLayout and the
        // map refresh run after the current message and at least 5 ms later.
        binding.bannerView.getmBannerGAMapBannerView().postDelayed({
            binding.bannerView.getmBannerGAMapBannerView().updateLayout()
            binding.bannerView.map.refresh()
        }, 5L)
    }

    override fun onBannerActionClicked(bannerAction: DeeplinkActionBO?, position: Int) {
        mOutput.onBannerActionClicked(bannerAction, position)
    }

    override fun onBannerIdSelected(bannerId: String?, position: Int) {
        mOutput.onBannerClicked(bannerId, position)
    }

    fun openMarketLpBottomSheet() {
        // The tag lookup keeps repeated calls from adding a second market sheet.
        if (supportFragmentManager.findFragmentByTag("market_lp_dialog_tag") == null) {
            val fragment = MarketSelectionBottomSheetFragment.newInstance()
            fragment.show(supportFragmentManager, "market_lp_dialog_tag")
            // Assigned right after show. show only schedules the fragment transaction, so the
            // listener is in place before the sheet is shown to the user.
            fragment.onItemSelectedListener = ::serviceClicked
        }
    }

    override fun hideLocationPrompt() {
        mLandingRouter.routeToAddressList()
    }

    override fun showLocationPrompt() {
        mLandingRouter.routeToAddressList()
    }

    override fun showLocationUnavailable() {
        mLandingRouter.routeToGlobalSearch(isFromMain, pendingTag)
    }

    override fun onAddressBarClicked() {
        mOutput.onAddressChangeRequested()
    }

    override fun onAddressClick(address: AddressBO) {
        mOutput.onAddressSelected(address)
        // The address is forwarded first, then the interactor is told to update the address bar
        // visibility with true.
        mOutput.handleNoAddressBarVisibility(true)
    }

    override fun onAddAddressClicked() {
        mLandingRouter.routeToNewAddress()
    }

    override fun setClientRepository(clientRepository: ClientRepository?) {
        // Shows the notification permission sheet once per tag. router, analyticsHelper and
        // configurationRepository are inherited members.
        if (supportFragmentManager.findFragmentByTag("notification_bottom_sheet_tag") == null) {
            val bottomSheetDialog =
                NotificationPermissionBottomSheetFragment.create(permissionHelper, router, clientRepository, analyticsHelper, configurationRepository)
            bottomSheetDialog.show(supportFragmentManager, "notification_bottom_sheet_tag")
        }
    }

    override fun updateClientRepository(clientRepository: ClientRepository?) {
        // Shows the location permission sheet, guarded by its own tag the same way.
        if (supportFragmentManager.findFragmentByTag("location_permission_bottom_sheet_tag") == null) {
            val bottomSheetDialog =
                LocationPermissionBottomSheetFragment.newInstance(router, clientRepository, analyticsHelper, configurationRepository)
            bottomSheetDialog.show(supportFragmentManager, "location_permission_bottom_sheet_tag")
        }
    }

    override fun showPermissionScreen(shouldShowNewPermissionScreen: Boolean) {
        // true navigates to destination 60 and false to 58, each with an empty GAIntent.
        if (shouldShowNewPermissionScreen) {
            router.navigate(60, GAIntent())
        } else {
            router.navigate(58, GAIntent())
        }
    }

    override fun onActionSelected(bannerAction: DeeplinkActionBO?) {
        mOutput.handleDeeplinkAction(bannerAction)
        // The deeplink is handled before routing. The flow type is the action's ownerService, or
        // serviceType when the action is null. For example, with no serviceType extra and a null
        // action, this calls routeToMain(isFromMain, -1, -1).
        mLandingRouter.routeToMain(isFromMain, serviceType, if (bannerAction == null) serviceType else bannerAction.ownerService)
    }

    override fun onAddNewAddress() {
        mLandingRouter.routeToNewAddress()
    }

    override fun dismissLoading() {
        mLandingRouter.routeToNewAddress()
    }

    override fun showHomeModel(storeAddress: HomeViewModel?, url: String?) {
        binding.bannerView.loadMarkerIcon(storeAddress, url)
    }

    override fun showAddressBarDuration(addressBarDurationBO: AddressBarDurationBO?) {
        binding.addressBarView.setOrderDuration(addressBarDurationBO)
    }

    override fun showAddressBarDestination(destinationAddress: AddressBarDestinationAddressBO?) {
        binding.addressBarView.handleDestinationAddress(
            destinationAddress,
            binding.bannerView.getmBannerGAMapBannerView(),
            binding.bannerView.screenWidth
        )
    }

    override fun selectPage(flowType: Int) {
        mLandingRouter.routeToMain(isFromMain, serviceType, flowType)
    }

    override fun onButtonActionClicked(bannerAction: DeeplinkActionBO?, position: Int) {
        mOutput.onBannerActionSwiped(bannerAction, position)
    }

    override fun onRetry() {
        mOutput.onRetry()
    }

    override fun onEditCompleted() {
        mLandingRouter.routeToNewAddress()
    }

    override fun showClientAddresses(clientAddresses: ArrayList<AddressBO>, triggeredBy: String) {
        // isStateSaved is checked because showing a dialog fragment after the state has been saved
        // would throw IllegalStateException. The tag check stops a second address sheet from being
        // added.
        if (!supportFragmentManager.isStateSaved() && supportFragmentManager.findFragmentByTag("address_selection_dialog_tag") == null) {
            val fragment = AddressSelectionBottomSheetFragment.newInstance(
                clientAddresses,
                this,
                corePromptHandler,
                null,
                null,
                triggeredBy
            )
            fragment.show(supportFragmentManager, "address_selection_dialog_tag")
        }
    }

    override fun openDeeplink(deeplinkActionBO: DeeplinkActionBO) {
        // Uses the same path as a banner action, so a deeplink is handled and then routed to the
        // main screen.
        onActionSelected(deeplinkActionBO)
    }

    override fun showPrompt(promptModel: PromptModel) {
        // The shown event is sent before the prompt appears. The system permission request starts
        // only from the prompt callback, whose two arguments are ignored.
        notificationPermissionViewModel.sendPermissionScreenShownEvent()
        corePromptHandler.showPromptWithCallback(promptModel) { _, _ ->
            permissionHelper.requestPermission(object : PermissionHelper.NotificationListener {
                override fun onDenied() {
                    // A denial and a grant both send the analytics events and the status request,
                    // differing only in the boolean.
                    notifyNotificationConsent(false)
                    updateNotificationPermission(false)
                }

                override fun onGranted() {
                    notifyNotificationConsent(true)
                    updateNotificationPermission(true)
                }

                override fun onRationaleNeeded() {
                }
            })
        }
    }

    override fun showServices(services: List<GetirServiceBO?>?) {
        val dialog = tooltipDialog
        // Launched in lifecycleScope, so the 1200 ms wait and the dialog are cancelled if the
        // activity is destroyed first. Null services are dropped before tooltips are built.
        lifecycleScope.launch {
            delay(1200L)
            dialog.show(
                this@LandingActivity,
                supportFragmentManager,
                null,
                buildTooltipObjects(services?.filterNotNull())
            )
        }
    }

    override fun showServiceGrid(
        services: List<GetirServiceBO?>?,
        shouldDecreaseGridSizes: Boolean,
        shouldShowNewGridRule: Boolean,
        dynamicGrids: DynamicGrids?
    ) {
        // A null list sets nothing. toolTipCheck is passed as the picker's callback, which gates
        // tooltip loading.
        services?.filterNotNull()?.let {
            binding.servicePicker.setData(
                it, this, shouldDecreaseGridSizes,
                ::toolTipCheck, shouldShowNewGridRule, dynamicGrids
            )
        }
    }

    override fun showFinanceMarketRate(data: FinanceMarketRateBO) {
        binding.servicePicker.setFinanceMarketData(data)
    }

    override fun setBottomBarVisible(isVisible: Boolean) {
        binding.addressBarView.setUnderLine(isVisible)
    }

    private fun initialize(savedInstanceState: Bundle?) {
        isFromMain = getIntent().getBooleanExtra("isFromMain", false)
        serviceType = getIntent().getIntExtra("serviceType", -1)
        mOutput.onViewReady()
        binding.bannerView.onCreateMapBanner(lifecycle, savedInstanceState)
        binding.bannerView.setCircleIndicator(binding.circleIndicator)
        configureAddressBar()
        bottomSheetsApi.show(this)
    }

    fun notifyNotificationConsent(isGranted: Boolean) {
        // Both events carry the ONBOARDING source value.
        val source = SegmentSource.ONBOARDING
        notificationPermissionViewModel.sendDevicePermissionStatusChangedEvent(isGranted, source.value)
        notificationPermissionViewModel.sendPushPermissionStatusChangedEvent(isGranted, source.value)
    }

    fun updateNotificationPermission(isGranted: Boolean) {
        notificationPermissionViewModel.sendPermissionStatusChangedRequest(isGranted)
    }

    fun serviceClicked(flowType: Int) {
        val service = mOutput.getServiceByFlowType(flowType)
        // A flow type with no matching service yields null and the tap is ignored. Otherwise the
        // interactor decides on navigation, with true as its flag.
        if (service != null) mOutput.decideToNavigateToOtherVertical(service, true)
    }

    /**
     * Each service's index in the list is used as the child position in landingRecyclerView, so a
     * tooltip anchors to the child at the same index. Services without tooltips are skipped but
     * still use up an index. For example, with [A without tooltip, B with tooltip], one object is
     * built and anchored to child 1.
     */
    fun buildTooltipObjects(services: List<GetirServiceBO>?): ArrayList<TooltipObject> {
        val tooltipObjects = ArrayList<TooltipObject>()
        services?.forEachIndexed { index, service ->
            service.tooltips?.let {
                tooltipObjects.add(
                    TooltipObject(
                        view = binding.servicePicker.binding.landingRecyclerView.get(index),
                        title = it.header?.text,
                        text = it.content?.text,
                        tooltipContentPosition = TooltipContentPosition.TOP_OR_BOTTOM,
                        cornerRadius = 12
                    )
                )
            }
        }

        return tooltipObjects
    }

    fun configureAddressBar() {
        // Set before the listener is registered, so the address bar is already in its post mode
        // when clicks begin.
        binding.addressBarView.shouldRunWithPost = true
        binding.addressBarView.setOnAddressBarClickedListener(this)
    }

    fun toolTipCheck(services: List<GetirServiceBO>) {
        // The interactor gets the services only when none of the address, notification or location
        // permission sheets is added, so tooltips are not loaded while one of them is open.
        if (hasOpenFragmentWithTags(listOf(
                "address_selection_dialog_tag",
                "notification_bottom_sheet_tag",
                "location_permission_bottom_sheet_tag"
            ))
        ) return

        mOutput.onServicesLoaded(services)
    }

    fun hasOpenFragmentWithTags(tags: List<String>) =
        supportFragmentManager.fragments.any { fragment ->
            fragment.tag in tags && fragment.isAdded
        }

    fun proceedWithFlow(flowType: Int, isSubService: Boolean) {
        // A sub service reports both the selection and the identifier, while a top-level service
        // reports only the identifier. In both cases the route to the main screen follows with the
        // given flow type.
        if (isSubService) {
            mOutput.onServiceSelected(flowType)
            mOutput.onServiceIdentifierSelected(flowType)
        } else {
            mOutput.onServiceIdentifierSelected(flowType)
        }

        mLandingRouter.routeToMain(isFromMain, serviceType, flowType)
    }

    override fun onServiceSelected(service: GetirServiceBO) {
        // A tap only informs the interactor. Navigation comes through onFlowSelected.
        mOutput.onServiceTapped(service)
    }

    override fun onFlowSelected(flowType: Int, isSubService: Boolean) {
        proceedWithFlow(flowType, isSubService)
    }

    override fun getOutput(): BaseInteractorInput = mOutput

    companion object
}
