/*
 * Wraps an optional Data payload in a BaseResponseModel.
 */
package com.dorvano.getirartisan.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.local.order.model.response.BasketMismatchPopupModel
import com.google.gson.annotations.SerializedName

data class ArtisanConfirmBasketResponseModel(
    val data: Data? = null
) : BaseResponseModel() {
    class Data {
        /**
         * Gson reads the JSON key "popup" into this property.
         */
        @SerializedName("popup")
        var basketMismatchPopup: BasketMismatchPopupModel? = null
            /**
             * Code outside Data can only read these properties; Gson fills them by reflection.
             */
            private set
        var artisanOrder: ArtisanOrderBO? = null
            private set
    }
}
