package com.dorvano.finance.gfbase.state

import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.exception.GFException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom collector for handling UI state changes in a flow of GFUIState.
 * This class allows for customization of actions based on different states like success, loading, and error.
 *
 */
class UIStateHandlerGrantAccessCollector<T>(
    private val scope: CoroutineScope,
    private val onError: (exception: GFException) -> Unit,
    private val onLoading: (isLoading: Boolean) -> Unit,
    private val onSuccess: suspend (data: T?, message: List<MessageBox>?, isHandled: Boolean) -> Unit,
) : FlowCollector<GFUIState<*>> {
    
    
    override suspend fun emit(value: GFUIState<*>) {
        when (value) {
            is GFUIState.Success -> {
                // The cast is unchecked because of type erasure, so a wrong data type only fails
                // where onSuccess uses it. onSuccess gets the flag as it was before this call, so
                // the first delivery sees false.
                onSuccess(value.data as T, value.messageBoxes, value.isHandled)
                // The flag is set on the state object itself, so any later collection of the same
                // instance sees it as handled.
                value.isHandled = true
            }
            
            is GFUIState.Error -> {
                // An already handled error is only reported again when it carries message boxes
                if (value.isHandled) {
                    val errorMessageBoxes = value.error.messageBoxes
                    if (!errorMessageBoxes.isNullOrEmpty()) {
                        onError(value.error)
                    }
                } else {
                    onError(value.error)
                }
                
                // Marked handled even when onError was skipped.
                value.isHandled = true
            }
            
            is GFUIState.Loading -> {
                onLoading(value.showProgress)
                value.isHandled = true
            }
            
            else -> {} // Handle EMPTY state if necessary
        }
    }
}
