package com.dorvano.getirtaxi.di

import javax.inject.Qualifier

/**
 * Qualifier for the immediate Main dispatcher that avoids re-dispatching if already on the main thread.
 *
 * This dispatcher is useful for operations that should execute immediately without being
 * queued, such as:
 * - Very short UI updates
 * - Lifecycle callbacks
 * - Time-critical operations that can't tolerate dispatch delay
 *
 * **Caution:** This dispatcher should be used carefully as it can starve the event loop
 * if used for long-running or compute-intensive operations.
 *
 * Usage example:
 * ```
 * @Singleton
 * class MyClass @Inject constructor(
 *     @MainImmediateDispatcher private val immediateDispatcher: CoroutineDispatcher
 * ) {
 *     suspend fun quickUIUpdate() = withContext(immediateDispatcher) {
 *         // Quick UI update that must execute immediately
 *     }
 * }
 * ```
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainImmediateDispatcher
