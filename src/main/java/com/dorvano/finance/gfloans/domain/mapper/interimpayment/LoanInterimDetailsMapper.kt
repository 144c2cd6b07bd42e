/*
 * Converts the interim-payment details response into its domain model. The three amount strings
 * are parsed into doubles. Account and currency lists are mapped element by element through
 * AccountMapper and CurrencyMapper, and the deeplink goes through DeeplinkObjectMapper only when
 * present.
 */
package com.dorvano.finance.gfloans.domain.mapper.interimpayment

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfloans.domain.mapper.application.AccountMapper
import com.dorvano.finance.gfloans.domain.mapper.application.CurrencyMapper
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimDetailModel
import com.dorvano.finance.gfloans.data.api.model.response.interimpayment.LoanInterimDetailsResponse

object LoanInterimDetailsMapper : GFMapper<LoanInterimDetailsResponse, LoanInterimDetailModel> {

    override fun map(response: LoanInterimDetailsResponse): LoanInterimDetailModel {
        return with(response) {
            LoanInterimDetailModel(
                remainingLoanAmount = remainingLoanAmount?.toDoubleOrNull(),
                installmentAmount = installmentAmount?.toDoubleOrNull(),
                loanClosureAmount = loanClosureAmount?.toDoubleOrNull(),
                accountList = accountList?.map { AccountMapper.map(it) },
                currencyList = currencyList?.map { CurrencyMapper.map(it) },
                currencySymbol = currency,
                maxCharacterLimit = maxCharacterLimit,
                deeplink = deeplink?.let { DeeplinkObjectMapper.map(it) }
            )
        }
    }
}
