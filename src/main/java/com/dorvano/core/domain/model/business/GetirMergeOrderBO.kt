/*
 * Holds one merged order as parsed from JSON by Gson and passed between Android components as a
 * Parcelable. Gson fills the constructor properties by their serialized names. The two setters
 * write the basket and order identifiers into inherited BaseOrderBO state rather than into this
 * class's own properties.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Some JSON keys differ from the property names: "isDropOffAtDoorEnable" fills
 * isDropOffAtDoorEnabled, and "orderStatusInformation" fills orderStatusResponse. A property can
 * only be renamed safely while its annotation keeps the JSON key. Every parameter has a default,
 * so orderState stays -1 when the key is absent.
 */
@Parcelize
data class GetirMergeOrderBO(
    @SerializedName("fields") val fields: ArrayList<CheckoutAmountBO>? = null,
    @SerializedName("products") var products: ArrayList<MarketProductBO>? = null,
    @SerializedName("starProducts") val starProducts: ArrayList<MarketProductBO>? = null,
    @SerializedName("struckTotalPrice") var struckTotalPrice: Double? = null,
    @SerializedName("struckTotalPriceText") var struckTotalPriceText: String? = null,
    @SerializedName("cashbackAmountText") val cashBackAmountText: String? = null,
    @SerializedName("formattedCreatedAt") var formattedCreatedAt: String? = null,
    @SerializedName("checkoutAmounts") val checkoutAmounts: AmountFields? = null,
    @SerializedName("rate") var rate: RateObject? = null,
    @SerializedName("cardName") val cardName: String? = null,
    @SerializedName("cardNo") val cardNo: String? = null,
    @SerializedName("cardBrand") val cardBrand: String? = null,
    @SerializedName("paymentMethod") val paymentMethod: Int? = null,
    @SerializedName("logoUrl") val logoUrl: String? = null,
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("isDropOffAtDoorEnable") var isDropOffAtDoorEnabled: Boolean? = null,
    @SerializedName("isoCountryCode") val isoCountryCode: String? = null,
    @SerializedName("orderStateText") val orderStateText: String? = null,
    @SerializedName("orderState") val orderState: Int = -1,
    @SerializedName("rateButtonText") val rateButtonText: String? = null,
    @SerializedName("reOrderButtonText") val reOrderButtonText: String? = null,
    @SerializedName("totalAmountWithBasketDiscount") var totalAmountWithBasketDiscount: Double? = null,
    @SerializedName("totalAmountWithBasketDiscountText") var totalAmountWithBasketDiscountText: String? = null,
    @SerializedName("deliveryAnimation") val deliveryAnimation: String? = null,
    @SerializedName("orderStatusInformation") var orderStatusResponse: OrderStatusResponse? = null,
    @SerializedName("confirmationBottomSheet") var confirmationBottomSheet: ConfirmationBottomSheet? = null,
    @SerializedName("warehouse") var warehouse: String? = null,
) : BaseOrderBO(), Parcelable {

    // Writes basketId in the superclass, so the value is not part of this data class's equals,
    // hashCode, toString or copy, which use only constructor properties.
    fun setBasket(basketId: String) {
        super.basketId = basketId
    }

    // Like setBasket, this sets an inherited id, so two orders that differ only by id still
    // compare equal.
    fun setOrderId(id: String) {
        super.id = id
    }

    // Wraps the "fields" list nested under "checkoutAmounts". It has no default, so Kotlin callers
    // must pass it explicitly.
    @Parcelize
    data class AmountFields(
        @SerializedName("fields") val fields: ArrayList<CheckoutAmountBO>?,
    ) : Parcelable
}
