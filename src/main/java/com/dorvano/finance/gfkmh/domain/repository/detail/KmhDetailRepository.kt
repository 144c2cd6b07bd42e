/*
 * Declares two detail reads: one that takes a constants request and returns KmhDetailModel, and
 * one without input.
 */
package com.dorvano.finance.gfkmh.domain.repository.detail

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfkmh.data.api.model.detail.KmhDetailConstantsRequest
import com.dorvano.finance.gfkmh.domain.model.detail.KmhDetailModel
import kotlinx.coroutines.flow.Flow

interface KmhDetailRepository {
    fun getDetail(request: KmhDetailConstantsRequest): Flow<GFData<KmhDetailModel>>
    /**
     * Takes no request, unlike getDetail, and returns dashboard GenericInfoModelViewData instead
     * of a domain model.
     */
    fun getDetailInfo(): Flow<GFData<GenericInfoModelViewData>>
}
