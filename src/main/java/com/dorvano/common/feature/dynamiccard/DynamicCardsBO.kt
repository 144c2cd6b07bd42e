/*
 * Wraps the list of banners shown as dynamic cards, with equality that skips ready-basket banners.
 */
package com.dorvano.common.feature.dynamiccard

import com.dorvano.core.domain.model.business.BannerBO

data class DynamicCardsBO(
    val dynamicCardsList: ArrayList<BannerBO>
) {
    // Ready-basket banners are ignored when comparing card lists
    override fun equals(other: Any?): Boolean {
        return if(other is DynamicCardsBO) {
            dynamicCardsList.filter { item -> !item.isReadyBasketBanner } == other.dynamicCardsList.filter { item -> !item.isReadyBasketBanner }
        } else false
    }

    /**
     * A constant hash keeps equal objects hashing alike, whatever their filtered lists hold.
     */
    override fun hashCode(): Int = DynamicCardsBO::class.java.hashCode()

}
