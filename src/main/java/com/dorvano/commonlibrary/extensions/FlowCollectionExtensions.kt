/*
 * Collects flows from activities and fragments only while their lifecycle is at least a given
 * state, and pairs flow values with their predecessors. Each collector runs in a lifecycle scope
 * whose handler prints the stack trace, then calls onError; collection then ends for good.
 */
package com.dorvano.commonlibrary.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

fun <T> AppCompatActivity.collectLatestWithLifecycle(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    onError: (Throwable) -> Unit = {},
    block: (T) -> Unit
) {
    // Only uncaught failures from the flow or block reach this handler, and after it runs this
    // coroutine is finished.
    lifecycleScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
        throwable.printStackTrace()
        onError.invoke(throwable)
    }) {
        // Collection restarts from the flow's beginning each time the lifecycle reaches state, and
        // is cancelled when it falls below.
        repeatOnLifecycle(state = state) {
            flow.collectLatest { block(it) }
        }
    }
}

fun <T> AppCompatActivity.collectWithLifecycle(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    onError: (Throwable) -> Unit = {},
    block: (T) -> Unit
) {
    lifecycleScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
        throwable.printStackTrace()
        onError.invoke(throwable)
    }) {
        repeatOnLifecycle(state = state) {
            flow.collect { block(it) }
        }
    }
}

fun <T> Fragment.collectLatestWithLifecycle(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    onError: (Throwable) -> Unit = {},
    block: (T) -> Unit
) {
    // Uses the view lifecycle, so call this only while the fragment has a view; collection stops
    // when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
        throwable.printStackTrace()
        onError.invoke(throwable)
    }) {
        repeatOnLifecycle(state = state) {
            flow.collectLatest { block(it) }
        }
    }
}

fun <T> Fragment.collectWithLifecycle(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    onError: (Throwable) -> Unit = {},
    block: (T) -> Unit
) {
    viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
        throwable.printStackTrace()
        onError.invoke(throwable)
    }) {
        repeatOnLifecycle(state = state) {
            flow.collect { block(it) }
        }
    }
}

// Emits each value paired with the one before it; the first value is paired with null.
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.zipWithNext(): Flow<Pair<T, T>> = flow {
    var previous: T? = null
    collect { value ->
        emit(previous as T to value)
        // Updated after emitting so each pair keeps the earlier value; values 1, 2, 3 give (null,
        // 1), (1, 2), (2, 3).
        previous = value
    }
}
