/*
 * Copies a payment type response into its model, turning missing flags into false and recursively
 * mapping and ordering its sub-types.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.PaymentTypeResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentTypeModel

object PaymentTypeMapper : GFMapper<PaymentTypeResponse, PaymentTypeModel> {
    override fun map(response: PaymentTypeResponse): PaymentTypeModel {
        return PaymentTypeModel(
            code = response.code,
            explanation = response.explanation,
            orderNo = response.orderNo,
            infoText1 = response.infoText1,
            infoText2 = response.infoText2,
            isShowExplanation = response.isShowExplanation.orFalse(),
            isUserExplanationRequired = response.isUserExplanationRequired.orFalse(),
            subTypes = response.subTypes?.sortedBy { it.orderNo?.toIntOrNull() }?.map { map(it) },
        )
    }
}
