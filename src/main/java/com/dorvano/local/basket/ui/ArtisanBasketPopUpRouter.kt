/*
 * Builds a GAIntent for each destination reachable from the basket pop-up, fills it with the
 * extras that screen reads, and passes it to the injected BaseRouter with a numeric destination
 * code. The router keeps no state of its own, so each call creates a fresh intent and navigates
 * straight away.
 */
package com.dorvano.local.basket.ui

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.productdetail.data.ProductDetailExtra

class ArtisanBasketPopUpRouter(private val baseRouter: BaseRouter) {

    fun routeToArtisanDashboard() {
        val intent = GAIntent().apply {
            setRequestCode(1338)
        }
        baseRouter.navigate(26, intent)
    }

    fun routeToArtisanProduct(
        shop: ArtisanDashboardItemBO?,
        artisanProductId: String?,
        artisanMasterProductId: Int?,
        recommendedPage: Int? = null,
        recommendationTransactionId: String? = null,
        recommendedItemPosition: Int? = null
    ) {
        val intent = GAIntent()
        // Null inputs are swapped for placeholders so the extra always has values: empty strings
        // for the ids, -1 for the master id, page and position, and false for isRetail. pageTitle,
        // merchantTypeId and the transaction id stay null. For example, a null shop gives shopId
        // "", isRetail false and cuisineIds null.
        val artisanProductExtra = ProductDetailExtra(
            productId = artisanProductId ?: "",
            masterProductId = artisanMasterProductId ?: -1,
            shopId = shop?.id ?: "",
            pageTitle = shop?.name,
            funnelStartedFrom = HumanizedNames.NAME_ARTISAN_BASKET_POPUP_ACTIVITY.value,
            recommendedPage = recommendedPage ?: -1,
            recommendationTransactionId = recommendationTransactionId,
            recommendedProductPosition = recommendedItemPosition ?: -1,
            isRetail = shop?.isRetail ?: false,
            merchantTypeId = shop?.type,
            cuisineIds = shop?.cuisines?.map { it.id }
        )
        intent.putExtra("artisanProductExtra", artisanProductExtra)
        intent.setSilent(true)
        baseRouter.navigate(602, intent)
    }

    fun routeToReorder(isRoutingFromReorder: Boolean) {
        val intent = GAIntent()
        intent.putExtra("reorderAction", isRoutingFromReorder)
        baseRouter.navigate(613, intent)
    }

    fun routeToArtisanShop(shopId: String) {
        val intent = GAIntent()
        intent.putExtra("shopId", shopId)
        // The shop screen gets its page id and funnel origin as extras next to shopId, rather than
        // through a ProductDetailExtra.
        intent.putExtra("pageId", 603)
        intent.putExtra(
            "artisanFunnelStartedFrom",
            HumanizedNames.NAME_ARTISAN_BASKET_POPUP_ACTIVITY.value
        )
        baseRouter.navigate(601, intent)
    }

    fun routeToPopUp() {
        val intent = GAIntent().apply {
            setRequestCode(1338)
        }
        // The source is passed in a map that is merged into the extras, not through a single
        // putExtra call.
        val hashMap = HashMap<String, Any>().apply {
            put("source", HumanizedNames.NAME_POP_UP.value)
        }
        intent.setSilent(true)
        intent.putMapExtras(hashMap)
        baseRouter.navigate(22, intent)
    }
}
