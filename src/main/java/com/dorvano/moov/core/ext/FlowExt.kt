/*
 * Turns a Flow into a StateFlow that lives in the scope of the enclosing ViewModel, which must be
 * supplied as a context receiver.
 */
package com.dorvano.moov.core.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

context(ViewModel)
/**
 * Upstream collection stops 5000 ms after the last subscriber leaves, so a gap shorter than that
 * does not restart it.
 */
fun <T> Flow<T>.stateInViewModel(initialValue: T): StateFlow<T> = stateIn(
    scope = this@ViewModel.viewModelScope,
    initialValue = initialValue,
    started = SharingStarted.WhileSubscribed(5000)
)
