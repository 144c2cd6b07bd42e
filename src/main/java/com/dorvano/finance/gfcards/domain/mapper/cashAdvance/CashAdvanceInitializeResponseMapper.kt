package com.dorvano.finance.gfcards.domain.mapper.cashAdvance

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cashAdvance.CashAdvanceInitializeResponse
import com.dorvano.finance.gfcards.domain.mapper.GetirAmountMapper
import com.dorvano.finance.gfcards.domain.mapper.account.AccountResponseMapper
import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceInitializeModel
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceListItemModel

/**
 * Maps the cash advance start data: the limit, the selectable accounts and the cash advance list.
 */
internal object CashAdvanceInitializeResponseMapper :
    GFMapper<CashAdvanceInitializeResponse, CashAdvanceInitializeModel> {

    /**
     * Each list item keeps both the amount models and their preformatted strings side by side. An
     * amount model is built only when its response amount is present and is otherwise null. A
     * missing list stays null.
     */
    override fun map(response: CashAdvanceInitializeResponse): CashAdvanceInitializeModel =
        CashAdvanceInitializeModel(
            requestId = response.requestIdAlias,
            cashAdvanceLimit = response.cashAdvanceLimitAlias,
            cashAdvanceLimitFormatted = response.cashAdvanceLimitFormattedAlias,
            accountList = response.accountListAlias?.map { AccountResponseMapper.map(it) } as ArrayList<AccountModel>?,
            isOpenableNewAccount = response.isOpenableNewAccountAlias,
            cashAdvanceList = response.cashAdvanceListAlias?.map { data ->
                CashAdvanceListItemModel(
                    id = data.idAlias,
                    header = data.headerAlias,
                    cashAdvanceAmount = data.cashAdvanceAmountAlias?.let { GetirAmountMapper.map(it) },
                    monthlyInstallmentAmountHeader = data.monthlyInstallmentAmountHeaderAlias,
                    monthlyAmount = data.monthlyAmountAlias?.let { GetirAmountMapper.map(it) },
                    infoList = data.infoListAlias,
                    monthlyAmountStr = data.monthlyAmountStrAlias,
                    cashAdvanceAmountStr = data.cashAdvanceAmountStrAlias,
                    installmentMonthToPayStr = data.installmentMonthToPayStrAlias
                )
            } as ArrayList<CashAdvanceListItemModel>?,
            isNewCashAdvanceAvailable = response.isNewCashAdvanceAvailableAlias
        )
}
