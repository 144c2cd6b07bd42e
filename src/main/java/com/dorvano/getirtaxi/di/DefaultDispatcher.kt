package com.dorvano.getirtaxi.di

import javax.inject.Qualifier

/**
 * Qualifier for CPU-intensive background operations.
 *
 * Used for tasks that require heavy computation, data processing, or complex algorithms
 * that may block the calling thread if executed on the main thread.
 *
 * ## Examples of Default Dispatcher Usage:
 * - Mathematical calculations and statistical analysis
 * - Data sorting, filtering, and aggregation operations
 * - JSON/XML parsing of large datasets
 * - Image processing and manipulation
 * - Encryption and decryption operations
 * - Complex business logic and algorithms
 *
 * ## Thread Pool Characteristics:
 * - Backed by a shared thread pool with size equal to CPU cores (minimum 2)
 * - Optimized for CPU-bound operations
 * - Background threads that don't prevent JVM shutdown
 *
 * Usage example:
 * ```
 * @Singleton
 * class DataProcessor @Inject constructor(
 *     @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
 * ) {
 *     suspend fun processLargeDataset(data: List<DataPoint>) = withContext(defaultDispatcher) {
 *         data.sortedBy { it.timestamp }
 *             .groupBy { it.category }
 *             .mapValues { calculateStatistics(it.value) }
 *     }
 * }
 * ```
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
