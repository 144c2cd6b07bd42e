/*
 * Gson maps the confirm-basket reply into this model, with the payload nested under "data". Its
 * Data holds an overlay, a delivery option, a checkout flag and an optional bottom sheet.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.RestaurantDeliveryTypeBO
import com.dorvano.getirfood.domain.model.business.Overlay
import com.google.gson.annotations.SerializedName

class ConfirmBasketResponseModel : BaseResponseModel() {
    @SerializedName(value = "data")
    var data: Data? = null

    inner class Data {
        @SerializedName(value = "overlay")
        var overlay: Overlay? = null

        /**
         * The JSON key "deliveryOption" fills restaurantDeliveryType, so the Kotlin and JSON names
         * differ.
         */
        @SerializedName(value = "deliveryOption")
        var restaurantDeliveryType: RestaurantDeliveryTypeBO? = null

        @SerializedName(value = "canProceedToCheckout")
        var canProceedToCheckout: Boolean = true

        /**
         * The Parcelable type lets this part be handed on unchanged.
         */
        @SerializedName(value = "bottomSheet")
        var bottomSheet: ConfirmBasketBottomSheet? = null

    }
}
