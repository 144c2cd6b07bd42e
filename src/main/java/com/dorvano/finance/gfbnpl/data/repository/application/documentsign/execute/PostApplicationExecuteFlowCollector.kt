/*
 * Maps each remote execute result with SuccessPageMapper and forwards it. This is the bridge
 * PostApplicationExecuteFlow hands upstream, keeping the success-page mapping out of the
 * repository.
 */
package com.dorvano.finance.gfbnpl.data.repository.application.documentsign.execute

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfbnpl.data.api.model.successpage.BNPLSuccessPageResponse
import com.dorvano.finance.gfbnpl.domain.mapper.successpage.SuccessPageMapper
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import kotlinx.coroutines.flow.FlowCollector

internal class PostApplicationExecuteFlowCollector constructor(
    private val collector: FlowCollector<GFData<SuccessModel>>
) : FlowCollector<GFRemoteData<BNPLSuccessPageResponse>> {

    /**
     * One upstream value yields one downstream value, in order, with no filtering. The upstream
     * waits on the suspending downstream emit, and a throwing mapper stops the whole collection.
     */
    override suspend fun emit(value: GFRemoteData<BNPLSuccessPageResponse>) {
        val data = value.mapRemoteData(SuccessPageMapper)
        collector.emit(data)
    }
}
