/*
 * Row models for campaign lists, each either a section header text or a single market product.
 */
package com.dorvano.market.feature.promodetail.adapter

import com.dorvano.core.domain.model.business.MarketProductBO

sealed class MarketCampaignViewItem {
    data class SectionTitle(val headerTitle: String) : MarketCampaignViewItem()
    data class ProductItem(val product: MarketProductBO) : MarketCampaignViewItem()
}
