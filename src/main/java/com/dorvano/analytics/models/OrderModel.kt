/*
 * Holds the fields of one order as an immutable Parcelable value, so it can be passed between
 * Android components inside an Intent or Bundle. Its products are nested ProductModel entries,
 * which are parcelled along with the order.
 */
package com.dorvano.analytics.models

import android.os.Parcelable
import com.dorvano.analytics.constants.EventServiceType
import kotlinx.parcelize.Parcelize

@Parcelize
open class OrderModel(
    val id: String,
    val totalChargedAmount: Double,
    val basketId: String? = null,
    val promoId: String? = null,
    val promoCode: String? = null,
    val products: ArrayList<ProductModel>?,
    val city: String? = null,
    val restaurantId: String? = null,
    val shopId: String? = null,
    val scheduledOrderKey: String? = null,
    val scheduledOrderDate: String? = null,
    val paymentMethod: Int? = null,
    val serviceType: EventServiceType? = null,
    val deliveryType: Int? = null,
    val deliveryFee: Double? = null,
    val restaurantName: String? = null,
    val brandId: String? = null,
    val brandName: String? = null,
    val isChain: Boolean? = null,
    val merchantTypeId: String? = null,
    val giftingToggleStatus: Boolean? = null,
    val giftingNoteStatus: Boolean? = null,
    val warehouse: String? = null,
    val cuisines: List<String>? = null,
    val getirMoneyAmount: Double? = null,
    val mainPaymentMethodAmount: Double? = null,
    val installmentPicked: Boolean? = null,
    val installmentOptions: List<String>? = null,
    val selectedInstallment: Int? = null,
    val contentType: String? = null,
    val allPromotionsIds: List<String>? = null,
    val autoApplyPromotionsIds: List<String>? = null,
    val autoAppliedPromoItemCount : Int? = null,
    val allPromotionsCode: List<String>? = null,
    val allPromotionsType: List<String>? = null,
    val allPromotionsPriority: List<Int>? = null,
    val allPromotionsDiscountAmount: List<Double>? = null,
) : Parcelable
