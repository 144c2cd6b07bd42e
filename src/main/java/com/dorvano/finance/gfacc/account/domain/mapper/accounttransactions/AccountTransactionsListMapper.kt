/*
 * Turns an account transactions response into the model for a three-tab transaction list with
 * pagination. The first section of the response serves as the full list, and incoming and outgoing
 * sections are derived from it by filtering on transaction type. Each section is then converted
 * item by item into card data, with amounts, an optional redo action and a day and month taken
 * from the date. Flags that may be null become false, and the other response fields pass through
 * unchanged.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accounttransactions

import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.list.AccountTransactionsListResponse
import com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.list.TransactionSectionResponse
import com.dorvano.finance.gfacc.account.domain.model.accounttransactions.AccountTransactionsListModel
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCArdTransactionItemAction
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFToggleAppBarOption
import com.dorvano.finance.gfcomponents.components.gftransactionlistwithpagination.GFTransactionListWithPaginationData
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.toLocalDate
import com.dorvano.finance.gfcore.manager.GFLanguage
import java.time.format.TextStyle
import java.util.Locale
import java.util.UUID

/**
 * Holds no state, so map depends only on its argument, the default locale and random UUIDs.
 */
object AccountTransactionsListMapper :
    GFMapper<AccountTransactionsListResponse, AccountTransactionsListModel> {

    /**
     * Builds the model in one pass: tab options, then sections, then a per-transaction conversion.
     * A transaction without an amount gets no transactionMoney, and one without a redo button gets
     * a null actionList rather than an empty one. The integer and currency parts of an amount use
     * size 16 and the decimal part uses 14.
     */
    override fun map(response: AccountTransactionsListResponse): AccountTransactionsListModel {
        // Tab keys are positional strings and the visible text is left empty, so the localiseKey
        // is what names each tab: all, incoming and outgoing.
        val tabDatas = listOf(
            GFToggleAppBarOption(
                key = "0",
                text = String.emptyString,
                localiseKey = "GF_ACC_DETAILS_TRANSACTIONS_TAB_ALL"
            ),
            GFToggleAppBarOption(
                key = "1",
                text = String.emptyString,
                localiseKey = "GF_ACC_DETAILS_TRANSACTIONS_TAB_INCOMING"
            ),
            GFToggleAppBarOption(
                key = "2",
                text = String.emptyString,
                localiseKey = "GF_ACC_DETAILS_TRANSACTIONS_TAB_OUTGOING"
            )
        )
        // Only the first section is read, and any later sections are ignored. A null or empty
        // section list yields null here.
        val allTransactionSection = response.transactionSectionList?.firstOrNull()
        // Built locally from the full section, keeping only items whose transactionType is exactly
        // INFLOW and sharing its paging flag. For example, five items with three INFLOW and two
        // OUTFLOW give three here. Items of any other type appear only in the full section. With
        // no first section, both the list and the flag are null, and the flag later becomes false.
        val inflowSection = TransactionSectionResponse(
            nextPageAvailable = allTransactionSection?.nextPageAvailable,
            sectionType = "INFLOW",
            transactionList = allTransactionSection?.transactionList?.filter { it.transactionType == "INFLOW" }
        )
        // Mirrors the incoming section for items typed exactly OUTFLOW, so in the example above it
        // holds the other two.
        val outflowSection = TransactionSectionResponse(
            nextPageAvailable = allTransactionSection?.nextPageAvailable,
            sectionType = "OUTFLOW",
            transactionList = allTransactionSection?.transactionList?.filter { it.transactionType == "OUTFLOW" }
        )
        // The order here is the order of sections in the model: full list, incoming, outgoing.
        val transactionSectionList =
            mutableListOf<TransactionSectionResponse>().apply {
                // The full section is added only when present, so without it the list holds just
                // the two filtered sections, each with a null item list.
                if (allTransactionSection != null) add(allTransactionSection)
                add(inflowSection)
                add(outflowSection)
            }
        // Each item gets a fresh random itemUniqueId on every mapping. A transaction shown under both
        // "All" and its direction tab therefore has a different itemUniqueId in each.
        return AccountTransactionsListModel(
            options = tabDatas,
            transactionList = transactionSectionList.map { section ->
                GFTransactionListWithPaginationData(
                    sectionType = section.sectionType,
                    list = section.transactionList?.map { transaction ->
                        GFCardTransactionItemData(
                            id = transaction.transactionId,
                            itemUniqueId = UUID.randomUUID().toString(),
                            title = transaction.firstRow,
                            subTitle = transaction.secondRow,
                            transactionMoney = transaction.transactionAmount?.let { transactionAmount ->
                                GFAmountViewData(
                                    amount = GFAmountItemViewData(
                                        amount = transactionAmount.integerAmount?.text,
                                        size = 16
                                    ),
                                    decimal = GFAmountItemViewData(
                                        amount = transactionAmount.decimalAmount?.text,
                                        size = 14
                                    ),
                                    currency = GFAmountItemViewData(
                                        amount = transactionAmount.currencySymbol?.text,
                                        size = 16
                                    ),
                                    textColor = GFComposeColor.amountTextColor
                                )
                            },
                            actionList = transaction.redoButton?.let { redoButton ->
                                listOf(
                                    GFCArdTransactionItemAction(
                                        title = redoButton.label,
                                        deeplink = redoButton.deepLink?.let {
                                            // The deeplink is converted only when present, so a
                                            // redo button without one still yields an action with
                                            // a null deeplink.
                                            DeeplinkObjectMapper.map(it)
                                        }
                                    )
                                )
                            },
                            localDate = transaction.date,
                            dateMonth = if(Locale.getDefault().toLanguageTag() == GFLanguage.TURKISH.langCode){
                                // When the default locale's language tag equals the Turkish
                                // language code, the full month name is used, lowercased. The date
                                // is read with the small date format, and a null date leaves
                                // dateMonth null.
                                transaction.date?.toLocalDate(
                                    DateFormat.SMALL_DATE_FORMAT
                                )?.month?.getDisplayName(TextStyle.FULL, Locale.getDefault())
                                    ?.lowercase()
                            }else{
                                // Every other locale gets the abbreviated month name, lowercased,
                                // so under an English locale a March date gives "mar".
                                transaction.date?.toLocalDate(
                                    DateFormat.SMALL_DATE_FORMAT
                                )?.month?.getDisplayName(TextStyle.SHORT, Locale.getDefault())
                                    ?.lowercase()
                            },
                            dateDay = transaction.date?.toLocalDate(DateFormat.SMALL_DATE_FORMAT)?.dayOfMonth.toString(),
                            isDetailAvailable = transaction.isDetailAvailable,
                            searchableText = transaction.searchableText,
                            isInterestTransaction = transaction.isInterestTransaction
                        )
                    },
                    nextPageAvailable = section.nextPageAvailable.orFalse()
                )
            },
            accountNumber = response.accountNumber,
            isCallCenterPopUp = response.isCallCenterPopUp.orFalse(),
            noDataEver =  response.noDataEver.orFalse(),
            from =  response.from,
            endDate =  response.endDate,
            showInterestToggle = response.showInterestToggle,
            showSearchAndFilter = response.showSearchAndFilter
        )
    }
}
