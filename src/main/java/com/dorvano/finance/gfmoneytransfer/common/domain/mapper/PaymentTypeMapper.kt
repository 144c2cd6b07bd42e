/*
 * Converts a payment-type response into its model, copying the string fields unchanged and turning
 * missing flags into false.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.PaymentTypeResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentTypeModel

object PaymentTypeMapper : GFMapper<PaymentTypeResponse, PaymentTypeModel> {
    override fun map(response: PaymentTypeResponse): PaymentTypeModel {
        // Sub-types are sorted by orderNoString read as an integer and are mapped by this same
        // function, so nested sub-types of any depth are converted. Entries whose order number is
        // missing or not numeric get a null key, which sortedBy places first.
        return PaymentTypeModel(
            codeString = response.codeString,
            explanationString = response.explanationString,
            orderNoString = response.orderNoString,
            infoText1String = response.infoText1String,
            infoText2String = response.infoText2String,
            isShowExplanation = response.isShowExplanation.orFalse(),
            isUserExplanationRequired = response.isUserExplanationRequired.orFalse(),
            subTypesList = response.subTypesList?.sortedBy { it.orderNoString?.toIntOrNull() }?.map { map(it) },
        )
    }
}
