/*
 * Converts the closure constants response into its domain model by turning three nullable lists
 * into detail rows, accounts and information texts. Every money amount is first copied with fixed
 * size values on its currency symbol, integer and decimal parts, and then handed to BalanceMapper.
 * This applies to detail amounts and to both account balances. Strings become text wrappers
 * through toTextWrapper. A list missing from the response stays null in the model instead of
 * becoming empty.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.closure

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.closure.constants.BNPLClosureConstantsResponse
import com.dorvano.finance.gfbnpl.domain.mapper.common.BalanceMapper
import com.dorvano.finance.gfbnpl.domain.model.closure.BNPLClosureConstantsModel
import com.dorvano.finance.gfbnpl.domain.model.common.AccountsModel
import com.dorvano.finance.gfbnpl.domain.model.detail.BNPLInfoSubItem
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Stateless singleton, so map needs no setup and keeps nothing between calls.
 */
object BNPLClosureConstantsMapper : GFMapper<BNPLClosureConstantsResponse, BNPLClosureConstantsModel> {

    /**
     * Each list keeps the order and length of its source. Currency symbol and decimal part get
     * size 12 and the integer part size 15. A null amount, or a null part inside it, stays null
     * because each copy runs behind a safe call. The inner item.amount reads are evaluated only
     * after that call has found amount non-null. For accounts, overdraftBalance is filled from
     * availableBalance, not from balance.
     */
    override fun map(response: BNPLClosureConstantsResponse): BNPLClosureConstantsModel =
        BNPLClosureConstantsModel(
            detailList = response.detailListAlias?.map { item ->
                BNPLInfoSubItem(
                    key = item.key?.toTextWrapper(),
                    value = item.value?.toTextWrapper(),
                    info = item.info,
                    balance = BalanceMapper.map(
                        item.amount?.copy(
                            currencySymbol = item.amount.currencySymbol?.copy(
                                size = 12,
                            ),
                            integerAmount = item.amount.integerAmount?.copy(
                                size = 15,
                            ),
                            decimalAmount = item.amount.decimalAmount?.copy(
                                size = 12,
                            ),
                        ),
                    ),
                )
            },
            accountList = response.accountListAlias?.map { item ->
                AccountsModel(
                    accountTag = item.accountTag,
                    accountNumber = item.accountNumber,
                    balance = BalanceMapper.map(
                        item.balance?.copy(
                            currencySymbol = item.balance.currencySymbol?.copy(
                                size = 12,
                            ),
                            integerAmount = item.balance.integerAmount?.copy(
                                size = 15,
                            ),
                            decimalAmount = item.balance.decimalAmount?.copy(
                                size = 12,
                            ),
                        ),
                    ),
                    overdraftBalance = BalanceMapper.map(
                        item.availableBalance?.copy(
                            currencySymbol = item.availableBalance.currencySymbol?.copy(
                                size = 12,
                            ),
                            integerAmount = item.availableBalance.integerAmount?.copy(
                                size = 15,
                            ),
                            decimalAmount = item.availableBalance.decimalAmount?.copy(
                                size = 12,
                            ),
                        ),
                    ),
                    isSelected = item.isSelected,
                )
            },
            informationList = response.informationListAlias?.map { item ->
                item.toTextWrapper()
            },
        )
}
