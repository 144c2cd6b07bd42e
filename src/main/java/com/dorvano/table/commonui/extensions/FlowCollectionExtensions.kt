package com.dorvano.table.commonui.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A convenience function to collect results from a Flow object in the activity's lifecycle scope.
 *
 * The given [block] is only called while the activity is at least in the given [state].
 *
 * @param block is a callback called for each value emitted by the given stream.
 * @param flow is the stream to observe in the defined callback.
 * @param state is the minimum lifecycle state in which the stream is collected.
 * @param onError is an error callback function if any problem occurs during collection.
 */
fun <T> AppCompatActivity.collectWithLifecycle(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    onError: (Throwable) -> Unit = {},
    block: (T) -> Unit = {},
) {
    // An exception from the flow or [block] ends collection for good, and it is not restarted
    // after [onError] runs.
    lifecycleScope.launch(CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        onError(exception)
    }) {
        // Collection is cancelled whenever the activity drops below [state] and restarted on
        // return, so a cold flow replays from its start.
        repeatOnLifecycle(state) {
            flow.collect {
                block(it)
            }
        }
    }
}

/**
 * A convenience function to collect results from a Flow object in the fragment's view lifecycle scope.
 *
 * The given [block] is only called while the fragment is at least in the given [state].
 *
 * @param block is a callback called for each value emitted by the given stream.
 * @param flow is the stream to observe in the defined callback.
 * @param state is the minimum lifecycle state in which the stream is collected.
 * @param onError is an error callback function if any problem occurs during collection.
 */
fun <T> Fragment.collectWithLifecycle(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    onError: (Throwable) -> Unit = {},
    block: (T) -> Unit = {},
) {
    // Reading viewLifecycleOwner throws when the fragment has no view, and this scope ends with
    // the view, not the fragment.
    viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
        onError(exception)
    }) {
        // The same restart rule as the activity version applies here.
        repeatOnLifecycle(state) {
            flow.collect {
                block(it)
            }
        }
    }
}
