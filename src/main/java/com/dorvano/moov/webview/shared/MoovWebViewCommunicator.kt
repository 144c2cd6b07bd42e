/*
 * Exposes an activity class and six read-only strings that any implementation must supply.
 */
package com.dorvano.moov.webview.shared

interface MoovWebViewCommunicator {
    val activityClass: Class<*>
    val baseUrl: String
    val scriptName: String
    val interfaceName: String
    val handlerName: String
    val userAgent: String
    val jsonPayload: String
}
