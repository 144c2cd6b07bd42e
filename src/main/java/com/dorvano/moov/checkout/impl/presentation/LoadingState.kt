/*
 * Keeps a set of in-flight operations and exposes loading, which is true while the set is
 * non-empty, so overlapping operations keep it on until the last one is removed.
 */
package com.dorvano.moov.checkout.impl.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class LoadingState(private val scope: CoroutineScope) {
    /**
     * A set, so adding the same operation twice counts once and a single remove clears it.
     */
    private val stateFlow = MutableStateFlow(setOf<LoadingOperation>())
    val loading: StateFlow<Boolean> = stateFlow
        .map { it.isNotEmpty() }
        .stateIn(scope, SharingStarted.WhileSubscribed(5000), false)

    fun addOperation(operation: LoadingOperation) {
        stateFlow.update { it + operation }
    }

    fun removeOperation(operation: LoadingOperation) {
        stateFlow.update { it - operation }
    }
}
