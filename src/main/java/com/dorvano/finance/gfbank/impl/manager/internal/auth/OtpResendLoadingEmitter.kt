/*
 * Sends one GFBankResult.Loading with show set to true into the given collector; the class holds
 * no state.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth

import com.dorvano.finance.gfbank.common.GFBankResult
import kotlinx.coroutines.flow.FlowCollector

internal class OtpResendLoadingEmitter {
    suspend fun emitLoading(collector: FlowCollector<GFBankResult<Unit>>) {
        collector.emit(GFBankResult.Loading(show = true))
    }
}
