package com.dorvano.getirtaxi.di

import javax.inject.Qualifier

/**
 * Qualifier for a [CoroutineScope] that is intended for initialization and tasks to be executed on the main thread immediately.
 *
 * This scope is typically configured with [Dispatchers.Main.immediate], which means coroutines
 * launched in this scope will attempt to execute immediately on the main thread if the current
 * dispatcher is already the main thread.
 *
 * Use cases include:
 * - Scenarios where the overhead of re-dispatching to the Main thread (even if already there) via `Dispatchers.Main.immediate` is undesirable,
 *   typically because the work is quick, critical, and safe to execute immediately on the main thread.
 * - Tasks triggered directly from user interaction that should be processed without any dispatch delay if possible.
 * - Very short-lived tasks primarily involving UI updates or minimal processing that benefit from immediate execution when already on the main thread.
 *
 * It differs from [IOCoroutineScope] which is for I/O-bound background work,
 * and a scope using `Dispatchers.Default` which is for CPU-bound background work.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class MainImmediateCoroutineScope
