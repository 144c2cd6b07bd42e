/*
 * Parses a JSON string into a ConfirmInstallmentPaymentResponse with the injected parser, then
 * builds the model through LoanConfirmInstallmentMapper.
 */
package com.dorvano.finance.gfloans.domain.mapper.installment

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfloans.data.api.model.response.installment.ConfirmInstallmentPaymentResponse
import com.dorvano.finance.gfloans.domain.model.installment.LoanConfirmInstallmentPaymentModel

import javax.inject.Inject

@Deprecated("remove after refactor")
class LoanConfirmInstallmentStringMapper @Inject constructor(
	private val jsonParser: GFJsonParser
) : GFMapper<String, LoanConfirmInstallmentPaymentModel> {

	/**
	 * If deserialize returns null, the !! throws a NullPointerException instead of yielding a
	 * model.
	 */
	override fun map(response: String) =
		jsonParser.deserialize(
			response,
			ConfirmInstallmentPaymentResponse::class.java
		)!!.run(LoanConfirmInstallmentMapper::map)
}
