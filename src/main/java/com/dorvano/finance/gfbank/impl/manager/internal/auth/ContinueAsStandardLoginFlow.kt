package com.dorvano.finance.gfbank.impl.manager.internal.auth

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaAuthModel
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.model.GFAuthModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts the SDK result flow to GFBankResult; each collect call collects the wrapped flow again
 * and routes every value through LoginCollector.
 */
class ContinueAsStandardLoginFlow(
    private val flow: Flow<FibaResult<FibaAuthModel>>
) : Flow<GFBankResult<out GFAuthModel>> {
    override suspend fun collect(collector: FlowCollector<GFBankResult<out GFAuthModel>>) {
        flow.collect(LoginCollector(collector))
    }
}
