package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cards.VirtualCardDetail
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.GFVirtualCardDetail
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ProductInfoItemButtonModel

/**
 * Nullable in and out: a null detail maps to null, so callers can chain the result with ?.let.
 */
internal object VirtualCardDetailMapper : GFMapper<VirtualCardDetail?, GFVirtualCardDetail?> {

    override fun map(response: VirtualCardDetail?): GFVirtualCardDetail? =
        response?.let {
            // Expiry and CVV are each split into a value and a title text, and both are null when
            // their group is missing. availableBalance falls back to limit when the response has
            // no balance.
            GFVirtualCardDetail(
                cardNumberText = it.cardNumberText,
                expireDateText = it.expiry?.value,
                expireDateTitleText = it.expiry?.keyText,
                securityCodeText = it.cvvDetails?.value,
                securityCodeTitleText = it.cvvDetails?.keyText,
                availableBalance = AmountInfoMapper.map(
                    response = it.availableBalance ?: it.limit
                ),
                singleVirtualInfo = it.singleVirtualDetails?.let { details ->
                    SingleVirtualMapper.map(response = details)
                },
                maskedFlag = it.maskedStatus,
                button = it.button?.let { button ->
                    ProductInfoItemButtonModel(
                        deeplinks = button.deeplinkValue?.let { link ->
                            DeeplinkObjectMapper.map(
                                raw = link
                            )
                        },
                        borderColor = button.borderColorValue,
                        backgroundColor = button.backgroundColorValue,
                        textColor = button.textColorValue
                    )
                }
            )
        }
}
