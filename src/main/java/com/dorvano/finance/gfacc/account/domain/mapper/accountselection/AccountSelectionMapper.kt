/*
 * Turns the account picker response into the picker screen model. Each picker entry becomes a list
 * item whose balance goes through AmountMapper. The empty-state texts are localised and wrapped,
 * and the top-level and no-asset deeplinks both go through DeeplinkObjectMapper. The mapper holds
 * no state, so calls need no particular order.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountselection

import com.dorvano.finance.gfacc.account.data.api.model.accountselection.AccountSelectionResponse
import com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard.AmountMapper
import com.dorvano.finance.gfacc.account.domain.model.accountselection.AccountSelectionButtonDtoModel
import com.dorvano.finance.gfacc.account.domain.model.accountselection.AccountSelectionModel
import com.dorvano.finance.gfacc.account.domain.model.dashboardaccountselection.AccountSelectionListModel
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Builds the account picker screen model. Every nullable response field stays null in the model
 * except the selected and default-selection flags, which fall back to false.
 */
object AccountSelectionMapper : GFMapper<AccountSelectionResponse, AccountSelectionModel> {
    /**
     * Each call builds new model objects and only reads the response.
     */
    override fun map(response: AccountSelectionResponse): AccountSelectionModel {
        // The no-asset button is built even when the response has no noAssetButton, and in that
        // case its image, text and deeplink are all null. The no-asset texts are localised before
        // wrapping, while balanceInfo from thirdRow is wrapped without localise.
        return AccountSelectionModel(
            accountPickerList = response.accountPickerList?.map {
                // A missing balance gives a null value rather than a zero amount. An
                // absent picker list gives a null list, not an empty one.
                AccountSelectionListModel(
                    value = it.value?.let { it1 ->
                        AmountMapper.map(
                            it1
                        )
                    },
                    accountNumber = it.accountNumber,
                    iban = it.iban,
                    currencyCode = it.currencyCode,
                    isSelected = it.isSelected.orFalse(),
                    isDefaultSelection = it.isSelected.orFalse(),
                    balanceInfo = it.thirdRow?.toTextWrapper()
                )
            },
            noAssetText = response.noAssetText?.localise()?.toTextWrapper(),
            noAssetSubText = response.noAssetSubText?.localise()?.toTextWrapper(),
            noAssetButton = QuickActionButton(
                buttonImageUrl = response.noAssetButton?.iconLinkAlias?.toImageWrapper(),
                buttonText = response.noAssetButton?.labelAlias?.toTextWrapper(),
                deeplink = response.noAssetButton?.deeplinkAlias?.let { deeplinkObject ->
                    DeeplinkObjectMapper.map(
                        deeplinkObject
                    )
                }
            ),
            deeplink = response.deeplink?.let { DeeplinkObjectMapper.map(it) },
            buttonDto = response.buttonDto?.let {
                // The button model keeps its deeplink split into a navigation code and parameters,
                // rather than mapping it through DeeplinkObjectMapper like the other deeplinks. A
                // null deeplink leaves both parts null, and a null buttonDto leaves the field
                // null.
                AccountSelectionButtonDtoModel(
                    label = it.label,
                    deeplinkNavCode = it.deeplink?.getNavigationCodeValue(),
                    deeplinkParameters = it.deeplink?.getParametersValue()
                )
            },
        )
    }
}
