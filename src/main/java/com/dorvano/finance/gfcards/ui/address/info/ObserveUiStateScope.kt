/*
 * Collects the flow through a new ObserveUiStateCollector wired to the same handlers and fragment.
 * The call suspends until the flow completes or collection is cancelled.
 */
package com.dorvano.finance.gfcards.ui.address.info

import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class ObserveUiStateScope(
    private val flow: Flow<*>,
    private val messageBoxHandler: UIStateHandler,
    private val progressHandler: UIStateHandler,
    private val fragment: CardApplicationAddressInfoFragment,
    private val errorHandler: UIStateHandler,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each emitted value passes to the collector's emit in order, and the next value waits
        // until the previous one is handled.
        flow.collect(
            ObserveUiStateCollector(
                scope = scope,
                messageBoxHandler = messageBoxHandler,
                progressHandler = progressHandler,
                fragment = fragment,
                errorHandler = errorHandler,
            ),
        )
    }
}
