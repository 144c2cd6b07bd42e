/*
 * Gathers every section item of one order detail into a single holder.
 */
package com.dorvano.getirwater.domain.model.orderdetail

import com.dorvano.getirwater.domain.model.rate.WaterRateOrderViewItem
import com.dorvano.order.domain.model.product.OrderProduct

/**
 * orderStatus is the only reassignable field, and it and campaignViewItem default to null. As a
 * plain class rather than a data class, it compares by identity and has no copy().
 */
class OrderDetailItem(
    var orderStatus: Int? = null,
    val rateOrderViewItem: WaterRateOrderViewItem,
    val vendorViewItem: VendorViewItem,
    val addressViewItem: AddressViewItem,
    val orderProductList: ArrayList<OrderProduct>,
    val amountViewItem: AmountViewItem,
    val campaignViewItem: CampaignViewItem? = null,
    val liveSupportViewItem: LiveSupportViewItem
)
