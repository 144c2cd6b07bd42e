/*
 * Carries payment text and an icon URL, and Parcelize generates its Parcelable code.
 */
package com.dorvano.market.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "text" fills paymentInfoText.
 */
@Parcelize
data class PaymentInfo(
    @SerializedName("text")
    val paymentInfoText: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?
) : Parcelable
