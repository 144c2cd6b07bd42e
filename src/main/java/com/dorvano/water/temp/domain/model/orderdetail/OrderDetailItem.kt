/*
 * Gathers the sections of one order detail view into one object. Campaign and courier may be null,
 * and orderStatus is the only property that can be reassigned. It is not a data class, so equality
 * is by reference.
 */
package com.dorvano.water.temp.domain.model.orderdetail

class OrderDetailItem(var orderStatus: Int?, val statusText: String, val vendorViewItem: VendorViewItem,
                      val addressViewItem: AddressViewItem, val orderProductList: ArrayList<OrderListItem>, val amountViewItem: AmountViewItem,
                      val campaignViewItem: CampaignViewItem?, val courierViewItem: CourierViewItem?, val orderStatusUIModel: OrderStatusUIModel, val liveSupportViewItem: LiveSupportViewItem)
