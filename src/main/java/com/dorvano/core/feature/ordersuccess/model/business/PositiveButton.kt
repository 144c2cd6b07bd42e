/*
 * Parcelable button model carrying only nullable text read from the JSON key text.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PositiveButton(
    @SerializedName("text") val text: String? = null
) : Parcelable
