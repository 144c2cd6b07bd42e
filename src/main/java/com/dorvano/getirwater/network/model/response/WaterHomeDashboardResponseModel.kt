/*
 * Describes the home dashboard payload that Gson fills from JSON. An optional data block holds the
 * auto-selected address, banners, delivery estimate, info message, basket and a list of sections.
 * Each section carries a numeric cell type, a title, an icon and a list of items. Each item
 * describes a brand or vendor with its open state, status texts and an optional rating. Every
 * property is mutable and most are nullable, so readers must check each value before use.
 */
package com.dorvano.getirwater.network.model.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.getirwater.network.model.WaterBasketData
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class WaterHomeDashboardResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: Data? = null

    /**
     * Top-level payload under the data key; any part of it may be absent.
     */
    inner class Data {
        @SerializedName("autoSelectedAddressId")
        var autoSelectedAddressId: String? = null

        @SerializedName("banners")
        var banners: ArrayList<BannerBO>? = null

        @SerializedName("estimatedDeliveryDuration")
        var estimatedDeliveryDuration: DeliveryDurationBO? = null

        @SerializedName("infoMessage")
        var infoMessage: String? = null

        @SerializedName("sections")
        var sections: ArrayList<DashboardSection>? = null

        /**
         * Read from the JSON key shoppingCart, reusing the same basket model as the basket
         * response.
         */
        @SerializedName("shoppingCart")
        var waterBasketData: WaterBasketData? = null
    }

    /**
     * One dashboard row grouping items under a title and icon; cellType is the integer code as
     * received.
     */
    inner class DashboardSection {
        @SerializedName("cellType")
        var cellType = -1

        @SerializedName("data")
        var data: ArrayList<DashboardItemBO>? = null

        @SerializedName("dataIcon")
        var dataIcon: String? = null

        @SerializedName("title")
        var title: String? = null
    }

    /**
     * A single entry within a section's data list.
     */
    inner class DashboardItemBO {
        @SerializedName("address")
        var address: String? = null

        @SerializedName("brandId")
        var brandId: String? = null

        @SerializedName("brandName")
        var brandName: String? = null

        @SerializedName("estimatedDeliveryDuration")
        var estimatedDeliveryDuration: String? = null

        @SerializedName("iconURL")
        var iconURL: String? = null

        @SerializedName("id")
        var id: String? = null

        /**
         * Read from the key imageURL, while the Kotlin property is spelled imageUrl.
         */
        @SerializedName("imageURL")
        var imageUrl: String? = null

        /**
         * Nullable, so callers must treat a missing open state or status separately from false or
         * zero.
         */
        @SerializedName("isOpen")
        var isOpen: Boolean? = null

        @SerializedName("lastOrderRepeatButtonText")
        var lastOrderRepeatButtonText: String? = null

        @SerializedName("openClosedTime")
        var openClosedTime: String? = null

        @SerializedName("productText")
        var productText: String? = null

        @SerializedName("status")
        var status: Int? = null

        @SerializedName("statusText")
        var statusText: String? = null

        @SerializedName("vendorId")
        var vendorId: String? = null

        @SerializedName("vendorRatingScore")
        var vendorRatingScore: VendorRatingScore? = null
    }

    /**
     * Has no SerializedName annotations, so Gson matches the JSON keys against the property names
     * rate and rateCountText.
     */
    inner class VendorRatingScore {
        var rate: Double? = null
        var rateCountText: String? = null
    }
}
