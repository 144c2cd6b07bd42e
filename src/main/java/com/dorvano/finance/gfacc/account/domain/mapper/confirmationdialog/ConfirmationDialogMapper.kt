/*
 * Converts a confirmation dialog response into view data for the account confirmation page,
 * wrapping each text for display and reusing AmountMapper for amounts. Absent fields stay null.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.confirmationdialog

import com.dorvano.finance.gfacc.account.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard.AmountMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.confirmpage.AccountConfirmationItem
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

object ConfirmationDialogMapper: GFMapper<ConfirmationDialogResponse, GFAccountConfirmationViewData> {
    override fun map(response: ConfirmationDialogResponse): GFAccountConfirmationViewData {
        return GFAccountConfirmationViewData(
            header = response.titleLabel?.toTextWrapper(),
            sectionList = response.labels?.map {
                // Each label becomes one row, and its thirdRow text is shown as balanceInfo. A
                // null labels list gives a null section list rather than an empty one.
                AccountConfirmationItem(
                    title = it.key?.toTextWrapper(),
                    value = it.value?.toTextWrapper(),
                    amount = it.amount?.let(AmountMapper::map),
                    subValue = it.subValue?.toTextWrapper(),
                    info = it.info?.toTextWrapper(),
                    balanceInfo = it.thirdRow?.toTextWrapper()
                )
            },
            messageList = response.message?.let {
                // A single message becomes a one-element list, and no message leaves messageList
                // null.
                listOf(it.toTextWrapper())
            },
            buttonText = response.buttonText?.toTextWrapper()
        )
    }
}
