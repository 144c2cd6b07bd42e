/*
 * Maps a promoted-shop response into a PromoShopListUIModel. For each promoted entry,
 * ShopViewMapper builds the shop card, and a minimal ArtisanDashboardItemBO made from that card is
 * passed with the entry's products to ArtisanProductMapper. The card and mapped products are then
 * combined into one PromoShopUIModel.
 */
package com.dorvano.local.features.promotion.domain.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.domain.mapper.productmapper.ArtisanProductMapper
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.ui.customview.shopview.mapper.ShopViewMapper
import com.dorvano.local.promoshoplist.data.model.PromoShopListResponse
import com.dorvano.local.promoshoplist.ui.model.PromoShopListUIModel
import com.dorvano.local.promoshoplist.ui.model.PromoShopUIModel
import java.util.UUID
import javax.inject.Inject

class PromoShopListMapper @Inject constructor() : UIMapper<PromoShopListResponse?, PromoShopListUIModel> {

    override fun mapToUIModel(responseModel: PromoShopListResponse?): PromoShopListUIModel {
        // A null response or a null promoted list gives an empty shops list.
        val promoShops = responseModel?.getPromotedShopList()?.mapNotNull { promoShopList ->
            promoShopList.let {
                val shopCard = ShopViewMapper.mapSearchShop(it.getShopDetails())
                val productCards = it.getProductList()
                // The BO carries only the card's id, name and closed, retail and gifting flags; a
                // null card leaves id and name null and every flag false.
                val dashboardBO = ArtisanDashboardItemBO().apply {
                    id = shopCard?.shopId
                    name = shopCard?.name
                    isClosed = shopCard?.isClosed ?: false
                    isRetail = shopCard?.isRetail ?: false
                    isGifting = shopCard?.isGifting ?: false
                }
                // The products are mapped with this BO as their owning shop context.
                val mappedProducts = ArtisanProductMapper.mapArtisanProductBOListToUIModelList(productCards, dashboardBO)

                // The merchantId comes from merchantCodeValue, not the shop id, and stableId is
                // regenerated on every mapping.
                PromoShopUIModel(
                    merchantId = it.getMerchantCodeValue().orEmpty(),
                    stableId = UUID.randomUUID().toString(),
                    shop = shopCard,
                    productList = mappedProducts
                )
            }

        } ?: emptyList()

        return PromoShopListUIModel(shops = promoShops)
    }
}
