/*
 * Handles a failed amount check: it logs the error, drops only the payment model from the
 * manager's shared state and emits one result that is neither eligible nor selectable.
 */
package com.dorvano.finance.sdk.bnpl.impl.core

import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.sdk.bnpl.model.AvailablityModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal suspend inline fun FlowCollector<AvailablityModel>.performCheckAmountCatch(impl: GFBNPLManagerImpl, e: Throwable) {
    GFLogger.baseLog(
        level = GFLogLevel.E,
        throwable = e,
        tag = "BNPL SDK"
    )
    impl.sdkModelState.update { curr ->
        curr?.copy(paymentModel = null)
    }
    emit(
        AvailablityModel(
            eligible = false,
            selectable = false
        )
    )
}
