/*
 * Holds the icon URL, text, remaining free-delivery amount and theme of a checkout info box, and
 * can be passed between Android components as a Parcelable.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills amountLeftForFreeDelivery from the JSON key pendingBasketAmountForFreeDelivery, and
 * any field may be null.
 */
@Parcelize
data class CheckoutAmountInfoBoxBO(
    @SerializedName("iconURL")
    val iconURL: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("pendingBasketAmountForFreeDelivery")
    val amountLeftForFreeDelivery: String?,
    @SerializedName("theme")
    val theme: Int?,
) : Parcelable
