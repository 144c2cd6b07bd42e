/*
 * Gson-mapped pair of mdStatus and mdMessage strings, both declared non-null without defaults.
 */
package com.mirovia.turkiye.models.threeD

import com.google.gson.annotations.SerializedName

data class Status3D(
    @SerializedName("mdStatus")
    val mdStatus: String,
    @SerializedName("mdMessage")
    val mdMessage: String,
)
