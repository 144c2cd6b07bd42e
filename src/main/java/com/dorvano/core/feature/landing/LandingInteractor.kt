/*
 * Runs the landing screen: it reads the configuration, client, address and landing repositories,
 * pushes grid, banner, address and prompt data to mOutput, and sends analytics for banner and
 * service taps. onViewReady drives the main load: a stored deeplink whose owner service exists
 * opens that page at once; otherwise the grid and an empty banner pass are shown, real banners
 * come from a cached or fetched global main payload, and then notification, location-permission,
 * address-bar and deeplink checks run in that order. Fetches run in a scope on mainDispatcher that
 * onDestroyed cancels. onPageResumed and onDestroyed add and remove one property change listener
 * on three repositories, and address events are collected from construction on.
 */
package com.dorvano.core.feature.landing

import android.os.Handler
import android.os.Looper
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.dorvano.analytics.providers.appsflyer.events.AFEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseInteractor
import com.dorvano.common.feature.inappmessage.BrazeInAppMessageManagerListener
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.common.util.mapper.DialogBOMapper
import com.dorvano.common.util.mapper.ToastBOMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.utils.Constants
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.isFalse
import com.dorvano.commonlibrary.extensions.orFalse
import com.dorvano.commonlibrary.util.GATextStyleHelper
import com.dorvano.core.ab.scenario.addressbottomsheet.AddressIsFarBottomSheetScenario
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.business.MapInformation
import com.dorvano.core.domain.model.dto.GlobalMainDTO
import com.dorvano.core.domain.usecase.nolocationaddress.ShowNoLocationAddressBarUseCase
import com.dorvano.core.feature.landing.abtest.LpLocationPermissionBottomSheetScenario
import com.dorvano.core.feature.landing.abtest.LpNotifBottomSheetScenario
import com.dorvano.core.feature.landing.abtest.LpShouldMapSlideAutomaticallyScenario
import com.dorvano.core.feature.onboarding.abtest.NotificationConsentVariant
import com.dorvano.core.feature.onboarding.enums.OnboardingField
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.LandingRepository
import com.dorvano.core.repository.OnboardingRepository
import com.dorvano.core.util.helper.AddressBottomSheetHelper
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.core.util.helper.PermissionHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LandingInteractor constructor(
    var mOutput: LandingInteractorOutput,
    val mainThread: MainThread?,
    val clientRepository: ClientRepository?,
    private val landingRepository: LandingRepository?,
    private val onboardingRepository: OnboardingRepository,
    var addressRepository: AddressRepository,
    var configurationRepository: ConfigurationRepository?,
    var keyValueDataStore: KeyValueDataStore,
    var permissionHelper: PermissionHelper,
    logger: Logger?,
    private val locationHelper: LocationHelper,
    private val addressBottomSheetHelper: AddressBottomSheetHelper,
    private val languageHelper: LanguageHelper,
    private val addressBottomSheetScenario: AddressIsFarBottomSheetScenario,
    private val notificationConsentScenario: NotificationConsentVariant,
    private val showNoLocationAddressBarUseCase: ShowNoLocationAddressBarUseCase,
    private val lpNotifBottomSheetScenario: LpNotifBottomSheetScenario,
    private val lpLocationPermissionBottomSheetScenario: LpLocationPermissionBottomSheetScenario,
    private val lpShouldMapSlideAutomaticallyScenario: LpShouldMapSlideAutomaticallyScenario,
    val mainDispatcher: CoroutineDispatcher,
) : BaseInteractor(
    mOutput,
    configurationRepository,
    clientRepository
), LandingInteractorInput {

    /**
     * Every coroutine here is launched in this scope, including the two address event collectors
     * started from init; once onDestroyed cancels it, later launch calls do not run, so the
     * interactor cannot be reused after destruction.
     */
    private val scope = CoroutineScope(mainDispatcher)
    /**
     * The injected configuration repository, for the steps that cannot run without it.
     */
    private val mConfigurationRepository: ConfigurationRepository
        get() = requireNotNull(configurationRepository)
    /**
     * Snapshot taken by updateDestinationAddress and read inside the last-known-location callback;
     * while it is null that callback does nothing.
     */
    private var destinationAddress: AddressBO? = null
    /**
     * Set through onStartTimeChanged; if never set, onScreenStarted reports LandingRenderTime as
     * the full current time in milliseconds.
     */
    private var startTime: Long = 0

    /**
     * Callback for checkPreAddressEdit on the page 299 deeplink path; both error branches clear
     * the customer id that processOwnerDeeplink set and end loading before showing the error.
     */
    private val preAddressEditCheckCallBack: AddressRepository.PreAddressEditCheckCallBack =
        object : AddressRepository.PreAddressEditCheckCallBack {

            override fun onError(promptModel: PromptModel) {
                mOutput.onLoadingEnded()
                configurationRepository?.setCustomerId(null)
                mOutput.showPrompt(promptModel)
            }

            override fun onError(errorCode: Int) {
                configurationRepository?.setCustomerId(null)
                mOutput.onLoadingEnded()
                mOutput.showErrorPrompt(errorCode)
            }

            // With neither a dialog nor toasts, address search starts at once; otherwise the
            // prompt decides whether it starts.
            override fun onCheckSuccess(nonEditableFields: List<String>?, promptModel: PromptModel) {
                mOutput.onLoadingEnded()
                if (promptModel.dialog != null || promptModel.toasts != null) {
                    // Also true when there is no dialog and only toasts; the negative text is
                    // cleared and the prompt is shown with no follow-up, so search does not start
                    // on this path.
                    if (promptModel.dialog?.positiveButton?.text.isNullOrEmpty()) {
                        promptModel.dialog?.negativeButton?.text = null
                        mOutput.showPrompt(promptModel)
                    } else {
                        mOutput.showPromptWithClick(promptModel) { clickedButton, text ->
                            if (clickedButton == 0) {
                                configurationRepository?.setSearchEnabled(true)
                                configurationRepository?.setRecentSearches(
                                    nonEditableFields?.map { it.uppercase(Locale.US) }
                                )
                                mOutput.onLoadingStarted()
                            }
                        }
                    }
                } else {
                    configurationRepository?.setSearchEnabled(true)
                    // Locale.US keeps the upper-casing independent of the device language, so
                    // letters such as "i" map the same on every device.
                    configurationRepository?.setRecentSearches(nonEditableFields?.map { it.uppercase(Locale.US) })
                    mOutput.onLoadingStarted()
                }
            }
        }

    init {
        // Tags crash reports with "Landing" until a service is chosen, at which point
        // onServiceIdentifierSelected, onServiceSelected and handleDeeplinkAction replace the
        // value.
        FirebaseCrashlytics.getInstance().setCustomKey("activeServiceType", "Landing")
        this.logger = logger
        // Collection starts at construction, so address events reach mOutput even before
        // onViewReady.
        observeAddressEvents()
    }

    /**
     * Read by onRetry, which passes it to setPublicMode.
     */
    private fun isPublicSession(): Boolean = keyValueDataStore.readBoolean("is_public")

    private fun checkSelectedAddressDistance() {
        // Proceeds only when clientRepository is null or this is the first launch.
        if (clientRepository != null && !clientRepository.isFirstLaunch()) return

        // A missing config, tooltip or distance gives 0, and then any positive distance to the
        // destination makes the address list appear.
        val suppliedDistance: Int = configurationRepository?.getConfig()
            ?.selectedAddressFarTooltip
            ?.distance ?: 0

        updateDestinationAddress(suppliedDistance, clientRepository?.addresses)
    }

    override fun handleNoAddressBarVisibility(isUpdate: Boolean) {
        // The update path asks the use case in the scope; the other path reads isLocationEnabled
        // synchronously and does nothing when configurationRepository is null.
        if (isUpdate) {
            scope.launch {
                val result = showNoLocationAddressBarUseCase.execute(Unit) as Resource.Success<Boolean>

                mOutput.setAddressBarVisible(result.data)
            }
        } else {
            configurationRepository?.let {
                mOutput.setAddressBarVisible(it.isLocationEnabled())
            }
        }
    }

    override fun onBannerClicked(bannerId: String?, position: Int) {
        // A banner click is reported as BannerSeen, with an empty id when bannerId is null and
        // service type 0.
        analyticsHelper.sendEventWithParams(
            CommonEvents.BannerSeen, hashMapOf(
                CommonParams.Position to position,
                CommonParams.BannerId to (bannerId ?: ""),
                CommonParams.ServiceType to 0
            )
        )
    }

    override fun onBannerActionSwiped(bannerAction: DeeplinkActionBO?, position: Int) {
        // Swipe and click send the same BannerClicked payload: id from the action source, target
        // domain from ownerService, 0 when the action is null.
        analyticsHelper.sendEventWithParams(
            CommonEvents.BannerClicked, hashMapOf(
                CommonParams.Position to position,
                CommonParams.BannerId to (bannerAction?.source?.sourceId ?: ""),
                CommonParams.ServiceType to 0,
                CommonParams.TargetDomain to (bannerAction?.ownerService ?: 0)
            )
        )
    }
    override fun onBannerActionClicked(bannerAction: DeeplinkActionBO?, position: Int) {
        analyticsHelper.sendEventWithParams(
            CommonEvents.BannerClicked, hashMapOf(
                CommonParams.Position to position,
                CommonParams.BannerId to (bannerAction?.source?.sourceId ?: ""),
                CommonParams.ServiceType to 0,
                CommonParams.TargetDomain to (bannerAction?.ownerService ?: 0)
            )
        )
    }

    override fun onServiceTapped(service: GetirServiceBO) {
        // Flow type 10 stops here only when the active services contain 3, direction content is
        // configured and isRatingPrompted is true; it then records the click and hides loading.
        // Every other case goes on to decideToNavigateToOtherVertical.
        if (service.serviceFlowType == 10) {
            val activeServices = configurationRepository?.getActiveServiceTypes()
            if (activeServices?.contains(3) == true) {
                if (configurationRepository?.getConfig()?.landingPageTexts?.bottomSheetDirectionContent != null) {
                    if (configurationRepository?.isRatingPrompted() == true) {
                        trackLpServiceClicked(10)
                        mOutput.hideLoading()
                        return
                    }
                }
            }
        }
        decideToNavigateToOtherVertical(service)
    }

    override fun onServiceIdentifierSelected(serviceIdentifier: Int) {
        // Unlike onServiceSelected, this path sends both the proxy analytics event and the
        // AppsFlyer event.
        configurationRepository?.setAppLaunchCount(serviceIdentifier)
        FirebaseCrashlytics.getInstance().setCustomKey("activeServiceType", Constants.getServiceName(serviceIdentifier))
        trackLpServiceClicked(serviceIdentifier)
        trackServiceClickedAppsFlyer(serviceIdentifier)
    }

    override fun onServiceSelected(serviceType: Int) {
        // Sends SubServiceClicked and no AppsFlyer event; decideToNavigateToOtherVertical uses it
        // for deeplink-started navigation.
        configurationRepository?.setAppLaunchCount(serviceType)
        FirebaseCrashlytics.getInstance().setCustomKey("activeServiceType", Constants.getServiceName(serviceType))
        analyticsHelper?.sendEventWithParams(
            CoreEvents.SubServiceClicked,
            hashMapOf(CoreParams.ClickedServiceType to serviceType)
        )
    }

    override fun onPageResumed() {
        // The same propertyChangeListener goes onto all three repositories; onDestroyed removes it
        // from each.
        configurationRepository?.addListener(propertyChangeListener)
        clientRepository?.addListener(propertyChangeListener)
        landingRepository?.addListener(propertyChangeListener)
        analyticsHelper.sendScreenView(CoreScreens.Landing)
        // Each param is filled from the getter on its own line; go by the getter rather than the
        // param name when reading the report.
        val params = hashMapOf<BaseParams, Any?>(
            CoreParams.AvailableServices to mConfigurationRepository.getActiveServiceTypes(),
            CoreParams.IsEligibleToShowGridBottomSheet to mConfigurationRepository.isRatingPrompted(),
            CoreParams.IsEligibleToShowTooltip to mConfigurationRepository.getTrackingConsent(),
            CoreParams.NewLPDesignEnable to mConfigurationRepository.isTermsAccepted(),
            CoreParams.GridBottomSheetVariant to mConfigurationRepository.getGridBottomSheetVariant(),
            CoreParams.LandingDesignVariant to mConfigurationRepository.getLastAppVersion(),
            CoreParams.HidingEnabled to mConfigurationRepository.isLocationPermissionAsked()
        )
        // The Landing screen view is sent twice per resume, first without params and then with
        // them.
        analyticsHelper.sendScreenView(CoreScreens.Landing, params)
        // Both the rating flag and the scenario must hold. ClientRepository.enabled is reached
        // through the class, so the value is shared beyond this instance.
        if (configurationRepository?.isAppRated() == true && addressBottomSheetScenario.isEnabled()) {
            checkSelectedAddressDistance()
            ClientRepository.enabled = true
        }
    }

    override fun handleDeeplinkAction(deeplinkAction: DeeplinkActionBO?) {
        // A null deeplink is ignored. Otherwise stored actions are reset before this one is set,
        // so onViewReady and processOwnerDeeplink later read only this action.
        if (deeplinkAction != null) {
            val ownerService = deeplinkAction.ownerService
            configurationRepository?.setAppLaunchCount(ownerService)
            FirebaseCrashlytics.getInstance().setCustomKey("activeServiceType", Constants.getServiceName(ownerService))
            configurationRepository?.resetDeeplinkActions()
            configurationRepository?.setDeeplinkAction(deeplinkAction)
        }
    }

    override fun onViewReady() {
        val pendingDeeplink = mConfigurationRepository.getDeeplinkAction()
        // Owner 0 stands for no stored deeplink owner.
        val deeplinkOwner = pendingDeeplink?.ownerService ?: 0

        // An owner whose flow type is not among the services falls through to the normal load;
        // processOwnerDeeplink then receives that nonzero owner, and every branch there requires
        // 0, so it does nothing.
        if (deeplinkOwner != 0 && hasService(deeplinkOwner)) {
            onServiceIdentifierSelected(deeplinkOwner)
            mOutput.openPage(deeplinkOwner)
            return
        }
        // Reached only on the normal path, so a direct deeplink open skips the in-app message
        // request.
        BrazeInAppMessageManagerListener.setOperation(InAppMessageOperation.DISPLAY_NOW)
        BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage()
        configurationRepository?.setSplashShown(false)

        // Keeps only services whose isHidden equals false; with no configuration the grid gets an
        // empty list.
        val visibleServices = configurationRepository?.getServices()
            ?.filter { it.isHidden == false }
            ?: emptyList()
        mOutput.showGrid(
            visibleServices,
            isWithinDeliveryLimit(),
            configurationRepository?.isTermsAccepted().orFalse(),
            configurationRepository?.getDynamicGrids()
        )

        // First pass with an empty banner list; handleMainDataLoaded repeats showBanners and
        // showAddressSelection with the same other arguments and the loaded banners.
        val emptyBanners = arrayListOf<BannerBO>()
        mOutput.showBanners(
            emptyBanners,
            getMapInformation(),
            getBannerAutoSlideTime(),
            true,
            true,
            addressRepository.getDestinationAddress(),
            clientRepository?.clientLocation,
            configurationRepository?.getSessionTimeout()?.toInt(),
            lpShouldMapSlideAutomaticallyScenario.shouldMapSlideAutomatically
        )
        mOutput.showAddressSelection(
            clientRepository?.addresses,
            addressRepository.getDestinationAddress(),
            clientRepository?.clientLocation,
            clientRepository?.isFirstLaunch()
        )

        val cachedMainDto = landingRepository?.getCachedGlobalMain()
        if (cachedMainDto != null) {
            // A cached payload is rendered after 500 ms on the main looper and no fetch is made;
            // getBanners runs only when there is no cache.
            Handler(Looper.getMainLooper()).postDelayed({ handleMainDataLoaded(cachedMainDto) }, 500L)
        } else {
            getBanners()
        }

        // Each call receives its state from the repositories and scenarios at this moment.
        checkNotificationPermissionState()
        handleLocationPermissionPrompt()
        handleNoAddressBarVisibility()
        processOwnerDeeplink(deeplinkOwner)
    }

    override fun onAddressChangeRequested() {
        // Source "user" here, as opposed to "system" when the distance check opens the address
        // list.
        addressBottomSheetHelper.showAddressBottomSheet("user")
        ClientRepository.enabled = true
    }

    override fun onAddressSelected(addressBO: AddressBO) {
        addressBottomSheetHelper.changeDestinationAddress(addressBO)
    }

    /**
     * Skipped when getSessionTimeout is 0. E.g. app open time 1000 and now 4000 give TotalAppOpenTime
     * 3000.
     */
    override fun onScreenStarted() {
        // Read once so every duration in the event is measured against the same instant.
        val now = System.currentTimeMillis()
        configurationRepository?.let {
            // The session timeout value is used as the app-open reference: AnimationStartTime is
            // the last config fetch timestamp minus it, e.g. fetch 1800 and value 1000 give 800.
            if (it.getSessionTimeout() != 0L) {
                val data = hashMapOf<BaseParams, Any>(
                    CoreParams.SplashRenderTime to it.getLastUpdateCheckTime(),
                    CoreParams.BaseUrl to it.getSessionStartTime(),
                    CoreParams.Init to it.getAppLaunchTime(),
                    CoreParams.LandingRenderTime to now - startTime,
                    CoreParams.IsRateShown to it.isAppRated(),
                    CoreParams.IsOnBoardingShown to it.isFirstLaunch(),
                    CoreParams.TotalAppOpenTime to (now - it.getSessionTimeout()),
                    CoreParams.CurrentServiceFlowType to it.getCurrentActiveService(),
                    CoreParams.AnimationStartTime to (it.getLastConfigFetchTimestamp() - it.getSessionTimeout())
                )
                analyticsHelper?.sendEventWithParams(CoreEvents.AppOpenTimeRetrieved, data)
                // Resetting to 0 makes later calls skip, so the event is sent once per non-zero
                // value.
                it.setSessionTimeout(0)
            }
        }
    }

    override fun onStartTimeChanged(startTime: Long) {
        this.startTime = startTime
    }

    override fun refreshLandingData() {
        // Only sends LandingSearchBarClicked with service type 0; no data is reloaded.
        analyticsHelper.sendEventWithParams(
            CoreEvents.LandingSearchBarClicked, hashMapOf(
                CommonParams.ServiceType to 0
            )
        )
    }

    override fun onDestroyed() {
        // Cancelling first stops pending fetches and both address collectors before the listeners
        // are removed.
        scope.cancel()
        configurationRepository?.removeListener(propertyChangeListener)
        clientRepository?.removeListener(propertyChangeListener)
        landingRepository?.removeListener(propertyChangeListener)
    }

    override fun onRetry() {
        // Only reapplies public mode from the stored "is_public" flag.
        mOutput.setPublicMode(isPublicSession())
    }

    override fun trackScreen(screenName: String?) {
        // The landing screen view is sent from onPageResumed.
    }

    override fun decideToNavigateToOtherVertical(service: GetirServiceBO, isFromDeeplink: Boolean) {
        // Navigates directly when isFalse() holds; otherwise the server decides, and a null
        // landingRepository means nothing happens.
        if (service.isClientActionRequired.isFalse()) {
            mOutput.navigateToVertical(service.serviceFlowType, isFromDeeplink)
        } else {
            if (landingRepository == null) return

            scope.launch {
                // Location falls back from the destination address to the client location, and the
                // country code falls back to "".
                val resource = landingRepository.fetchActionRequired(
                    service.serviceFlowType,
                    configurationRepository?.getConfig()?.suggestedCountryCode ?: "",
                    addressRepository.getDestinationAddress()?.latLon ?: clientRepository?.clientLocation,
                    addressRepository.getDestinationAddress()?.id
                )

                when (resource) {
                    is Resource.Success -> {
                        val model = resource.data
                        if (model != null) {
                            // A popup is shown only when the flag is strictly true; navigation
                            // then happens only for button index 0.
                            if (service.isClientActionRequired == true && model.popup != null) {
                                mOutput.showPromptWithClick(PromptModel(dialog = model.popup)) { index, _ ->
                                    if (index == 0) {
                                        mOutput.navigateToVertical(service.serviceFlowType, isFromDeeplink)
                                    }
                                }
                            } else {
                                // Without a popup the action deeplink is opened and tracked as
                                // SubServiceClicked when from a deeplink, or as LpServiceClicked
                                // otherwise; a null action means no navigation at all.
                                model.action?.let {
                                    mOutput.navigateToDeeplink(it)
                                    if (isFromDeeplink) {
                                        onServiceSelected(service.serviceFlowType)
                                    } else {
                                        trackLpServiceClicked(service.serviceFlowType)
                                    }
                                }
                            }
                        } else {
                            // A successful response with null data navigates straight to the
                            // vertical.
                            mOutput.navigateToVertical(service.serviceFlowType, isFromDeeplink)
                        }
                    }

                    is Resource.Failure -> resource.error.code?.let { mOutput.showErrorPrompt(it) }
                    else -> Unit
                }
            }
        }
    }

    override fun onServicesLoaded(services: List<GetirServiceBO>) {
        // Runs at most once per install: it needs tracking consent, an unset "lp_tooltip_shown"
        // flag and no in-app message on screen. When a message is showing, nothing is stored, so a
        // later call can still succeed.
        if (configurationRepository?.getTrackingConsent() == true
            && !keyValueDataStore.getBoolean("lp_tooltip_shown", false)
            && !BrazeInAppMessageManager.getInstance().isCurrentlyDisplayingInAppMessage
        ) {
            // The flag is written before showing, so a failure inside showServices is not retried.
            keyValueDataStore.putBoolean("lp_tooltip_shown", true)
            mOutput.showServices(services)
        }
    }

    /**
     * True when the last location update time divided by the session timeout is at most 1, e.g.
     * 1000 and 1000 give 1, so true; 3000 and 1000 give 3, so false. False when
     * configurationRepository is null.
     */
    fun isWithinDeliveryLimit(): Boolean =
        configurationRepository != null &&
            ((configurationRepository!!.getLastLocationUpdateTime() /
                configurationRepository!!.getSessionTimeout()) <= 1)

    fun getBanners() {
        // Without a landingRepository the coroutine returns and nothing is shown beyond the empty
        // first banner pass.
        scope.launch {
            if (landingRepository == null) return@launch

            val result = landingRepository.fetchGlobalMain(
                addressRepository.getDestinationAddress()?.latLon ?: clientRepository?.clientLocation,
                addressRepository.getDestinationAddress()?.id,
                mConfigurationRepository?.getServices()?.map { it.serviceFlowType } as? ArrayList<Int>,
                configurationRepository?.getCurrentCountry()
            )

            when (result) {
                is Resource.Success -> {
                    // The payload is cached before rendering, so the next onViewReady renders it
                    // from cache.
                    landingRepository.setGlobalMain(result.data)
                    handleMainDataLoaded(result.data)
                }

                is Resource.Failure -> {
                    // Clearing the cache on failure makes the next onViewReady fetch again.
                    landingRepository.clearGlobalMain()
                    if (result.error.popup != null || result.error.toastList != null) {
                        // Code defaults to -203 and action to -1 when the error does not carry
                        // them.
                        mOutput.showPrompt(
                            PromptModel(
                                result.error.code?.toInt() ?: -203,
                                result.error.errorAction?.toInt() ?: -1,
                                DialogBOMapper.toDialogBO(result.error.popup),
                                ToastBOMapper.toToastBOList(result.error.toastList)
                            )
                        )
                    } else {
                        // With no popup, no toasts and no code, the failure is silent.
                        result.error.code?.let { mOutput.showErrorPrompt(it) }
                    }
                }

                else -> Unit
            }
        }
    }

    fun trackLpServiceClicked(serviceType: Int) {
        // SubServiceEnabled is false when configurationRepository or its consent is missing.
        analyticsHelper?.sendEventWithParams(
            CoreEvents.LpServiceClicked,
            hashMapOf(
                CoreParams.ClickedServiceType to serviceType,
                CoreParams.SubServiceEnabled to (configurationRepository?.getTrackingConsent() ?: false)
            )
        )
    }

    fun trackServiceClickedAppsFlyer(serviceType: Int) {
        // Flow types 4 and 8 share one event; types not listed, such as 1 or 5, send nothing.
        when (serviceType) {
            2 -> analyticsHelper?.trackAppsFlyerEvent(
                AFEvents.ServiceClickedYemek, null
            )
            3 -> analyticsHelper?.trackAppsFlyerEvent(
                AFEvents.ServiceClickedBuyuk, null
            )
            4, 8 -> analyticsHelper?.trackAppsFlyerEvent(
                AFEvents.ServiceClickedGetirSu, null
            )
            6 -> analyticsHelper?.trackAppsFlyerEvent(
                AFEvents.ServiceClickedLocals, null
            )
            7 -> analyticsHelper?.trackAppsFlyerEvent(
                AFEvents.ServiceClickedTaksi, null
            )
            9 -> analyticsHelper?.trackAppsFlyerEvent(
                AFEvents.ServiceClickedMoov, null
            )
            10 -> analyticsHelper?.trackAppsFlyerEvent(
                AFEvents.ServiceClickedG10, null
            )
        }
    }

    fun handleMainDataLoaded(globalMainDTO: GlobalMainDTO?) {
        // Accepts null: banners are then passed on as null and no map URL is opened.
        mOutput.showBanners(
            applyServiceNamesToBanners(globalMainDTO?.banners),
            getMapInformation(),
            getBannerAutoSlideTime(),
            true,
            true,
            addressRepository.getDestinationAddress(),
            clientRepository?.clientLocation,
            configurationRepository?.getSessionTimeout()?.toInt(),
            lpShouldMapSlideAutomaticallyScenario.shouldMapSlideAutomatically
        )
        mOutput.showAddressSelection(
            clientRepository?.addresses,
            addressRepository.getDestinationAddress(),
            clientRepository?.clientLocation,
            clientRepository?.isFirstLaunch()
        )
        // The map opens at the main warehouse coordinates with the icon of the service matching
        // its flow type, or an empty URL when none matches.
        globalMainDTO?.mainWarehouse?.let {
            val warehouseLatLon = LatLon(latitude = it.lat, longitude = it.lon)
            mOutput.openMapUrl(warehouseLatLon, getStoreIconUrl(it.serviceFlowType))
        }
    }

    fun processOwnerDeeplink(ownerService: Int) {
        // Acts only when ownerService is 0 and the stored page id is 29, 19 or 299; each handled
        // branch adds the action to the pending deeplink actions.
        mConfigurationRepository.getDeeplinkAction()?.let {
            when {
                ownerService == 0 && it.data?.pageId == 29 -> {
                    mOutput.onLoadingStarted()
                    mConfigurationRepository.addDeeplinkAction(it)
                }

                ownerService == 0 && it.data?.pageId == 19 -> {
                    mOutput.showEmptyState()
                    mConfigurationRepository.addDeeplinkAction(it)
                }

                // Without an addressId this branch does nothing, not even addDeeplinkAction.
                ownerService == 0 && it.data?.pageId == 299 -> {
                    it.data?.addressId?.let { addressId ->
                        configurationRepository?.setCustomerId(addressId)
                        addressRepository.checkPreAddressEdit(addressId, preAddressEditCheckCallBack)
                        // The refresh is requested right after the check starts, without waiting
                        // for preAddressEditCheckCallBack.
                        mOutput.onRefresh()
                        mConfigurationRepository.addDeeplinkAction(it)
                    }
                }
            }
        }
    }

    /**
     * Linear scan over the services; throws through mConfigurationRepository when
     * configurationRepository is null.
     */
    fun hasService(ownerService: Int): Boolean {
        for (service in mConfigurationRepository.getServices()) {
            if (service.serviceFlowType == ownerService) return true
        }
        return false
    }

    override fun getServiceByFlowType(serviceFlowType: Int): GetirServiceBO? {
        // Returns the first service of that flow type, or null when none matches or there is no
        // configuration.
        return configurationRepository?.getServices()?.firstOrNull { it.serviceFlowType == serviceFlowType }
    }

    fun getStoreIconUrl(flowType: Int): String {
        val services = mConfigurationRepository?.getServices()?.filter { it.serviceFlowType == flowType }
        // Returns an empty string when no service has this flow type.
        return services?.getOrNull(0)?.storeIconURL ?: ""
    }

    /**
     * Updates the banners in place and returns the same list. When several services share a
     * banner's owner type, the last one wins, and getServices is called again for each banner.
     */
    fun applyServiceNamesToBanners(banners: ArrayList<BannerBO>?): ArrayList<BannerBO>? {
        banners?.forEach { banner ->
            mConfigurationRepository?.getServices()?.forEach { service ->
                if (banner.ownerService == service.serviceFlowType) {
                    banner.serviceText = GATextStyleHelper.getStyledText(service.activeName)
                }
            }
        }
        return banners
    }

    /**
     * Null when the config or its landing texts are missing.
     */
    fun getMapInformation(): MapInformation? = configurationRepository?.getConfig()?.landingPageTexts?.mapInformationText

    /**
     * -1 when the config is missing.
     */
    fun getBannerAutoSlideTime(): Int = configurationRepository?.getConfig()?.bannerAutoSlideTime ?: -1

    fun requestNotificationConsent() {
        // A granted permission or a pending rationale ends the request; the re-prompt runs only
        // when the variant is not 0.
        if (permissionHelper.isPermissionGranted() || permissionHelper.shouldShowRationale()) {
            if (lpNotifBottomSheetScenario.notifReAskingVariant != 0) {
                showNotificationPromptIfNeeded()
            }
            return
        }

        // Tracing checkNotificationPermissionState with the permission not granted and no
        // rationale: notifications off, a missing client repository or marketing allowed each end
        // here. The consent popup is reached only when the client is present, marketing is not
        // allowed and notifications are on.
        if (clientRepository == null || clientRepository!!.isMarketingAllowed || !isNotificationEnabled()) {
            if (lpNotifBottomSheetScenario.notifReAskingVariant != 0) {
                showNotificationPromptIfNeeded()
            }
            return
        }

        clientRepository!!.setAnalyticsEnabled(true)
        // The scenario chooses between the server-supplied consent popup and the local permission
        // screen.
        if (notificationConsentScenario.isNotificationConsentEnabled()) {
            getNotificationConsentData()
        } else {
            mOutput.showNewPermissionScreen(true)
        }
    }

    fun checkNotificationPermissionState() {
        // Runs the request when either the system permission or the client's notification setting
        // is off.
        if (!permissionHelper.isPermissionGranted() || !isNotificationEnabled()) {
            requestNotificationConsent()
        }
    }

    fun showNotificationPromptIfNeeded() {
        // Re-prompts once the notification count reaches the variant, e.g. count 3 with variant 2
        // passes and count 1 does not.
        if (clientRepository != null &&
            clientRepository.getNotificationCount() >= lpNotifBottomSheetScenario.notifReAskingVariant
        ) {
            clientRepository.setActiveService(0)
            mOutput.attachClientRepository(clientRepository)
            clientRepository.setAnalyticsEnabled(true)
        }
    }

    fun handleLocationPermissionPrompt() {
        // The reset happens when this is false: not the first launch, a variant above 0, and
        // cartCount at least the variant, e.g. variant 3 with count 3 resets while count 2 does
        // nothing.
        val shouldResetCount = (clientRepository != null && clientRepository!!.isFirstLaunch()) ||
            lpLocationPermissionBottomSheetScenario.locationReAskingVariant <= 0 ||
            (clientRepository?.cartCount ?: 0) < lpLocationPermissionBottomSheetScenario.locationReAskingVariant

        if (!shouldResetCount) {
            clientRepository?.cartCount = 0
            clientRepository?.let { mOutput.bindClientRepository(it) }
        }
    }

    fun isNotificationEnabled(): Boolean {
        // False when there is no client repository or no client.
        val client: ClientBO? = clientRepository?.client
        return client != null && client.sendNtf
    }

    fun getFinanceMarketData() {
        // Mirrors getBanners for the market rate; successful null data shows nothing.
        if (landingRepository == null) return

        scope.launch {
            val suggestedCountryCode = configurationRepository?.getConfig()?.suggestedCountryCode ?: ""
            val resource = landingRepository.fetchFinanceMarketRate(
                suggestedCountryCode,
                addressRepository.getDestinationAddress()?.latLon ?: clientRepository?.clientLocation,
                addressRepository.getDestinationAddress()?.id,
                mConfigurationRepository?.getServices()?.map { it.serviceFlowType } as? ArrayList<Int>
            )

            when (resource) {
                is Resource.Success -> resource.data?.let { mOutput.showMarketRate(it) }
                is Resource.Failure -> resource.error.code?.let { mOutput.showErrorPrompt(it) }
                else -> Unit
            }
        }
    }

    fun checkDistanceToLastKnownLocation(suppliedDistance: Int, addressBOS: ArrayList<AddressBO>?) {
        // The result arrives through the callback, and a failure is ignored.
        locationHelper.getLastKnownLocation(object : LocationHelper.GetLastKnownLocationCallback {
            override fun onLocationReceived(latLon: LatLon?) {
                // Returns when no destination snapshot exists or no location is known.
                if (destinationAddress == null || latLon == null) return

                // The address list appears only when the distance is strictly greater than
                // suppliedDistance, e.g. 500 and a distance of 800 show it, while 500 and 500 do
                // not.
                if (suppliedDistance < CommonHelperImpl.distanceBetweenLatLonLocation(latLon, destinationAddress?.latLon)) {
                    mOutput.showClientAddresses(addressBOS!!, "system")
                }
            }

            override fun onFailure() {
                // no-op
            }
        })
    }

    fun updateDestinationAddress(serverDistance: Int, clientAddresses: ArrayList<AddressBO>?) {
        // With no destination address, destinationAddress keeps its earlier value and no location
        // request is made.
        if (addressRepository.getDestinationAddress() == null) return

        destinationAddress = addressRepository.getDestinationAddress()
        checkDistanceToLastKnownLocation(serverDistance, clientAddresses)
    }

    fun observeAddressEvents() {
        // Each collect runs until the scope is cancelled, so both collectors live for the whole
        // interactor.
        scope.launch {
            addressBottomSheetHelper.getShowAddressBottomSheetEvents().collect(
                AddressBottomSheetCollector(this@LandingInteractor)
            )
        }

        scope.launch {
            addressBottomSheetHelper.getAddressChangeEvents().collect(
                AddressChangeCollector(this@LandingInteractor)
            )
        }
    }

    private fun getNotificationConsentData() {
        scope.launch {
            // Requests only the notification popup field of the onboarding data, in the current
            // language and country.
            val language = languageHelper.getCurrentLanguage()
            val countryCode = configurationRepository?.getCurrentCountry()

            val resource = onboardingRepository.getOnboardingData(
                language,
                countryCode,
                setOf(OnboardingField.NOTIFICATION_POPUP)
            )

            when (resource) {
                is Resource.Success -> {
                    val notificationPopup = resource.data.data.notificationPopup
                    // A success without a popup shows nothing; the popup fields are copied one to
                    // one into a DialogBO.
                    if (notificationPopup != null) {
                        val dialogBO = DialogBO(
                            imageUrl = notificationPopup.imageUrl,
                            message = notificationPopup.message,
                            title = notificationPopup.title,
                            isFullScreen = notificationPopup.isFullScreen,
                            positiveButton = notificationPopup.positiveButton,
                            negativeButton = notificationPopup.negativeButton
                        )
                        mOutput.showPrompt3(
                            PromptModel(
                                dialog = dialogBO
                            )
                        )
                    }
                }

                is Resource.Failure -> resource.error.code?.let { mOutput.showErrorPrompt(it) }
                else -> Unit
            }
        }
    }
}
