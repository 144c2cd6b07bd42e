/*
 * Describes the interim-payment operations on a loan: plan details, documents, confirmation,
 * execution and general interim details. Every method requires its own request type and none has a
 * default. Each result reaches the caller as a GFData-wrapped domain model emitted by a Flow. No
 * call order is fixed here, so callers decide which request to send and when.
 */
package com.dorvano.finance.gfloans.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.GetLoanInterimDetailsRequest
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimConfirmRequest
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimDocumentsRequest
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimExecuteRequest
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimPaymentPlanDetailsRequest
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimConfirmModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimDetailModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimDocumentsModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimExecuteModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimPaymentPlanDetailsModel
import kotlinx.coroutines.flow.Flow

interface LoanInterimRepository {

	/**
	 * Returns a plan model specific to interim payments, which is a separate type from the
	 * LoanPaymentPlanModel that PaymentPlanRepository provides.
	 */
	fun getInterimPaymentPlanDetails(request: LoanInterimPaymentPlanDetailsRequest): Flow<GFData<LoanInterimPaymentPlanDetailsModel>>

	fun getInterimDocuments(request: LoanInterimDocumentsRequest): Flow<GFData<LoanInterimDocumentsModel>>

	fun executeInterim(request : LoanInterimExecuteRequest ): Flow<GFData<LoanInterimExecuteModel>>

	fun confirmInterim(request: LoanInterimConfirmRequest): Flow<GFData<LoanInterimConfirmModel>>

	fun getInterimDetails(request: GetLoanInterimDetailsRequest): Flow<GFData<LoanInterimDetailModel>>
}
