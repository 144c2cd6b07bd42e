package com.dorvano.finance.gfacc.account.domain.mapper.confirmationdialog

import com.dorvano.finance.gfacc.account.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard.AmountMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.confirmpage.AccountConfirmationItem
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Copies the confirmation dialog fields one-to-one into view data. A missing field stays null
 * rather than becoming empty.
 */
object ConfirmationDialogMapper: GFMapper<ConfirmationDialogResponse, GFAccountConfirmationViewData> {
    override fun map(response: ConfirmationDialogResponse): GFAccountConfirmationViewData {
        return GFAccountConfirmationViewData(
            title = response.titleLabel?.toTextWrapper(),
            rows = response.labels?.map {
                AccountConfirmationItem(
                    leading = it.keyValue?.toTextWrapper(),
                    trailing = it.valueValue?.toTextWrapper(),
                    amount = it.amountValue?.let(AmountMapper::map),
                    subTrailing = it.subValueValue?.toTextWrapper(),
                    info = it.infoValue?.toTextWrapper(),
                    details = it.thirdRowValue?.toTextWrapper()
                )
            },
            disclaimer = response.message?.let {
                // The single message becomes a one-item disclaimer list. With no message the list
                // is null.
                listOf(it.toTextWrapper())
            },
            actionButtonTitle = response.buttonText?.toTextWrapper()
        )
    }
}
