/*
 * Describes a progress display parsed by Gson: current and total progress, fill and empty colours
 * as strings, icon horizontal padding and a list of LoyaltyProgress entries.
 */
package com.dorvano.core.feature.ordersuccess.model.business

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and stays null when its JSON key is absent.
 */
data class ProgressInfo(
    @SerializedName("currentProgress")
    val currentProgress: Int? = null,
    @SerializedName("totalProgress")
    val totalProgress: Int? = null,
    @SerializedName("progressFillColor")
    val progressFillColor: String? = null,
    @SerializedName("progressEmptyColor")
    val progressEmptyColor: String? = null,
    @SerializedName("progressIconHorizontalPadding")
    val progressIconHorizontalPadding: Int? = null,
    @SerializedName("progress")
    val progress: List<LoyaltyProgress>? = null,
)
