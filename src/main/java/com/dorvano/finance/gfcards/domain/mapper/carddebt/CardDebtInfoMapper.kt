/*
 * Converts a card-debt info response into the domain model, passing requestId and infoMessage
 * through unchanged, handing account and card-info entries to their own mappers and building debt
 * payment entries directly.
 */
package com.dorvano.finance.gfcards.domain.mapper.carddebt

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.carddebtinfo.CardDebtInfoResponse
import com.dorvano.finance.gfcards.domain.mapper.account.AccountResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.summaryItem.SummaryDrawerItemResponseMapper
import com.dorvano.finance.gfcards.domain.model.account.AccountModel
import com.dorvano.finance.gfcards.domain.model.carddebtinfo.CardDebtInfoModel
import com.dorvano.finance.gfcards.domain.model.carddebtinfo.DebtPaymentInfoModel
import com.dorvano.finance.gfcards.ui.components.informationRow.InformationRowViewData

/**
 * Holds no state, so map can be called repeatedly with no setup.
 */
internal object CardDebtInfoMapper : GFMapper<CardDebtInfoResponse, CardDebtInfoModel> {
    /**
     * Every list field follows one rule: a null list in the response stays null, and otherwise
     * each element is mapped in its original order, so three accounts in give three models out.
     */
    override fun map(response: CardDebtInfoResponse): CardDebtInfoModel =
        CardDebtInfoModel(
            requestId = response.requestId,
            accountList = response.accountList?.map { AccountResponseMapper.map(it) } as ArrayList<AccountModel>?,
            cardInfoList = response.cardInfoList?.map { SummaryDrawerItemResponseMapper.map(it) } as ArrayList<InformationRowViewData>?,
            debtPaymentInfoList = response.debtPaymentInfoList?.map {
                // Copies dataType, amount and label as they are, with no conversion or defaulting.
                DebtPaymentInfoModel(
                    dataType = it.dataType,
                    amount = it.amount,
                    label = it.label
                )
            } as ArrayList<DebtPaymentInfoModel>?,
            infoMessage = response.infoMessage
        )
}
