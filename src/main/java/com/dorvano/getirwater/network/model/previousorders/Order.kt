/*
 * Holds a past order parsed by Gson: payment, delivery, rating, status, vendor and product data,
 * each field nullable because any JSON key may be absent.
 */
package com.dorvano.getirwater.network.model.previousorders

import com.dorvano.core.domain.model.business.CampaignBO
import com.google.gson.annotations.SerializedName
import java.util.Date

class Order(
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
        @SerializedName("products")
        val _products: List<PreviousOrderProduct>?,
        val status: Int?,
        val totalChargedAmountText: String?,
        val vendorInfo: VendorInfo?
) {
    /**
     * Copies the parsed products on each read, and is empty when the "products" key was missing or
     * null.
     */
    val products: List<PreviousOrderProduct> get() = _products?.toList() ?: emptyList()
}
