/*
 * Turns the early-release init response into its model, copying the request id, account list
 * header and early payment amount, and converting accounts and detail rows through their own
 * mappers in list order.
 */
package com.dorvano.finance.gfcards.domain.mapper.cashAdvanceEarlyRelease

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseInitResponse
import com.dorvano.finance.gfcards.domain.mapper.account.AccountResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.summaryItem.SummaryDrawerItemResponseMapper
import com.dorvano.finance.gfcards.domain.model.cashAdvanceEarlyRelease.CashAdvanceEarlyReleaseInitModel

object CashAdvanceEarlyReleaseInitResponseMapper :
    GFMapper<CashAdvanceEarlyReleaseInitResponse, CashAdvanceEarlyReleaseInitModel> {
    override fun map(response: CashAdvanceEarlyReleaseInitResponse): CashAdvanceEarlyReleaseInitModel {

        return CashAdvanceEarlyReleaseInitModel(
            requestId = response.requestId,
            accountListHeader = response.accountListHeader,
            accountList = response.accountList?.map { account ->
                AccountResponseMapper.map(account)
            },
            details = response.details?.map { paymentDetails ->
                SummaryDrawerItemResponseMapper.map(paymentDetails)
            },
            earlyPaymentAmount = response.earlyPaymentAmount
        )
    }
}
