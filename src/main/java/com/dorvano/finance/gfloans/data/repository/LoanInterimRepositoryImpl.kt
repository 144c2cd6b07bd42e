/*
 * Exposes the loan interim-payment operations of LoanInterimRepository by forwarding each one to
 * an injected LoanInterimDataSource. Every method takes the same path: the request goes unchanged
 * to the matching data-source call. Each response that call's Flow emits is then passed to
 * mapRemoteData with a mapper object for that operation, giving a GFData of a domain model. The
 * class holds no state beyond the data source and imposes no order on its calls, so each method
 * returns its own separate Flow.
 */
package com.dorvano.finance.gfloans.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.GetLoanInterimDetailsRequest
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimConfirmRequest
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimDocumentsRequest
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimExecuteRequest
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimPaymentPlanDetailsRequest
import com.dorvano.finance.gfloans.data.datasource.LoanInterimDataSource
import com.dorvano.finance.gfloans.domain.mapper.interimpayment.LoanInterimConfirmMapper
import com.dorvano.finance.gfloans.domain.mapper.interimpayment.LoanInterimDetailsMapper
import com.dorvano.finance.gfloans.domain.mapper.interimpayment.LoanInterimDocumentsMapper
import com.dorvano.finance.gfloans.domain.mapper.interimpayment.LoanInterimExecuteMapper
import com.dorvano.finance.gfloans.domain.mapper.interimpayment.LoanInterimPaymentPlanMapper
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimConfirmModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimDetailModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimDocumentsModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimExecuteModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimPaymentPlanDetailsModel
import com.dorvano.finance.gfloans.domain.repository.LoanInterimRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class LoanInterimRepositoryImpl @Inject constructor(
    private val remoteDataSource: LoanInterimDataSource,
) : LoanInterimRepository {

    /**
     * Delegates to getLoanInterimPaymentDetails, whose name differs from this method's, and
     * converts each response with LoanInterimPaymentPlanMapper.
     */
    override fun getInterimPaymentPlanDetails(request: LoanInterimPaymentPlanDetailsRequest): Flow<GFData<LoanInterimPaymentPlanDetailsModel>> {
        // map is an intermediate Flow operator, so this lambda runs once per emitted response and
        // only while the returned Flow is being collected.
        return remoteDataSource.getLoanInterimPaymentDetails(request).map { response ->
            response.mapRemoteData(LoanInterimPaymentPlanMapper)
        }
    }

    /**
     * Same forwarding pattern, with LoanInterimDocumentsMapper turning each documents response
     * into LoanInterimDocumentsModel.
     */
    override fun getInterimDocuments(request: LoanInterimDocumentsRequest): Flow<GFData<LoanInterimDocumentsModel>> {
        return remoteDataSource.getInterimDocuments(request).map { response ->
            response.mapRemoteData(LoanInterimDocumentsMapper)
        }
    }

    /**
     * Forwards the execute request as is; nothing here checks that confirmInterim is called
     * afterwards or in any other order.
     */
    override fun executeInterim(request: LoanInterimExecuteRequest): Flow<GFData<LoanInterimExecuteModel>> {
        return remoteDataSource.executeInterim(request).map { response ->
            response.mapRemoteData(LoanInterimExecuteMapper)
        }
    }

    /**
     * Converts each confirm response with LoanInterimConfirmMapper into GFData of
     * LoanInterimConfirmModel.
     */
    override fun confirmInterim(request: LoanInterimConfirmRequest): Flow<GFData<LoanInterimConfirmModel>> {
        return remoteDataSource.confirmInterim(request).map { response ->
            response.mapRemoteData(LoanInterimConfirmMapper)
        }
    }
    /**
     * Uses LoanInterimDetailsMapper, which differs from the payment-plan mapper used by
     * getInterimPaymentPlanDetails.
     */
    override fun getInterimDetails(request: GetLoanInterimDetailsRequest): Flow<GFData<LoanInterimDetailModel>> {
        return remoteDataSource.getInterimDetails(request).map { response ->
            response.mapRemoteData(LoanInterimDetailsMapper)
        }
    }

}
