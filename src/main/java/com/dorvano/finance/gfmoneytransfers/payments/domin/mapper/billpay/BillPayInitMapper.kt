/*
 * Maps the bill-pay init response to its model, passing the screen title through unchanged.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.billpay.BillPayInitResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayInitModel

internal object BillPayInitMapper : GFMapper<BillPayInitResponse, BillPayInitModel> {

    override fun map(response: BillPayInitResponse): BillPayInitModel {
        // Company information goes through BillPayCompanyInformationMapper only when present, and
        // otherwise stays null.
        val billPayCompanyInformation = response.companyInformation?.let { BillPayCompanyInformationMapper.map(it) }
        return BillPayInitModel(
            companyInformation = billPayCompanyInformation,
            screenTitle = response.screenTitle
        )
    }
}
