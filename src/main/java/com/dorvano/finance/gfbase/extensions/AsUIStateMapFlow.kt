/*
 * Wraps a source flow as a lazy flow of untyped values. No work runs until collect is called, and
 * each collection subscribes to the source again.
 */
package com.dorvano.finance.gfbase.extensions

import com.dorvano.finance.gfbase.manager.GFMessageBoxStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AsUIStateMapFlow<T>(
    private val source: Flow<T>,
    private val mapper: suspend (T) -> Any?,
    private val retry: () -> Unit,
    private val errorMapper: suspend (Any?) -> Any?,
    private val messageBoxStore: GFMessageBoxStore,
    private val key: String
) : Flow<Any?> {

    /**
     * Each source value goes to a new UIStateMapCollector. That collector holds the downstream
     * collector and this flow's mapper, retry, errorMapper, messageBoxStore and key.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(
            UIStateMapCollector(
                collector, mapper,
                retry, errorMapper, messageBoxStore, key
            )
        )
    }
}
