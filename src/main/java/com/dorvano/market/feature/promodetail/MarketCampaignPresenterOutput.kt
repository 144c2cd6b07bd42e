/*
 * Declares the operations an implementer of this output must provide for a campaign detail screen:
 * rendering products, campaigns, announcements, eligibility, star promo state and order totals.
 * Several come in paired plain and "Silent" forms taking the same argument type.
 */
package com.dorvano.market.feature.promodetail

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.basket.response.StarPromoResponse
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.market.feature.promodetail.adapter.MarketCampaignViewItem

interface MarketCampaignPresenterOutput : BasePresenterOutput {
    fun showProducts(products: ArrayList<MarketProductBO>?)
    /**
     * Takes two nullable lists whose elements may also be null: view items and their product
     * models.
     */
    fun showProductItems(productsViewItem: List<MarketCampaignViewItem?>?, products: List<MarketProductBO?>?)
    fun showAnnouncementSilent(announcement: AnnouncementsBO?)
    fun showEligibility(isEligible: Boolean, isApplied: Boolean, conditions: List<String?>?)
    fun updateProductCount(changeModel: MarketProductCountChangeModel, product: MarketProductBO?)
    fun showAnnouncement(announcement: AnnouncementsBO?)
    fun showCampaign(campaign: CampaignBO?)
    fun showCampaignSilent(campaign: CampaignBO?)
    fun showStarPromo(starPromoState: StarPromoResponse)
    fun showOrderTotal(currentOrderTotalPriceText: String?)
    fun onProductSelected(
        categoryId: String?,
        source: String?,
        product: MarketProductBO?,
        isStarDealsProduct: Boolean?
    )

    /**
     * Redeclares onRefresh from BasePresenterOutput as abstract, so every implementer must supply
     * its own body.
     */
    override fun onRefresh()
    fun renderCampaign(campaign: CampaignBO?)
    fun openApp(packageName: String?)
    fun showEmptyState()
    /**
     * The return type is non-null, so an implementation must return a list even when productList
     * or its elements are null.
     */
    fun mapProducts(productList: ArrayList<ProductBO?>?): ArrayList<MarketProductBO>
    fun hideProgress()
}
