/*
 * Carries scheduled-order settings that Gson fills by the SerializedName keys and Parcelize makes
 * passable between Android components; the options list may be null as well as empty.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FoodScheduledOrderOptionsBO(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("timeIntervalValue")
    var timeIntervalValue: Int = 0,
    @SerializedName("timeToleranceText")
    var timeToleranceText: String? = null,
    @SerializedName("options")
    var options: ArrayList<ScheduledOrderOptionBO>? = null
) : Parcelable
