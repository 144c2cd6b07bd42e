/*
 * Converts the collection preference constants response into its domain model: an optional toggle
 * row, a list of accounts and a list of information texts. Account balances get the same
 * fixed-size copy before BalanceMapper as in the closure constants mapper. Strings are wrapped
 * with toTextWrapper.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.collectionpreference

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.collectionpreference.constants.BNPLCollectionPreferenceConstantsResponse
import com.dorvano.finance.gfbnpl.domain.mapper.common.BalanceMapper
import com.dorvano.finance.gfbnpl.domain.model.application.input.ToggleItemModel
import com.dorvano.finance.gfbnpl.domain.model.collectionPreference.BNPLCollectionPreferenceModel
import com.dorvano.finance.gfbnpl.domain.model.common.AccountsModel
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Stateless singleton implementing GFMapper, so map can be called repeatedly with no shared state.
 */
object BNPLCollectionPreferenceMapper :
    GFMapper<BNPLCollectionPreferenceConstantsResponse, BNPLCollectionPreferenceModel> {

    /**
     * The toggle row is built only when toggleItemAlias is present; otherwise
     * collectionPreferenceRow is null. Its isEnabled and isActive flags are copied unchanged.
     * Accounts keep source order, and sizes are 12 for currency symbol and decimal part and 15 for
     * the integer part. Null amounts or parts stay null because every copy sits behind a safe
     * call. overdraftBalance comes from availableBalance. A missing accounts or information list
     * stays null rather than empty.
     */
    override fun map(response: BNPLCollectionPreferenceConstantsResponse): BNPLCollectionPreferenceModel =
        BNPLCollectionPreferenceModel(
            collectionPreferenceRow = response.toggleItemAlias?.let { item ->
                ToggleItemModel(
                    title = item.title?.toTextWrapper(),
                    subTitle = item.subTitle?.toTextWrapper(),
                    isEnabled = item.isEnabled,
                    isActive = item.isActive,
                )
            },
            accounts = response.accountListAlias?.map { item ->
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
