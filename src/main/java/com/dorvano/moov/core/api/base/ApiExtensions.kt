/*
 * Converts Retrofit HTTP failures into the app's network exceptions. safeApiCall runs a request
 * and, on an HttpException, parses the error body as a Wrapper so its result can throw a popup,
 * toast or generic exception. If nothing is thrown, it falls back to toNetworkException.
 */
package com.dorvano.moov.core.api.base

import com.dorvano.moov.core.api.toToastUI
import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.HttpException

/**
 * Returns the message of the error body parsed as Result; parse failures propagate to the caller's
 * catch.
 */
private fun extractErrorMessage(e: HttpException): String? {
    val gson = Gson()
    return gson.fromJson(e.response()?.errorBody()?.string(), Result::class.java).message
}

suspend fun <T> safeApiCall(block: suspend () -> T): T = try {
    block()
} catch (e: HttpException) {
    // JSON errors are ignored so the fallback below still runs; a null result or blank message
    // also falls through.
    try {
        Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java).result
            ?.throwResultError()
    } catch (_: JsonParseException) {}

    throw toNetworkException(e)
}


/**
 * Throws only for a non-blank message; popup wins over toasts, and only the first toast is used.
 * Missing errorAction and code become 0.
 */
fun Result.throwResultError() {
    message?.takeIf { it.isNotBlank() }?.let {
        when {
            popup != null -> popup.let { popup ->
                throw PopupException(
                    message = popup?.message.orEmpty(),
                    errorAction = errorAction ?: 0,
                    code = code ?: 0,
                    positiveButtonText = popup?.positiveButton?.text.orEmpty(),
                    imageUrl = popup?.iconUrl.orEmpty(),
                    title = popup?.title.orEmpty(),
                    negativeButtonText = popup?.negativeButton?.text.orEmpty()
                )
            }

            !toasts.isNullOrEmpty() -> toasts.map(ToastResponse::toToastUI).first().let { toast ->
                throw ToastException(
                    toast = toast,
                    errorAction = errorAction ?: 0,
                    code = code ?: 0,
                    message = it,
                )
            }

            else -> throw GenericNetworkException(
                message = it,
                hasUserFriendlyMessage = true,
                errorAction = errorAction ?: 0,
                code = code ?: 0
            )
        }
    }
}

@JvmName("toNetworkExceptionOf")
fun HttpException.toNetworkException(): NetworkException = toNetworkException(this)

/**
 * If extraction throws, that exception's message is used and flagged as not user-friendly.
 */
fun toNetworkException(httpException: HttpException): NetworkException = try {
    GenericNetworkException(
        message = extractErrorMessage(httpException).orEmpty(),
        hasUserFriendlyMessage = true,
        errorAction = 0,
        code = 0
    )
} catch (e: Exception) {
    GenericNetworkException(
        message = e.message ?: "",
        hasUserFriendlyMessage = false,
        errorAction = 0,
        code = 0
    )
}
