/*
 * Builds navigation intents for the artisan funnel and passes them to the wrapped BaseRouter under
 * destination 601. Both entry points tag the intent with an artisanFunnelStartedFrom value naming
 * the screen the funnel started from.
 */
package com.dorvano.local.features.promotion.navigation

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.local.features.promotion.domain.data.ProductTrackingInfo

class LocalsPromotionRouter(private val router: BaseRouter) {

    fun openArtisanBasketPopup(shopId: String) {
        val intent = GAIntent()
        intent.putExtra("shopId", shopId)
        intent.putExtra(
            "pageId",
            603
        )
        intent.putExtra(
            "artisanFunnelStartedFrom",
            HumanizedNames.NAME_ARTISAN_BASKET_POPUP_ACTIVITY.value
        )
        router.navigate(
            601,
            intent
        )
    }

    fun openArtisanFavoriteShops(productTrackingInfo: ProductTrackingInfo) {
        val intent = GAIntent()
        intent.putExtra("shopId", productTrackingInfo.shopId)
        // Optional tracking fields are added only when non-null, so a missing value shows up as an
        // absent key rather than a null extra.
        productTrackingInfo.productId
            ?.let { intent.putExtra("productId", it) }
        productTrackingInfo.masterProductId
            ?.let { intent.putExtra("masterProductId", it.toInt()) }
        productTrackingInfo.shelfId
            ?.let { intent.putExtra("shelfId", it) }
        intent.putExtra(
            "artisanFunnelStartedFrom",
            HumanizedNames.NAME_ARTISAN_FAVORITE_SHOPS_ACTIVITY.value
        )
        router.navigate(
            601,
            intent
        )
    }
}
