/*
 * Builds the screen model for a single promo shop from its response. The shop details are first
 * copied into an ArtisanDashboardItemBO, which ArtisanProductMapper takes with the product list so
 * that each product UI model carries its shop context. The campaign and the raw shop details pass
 * through unchanged as promo and shop.
 */
package com.dorvano.local.promoshoplist.ui.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.domain.mapper.productmapper.ArtisanProductMapper
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.local.promoshoplist.data.model.PromoShopResponse
import com.dorvano.local.promoshoplist.ui.model.PromoShopDetailUIModel
import javax.inject.Inject

class PromoShopDetailMapper @Inject constructor() :
    UIMapper<PromoShopResponse?, PromoShopDetailUIModel> {
    override fun mapToUIModel(responseModel: PromoShopResponse?): PromoShopDetailUIModel? {
        // A null response skips this block and falls to the elvis default, an empty product list
        // with null promo and shop, so this method always returns a model.
        return responseModel?.run {
            val artisanDashboardItem = ArtisanDashboardItemBO().apply {
                id = this@run.getShopDetails()?.shopId
                name = this@run.getShopDetails()?.name
                // The three flags fall back to false when the details or the flag are missing,
                // while id and name stay null.
                isClosed = this@run.getShopDetails()?.isClosed ?: false
                isRetail = this@run.getShopDetails()?.isRetail ?: false
                isGifting = this@run.getShopDetails()?.isGifting ?: false
            }
            PromoShopDetailUIModel(
                productList = ArtisanProductMapper
                    .mapArtisanProductBOListToUIModelList(
                        this@run.getProductList(),
                        artisanDashboardItem
                    ),
                promo = this@run.getCampaign(),
                shop = this@run.getShopDetails()
            )
        } ?: PromoShopDetailUIModel(productList = emptyList(), promo = null, shop = null)
    }

}
