/*
 * Parses a raw JSON string into a ConfirmResponse with the injected GFJsonParser and hands it to
 * CreditCardPaymentConfirmMapper. Callers that hold the unparsed body therefore get the same
 * ConfirmModel.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.creditcardpayment

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import javax.inject.Inject

@Deprecated("remove after refactor")
@StabilityInferred(parameters = 0)
class CreditCardPaymentConfirmStringMapper @Inject constructor(private val jsonParser: GFJsonParser) :
    GFMapper<String, ConfirmModel> {
    override fun map(response: String): ConfirmModel {
        // The !! throws if deserialize returns null, so a body that cannot be turned into a
        // ConfirmResponse fails here.
        return CreditCardPaymentConfirmMapper.map(jsonParser.deserialize(response, ConfirmResponse::class.java)!!)
    }
}
