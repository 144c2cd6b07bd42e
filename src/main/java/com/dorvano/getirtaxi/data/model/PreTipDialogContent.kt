/*
 * Holds the pre-tip dialog content as Gson reads it from JSON; every field may be null.
 */
package com.dorvano.getirtaxi.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key unselectedTipAmountText fills errorText, and tip amounts stay as strings.
 */
data class PreTipDialogContent(
    val headerImage: String?,
    val headerText: String?,
    val content: String?,
    val detailsButton: DialogDetailsButton?,
    val positiveButton: DialogPositiveButton?,
    val tipAmounts: List<String>?,
    @SerializedName(value = "unselectedTipAmountText")
    val errorText: String?,
    val unselectedAnyOption: String?
)
