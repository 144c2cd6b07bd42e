/*
 * Content of one no-result page: nullable title and description strings plus an optional
 * NoResultActionButtons group.
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

data class NoResultPageContent(
    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("actionButtons")
    val actionButtons: NoResultActionButtons?
)
