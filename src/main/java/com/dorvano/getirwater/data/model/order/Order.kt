/*
 * Describes a previous order read by Gson, where every constructor field is nullable so absent
 * keys stay null. Because this is a data class, equality and copy include the raw product list.
 */
package com.dorvano.getirwater.data.model.order

import com.dorvano.core.domain.model.business.CampaignBO
import com.dorvano.getirwater.data.model.previousorder.BKMCard
import com.dorvano.getirwater.data.model.previousorder.CheckoutAmounts
import com.dorvano.getirwater.data.model.previousorder.CreditCard
import com.dorvano.getirwater.data.model.previousorder.PreviousOrderProduct
import com.dorvano.getirwater.data.model.previousorder.VendorInfo
import com.google.gson.annotations.SerializedName

import java.util.Date

data class Order(
    val campaign: CampaignBO?,
    val checkoutAmounts: CheckoutAmounts?,
    val paymentType: Int?,
    val creditCard: CreditCard?,
    val bkmCard: BKMCard?,
    val paymentProductName: String?,
    val paymentMethodIconUrl: String?,
    val rate: Int?,
    val deliveryAddress: DeliveryAddress?,
    val deliveryDate: Date?,
    val id: String?,
    val isRateable: Boolean?,
    val paymentDate: Date?,
    @SerializedName("products") val _products: List<PreviousOrderProduct>?,
    val status: Int?,
    val totalChargedAmountText: String?,
    val vendorInfo: VendorInfo?,
) {
    /**
     * Returns a fresh copy on each read, or an empty list when the backing list is null.
     */
    val products: List<PreviousOrderProduct>
        get() = _products?.toList() ?: emptyList()
}
