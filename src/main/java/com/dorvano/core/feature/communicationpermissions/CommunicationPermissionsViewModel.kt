/*
 * Drives a settings screen with five communication switches: mail, push, SMS, phone call and
 * recommendation consent. It builds one UI state from config texts and the stored client flags.
 * Turning a switch on sends a use case request. Turning one off, or turning push on while system
 * notifications are disabled, instead emits a prompt and sets a pending flag. Results reach the
 * view as switch updates on uiState and as prompts on errorEvents, which carries both failures and
 * success messages. onPermissionStatusesReceived later clears each pending flag and sets that
 * switch from a status map, and every switch write goes through
 * changeSwitchStatusProgrammatically.
 */
package com.dorvano.core.feature.communicationpermissions

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.common.util.mapper.PromptModelMapper
import com.dorvano.common.util.Enums
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.usecase.communication.AllowEmailPrefUseCase
import com.dorvano.core.domain.usecase.communication.AllowNotificationPrefUseCase
import com.dorvano.core.domain.usecase.communication.AllowPhoneCallPrefUseCase
import com.dorvano.core.domain.usecase.communication.AllowRecommendationConsentPrefUseCase
import com.dorvano.core.domain.usecase.communication.AllowSmsPrefUseCase
import com.dorvano.core.domain.usecase.communication.CommPermissionsEventsUseCase
import com.dorvano.core.feature.communicationpermissions.CommunicationPermissionsUiState.MailData
import com.dorvano.core.feature.communicationpermissions.CommunicationPermissionsUiState.PhoneData
import com.dorvano.core.feature.communicationpermissions.CommunicationPermissionsUiState.PushData
import com.dorvano.core.feature.communicationpermissions.CommunicationPermissionsUiState.RecommendationConsentData
import com.dorvano.core.feature.communicationpermissions.CommunicationPermissionsUiState.SMSData
import com.dorvano.core.feature.communicationpermissions.CommunicationPermissionsUiState.ScreenTexts
import com.zaltario.extensions.ignoreException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies the base-class provider plus one use case per switch and an analytics use case.
 * The provider gives access to config, client, resources, logger, error mapper and notification
 * helper. Construction immediately starts loading the state.
 */
