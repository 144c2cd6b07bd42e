package com.dorvano.getirtaxi.di

import javax.inject.Qualifier

/**
 * Qualifier for a [CoroutineScope] that is intended for I/O operations.
 *
 * The `I` in `IO` stands for Input / Output.
 * This scope is typically configured with [Dispatchers.IO].
 *
 * Dispatchers in Coroutines:
 * - Unconfined: This dispatcher is not confined to any specific thread. It executes the initial continuation of a coroutine in the current call-frame and subsequent continuations in the thread used by the code that resumed the coroutine. It's generally not recommended for general use.
 * - Default: Optimized for CPU-intensive work, backed by a shared pool of threads equal to the number of CPU cores.
 * - IO: Optimized for offloading blocking IO operations to a shared thread pool, potentially creating new threads as needed.
 * - Main: The main dispatcher for Android apps, executing coroutines on the main thread for direct UI manipulation. **MainImmediate**:  Similar to `Dispatchers.Main` but executes the coroutine immediately if already on the main thread.
 *
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class IOCoroutineScope
