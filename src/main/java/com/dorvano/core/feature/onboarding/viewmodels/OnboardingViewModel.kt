/*
 * Runs the onboarding screens. It keeps form input and screen content in state flows and sends
 * one-off UI events through shared flows. A Get Started or Continue as Guest press goes through
 * decideGetStartedButtonAction or decideContinueAsGuestButtonAction, then proceedWithPermission.
 * That leads either to a location check or to sendInitRequest, which fetches a notification token
 * and then a device id before handing this view model to OnboardingDeviceIdCallback. applyInitData
 * writes an init response into the key-value store and repositories, then updates order workers,
 * finance and subscription state, analytics, languages and agreements. Plain mutable fields such
 * as isGetStartedFlow and permissionRequestCount carry state between the UI and these steps.
 */
package com.dorvano.core.feature.onboarding.viewmodels

import androidx.lifecycle.viewModelScope
import com.dorvano.ab_tool.internal.data.model.Segment
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.domain.executor.impl.ThreadExecutor
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.common.util.mapper.analytics.ClientMapper
import com.dorvano.common.util.mapper.analytics.LatLonMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.BaseUrlCacheValidation
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.core.api.model.LanguageBO
import com.dorvano.core.api.model.NotificationScreen
import com.dorvano.core.api.model.OnboardingResponseModel
import com.dorvano.core.api.model.ScreenData
import com.dorvano.core.api.util.ResponseModelMapper
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.business.ConfigBO
import com.dorvano.core.domain.model.business.DecidedLocationBO
import com.dorvano.core.domain.model.business.GetirFinanceStatusBO
import com.dorvano.core.domain.model.business.GetirSubscriptionStatusBO
import com.dorvano.core.domain.model.dto.AgreementDTO
import com.dorvano.core.domain.model.dto.InitDTO
import com.dorvano.core.domain.model.dto.LanguageDTO
import com.dorvano.core.domain.model.dto.OnboardingCarouselDTO
import com.dorvano.core.domain.model.dto.OnboardingScreenContentDTO
import com.dorvano.core.domain.model.dto.toOnboardingCarouselDto
import com.dorvano.core.domain.usecase.onboarding.SendOtpUseCase
import com.dorvano.core.domain.worker.AddressWorker
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider
import com.dorvano.core.domain.worker.impl.DeviceIdBackgroundWorker
import com.dorvano.core.domain.worker.impl.InstanceIDTokenBackgroundWorker
import com.dorvano.core.feature.onboarding.enums.NavigationClicks
import com.dorvano.core.feature.onboarding.enums.OnboardingField
import com.dorvano.core.feature.onboarding.model.GetOtpUiModel
import com.dorvano.core.feature.onboarding.model.InitUiModel
import com.dorvano.core.feature.onboarding.model.LocationFunctionalityUiModel
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.agreement.AgreementRepository
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.core.util.helper.PermissionHelper
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker
import com.dorvano.getirfood.domain.worker.FoodOrderWorker
import com.dorvano.water.api.WaterApi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zaltario.extensions.isPresent
import com.zaltario.util.theme.ThemePreferenceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.beans.PropertyChangeListener
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Methods read repositories and analytics through the overridden dependencyProvider property near
 * the end of the class, not through the constructor parameter of the same name.
 */
