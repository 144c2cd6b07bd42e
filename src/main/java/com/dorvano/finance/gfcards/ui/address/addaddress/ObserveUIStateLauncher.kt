/*
 * Collects the add address fragment's UI state flow while the owner's lifecycle is at least the
 * given state. launch suspends in repeatOnLifecycle, which restarts collection each time that
 * state is reached and cancels it when the lifecycle drops below it; each run hands emissions to a
 * fresh UIStateFlowCollector built with the repeat block's scope.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.dorvano.finance.gfbase.state.UIStateHandler

import kotlinx.coroutines.flow.Flow

internal class ObserveUIStateLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Any>,
    private val messageHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment: CardApplicationAddAddressFragment,
    private val errorHandler: UIStateHandler
) {
    suspend fun launch() = owner.repeatOnLifecycle(state) {
        flow
            .collect(
                UIStateFlowCollector(
                    this,
                    messageHandler,
                    loadingHandler,
                    fragment,
                    errorHandler
                )
            )
    }
}
