package com.dorvano.moov.core.api.base

import com.dorvano.moov.core.api.toToastUI
import com.google.gson.Gson
import com.google.gson.JsonParseException
import retrofit2.HttpException

private fun extractErrorMessage(e: HttpException): String? {
    val gson = Gson()
    return gson.fromJson(e.response()?.errorBody()?.string(), Result::class.java).messageValue
}

/**
 * Non-HTTP failures pass through unchanged; HTTP failures always end in a thrown exception.
 */
suspend fun <T> safeApiCall(block: suspend () -> T): T = try {
    block()
} catch (e: HttpException) {
    // A typed error from throwResultError escapes this block; only malformed JSON is swallowed
    // before the generic fallback.
    try {
        Gson().fromJson(e.response()?.errorBody()?.string(), Wrapper::class.java).getResultValue()
            ?.throwResultError()
    } catch (_: JsonParseException) {}

    throw toNetworkException(e)
}


/**
 * Returns without throwing when the message is null or blank. Otherwise popup wins over toasts,
 * then generic; missing action and code become 0.
 */
fun Result.throwResultError() {
    messageValue?.takeIf { it.isNotBlank() }?.let {
        when {
            popupValue != null -> popupValue.let { popup ->
                throw PopupException(
                    errorMessage = popup?.message.orEmpty(),
                    errorAction = errorActionValue ?: 0,
                    code = codeValue ?: 0,
                    oppositeButtonTextColor = popup?.positiveButton?.text.orEmpty(),
                    illustratedImageUrl = popup?.iconUrl.orEmpty(),
                    title = popup?.title.orEmpty(),
                    oppositeButtonText = popup?.negativeButton?.text.orEmpty()
                )
            }

            // Only the first toast is used.
            !toastsValue.isNullOrEmpty() -> toastsValue.map(ToastResponse::toToastUI).first().let { toasts ->
                throw ToastException(
                    toasts = toasts,
                    errorAction = errorActionValue ?: 0,
                    code = codeValue ?: 0,
                    errorMessage = messageValue,
                )
            }

            else -> throw GenericNetworkException(
                message = it,
                hasUserFriendlyMessage = true,
                errorAction = errorActionValue ?: 0,
                code = codeValue ?: 0
            )
        }
    }
}

fun HttpException.toNetworkException(): NetworkException = toNetworkException(this)

/**
 * If reading or parsing the body fails, its exception message is used and marked not
 * user-friendly.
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
