/*
 * Emits the stored error result once into the caller's collector, suspending until the collector
 * accepts it.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import kotlinx.coroutines.flow.FlowCollector

class ErrorResultFlow(private val result: FibaResult<Any>) {
    suspend operator fun invoke(collectorValue: FlowCollector<FibaResult<Any>>) {
        collectorValue.emit(result)
    }
}
