/*
 * Turns a confirmation dialog response into the account confirmation view data. The title becomes
 * the header, and each label entry becomes one confirmation item. The message list and the button
 * text are wrapped as text. Every optional field maps null to null.
 */
package com.dorvano.finance.gfkmh.domain.mapper.confirmationdialog

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.confirmpage.AccountConfirmationItem
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfkmh.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfkmh.domain.mapper.common.BalanceMapper

internal object ConfirmationDialogMapper : GFMapper<ConfirmationDialogResponse, GFAccountConfirmationViewData> {
    /**
     * An absent labels or message list gives a null list rather than an empty one, and only
     * amounts go through BalanceMapper instead of plain text wrapping.
     */
    override fun map(response: ConfirmationDialogResponse) = GFAccountConfirmationViewData(
        header = response.titleLabel?.toTextWrapper(),
        sectionList = response.labels?.map { responseItem ->
            AccountConfirmationItem(
                title = responseItem.key?.toTextWrapper(),
                value = responseItem.value?.toTextWrapper(),
                subValue = responseItem.subValue?.toTextWrapper(),
                amount = responseItem.amount?.let(BalanceMapper::map),
                info = responseItem.info?.toTextWrapper()
            )
        },
        messageList = response.messageList?.map { it.toTextWrapper() },
        buttonText = response.buttonText?.toTextWrapper()
    )
}
