/*
 * Turns a response describing Kolas accounts into the screen model, covering both the empty state
 * and the list of account items. Empty-state texts and icon URL pass through unchanged, while the
 * optional empty-state button becomes a QuickActionButton. Each list item becomes a
 * GFAccountViewData: its amount goes through AmountMapper and its button through
 * ActionButtonMapper. The object keeps no state, so map can be called from anywhere in any order.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.profile.kolasinformation

import com.dorvano.finance.gfacc.account.data.api.model.profile.kolasinformation.AccountKolasListInformationResponse
import com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard.ActionButtonMapper
import com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard.AmountMapper
import com.dorvano.finance.gfacc.account.domain.model.profile.kolasinformation.AccountKolasListInformationModel
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.accountitem.GFAccountViewData
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonstack.GFButtonStackViewItemDataV2
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

internal object AccountKolasListInformationMapper : GFMapper<AccountKolasListInformationResponse, AccountKolasListInformationModel> {

    /**
     * Top-level fields are copied as they are; a null kolasInformationItemList gives a null list, not
     * an empty one.
     */
    override fun map(response: AccountKolasListInformationResponse): AccountKolasListInformationModel = with(response) {
        return@with AccountKolasListInformationModel(
            noAssetText = noAssetText,
            noAssetSubText = noAssetSubText,
            noAssetIconUrl = noAssetIconUrl,
            noAssetButton = noAssetButton?.run {
                // Built only when noAssetButton is present; its label and deeplink may each still
                // be null independently.
                QuickActionButton(
                    buttonText = label?.toTextWrapper(),
                    deeplink = deeplink?.let { DeeplinkObjectMapper.map(it) }
                )
            },
            kolasInformationItemList = kolasInformationItemList?.map { response ->
                val amount = response.amount?.let { AmountMapper.map(it) }
                // A missing item button falls back to a default GFButtonStackViewItemDataV2, so
                // actionButtons below always holds exactly one entry.
                val button = response.button?.let { ActionButtonMapper.map(it) } ?: GFButtonStackViewItemDataV2()

                // isKolasComponent is set to true for every item this mapper produces.
                GFAccountViewData(
                    accountName = response.accountTitle,
                    accountNumber = response.accountNumber,
                    amountItem = amount,
                    actionButtons = listOf(button),
                    isKolasComponent = true,
                    infoText = response.infoTextHtml
                )
            }
        )
    }
}
