/*
 * Collects the flow only while the owner's lifecycle is at least the given state, passing each
 * value to a HandleUIState2Collector built with the three handlers; invoke suspends and must run
 * in a coroutine.
 */
package com.dorvano.finance.gfcards.ui.address.info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

class HandleUIState2Block<T : Any>(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<T>,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val errorHandler: UIStateHandler,
) {
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(state = state) {
            // Inside the repeatOnLifecycle lambda, this is that run's CoroutineScope, not this
            // class.
            flow.collect(
                HandleUIState2Collector(
                    block = this,
                    messageBoxHandler = messageBoxHandler,
                    loadingHandler = loadingHandler,
                    errorHandler = errorHandler,
                )
            )
        }
    }
}
