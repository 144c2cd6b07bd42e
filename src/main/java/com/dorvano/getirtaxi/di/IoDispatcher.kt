package com.dorvano.getirtaxi.di

import javax.inject.Qualifier

/**
 * Qualifier for I/O operations and blocking system calls.
 *
 * Used for operations that may block the calling thread while waiting for external
 * resources such as network responses, file system access, or database operations.
 *
 * ## Examples of IO Dispatcher Usage:
 * - HTTP/HTTPS network requests
 * - File read/write operations
 * - Database queries and transactions
 * - SharedPreferences access
 * - WebSocket communications
 * - Any operation that might block waiting for external response
 *
 * ## Thread Pool Characteristics:
 * - Shared thread pool that can grow up to 64 threads by default
 * - Threads are reused efficiently across coroutines
 * - Optimized for scenarios where threads spend time waiting for I/O
 * - Elastic: creates new threads only when existing ones are blocked
 *
 * Usage example:
 * ```
 * @Singleton
 * class NetworkDataSource @Inject constructor(
 *     @IoDispatcher private val ioDispatcher: CoroutineDispatcher
 * ) {
 *     suspend fun fetchData() = withContext(ioDispatcher) {
 *         // Blocking network call
 *         api.getData()
 *     }
 * }
 * ```
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
