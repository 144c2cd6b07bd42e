/*
 * Response to changing an artisan order's products: the updated order plus an optional basket
 * mismatch popup.
 */
package com.dorvano.getirartisan.domain.model.business

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.local.order.model.response.BasketMismatchPopupModel
import com.google.gson.annotations.SerializedName

/**
 * The basketMismatchPopup property is read from the JSON key "popup" and stays null when the
 * response has none.
 */
data class ChangeProductsOfArtisanOrderResponse(
    @SerializedName("artisanOrder")
    var artisanOrder: ArtisanOrderBO?,
    @SerializedName("popup")
    var basketMismatchPopup: BasketMismatchPopupModel? = null
) : ResponseModel
