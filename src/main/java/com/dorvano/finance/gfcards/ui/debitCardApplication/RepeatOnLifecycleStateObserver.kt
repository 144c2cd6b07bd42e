/*
 * Collects the given flow each time the owner's lifecycle reaches the given state. Every emission
 * goes to a new RepeatOnLifecycleStateCollector built from the handlers and fragment.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

internal class RepeatOnLifecycleStateObserver(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: DebitCardApplicationFragment,
    private val errorHandler: UIStateHandler
) {

    suspend operator fun invoke() {
        // repeatOnLifecycle cancels this block when the lifecycle falls below state and runs it
        // again on return, so each restart collects the flow from scratch with a fresh collector.
        // invoke suspends until the owner is destroyed.
        owner.repeatOnLifecycle(state) {
            flow.collect(
                RepeatOnLifecycleStateCollector(
                    this,
                    messageBoxHandler,
                    loadingHandler,
                    fragment,
                    errorHandler
                )
            )
        }
    }
}
