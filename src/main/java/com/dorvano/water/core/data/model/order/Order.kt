/*
 * Models one order as an immutable record of nullable values covering campaign, amounts, payment,
 * status, delivery, products, vendor and courier, and marks it as a ResponseModel. Nothing here
 * derives or validates fields, so every reader must handle null for each one.
 */
package com.dorvano.water.core.data.model.order

import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.water.core.data.model.previousorder.BKMCard
import com.dorvano.water.core.data.model.previousorder.CheckoutAmounts
import com.dorvano.water.core.data.model.previousorder.CreditCard
import com.dorvano.water.core.data.model.previousorder.PreviousOrderProduct
import com.dorvano.water.core.data.model.previousorder.StatusBadge
import com.dorvano.water.core.data.model.previousorder.VendorInfo

import java.util.Date

/**
 * Equality, hashCode and copy come from all twenty-four constructor properties; DeliveryAddress is
 * a plain class, so a non-null deliveryAddress only equals that same instance.
 */
data class Order(
    val campaign: CampaignBO?,
    val checkoutAmounts: CheckoutAmounts?,
    val paymentType: Int?,
    val creditCard: CreditCard?,
    val bkmCard: BKMCard?,
    val paymentProductName: String?,
    val paymentMethodIconUrl: String?,
    val rate: Int?,
    val statusText: String?,
    val orderStatus: OrderStatus?,
    val deliveryAddress: DeliveryAddress?,
    val deliveryDate: Date?,
    val id: String?,
    val isRateable: Boolean?,
    val isRepeatable: Boolean?,
    val isInvoiceAvailable: Boolean?,
    val dropOffAtDoor: Boolean?,
    val paymentDate: Date?,
    val products: List<PreviousOrderProduct>?,
    val status: Int?,
    val totalChargedAmountText: String?,
    val vendorInfo: VendorInfo?,
    val courier: CourierBO?,
    val badges: List<StatusBadge>?
) : ResponseModel
