/*
 * Builds the credit-card three-dot model from a dashboard menu item. It pairs a card info block,
 * taken from the item's product fields, with the list of menu entries.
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
        product = menu.let {
            // The card block is always built, even when every source field is null. Its fields
            // come straight from menu rather than from the let parameter.
            val product = CardInfoModel(
                cardImage = menu.cardImageUrl,
                cardFormattedNumber = menu.productNumber,
                cardTitle = menu.productTitle,
                expirationDate = null,
                cardDeeplink = menu.deeplink
            )
            product
        },
        threeDotMenuList = menu.threeDotMenuList?.map {
            // A null isEnabledValue goes through orFalse(), and customComponentID is always null.
            ThreeDotMenuModel(
                deeplink = it.deeplinkValue,
                description = it.descriptionValue,
                icon = it.iconValue,
                isEnabled = it.isEnabledValue.orFalse(),
                name = it.nameValue,
                label = it.labelValue,
                customComponentID = null
            )
        } ?: listOf()
    )
}
