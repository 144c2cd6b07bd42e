/*
 * Turns a bill-pay company information response into its domain model, handing each subscriber
 * entry to BillPayCompanySubscriberMapper and the minimum amount to AmountMapper.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.AmountMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayCompanyInformationResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayCompanyInformationModel

object BillPayCompanyInformationMapper : GFMapper<BillPayCompanyInformationResponse, BillPayCompanyInformationModel> {
    /**
     * A missing auto-payment flag becomes false through orFalse. An absent subscriber list or
     * minimum amount stays null rather than becoming empty or zero. Subscriber entries keep the
     * order they have in the response.
     */
    override fun map(response: BillPayCompanyInformationResponse) = BillPayCompanyInformationModel(
        companyId = response.companyId,
        companyName = response.companyName,
        companyAutoPaymentFlag = response.companyAutoPaymentFlag.orFalse(),
        subType = response.subType,
        companySubscriberArrayFormat = response.companySubscriberArrayFormat?.let { data -> data.map { BillPayCompanySubscriberMapper.map(it) } },
        minimumAmount = response.minimumAmount?.let { AmountMapper.map(it) }
    )
}
