/*
 * Converts an AccountFavoriteInformationResponse into the domain model for dashboard account
 * selection, through a GFMapper object that holds no state of its own. Each picker entry becomes
 * an AccountSelectionListModel: its amount goes through AmountMapper and its third row is wrapped
 * as text. The no-asset texts and icon URL are copied as they are. The no-asset button is rebuilt
 * as a QuickActionButton, with its deeplink passed through DeeplinkObjectMapper.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.dashboardaccountselection

import com.dorvano.finance.gfacc.account.data.api.model.dashboardaccountselection.AccountFavoriteInformationResponse
import com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard.AmountMapper
import com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection.AccountFavoriteInformationModel
import com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection.AccountSelectionListModel
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

object AccountFavoriteInformationMapper :
    GFMapper<AccountFavoriteInformationResponse, AccountFavoriteInformationModel> {

    override fun map(response: AccountFavoriteInformationResponse): AccountFavoriteInformationModel {
        // noAssetButton is always a QuickActionButton, even when the response has no button; its
        // icon, title and deeplink are then all null.
        return AccountFavoriteInformationModel(
            accountPickerList = response.accountPickerList?.map {
                // A null accountPickerList gives a null list, not an empty one. isSelected and
                // isDefaultSelection both come from the same isSelected value via orFalse, so an
                // entry that arrives selected is also marked as the default. A missing value or
                // thirdRow leaves value or balanceInfo null.
                AccountSelectionListModel(
                    value = it.value?.let { AmountMapper.map(it) },
                    accountNumber = it.accountNumber,
                    isSelected = it.isSelected.orFalse(),
                    isDefaultSelection = it.isSelected.orFalse(),
                    balanceInfo = it.thirdRow?.toTextWrapper()
                )
            },
            noAssetText = response.noAssetText,
            noAssetSubText = response.noAssetSubText,
            noAssetIconUrl = response.noAssetIconUrl,
            noAssetButton = QuickActionButton(
                buttonImageUrl = response.noAssetButton?.iconLinkAlias?.toImageWrapper(),
                buttonText = response.noAssetButton?.labelAlias?.toTextWrapper(),
                deeplink = response.noAssetButton?.deeplinkAlias?.let {
                    // The deeplink mapper is called only when deeplinkAlias is present, so a
                    // missing alias leaves deeplink null.
                    DeeplinkObjectMapper.map(
                        it
                    )
                }
            )
        )
    }
}
