/*
 * Wraps the listener-based Firebase Cloud Messaging token request in a suspend call that returns
 * the token, or null after logging any failure.
 */
package com.dorvano.finance.gfcore.impl

import android.content.Context
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal object ConfigurationUtil {

    fun getCachedMessagingId(context: Context): String? = null

    suspend fun getCloudMessagingId(context: Context): String? {
        return try {
            suspendCoroutine { continuation ->
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result != null) {
                        task.result?.let {
                            continuation.resume(it)
                        }
                    } else {
                        // A successful task with a null result also lands here; its exception is
                        // null, so the generic RuntimeException is used.
                        val exception = task.exception
                        continuation.resumeWithException(
                            exception ?: RuntimeException("Unknown Task Exception")
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception resumed into the continuation is rethrown at the suspension point and
            // ends here as a logged null result.
            GFLogger.baseLog(GFLogLevel.E, e)
            null
        }
    }
}
