/*
 * Converts a confirmation-dialog API response into the view data that a confirmation page
 * component renders, field by field and with no shared state. Texts go through toTextWrapper. Each
 * label row becomes an AccountConfirmationItem, and its amount is handed to BalanceMapper. Each
 * navigation button gets its style looked up by name and its deeplink converted by
 * DeeplinkObjectMapper.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.confirmationdialog

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfbnpl.domain.mapper.common.BalanceMapper
import com.dorvano.finance.gfcomponents.components.account.confirmpage.AccountConfirmationItem
import com.dorvano.finance.gfcomponents.components.account.confirmpage.ConfirmationActionButton
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.BottomUIStyle
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Holds no fields, so the single instance needs no setup and its calls need no order.
 */
internal object ConfirmationDialogMapper
    : GFMapper<ConfirmationDialogResponse, GFAccountConfirmationViewData> {
    // Nulls pass straight through: a null text, list or amount in the response gives null in the
    // view data, never an empty list or a default text. A present list keeps its length and order,
    // one output item per input item.
    override fun map(response: ConfirmationDialogResponse): GFAccountConfirmationViewData
    {
        // actionId is copied unchanged. uiStyle is passed to BottomUIStyle.findByName as received,
        // even when it is null, so the result for a missing or unknown name is whatever findByName
        // returns.
        return GFAccountConfirmationViewData(
            header = response.titleLabel?.toTextWrapper(),
            sectionList = response.labels?.map { labelListItem ->
                AccountConfirmationItem(
                    title = labelListItem.key?.toTextWrapper(),
                    value = labelListItem.value?.toTextWrapper(),
                    amount = labelListItem.amount?.let { BalanceMapper.map(
                        it
                    ) },
                    subValue = labelListItem.subValue?.toTextWrapper(),
                    info = labelListItem.info?.toTextWrapper()
                )
            },
            messageList = response.messageList?.map { messageVO ->
                messageVO.toTextWrapper()
            },
            buttonText = response.buttonText?.toTextWrapper(),
            navigationButtonList = response.navigationButtonList?.map { navButtonItem ->
                ConfirmationActionButton(
                    actionId = navButtonItem.actionId,
                    uiStyle = BottomUIStyle.findByName(navButtonItem.uiStyle),
                    buttonText = navButtonItem.label?.toTextWrapper(),
                    deeplink = navButtonItem.deeplink?.let { DeeplinkObjectMapper.map(it) }
                )
            }
        )
    }

}
