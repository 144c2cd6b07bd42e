package com.dorvano.finance.gfacc.account.domain.mapper.passbook

import com.dorvano.finance.gfacc.account.data.api.model.passbook.PickersResponse
import com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard.AmountMapper
import com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection.AccountSelectionListModel
import com.dorvano.finance.gfacc.account.domain.model.passbook.PhysicalPassbookDto
import com.dorvano.finance.gfacc.account.domain.model.passbook.PickersResultModel
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Builds the account picker list and the optional physical passbook badge for the passbook screen.
 */
internal object AccountPickersMapper : GFMapper<PickersResponse, PickersResultModel> {
    /**
     * A missing account list or badge maps to null, not to an empty value.
     */
    override fun map(response: PickersResponse): PickersResultModel =
        PickersResultModel(
            accountList = response.accountPickerList?.map {
                // The account number is used as the display name. The selection flag goes through
                // orFalse so that isSelected is set even when the response leaves it out.
                AccountSelectionListModel(
                    displayAmount = it.amount?.let { amount ->
                        AmountMapper.map(
                            amount
                        )
                    },
                    displayAccountName = it.accountNumber,
                    isSelected = it.selected.orFalse(),
                    rowItem = it.thirdRow?.let { item ->
                        toTextWrapper(item)
                    }
                )
            },
            physicalPassbook = response.physicalPassbookRequestBadge?.let {
                // The icon and deeplink are converted only when present. A badge without a
                // deeplink gets a null linkAction instead of a default action.
                PhysicalPassbookDto(
                    title = it.title,
                    subTitle = it.subTitle,
                    icon = it.imageUrl?.let { iconItem ->
                        toImageWrapper(iconItem)
                    },
                    linkAction = it.deeplink?.let { deeplinkItem ->
                        DeeplinkObjectMapper.map(deeplinkItem)
                    }
                )
            }
        )
}
