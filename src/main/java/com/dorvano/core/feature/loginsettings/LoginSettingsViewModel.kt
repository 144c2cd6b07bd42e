/*
 * Backs the login settings screen: it loads which social accounts are linked, links and unlinks
 * them through use cases, and sends analytics events. Results reach the UI through uiState, a
 * single StateFlow that holds only the latest screen state. Errors go to errorEvents, and the
 * Google sign-in progress flag goes to googleTokenWaiting; both replay their last value to new
 * collectors. Linking takes two steps: waitFacebookTokenForLink or waitGoogleTokenForLink gets or
 * prompts for a provider token, and linkSocialAccount sends it with the account key, which is 2 on
 * the Facebook path and 4 on the Google path. Successful links and unlinks both end in
 * showUnlinkSuccess, and resetUiState puts the state back to Idle.
 */
package com.dorvano.core.feature.loginsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.CommonCons
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.dto.FacebookMeDTO
import com.dorvano.core.domain.usecase.loginsettings.GetSocialLoginSettingsUseCase
import com.dorvano.core.domain.usecase.loginsettings.LinkSocialAccountUseCase
import com.dorvano.core.domain.usecase.loginsettings.LoginSettingsEventsUseCase
import com.dorvano.core.domain.usecase.loginsettings.UnLinkSocialAccountUseCase
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.FacebookHelper
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper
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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * facebookHelper is supplied at creation time through Factory, while the other dependencies come
 * from the injection graph.
 */
