/*
 * Adapts the bill-payment data source to the domain repository by turning each remote result
 * stream into a stream of domain models. Each of the four operations follows the same path: the
 * request goes unchanged to one data-source call, and every value that call's Flow emits is passed
 * to mapRemoteData with that operation's mapper. The map step is lazy, so the mapping runs only as
 * the returned Flow is collected.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.execute.SuccessMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayDeptInquiryRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.BillPayDataSource
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay.BillPayConfirmMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay.BillPayDeptInquiryMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay.BillPayInitMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.BillPayRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The only state is the injected data source, which all four methods share.
 */
class BillPayRepositoryImpl @Inject constructor(
    private val dataSource: BillPayDataSource
): BillPayRepository {
    /**
     * Each emitted init result is converted with BillPayInitMapper, one output value per emission.
     */
    override fun initBillPayment(request: BillPayInitRequest): Flow<GFData<BillPayInitModel>> {
        val flow = dataSource.init(request)
        return flow.map { it.mapRemoteData(BillPayInitMapper) }
    }

    /**
     * Confirmation results map to the shared ConfirmModel through BillPayConfirmMapper.
     */
    override fun confirmBillPayment(request: BillPayConfirmRequest): Flow<GFData<ConfirmModel>> {
        val flow = dataSource.confirm(request)
        return flow.map { it.mapRemoteData(BillPayConfirmMapper) }
    }

    /**
     * Execution reuses the common SuccessMapper, so it yields the shared SuccessModel.
     */
    override fun executeBillPayment(request: BillPayExecuteRequest): Flow<GFData<SuccessModel>> {
        val flow = dataSource.execute(request)
        return flow.map { it.mapRemoteData(SuccessMapper) }
    }

    /**
     * Routes to the data source's deptInquiry call and maps its results with
     * BillPayDeptInquiryMapper.
     */
    override fun inquireBillPayDept(request: BillPayDeptInquiryRequest): Flow<GFData<BillPayDeptInquiryModel>> {
        val flow = dataSource.deptInquiry(request)
        return flow.map { it.mapRemoteData(BillPayDeptInquiryMapper) }
    }
}
