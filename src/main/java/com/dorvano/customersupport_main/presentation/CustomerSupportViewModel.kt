/*
 * Backs a customer support screen that lists active chats and opens chat sessions. UI events enter
 * through handleEvent and are routed to methods that either change the list held in state or send
 * one-shot effects through a channel. The list starts as Loading and becomes Success only after
 * getActiveChats runs; later refreshes and removals change an already loaded Success value. The
 * token, client id and language are read again on every request rather than cached.
 */
package com.dorvano.customersupport_main.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.customersupport_main.domain.usecase.GetChatsListUseCase
import com.dorvano.customersupport_main.presentation.event.UiEffect
import com.dorvano.customersupport_main.presentation.event.UiEvent
import com.dorvano.customersupport_main.presentation.state.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CustomerSupportViewModel @Inject constructor(
    private val getChatsListUseCase: GetChatsListUseCase,
    private val keyValueDataStore: KeyValueDataStore,
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val languageHelper: LanguageHelper
) : ViewModel() {

    /**
     * Only getActiveChats moves the state out of Loading, so refreshActiveChats and
     * removeActiveChat do nothing until refresh or getActiveChats has completed once.
     */
    private val _state = MutableStateFlow<UiState>(UiState.Loading)
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * With no capacity given the channel is a rendezvous channel, so each send suspends in its
     * coroutine until a collector receives it, and receiveAsFlow hands each effect to a single
     * collector.
     */
    private val _effects = Channel<UiEffect>()
    val effects = _effects.receiveAsFlow()

    fun handleEvent(event: UiEvent) {
        when (event) {
            is UiEvent.StartChat -> {
                startChat()
            }
            is UiEvent.OpenActiveChatSession -> {
                showActiveChatSession(
                    sessionId = event.sessionId,
                    ticketId = event.ticketId,
                    domainType = event.domainType
                )
            }
            is UiEvent.RefreshActiveChats -> {
                refreshActiveChats()
            }
            is UiEvent.RemoveActiveChat -> {
                removeActiveChat(event.sessionId)
            }
            is UiEvent.OnBack -> {
                // Sending inside a coroutine is needed because send suspends until the screen
                // collects the effect.
                viewModelScope.launch {
                    _effects.send(UiEffect.GoBack)
                }
            }
        }
    }

    /**
     * Replaces the state even when the result is empty, unlike refreshActiveChats.
     */
    fun refresh() {
        getActiveChats()
    }

    /**
     * A new chat carries null session identifiers and takes its domain from the selected service,
     * which is -1 when none is selected.
     */
    fun startChat() {
        viewModelScope.launch {
            _effects.send(
                UiEffect.ShowChatBottomSheet(
                    sessionId = null,
                    ticketId = null,
                    token = getToken(),
                    domainType = getServiceFlowType()
                )
            )
        }
    }

    /**
     * Unlike startChat, the domain comes from the caller's event rather than the selected service.
     */
    fun showActiveChatSession(sessionId: String?, ticketId: String?, domainType: Int) {
        viewModelScope.launch {
            _effects.send(
                UiEffect.ShowChatBottomSheet(
                    sessionId = sessionId,
                    ticketId = ticketId,
                    token = getToken(),
                    domainType = domainType
                )
            )
        }
    }

    fun getActiveChats() {
        viewModelScope.launch {
            val chatList = getChatsListUseCase.getChatsList(
                token = getToken(),
                userId = getClientId(),
                lang = getLanguageCode()
            )

            // A null and an empty result both give Success(emptyList()); otherwise null entries
            // are dropped, so [a, null, b] shows as [a, b].
            if (!chatList.isNullOrEmpty()) {
                _state.value = UiState.Success(chatList.filterNotNull())
            } else {
                _state.value = UiState.Success(emptyList())
            }
        }
    }

    /**
     * Suited to background updates: it never leaves Loading and never clears a loaded list.
     */
    fun refreshActiveChats() {
        viewModelScope.launch {
            val chatList = getChatsListUseCase.getChatsList(
                token = getToken(),
                userId = getClientId(),
                lang = getLanguageCode()
            )

            // Only an already loaded screen is updated, and an empty result keeps the current list
            val currentState = _state.value
            if (currentState is UiState.Success && !chatList.isNullOrEmpty()) {
                _state.value = currentState.copy(
                    chatsList = chatList.filterNotNull()
                )
            }
        }
    }

    fun removeActiveChat(sessionId: String?) {
        // Null or blank ids are rejected before a coroutine is launched.
        if (sessionId.isNullOrBlank()) return

        viewModelScope.launch {
            // Nothing is removed while loading or when the loaded list is null.
            val currentState = _state.value as? UiState.Success ?: return@launch
            val currentSessions = currentState.chatsList?.toMutableList() ?: return@launch

            // Every entry with this sessionId is removed, so duplicates go too.
            currentSessions.removeIf { it.sessionId == sessionId }

            // A new immutable list is stored so the StateFlow emits a changed value.
            _state.value = currentState.copy(chatsList = currentSessions.toList())
        }
    }

    fun getActiveChatCount(): Int {
        // Reads the current value synchronously, so the count is 0 while Loading.
        val currentState = _state.value as? UiState.Success
        return currentState?.chatsList?.size ?: 0
    }

    fun getServiceFlowType(): Int {
        val service: GetirServiceBO? = configurationRepository.getSelectedService()
        // -1 marks the case where no service is selected.
        return service?.serviceFlowType ?: -1
    }

    fun getLanguageCode(): String {
        return languageHelper.getCurrentCountry()
    }

    fun getToken(): String {
        // A missing stored token is sent as an empty string, not null.
        return keyValueDataStore.getString("token_code") ?: ""
    }

    fun getClientId(): String {
        // A client without an id yields an empty user id for the chat request.
        return clientRepository.getClient().id ?: ""
    }
}
