package com.dorvano.market.feature.promodetail.adapter

import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.PromoDetailCategoryBO
import com.dorvano.market.feature.promodetail.adapter.MarketCampaignDetailSectionAdapter.CampaignDetailSectionAdapterItems

/**
 * The rows of the promo detail list.
 */
sealed class MarketPromoDetailItems {
    data class Product(val product: MarketProductBO) : MarketPromoDetailItems()
    data class Recommended(val products: List<MarketProductBO>) : MarketPromoDetailItems()
    data class Category(val category: PromoDetailCategoryBO) : MarketPromoDetailItems()
    data class Section(val item: CampaignDetailSectionAdapterItems) : MarketPromoDetailItems() {
        val sectionItems: CampaignDetailSectionAdapterItems get() = item
    }
    data class Announcement(val product: AnnouncementsBO) : MarketPromoDetailItems()
}
