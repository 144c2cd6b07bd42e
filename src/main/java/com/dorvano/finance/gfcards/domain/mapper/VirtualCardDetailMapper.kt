/*
 * Converts an optional virtual card response into the component-level GFVirtualCardDetail,
 * returning null when the input is null. Expiry and CVV each split into a value and its keyText
 * label. Nested single-virtual details go through SingleVirtualMapper. The button's colours are
 * copied, and its deeplink is mapped by DeeplinkObjectMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cards.VirtualCardDetail
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.GFVirtualCardDetail
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ProductInfoItemButtonModel

internal object VirtualCardDetailMapper : GFMapper<VirtualCardDetail?, GFVirtualCardDetail?> {

    override fun map(response: VirtualCardDetail?): GFVirtualCardDetail? =
        response?.let {
            // The available balance is preferred, and limit is used only when availableBalance is
            // null. AmountInfoMapper receives null if both are absent. A missing button or
            // single-virtual detail leaves the matching field null.
            GFVirtualCardDetail(
                cardNumber = it.cardNumber,
                expireDate = it.expiry?.value,
                expireDateTitle = it.expiry?.keyText,
                securityCode = it.cvvDetails?.value,
                securityCodeTitle = it.cvvDetails?.keyText,
                availableAccountBalance = AmountInfoMapper.map(
                    response = it.availableBalance ?: it.limit
                ),
                singleVirtual = it.singleVirtualDetails?.let { details ->
                    SingleVirtualMapper.map(response = details)
                },
                isMasked = it.maskedStatus,
                buttonModel = it.button?.let { button ->
                    ProductInfoItemButtonModel(
                        deeplink = button.deeplink?.let { link ->
                            DeeplinkObjectMapper.map(
                                response = link
                            )
                        },
                        borderColor = button.borderColor,
                        backgroundColor = button.backgroundColor,
                        textColor = button.textColor
                    )
                }
            )
        }
}
