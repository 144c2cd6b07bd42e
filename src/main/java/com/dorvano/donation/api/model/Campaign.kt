/*
 * Gson model for one campaign entry in the list inside the campaign data.
 */
package com.dorvano.donation.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing JSON key leaves it null; buttonActions is read from the
 * successPageButtonTexts key.
 */
data class Campaign(
    @SerializedName(value = "iconUrl")
    val iconUrl: String?,
    @SerializedName(value = "id")
    val id: String?,
    @SerializedName(value = "message")
    val message: String?,
    @SerializedName(value = "title")
    val title: String?,
    @SerializedName(value = "successPageButtonTexts")
    val buttonActions: ButtonActions?
)
