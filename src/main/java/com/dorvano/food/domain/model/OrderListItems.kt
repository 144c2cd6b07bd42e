/*
 * Holds one order's data for an order list: restaurant, products, charged amount, delivery date,
 * address, courier and status, plus ready-made display text such as formatted date, chip and
 * status strings. Every field is optional or defaulted, so an item can be built from partial data
 * and its display fields filled in afterwards.
 */
package com.dorvano.food.domain.model

import android.text.SpannableStringBuilder
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.food.feature.foodorderlist.adapter.FoodOrderRecyclerViewAdapter
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.FoodRateBO
import java.util.ArrayList
import java.util.Date

/**
 * Every property has a default, so a no-argument instance is valid; only the two amount fields are
 * non-null, falling back to an empty string and 0.0. The var properties can be reassigned after
 * construction, and because the data-class equals, hashCode and copy cover them too, changing one
 * changes equality and the hash.
 */
data class OrderListItems(val id: String? = null,
                          val rating: FoodRateBO? = null,
                          val restaurant: DashboardItemBO? = null,
                          var products: ArrayList<FoodProductBO>? = null,
                          val totalChargedAmountText: String = "",
                          val totalChargedAmount: Double = 0.0,
                          var reorderLabel: FoodOrderBO.ReorderLabel? = null,
                          var deliverDate: Date? = null,
                          val deliveryAddress: AddressBO? = null,
                          var courier: CourierBO? = null,
                          var formattedDeliverDate: String? = null,
                          var adapterStatus: FoodOrderRecyclerViewAdapter.FoodOrderStatus? = null,
                          var status: Int? = null,
                          var orderDetailText: SpannableStringBuilder? = null,
                          var orderStatusChipText: String? = null,
                          var statusText: String? = null,
                          val deliveryType: Int? = null)
