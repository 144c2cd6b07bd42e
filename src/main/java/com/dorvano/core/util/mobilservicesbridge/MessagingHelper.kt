/*
 * Declares asynchronous fetching of an instance token, delivered or failed through
 * InstanceIdCallback.
 */
package com.dorvano.core.util.mobilservicesbridge

interface MessagingHelper {

    interface InstanceIdCallback {
        fun onTokenReceived(token: String)
        fun onFail()
    }

    fun fetchInstanceId(instanceIdCallback: InstanceIdCallback)
}
