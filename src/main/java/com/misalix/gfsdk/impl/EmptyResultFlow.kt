/*
 * Emits the FibaResult given at construction, unchanged, into the collector it is invoked with.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import kotlinx.coroutines.flow.FlowCollector

class EmptyResultFlow(private val result: FibaResult<Any>) {
    suspend operator fun invoke(collectorValue: FlowCollector<FibaResult<Any>>) {
        collectorValue.emit(result)
    }
}
