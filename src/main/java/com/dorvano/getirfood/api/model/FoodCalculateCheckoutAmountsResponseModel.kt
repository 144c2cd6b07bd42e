/*
 * Holds the parsed reply of a checkout-amount calculation: Gson maps each JSON key named in
 * @SerializedName onto a field, the outer model wraps one nullable Data, and Data groups the
 * price, promo, order, delivery and display fields.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.core.domain.model.business.CheckoutAmountBO
import com.dorvano.core.domain.model.business.RestaurantDeliveryTypeBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.google.gson.annotations.SerializedName

data class FoodCalculateCheckoutAmountsResponseModel(
    @SerializedName("data")
    val data: Data?,
) : BaseResponseModel() {
    /**
     * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can use
     * it, which leaves any key missing from the JSON at its default, e.g. selectedDeliveryType 0.
     */
    data class Data(
        @SerializedName("promoThumbnailAnimationUrl")
        val promoThumbnailAnimationUrl: String? = null,
        @SerializedName("promo")
        val promo: CampaignBO? = null,
        @SerializedName("masterpassAmount")
        val masterPassAmount: String? = null,
        @SerializedName("getirBnplAmount")
        val getirBnplAmount: String? = null,
        @SerializedName("amountFields")
        val amountFields: java.util.ArrayList<CheckoutAmountBO>? = null,
        @SerializedName("foodOrder")
        val foodOrder: FoodOrderBO? = null,
        @SerializedName("ecoFriendlyTitle")
        val ecoFriendlyTitle: String? = null,
        @SerializedName("ecoFriendlyText")
        val ecoFriendlyText: String? = null,
        @SerializedName("deliveryOption")
        val deliveryOption: RestaurantDeliveryTypeBO? = null,
        @SerializedName("selectedDeliveryType")
        val selectedDeliveryType: Int = 0,
        @SerializedName("isDropOffAtDoorOptionHidden")
        val isDropOffAtDoorOptionHidden: Boolean = false,
        @SerializedName("totalAmount")
        val totalAmount: String? = null,
        @SerializedName("chargeAmount")
        val chargeAmount: String? = null,
        @SerializedName("toasts")
        val toasts: ArrayList<ToastBO>? = null,
        @SerializedName("eventFields")
        val eventFields: EventFieldsResponse? = null,
        @SerializedName("minBasketBarData")
        val minBasketBarData: MinBasketBarData? = null,
        @SerializedName("paymentMethod")
        val paymentMethod: Int? = null,
        @SerializedName("isDeliveryFeeChanged")
        val isDeliveryFeeChanged:Boolean?= false
    )
}
