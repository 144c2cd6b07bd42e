package com.dorvano.getirtaxi.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Hilt module that provides multiple [CoroutineDispatcher] instances for different use cases.
 *
 * Each dispatcher serves a specific purpose in asynchronous programming:
 * - Main: For UI updates and immediate operations
 * - IO: For blocking I/O operations (network, disk, database)
 * - Default: For CPU-intensive computational work
 *
 * Dispatchers are provided as singletons to ensure consistent thread pool usage
 * across the entire application lifecycle.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object DispatcherModule {

    /**
     * Provides the Main dispatcher for UI operations and immediate execution.
     *
     * The Main dispatcher runs on the Android main thread and is suitable for:
     * - UI updates and animations
     * - Lightweight operations that don't block the UI
     *
     * @return [CoroutineDispatcher] configured for main thread execution
     */
    @[Provides Singleton MainDispatcher]
    /**
     * Dispatching to Main needs an Android main looper, so plain JVM tests must replace this
     * module or call Dispatchers.setMain.
     */
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Provides an immediate Main dispatcher for cases where no dispatch delay is desired.
     *
     * The immediate dispatcher executes coroutines immediately if already on the main thread,
     * reducing overhead for simple operations.
     *
     * @return [CoroutineDispatcher] configured for immediate main thread execution
     */
    @[Provides Singleton MainImmediateDispatcher]
    /**
     * When the caller is already on the main thread, work runs inline. A launched block can then
     * finish before the launching call returns, which is a different ordering from the plain Main
     * binding.
     */
    fun provideMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate

    /**
     * Provides the IO dispatcher optimized for blocking I/O operations.
     *
     * The IO dispatcher uses a shared thread pool that grows as needed to handle
     * blocking operations without affecting the main thread. Suitable for:
     * - Network requests and HTTP operations
     * - Disk I/O and file operations
     * - Database operations
     * - Other blocking system calls
     *
     * Utilizes up to 64 threads by default, or the number of CPU cores if higher.
     *
     * @return [CoroutineDispatcher] configured for I/O operations
     */
    @[Provides Singleton IoDispatcher]
    /**
     * IO shares threads with Default, so a withContext switch between these two bindings may stay
     * on the same thread.
     */
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Provides the Default dispatcher for CPU-intensive computational work.
     *
     * The Default dispatcher is backed by a shared thread pool sized to the number
     * of CPU cores. Optimal for:
     * - Data processing and analysis
     * - Complex calculations and algorithms
     * - JSON parsing and serialization
     * - Image processing
     * - Other CPU-bound operations
     *
     * @return [CoroutineDispatcher] configured for CPU-intensive work
     */
    @[Provides Singleton DefaultDispatcher]
    /**
     * The pool is small, so a blocking call here holds back all CPU-bound work. Send blocking
     * calls to the IoDispatcher binding instead.
     */
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
