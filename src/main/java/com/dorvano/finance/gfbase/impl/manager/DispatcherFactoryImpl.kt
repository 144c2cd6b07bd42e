/*
 * Exposes the four standard kotlinx.coroutines dispatchers through DispatcherFactory as one shared
 * object, so callers can get Main, IO, Default or Unconfined from the interface.
 */
package com.dorvano.finance.gfbase.impl.manager

import com.dorvano.finance.gfbase.manager.DispatcherFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherFactoryImpl : DispatcherFactory {

    override val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    override val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    override val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    override val unconfinedDispatcher: CoroutineDispatcher = Dispatchers.Unconfined

}
