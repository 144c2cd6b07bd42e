/*
 * Wraps an SDK OTP resend flow so that collecting it yields GFBankResult values; nothing runs
 * until collect is called.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth

import com.misalix.gfsdk.api.common.FibaResult
import com.dorvano.finance.gfbank.common.GFBankResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OtpResendMappedFlow(
    private val source: Flow<FibaResult<Unit>>
): Flow<GFBankResult<Unit>> {
    override suspend fun collect(collector: FlowCollector<GFBankResult<Unit>>) {
        // Each collect call subscribes to the source again, using a fresh mapping collector.
        source.collect(OtpResendMapCollector(collector))
    }
}
