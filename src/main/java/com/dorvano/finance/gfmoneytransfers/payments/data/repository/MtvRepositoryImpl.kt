/*
 * Wraps the data source's four network calls so that callers receive domain models instead of
 * remote payloads. Each method hands its request unchanged to the matching data source call and
 * maps every value that flow emits through mapRemoteData with a per-call mapper. The only state is
 * the injected data source, and the calls have no required order.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.execute.SuccessMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvDeptInquiryRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.MtvDataSource
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.mtv.MtvConfirmMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.mtv.MtvDeptInquiryMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.mtv.MtvInitMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.mtv.MtvDeptInquiryModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.mtv.MtvInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.MtvRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Injected with an MtvDataSource and holds no cached results, so each call yields a fresh flow
 * from the data source.
 */
class MtvRepositoryImpl @Inject constructor(
    private val dataSource: MtvDataSource,
) : MtvRepository {
    /**
     * The mapping runs once per emission, and only when the returned flow is collected.
     */
    override fun initMtv(request: MtvInitRequest): Flow<GFData<MtvInitModel>> {
        return dataSource.init(request = request).map { remoteData ->
            remoteData.mapRemoteData(mapper = MtvInitMapper)
        }
    }

    override fun inquireMtvDept(request: MtvDeptInquiryRequest): Flow<GFData<MtvDeptInquiryModel>> {
        return dataSource.deptInquiry(request = request).map { remoteData ->
            remoteData.mapRemoteData(mapper = MtvDeptInquiryMapper)
        }
    }

    /**
     * The result uses the shared ConfirmModel type, but the mapping is done by the
     * payment-specific MtvConfirmMapper.
     */
    override fun confirmMtv(request: MtvConfirmRequest): Flow<GFData<ConfirmModel>> {
        return dataSource.confirm(request = request).map { remoteData ->
            remoteData.mapRemoteData(mapper = MtvConfirmMapper)
        }
    }

    /**
     * Unlike the other three calls, this one maps with the common SuccessMapper rather than an
     * Mtv-specific mapper.
     */
    override fun executeMtv(request: MtvExecuteRequest): Flow<GFData<SuccessModel>> {
        return dataSource.execute(request = request).map { remoteData ->
            remoteData.mapRemoteData(mapper = SuccessMapper)
        }
    }
}
