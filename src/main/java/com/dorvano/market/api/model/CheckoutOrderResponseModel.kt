/*
 * Gson model for the checkout order response, with its payload under a "data" key: the order, the
 * card-return object and optional follow-ups such as a web view, popup dialog, applied promo ids
 * and a slot recommendation.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.IstCardReturnBO
import com.dorvano.core.domain.model.business.SlotRecommendationPopupBO
import com.dorvano.core.feature.mobilexpress.model.MobilexpressWebViewBO
import com.google.gson.annotations.SerializedName

/**
 * Data is declared non-null, but Gson does not enforce Kotlin nullability, so a missing "data" key
 * can still yield null.
 */
data class CheckoutOrderResponseModel(
        @SerializedName("data") val data: Data
) : BaseResponseModel() {

    /**
     * order and writeCardReturn are non-null with no default, and the rest default to null; the
     * "checkoutPopup" key maps to the field named dialog.
     */
    data class Data(
            @SerializedName("order") val order: GetirMergeOrderBO,
            @SerializedName("mobilExpressWeb") var mobilExpressWeb: MobilexpressWebViewBO? = null,
            @SerializedName("writeCardReturn") val writeCardReturn: IstCardReturnBO,
            @SerializedName("checkoutPopup") var dialog: DialogBO? = null,
            @SerializedName("appliedPromoIds") var appliedPromoIds: List<String>? = null,
            @SerializedName("slotRecommendationPopup") var slotRecommendationPopup: SlotRecommendationPopupBO? = null,
            @SerializedName("sucOrderCount") val sucOrderCount: Int? = null
    )
}
