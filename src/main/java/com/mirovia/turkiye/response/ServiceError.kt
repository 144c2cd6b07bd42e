package com.mirovia.turkiye.response

import com.google.gson.annotations.SerializedName
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.models.general.ExceptionResponse

/**
 * Holds an error from a service response. Gson maps the JSON keys errorCode and errorDesc onto
 * responseCode and responseDesc. Every field is nullable and defaults to null, so any key missing
 * from the JSON stays null.
 */
data class ServiceError(
    @SerializedName("errorCode")
    var responseCode: MPError? = null,
    @SerializedName("errorDesc")
    var responseDesc: String? = null,
    @SerializedName("mdStatus")
    var mdStatus: String? = null,
    @SerializedName("mdErrorMsg")
    var mdErrorMsg: String? = null,
    @SerializedName("exceptionResponse")
    var exceptionResponse: ExceptionResponse? = null
)
