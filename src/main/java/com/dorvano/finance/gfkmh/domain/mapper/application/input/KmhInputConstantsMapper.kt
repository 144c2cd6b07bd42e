/*
 * Converts the input-constants response into KmhInputConstantsModel. The limit and each account
 * balance are adjusted through copy before BalanceMapper, statement date days go through
 * KeyValueMapper, and toggle items become ToggleItemModel. Safe calls mean a null list stays null,
 * and a null limit or balance reaches BalanceMapper as null.
 */
package com.dorvano.finance.gfkmh.domain.mapper.application.input

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfkmh.data.api.model.application.input.KmhInputConstantsResponse
import com.dorvano.finance.gfkmh.domain.mapper.common.BalanceMapper
import com.dorvano.finance.gfkmh.domain.mapper.common.KeyValueMapper
import com.dorvano.finance.gfkmh.domain.model.application.input.KmhInputConstantsModel
import com.dorvano.finance.gfkmh.domain.model.application.input.ToggleItemModel
import com.dorvano.finance.gfkmh.domain.model.common.AccountsModel

object KmhInputConstantsMapper : GFMapper<KmhInputConstantsResponse, KmhInputConstantsModel> {
    /**
     * All work happens inside response.run, so limit, accounts, statementDateDays and
     * toggleItemList below are the response's own fields.
     */
    override fun map(response: KmhInputConstantsResponse): KmhInputConstantsModel =
        response.run {
            // For the limit, copy receives 12, 14 and 12 as the only argument on its currency
            // symbol, integer and decimal parts. Account balances receive 12, 15 and 12. Accounts
            // keep their order, tag, number and isSelected flag.
            KmhInputConstantsModel(
                limit = BalanceMapper.map(
                    limit?.copy(
                        currencySymbolValue = limit.currencySymbolValue?.copy(12),
                        integerAmountValue = limit.integerAmountValue?.copy(14),
                        decimalAmountValue = limit.decimalAmountValue?.copy(12),
                    )
                ),
                accounts = accounts?.map { accountResponse ->
                    AccountsModel(
                        accountTag = accountResponse.accountTag,
                        accountNumber = accountResponse.accountNumber,
                        balance = BalanceMapper.map(
                            accountResponse.balance?.copy(
                                currencySymbolValue = accountResponse.balance.currencySymbolValue?.copy(12),
                                integerAmountValue = accountResponse.balance.integerAmountValue?.copy(15),
                                decimalAmountValue = accountResponse.balance.decimalAmountValue?.copy(12)
                            )
                        ),
                        isSelected = accountResponse.isSelected
                    )
                },
                statementDateDays = statementDateDays?.map { keyValueResponse ->
                    KeyValueMapper.map(keyValueResponse)
                },
                toggleItemList = toggleItemList?.map { toggleResponse ->
                    toggleResponse.run {
                        // key and isEnabled are copied as is. title and subTitle are wrapped with
                        // toTextWrapper only when non-null, so a missing title stays null.
                        ToggleItemModel(
                            key = key,
                            title = title?.toTextWrapper(),
                            subTitle = subTitle?.toTextWrapper(),
                            isEnabled = isEnabled
                        )
                    }
                }
            )
        }
}
