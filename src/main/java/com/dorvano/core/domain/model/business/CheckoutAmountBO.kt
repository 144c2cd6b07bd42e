/*
 * Describes one checkout amount line that Gson fills from JSON by the serialized names and that
 * Android can pass between components as a Parcelable. In a Kotlin constructor call, the flags and
 * the amount default to false and 0.0 when left out. The info box, header, header amount, header
 * key, display text and icon are vars, so they can be changed after the object is built.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutAmountBO(
    @SerializedName("key") val key: String?,
    @SerializedName("isHighlighted") val isHighlighted: Boolean = false,
    @SerializedName("isStruck") val isStruck: Boolean = false,
    @SerializedName("text") val text: String?,
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("amountText") val amountText: String?,
    @SerializedName("iconURL") val iconURL: String?,
    @SerializedName("chargeAmount") val chargeAmount: Boolean = false,
    @SerializedName("action") val action: DeeplinkActionBO?,
    @SerializedName("infoBox") var infoBox: CheckoutAmountInfoBoxBO?,
    @SerializedName("isVisible") val isVisible: Boolean = false,
    @SerializedName("header") var header: String? = null,
    @SerializedName("headerAmount") var headerAmount: String? = null,
    @SerializedName("headerKey") var headerKey: String? = null,
    @SerializedName("displayText") var displayText: String? = null,
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("subscriberBadgeURL") val subscriberBadgeURL: String? = null,
) : Parcelable
