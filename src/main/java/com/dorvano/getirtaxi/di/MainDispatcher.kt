package com.dorvano.getirtaxi.di

import javax.inject.Qualifier

/**
 * Qualifier for the Main dispatcher which executes coroutines on the main thread.
 *
 * Use this when you need to ensure code runs on the UI thread, such as:
 * - Updating UI components
 * - Handling lifecycle events
 * - Scheduling UI-related operations
 *
 * Usage example:
 * ```
 * @Singleton
 * class MyClass @Inject constructor(
 *     @MainDispatcher private val mainDispatcher: CoroutineDispatcher
 * ) {
 *     suspend fun updateUI() = withContext(mainDispatcher) {
 *         // UI update code here
 *     }
 * }
 * ```
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
