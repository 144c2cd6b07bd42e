/*
 * Routes SealLogger calls to Android's Log: exceptions and plain messages go under one fixed TAG,
 * while logMessage picks the Log level from the priority.
 */
package io.codevo.misalix.sealmfa

import android.util.Log
import io.codevo.misalix.sealmfa.log.SealLogger

object AndroidSealLogger : SealLogger {
    /**
     * TAG is computed once, on first use of the object, and the cast throws if decrypt does not
     * return a String.
     */
    val TAG = StringDecryptor.decrypt(LogTags.tag.data, LogTags.tag.key) as String
    override fun logException(e: Throwable?) {
        Log.e(TAG, e?.message, e)
    }

    override fun log(message: String) {
        Log.i(TAG, message)
    }

    override fun logMessage(priority: Int, tag: String, message: String) {
        when (priority) {
            Log.VERBOSE -> Log.v(tag, message)
            Log.DEBUG -> Log.d(tag, message)
            Log.INFO -> Log.i(tag, message)
            Log.WARN -> Log.w(tag, message)
            Log.ASSERT -> Log.wtf(tag, message)
            else -> Log.i(tag, message)
        }
    }
}
