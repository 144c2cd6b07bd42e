/*
 * Holds the same section items as OrderDetailItem, minus orderStatus and rateOrderViewItem.
 */
package com.dorvano.getirwater.domain.model.orderdetail

import com.dorvano.order.domain.model.product.OrderProduct

/**
 * Nothing here has a default, so every item must be passed. As a plain class, it compares by
 * identity.
 */
class OrderDetailViewItem(
    val addressViewItem: AddressViewItem,
    val amountViewItem: AmountViewItem,
    val campaignViewItem: CampaignViewItem?,
    val vendorViewItem: VendorViewItem,
    val orderProductList: ArrayList<OrderProduct>,
    val liveSupportViewItem: LiveSupportViewItem
)
