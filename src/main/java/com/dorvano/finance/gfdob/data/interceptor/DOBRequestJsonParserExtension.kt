/*
 * Parses the string as JSON and returns the non-empty "getirFinanceSessionToken" of its "data"
 * object, or null if either is missing; malformed JSON resumes with the exception instead.
 */
package com.dorvano.finance.gfdob.data.interceptor

import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

suspend fun String.extractSessionToken(): String? = suspendCancellableCoroutine { continuation ->
    try {
        val data = JSONObject(this).optJSONObject("data")
        val sessionToken = data?.optString("getirFinanceSessionToken", "")?.ifEmpty { null }
        continuation.resumeWith(Result.success(sessionToken))
    } catch (ex: Exception) {
        continuation.resumeWith(Result.failure(ex))
    }
}
