package com.dorvano.finance.gfbase.impl.manager

import com.dorvano.finance.gfbase.manager.DispatcherFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Callers that depend on DispatcherFactory can be given another implementation in place of this
 * object.
 */
object DispatcherFactoryImpl : DispatcherFactory {

    /**
     * Each dispatcher is read once, at first use of the object, and every getter returns that
     * instance.
     */
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    private val unconfinedDispatcher: CoroutineDispatcher = Dispatchers.Unconfined

    override fun getMainDispatcher(): CoroutineDispatcher = mainDispatcher
    override fun getIoDispatcher(): CoroutineDispatcher = ioDispatcher
    override fun getDefaultDispatcher(): CoroutineDispatcher = defaultDispatcher
    override fun getUnconfinedDispatcher(): CoroutineDispatcher = unconfinedDispatcher
}
