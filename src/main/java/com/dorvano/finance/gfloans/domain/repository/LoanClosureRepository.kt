/*
 * Declares the loan-closure operations: fetching closure details, confirming them and executing
 * the closure. Each returns its domain model wrapped in GFData inside a Flow.
 */
package com.dorvano.finance.gfloans.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfloans.data.api.model.request.closure.ConfirmLoanClosureDetailsRequest
import com.dorvano.finance.gfloans.data.api.model.request.closure.ExecuteLoanClosureRequest
import com.dorvano.finance.gfloans.data.api.model.request.closure.GetLoanClosureDetailsRequest
import com.dorvano.finance.gfloans.domain.model.closure.LoanClosureDetailsModel
import com.dorvano.finance.gfloans.domain.model.closure.LoanConfirmClosureModel
import com.dorvano.finance.gfloans.domain.model.closure.LoanExecuteClosureModel
import kotlinx.coroutines.flow.Flow

interface LoanClosureRepository {

	fun confirmLoanClosureDetails(request: ConfirmLoanClosureDetailsRequest): Flow<GFData<LoanConfirmClosureModel>>

	/**
	 * This is the only method here with a default. Omitting the argument sends a fresh
	 * ExecuteLoanClosureRequest(), and implementations cannot override that default.
	 */
	fun executeClosureDetails(request: ExecuteLoanClosureRequest = ExecuteLoanClosureRequest()): Flow<GFData<LoanExecuteClosureModel>>

	fun getLoanClosureDetails(request: GetLoanClosureDetailsRequest): Flow<GFData<LoanClosureDetailsModel>>
}
