/*
 * Backs the food profile tab: the screen calls its suspend loaders and click handlers, which read
 * client, configuration and address repositories and push results into hot shared flows and state
 * flows that the UI collects. getProfileData is the main pass, emitting service and anonymity
 * state, language, formatted profile data, version and subscription status in a fixed order.
 * Unbuffered shared flows make emit suspend until every present collector has taken the value,
 * while buffered flows fed by tryEmit do not block. Logout goes through a confirmation prompt and
 * LogoutHelper, whose events are collected from construction onward and turned into a restart or
 * an error prompt.
 */
package com.dorvano.food.feature.profiletab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.util.mapper.ClientDataMapper
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.domain.model.LogoutEvent
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.domain.model.business.GetirSubscriptionStatusBO
import com.dorvano.core.domain.model.business.Loyalty
import com.dorvano.core.feature.updateclient.abtest.GsmUpdateEnabledScenario
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.util.helper.FacebookHelper
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper
import com.dorvano.core.util.helper.LogoutHelper
import com.dorvano.food.domain.usecases.foodHome.GetUnratedFoodOrderCountUseCase
import com.dorvano.food.domain.usecases.profile.GetAppVersionUseCase
import com.dorvano.food.domain.usecases.profile.GetGsmFormattedUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.domain.model.business.FoodProfileGotProfileDataBO
import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventGetUnratedFoodOrderCount
import com.dorvano.profileapi.domain.models.MenuItemTypes
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * FacebookHelper is the one assisted parameter, supplied per instance through Factory; every other
 * dependency comes from the injection graph.
 */
