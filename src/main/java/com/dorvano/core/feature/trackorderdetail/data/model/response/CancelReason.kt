/*
 * One Gson-parsed cancel option with an id, an option type and display text, any of which may be
 * null.
 */
package com.dorvano.core.feature.trackorderdetail.data.model.response

import com.google.gson.annotations.SerializedName

data class CancelReason(
    @SerializedName("id")
    val id: String?,
    @SerializedName("optionType")
    val optionType: String?,
    @SerializedName("reasonText")
    val reasonText: String?
)
