package com.dorvano.table.apiimpl.extension

import com.dorvano.table.api.model.Result
import com.dorvano.table.exception.GenericNetworkException
import com.dorvano.table.exception.NetworkException
import com.dorvano.table.exception.PopupException
import com.google.gson.Gson
import retrofit2.HttpException

/**
 * Extracts and maps response error body to [NetworkException] object
 */
fun HttpException.toNetworkException(): NetworkException {
    // The flag is true only when the message came from the error body; any parsing failure uses
    // that exception's own message instead.
    var message: String?
    var isSuccess: Boolean

    try {
        message = extractErrorMessage(this)
        isSuccess = true
    } catch (e: Exception) {
        message = e.message
        isSuccess = false
    }

    return GenericNetworkException(
        message = message ?: "",
        hasUserFriendlyMessage = isSuccess
    )
}

/**
 * Extracts error message from [HttpException] when request is failed.
 */
fun extractErrorMessage(e: HttpException): String {
    val gson = Gson()
    val errorBodyString = e.response()?.errorBody()?.string()
    // Gson returns null for a null or empty body, so reading its message below throws and
    // toNetworkException catches it.
    val errorBody = gson.fromJson(
        errorBodyString,
        Result::class.java
    )

    return errorBody.message!!
}

/**
 * Safely performs network operations by catching [HttpException]
 * and converting them to user-friendly [NetworkException] types.
 */
suspend fun <T> safeApiCall(
    block: suspend () -> T
): T {
    // Only HttpException is converted; any other exception propagates unchanged.
    return try {
        block()
    } catch (e: HttpException) {
        throw e.toNetworkException()
    }
}

fun Result.checkResult() {
    // Returns when error is null or blank; throws only for a non-blank error.
    if (error?.isBlank() != false) return

    val popup = popup
        ?: throw GenericNetworkException(message, true)

    throw PopupException(
        message = popup.getMessageValue() ?: "",
        code = code ?: 0,
        negativeButtonText = popup.getNegativeButtonValue()?.getTextValue() ?: "",
        positiveButtonText = popup.getPositiveButtonValue()?.getTextValue() ?: "",
        imageUrl = popup.getImageUrlValue() ?: "",
        title = popup.getTitleValue() ?: ""
    )
}
