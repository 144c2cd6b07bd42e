/*
 * Maps the water home dashboard JSON body onto mutable, mostly nullable properties bound by Gson
 * @SerializedName keys. The top-level data holds sections, banners, a delivery estimate, an info
 * message, an auto-selected address id and the basket. Each section holds a list of items, and
 * each item may hold a vendor rating. Every nested type is an inner class, so each instance is
 * tied to an outer response object.
 */
package com.dorvano.getirwater.data.model.response.home

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.getirwater.data.model.basket.WaterBasketData
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class WaterHomeDashboardResponseModel : BaseResponseModel() {

    /**
     * Null when the body carries no data object, so callers must check it before reading sections
     * or banners.
     */
    @SerializedName("data")
    var data: Data? = null

    inner class Data {
        @SerializedName("sections")
        var sections: ArrayList<DashboardSection>? = null

        @SerializedName("banners")
        var banners: ArrayList<BannerBO>? = null

        @SerializedName("estimatedDeliveryDuration")
        var estimatedDeliveryDuration: DeliveryDurationBO? = null

        @SerializedName("infoMessage")
        var infoMessage: String? = null

        @SerializedName("autoSelectedAddressId")
        var autoSelectedAddressId: String? = null

        /**
         * Read from the JSON key shoppingCart, so the Kotlin name differs from the wire name.
         */
        @SerializedName("shoppingCart")
        var waterBasketData: WaterBasketData? = null
    }

    inner class DashboardSection {
        @SerializedName("cellType")
        var cellType: Int = -1

        @SerializedName("title")
        var title: String? = null

        @SerializedName("dataIcon")
        var dataIcon: String? = null

        @SerializedName("data")
        var data: ArrayList<DashboardItemBO>? = null
    }

    inner class DashboardItemBO {

        @SerializedName("productText")
        var productText: String? = null

        @SerializedName("status")
        var status: Int? = null

        @SerializedName("statusText")
        var statusText: String? = null

        @SerializedName("iconURL")
        var iconURL: String? = null

        /**
         * The wire key is imageURL while the property is imageUrl, so renaming either one breaks
         * the mapping.
         */
        @SerializedName("imageURL")
        var imageUrl: String? = null

        @SerializedName("openClosedTime")
        var openClosedTime: String? = null

        @SerializedName("vendorRatingScore")
        var vendorRatingScore: VendorRatingScore? = null

        @SerializedName("address")
        var address: String? = null

        @SerializedName("isOpen")
        var isOpen: Boolean? = null

        /**
         * Item-level estimate is a plain String, unlike the DeliveryDurationBO held on Data.
         */
        @SerializedName("estimatedDeliveryDuration")
        var estimatedDeliveryDuration: String? = null

        @SerializedName("id")
        var id: String? = null

        @SerializedName("brandId")
        var brandId: String? = null

        @SerializedName("vendorId")
        var vendorId: String? = null

        @SerializedName("brandName")
        var brandName: String? = null

        @SerializedName("lastOrderRepeatButtonText")
        var lastOrderRepeatButtonText: String? = null
    }

    inner class VendorRatingScore {
        var rate: Double? = null
        var rateCountText: String? = null
    }
}
