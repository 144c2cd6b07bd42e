/*
 * Converts the cash advance installment info response into its model, copying requestId and
 * turning the installment periods into radio button entries in the same order. Unlike the other
 * list fields in this package, installmentPeriodList is mapped without a null-safe call.
 */
package com.dorvano.finance.gfcards.domain.mapper.cashAdvance

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInstallmentInfoResponse
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceInstallmentInfoModel
import com.dorvano.finance.gfcards.ui.radiobuttonlistdialog.RadioButtonListData

internal object CashAdvanceInstallmentInfoResponseMapper :
    GFMapper<CashAdvanceInstallmentInfoResponse, CashAdvanceInstallmentInfoModel> {
    override fun map(response: CashAdvanceInstallmentInfoResponse): CashAdvanceInstallmentInfoModel =
        CashAdvanceInstallmentInfoModel(
            requestId = response.requestId,
            installmentPeriodList = response.installmentPeriodList.map {
                // Each entry shows the period's value as its description and keeps the whole
                // period object as data.
                RadioButtonListData(
                    description = it.value,
                    data = it
                )
            }
        )
}
