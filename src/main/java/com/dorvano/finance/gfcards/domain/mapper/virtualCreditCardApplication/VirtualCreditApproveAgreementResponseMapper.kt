/*
 * Converts the approve-agreement response into its domain model. The application number and
 * warning text are copied unchanged, and each returned item becomes a sheet item through
 * SummaryDrawerItemResponseMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.virtualCreditCardApplication

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.virtualCreditCardApplication.VirtualCreditCardApproveAgreementResponse
import com.dorvano.finance.gfcards.domain.mapper.summaryItem.SummaryDrawerItemResponseMapper
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditApproveAgreementModel

object VirtualCreditApproveAgreementResponseMapper :
    GFMapper<VirtualCreditCardApproveAgreementResponse, VirtualCreditApproveAgreementModel> {

    override fun map(response: VirtualCreditCardApproveAgreementResponse): VirtualCreditApproveAgreementModel {
        return VirtualCreditApproveAgreementModel(
            applicationNo = response.applicationNo,
            warningText = response.warningText,
            sheetItems = response.items?.map { SummaryDrawerItemResponseMapper.map(it) })
    }
}
