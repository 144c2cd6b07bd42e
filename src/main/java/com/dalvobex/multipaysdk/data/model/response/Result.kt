/*
 * Wraps a server reply made of a raw JSON result, a numeric code and a message, and offers checks
 * for emptiness and success.
 */
package com.dalvobex.multipaysdk.data.model.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.dalvobex.multipaysdk.data.model.type.ResultCode

data class Result(
    @SerializedName("result")
    var result: JsonElement? = null,

    @SerializedName("resultCode")
    var resultCode: Int = 0,

    @SerializedName("resultMessage")
    var resultMessage: String? = null
): BaseResponse {
    /**
     * True only when every field still equals its default: result null, resultCode 0 and
     * resultMessage null.
     */
    val isEmpty: Boolean
        get() = this.result == null && this.resultCode == 0 && this.resultMessage == null

    val isSuccess: Boolean
        get() = resultCode == ResultCode.SUCCESS.code
}
