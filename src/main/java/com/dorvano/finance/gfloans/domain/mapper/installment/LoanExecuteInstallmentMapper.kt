/*
 * Maps the execute-installment response into its model, carrying over the credit id and closed
 * flag and converting the optional success screen.
 */
package com.dorvano.finance.gfloans.domain.mapper.installment

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.installment.ExecuteInstallmentPaymentResponse
import com.dorvano.finance.gfloans.domain.mapper.success.SuccessScreenMapper
import com.dorvano.finance.gfloans.domain.model.installment.LoanExecuteInstallmentPaymentModel

internal object LoanExecuteInstallmentMapper : GFMapper<ExecuteInstallmentPaymentResponse, LoanExecuteInstallmentPaymentModel> {

	override fun map(response: ExecuteInstallmentPaymentResponse) = LoanExecuteInstallmentPaymentModel(
		successScreenModel = response.successScreen?.run {
			SuccessScreenMapper.map(this)
		},
		creditOid = response.creditOid,
		isClosed = response.isClosed
	)
}
