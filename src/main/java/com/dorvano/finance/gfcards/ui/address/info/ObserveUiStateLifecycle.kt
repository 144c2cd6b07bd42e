/*
 * Restarts collection of the UI state flow each time the owner's lifecycle reaches the given
 * state, and cancels it when the lifecycle drops below that state. The handlers therefore run only
 * while the state holds. invoke suspends until the lifecycle is destroyed, so it must be called
 * from a coroutine.
 */
package com.dorvano.finance.gfcards.ui.address.info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

internal class ObserveUiStateLifecycle(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val messageBoxHandler: UIStateHandler,
    private val progressHandler: UIStateHandler,
    private val fragment: CardApplicationAddressInfoFragment,
    private val errorHandler: UIStateHandler,
) {
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(state) {
            // A fresh ObserveUiStateScope is built on each restart and given the repeat block's
            // scope.
            ObserveUiStateScope(
                flow = flow,
                messageBoxHandler = messageBoxHandler,
                progressHandler = progressHandler,
                fragment = fragment,
                errorHandler = errorHandler,
            )(this)
        }
    }
}
