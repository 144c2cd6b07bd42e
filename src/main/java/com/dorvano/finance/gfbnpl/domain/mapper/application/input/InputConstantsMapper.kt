/*
 * Builds the domain InputConstantsModel for the application input step from an
 * InputConstantsResponse. The limit and each account's balance and available balance are first
 * resized by copying their currency, decimal and integer parts with fixed sizes, then handed to
 * BalanceMapper. Statement days go through StatementItemMapper, while toggles and messages are
 * built inline, with their text turned into text wrappers. Any null list in the response stays
 * null in the model.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.application.input

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.application.input.InputConstantsResponse
import com.dorvano.finance.gfbnpl.domain.mapper.common.BalanceMapper
import com.dorvano.finance.gfbnpl.domain.mapper.common.StatementItemMapper
import com.dorvano.finance.gfbnpl.domain.model.application.input.InputConstantsModel
import com.dorvano.finance.gfbnpl.domain.model.application.input.ToggleItemModel
import com.dorvano.finance.gfbnpl.domain.model.common.AccountsModel
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * The names change on the way: an account's availableBalance is exposed on the model as
 * overdraftBalance, and messageList becomes informationList.
 */
object InputConstantsMapper : GFMapper<InputConstantsResponse, InputConstantsModel> {

    override fun map(response: InputConstantsResponse): InputConstantsModel {
        // The size overrides are applied with data class copy, so the response objects keep their
        // own sizes. Integer amounts get the larger value, 14 for the limit and 15 for account
        // balances, against 12 for the currency symbol and decimal part. A null limit, balance or
        // available balance skips the copy and reaches BalanceMapper as null.
        return InputConstantsModel(
            limit = BalanceMapper.map(
                response.limit?.copy(
                    currencySymbol = response.limit.currencySymbol?.copy(size = 12),
                    decimalAmount = response.limit.decimalAmount?.copy(size = 12),
                    integerAmount = response.limit.integerAmount?.copy(size = 14)
                )
            ),
            accounts = response.accounts?.map { account ->
                AccountsModel(
                    accountTag = account.accountTag,
                    accountNumber = account.accountNumber,
                    balance = BalanceMapper.map(
                        account.balance?.copy(
                            currencySymbol = account.balance.currencySymbol?.copy(size = 12),
                            decimalAmount = account.balance.decimalAmount?.copy(size = 12),
                            integerAmount = account.balance.integerAmount?.copy(size = 15)
                        )
                    ),
                    overdraftBalance = BalanceMapper.map(
                        account.availableBalance?.copy(
                            currencySymbol = account.availableBalance.currencySymbol?.copy(size = 12),
                            decimalAmount = account.availableBalance.decimalAmount?.copy(size = 12),
                            integerAmount = account.availableBalance.integerAmount?.copy(size = 15)
                        )
                    ),
                    isSelected = account.isSelected
                )
            },
            statementDateDays = response.statementDateDays?.map { statementItemResponse ->
                StatementItemMapper.map(statementItemResponse)
            },
            toggleItemList = response.toggleItemList?.map { toggleItemResponse ->
                ToggleItemModel(
                    key = toggleItemResponse.key,
                    title = toggleItemResponse.title?.toTextWrapper(),
                    subTitle = toggleItemResponse.subTitle?.toTextWrapper(),
                    isEnabled = toggleItemResponse.isEnabled,
                    isActive = toggleItemResponse.isActive
                )
            },
            informationList = response.messageList?.map { message -> message.toTextWrapper() }
        )
    }
}