@HiltViewModel
class CommunicationPermissionsViewModel @Inject constructor(
    override val coreDependencyProvider: CoreDependencyProvider,
    private val allowEmailPrefUseCase: AllowEmailPrefUseCase,
    private val allowNotificationPrefUseCase: AllowNotificationPrefUseCase,
    private val allowSmsPrefUseCase: AllowSmsPrefUseCase,
    private val allowPhoneCallPrefUseCase: AllowPhoneCallPrefUseCase,
    private val allowRecommendationConsentPrefUseCase: AllowRecommendationConsentPrefUseCase,
    private val eventsUseCase: CommPermissionsEventsUseCase
) : CoreBaseViewModel(coreDependencyProvider) {

    /**
     * Stays null until getInitialData finds screen texts in the config. While it is null, every
     * copy in changeSwitchStatusProgrammatically yields null, so toggles and status results leave
     * no trace in the state.
     */
    private val mutableUiState = MutableStateFlow<CommunicationPermissionsUiState?>(null)
    val uiState: StateFlow<CommunicationPermissionsUiState?> = mutableUiState.asStateFlow()

    /**
     * Replay of one with no extra buffer and DROP_OLDEST means tryEmit never fails and only the
     * newest event is kept. If three prompts are emitted before anyone collects, a new collector
     * sees only the third, and each later collector also receives that last prompt on subscribe.
     */
    private val mutableErrorEvents = MutableSharedFlow<CommunicationPermissionsErrorEvent>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val errorEvents: SharedFlow<CommunicationPermissionsErrorEvent> =
        mutableErrorEvents.asSharedFlow()

    /**
     * These five public flags are set only by the toggle handlers below. Each stays true until the
     * next onPermissionStatusesReceived call consumes it, and a second toggle before then just
     * leaves it true.
     */
    var mailChangePending = false
    var smsChangePending = false
    var phoneChangePending = false
    var recommendationChangePending = false
    var pushChangePending = false

    /**
     * Loading is asynchronous, so uiState may still be null when the first toggle or status map
     * arrives.
     */
    init {
        getInitialData()
    }

    /**
     * Suspends on the config fetch inside viewModelScope. Calling it again rebuilds the whole
     * state from the client flags and overwrites any switch values set since.
     */
    fun getInitialData() {
        viewModelScope.launch {
            // If the config has no communication-preference texts, the block is skipped and
            // uiState is never set.
            coreDependencyProvider.configurationRepository.getConfig().communicationPreferencesScreenTexts?.let { config ->
                val client = coreDependencyProvider.clientRepository.client
                // Switch values come from the client repository as it stands at this moment; the
                // config supplies only texts.
                val allowMailPref = client.isEmailAllowed
                val allowPushPref = client.sendNtf
                val allowSmsPref = client.isSMSAllowed
                val allowPhonePref = client.isPhoneCallAllowed
                val allowRecommendationConsentPref = client.recommendationConsent

                // Each section pairs its config texts with the client's current flag. A null or
                // empty title or informing text in the config falls back to the named string
                // resource.
                mutableUiState.value = CommunicationPermissionsUiState(
                    screenTexts = ScreenTexts(
                        screenTitle = config.screenTitle?.takeIf { it.isNotEmpty() }
                            ?: coreDependencyProvider.resourceHelper.getStringByName("communicationpreferences_toolbarTitleText"),
                        informingText = config.informingText?.takeIf { it.isNotEmpty() }
                            ?: coreDependencyProvider.resourceHelper.getStringByName("communicationpreferences_desc")
                    ),
                    mailData = MailData(
                        config.emailPref, allowMailPref
                    ),
                    pushData = PushData(
                        config.notificationPref, allowPushPref
                    ),
                    smsData = SMSData(
                        config.smsPref, allowSmsPref
                    ),
                    phoneData = PhoneData(
                        config.phoneCallPref, allowPhonePref
                    ),
                    recommendationConsentData = RecommendationConsentData(
                        config.recommendationConsentPref, allowRecommendationConsentPref
                    )
                )
            }
        }
    }

    /**
     * Entry point for switch changes from the view. Each real type goes to its own handler, and
     * TYPE_NONE is only logged without touching state or flags.
     */
    fun onPermissionToggled(isChecked: Boolean, type: Enums.PermissionType) {
        when (type) {
            Enums.PermissionType.TYPE_MAIL -> onMailToggled(isChecked)
            Enums.PermissionType.TYPE_PUSH -> onPushToggled(isChecked)
            Enums.PermissionType.TYPE_SMS -> onSmsToggled(isChecked)
            Enums.PermissionType.TYPE_PHONE -> onPhoneToggled(isChecked)
            Enums.PermissionType.TYPE_RECOMMENDATION_CONSENT -> onRecommendationConsentToggled(
                isChecked
            )

            Enums.PermissionType.TYPE_NONE -> coreDependencyProvider.logger.logDebugMessage(
                "PermissionType.TYPE_NONE is not handled"
            )
        }
    }

    /**
     * Sends the screen-view analytics event and changes no state.
     */
    fun onScreenOpened() {
        eventsUseCase.trackCommunicationScreen()
    }

    /**
     * Map keys are PermissionType.type values. For each type whose pending flag is set, the flag
     * is cleared first, then the switch is set to the inverse of that type's status, with a
     * missing key read as false. Types without a pending flag are ignored even when present in the
     * map.
     */
    fun onPermissionStatusesReceived(statuses: Map<Int, Boolean>) {
        try {

            if (mailChangePending) {
                mailChangePending = false
                // Example: mail mapped to true gives a mail switch of false; no mail entry reads
                // as false, so the switch becomes true.
                val currentStatus = statuses[Enums.PermissionType.TYPE_MAIL.type] ?: false
                changeSwitchStatusProgrammatically(
                    type = Enums.PermissionType.TYPE_MAIL,
                    changedSwitchValue = !currentStatus
                )
            }

            if (smsChangePending) {
                smsChangePending = false
                val currentStatus = statuses[Enums.PermissionType.TYPE_SMS.type] ?: false
                changeSwitchStatusProgrammatically(
                    type = Enums.PermissionType.TYPE_SMS,
                    changedSwitchValue = !currentStatus
                )
            }

            if (phoneChangePending) {
                phoneChangePending = false
                val currentStatus = statuses[Enums.PermissionType.TYPE_PHONE.type] ?: false
                changeSwitchStatusProgrammatically(
                    type = Enums.PermissionType.TYPE_PHONE,
                    changedSwitchValue = !currentStatus
                )
            }

            if (pushChangePending) {
                pushChangePending = false
                val currentStatus = statuses[Enums.PermissionType.TYPE_PUSH.type] ?: false
                changeSwitchStatusProgrammatically(
                    type = Enums.PermissionType.TYPE_PUSH,
                    changedSwitchValue = !currentStatus
                )
            }

            if (recommendationChangePending) {
                recommendationChangePending = false
                val currentStatus =
                    statuses[Enums.PermissionType.TYPE_RECOMMENDATION_CONSENT.type] ?: false
                changeSwitchStatusProgrammatically(
                    type = Enums.PermissionType.TYPE_RECOMMENDATION_CONSENT,
                    changedSwitchValue = !currentStatus
                )
            }

        } catch (e: NoSuchElementException) {
            // A NoSuchElementException is swallowed here. Flags cleared before the throw stay
            // cleared, and the types after it are not handled in this call.
            ignoreException(e)
        }
    }

    /**
     * Every switch write passes through here. It launches on viewModelScope, so the change lands
     * after the caller returns, and it replaces only the chosen section while keeping that
     * section's texts.
     */
    fun changeSwitchStatusProgrammatically(type: Enums.PermissionType, changedSwitchValue: Boolean) {
        viewModelScope.launch {
            when (type) {
                Enums.PermissionType.TYPE_MAIL -> {
                    // update reapplies the lambda if another write raced it, so two launches for
                    // different sections both survive; a null state stays null.
                    mutableUiState.update {
                        it?.copy(
                            mailData = MailData(
                                it.mailData.texts, changedSwitchValue
                            )
                        )
                    }
                }

                Enums.PermissionType.TYPE_PUSH -> {
                    mutableUiState.update {
                        it?.copy(
                            pushData = PushData(
                                it.pushData.texts, changedSwitchValue
                            )
                        )
                    }
                }

                Enums.PermissionType.TYPE_SMS -> {
                    mutableUiState.update {
                        it?.copy(
                            smsData = SMSData(
                                it.smsData.texts, changedSwitchValue
                            )
                        )
                    }
                }

                Enums.PermissionType.TYPE_PHONE -> {
                    mutableUiState.update {
                        it?.copy(
                            phoneData = PhoneData(
                                it.phoneData.texts, changedSwitchValue
                            )
                        )
                    }
                }

                Enums.PermissionType.TYPE_RECOMMENDATION_CONSENT -> {
                    mutableUiState.update {
                        it?.copy(
                            recommendationConsentData = RecommendationConsentData(
                                it.recommendationConsentData.texts,
                                changedSwitchValue
                            )
                        )
                    }
                }

                // TYPE_NONE leaves the state unchanged and is only logged.
                Enums.PermissionType.TYPE_NONE -> coreDependencyProvider.logger.logDebugMessage(
                    "PermissionType.TYPE_NONE is not handled"
                )
            }
        }
    }

    /**
     * Turning mail on sends the request at once. Turning it off sends no request: the pending flag
     * is set, a prompt from the error mapper is emitted, and the switch is shown off until a
     * status map decides it.
     */
    fun onMailToggled(isChecked: Boolean) {
        if (isChecked) {
            performAllowEmailRequest(true)
        } else {
            mailChangePending = true
            // The prompt comes from a fixed error code with both action fields overridden. If the
            // mapper returns null, the copy is skipped and the event carries null.
            val prompt = PromptModelMapper.toGetirPrompt(
                coreDependencyProvider.errorMapper.mapErrorCodeToPrompt(-243)
            )?.copy(
                errorAction = 5,
                negativeAction = 5
            )
            // With this flow's buffer settings, tryEmit always succeeds; the prompt can only be
            // displaced by a newer event.
            mutableErrorEvents.tryEmit(CommunicationPermissionsErrorEvent.Error(prompt))
            changeSwitchStatusProgrammatically(
                type = Enums.PermissionType.TYPE_MAIL, changedSwitchValue = false
            )
        }
    }

    /**
     * Push has three paths. On with system notifications enabled sends the request. On with them
     * disabled sets the pending flag, emits one prompt and sets the switch on. Off sets the
     * pending flag, emits a different prompt and sets the switch off.
     */
    fun onPushToggled(isChecked: Boolean) {
        if (isChecked) {
            // Read from the notification helper at toggle time, not from the stored client flag.
            val pushEnabled = coreDependencyProvider.notificationSettingsHelper.areNotificationsEnabled()

            if (pushEnabled) {
                performAllowNotificationRequest(true)
            } else {
                pushChangePending = true

                val prompt = PromptModelMapper.toGetirPrompt(
                    coreDependencyProvider.errorMapper.mapErrorCodeToPrompt(-245)
                )?.copy(
                    errorAction = 6,
                    negativeAction = 6
                )
                mutableErrorEvents.tryEmit(CommunicationPermissionsErrorEvent.Error(prompt))

                // On this path the switch is set to true before any request. The final value still
                // comes from onPermissionStatusesReceived, which reads the push entry of the
                // status map.
                changeSwitchStatusProgrammatically(
                    type = Enums.PermissionType.TYPE_PUSH, changedSwitchValue = true
                )
            }
        } else {
            pushChangePending = true
            val prompt = PromptModelMapper.toGetirPrompt(
                coreDependencyProvider.errorMapper.mapErrorCodeToPrompt(-244)
            )?.copy(
                errorAction = 7,
                negativeAction = 7
            )
            mutableErrorEvents.tryEmit(CommunicationPermissionsErrorEvent.Error(prompt))
            changeSwitchStatusProgrammatically(
                type = Enums.PermissionType.TYPE_PUSH, changedSwitchValue = false
            )
        }
    }

    /**
     * Same shape as mail: on sends the SMS request; off sets smsChangePending, emits its own
     * prompt and shows the switch off.
     */
    fun onSmsToggled(isChecked: Boolean) {
        if (isChecked) {
            performAllowSMSRequest(true)
        } else {
            smsChangePending = true
            val prompt = PromptModelMapper.toGetirPrompt(
                coreDependencyProvider.errorMapper.mapErrorCodeToPrompt(-248)
            )?.copy(
                errorAction = 3,
                negativeAction = 3
            )
            mutableErrorEvents.tryEmit(CommunicationPermissionsErrorEvent.Error(prompt))
            changeSwitchStatusProgrammatically(
                type = Enums.PermissionType.TYPE_SMS, changedSwitchValue = false
            )
        }
    }

    /**
     * Same shape as mail for phone calls, using phoneChangePending and its own error code and
     * actions.
     */
    fun onPhoneToggled(isChecked: Boolean) {
        if (isChecked) {
            performAllowPhoneCallRequest(true)
        } else {
            phoneChangePending = true
            val prompt = PromptModelMapper.toGetirPrompt(
                coreDependencyProvider.errorMapper.mapErrorCodeToPrompt(-249)
            )?.copy(
                errorAction = 4,
                negativeAction = 4
            )
            mutableErrorEvents.tryEmit(CommunicationPermissionsErrorEvent.Error(prompt))
            changeSwitchStatusProgrammatically(
                type = Enums.PermissionType.TYPE_PHONE, changedSwitchValue = false
            )
        }
    }

    /**
     * Same shape as mail for recommendation consent, using recommendationChangePending and its own
     * error code and actions.
     */
    fun onRecommendationConsentToggled(isChecked: Boolean) {
        if (isChecked) {
            performAllowRecommendationConsentRequest(true)
        } else {
            recommendationChangePending = true
            val prompt = PromptModelMapper.toGetirPrompt(
                coreDependencyProvider.errorMapper.mapErrorCodeToPrompt(-258)
            )?.copy(
                errorAction = 14,
                negativeAction = 14
            )
            mutableErrorEvents.tryEmit(CommunicationPermissionsErrorEvent.Error(prompt))
            changeSwitchStatusProgrammatically(
                type = Enums.PermissionType.TYPE_RECOMMENDATION_CONSENT,
                changedSwitchValue = false
            )
        }
    }

    /**
     * The five perform methods share one shape, and every call in this class passes true. On each
     * Success, the method emits the response data as a prompt, tracks the change and sets the
     * switch to isChecked. On each Failure, it emits the error prompt and sets the switch to the
     * opposite value. Any other Resource value is passed over.
     */
    fun performAllowEmailRequest(isChecked: Boolean) {
        viewModelScope.launch {
            val param = AllowEmailPrefUseCase.Param(isChecked = isChecked)
            // execute returns a Flow that is collected only once launchIn starts it as a child of
            // this coroutine. The collection is therefore cancelled together with viewModelScope.
            allowEmailPrefUseCase.execute(param)
                .onEach { response ->
                    if (response is Resource.Success) {
                        // Success data also goes out on the error-event channel, wrapped in the
                        // same Error event type that failures use.
                        val prompt = PromptModelMapper.toGetirPrompt(response.data)
                        mutableErrorEvents.tryEmit(CommunicationPermissionsErrorEvent.Error(prompt))
                        eventsUseCase.trackEmailPermissionChanged(isChecked)
                        changeSwitchStatusProgrammatically(
                            type = Enums.PermissionType.TYPE_MAIL, changedSwitchValue = isChecked
                        )
                    } else if (response is Resource.Failure) {
                        mutableErrorEvents.tryEmit(
                            CommunicationPermissionsErrorEvent.Error(response.error.toGetirPromptFromError())
                        )
                        // Example: with isChecked true, a failed request leaves the mail switch
                        // off.
                        changeSwitchStatusProgrammatically(
                            type = Enums.PermissionType.TYPE_MAIL, changedSwitchValue = isChecked.not()
                        )
                    }
                }.launchIn(this)
        }
    }

    /**
     * Same shape as the mail request, with the PROFILE source passed to the push analytics event.
     */
    fun performAllowNotificationRequest(isChecked: Boolean) {
        viewModelScope.launch {
            val param = AllowNotificationPrefUseCase.Param(isChecked = isChecked)
            allowNotificationPrefUseCase.execute(param)
                .onEach { response ->
                    if (response is Resource.Success) {
                        val prompt = PromptModelMapper.toGetirPrompt(response.data)
                        mutableErrorEvents.tryEmit(CommunicationPermissionsErrorEvent.Error(prompt))
                        // Tracking runs only on Success, after the prompt is emitted and before
                        // the switch update is launched.
                        eventsUseCase.trackPushPermissionChanged(
                            isChecked, SegmentSource.PROFILE
                        )
                        changeSwitchStatusProgrammatically(
                            type = Enums.PermissionType.TYPE_PUSH, changedSwitchValue = isChecked
                        )
                    } else if (response is Resource.Failure) {
                        mutableErrorEvents.tryEmit(
                            CommunicationPermissionsErrorEvent.Error(response.error.toGetirPromptFromError())
                        )
                        // A failed push request reverts the switch to !isChecked, so with true it
                        // ends off.
                        changeSwitchStatusProgrammatically(
                            type = Enums.PermissionType.TYPE_PUSH, changedSwitchValue = isChecked.not()
                        )
                    }
                }.launchIn(this)
        }
    }

    /**
     * Same shape as the mail request, for SMS.
     */
    fun performAllowSMSRequest(isChecked: Boolean) {
        viewModelScope.launch {
            val param = AllowSmsPrefUseCase.Param(isChecked = isChecked)
            allowSmsPrefUseCase.execute(param)
                .onEach { response ->
                    if (response is Resource.Success) {
                        val prompt = PromptModelMapper.toGetirPrompt(response.data)
                        mutableErrorEvents.tryEmit(CommunicationPermissionsErrorEvent.Error(prompt))
                        eventsUseCase.trackSmsPermissionChanged(isChecked)
                        changeSwitchStatusProgrammatically(
                            type = Enums.PermissionType.TYPE_SMS, changedSwitchValue = isChecked
                        )
                    } else if (response is Resource.Failure) {
                        mutableErrorEvents.tryEmit(
                            CommunicationPermissionsErrorEvent.Error(response.error.toGetirPromptFromError())
                        )
                        changeSwitchStatusProgrammatically(
                            type = Enums.PermissionType.TYPE_SMS, changedSwitchValue = isChecked.not()
                        )
                    }
                }.launchIn(this)
        }
    }

    /**
     * Same shape as the mail request, for phone calls.
     */
    fun performAllowPhoneCallRequest(isChecked: Boolean) {
        viewModelScope.launch {
            val param = AllowPhoneCallPrefUseCase.Param(isChecked = isChecked)
            allowPhoneCallPrefUseCase.execute(param)
                .onEach { response ->
                    if (response is Resource.Success) {
                        val prompt = PromptModelMapper.toGetirPrompt(response.data)
                        mutableErrorEvents.tryEmit(CommunicationPermissionsErrorEvent.Error(prompt))
                        eventsUseCase.trackPhoneCallPermissionChanged(isChecked)
                        changeSwitchStatusProgrammatically(
                            type = Enums.PermissionType.TYPE_PHONE, changedSwitchValue = isChecked
                        )
                    } else if (response is Resource.Failure) {
                        mutableErrorEvents.tryEmit(
                            CommunicationPermissionsErrorEvent.Error(response.error.toGetirPromptFromError())
                        )
                        changeSwitchStatusProgrammatically(
                            type = Enums.PermissionType.TYPE_PHONE, changedSwitchValue = isChecked.not()
                        )
                    }
                }.launchIn(this)
        }
    }

    /**
     * Same shape as the mail request, for recommendation consent.
     */
    fun performAllowRecommendationConsentRequest(isChecked: Boolean) {
        viewModelScope.launch {
            val param = AllowRecommendationConsentPrefUseCase.Param(isChecked = isChecked)
            allowRecommendationConsentPrefUseCase.execute(param)
                .onEach { response ->
                    if (response is Resource.Success) {
                        val prompt = PromptModelMapper.toGetirPrompt(response.data)
                        mutableErrorEvents.tryEmit(CommunicationPermissionsErrorEvent.Error(prompt))
                        eventsUseCase.trackRecommendationConsentChanged(isChecked)
                        changeSwitchStatusProgrammatically(
                            type = Enums.PermissionType.TYPE_RECOMMENDATION_CONSENT,
                            changedSwitchValue = isChecked
                        )
                    } else if (response is Resource.Failure) {
                        mutableErrorEvents.tryEmit(
                            CommunicationPermissionsErrorEvent.Error(response.error.toGetirPromptFromError())
                        )
                        // Failure reverts the consent switch to the opposite of the requested
                        // value.
                        changeSwitchStatusProgrammatically(
                            type = Enums.PermissionType.TYPE_RECOMMENDATION_CONSENT,
                            changedSwitchValue = isChecked.not()
                        )
                    }
                }.launchIn(this)
        }
    }
}
