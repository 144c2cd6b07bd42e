package com.dorvano.finance.gfbase.state

import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.exception.GFException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A launcher for the [Flow]<[GFUIState]> that allows for custom handling of UI states.
 * This class facilitates the collection of flow emissions and provides lambdas
 * to handle various UI states such as success, loading, and error.
 *
 */
class UIStateHandlerGrantAccessLauncher<T>(
    private val flow: Flow<GFUIState<T?>>,
    private val onError: (exception: GFException) -> Unit,
    private val onLoading: (isLoading: Boolean) -> Unit,
    private val onSuccess: suspend (data: T?, message: List<MessageBox>?, isHandled: Boolean) -> Unit,
) {
    
    /**
     * Suspends until the flow completes. Each call builds a new collector, but the handled flags
     * live on the emitted states, so they carry over between calls.
     */
    suspend operator fun invoke(scope: CoroutineScope) = flow.collect(
        UIStateHandlerGrantAccessCollector(
            scope = scope,
            onError = onError,
            onLoading = onLoading,
            onSuccess = onSuccess
        )
    )
}
