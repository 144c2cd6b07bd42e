/*
 * Wraps an SDK auth flow as a flow of module results by handing each collector to
 * ResultMappingCollector. The flow is cold, so nothing runs until collect is called.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth

import com.misalix.gfsdk.api.common.FibaResult
import com.misalix.gfsdk.api.model.FibaAuthModel
import com.dorvano.finance.gfbank.common.GFBankResult
import com.dorvano.finance.gfbank.model.GFAuthModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow implementation that maps [FibaResult] to [GFBankResult].
 */
class ResultMappingFlow(val upstream: Flow<FibaResult<FibaAuthModel>>) : Flow<GFBankResult<GFAuthModel>> {
    override suspend fun collect(collector: FlowCollector<GFBankResult<GFAuthModel>>) {
        // Each call to collect starts a separate collection of the upstream flow.
        upstream.collect(ResultMappingCollector(collector))
    }
}
