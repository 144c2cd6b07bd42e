/*
 * Carries the status part of a response: a numeric code, error texts, an optional popup and any
 * toasts, each possibly null.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("error")
    val error: String?,
    @SerializedName("errorAction")
    val errorAction: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("popup")
    val popup: Popup?,
    @SerializedName("toasts")
    val toasts: List<Toast?>?
)
