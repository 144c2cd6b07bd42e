/*
 * Copies the installment details response into its domain model field by field, converting only
 * the account list, the currency list and the deeplink through their own mappers. All other values
 * pass through unchanged, so nulls in the response stay null in the model.
 */
package com.dorvano.finance.gfloans.domain.mapper.installment

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.installment.InstallmentDetailsResponse
import com.dorvano.finance.gfloans.domain.mapper.application.AccountMapper
import com.dorvano.finance.gfloans.domain.mapper.application.CurrencyMapper
import com.dorvano.finance.gfloans.domain.model.installment.LoanInstallmentDetailsModel

internal object LoanInstallmentDetailsMapper : GFMapper<InstallmentDetailsResponse, LoanInstallmentDetailsModel> {

	/**
	 * Arguments are positional, so this order must match the model's constructor parameters.
	 */
	override fun map(response: InstallmentDetailsResponse) = LoanInstallmentDetailsModel(
		response.remainingLoanAmount,
		response.loanAmount,
		response.amountToBePaid,
		response.numberOfPaidTotalInstallments,
		response.dueDate,
		response.installmentAmount,
		response.earlyPaymentDiscount,
		response.latePaymentInterestAmount,
		response.installmentStatus,
		response.accountList?.map(AccountMapper::map),
		response.currency,
		response.deeplink?.run { DeeplinkObjectMapper.map(this) },
		response.creditOid,
		response.formattedDueDate,
		response.currencyList?.map(CurrencyMapper::map),
		response.showInterimPaymentButton,
		response.isTransactionSignActive
	)
}
