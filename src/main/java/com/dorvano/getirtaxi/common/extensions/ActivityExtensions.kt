/*
 * Collects a flow only while the activity's lifecycle is at least the given state (STARTED by
 * default), cancelling when it drops below and restarting on re-entry.
 */
package com.dorvano.getirtaxi.common.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T> AppCompatActivity.collectFlow(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (value: T) -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(state) {
            // Each action finishes before the next value is handled.
            flow.collect(action)
        }
    }
}

fun <T> AppCompatActivity.collectLatestFlow(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (value: T) -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(state) {
            // A new value cancels the still-running action for the previous one.
            flow.collectLatest(action)
        }
    }
}
