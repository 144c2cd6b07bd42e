/*
 * Maps a nullable virtual card response into the component's virtual card detail, and maps null to
 * null. The balance goes through AmountInfoMapper and the single-virtual block through
 * SingleVirtualMapper. The button's deeplink goes through DeeplinkObjectMapper, while its three
 * colours are copied unchanged.
 */
package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cards.VirtualCardDetail
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.GFVirtualCardDetail
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ProductInfoItemButtonModel

internal object VirtualCardDetailMapper : GFMapper<VirtualCardDetail?, GFVirtualCardDetail?> {

    /**
     * The result is null only when response is null. Any present response yields an object, even
     * when every field inside it is null. cardNumber and isMasked are copied as they are, and a
     * missing single-virtual block or button model leaves that field null.
     */
    override fun map(response: VirtualCardDetail?): GFVirtualCardDetail? =
        response?.let {
            // Expiry and CVV are each split into a value and a title text, and both are null when
            // their group is missing. availableAccountBalance falls back to cardLimit when the
            // response has no balance.
            GFVirtualCardDetail(
                cardNumber = it.cardNumber,
                expireDate = it.expireDate?.value,
                expireDateTitle = it.expireDate?.key,
                securityCode = it.cvv?.value,
                securityCodeTitle = it.cvv?.key,
                availableAccountBalance = AmountInfoMapper.map(
                    response = it.availableAccountBalance ?: it.cardLimit
                ),
                singleVirtual = it.singleVirtual?.let { details ->
                    SingleVirtualMapper.map(response = details)
                },
                isMasked = it.isMasked,
                buttonModel = it.buttonModel?.let { button ->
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
