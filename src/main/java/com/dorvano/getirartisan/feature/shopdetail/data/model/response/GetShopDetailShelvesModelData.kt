/*
 * Carries the shop-detail payload: the shop, its banners, shelves, label, extra info sheet,
 * category display type and promotions, each read from its own JSON key and null when absent.
 */
package com.dorvano.getirartisan.feature.shopdetail.data.model.response

import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanShopLabel
import com.dorvano.getirartisan.domain.model.business.ShopShelvesBO
import com.dorvano.getirartisan.domain.model.dto.ShopDetailPromotionsDTO
import com.google.gson.annotations.SerializedName

/**
 * Two properties are named apart from their keys, so search by the annotation value when tracing a
 * server field: shopLabel reads "labels" and bottomSheet reads "additionalInfo".
 */
data class GetShopDetailShelvesModelData(
    @SerializedName("shop")
    var shop: ArtisanDashboardItemBO? = null,

    @SerializedName("banners")
    var banners: ArrayList<BannerBO>? = null,

    @SerializedName("shelves")
    var shelves: ArrayList<ShopShelvesBO>? = null,

    @SerializedName("labels")
    var shopLabel: ArtisanShopLabel? = null,

    @SerializedName("additionalInfo")
    var bottomSheet: ArtisanBottomSheetBO? = null,

    @SerializedName("categoryDisplayType")
    var categoryDisplayType: String? = null,

    @SerializedName("promotions")
    var promotions: ShopDetailPromotionsDTO? = null
)
