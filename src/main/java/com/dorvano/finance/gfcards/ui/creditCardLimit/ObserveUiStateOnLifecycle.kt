/*
 * Each time the lifecycle owner reaches the given state, this starts a call to an observeUiState
 * overload that takes the handlers and the fragment. That call is cancelled when the owner drops
 * below the state, and the owner and state are not passed on.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

suspend inline fun Flow<GFUIState<*>>.observeUiState(
    lifecycleOwner: LifecycleOwner,
    lifecycle: Lifecycle.State,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: CreditCardLimitFragment,
    errorHandler: UIStateHandler
) {
    lifecycleOwner.repeatOnLifecycle(lifecycle) {
        observeUiState(
            messageBoxHandler,
            loadingHandler,
            fragment,
            errorHandler
        )
    }
}
