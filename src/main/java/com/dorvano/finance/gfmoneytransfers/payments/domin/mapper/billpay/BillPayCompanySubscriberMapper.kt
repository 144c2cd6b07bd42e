package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayCompanySubscriberResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayCompanySubscriberModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPaySubscriberKeyboardType

/**
 * Fills in defaults so the model has non-null lengths and keyboard type.
 */
object BillPayCompanySubscriberMapper : GFMapper<BillPayCompanySubscriberResponse, BillPayCompanySubscriberModel> {
    /**
     * Missing min or max length becomes 0. An unknown or null keyboard id falls back to NUMERIC.
     * subscriberValueText keeps null while subscriberValue turns null into an empty string.
     */
    override fun map(response: BillPayCompanySubscriberResponse) = BillPayCompanySubscriberModel(
        subscriberId = response.subscriberIdAlias,
        subscriberName = response.subscriberNameAlias,
        subscriberParameterName = response.subscriberParameterNameAlias,
        subscriberLabel = response.subscriberLabelAlias,
        subscriberHint = response.subscriberHintAlias,
        subscriberMinLength = response.subscriberMinLengthAlias ?: 0,
        subscriberMaxLength = response.subscriberMaxLengthAlias ?: 0,
        subscriberInfoText = response.subscriberInfoTextAlias,
        subscriberKeyboardType = BillPaySubscriberKeyboardType.entries.firstOrNull { it.id == response.subscriberKeyboardAlias } ?: BillPaySubscriberKeyboardType.NUMERIC,
        subscriberValueText = response.subscriberValueAlias,
        subscriberValue = response.subscriberValueAlias.orEmpty()
    )
}
