/*
 * Describes the Gson-mapped shape of the water home dashboard response as plain mutable properties
 * with no logic. The BaseResponseModel subclass has a nullable data object holding the selected
 * address, banners, the delivery estimate, an info message, the basket and a list of sections.
 * Each DashboardSection pairs an integer cell type, a title and an icon with DashboardItemBO
 * entries. Those entries in turn hold Products, Product, Teta and ScheduledOrderDetails values.
 * JSON keys come from @SerializedName where present, otherwise from the property name.
 */
package com.dorvano.water.core.data.model.response.home

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.water.core.data.model.basket.WaterBasketData
import com.dorvano.water.core.data.model.home.OrderProgressBar
import com.dorvano.water.core.data.model.info.BrandSortInfo
import com.dorvano.water.core.data.model.product.Product
import com.dorvano.water.core.data.model.product.VendorRatingScore
import com.google.gson.annotations.SerializedName

class WaterHomeDashboardResponseModel: BaseResponseModel() {
    @SerializedName("data")
    var data: Data? = null

    /**
     * Declared inner, so each Data keeps a reference to an enclosing
     * WaterHomeDashboardResponseModel instance; DashboardSection, DashboardItemBO and Products
     * work the same way.
     */
    inner class Data : ResponseModel {

        @SerializedName("autoSelectedAddressId")
        var autoSelectedAddressId: String? = null

        @SerializedName("banners")
        var banners: ArrayList<BannerBO>? = null

        @SerializedName("brandSortInfo")
        var brandSortInfo: BrandSortInfo? = null

        @SerializedName("estimatedDeliveryDuration")
        var estimatedDeliveryDuration: DeliveryDurationBO? = null

        @SerializedName("infoMessage")
        var infoMessage: String? = null

        @SerializedName("sections")
        var sections: ArrayList<DashboardSection>? = null

        /**
         * Filled from the JSON key shoppingCart, not from the property name, so renaming the
         * annotation value changes what populates the basket.
         */
        @SerializedName("shoppingCart")
        var waterBasketData: WaterBasketData? = null
    }

    inner class DashboardSection {
        /**
         * Non-null Int starting at -1, unlike the nullable Int fields of DashboardItemBO, so
         * readers need no null check here.
         */
        @SerializedName("cellType")
        var cellType: Int = -1

        /**
         * Reuses the key "data" from the outer model, but at section level it holds a list of
         * items rather than a Data object.
         */
        @SerializedName("data")
        var data: ArrayList<DashboardItemBO>? = null

        @SerializedName("dataIcon")
        var dataIcon: String? = null

        @SerializedName("title")
        var title: String? = null
    }

    inner class DashboardItemBO {

        @SerializedName("addressDetail")
        var addressDetail: String? = null

        @SerializedName("addressTitle")
        var addressTitle: String? = null

        @SerializedName("brandId")
        var brandId: String? = null

        @SerializedName("brandName")
        var brandName: String? = null

        @SerializedName("buttonText")
        var buttonText: String? = null

        @SerializedName("id")
        var id: String? = null

        @SerializedName("vendorId")
        var vendorId: String? = null

        @SerializedName("estimatedDeliveryDuration")
        var estimatedDeliveryDuration: String? = null

        @SerializedName("deliveryInfoText")
        var deliveryInfoText: String? = null

        /**
         * domainType and status are nullable boxed Ints, so a missing key leaves them null rather
         * than 0.
         */
        @SerializedName("domainType")
        var domainType: Int? = null

        /**
         * The JSON key isExchangeFee feeds hasExchangeFee; the property name alone would not match
         * it.
         */
        @SerializedName("isExchangeFee")
        var hasExchangeFee: Boolean? = null

        @SerializedName("imageURL")
        var imageUrl: String? = null

        @SerializedName("productText")
        var productText: String? = null

        @SerializedName("isScheduled")
        var isScheduled: Boolean? = null

        @SerializedName("status")
        var status: Int? = null

        @SerializedName("statusText")
        var statusText: String? = null

        @SerializedName("vendorRatingScore")
        var vendorRatingScore: VendorRatingScore? = null

        @SerializedName("orderProgressBar")
        var orderProgressBar: OrderProgressBar? = null

        @SerializedName("deliveryTypeText")
        var deliveryTypeText: String? = null

        @SerializedName("deliveryTypeIcon")
        var deliveryTypeIcon: String? = null

        @SerializedName("deliveryTypeIconUrl")
        var deliveryTypeIconUrl: String? = null

        @SerializedName("isTrackable")
        var isTrackable: Boolean? = null

        @SerializedName("isOpen")
        var isOpen: Boolean? = null

        @SerializedName("openClosedTime")
        var openClosedTime: String? = null

        @SerializedName("sponsoredText")
        var sponsoredText: String? = null

        @SerializedName("lastOrderRepeatButtonText")
        var lastOrderRepeatButtonText: String? = null

        /**
         * products uses the nested Products summary type, while recommendedProducts uses the
         * shared Product model, so items from the two lists are different types.
         */
        @SerializedName("products")
        var products: List<Products>? = null

        @SerializedName("recommendedProducts")
        var recommendedProducts: List<Product>? = null

        @SerializedName("estimatedDeliveryDurationColor")
        var estimatedDeliveryDurationColor: String? = null

        @SerializedName("teta")
        var teta: Teta? = null

        @SerializedName("scheduledOrderDetails")
        var scheduledOrderDetails: ScheduledOrderDetails? = null
    }

    inner class Products {
        var id: String? = null
        var productShortName: String? = null
        var productImageUrl: String? = null
    }

    /**
     * Every parameter has a default, so Kotlin also emits a no-argument constructor; being nested
     * rather than inner, it needs no outer instance.
     */
    data class ScheduledOrderDetails(
        val deliveryDay: String? = null,
        val deliveryTimeText: String? = null,
        val iconUrl: String? = null
    )

    data class Teta(
        val deliveryTimeText: String? = null,
        val iconUrl: String? = null,
    )
}
