/*
 * Maps the transaction filter constants response into the filter model. The day-interval list
 * becomes text/day-count pairs, and the category list becomes a key-to-value map.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accounttransactions

import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.constants.AccountTransactionFilterConstantsResponse
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountFilterConstantsModel
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse

object AccountTransactionFilterConstantsMapper :
    GFMapper<AccountTransactionFilterConstantsResponse, AccountFilterConstantsModel> {
    override fun map(response: AccountTransactionFilterConstantsResponse): AccountFilterConstantsModel {
        return response.run {
            AccountFilterConstantsModel(
                minBeginDate = minimumBeginDate,
                maxIntervalDay = maxIntervalDay,
                dateList = dayIntervalList?.map {
                    // A missing text becomes an empty string and a missing day count becomes 0, so
                    // an entry with both missing yields ("", 0).
                    Pair(it.text.orEmpty(), it.dayCount ?: 0)
                },
                transactionCategoryList = transactionCategoryList?.associate {
                    // associate keeps the last entry for a repeated key, and null keys become "",
                    // so all keyless entries collapse into one.
                    it.key.orEmpty() to it.value.orEmpty()
                },
                currencyCodeSymbol = currencyCodeSymbol,
                isRightSymbol = isCurrencySymbolInRight.orFalse()
            )
        }
    }
}
