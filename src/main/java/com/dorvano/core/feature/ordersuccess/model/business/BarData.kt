/*
 * Carries an optional deep link action, text content and icon URL, read from JSON by Gson and
 * Parcelable so it can travel in Android bundles.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BarData(
    @SerializedName("action") val action: DeeplinkActionBO? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null

) : Parcelable
