/*
 * Supplies a loan's payment plan: a GetPaymentPlanRequest goes in and a Flow of GFData holding a
 * LoanPaymentPlanModel comes out.
 */
package com.dorvano.finance.gfloans.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfloans.data.api.model.request.paymentplan.GetPaymentPlanRequest
import com.dorvano.finance.gfloans.domain.model.paymentplan.LoanPaymentPlanModel
import kotlinx.coroutines.flow.Flow

interface PaymentPlanRepository {
	fun getPaymentPlan(getPaymentPlanRequest: GetPaymentPlanRequest): Flow<GFData<LoanPaymentPlanModel>>
}
