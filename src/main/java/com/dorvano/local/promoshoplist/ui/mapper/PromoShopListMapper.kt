/*
 * Turns the promoted-shops response into a list of per-shop UI models. Each shop's details go
 * through ShopViewMapper.mapSearchShop, and that mapped result feeds both the shop field and the
 * dashboard item that ArtisanProductMapper uses to build the product list. Shops keep the response
 * order, and a null response or null list gives an empty list.
 */
package com.dorvano.local.promoshoplist.ui.mapper

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.getirartisan.domain.mapper.productmapper.ArtisanProductMapper
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.ui.customview.shopview.mapper.ShopViewMapper
import com.dorvano.local.promoshoplist.data.model.PromoShopListResponse
import com.dorvano.local.promoshoplist.ui.model.PromoShopListUIModel
import com.dorvano.local.promoshoplist.ui.model.PromoShopUIModel
import java.util.UUID
import javax.inject.Inject

class PromoShopListMapper @Inject constructor() :
    UIMapper<PromoShopListResponse?, PromoShopListUIModel> {
    override fun mapToUIModel(responseModel: PromoShopListResponse?): PromoShopListUIModel {
        val shopList = arrayListOf<PromoShopUIModel>()
        responseModel?.run {
            // Each entry is added even when its details or merchant code are missing; a null
            // merchant code becomes an empty string through orEmpty().
            getPromotedShopList()?.forEach { shop ->
                val shopUI = ShopViewMapper.mapSearchShop(shop.getShopDetails())
                // The stableId is a fresh random UUID, so mapping the same response twice gives
                // the same shop a different id each time.
                shopList.add(PromoShopUIModel(
                    stableId = UUID.randomUUID().toString(),
                    merchantId = shop.getMerchantCodeValue().orEmpty(),
                    productList = ArtisanProductMapper
                        .mapArtisanProductBOListToUIModelList(shop.getProductList(),
                            ArtisanDashboardItemBO().apply {
                                // The item is filled from the already mapped shopUI, not the raw
                                // details; if mapSearchShop returns null, id and name are null and
                                // all flags are false.
                                id = shopUI?.shopId
                                name = shopUI?.name
                                isClosed = shopUI?.isClosed ?: false
                                isRetail = shopUI?.isRetail ?: false
                                isGifting = shopUI?.isGifting ?: false
                            }),
                    shop = shopUI
                ))
            }

        }
        return PromoShopListUIModel(shopList)
    }

}
