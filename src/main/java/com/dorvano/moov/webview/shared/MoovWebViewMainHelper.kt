/*
 * Declares five read-only values, including a locale, for implementations to provide.
 */
package com.dorvano.moov.webview.shared

import java.util.Locale

interface MoovWebViewMainHelper {
    val authToken: String
    val cookieDomain: String
    val locale: Locale
    val pageTitle: String
    val pageUrl: String
}
