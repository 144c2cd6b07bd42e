/*
 * Converts a failure raised while an OTP resend flow runs into a downstream value, so collectors
 * receive FibaException problems as GFBankResult.Error data instead of a thrown exception.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth

import com.misalix.gfsdk.api.exception.FibaException
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.common.toGFBankException
import kotlinx.coroutines.flow.FlowCollector

internal class OtpResendErrorHandler {
    // SDK exceptions become an error result; anything else is rethrown.
    suspend fun handleError(collector: FlowCollector<GFBankResult<Unit>>, ex: Throwable) {
        // Rethrowing lets failures not raised by the SDK escape to whoever collects the flow.
        when (ex) {
            is FibaException -> collector.emit(GFBankResult.Error(ex.toGFBankException()))
            else -> throw ex
        }
    }
}