class FoodProfileTabViewModel @AssistedInject constructor(
    private val gsmFormattedUseCase: GetGsmFormattedUseCase,
    private val appVersionUseCase: GetAppVersionUseCase,
    private val unratedOrderCountUseCase: GetUnratedFoodOrderCountUseCase,
    private val logoutHelper: LogoutHelper,
    @Assisted private val facebookHelper: FacebookHelper,
    private val googleAuthHelper: GoogleOneTapAuthHelper,
    private val languageHelper: LanguageHelper,
    private val gsmUpdateEnabledScenario: GsmUpdateEnabledScenario,
) : FoodBaseViewModel() {

    /**
     * Read from keyValueDataStore on every access rather than cached, so a change to the stored
     * flag takes effect on the next loyalty load.
     */
    private val isPublicClient: Boolean
        get() = keyValueDataStore.getBoolean("is_public")

    /**
     * Plain flag with no flow behind it; the UI sets it through setLoadingProfile and polls it
     * through isLoadingProfile.
     */
    private var _loadingProfile: Boolean = false
    /**
     * No buffer and no replay: emit suspends until current collectors receive the value, and a
     * value emitted with no collector is lost.
     */
    private val _anonymousServiceFlow = MutableSharedFlow<Int>()
    private val _selectedServiceFlow = MutableSharedFlow<Int>()
    private val _languageFlow = MutableStateFlow<String?>(null)
    /**
     * One extra buffer slot lets emit return without waiting for a slow collector, as long as the
     * slot is free.
     */
    private val _clientEvents = MutableSharedFlow<ClientBO>(extraBufferCapacity = 1)
    private val _profileDataEvents = MutableSharedFlow<FoodProfileGotProfileDataBO>(extraBufferCapacity = 1)
    private val _refreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val _languageRefreshEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val _versionFlow = MutableStateFlow<String?>(null)
    /**
     * replay = 1 keeps the latest token, so a collector that subscribes late still receives it at
     * once.
     */
    private val _tokenFlow = MutableSharedFlow<String>(replay = 1)
    /**
     * DROP_OLDEST means tryEmit always succeeds, replacing an unread URL with the newer one; with
     * no collector subscribed, the value is not kept.
     */
    private val _supportUrlFlow = MutableSharedFlow<String>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Same drop-oldest policy as the support URL, so paymentOptionsClicked never waits on the UI.
     */
    private val _paymentOptionFlow = MutableSharedFlow<Int>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val _menuItemEvents = MutableSharedFlow<MenuItemTypes>(extraBufferCapacity = 1)

    private val _balanceTextFlow = MutableStateFlow<String?>(null)

    /**
     * Unbuffered, so the final emit in getProfileData waits for collectors before getProfileData
     * returns.
     */
    private val _subscriptionStatusFlow = MutableSharedFlow<GetirSubscriptionStatusBO>()


    val supportUrlFlow = _supportUrlFlow.asSharedFlow()
    val menuItemEvents: SharedFlow<MenuItemTypes> = _menuItemEvents
    val clientEvents: SharedFlow<ClientBO> = _clientEvents
    val balanceTextFlow = _balanceTextFlow.asStateFlow()
    val languageFlow = _languageFlow.asStateFlow()
    val versionFlow = _versionFlow.asStateFlow()
    val isLoadingProfile: Boolean
        get() = _loadingProfile
    val paymentOptionFlow = _paymentOptionFlow.asSharedFlow()
    val subscriptionStatusFlow =  _subscriptionStatusFlow.asSharedFlow()


    val anonymousServiceFlow: SharedFlow<Int> = _anonymousServiceFlow.asSharedFlow()
    val selectedServiceFlow: SharedFlow<Int> = _selectedServiceFlow.asSharedFlow()
    val refreshEvents: SharedFlow<Unit> = _refreshEvents
    val languageRefreshEvents: SharedFlow<Unit> = _languageRefreshEvents
    val profileDataEvents: SharedFlow<FoodProfileGotProfileDataBO> = _profileDataEvents
    val tokenFlow: SharedFlow<String> = _tokenFlow.asSharedFlow()

    /**
     * Collection starts in the constructor so no logout outcome is missed; it runs in
     * viewModelScope until the ViewModel is cleared.
     */
    init {
        observeLogoutEvents()
    }

    /**
     * A null Loyalty emits nothing, so the menu item keeps whatever it last showed.
     */
    private suspend fun gotLoyaltyButtonInfo(loyaltyInfo: Loyalty?) {
        loyaltyInfo?.let {
            val model = MenuItemTypes(
                title = it.title,
                description = it.description,
                iconUrl = it.icon
            )
            _menuItemEvents.emit(model)
        }
    }

    /**
     * Public clients skip the repository call and pass null, which hides the loyalty item by
     * emitting nothing.
     */
    suspend fun loadLoyaltyInfo() {
        val info = if (isPublicClient) null else configurationRepository.getLoyalty()
        gotLoyaltyButtonInfo(info)
    }

    private suspend fun gotLanguage(currentLanguage: String, currentCountry: String) {
        _languageFlow.emit(
            languageHelper.localizeName(currentLanguage, currentCountry)
        )
    }

    /**
     * The same service value goes to one of two flows depending on anonymity, so the UI can tell
     * the anonymous layout from the signed-in one.
     */
    private suspend fun gotUserAnonymousStatus(
        isAnonymous: Boolean,
        selectedService: Int
    ) {
        if (isAnonymous) {
            _anonymousServiceFlow.emit(selectedService)
        } else {
            _selectedServiceFlow.emit(selectedService)
        }
    }

    /**
     * Without a loaded config nothing is emitted.
     */
    fun emitSupportUrl() {
        configurationRepository.config?.let {
            _supportUrlFlow.tryEmit(it.supportURL)
        }
    }

    /**
     * A null client emits nothing. The mapper may return null; then the GSM flag is skipped and
     * the event carries null client data alongside the formatted number.
     */
    private suspend fun gotProfileData(client: ClientBO?, gsm: String) {
        client?.let {
            val clientData = ClientDataMapper.map(it)
            clientData?.setGsmEnabled(gsmUpdateEnabledScenario.isGsmUpdateEnabled())
            _profileDataEvents.emit(
                FoodProfileGotProfileDataBO(clientData, gsm)
            )
        }
    }

    /**
     * Null or empty versions are skipped, so the state flow keeps its previous value, which is
     * null until a valid version arrives.
     */
    private suspend fun gotVersion(version: String?) {
        if (!version.isNullOrEmpty()) {
            _versionFlow.emit(version)
        }
    }

    fun emitTokenEvent() {
        _tokenFlow.tryEmit(clientRepository.refreshToken)
    }

    /**
     * Launches a collector on each call. Every Success event writes unseenCount and unratedCount
     * into clientRepository and then republishes clientRepository.refreshToken through tokenFlow;
     * other event types are ignored.
     */
    fun getUnratedFoodOrderBadgeCount() {
        viewModelScope.launch {
            unratedOrderCountUseCase.execute(Unit).collect { event ->
                if (event is ResponseEventGetUnratedFoodOrderCount.Success) {
                    clientRepository.sessionToken = event.unratedFoodOrderCountDTO.unseenCount
                    clientRepository.pushToken = event.unratedFoodOrderCountDTO.unratedCount
                    emitTokenEvent()
                }
            }
        }
    }

    /**
     * A state flow always accepts tryEmit; an equal value is conflated and not redelivered.
     */
    fun updateBalanceText(balanceText: String?) {
        _balanceTextFlow.tryEmit(balanceText)
    }

    /**
     * Without a destination address, the user gets the prompt for error code -256. Choosing the
     * action with id 0 stores deeplink actions for page 4 and then page 1, in that order.
     * Otherwise the amount is emitted to paymentOptionFlow.
     */
    fun paymentOptionsClicked(paymentAmount: Int) {
        viewModelScope.launch {
            if (addressRepository.destinationAddress == null) {
                preparePromptModelByErrorCode(-256) { id, _ ->
                    when (id) {
                        0 -> {
                            routeToPage(4)
                            routeToPage(1)
                        }
                    }
                }
            } else {
                _paymentOptionFlow.emit(paymentAmount)
            }
        }
    }

    /**
     * True if either provider flag is true; a missing config counts as disabled.
     */
    fun isSocialAuthEnabled(): Boolean =
        configurationRepository.config?.isFacebookAuthEnabled == true ||
                configurationRepository.config?.isGoogleAuthEnabled == true


    /**
     * The LoggedOut event is sent before the prompt, so it is recorded even if the user does not
     * pick the action with id 0.
     */
    fun logout(){
        clientRepository.analyticsHelper.sendEvent(
            CommonEvents.LoggedOut
        )
        preparePromptModelByErrorCode(-226) { id, _ ->
            when (id) {
                0 -> {
                    logoutHelper.logout()
                }
            }
        }
    }

    /**
     * Success and RestartRequired both end in onFoodRestartRequired. Only Success first calls
     * facebookHelper.login and restarts One Tap availability observation, in that order.
     */
    private fun observeLogoutEvents() {
        viewModelScope.launch {
            logoutHelper.logoutEvents.collect { event ->
                when (event) {
                    is LogoutEvent.Success
                        , is LogoutEvent.RestartRequired -> {
                        if (event is LogoutEvent.Success) {
                            facebookHelper.login()
                            googleAuthHelper.observeOneTapAvailability()
                        }
                        onFoodRestartRequired()
                    }

                    is LogoutEvent.Error -> {
                        onTriggerPromptFactoryByPromptModel(event.promptModel)
                    }

                    is LogoutEvent.ErrorWithCode -> {
                        preparePromptModelByErrorCode(event.code)
                    }

                }
            }
        }
    }

    /**
     * Emits only when both language and country are set; if either is null, languageFlow keeps its
     * previous value.
     */
    suspend fun setCurrentLanguageWithCurrentCountry() {
        val currentLanguage = configurationRepository.currentLanguage
        if (currentLanguage != null) {
            val currentCountry = configurationRepository.currentCountry
            if (currentCountry != null) {
                gotLanguage(
                    currentLanguage,
                    currentCountry
                )
            }
        }
    }

    fun setLoadingProfile(value: Boolean) {
        _loadingProfile = value
    }

    fun trackScreenView() {
        analyticsHelper.sendScreenView(
            GAScreenNames.PROFILE.screenName
        )
    }

    /**
     * Builds a DeeplinkActionBO from fixed values, the current active service and the given page
     * type, and stores it in the configuration repository.
     */
    fun routeToPage(type: Int) {
        configurationRepository.setDeeplinkAction(
            DeeplinkActionBO(
                3,
                configurationRepository.currentActiveService,
                type,
                DeeplinkActionSource(
                    "",
                    "reRouting"
                ),
                19
            )
        )
    }

    /**
     * Suspends until collectors of the chosen service flow receive the value.
     */
    suspend fun emitCurrentServiceStateAsync() {
        gotUserAnonymousStatus(
            clientRepository.isClientAnonymous,
            configurationRepository.currentActiveService
        )
    }

    /**
     * Null when no service is selected.
     */
    fun getBasketIconUrl(): String? = configurationRepository.selectedService?.basketIconURL

    /**
     * A missing finance balance leaves the current balance text unchanged.
     */
    fun refreshLoyaltyBalance() {
        clientRepository.financeLoyaltyBalance?.let { loyaltyBalance ->
            updateBalanceText(loyaltyBalance.balanceText)
        }
    }

    /**
     * Client and anonymity are read once at the start, so the whole pass uses one snapshot even if
     * the repository changes while it suspends.
     */
    suspend fun getProfileData() {
        val client = clientRepository.client
        val isAnonymous = clientRepository.isClientAnonymous

        // Get app version
        val appVersionResource = appVersionUseCase.execute(Unit)
        // The cast expects a Success result; any other Resource type throws before anything is
        // emitted.
        val version = (appVersionResource as Resource.Success<String>).data
        val currentActiveService = configurationRepository.currentActiveService

        // Emit current state
        gotUserAnonymousStatus(isAnonymous, currentActiveService)
        // The refresh signal goes out before the localized language name, so collectors can reset
        // before the new name arrives.
        _languageRefreshEvents.emit(Unit)
        setCurrentLanguageWithCurrentCountry()

        // Anonymous users get no formatted GSM and no profile data event. The country code is used
        // both for the number and to look up its display format.
        if (!isAnonymous) {
            // Get formatted GSM number
            val gsmResult =
                gsmFormattedUseCase
                    .execute(
                        GetGsmFormattedUseCase.Param(
                            client.countryCode,
                            client.gsm,
                            configurationRepository.getGsmFormat(client.countryCode)
                        )
                    ) as Resource.Success<String>
            gotProfileData(client, gsmResult.data)
        }

        // Update local flows/state
        _refreshEvents.emit(Unit)
        gotVersion(version)
        // When subscriptions are disabled, no status is emitted, and collectors keep what they
        // last received.
        if (!configurationRepository.isSubscriptionEnabled())
            return

        // The first constructor argument keeps its default value
        _subscriptionStatusFlow.emit(
            GetirSubscriptionStatusBO(
                isLoggedInWithSocial = clientRepository.isLoggedInWithSocial,
                currentActiveService = configurationRepository.currentActiveService
            )
        )
    }

    /**
     * Lets callers pass a FacebookHelper at creation time while Dagger provides the rest of the
     * constructor.
     */
    @AssistedFactory
    interface Factory {
        fun create(facebookHelper: FacebookHelper): FoodProfileTabViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory for ViewModelProvider. It ignores modelClass and always
         * builds this ViewModel, so it must only be used to request FoodProfileTabViewModel.
         */
        fun provideFactory(
            assistedFactory: Factory,
            facebookHelper: FacebookHelper
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return assistedFactory.create(facebookHelper) as T
            }
        }
    }
}
