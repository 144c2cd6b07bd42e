/*
 * Logs a failed healthcheck request and emits a null model in place of the failure, so collection
 * ends without rethrowing.
 */
package com.dorvano.finance.sdk.bnpl.impl.core

import com.dorvano.finance.gfbnpl.core.BNPLSdkModel
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<BNPLSdkModel?>.performNewHealthCheckCatch(e: Throwable) {
    GFLogger.baseLog(
        level = GFLogLevel.E,
        throwable = e,
        tag = "BNPL SDK"
    )
    emit(null)
}
