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
                remainingLoanAmount = remainingLoanAmountAlias?.toDoubleOrNull(),
                installmentAmount = installmentAmountAlias?.toDoubleOrNull(),
                loanClosureAmount = loanClosureAmountAlias?.toDoubleOrNull(),
                accountList = accountListAlias?.map { AccountMapper.map(it) },
                currencyList = currencyListAlias?.map { CurrencyMapper.map(it) },
                currencyType = currencyAlias,
                maxCharacterLimit = maxCharacterLimitAlias,
                deeplink = deeplinkAlias?.let { DeeplinkObjectMapper.map(it) }
            )
        }
    }
}
