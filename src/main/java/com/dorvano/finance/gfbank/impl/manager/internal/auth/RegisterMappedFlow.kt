/*
 * Wraps an SDK registration flow so that collecting it yields GFBankResult values holding a
 * GFOtpModel; nothing runs until collect is called.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaRegistrationModel
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.model.GFOtpModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RegisterMappedFlow(
    private val source: Flow<FibaResult<FibaRegistrationModel>>
) : Flow<GFBankResult<GFOtpModel>> {
    override suspend fun collect(collector: FlowCollector<GFBankResult<GFOtpModel>>) {
        // Each collect call subscribes to the source again, using a fresh RegisterMapCollector
        // around that caller's collector.
        source.collect(RegisterMapCollector(collector))
    }
}
