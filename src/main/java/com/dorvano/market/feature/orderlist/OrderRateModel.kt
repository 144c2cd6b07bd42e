/*
 * Holds the order data that opening the rating screen needs; every field is nullable, and basketId
 * has a default.
 */
package com.dorvano.market.feature.orderlist

import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.core.domain.model.business.RateObject
import java.util.Date

data class OrderRateModel(
    val orderId: String?,
    val createdAt: Date?,
    val deliveryAddress: AddressBO?,
    val totalChargedAmountText: String?,
    val rate: RateObject?,
    val basketId: String? = ""
)
