/*
 * Maps Retrofit failures and error results into the app's NetworkException types.
 */
package com.dorvano.donation.apiimpl.extension

import com.dorvano.donation.api.model.Result
import com.dorvano.donation.common.exception.GenericNetworkException
import com.dorvano.donation.common.exception.NetworkException
import com.dorvano.donation.common.exception.PopupException
import com.google.gson.Gson
import retrofit2.HttpException

/**
 * A readable error body yields its message with the popup flag set to true. If extraction throws,
 * the thrown exception's own message is used and the flag is false, with null becoming an empty
 * string. Example: the body {"message":"Card declined"} gives GenericNetworkException("Card
 * declined", true).
 */
internal fun HttpException.toNetworkException(): NetworkException {
    var isPopup = true
    val message = try {
        this.extractErrorMessage()
    } catch (e: Exception) {
        isPopup = false
        e.message
    }
    return GenericNetworkException(message ?: "", isPopup)
}

internal fun HttpException.extractErrorMessage(): String? {
    val gson = Gson()
    // string() consumes the body, so it can be read only once; a missing, empty or non-JSON body
    // makes this function throw, and toNetworkException catches that.
    val errorBody = this.response()?.errorBody()?.string()
    return gson.fromJson(errorBody, Result::class.java).let {
        it.message
    }
}

internal suspend fun <T> safeApiCall(
    block: suspend () -> T
): T {
    return try {
        block()
    } catch (e: HttpException) {
        throw e.toNetworkException()
    }
}

internal fun Result.handleErrorResult() {
    // Only code -1 counts as an error; any other value, including null, returns without throwing.
    if (code != -1) {
        return
    }
    val popup = this.popup
    val exception = if (popup != null) {
        PopupException(
            message = popup.message ?: "",
            code = code ?: 0,
            imageUrl = popup.imageUrl ?: "",
            title = popup.title ?: "",
            positiveButtonText = popup.positiveButton?.text ?: "",
            negativeButtonText = popup.negativeButton?.text ?: ""
        )
    } else {
        GenericNetworkException(
            message = message,
            hasUserFriendlyMessage = true
        )
    }

    throw exception
}
