/*
 * Builds the success page model from its response by wrapping its messages as text and mapping the
 * amount through the balance mapper after fixing each part's size. It also maps the communication
 * area through the generic info mapper and turns the quick-action and navigation button lists into
 * action buttons. A present payment model goes through the SDK model mapper. Every optional
 * section that is absent in the response stays null.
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
        return SuccessModel(
            successMessage = response.successMessage?.toTextWrapper(),
            informationMessage = response.informationMessage?.toTextWrapper(),
            amountModel = BalanceMapper.map(
                response.amountModel?.copy(
                    currencySymbol = response.amountModel.currencySymbol?.copy(size = 14),
                    decimalAmount = response.amountModel.decimalAmount?.copy(size = 16),
                    integerAmount = response.amountModel.integerAmount?.copy(size = 24)
                )
            ),
            commArea = response.commAreaInfo?.let { info ->
                GenericInfoModelViewDataMapper.map(info)
            },
            quickActionButtonList = response.quickActionButtonList?.map {
                // Quick-action buttons and navigation buttons below are built the same way. A
                // change to one should be mirrored in the other to keep them consistent.
                ActionButton(
                    buttonImageUrl = it.iconLink?.toImageWrapper(),
                    uiStyle = BottomUIStyle.findByName(it.uiStyle),
                    buttonText = it.label?.toTextWrapper(),
                    deeplink = it.deeplink?.let { DeeplinkObjectMapper.map(it) },
                )
            },
            navigationButtonList = response.navigationButtonList?.map {
                ActionButton(
                    buttonImageUrl = it.iconLink?.toImageWrapper(),
                    uiStyle = BottomUIStyle.findByName(it.uiStyle),
                    buttonText = it.label?.toTextWrapper(),
                    deeplink = it.deeplink?.let { DeeplinkObjectMapper.map(it) },
                )
            },
            paymentModel = response.paymentModel?.let { BNPLSdkModelMapper.map(it) }
        )
    }
}
