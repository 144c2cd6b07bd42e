package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cards.CardsResponseItem
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.GFCardDetail
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ProductInfoItemButtonModel

internal object CardDetailMapper : GFMapper<CardsResponseItem?, GFCardDetail> {
    override fun map(response: CardsResponseItem?): GFCardDetail {
        // A null response gives a card detail with every field null. The physical card fields are
        // null for non-physical types and empty strings for physical types whose data is missing.
        return GFCardDetail(
            maskedCardNumberValue = response?.cardDetailValue?.maskedCardNumberValue,
            getirMoneyValue = response?.cardDetailValue?.getirMoneyValue?.let { GetirAmountMapper.map(it) },
            getirMoneyStrValue = response?.cardDetailValue?.getirMoneyStrValue,
            debtInfo = response?.cardDetailValue?.totalLimitValue?.let(AmountInfoMapper::map),
            physicalCardValue = response?.getPhysicalCardValue(),
            physicalCardTitle = response?.getPhysicalCardTitle(),
            buttonModelValue = response?.cardDetailValue?.buttonModelValue?.let {
                // Only the deeplink and colours are carried over. A missing deeplink stays null
                // here instead of becoming an empty list.
                ProductInfoItemButtonModel(
                    deeplink = it.deeplinkValue?.let { DeeplinkObjectMapper.map(it) },
                    borderColorValue = it.borderColorValue,
                    backgroundColorValue = it.backgroundColorValue,
                    textColorValue = it.textColorValue,
                )
            }
        )
    }
}
