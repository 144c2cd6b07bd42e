/*
 * Request body holding two nullable integer lists, serialized under the "filter" and "sort" keys.
 */
package com.food.core.models.neyesem

import com.google.gson.annotations.SerializedName

data class NeYesemFilterRequest(
    @SerializedName("filter")
    val filter: List<Int>?,

    @SerializedName("sort")
    val sort: List<Int>?
)
