/*
 * Turns one page of filtered account transactions into the list model. That model holds a single
 * pagination block with one card item per transaction plus the next-page flag, has from copied
 * through, and leaves its first argument null. Each item gets its amount split into integer,
 * decimal and currency parts, a month name and day number taken from its date, and an optional
 * redo action. The month text depends on the device default locale read at mapping time.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accounttransactions

import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.list.AccountTransactionFilterListResponse
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountTransactionsListModel
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCArdTransactionItemAction
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData
import com.dorvano.finance.gfcomponents.components.gftransactionlistwithpagination.GFTransactionListWithPaginationData
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.toLocalDate
import com.dorvano.finance.gfcore.manager.GFLanguage
import java.time.format.TextStyle
import java.util.Locale
import java.util.UUID

object AccountTransactionFilterListsMapper :
    GFMapper<AccountTransactionFilterListResponse, AccountTransactionsListModel> {
    override fun map(response: AccountTransactionFilterListResponse): AccountTransactionsListModel {
        return response.run {
            // The outer list always has exactly one element. When transactionList is null, that
            // element's list is null and nextPageAvailable still falls back to false. The month
            // name is the full form when the default locale's language tag equals
            // GFLanguage.TURKISH.langCode and the short form otherwise, lowercased with
            // Locale.ROOT. For example, a March date under an English default locale gives "mar".
            AccountTransactionsListModel(
                null,
                listOf(
                    GFTransactionListWithPaginationData(
                        list = transactionList?.map {
                            // The date is parsed once with SMALL_DATE_FORMAT and only used for the
                            // month and day fields. The raw date string is still passed
                            // through unchanged as localDate.
                            val date = it.date?.toLocalDate(DateFormat.SMALL_DATE_FORMAT)
                            // itemUniqueId gets a fresh random UUID for every item and on every
                            // mapping. No two items ever share that value.
                            GFCardTransactionItemData(
                                localDate = it.date,
                                title = it.firstRow,
                                subTitle = it.secondRow,
                                transactionMoney = it.transactionAmount?.let {
                                    // The integer and currency parts use size 16 and the decimal
                                    // part uses size 14, all in transactionAmountColor. A missing
                                    // part passes a null text instead of dropping the item, and a
                                    // missing transactionAmount leaves transactionMoney null.
                                    GFAmountViewData(
                                        amount = GFAmountItemViewData(
                                            it.integerAmount?.text,
                                            size = 16
                                        ),
                                        decimal = GFAmountItemViewData(
                                            it.decimalAmount?.text,
                                            size = 14
                                        ),
                                        currency = GFAmountItemViewData(
                                            it.currencySymbol?.text,
                                            size = 16
                                        ),
                                        textColor = GFComposeColor.transactionAmountColor
                                    )
                                },
                                id = it.transactionId,
                                itemUniqueId = UUID.randomUUID().toString(),
                                dateMonth = date?.month?.getDisplayName(
                                    if ((Locale.getDefault()
                                            .toLanguageTag() == GFLanguage.TURKISH.langCode)) TextStyle.FULL else TextStyle.SHORT,
                                    Locale.getDefault()
                                )?.lowercase(Locale.ROOT),
                                dateDay = date?.dayOfMonth.toString(),
                                actionList = it.redoButton?.let {
                                    // The action list holds exactly one action built from
                                    // redoButton, with its deeplink mapped through
                                    // DeeplinkObjectMapper. Without a redoButton, actionList is
                                    // null rather than empty.
                                    listOf(
                                        GFCArdTransactionItemAction(
                                            title = it.label,
                                            deeplink = it.deepLink?.let { deeplinkObject ->
                                                DeeplinkObjectMapper.map(
                                                    deeplinkObject
                                                )
                                            }
                                        )
                                    )
                                }
                            )
                        },
                        nextPageAvailable = nextPageAvailable.orFalse()
                    )
                ),
                from = from
            )
        }
    }
}
