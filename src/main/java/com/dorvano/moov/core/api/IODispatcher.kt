package com.dorvano.moov.core.api

import javax.inject.Qualifier

/**
 * Qualifier annotation for the IO (Input/Output) coroutine dispatcher.
 *
 * Usage:
 * ```
 * constructor(
 *     @IODispatcher private val dispatcher: CoroutineDispatcher
 * )
 * ```
 */
@Qualifier
annotation class IODispatcher
