/*
 * Two composables turn a GFUIState into a call to one optional composable slot. Loading goes to
 * loading only when it asks for progress, Success goes to success or noData depending on whether
 * it carries data, and EMPTY and Error go to empty and error. A null slot draws nothing for its
 * state. The two differ only in Success message boxes: the first can show them through the handler
 * from LocalUIStateHandler, the second passes them to success.
 */
package com.dorvano.finance.gfbase.ui

import androidx.compose.runtime.Composable
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.LocalUIStateHandler

@Composable
fun <T> GFComponentUIState(
    uiState: GFUIState<T?>,
    isShowMessageBox: Boolean = false,
    loading: @Composable (() -> Unit)? = null,
    success: @Composable ((data: T) -> Unit)? = null,
    empty: @Composable (() -> Unit)? = null,
    error: @Composable ((exception: GFException) -> Unit)? = null,
    noData: @Composable (() -> Unit)? = null,
) {
    when (uiState) {
        
        is GFUIState.Loading -> {
            val showProgress = uiState.showProgress
            // A Loading state with showProgress false renders nothing at all, not even the empty
            // slot.
            if (showProgress) {
                loading?.invoke()
            }
        }
        
        is GFUIState.Success -> {
            if (isShowMessageBox) {
                // Message boxes are shown only when isShowMessageBox is set, the list is non-null
                // and a handler is present; the data slots below render in every case.
                uiState.messageBoxes?.let {
                    LocalUIStateHandler.current?.showMessageBoxes(it)
                }
            }
            
            val data = uiState.data
            // A Success whose data is null goes to noData instead of success, which is why success
            // can take a non-null T.
            if (data == null) {
                noData?.invoke()
            } else {
                success?.invoke(data)
            }
        }
        
        is GFUIState.EMPTY -> {
            empty?.invoke()
        }
        
        is GFUIState.Error -> {
            error?.invoke(uiState.error)
        }
    }
}

@Composable
fun <T> GFComponentUIStateWithMessageboxActions(
    uiState: GFUIState<T?>,
    loading: @Composable (() -> Unit)? = null,
    success: @Composable ((data: T, messageBoxes: List<MessageBox>?) -> Unit)? = null,
    empty: @Composable (() -> Unit)? = null,
    error: @Composable ((exception: GFException) -> Unit)? = null,
    noData: @Composable (() -> Unit)? = null,
) {
    when (uiState) {
        
        is GFUIState.Loading -> {
            val showProgress = uiState.showProgress
            if (showProgress) {
                loading?.invoke()
            }
        }
        
        is GFUIState.Success -> {
            val data = uiState.data
            if (data == null) {
                noData?.invoke()
            } else {
                success?.invoke(data, uiState.messageBoxes)
            }
        }
        
        is GFUIState.EMPTY -> {
            empty?.invoke()
        }
        
        is GFUIState.Error -> {
            error?.invoke(uiState.error)
        }
    }
}
