package com.zaltario.extensions

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Does nothing; the receiver is discarded.
 */
fun Exception.ignoreException() {
    // no-op
}

/**
 * Does nothing; the given exception is discarded. Form for callers that pass the exception.
 */
fun ignoreException(e: Throwable) {
    // no-op
}

fun Throwable.ignoreThrowable() {
    // Ignore
}

/**
 * Prints the exception to the log; nothing is rethrown.
 */
fun Throwable.logException() {
    Log.e("Exception", message, this)
}

/**
 * Same as logException, under the name the Java callers use.
 */
fun Throwable.log() {
    logException()
}

/**
 * Handles a caught exception by logging it; the caller carries on.
 */
fun Throwable.handleException() {
    logException()
}

/**
 * Records the exception as a non-fatal in Firebase Crashlytics.
 */
fun Throwable.firebaseLog() {
    FirebaseCrashlytics.getInstance().recordException(this)
}
