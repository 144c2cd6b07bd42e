package com.dorvano.finance.gfcore.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.zip

/**
 * Emits all items from this [Flow] to the destination [MutableSharedFlow].
 */
public suspend fun <T> Flow<T>.emitAllTo(destination: MutableSharedFlow<T>) {
    // Under the default SUSPEND overflow, a full destination buffer suspends this collection.
    collect { destination.emit(it) }
}

/**
 * Collects this [Flow] in the [owner]'s [lifecycleScope] while the [owner]'s lifecycle
 * is at least [minActiveState] (defaults to [Lifecycle.State.RESUMED]).
 *
 * The collection is automatically repeated/cancelled when the lifecycle state transitions.
 *
 * @param owner The [LifecycleOwner] whose lifecycle controls the collection.
 * @param minActiveState The minimum lifecycle state for collection. Default is [Lifecycle.State.RESUMED].
 * @param action The suspending action to apply to each emitted item.
 */
public inline fun <T> Flow<T>.launchAndCollectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.RESUMED,
    crossinline action: suspend CoroutineScope.(T) -> Unit,
): Job {
    return owner.lifecycleScope.launch {
        // Collection is cancelled when the lifecycle drops below minActiveState and restarts from
        // the beginning when it returns. The returned Job completes only on DESTROYED.
        owner.repeatOnLifecycle(minActiveState) {
            collect { action(it) }
        }
    }
}

/**
 * Launches a coroutine in this [LifecycleCoroutineScope] that executes when the
 * associated lifecycle reaches the [Lifecycle.State.RESUMED] state.
 */
public fun LifecycleCoroutineScope.launchOnResume(
    block: suspend CoroutineScope.() -> Unit,
): Job = launch {
    // The block runs once and is paused, not cancelled or restarted, while below RESUMED.
    launchWhenResumed(block)
}

/**
 * Extension function on [LifecycleOwner] to launch a coroutine bound to its [lifecycleScope]
 * that executes [block] only while the lifecycle is at least in the [state].
 *
 * For example, use [Lifecycle.State.RESUMED] for operations that should only happen
 * when the UI is visible to the user.
 */
public fun LifecycleOwner.launchWhen(
    state: Lifecycle.State = Lifecycle.State.RESUMED,
    block: suspend CoroutineScope.() -> Unit,
): Job = lifecycleScope.launch {
    lifecycle.repeatOnLifecycle(state, block)
}

/**
 * A new subscriber arriving within 300 ms of the last one leaving reuses the running upstream
 * instead of restarting it. shareIn's default replay is 0, so late subscribers miss earlier
 * values.
 */
private const val SHARE_WHILE_SUBSCRIBED_TIMEOUT_MS = 300L

/**
 * Shares this [Flow] using [shareIn] with [SharingStarted.WhileSubscribed].
 *
 * This is a convenience wrapper that applies a 300ms keep-alive timeout,
 * keeping the upstream collection alive briefly after the last subscriber
 * unsubscribes.
 *
 * @param scope The [CoroutineScope] in which sharing is performed.
 */
public fun <T> Flow<T>.shareWhileSubscribed(scope: CoroutineScope): SharedFlow<T> =
    this.shareIn(scope, SharingStarted.WhileSubscribed(SHARE_WHILE_SUBSCRIBED_TIMEOUT_MS))

/**
 * Zips three [Flow]s into a single [Flow], combining their values pairwise in order
 * with [transform].
 */
public fun <T1, T2, T3, R> zip3(
    first: Flow<T1>,
    second: Flow<T2>,
    third: Flow<T3>,
    transform: suspend (T1, T2, T3) -> R,
): Flow<R> {
    // zip stops when the shortest flow completes, so the output has as many items as the shortest
    // input. For example, 3, 2 and 3 items give 2 results. The Pair keeps items matched by
    // position.
    return first
        .zip(second) { t1, t2 -> t1 to t2 }
        .zip(third) { (t1, t2), t3 -> transform(t1, t2, t3) }
}
