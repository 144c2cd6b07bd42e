/*
 * A notification handler that also accepts data payloads as string maps, and parsing them may
 * throw JSONException.
 */
package com.dorvano.notification

import org.json.JSONException
import org.json.JSONObject

interface GetirNotificationManager : NotificationHandler {
    @Throws(JSONException::class)
    fun handleDataPayload(data: Map<String, String>)

    override fun handleNotification(payload: JSONObject)
}
