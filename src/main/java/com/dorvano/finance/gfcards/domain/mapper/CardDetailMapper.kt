/*
 * Builds a GFCardDetail from a possibly null card response item. Amounts are passed to
 * GetirAmountMapper and AmountInfoMapper, the bottom text and its title come from the
 * physical-card extension functions, and deeplinks are converted by DeeplinkObjectMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cards.CardsResponseItem
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.GFCardDetail
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ProductInfoItemButtonModel

internal object CardDetailMapper : GFMapper<CardsResponseItem?, GFCardDetail> {
    override fun map(response: CardsResponseItem?): GFCardDetail {
        // A null response or cardDetail leaves the card fields null. bottomText is "" for a
        // physical credit or debit card that lacks the detail, and null for other card types.
        return GFCardDetail(
            maskedCardNumber = response?.cardDetail?.maskedCardNumber,
            getirMoney = response?.cardDetail?.getirMoney?.let { GetirAmountMapper.map(it) },
            getirMoneyStr = response?.cardDetail?.getirMoneyStr,
            totalLimit = response?.cardDetail?.totalLimit?.let(AmountInfoMapper::map),
            bottomText = response?.getPhysicalCardValue(),
            bottomTextTitle = response?.getPhysicalCardTitle(),
            buttonModel = response?.cardDetail?.buttonModel?.let {
                // Built only when cardDetail has a button model. Its colors are copied as they
                // are, and its deeplink stays null when absent.
                ProductInfoItemButtonModel(
                    deeplink = it.deeplink?.let { DeeplinkObjectMapper.map(it) },
                    borderColor = it.borderColor,
                    backgroundColor = it.backgroundColor,
                    textColor = it.textColor,
                )
            }
        )
    }
}
