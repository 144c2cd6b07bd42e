/*
 * Wraps the remote execute-response flow so that each BNPLSuccessPageResponse result reaches
 * collectors as GFData<SuccessModel>, mapped lazily one value at a time.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.documentsign.execute

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.model.successpage.BNPLSuccessPageResponse
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PostApplicationExecuteFlow constructor(
    private val flow: Flow<GFRemoteData<BNPLSuccessPageResponse>>,
) : Flow<GFData<SuccessModel>> {

    /**
     * Holds no state between collections, and each collect call creates its own mapping collector
     * around the caller's collector. Exceptions from the upstream flow propagate unchanged.
     */
    override suspend fun collect(collector: FlowCollector<GFData<SuccessModel>>) {
        flow.collect(PostApplicationExecuteFlowCollector(collector))
    }
}
