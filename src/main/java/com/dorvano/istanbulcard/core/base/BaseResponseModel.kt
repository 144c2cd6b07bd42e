/*
 * Gson-mapped envelope for API responses: a generic data payload plus a result block with a code,
 * an optional error action, a message, a popup dialog and a toast list. Dialog and Toast carry the
 * same title, message and icon URL fields.
 */
package com.dorvano.istanbulcard.core.base

import com.google.gson.annotations.SerializedName

open class BaseResponseModel<T> {

    /**
     * Callers cannot assign data because its setter is private; Gson fills the backing field by
     * reflection.
     */
    @SerializedName("data")
    var data: T? = null
        private set

    @SerializedName("result")
    var result: Result? = null

    data class Result(
        @SerializedName("code")
        val code: Int,

        @SerializedName("errorAction")
        val errorAction: Int?,

        @SerializedName("message")
        var message: String?,

        @SerializedName("popup")
        var dialog: Dialog?,

        @SerializedName("toasts")
        var toasts: ArrayList<Toast>?
    )

    data class Dialog(
        @SerializedName("title")
        val title: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("iconUrl")
        val iconUrl: String?
    )

    data class Toast(
        @SerializedName("title")
        val title: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("iconUrl")
        val iconUrl: String?
    )
}
