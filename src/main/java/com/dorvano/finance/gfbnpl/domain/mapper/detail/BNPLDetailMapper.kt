/*
 * Turns a BNPL detail response from the API into the domain model for the detail screen in a
 * single stateless map call. Each nullable section is converted on its own into UI view data: the
 * info block, statement dates, statement rows, action buttons, transactions and navigation
 * buttons. Deeplinks go through DeeplinkObjectMapper and amounts go through BalanceMapper. A
 * missing section stays null rather than becoming an empty list.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.detail

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.detail.DetailConstantsResponse
import com.dorvano.finance.gfbnpl.domain.mapper.common.BalanceMapper
import com.dorvano.finance.gfbnpl.domain.model.common.KeyValueModel
import com.dorvano.finance.gfbnpl.domain.model.detail.BNPLDetailModel
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.components.account.confirmpage.AccountConfirmationItem
import com.dorvano.finance.gfcomponents.components.account.confirmpage.ConfirmationActionButton
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.BottomUIStyle
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCArdTransactionItemAction
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData
import com.dorvano.finance.gfcore.extensions.DateFormat
import com.dorvano.finance.gfcore.extensions.toLocalDate
import com.dorvano.finance.gfcore.manager.GFLanguage
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import java.time.format.TextStyle
import java.util.Locale
import java.util.UUID

/**
 * Holds no state, so one shared instance can map any number of responses.
 */
object BNPLDetailMapper : GFMapper<DetailConstantsResponse, BNPLDetailModel> {
    /**
     * The arguments are positional, so their order must follow the BNPLDetailModel constructor;
     * swapping the two button lists, which have the same type, would still compile.
     */
    override fun map(response: DetailConstantsResponse): BNPLDetailModel {
        return BNPLDetailModel(
            response.infoModel?.let { GenericInfoModelViewDataMapper.map(it) },
            response.statementDateList?.map {
                // Each date entry keeps its raw date text and only its title is wrapped; the
                // initial statement date below has the same shape as a single item.
                KeyValueModel(it.date, it.title?.toTextWrapper())
            },
            response.initialStatementDate?.let {
                KeyValueModel(it.date, it.title?.toTextWrapper())
            },
            response.statementSectionList?.map {
                // The amount of a statement row goes through BalanceMapper only when present, and
                // absent texts stay null rather than empty.
                AccountConfirmationItem(
                    it.key?.toTextWrapper(),
                    it.value?.toTextWrapper(),
                    it.amount?.let { it1 ->
                        BalanceMapper.map(
                            it1
                        )
                    },
                    it.subValue?.toTextWrapper(),
                    it.info?.toTextWrapper()
                )
            },
            response.statementButtonList?.map {
                // Destructured positions feed the button: the fifth is the action id, the fourth
                // is the style name looked up in BottomUIStyle, the third is the text and the
                // first is the deeplink, matching the named arguments used for the navigation
                // buttons.
                ConfirmationActionButton(
                    it.component5(),
                    BottomUIStyle.findByName(it.component4()),
                    it.component3()?.toTextWrapper(),
                    it.component1()?.let { it1 ->
                        DeeplinkObjectMapper.map(
                            it1
                        )
                    }
                )
            },
            response.title?.toTextWrapper(),
            response.transactions?.map {
                // The amount is split into three parts, and the second field of each is shown: the
                // third part as the whole amount at size 16, the second as decimals at size 14 and
                // the first as currency at size 16. Day and month are both parsed from the same
                // date with SMALL_DATE_FORMAT, and the month name is lowercased with root-locale
                // rules. itemUniqueId is a fresh random UUID, so it differs on every mapping; a
                // redo button, when present, becomes the only action.
                GFCardTransactionItemData(
                    id = it.transactionId,
                    title = it.firstRow,
                    subTitle = it.secondRow,
                    transactionMoney = it.transactionAmount?.let { response ->
                        GFAmountViewData(
                            amount = GFAmountItemViewData(response.component3()?.component2(), size = 16),
                            decimal = GFAmountItemViewData(
                                response.component2()?.component2(),
                                size = 14
                            ),
                            currency = GFAmountItemViewData(response.component1()?.component2(), size = 16),
                            textColor = GFComposeColor.amountTextColor
                        )
                    },
                    localDate = it.date,
                    isInterestTransaction = it.isInterestTransaction,
                    dateDay = it.date?.toLocalDate(DateFormat.SMALL_DATE_FORMAT)?.dayOfMonth.toString(),
                    // Turkish shows the full month name, other languages the short one
                    dateMonth = (it.date?.toLocalDate(DateFormat.SMALL_DATE_FORMAT)?.month?.getDisplayName(
                        if (Locale.getDefault()
                                .toLanguageTag() == GFLanguage.TURKISH.langCode
                        ) {
                            // The whole language tag must equal the Turkish code exactly for this
                            // branch to be taken.
                            TextStyle.FULL
                        } else {
                            TextStyle.SHORT
                        },
                        Locale.getDefault()
                    ))?.lowercase(Locale.ROOT),
                    isDetailAvailable = it.isDetailAvailable,
                    searchableText = it.searchableText,
                    itemUniqueId = UUID.randomUUID().toString(),
                    actionList = it.redoButton?.let { button ->
                        listOf(
                            GFCArdTransactionItemAction(
                                title = button.label,
                                deeplink = button.deepLink?.let { deeplink ->
                                    DeeplinkObjectMapper.map(
                                        deeplink
                                    )
                                }
                            )
                        )
                    },
                )
            },
            response.navigationButtonList?.map {
                // Built the same way as the statement buttons, only with named arguments.
                ConfirmationActionButton(
                    actionId = it.component5(),
                    uiStyle = BottomUIStyle.findByName(it.component4()),
                    buttonText = it.component3()?.toTextWrapper(),
                    deeplink = it.component1()?.let { it1 ->
                        DeeplinkObjectMapper.map(
                            it1
                        )
                    }
                )
            },
            response.accountNumber,
        )
    }
}
