/*
 * Converts the cash advance initialize response into its model, copying the limit, its formatted
 * text and the two availability flags unchanged. Accounts go through AccountResponseMapper. Each
 * cash advance offer is rebuilt inline as a CashAdvanceListItemModel whose amount objects pass
 * through GetirAmountMapper. Both lists stay null when the response lists are null.
 */
package com.dorvano.finance.gfcards.domain.mapper.cashAdvance

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInitializeResponse
import com.dorvano.finance.gfcards.domain.mapper.GetirAmountMapper
import com.dorvano.finance.gfcards.domain.mapper.account.AccountResponseMapper
import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceInitializeModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceListItemModel

internal object CashAdvanceInitializeResponseMapper :
    GFMapper<CashAdvanceInitializeResponse, CashAdvanceInitializeModel> {

    /**
     * Each offer keeps its id, header, info list and string fields unchanged, and only
     * cashAdvanceAmount and monthlyAmount are mapped. Each of those becomes null without calling
     * GetirAmountMapper when its response value is null, so one missing amount does not affect the
     * other.
     */
    override fun map(response: CashAdvanceInitializeResponse): CashAdvanceInitializeModel =
        CashAdvanceInitializeModel(
            requestId = response.requestId,
            cashAdvanceLimit = response.cashAdvanceLimit,
            cashAdvanceLimitFormatted = response.cashAdvanceLimitFormatted,
            accountList = response.accountList?.map { AccountResponseMapper.map(it) } as ArrayList<AccountModel>?,
            isOpenableNewAccount = response.isOpenableNewAccount,
            cashAdvanceList = response.cashAdvanceList?.map { data ->
                CashAdvanceListItemModel(
                    id = data.id,
                    header = data.header,
                    cashAdvanceAmount = data.cashAdvanceAmount?.let { GetirAmountMapper.map(it) },
                    monthlyInstallmentAmountHeader = data.monthlyInstallmentAmountHeader,
                    monthlyAmount = data.monthlyAmount?.let { GetirAmountMapper.map(it) },
                    infoList = data.infoList,
                    monthlyAmountStr = data.monthlyAmountStr,
                    cashAdvanceAmountStr = data.cashAdvanceAmountStr,
                    installmentMonthToPayStr = data.installmentMonthToPayStr
                )
            } as ArrayList<CashAdvanceListItemModel>?,
            isNewCashAdvanceAvailable = response.isNewCashAdvanceAvailable
        )
}