class LoginSettingsViewModel @AssistedInject constructor(
    @Assisted val facebookHelper: FacebookHelper,
    private val googleAuthHelper: GoogleOneTapAuthHelper,
    coreDependencyProvider: CoreDependencyProvider,
    private val getSocialLoginSettingsUseCase: GetSocialLoginSettingsUseCase,
    private val linkSocialAccountUseCase: LinkSocialAccountUseCase,
    private val unLinkSocialAccountUseCase: UnLinkSocialAccountUseCase,
    private val eventsUseCase: LoginSettingsEventsUseCase,
    private val mConfigurationRepository: ConfigurationRepository,
    private val analyticsHelper: AnalyticsHelper,
) : CoreBaseViewModel(coreDependencyProvider) {

    override val dependencyProvider
        get() = coreDependencyProvider

    @AssistedFactory
    interface Factory {
        fun create(facebookHelper: FacebookHelper): LoginSettingsViewModel
    }

    companion object {
        /**
         * Wraps the assisted Factory so the framework can build this model with a given
         * facebookHelper. modelClass is ignored, so the unchecked cast holds only when the
         * requested class is LoginSettingsViewModel or one of its supertypes.
         */
        fun provideFactory(
            assistedFactory: Factory,
            facebookHelper: FacebookHelper
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(
                    facebookHelper = facebookHelper
                ) as T
            }
        }
    }

    /**
     * Holds only the latest state. The loading, data-management and link flows all write here and
     * overwrite each other, and a collector may never see a state that was replaced before it
     * read.
     */
    private val mutableUiState = MutableStateFlow<LoginSettingsUiState>(LoginSettingsUiState.Idle)
    val uiState = mutableUiState.asStateFlow()

    /**
     * replay = 1 with DROP_OLDEST lets tryEmit succeed without suspending and without any
     * collector present. A collector that subscribes later, for example after being recreated,
     * receives the most recent error again.
     */
    private val mutableErrorEvents = MutableSharedFlow<LoginSettingsErrorEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val errorEvents = mutableErrorEvents.asSharedFlow()

    /**
     * Uses the same buffering as errorEvents: it is true while the Google sign-in result flow is
     * being collected and false once that flow ends.
     */
    private val mutableGoogleTokenWaiting = MutableSharedFlow<Boolean>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val googleTokenWaiting = mutableGoogleTokenWaiting.asSharedFlow()

    /**
     * Both calls write uiState, so the state left after start-up depends on which coroutine writes
     * last.
     */
    init {
        loadSocialLoginSettings()
        checkDataManagementStatus()
    }

    fun loadSocialLoginSettings() {
        // Each call starts a new collection of the use case flow in its own coroutine. If an
        // earlier flow has not completed, both collectors keep writing uiState and errorEvents.
        viewModelScope.launch {
            getSocialLoginSettingsUseCase.execute(Unit)
                .onEach {
                    // Only Success and Failure are handled; any other Resource subtype is ignored.
                    when (it) {
                        is Resource.Success -> {
                            mutableUiState.value = LoginSettingsUiState.GotSocialAccountsData(
                                it.data
                            )
                        }

                        is Resource.Failure -> {
                            mutableErrorEvents.tryEmit(
                                LoginSettingsErrorEvent.Error(
                                    it.error.toGetirPromptFromError()
                                )
                            )
                        }

                        else -> {}
                    }
                }.launchIn(this)
        }
    }

    /**
     * Reads the config on every call, so a refreshed config takes effect at once. Keys other than
     * 2 and 4 give false: isSocialLoginEnabled(3), for example, returns false without reading the
     * config.
     */
    fun isSocialLoginEnabled(key: Int): Boolean {
        return when (key) {
            2 -> {
                coreDependencyProvider.configurationRepository.getConfig().isFacebookAuthEnabled
            }
            4 -> {
                coreDependencyProvider.configurationRepository.getConfig().isGoogleAuthEnabled
            }
            else -> false
        }
    }

    /**
     * Requests linking of a social account
     */
    fun linkSocialAccount(key: Int, accessToken: String) {
        // On success, the link is reported and the success prompt is built through
        // showUnlinkSuccess; on failure, the failure is reported and the mapped error prompt is
        // emitted. No connect-click event is sent here, because the wait methods send it before
        // calling this.
        viewModelScope.launch {
            linkSocialAccountUseCase.execute(
                LinkSocialAccountUseCase.Param(
                    accountType = key,
                    accessToken = accessToken
                )
            )
                .onEach {
                    when (it) {
                        is Resource.Success -> {
                            reportLinkSuccess(key)
                            showUnlinkSuccess(it.data)
                        }

                        is Resource.Failure -> {
                            reportLinkFailure(key)
                            mutableErrorEvents.tryEmit(LoginSettingsErrorEvent.Error(it.error.toGetirPromptFromError()))
                        }

                        else -> {}
                    }
                }.launchIn(this)
        }
    }

    /**
     * Changes the PromptModel it is given before converting it. When a dialog is present, it gets
     * the success drawable as its big icon, and errorAction is set to 2; a null dialog stays null.
     * The converted prompt replaces uiState.
     */
    fun showUnlinkSuccess(promptData: PromptModel) {
        promptData.dialog?.bigIconId = coreDependencyProvider.resourceHelper.getDrawableId("ic_success")
        promptData.errorAction = 2
        val prompt = convertPrompt(promptModel = promptData)
        mutableUiState.value = LoginSettingsUiState.UnlinkSocialSuccess(prompt)
    }

    /**
     * Shows an error popup with the given message
     */
    fun showErrorPopup(message: String) {
        // Builds a prompt with a single localized OK button and no error code or action. It is
        // sent through errorEvents as the same event type that server errors use.
        val button = PopupButton(
            text = coreDependencyProvider.resourceHelper.getStringByName("gadialog_buttonOK")
        )
        val popup = Popup(
            message = message,
            positiveButton = button,
            negativeButton = null,
        )
        val prompt = GetirPrompt(
            errorCode = null,
            errorAction = null,
            popup = popup,
            toasts = null
        )
        mutableErrorEvents.tryEmit(LoginSettingsErrorEvent.Error(prompt))
    }

    /**
     * StateFlow drops a value equal to the current one, so returning to Idle lets an equal state
     * that is set later be delivered again.
     */
    fun resetUiState() {
        mutableUiState.value = LoginSettingsUiState.Idle
    }

    fun logAccountManagementClick(selectedOption: String?) {
        // DeviceType, OpeningService and CountryCode are always sent. Response is added only for a
        // non-null option, so a null selection sends the event without that key.
        val params: MutableMap<BaseParams, Any?> = HashMap()
        params[CoreParams.DeviceType] = CommonCons.Android.value
        params[CoreParams.OpeningService] = mConfigurationRepository.getCurrentActiveService()
        params[CoreParams.CountryCode] = mConfigurationRepository.getCurrentCountry()
        selectedOption?.let {
            params[CoreParams.Response] = it
        }
        analyticsHelper.sendEventWithParams(CoreEvents.AccountManagementClicked, params)
    }

    fun logAccountSettingsOpened() {
        val params: MutableMap<BaseParams, Any?> = HashMap()
        params[CoreParams.DeviceType] = CommonCons.Android.value
        params[CoreParams.OpeningService] = mConfigurationRepository.getCurrentActiveService()
        params[CoreParams.CountryCode] = mConfigurationRepository.getCurrentCountry()
        analyticsHelper.sendEventWithParams(CoreEvents.AccountSettings, params)
    }

    /**
     * These helpers forward the account key to the events use case. The link and unlink flows call
     * the start, failure and success helpers around each request.
     */
    fun startLinkEvent(socialAccountType: Int) =
        eventsUseCase.trackConnectClicked(socialAccountType)

    fun reportLinkFailure(socialAccountType: Int) =
        eventsUseCase.trackConnectFailed(socialAccountType)

    fun reportLinkSuccess(socialAccountType: Int) =
        eventsUseCase.trackConnectSuccessful(socialAccountType)

    fun startUnlinkEvent(socialAccountType: Int) =
        eventsUseCase.trackDisconnectClicked(socialAccountType)

    fun reportUnlinkFailure(socialAccountType: Int) =
        eventsUseCase.trackDisconnectFailed(socialAccountType)

    fun reportUnlinkSuccess(socialAccountType: Int) =
        eventsUseCase.trackDisconnectSuccessful(socialAccountType)

    /**
     * Requests unlinking of a social account
     */
    fun unlinkSocialAccount(key: Int) {
        // The disconnect-click event is recorded inside the coroutine before the request is made.
        // Success and failure handling mirror linkSocialAccount, including the shared success
        // prompt.
        viewModelScope.launch {
            startUnlinkEvent(key)
            unLinkSocialAccountUseCase.execute(UnLinkSocialAccountUseCase.Param(accountType = key))
                .onEach {
                    when (it) {
                        is Resource.Success -> {
                            reportUnlinkSuccess(key)
                            showUnlinkSuccess(it.data)
                        }
                        is Resource.Failure -> {
                            reportUnlinkFailure(key)
                            mutableErrorEvents.tryEmit(LoginSettingsErrorEvent.Error(it.error.toGetirPromptFromError()))
                        }
                        else -> {}
                    }
                }.launchIn(this)
        }
    }


    /**
     * Waits Facebook token for link case
     */
    fun waitFacebookTokenForLink() {
        // Starts the Facebook link. The connect click is tracked with key 2, a callback is handed
        // to facebookHelper, and on success a non-null access token is passed to
        // linkSocialAccount. A null result or null token ends the flow silently, with no failure
        // event.
        viewModelScope.launch {
            startLinkEvent(2)
            facebookHelper.fetchSignUpData(
                object : FacebookHelper.FacebookDataForSignUpCallback {
                    override fun onSuccess(facebookMeDTO: FacebookMeDTO?) {
                        facebookMeDTO?.accessToken?.let {
                            linkSocialAccount(
                                key = 2,
                                accessToken = it
                            )
                        }
                    }

                    // An error records a link failure and emits the prompt for code -203.
                    override fun onError(message: String?) {
                        reportLinkFailure(2)
                        mutableErrorEvents.tryEmit(
                            LoginSettingsErrorEvent.Error(
                                getPromptForErrorCode(
                                    -203
                                )
                            )
                        )
                    }

                })
            // Published after the callback has been handed to facebookHelper; it carries the
            // configured Facebook permissions to collectors of uiState.
            mutableUiState.value = LoginSettingsUiState.FacebookPermissionsGot(
                coreDependencyProvider.configurationRepository.getFbPermissions()
            )
        }
    }

    /**
     * Waits Google token for link case
     */
    fun waitGoogleTokenForLink() {
        // Unlike the Facebook path, this runs outside a coroutine: the click event is tracked
        // synchronously, then the sign-in result flow is collected in viewModelScope. A successful
        // result is shown as a prompt rather than linked here. A failure is tracked and mapped
        // from code -203 through the error mapper.
        startLinkEvent(4)
        googleAuthHelper.observeBeginSignInResult()
            .onStart {
                // onStart and onCompletion bracket the collection, so googleTokenWaiting turns
                // true before the first result and false when the flow ends, fails or is
                // cancelled.
                mutableGoogleTokenWaiting.emit(true)
            }
            .onEach {
                when (it) {
                    is Resource.Success -> {
                        mutableUiState.value = LoginSettingsUiState.ShowGoogleLoginPrompt(it.data)
                    }

                    is Resource.Failure -> {
                        reportLinkFailure(4)
                        mutableErrorEvents.tryEmit(
                            LoginSettingsErrorEvent.Error(
                                PromptModelMapper.toGetirPrompt(
                                    prompt = coreDependencyProvider.errorMapper.mapErrorCodeToPrompt(
                                        -203
                                    )
                                )
                            )
                        )
                    }

                    else -> {}
                }
            }
            .onCompletion {
                mutableGoogleTokenWaiting.emit(false)
            }
            .launchIn(viewModelScope)
    }

    fun checkDataManagementStatus() {
        viewModelScope.launch {
            // Only an active marketing consent changes uiState. A missing cookie policy, a missing
            // consent or an inactive consent leaves the state as it is.
            coreDependencyProvider.configurationRepository.getConfig().cookiePolicy?.marketingConsent?.let { marketingConsent ->
                if (marketingConsent.isActive) {
                    mutableUiState.value = LoginSettingsUiState.MarketingConsentStatusActive
                }
            }
        }
    }
}
