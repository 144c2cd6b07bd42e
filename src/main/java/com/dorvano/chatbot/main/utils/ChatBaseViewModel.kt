package com.dorvano.chatbot.main.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** Marker of the chat screen's UI actions. */
interface BaseChatEvent

/** Marker of the chat screen's states. */
interface BaseChatState

/** Marker of the chat screen's one-off effects. */
interface BaseChatEffect

/**
 * Unidirectional view model of the chat: UI actions come in through sendEvent, the state is
 * replaced through reduceState, and one-off effects go out through effectFlow, each delivered once.
 */
abstract class ChatBaseViewModel<Event : BaseChatEvent, State : BaseChatState, Effect : BaseChatEffect> : ViewModel() {

    abstract fun setInitialState(): State

    abstract fun handleUiActions(event: Event)

    private val initialState: State by lazy { setInitialState() }

    private val mutableUiState: MutableStateFlow<State> by lazy { MutableStateFlow(initialState) }
    val uiState: StateFlow<State> by lazy { mutableUiState.asStateFlow() }

    private val effectChannel = Channel<Effect>(Channel.BUFFERED)
    val effectFlow: Flow<Effect> = effectChannel.receiveAsFlow()

    fun sendEvent(event: Event) {
        handleUiActions(event)
    }

    fun reduceState(reducer: (State) -> State) {
        mutableUiState.value = reducer(mutableUiState.value)
    }

    fun sendEffect(builder: () -> Effect) {
        val effect = builder()
        viewModelScope.launch { effectChannel.send(effect) }
    }
}
