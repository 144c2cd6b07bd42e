/*
 * The single entry point for processing a notification given as a JSON object.
 */
package com.dorvano.notification

import org.json.JSONObject

interface NotificationHandler {
    fun handleNotification(payload: JSONObject)
}
