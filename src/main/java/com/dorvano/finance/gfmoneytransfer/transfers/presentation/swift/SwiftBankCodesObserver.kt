/*
 * Starts collecting the bank-codes state flow each time the owner reaches the given lifecycle
 * state, routing every item through a fresh SwiftBankCodesCollector, and stops when the owner
 * falls below that state.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler

import kotlinx.coroutines.flow.Flow

internal class SwiftBankCodesObserver(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    private val flow: Flow<GFUIState<*>>,
    private val messageBoxesHandler: UIStateHandler,
    private val progressHandler: UIStateHandler,
    private val SwiftFragment: SwiftFragment,
    private val errorStateHandler: UIStateHandler
) {
    val scope = owner
    val state = state

    suspend fun observe() {
        // repeatOnLifecycle keeps observe suspended until the owner is destroyed and cancels this
        // block whenever the owner drops below state; the collector receives the repeating scope.
        scope.repeatOnLifecycle(state) {
            flow.collect(
                SwiftBankCodesCollector(
                    scope = this,
                    messageBoxesHandler = messageBoxesHandler,
                    progressHandler = progressHandler,
                    SwiftFragment = SwiftFragment,
                    errorStateHandler = errorStateHandler
                )
            )
        }
    }
}
