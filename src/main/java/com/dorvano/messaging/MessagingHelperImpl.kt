/*
 * Asks Firebase Messaging for the current registration token and reports the outcome through the
 * given callback. Success requires a completed task whose result is a usable string; every other
 * outcome ends in onFail.
 */
package com.dorvano.messaging

import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.util.mobilservicesbridge.MessagingHelper
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging

class MessagingHelperImpl : MessagingHelper {
    override fun fetchInstanceId(instanceIdCallback: MessagingHelper.InstanceIdCallback) {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                onTokenTaskComplete(instanceIdCallback, task)
            }
        } catch (e: Exception) {
            // Errors thrown while starting the request go to onFail instead of propagating to the
            // caller.
            instanceIdCallback.onFail()
        }
    }

    private companion object {
        private fun onTokenTaskComplete(callback: MessagingHelper.InstanceIdCallback, task: Task<*>) {
            if (task.isSuccessful) {
                // The result is cast to a nullable String. A token must pass isPresent and be
                // non-blank, so an empty or whitespace-only token counts as a failure.
                val token = task.result as String?
                if (token.isPresent() && token!!.isNotBlank())  callback.onTokenReceived(token)
                else callback.onFail()
            } else {
                callback.onFail()
            }
        }
    }
}
