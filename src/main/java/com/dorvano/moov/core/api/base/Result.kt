/*
 * Holds the result block of a server response as Gson maps it: message, name, codes, an
 * errorAction, an optional popup and a list of toasts.
 */
package com.dorvano.moov.core.api.base

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key missing from the JSON is left null.
 */
data class Result(
    @SerializedName("message") val message: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: Int?,
    @SerializedName("statusCode") val statusCode: Int?,
    @SerializedName("errorAction") val errorAction: Int?,
    @SerializedName("popup") val popup: Popup?,
    @SerializedName("toasts") val toasts: List<ToastResponse>?,
)
