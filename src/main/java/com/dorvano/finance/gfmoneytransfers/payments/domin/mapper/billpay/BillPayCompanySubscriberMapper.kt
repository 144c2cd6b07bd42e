/*
 * Turns one bill-pay subscriber field description from the response into its domain model, putting
 * defaults in place of values the response leaves out.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayCompanySubscriberResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayCompanySubscriberModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPaySubscriberKeyboardType

object BillPayCompanySubscriberMapper : GFMapper<BillPayCompanySubscriberResponse, BillPayCompanySubscriberModel> {
    /**
     * Missing min and max lengths become 0. The keyboard type is the first
     * BillPaySubscriberKeyboardType entry whose id equals the response value, and a value matching
     * no entry falls back to NUMERIC. text starts from subscriberValue, or empty when that is
     * null, while subscriberValue itself keeps the null.
     */
    override fun map(response: BillPayCompanySubscriberResponse) = BillPayCompanySubscriberModel(
        subscriberId = response.subscriberId,
        subscriberName = response.subscriberName,
        subscriberParameterName = response.subscriberParameterName,
        subscriberLabel = response.subscriberLabel,
        subscriberHint = response.subscriberHint,
        subscriberMinLength = response.subscriberMinLength ?: 0,
        subscriberMaxLength = response.subscriberMaxLength ?: 0,
        subscriberInfoText = response.subscriberInfoText,
        subscriberKeyboard = BillPaySubscriberKeyboardType.entries.firstOrNull { it.id == response.subscriberKeyboard } ?: BillPaySubscriberKeyboardType.NUMERIC,
        subscriberValue = response.subscriberValue,
        text = response.subscriberValue.orEmpty()
    )
}
