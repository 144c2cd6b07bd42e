/*
 * Holds the control-list payload: agreement text plus item responses, which toUiModel can convert
 * one at a time.
 */
package com.dorvano.getirmoov.data.model.response.rental

import com.google.gson.annotations.SerializedName

data class MoovControlListResult(
    @SerializedName("agreementText")
    val agreementText: String?,
    @SerializedName("controlList")
    val controlList: List<MoovControlListItemResponse>?
)
