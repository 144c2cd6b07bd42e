/*
 * Gson model of one info page: title, description and leading-icon strings, plus an optional group
 * of action-button labels.
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

data class InfoPage(
    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("leadingIcon")
    val leadingIcon: String?,

    @SerializedName("actionButtons")
    val actionButtons: InfoPageActionButtons?
)
