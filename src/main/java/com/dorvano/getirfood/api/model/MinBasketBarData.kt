/*
 * Display data for a minimum-basket progress bar, filled by Gson and passed between Android
 * components as a Parcelable.
 */
package com.dorvano.getirfood.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON keep these defaults.
 */
@Parcelize
data class MinBasketBarData(
    @SerializedName("mainBarColor")
    val mainBarColor: String = "",
    @SerializedName("subBarColor")
    val subBarColor: String = "",
    @SerializedName("percentage")
    val percentage: Int = 0,
    @SerializedName("text")
    val text: String = "",
    @SerializedName("missingAmount")
    val missingAmount: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("overMinBasketSize")
    val overMinBasketSize: Boolean = false
):Parcelable
