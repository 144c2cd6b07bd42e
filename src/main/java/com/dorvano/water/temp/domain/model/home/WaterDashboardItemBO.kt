/*
 * Holds the data for one item on the water dashboard in a single flat model. It covers a vendor or
 * brand card (logo, name, opening hours, delivery info, rating), an order entry (address, checkout
 * date, status, trackability, button texts, last-order products to repeat), a product list,
 * delivery slot texts, and progress-bar data. It has no behaviour of its own.
 */
package com.dorvano.water.temp.domain.model.home

import com.dorvano.getirwater.models.BrandSortInfoUIModel
import com.dorvano.water.temp.domain.model.product.BrandDeliveryInfoUIModel
import com.dorvano.water.temp.domain.model.product.VendorRatingScoreUIModel
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.zaltario.view.progressbar.AddressDetail
import com.zaltario.view.progressbar.BarData
import com.zaltario.view.progressbar.ProgressBar
import java.util.Date

/**
 * Every property is a var with a default, so an instance can start empty and be filled later.
 * Since it is a data class, equals, hashCode and copy use all of these properties. The only
 * non-null defaults are type (-1), recommendedProducts (an empty list) and exchangeBadgeVisibility
 * (false).
 */
data class WaterDashboardItemBO(
    var title: String? = null,
    var type: Int = -1 ,
    var vendorId: String? = null,
    var brandLogoUrl: String? = null,
    var deliveryTypeIconUrl: String? = null,
    var brandName: String? = null,
    var openClosedTimeText: String? = null,
    var deliveryTimeText: String? = null,
    var deliveryInfo: BrandDeliveryInfoUIModel? = null,
    var brandId: String? = null,
    var rate: Double? = null,
    var rateCountText: String? = null,
    var vendorRatingScore: VendorRatingScoreUIModel? = null,
    var isOpen: Boolean? = null,
    var statusText: String? = null,
    var id: String? = null,
    var addressDetail: AddressDetail? = null,
    var checkoutDate: Date? = null,
    var status: Int? = null,
    var isTrackable:Boolean? = null,
    var buttonText: String? = null,
    var lastOrderRepeatButtonText: String? = null,
    var repeatLastOrderProducts: List<WaterRepeatLastOrderProductsUIModel>? = null,
    var recommendedProducts: List<WaterProductBO> = listOf(),
    var productText: String? = null,
    var brandSortInfoUIModel: BrandSortInfoUIModel? = null,
    var exchangeBadgeVisibility: Boolean = false,
    var estimatedDeliveryDuration: String? = null,
    var estimatedDeliveryTimeIconURL: String? = null,
    var slottedDateText: String? = null,
    var slottedTimeText: String? = null,
    var progressBar: ProgressBar? = null,
    var barData: BarData? = null,
    var sponsoredText: String? = null
)
