/*
 * Builds the confirm-installment model from the payment confirmation response, copying the title,
 * authorization id and sign flag and rebuilding the optional transaction detail block. Each of
 * that block's four entries becomes null when it is absent from the response; the account goes
 * through KeyValueMapper and AccountMapper, while both amounts are built inline as key-value
 * models.
 */
package com.dorvano.finance.gfloans.domain.mapper.installment

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.data.api.model.response.AccountDto
import com.dorvano.finance.gfloans.data.api.model.response.installment.ConfirmInstallmentPaymentResponse
import com.dorvano.finance.gfloans.domain.mapper.application.AccountMapper
import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.closure.InfoTextModel
import com.dorvano.finance.gfloans.domain.model.installment.ConfirmAmountModel
import com.dorvano.finance.gfloans.domain.model.installment.LoanConfirmInstallmentPaymentModel
import com.dorvano.finance.gfloans.domain.model.installment.LoanInstallmentTransactionDetailModel

internal object LoanConfirmInstallmentMapper : GFMapper<ConfirmInstallmentPaymentResponse, LoanConfirmInstallmentPaymentModel> {

	override fun map(response: ConfirmInstallmentPaymentResponse) = LoanConfirmInstallmentPaymentModel(
		response.title?.toTextWrapper(),
		response.authorizationId,
		response.isTransactionSignActive,
		response.transactionDetailResponse?.run {
			LoanInstallmentTransactionDetailModel(
				account = account?.let {
					// The value goes through mapAccount, so a null account inside a present entry
					// gives a null model and never reaches AccountMapper.
					KeyValueMapper.map(it) { account ->
						mapAccount(account)
					}
				},
				amount = amount?.run {
					// amount and kmhAmount share this shape: key as a text wrapper, value as
					// currency plus amount; a missing value keeps only the key.
					KeyValueModel(key?.toTextWrapper(), value?.run {
						ConfirmAmountModel(currency, amount)
					})
				},
				info = info?.run {
					InfoTextModel(infoKey, infoParameters)
				},
				kmhAmount = kmhAmount?.run {
					KeyValueModel(key?.toTextWrapper(), value?.run {
						ConfirmAmountModel(currency, amount)
					})
				}
			)
		}
	)

	private fun mapAccount(account: AccountDto?): AccountModel? {
		// Inside run the account is known to be non-null, so only real DTOs are passed to
		// AccountMapper.
		return account?.run {
			AccountMapper.map(account)
		}
	}
}
