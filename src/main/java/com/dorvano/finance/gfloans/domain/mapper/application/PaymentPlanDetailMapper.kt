/*
 * Copies one payment plan entry from its transfer object into the domain model field by field,
 * with no conversion or defaults, so each value passes through unchanged.
 */
package com.dorvano.finance.gfloans.domain.mapper.application

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.data.api.model.response.PaymentPlanDetailDto
import com.dorvano.finance.gfloans.domain.model.PaymentPlanDetailModel

internal object PaymentPlanDetailMapper : GFMapper<PaymentPlanDetailDto, PaymentPlanDetailModel> {
    override fun map(response: PaymentPlanDetailDto): PaymentPlanDetailModel {
        // Named arguments keep all five fields matched even if the model's constructor order
        // changes.
        return PaymentPlanDetailModel(
            installmentNumber = response.installmentNumber,
            installmentDate = response.installmentDate,
            installmentAmount = response.installmentAmount,
            isPaid = response.isPaid,
            paymentDate = response.paymentDate
        )
    }
}
