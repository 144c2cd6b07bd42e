/*
 * Groups three installment-payment operations behind one interface: reading details, confirming a
 * payment and executing a payment. Each delivers its domain model wrapped in GFData through a Flow
 * that the caller collects.
 */
package com.dorvano.finance.gfloans.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfloans.data.api.model.request.installment.ConfirmInstallmentPaymentRequest
import com.dorvano.finance.gfloans.data.api.model.request.installment.ExecuteInstallmentPaymentRequest
import com.dorvano.finance.gfloans.data.api.model.request.installment.InstallmentDetailsRequest
import com.dorvano.finance.gfloans.domain.model.installment.LoanConfirmInstallmentPaymentModel
import com.dorvano.finance.gfloans.domain.model.installment.LoanExecuteInstallmentPaymentModel
import com.dorvano.finance.gfloans.domain.model.installment.LoanInstallmentDetailsModel
import kotlinx.coroutines.flow.Flow

interface LoanInstallmentRepository {
	fun getInstallmentDetails(loanInstallmentDetailRequest: InstallmentDetailsRequest): Flow<GFData<LoanInstallmentDetailsModel>>
	fun confirmInstallmentPayment(request: ConfirmInstallmentPaymentRequest): Flow<GFData<LoanConfirmInstallmentPaymentModel>>
	/**
	 * Unlike the other two methods, this one can be called with no argument. In that case it sends
	 * an ExecuteInstallmentPaymentRequest() built with no arguments.
	 */
	fun executeInstallmentPayment(request: ExecuteInstallmentPaymentRequest = ExecuteInstallmentPaymentRequest()): Flow<GFData<LoanExecuteInstallmentPaymentModel>>
}
