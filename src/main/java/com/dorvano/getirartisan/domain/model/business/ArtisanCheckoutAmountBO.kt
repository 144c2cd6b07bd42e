/*
 * Holds one checkout amount line read from JSON by Gson, with each property bound to the JSON key
 * named in its SerializedName, and passes it between Android components as a Parcelable. The JSON
 * key "icon" fills amountIconURL, which is separate from iconURL.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.business.CheckoutAmountInfoBoxBO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel read and write code from the primary constructor, so every property,
 * including the five reassignable var fields, travels with the object.
 */
@Parcelize
data class ArtisanCheckoutAmountBO(
    @SerializedName("key") val key: String?,
    @SerializedName("isHighlighted") val isHighlighted: Boolean = false,
    @SerializedName("isStruck") val isStruck: Boolean = false,
    @SerializedName("text") val text: String?,
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("amountText") val amountText: String?,
    @SerializedName("textWithIcon") val textWithIcon: String?,
    @SerializedName("iconURL") val iconURL: String?,
    @SerializedName("icon") val amountIconURL: String?,
    @SerializedName("chargeAmount") val chargeAmount: Boolean = false,
    @SerializedName("action") val action: DeeplinkActionBO?,
    @SerializedName("infoBox") var infoBox: CheckoutAmountInfoBoxBO?,
    @SerializedName("isVisible") val isVisible: Boolean = false,
    @SerializedName("header") var header: String? = null,
    @SerializedName("headerAmount") var headerAmount: String? = null,
    @SerializedName("headerKey") var headerKey: String? = null,
    @SerializedName("displayText") var displayText: String? = null
) : Parcelable {
}
