/*
 * Holds one prebuilt result and emits it into whichever collector each run call is given.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaResult
import kotlinx.coroutines.flow.FlowCollector

class EmitResultFlow(private val result: FibaResult<Any>) {
    suspend fun run(collector: FlowCollector<FibaResult<Any>>) = collector.emit(result)
}