@HiltViewModel
class OnboardingViewModel @Inject constructor(
    dependencyProvider: CoreDependencyProvider,
    private val locationHelper: LocationHelper,
    internal val environmentRepository: EnvironmentRepository,
    internal val addressRepository: AddressRepository,
    internal val keyValueDataStore: KeyValueDataStore,
    private val mainThread: MainThread,
    private val marketOrderWorkerProvider: MarketOrderWorkerProvider,
    private val foodOrderWorker: FoodOrderWorker,
    private val waterApi: WaterApi,
    private val artisanOrderWorker: ArtisanOrderWorker,
    private val themePreferenceProvider: ThemePreferenceProvider,
    private val agreementRepository: AgreementRepository,
    internal val languageHelper: LanguageHelper,
    private val sendOtpUseCase: SendOtpUseCase
) : CoreBaseViewModel(dependencyProvider) {

    /**
     * Filled from the current config in initWithCountryCode, so it stays null until that call.
     */
    var yandexApiKey: String? = null
    var pendingEmail: String? = null
    /**
     * An empty string means no social token. getLoginSourceName, getLoginMethod, getFirstName and
     * getSurname branch on these two fields.
     */
    var facebookAccessToken = ""
    var googleIdToken = ""
    /**
     * Raised only by incrementPermissionRequests. At 0, proceedWithPermission runs the location
     * check; from 1 upward it goes straight to sendInitRequest.
     */
    var permissionRequestCount = 0
    /**
     * Flipped on every checkHasAskedForFineLocationSwitch call, so it alternates and is not a
     * one-way flag.
     */
    var hasAskedForFineLocation = false
    /**
     * Set by the two decide button actions, and read by performButtonActions to choose which event
     * to emit.
     */
    var isGetStartedFlow = false
    /**
     * Only when this and location permission are both true do the decide button actions emit their
     * event at once and skip the permission path.
     */
    var shouldShowConsentPopup = false
    /**
     * Written by the success callback in lastKnownLocation, and can be set to null there if the
     * helper reports no location.
     */
    var lastKnownLatLon: LatLon? = null
    /**
     * Sent with the stored cache timestamp by buildBaseUrlCacheValidation.
     */
    var isBaseUrlCacheExpired = false
    /**
     * Replaced from the phone number screen data, not a welcoming screen, when onboarding data
     * loads.
     */
    var welcomeScreenContent = OnboardingScreenContentDTO()
        private set
    /**
     * Replaced from the OTP screen data when onboarding data loads; it keeps the default object if
     * that data is absent.
     */
    var otpScreenContent = OnboardingScreenContentDTO()
        private set
    /**
     * Overwritten only when the onboarding response carries a notification screen; otherwise the
     * default instance stays.
     */
    var notificationScreen = NotificationScreen()
    /**
     * Defaults to one second and can be changed only from inside the module.
     */
    var delayMillis = 1000L
        internal set
    /**
     * Read by sendOtpRequest, where null becomes an empty phone number.
     */
    var phoneNumberHint: String? = null
    var otpHint: String? = null
    /**
     * Compared in getSegmentSource and logged as is by showLoginOptionsSheet. An empty value
     * counts as onboarding.
     */
    var source = ""

    // --- Flow States ---
    private val promptState = MutableStateFlow<GetirPrompt?>(null)
    /**
     * Null means no prompt to show; setPrompt and clearPrompt are the only writers.
     */
    val promptFlow = promptState.asStateFlow()

    /**
     * Replaced as a whole list when onboarding data loads, and empty before that or when the
     * response has no screens.
     */
    private val carouselItemsState =
        MutableStateFlow<List<OnboardingCarouselDTO>>(emptyList())
    val carouselItemsFlow = carouselItemsState.asStateFlow()

    /**
     * These three states are written only through setEmail, setFirstName and setSurname, and feed
     * fieldsIsEnabled.
     */
    private val emailState = MutableStateFlow("")
    private val firstNameState = MutableStateFlow("")
    private val surnameState = MutableStateFlow("")
    /**
     * Starts as an empty string rather than null, so errorMessage returns "" until something sets
     * it.
     */
    internal val errorMessageState = MutableStateFlow<String?>("")
    val fieldsIsEnabled: SharedFlow<Boolean> = combine(
        emailState,
        firstNameState,
        surnameState
    ) { email, firstName, surname ->
        email.isNotBlank() && firstName.isNotBlank() && surname.isNotBlank()
    }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
    /**
     * Toggled around the onboarding data request in startOnboardingAnimations and by setLoading.
     */
    internal val loadingState = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = loadingState

    /**
     * Has no buffer, so each emit suspends until every current collector has taken the click. It
     * is exposed as a MutableSharedFlow, so outside code can emit into it as well.
     */
    private val navigationClicks = MutableSharedFlow<NavigationClicks>()
    val navigationClicksFlow: MutableSharedFlow<NavigationClicks> = navigationClicks

    /**
     * Emitted only from sendOtpRequest, with one event for each Success or Failure result.
     */
    internal val otpEvents = MutableSharedFlow<GetOtpUiModel>()
    val otpEventsFlow = otpEvents.asSharedFlow()

    /**
     * Fed by lastKnownLocation on failure and by the three checkLocationFunctionality callbacks.
     */
    internal val locationFunctionalityEvents = MutableSharedFlow<LocationFunctionalityUiModel>()
    val locationFunctionalityFlow = locationFunctionalityEvents.asSharedFlow()

    /**
     * Starts at Idle, and resetToIdle puts it back there.
     */
    internal val initState = MutableStateFlow<InitUiModel>(InitUiModel.Idle)
    val initStateFlow = initState.asStateFlow()

    private val fineLocationSwitchEvents = MutableSharedFlow<Unit>()
    val fineLocationSwitchFlow = fineLocationSwitchEvents.asSharedFlow()

    private val getStartedEvents = MutableSharedFlow<Unit>()
    val getStartedFlow = getStartedEvents.asSharedFlow()

    /**
     * The one-slot buffer lets the non-suspending tryEmit in resetToIdle keep the event for a
     * collector that has not taken it yet. With no collector, the event is dropped.
     */
    private val resetEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val resetEventsFlow = resetEvents.asSharedFlow()

    private val continueAsGuestEvents = MutableSharedFlow<Unit>()
    val continueAsGuestFlow = continueAsGuestEvents.asSharedFlow()

    /**
     * Starts at 5, and setProgress replaces it with whatever value it is given.
     */
    private val _progressState = MutableStateFlow(5)
    val progressFlow = _progressState.asStateFlow()

    /**
     * Read once on first access and cached, so later changes to the active service are not
     * reflected here. The lazy block uses the constructor parameter, not the overridden property.
     */
    val activeService: Int by lazy {
        dependencyProvider.configurationRepository.getCurrentActiveService()
    }

    /**
     * The same instance is added in registerPropertyListeners and removed in onCleared, so removal
     * targets exactly the object that was registered.
     */
    private val propertyChangeListener = PropertyChangeListener { propertyChangeEvent ->
        viewModelScope.launch {
        }
    }

    init {
        initialize()
    }

    /**
     * Called once, at construction. Nothing in the tree says what it sets up: the listeners are
     * registered by the activities (registerPropertyListeners) and each screen starts its own
     * requests, so it has nothing left to do.
     */
    private fun initialize() {
    }

    /**
     * The data request is launched in a coroutine, so the key read and setWelcomeShown(false) run
     * before the onboarding content arrives.
     */
    fun initWithCountryCode(phoneCountryCode: String?) {
        startOnboardingAnimations(phoneCountryCode)
        yandexApiKey = dependencyProvider.configurationRepository.getConfig().yandexApiKey
        dependencyProvider.clientRepository.setWelcomeShown(false)
    }

    /**
     * Blanking all three fields drives fieldsIsEnabled to false.
     */
    fun clearUserInputs() {
        setEmail("")
        setFirstName("")
        setSurname("")
    }

    /**
     * The reset event is sent before the state goes back to Idle, so collectors of both see the
     * reset first.
     */
    fun resetToIdle() {
        resetEvents.tryEmit(Unit)
        initState.value = InitUiModel.Idle
    }

    /**
     * Both outcomes continue to sendInitRequest. Failure also asks the UI to start the location
     * service, and success stores the received location, even a null one, first.
     */
    fun lastKnownLocation(permissionHelper: PermissionHelper) {
        locationHelper.getLastKnownLocation(object : LocationHelper.GetLastKnownLocationCallback {
            override fun onFailure() {
                sendInitRequest(permissionHelper)
                viewModelScope.launch {
                    locationFunctionalityEvents.emit(LocationFunctionalityUiModel.StartLocationService)
                }
            }

            override fun onLocationReceived(latLon: LatLon?) {
                lastKnownLatLon = latLon
                sendInitRequest(permissionHelper)
            }
        })
    }

    /**
     * The two lookups are chained: the device id is fetched only inside the token callback. A null
     * token ends the chain, so no device id request is made and OnboardingDeviceIdCallback is
     * never created.
     */
    fun sendInitRequest(permissionHelper: PermissionHelper) {
        InstanceIDTokenBackgroundWorker(
            ThreadExecutor.getInstance(),
            mainThread, keyValueDataStore, environmentRepository
        )
            .fetchNtfToken(object : InstanceIDTokenBackgroundWorker.NtfTokenCallback {
                override fun onComplete(ntfToken: String?) {
                    if (ntfToken != null) {
                        DeviceIdBackgroundWorker(
                            ThreadExecutor.getInstance(),
                            mainThread,
                            environmentRepository
                        )
                            .fetchDeviceId(OnboardingDeviceIdCallback(this@OnboardingViewModel, ntfToken, permissionHelper))
                    }
                }
            })
    }

    /**
     * Each callback emit is launched in viewModelScope because emit suspends and the callers are
     * plain functions.
     */
    fun performButtonActions() {
        viewModelScope.launch {
            if (isGetStartedFlow) getStartedEvents.emit(Unit)
            else continueAsGuestEvents.emit(Unit)
        }
    }

    /**
     * "0" is the timestamp used when no cache date has been stored yet.
     */
    fun buildBaseUrlCacheValidation(): BaseUrlCacheValidation {
        val timestamp = keyValueDataStore.getString("BASE_URL_CACHE_DATE", "0")
        return BaseUrlCacheValidation(timestamp, isBaseUrlCacheExpired)
    }

    /**
     * Maps the helper's three outcomes onto LocationFunctionalityUiModel: a settings change with
     * the raw helper object, Functional, or NotFunctional with a prompt built from the dialog
     * type.
     */
    fun checkLocationFunctionality(isRecheck: Boolean = false) {
        locationHelper.checkLocationFunctionality(object :
            LocationHelper.CheckLocationFunctionalityCallback {
            override fun onResult(anyObject: Any?) {
                viewModelScope.launch {
                    locationFunctionalityEvents.emit(
                        LocationFunctionalityUiModel.OnLocationSettingChangeRequired(anyObject)
                    )
                }
            }

            override fun onLocationEnabled() {
                viewModelScope.launch {
                    locationFunctionalityEvents.emit(LocationFunctionalityUiModel.Functional)
                }
            }

            override fun onDialogRequested(dialogType: Int) {
                viewModelScope.launch {
                    locationFunctionalityEvents.emit(
                        LocationFunctionalityUiModel.NotFunctional(
                            getPromptForErrorCode(dialogType)
                        )
                    )
                }
            }
        })
    }

    /**
     * Example: on the first press permissionRequestCount is 0, so the location check runs. After
     * incrementPermissionRequests it is 1, and the next press sends the init request instead.
     */
    fun proceedWithPermission(permissionHelper: PermissionHelper) {
        if (permissionRequestCount >= 1) sendInitRequest(permissionHelper)
        else checkLocationFunctionality()
    }

    /**
     * Launched because emit on the unbuffered flow suspends until collectors receive the click.
     */
    fun setNavigationClick(button: NavigationClicks) {
        viewModelScope.launch { navigationClicks.emit(button) }
    }

    fun setPrompt(prompt: PromptModel?) {
        promptState.value = convertPrompt(prompt)
    }

    fun clearPrompt() {
        promptState.value = null
    }

    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    fun incrementPermissionRequests() {
        permissionRequestCount++
    }

    /**
     * Both tokens are overwritten on every call. Passing only googleIdToken therefore also clears
     * facebookAccessToken back to "", which then changes the login source and name-splitting
     * logic.
     */
    fun setSocialTokens(
        facebookAccessToken: String = "",
        googleIdToken: String = ""
    ) {
        this.googleIdToken = googleIdToken
        this.facebookAccessToken = facebookAccessToken
    }

    fun sendOtpRequest() {
        viewModelScope.launch {
            val param = SendOtpUseCase.Param(
                countryCode = pendingEmail.orEmpty(),
                phoneNumber = phoneNumberHint.orEmpty()
            )
            // Each emitted result is checked. Success emits a Success event, Failure emits a
            // Failure with null, and any other Resource value emits nothing.
            sendOtpUseCase(param).collect { result ->
                if (result is Resource.Success<*>) {
                    otpEvents.emit(GetOtpUiModel.Success())
                } else if (result is Resource.Failure) {
                    otpEvents.emit(GetOtpUiModel.Failure(null))
                }
            }
        }
    }

    /**
     * A pop-up or profile tab source maps to the login bottom sheet value. Every other source,
     * including the empty default, maps to onboarding.
     */
    fun getSegmentSource(): String {
        if (source == HumanizedNames.NAME_POP_UP.value || source == HumanizedNames.NAME_PROFILE_TAB.value) return SegmentSource.LOGIN_BOTTOMSHEET.value
        return SegmentSource.ONBOARDING.value
    }

    fun setCountry(country: String?) {
        dependencyProvider.configurationRepository.setCurrentCountry(country)
    }

    /**
     * A null list saves nothing and leaves stored languages as they were, while an empty list
     * stores an empty list.
     */
    fun saveAvailableLanguages(availableLanguages: List<LanguageBO>?) {
        val languageDTOList = ArrayList<LanguageDTO>()
        if (availableLanguages != null) {
            for (languageBO in availableLanguages) {
                languageDTOList.add(ResponseModelMapper.toLanguageDTO(languageBO))
            }
            dependencyProvider.configurationRepository.setLanguages(languageDTOList)
        }
    }

    /**
     * An id the configuration does not report as registered is replaced by a newly created one; a
     * registered id is returned unchanged.
     */
    fun resolveDeviceId(deviceId: String?): String? {
        val configurationRepository = dependencyProvider.configurationRepository
        return if (!configurationRepository.isDeviceRegistered(deviceId)) {
            configurationRepository.createUniqueDeviceIdForEmptyUsers()
        } else {
            deviceId
        }
    }

    /**
     * Tagged with the same source value that getSegmentSource derives from the source field.
     */
    fun trackContinueWithoutLogin() {
        val params: MutableMap<BaseParams, Any?> = HashMap()
        params.put(CommonParams.Source, getSegmentSource())
        dependencyProvider.analyticsHelper
            .sendEventWithParams(CoreEvents.ContinueWithoutLogin, params)
    }

    /**
     * Sends the configured active service types together with the flag passed in from the init
     * response.
     */
    fun trackServiceAvailability(isExistAvailableServices: Boolean) {
        val params: MutableMap<BaseParams, Any?> = HashMap()
        params.put(
            CoreParams.AvailableServices,
            dependencyProvider.configurationRepository.getActiveServiceTypes()
        )
        params.put(
            CoreParams.ServiceAvailabilityFlag,
            isExistAvailableServices
        )
        dependencyProvider.analyticsHelper
            .sendEventWithParams(CoreEvents.ServiceAvailability, params)
    }

    /**
     * Records a non-fatal Crashlytics exception with a fixed message and no stack context beyond
     * this call.
     */
    fun recordLocationCallbackError() {
        FirebaseCrashlytics.getInstance()
            .recordException(Throwable("onSettingChangeRequired: Error"))
    }

    fun trackGetStartedClicked() {
        dependencyProvider.analyticsHelper.sendEventWithParams(
            CoreEvents.OnboardingGetStartedClicked,
            HashMap<BaseParams, Any?>()
        )
    }

    fun trackLocationWarningPopupShown() {
        dependencyProvider.analyticsHelper
            .sendBaseEvent(CoreEvents.LocationWarningPopupShown)
    }

    fun trackLocationPermissionResult(isGranted: Boolean) {
        if (isGranted) dependencyProvider.analyticsHelper
            .sendBaseEvent(CoreEvents.LocationPermissionGranted)
        else dependencyProvider.analyticsHelper
            .sendBaseEvent(CoreEvents.LocationPermissionDenied)
    }

    /**
     * Precedence is Facebook, then Google, then the form. With both tokens set, the result is the
     * Facebook name.
     */
    fun getLoginSourceName(): String {
        if (facebookAccessToken.isNotEmpty()) return HumanizedNames.NAME_FACEBOOK.value
        else if (googleIdToken.isNotEmpty()) return HumanizedNames.NAME_GOOGLE.value
        return HumanizedNames.NAME_FORM.value
    }

    /**
     * Any non-empty social token counts as social; only when both are empty is the method the
     * form.
     */
    fun getLoginMethod(): String {
        return if (facebookAccessToken.isNotEmpty() || googleIdToken.isNotEmpty()) HumanizedNames.NAME_SOCIAL.value
        else HumanizedNames.NAME_FORM.value
    }

    fun trackLoginSuccessful() {
        val eventParams: MutableMap<BaseParams, Any?> = HashMap()
        eventParams.put(CommonParams.Source, getLoginSourceName())
        dependencyProvider.analyticsHelper
            .sendEventWithParams(CoreEvents.LoginSuccessful, eventParams)
    }

    /**
     * Both stored timestamps go back to 0.
     */
    fun resetPopupTimestamps() {
        keyValueDataStore.putLong("popup_shown_timestamp", 0L)
        keyValueDataStore.putLong(
            "popup_image_loaded_timestamp",
            0L
        )
    }

    /**
     * The phone country code wins over the system locale. One of the two must be non-null or the
     * !! throws. Uppercasing with Locale.ROOT keeps the result independent of the device language,
     * so "tr" becomes "TR" everywhere.
     */
    fun trackOnboardingScreenShown(phoneCountryCode: String?) {
        val params: MutableMap<BaseParams, Any?> = HashMap()
        params.put(
            CoreParams.LanguageCode,
            dependencyProvider.configurationRepository.getCurrentLanguage()
        )
        params.put(
            CommonParams.CountryCode,
            (phoneCountryCode ?: CommonHelperImpl.getSystemLocale())!!.uppercase(Locale.ROOT)
        )
        dependencyProvider.analyticsHelper
            .logScreen(
                CoreScreens.Onboarding,
                params
            )
    }

    /**
     * Loading is switched on before the request and off on both Success and Failure. The five
     * requested fields cover the welcoming screens, the phone and OTP screens and two text blocks.
     */
    fun startOnboardingAnimations(phoneCountryCode: String?) {
        viewModelScope.launch {
            setLoading(true)
            dependencyProvider.onboardingRepository.getOnboardingData(
                languageHelper.getLanguageTag(),
                (phoneCountryCode ?: CommonHelperImpl.getSystemLocale())!!.uppercase(Locale.ROOT),
                setOf(
                    OnboardingField.WELCOMING_SCREENS,
                    OnboardingField.OTP_SCREEN, OnboardingField.PHONE_NUMBER_SCREEN,
                    OnboardingField.MARKETING_TEXT, OnboardingField.PAYMENT_METHOD_TEXT
                )
            ).let { result ->
                if (result is Resource.Success<*>) {
                    setLoading(false)
                    val screenData =
                        (result.data as OnboardingResponseModel).data

                    // Every screen is mapped with the same two default animation files, and a
                    // missing screens list becomes an empty carousel.
                    carouselItemsState.value = screenData.screens?.map { screen ->
                        screen.toOnboardingCarouselDto(
                            dependencyProvider.lottieHelper.getOnboardingBackgroundStarLottie(),
                            dependencyProvider.lottieHelper.getDefaultOnboardingAnimationLottieFile()
                        )
                    } ?: emptyList()

                    // Absent screens leave the previous content objects in place.
                    screenData.phoneNumberScreen?.let(::setWelcomeScreenContent)
                    screenData.otpScreen?.let(::setOtpScreenContent)
                    screenData.notificationScreen?.let { notificationScreen = it }
                } else if (result is Resource.Failure) {
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Only contentType and contentURL are kept from the screen data.
     */
    fun setWelcomeScreenContent(data: ScreenData) {
        welcomeScreenContent = OnboardingScreenContentDTO(data.contentType, data.contentURL)
    }

    fun setOtpScreenContent(data: ScreenData) {
        otpScreenContent = OnboardingScreenContentDTO(data.contentType, data.contentURL)
    }

    /**
     * Logs the login options screen with the current source and active service; nothing else
     * changes.
     */
    fun showLoginOptionsSheet() {
        val params: MutableMap<BaseParams, Any?> = HashMap()
        params.put(CommonParams.Source, source)
        params.put(
            CommonParams.ServiceType,
            dependencyProvider.configurationRepository.getCurrentActiveService()
        )
        dependencyProvider.analyticsHelper.logScreen(
            CoreScreens.LoginOptionsBottomSheet, params
        )
    }

    fun showLocationPermissionPrompt() {
        dependencyProvider.analyticsHelper
            .sendScreenView(CoreScreens.LocationPermissionPrompt)
    }

    /**
     * Example: with permission granted and the consent popup due, the event goes out at once. If
     * either is false, the flag is set to true so performButtonActions later emits Get Started,
     * and the permission path starts.
     */
    fun decideGetStartedButtonAction(
        hasLocationPermission: Boolean,
        permissionHelper: PermissionHelper
    ) {
        if (hasLocationPermission && shouldShowConsentPopup) {
            viewModelScope.launch { getStartedEvents.emit(Unit) }
        } else {
            isGetStartedFlow = true
            proceedWithPermission(permissionHelper)
        }
    }

    /**
     * Mirrors the Get Started decision but sets the flag to false, so the later
     * performButtonActions call emits the guest event.
     */
    fun decideContinueAsGuestButtonAction(
        hasLocationPermission: Boolean,
        permissionHelper: PermissionHelper
    ) {
        if (hasLocationPermission && shouldShowConsentPopup) {
            viewModelScope.launch { continueAsGuestEvents.emit(Unit) }
        } else {
            isGetStartedFlow = false
            proceedWithPermission(permissionHelper)
        }
    }

    /**
     * True only when all three inputs are false. For example, a permission denied earlier blocks
     * the consent even without the permission.
     */
    fun isNotificationConsentDue(
        hasNotificationPermission: Boolean,
        hasNotificationPermissionDeniedBefore: Boolean,
        shouldShowNotifConsentAsPopupOnLP: Boolean
    ): Boolean {
        return !hasNotificationPermission &&
                !hasNotificationPermissionDeniedBefore &&
                !shouldShowNotifConsentAsPopupOnLP
    }

    /**
     * True only when none of the three fields reports an error.
     */
    fun isFormValid(
        nameHasError: Boolean,
        surnameHasError: Boolean,
        emailHasError: Boolean
    ): Boolean {
        return !nameHasError && !surnameHasError && !emailHasError
    }

    /**
     * Alternates between calls. The first call, with the flag false, emits the switch event and
     * then sets the flag to true; the second reads the last known location and sets it back to
     * false.
     */
    fun checkHasAskedForFineLocationSwitch(permissionHelper: PermissionHelper) {
        if (hasAskedForFineLocation) {
            lastKnownLocation(permissionHelper)
        } else viewModelScope.launch { fineLocationSwitchEvents.emit(Unit) }
        toggleFineLocationAsked()
    }

    fun toggleFineLocationAsked() {
        hasAskedForFineLocation = !hasAskedForFineLocation
    }

    fun setProgress(phoneEntry: Int) {
        _progressState.value = phoneEntry
    }

    /**
     * A null status leaves both repositories unchanged.
     */
    fun applySubscriptionStatus(statusBO: GetirSubscriptionStatusBO?) {
        if (statusBO != null) {
            val clientRepository = dependencyProvider.clientRepository
            clientRepository.setAnonymous(statusBO.isSubscribed)
            dependencyProvider.configurationRepository.setTrackingEnabled(statusBO.isActive)
        }
    }

    /**
     * Each order slice of the init response goes to its own worker. The two market workers are
     * looked up by the service numbers 10 and 3.
     */
    fun applyOrderInit(initDTO: InitDTO) {
        marketOrderWorkerProvider.getWorkerForService(10)
            .syncOrderWithBasket(initDTO.currentG10Order, false)
        marketOrderWorkerProvider.getWorkerForService(3)
            .syncOrderWithBasket(initDTO.currentMarketOrder, false)
        foodOrderWorker.saveOrder(initDTO.currentFoodOrder)
        waterApi.rateOrder(initDTO.currentWaterMpOrder)
        artisanOrderWorker.updateOrder(initDTO.currentArtisanOrder)
    }

    /**
     * The coordinates are written only when the response names a decided address; otherwise the
     * client location stays as it was.
     */
    fun applyDecidedLocation(decidedLoc: DecidedLocationBO) {
        if (decidedLoc.decidedAddressId != null) {
            val client = dependencyProvider.clientRepository.client
            client.lat = decidedLoc.lat
            client.lon = decidedLoc.lon
        }
    }

    /**
     * Null does nothing. An active, financed status fetches the loyalty balance; any other status
     * clears a stored balance, but only if one is present.
     */
    fun applyFinanceStatus(statusBO: GetirFinanceStatusBO?) {
        if (statusBO != null) {
            val clientRepository = dependencyProvider.clientRepository
            clientRepository.setEmailVerified(statusBO.isFinanced)
            if (statusBO.isActive && statusBO.isFinanced) {
                getFinanceLoyaltyBalance()
            } else if (clientRepository.financeLoyaltyBalance != null) {
                clientRepository.setFinanceLoyaltyBalance(null)
            }
        }
    }

    /**
     * A lookup that finds no address, including for a null id, leaves the destination address
     * unchanged.
     */
    fun applyDecidedAddress(decidedAddressId: String?) {
        val address: AddressBO? =
            AddressWorker(dependencyProvider.clientRepository).findAddressById(decidedAddressId)
        if (address != null) addressRepository.setDestinationAddress(address)
    }

    /**
     * The steps run in order: key-value entries, configuration, client data, orders, finance and
     * subscription status, then analytics, languages, country, theme and agreements. A missing
     * config falls back to a default ConfigBO.
     */
    fun applyInitData(initDTO: InitDTO, permissionHelper: PermissionHelper) {
        keyValueDataStore.putString("token_code", initDTO.tokenCode)
        keyValueDataStore.putBoolean(
            "is_public", initDTO.isPublic
        )
        keyValueDataStore.putInt("confirmed_age", -1)

        // clearCache runs before the setters below, so whatever it clears cannot remove the values
        // written right after it.
        dependencyProvider.configurationRepository.clearCache()
        dependencyProvider.configurationRepository
            .setConfig(initDTO.config ?: ConfigBO())
        dependencyProvider.configurationRepository
            .setExistAvailableServices(initDTO.isExistAvailableServices)
        dependencyProvider.configurationRepository.setServicesWithFlow(
            initDTO.serviceFlowTypes, initDTO.currentServiceFlowType
        )
        dependencyProvider.configurationRepository.setShareMessages(initDTO.shareMessages)
        dependencyProvider.configurationRepository.setLoyalty(initDTO.config?.loyaltyInfo)
        dependencyProvider.configurationRepository.setLastAppVersion(initDTO.landingDesignVariant)
        dependencyProvider.configurationRepository.setGridBottomSheetVariant(initDTO.gridBottomSheetVariant)
        dependencyProvider.configurationRepository.setLocationPermissionAsked(initDTO.isHidingEnabled)
        dependencyProvider.configurationRepository.setRatingPrompted(initDTO.isEligibleToShowGridBottomSheet)
        dependencyProvider.configurationRepository.setTrackingConsent(initDTO.isEligibleToShowTooltip)
        dependencyProvider.configurationRepository
            .setNotificationPermissionAsked(initDTO.isEligibleToShowTwoBigGridLP)

        // The segment is stamped with the current instant as an ISO-8601 string.
        initDTO.userSegments?.let {
            dependencyProvider.clientRepository.setSegment(
                Segment(Instant.now().toString(), it)
            )
        }

        // The client is set before the decided-location step, which reads clientRepository.client
        // to write coordinates.
        initDTO.client?.let {
            dependencyProvider.clientRepository.setClient(it)
        }

        initDTO.decidedLocation?.let {
            applyDecidedAddress(it.decidedAddressId)
            applyDecidedLocation(it)
        }

        applyOrderInit(initDTO)
        applyFinanceStatus(initDTO.getirFinanceStatus)
        applySubscriptionStatus(initDTO.getirSubscriptionStatus)

        resetPopupTimestamps()
        // The identity is sent before setCountry runs, so it carries the country the configuration
        // held before this response.
        trackClientLogin(initDTO.client, permissionHelper)
        trackServiceAvailability(initDTO.isExistAvailableServices)
        saveAvailableLanguages(initDTO.availableLanguages)
        setCountry(initDTO.isoCountryCode)

        themePreferenceProvider.saveTheme(0)
        fetchAgreements()
    }

    /**
     * Only a successful load stores the user agreement. Both error callbacks leave the stored
     * agreement untouched.
     */
    fun fetchAgreements() {
        agreementRepository.fetchAgreements(object : AgreementRepository.GetAgreementsCallback {
            override fun onError(errorCode: Int) {
            }

            override fun onError(promptModel: PromptModel) {
            }

            override fun onAgreementsLoaded(agreementDTO: AgreementDTO) {
                agreementRepository.saveUserAgreement(agreementDTO.userAgreementBO)
            }
        })
    }

    //region Client / Logging
    val email: String
        get() = emailState.value

    /**
     * Reads the current value of errorMessageState, which is "" until changed.
     */
    val errorMessage: String?
        get() = errorMessageState.value

    fun setEmail(email: String) {
        emailState.value = email
    }

    fun setFirstName(firstName: String) {
        firstNameState.value = firstName
    }

    fun setSurname(surname: String) {
        surnameState.value = surname
    }

    /**
     * With a Facebook token present, the first-name field holds the full name and only the part
     * before the first space is returned. For example, "Ada King Lovelace" gives "Ada".
     */
    fun getFirstName(): String {
        if (facebookAccessToken.isPresent()) {
            return firstNameState.value.split(" ", limit = 2).first()
        }
        return firstNameState.value
    }

    /**
     * Takes the part after the first space, so "Ada King Lovelace" gives "King Lovelace". A name
     * without a space makes both getFirstName and getSurname return that same single word.
     */
    fun getSurname(): String {
        if (facebookAccessToken.isPresent()) {
            return firstNameState.value.split(" ", limit = 2).last().trim()
        }
        return surnameState.value
    }

    /**
     * Sends the mapped client along with language, country, location, guest, social-login and
     * coupon flags, plus the live permission state from the helper.
     */
    fun trackClientLogin(client: ClientBO?, permissionHelper: PermissionHelper) {
        dependencyProvider.analyticsHelper.setSegmentIdentity(
            ClientMapper.clientToClientModel(client),
            dependencyProvider.configurationRepository.getCurrentLanguage(),
            dependencyProvider.configurationRepository.getCurrentCountry(),
            LatLonMapper.latLonToLatLonModel(
                dependencyProvider.clientRepository.clientLocation,
            ),
            dependencyProvider.configurationRepository.isGuestUser(),
            dependencyProvider.clientRepository.isLoggedInWithSocial,
            dependencyProvider.configurationRepository.isCouponsEnabled(),
            permissionHelper.isPermissionGranted()
        )
    }

    /**
     * Formats the current time in the configured locale and the JVM default time zone, then sends
     * it with the client id as AppsFlyer parameters.
     */
    fun trackClientAndDate() {
        val date = Calendar.getInstance()
            .time
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", dependencyProvider.configurationRepository.getLocale()
        )
        val dateString = dateFormat.format(date)
        val analyticsHelper = dependencyProvider.analyticsHelper
        val map = hashMapOf<AFParamsBase, Any?>(
            AFParams.ClientId to dependencyProvider.clientRepository.client.id,
            AFParams.Date to dateString
        )
        analyticsHelper.sendAppsFlyerParams(map)
    }

    /**
     * Anonymous clients skip the request entirely, so nothing changes for them.
     */
    fun getFinanceLoyaltyBalance() {
        val clientRepository = dependencyProvider.clientRepository
        if (!clientRepository.isClientAnonymous()) {
            clientRepository.fetchFinanceLoyaltyBalance(OnboardingFinanceLoyaltyBalanceCallback(dependencyProvider))
        }
    }
    //endregion

    override val dependencyProvider: CoreDependencyProvider get() {
        // Every method that uses dependencyProvider goes through coreDependencyProvider from the
        // base class.
        return coreDependencyProvider
    }

    /**
     * Detaches the shared listener from both repositories before the base cleanup runs.
     */
    override fun onCleared() {
        dependencyProvider.configurationRepository.removeListener(propertyChangeListener)
        dependencyProvider.clientRepository.removeListener(propertyChangeListener)
        super.onCleared()
    }

    /**
     * Adds the single shared listener to both repositories, and onCleared is the matching removal.
     */
    fun registerPropertyListeners() {
        dependencyProvider.configurationRepository.addListener(propertyChangeListener)
        dependencyProvider.clientRepository.addListener(propertyChangeListener)
    }

    companion object
}
