/*
 * Adapts the detail data source to the domain layer: each method takes the data source's flow and
 * runs every emitted GFData through mapRemoteData with a fixed mapper object. The class keeps no
 * state besides the injected source, so the two calls are independent and may come in any order.
 */
package com.dorvano.finance.gfkmh.data.repository.detail

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfkmh.data.api.model.detail.KmhDetailConstantsRequest
import com.dorvano.finance.gfkmh.data.datasource.detail.KmhDetailDataSource
import com.dorvano.finance.gfkmh.domain.mapper.detail.KmhDetailMapper
import com.dorvano.finance.gfkmh.domain.model.detail.KmhDetailModel
import com.dorvano.finance.gfkmh.domain.repository.detail.KmhDetailRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class KmhDetailRepositoryImpl @Inject constructor(private val remoteDataSource: KmhDetailDataSource) :
    KmhDetailRepository {
    override fun getDetail(request: KmhDetailConstantsRequest): Flow<GFData<KmhDetailModel>> {
        return remoteDataSource.postDetailConstants(request).map {
            it.mapRemoteData(KmhDetailMapper)
        }
    }

    override fun getDetailInfo(): Flow<GFData<GenericInfoModelViewData>> {
        // Takes no request, unlike getDetail, and converts the reply with the shared
        // GenericInfoModelViewDataMapper rather than a detail-specific mapper.
        return remoteDataSource.postDetailCommunication().map { it.mapRemoteData(GenericInfoModelViewDataMapper) }
    }
}
