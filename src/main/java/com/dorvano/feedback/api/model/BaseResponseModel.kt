/*
 * Open Gson model whose nullable result block carries a response code, error action, message,
 * optional popup and toasts. Response models extend it.
 */
package com.dorvano.feedback.api.model

import com.google.gson.annotations.SerializedName

open class BaseResponseModel {

    @SerializedName("result")
    var result: Result? = null

    inner class Result {
        /**
         * code and errorAction are non-null Ints, so a missing key reads as 0 rather than null.
         */
        @SerializedName("code")
        var code: Int = 0

        @SerializedName("errorAction")
        var errorAction: Int = 0

        @SerializedName("message")
        var message: String? = null

        @SerializedName("popup")
        var popup: Dialog? = null

        @SerializedName("toasts")
        var toasts: ArrayList<Toast>? = null
    }
}
