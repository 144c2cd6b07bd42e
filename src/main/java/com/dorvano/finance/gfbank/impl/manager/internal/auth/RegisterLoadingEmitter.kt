/*
 * Sends one GFBankResult.Loading with show set to true into a registration collector typed for
 * GFOtpModel; the class holds no state.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth

import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.model.GFOtpModel
import kotlinx.coroutines.flow.FlowCollector

internal class RegisterLoadingEmitter {
    suspend fun emitLoading(collector: FlowCollector<GFBankResult<GFOtpModel>>) {
        collector.emit(GFBankResult.Loading(show = true))
    }
}
