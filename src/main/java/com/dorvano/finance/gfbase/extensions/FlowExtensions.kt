package com.dorvano.finance.gfbase.extensions

import com.dorvano.finance.gfbank.common.GFBankEvent
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbase.exception.toGFError
import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import com.dorvano.finance.gfbase.state.GFUIState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Applies the retry settings to the message boxes of success states.
 */
fun <T> Flow<GFUIState<out T>>.addRetryHandlerSuccessMessageBoxes(retryEnabled: Boolean, retryAction: () -> Unit): Flow<GFUIState<out T>> {
    // retryAction is only passed to each box here, never called.
    return map { state ->
        when {
            // Only success states that carry message boxes are rebuilt. Every other state,
            // including a Success with null boxes, is emitted unchanged.
            state is GFUIState.Success && state.messageBoxes != null -> {
                val newMessageBoxes = state.messageBoxes?.map { messageBox ->
                    messageBox.ensureRetryAction(retryEnabled, retryAction)
                }
                // copy keeps the other fields of the success state and replaces only the boxes.
                state.copy(messageBoxes = newMessageBoxes)
            }
            else -> state
        }
    }
}

/**
 * Observes a Flow<GFBankResult> operation and transforms it to a Flow<GFUIState>.
 * @param successMapper provides an implemented lambda for a success result action.
 * @param eventMapper provides an implemented lambda for an event result action.
 * @param messageBoxStore is a GFMessageBoxStore instance.
 * @param errorTag is a String tag.
 * @param retryAction is the retry action attached to the resulting error.
 */
fun <T, R> Flow<GFBankResult<T>>.asUIState(
    successMapper: suspend (T) -> GFUIState<out R>,
    eventMapper: suspend (GFBankEvent) -> GFUIState<out R>,
    messageBoxStore: GFMessageBoxStore,
    errorTag: String,
    retryAction: () -> Unit
): Flow<GFUIState<out R>> {
    // Results are mapped one at a time in order. The suspend mappers run inside map, so a slow
    // mapper holds back later results.
    return map { result ->
        when (result) {
            is GFBankResult.Success -> successMapper(result.data)
            is GFBankResult.Event -> eventMapper(result.event)
            is GFBankResult.Error -> GFUIState.Error(result.exception.toGFError(messageBoxStore, errorTag, retryHandler = retryAction))
            is GFBankResult.Loading -> GFUIState.Loading(result.show)
            // EMPTY is matched by equality rather than by type. Because this when is used as a
            // value, a new GFBankResult case stops compiling here until it is mapped.
            GFBankResult.EMPTY -> GFUIState.EMPTY
        }
    }
}

/**
 * Observes a Flow<GFBankResult> operation and transforms it to a Flow<GFUIState>.
 * @param eventMapper provides an implemented lambda for an event result action.
 * @param messageBoxStore is a GFMessageBoxStore instance.
 * @param errorTag is a String tag.
 * @param retryAction is the retry action attached to the resulting error.
 */
fun <T> Flow<GFBankResult<T>>.asUIState(
    eventMapper: suspend (GFBankEvent) -> GFUIState<out T>,
    messageBoxStore: GFMessageBoxStore,
    errorTag: String,
    retryAction: () -> Unit
): Flow<GFUIState<out T>> {
    // Unlike the overload above, success data is wrapped as-is in GFUIState.Success, with no
    // mapper.
    return map { result ->
        when (result) {
            is GFBankResult.Success -> GFUIState.Success(result.data)
            is GFBankResult.Event -> eventMapper(result.event)
            is GFBankResult.Error -> GFUIState.Error(result.exception.toGFError(messageBoxStore, errorTag, retryHandler = retryAction))
            is GFBankResult.Loading -> GFUIState.Loading(result.show)
            GFBankResult.EMPTY -> GFUIState.EMPTY
        }
    }
}
