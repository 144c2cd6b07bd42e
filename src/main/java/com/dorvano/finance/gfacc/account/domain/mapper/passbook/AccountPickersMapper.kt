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
            accountPickerList = response.accountPickerList?.map {
                // The account number is passed as it is. The selection flag goes through
                // orFalse so that isSelected is set even when the response leaves it out.
                AccountSelectionListModel(
                    value = it.amount?.let { amount ->
                        AmountMapper.map(
                            amount
                        )
                    },
                    accountNumber = it.accountNumber,
                    isSelected = it.isSelected.orFalse(),
                    balanceInfo = it.thirdRow?.let { item ->
                        toTextWrapper(item)
                    }
                )
            },
            physicalPassbookItem = response.physicalPassbookRequestBadge?.let {
                // The icon and deeplink are converted only when present. A badge without a
                // deeplink gets a null deeplink instead of a default action.
                PhysicalPassbookDto(
                    title = it.title,
                    subTitle = it.subTitle,
                    imageUrl = it.imageUrl?.let { iconItem ->
                        iconItem.toImageWrapper()
                    },
                    deeplink = it.deeplink?.let { deeplinkItem ->
                        DeeplinkObjectMapper.map(deeplinkItem)
                    }
                )
            }
        )
}
