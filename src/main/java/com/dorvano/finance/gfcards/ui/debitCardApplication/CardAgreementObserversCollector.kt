/*
 * Collects a UI state flow only while the owner is at least in the given lifecycle state, passing
 * the states to three handlers and the agreement fragment. repeatOnLifecycle restarts collection
 * each time that state is reached and cancels it when the owner drops below it.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

internal class CardAgreementObserversCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val firstHandler: UIStateHandler<*>,
    private val secondHandler: UIStateHandler<*>,
    private val fragment: CardAgreementFragment,
    private val thirdHandler: UIStateHandler<*>
) {

    suspend fun collect() {
        owner.repeatOnLifecycle(state) {
            flow.collectUiStates(firstHandler, secondHandler, fragment, thirdHandler)
        }
    }


}
