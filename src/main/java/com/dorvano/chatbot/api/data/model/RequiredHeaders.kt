/*
 * Parcelable set of app and user values that headerMap turns into six header name-value pairs.
 */
package com.dorvano.chatbot.api.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequiredHeaders(
    val lang: String,
    val appBuildVersion: String,
    val appBuildNumber: String,
    val appType: String,
    val userId: String
) : Parcelable {
    /**
     * Rebuilt on each access; device-type is always Android, not a field, e.g. appType "x" gives
     * x-app-type to x.
     */
    val headerMap: Map<String, String>
        get() = mapOf(
            "lang" to lang,
            "app-build-version" to appBuildVersion,
            "app-build-number" to appBuildNumber,
            "device-type" to "Android",
            "x-app-type" to appType,
            "x-user-id" to userId
        )
}
