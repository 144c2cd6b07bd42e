/*
 * Exposes the main, IO, default and unconfined coroutine dispatchers through one injectable
 * interface.
 */
package com.dorvano.finance.gfbase.manager

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherFactory {
  val mainDispatcher: CoroutineDispatcher

  val ioDispatcher: CoroutineDispatcher

  val defaultDispatcher: CoroutineDispatcher

  val unconfinedDispatcher: CoroutineDispatcher
}
