/*
 * Wraps one nullable button text; @Parcelize generates the Parcelable implementation.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class NegativeButton(
    @SerializedName("text")
    val text: String? = null
):Parcelable
