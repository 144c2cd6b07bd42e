/*
 * Turns any updateView failure into a wrapped model that holds only a SYSTEM_ERROR error model
 * with the exception message, or an empty message when there is none. Later mapping then handles
 * it like a server error model.
 */
package com.dorvano.finance.sdk.bnpl.impl.core

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.core.BNPLErrorModel
import com.dorvano.finance.gfbnpl.core.BNPLSdkModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<GFData<BNPLSdkModel>>.updateViewCatch(e: Throwable) {
    emit(GFData(
        BNPLSdkModel(
            null, null, null,
            errorModel = BNPLErrorModel(
                code = "SYSTEM_ERROR",
                message = e.message ?: ""
            )
        ),
        null)
    )
}
