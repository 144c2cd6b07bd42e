/*
 * Adapts the payment-plan data source to the domain repository contract: each value emitted by the
 * data source's flow is converted with mapRemoteData and PaymentPlanMapper, so callers receive
 * GFData<LoanPaymentPlanModel> values.
 */
package com.dorvano.finance.gfloans.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfloans.data.api.model.request.paymentplan.GetPaymentPlanRequest
import com.dorvano.finance.gfloans.data.datasource.PaymentPlanDataSource
import com.dorvano.finance.gfloans.domain.mapper.paymentplan.PaymentPlanMapper
import com.dorvano.finance.gfloans.domain.model.paymentplan.LoanPaymentPlanModel
import com.dorvano.finance.gfloans.domain.repository.PaymentPlanRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class PaymentPlanRepositoryImpl @Inject constructor(
    private val remoteDataSource: PaymentPlanDataSource
) : PaymentPlanRepository {
    /**
     * The map step is lazy: it runs only when the returned flow is collected, once for each
     * emitted value.
     */
    override fun getPaymentPlan(request: GetPaymentPlanRequest): Flow<GFData<LoanPaymentPlanModel>> {
        return remoteDataSource.getPaymentPlan(request)
            .map { it.mapRemoteData(PaymentPlanMapper) }
    }
}
