/*
 * Turns an auto-payment response into the model behind the auto-payment screen. Info entries
 * become information rows, and accounts and buttons go through shared mappers. The request id,
 * header, type list and selected type are copied unchanged.
 */
package com.dorvano.finance.gfcards.domain.mapper.cardDebtAutoPayment

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxActionMapper
import com.dorvano.finance.gfcards.data.api.model.cardDebtAutoPayment.GetAutoPaymentResponse
import com.dorvano.finance.gfcards.domain.mapper.GetirAmountMapper
import com.dorvano.finance.gfcards.domain.mapper.account.AccountResponseMapper
import com.dorvano.finance.gfcards.domain.model.cardDebtAutoPayment.GetAutoPaymentModel
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

object GetAutoPaymentResponseMapper : GFMapper<GetAutoPaymentResponse, GetAutoPaymentModel> {

    override fun map(response: GetAutoPaymentResponse): GetAutoPaymentModel {
        return GetAutoPaymentModel(
            requestId = response.requestId,
            infos = response.infos?.map { amount ->
                InformationRowViewData(
                    title = amount.key,
                    // The plain text value is shown only when there is no amount to display
                    value = if (amount.subValue == null) amount.value else null,
                    amountViewData = amount.subValue?.let { GetirAmountMapper.map(it) }
                )
            },
            autoPaymentHeader = response.autoPaymentHeader,
            autoPaymentTypeList = response.autoPaymentTypeList,
            selectedAutoPaymentType = response.selectedAutoPaymentType,
            accountList = response.accountList?.map { AccountResponseMapper.map(it) },
            buttons = response.buttons?.map { MessageBoxActionMapper.map(it) }
        )
    }
}
