/*
 * Turns a dashboard menu item for a credit card into a ThreeDotCardsModel. The card's image,
 * masked number, short name and deeplink form the card info, and each menu entry becomes a
 * ThreeDotMenuModel.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.threedotcards.models.CardInfoModel
import com.dorvano.finance.gfcommon.threedotcards.models.ThreeDotCardsModel
import com.dorvano.finance.gfcommon.threedotcards.models.ThreeDotMenuModel
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotMenuItem
import com.dorvano.finance.gfcore.extensions.orFalse

object CreditCardThreeDotMapper : GFMapper<DashboardThreeDotMenuItem, ThreeDotCardsModel> {
    override fun map(menu: DashboardThreeDotMenuItem) = ThreeDotCardsModel(
        cardInfo = menu.let {
            // cardStatus is always null, because the menu item supplies none.
            val product = CardInfoModel(
                cardImageUrl = menu.cardImageUrl,
                maskedCardNumber = menu.productNumber,
                productShortName = menu.productTitle,
                cardStatus = null,
                deeplink = menu.deeplink
            )
            product
        },
        menuResponses = menu.threeDotMenuList?.map {
            // isEnabled defaults to false when the entry gives none, so such entries count as
            // disabled, and type is always null. A null threeDotMenuList gives an empty list
            // through the elvis, unlike the account and BNPL mappers, which leave their options
            // list null.
            ThreeDotMenuModel(
                deeplinkUrl = it.deeplink,
                description = it.description,
                iconUrl = it.icon,
                isEnabled = it.isEnabled.orFalse(),
                name = it.name,
                title = it.label,
                type = null
            )
        } ?: listOf()
    )
}
