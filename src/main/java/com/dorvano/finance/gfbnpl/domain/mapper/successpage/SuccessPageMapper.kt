/*
 * Builds the success page model from its response by wrapping the message texts, formatting the
 * amount as a balance item, and converting the communication area info. Quick actions and
 * navigation buttons become action buttons. Each sub-object is delegated to its own mapper:
 * BalanceMapper, GenericInfoModelViewDataMapper, DeeplinkObjectMapper and BNPLSdkModelMapper.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.successpage

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.core.BNPLSdkModelMapper
import com.dorvano.finance.gfbnpl.data.api.model.successpage.BNPLSuccessPageResponse
import com.dorvano.finance.gfbnpl.domain.mapper.common.BalanceMapper
import com.dorvano.finance.gfbnpl.domain.model.common.ActionButton
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.BottomUIStyle
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

@StabilityInferred(parameters = 1)
internal object SuccessPageMapper : GFMapper<BNPLSuccessPageResponse, SuccessModel> {
    override fun map(response: BNPLSuccessPageResponse): SuccessModel {
        // Before the amount reaches BalanceMapper, its parts get fixed sizes: 14 for the currency
        // symbol, 16 for the decimals and 24 for the integer part, so the whole number is the
        // largest piece. Any part that is null stays null, and a null amount is passed on as null.
        return SuccessModel(
            successMessage = response.successMessage?.toTextWrapper(),
            information = response.information?.toTextWrapper(),
            balanceItem = BalanceMapper.map(
                response.amount?.copy(
                    currencySymbol = response.amount.currencySymbol?.copy(size = 14),
                    decimalAmount = response.amount.decimalAmount?.copy(size = 16),
                    integerAmount = response.amount.integerAmount?.copy(size = 24)
                )
            ),
            commAreaInfo = response.commAreaInfo?.let { info ->
                GenericInfoModelViewDataMapper.map(info)
            },
            quickButtons = response.quickActions?.map {
                // Quick actions and navigation buttons are built the same way. The style is looked
                // up by the buttonType name, and a deeplink is mapped only when present.
                ActionButton(
                    icon = it.icon?.toImageWrapper(),
                    style = BottomUIStyle.findByName(it.buttonType),
                    title = it.title?.toTextWrapper(),
                    deeplinkModel = it.deeplink?.let { DeeplinkObjectMapper.map(it) },
                )
            },
            navigationButtons = response.navigationButtons?.map {
                ActionButton(
                    icon = it.icon?.toImageWrapper(),
                    style = BottomUIStyle.findByName(it.buttonType),
                    title = it.title?.toTextWrapper(),
                    deeplinkModel = it.deeplink?.let { DeeplinkObjectMapper.map(it) },
                )
            },
            sdkModel = response.payment?.let { BNPLSdkModelMapper.map(it) }
        )
    }
}
