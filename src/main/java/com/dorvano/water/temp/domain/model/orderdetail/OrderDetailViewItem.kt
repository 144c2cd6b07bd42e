/*
 * Bundles the address, amount, vendor, status, product-list and support parts of an order detail
 * view; only campaign and courier may be null.
 */
package com.dorvano.water.temp.domain.model.orderdetail

class OrderDetailViewItem(
        val addressViewItem: AddressViewItem,
        val amountViewItem: AmountViewItem,
        val campaignViewItem: CampaignViewItem?,
        val courierViewItem: CourierViewItem?,
        val vendorViewItem: VendorViewItem,
        val orderStatusUIModel: OrderStatusUIModel,
        val statusText: String,
        val orderProductList: ArrayList<OrderListItem>,
        val liveSupportViewItem: LiveSupportViewItem

)
