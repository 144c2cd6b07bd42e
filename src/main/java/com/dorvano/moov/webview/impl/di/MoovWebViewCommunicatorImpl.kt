/*
 * Constructor-injected MoovWebViewCommunicator whose getters return fixed intent-extra key strings
 * and the MoovWebViewActivity class. Each returned key matches an extra that MoovWebViewActivity
 * reads in onCreate, so callers building that activity's intent can take the key names from here
 * instead of repeating literals.
 */
package com.dorvano.moov.webview.impl.di

import com.dorvano.moov.webview.impl.presentation.MoovWebViewActivity
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator

import javax.inject.Inject

class MoovWebViewCommunicatorImpl @Inject constructor() : MoovWebViewCommunicator {

    override val interfaceName: String
        get() = "KEY_URL"

    override val handlerName: String
        get() = "KEY_PDF_URL"

    override val scriptName: String
        get() = "KEY_HTML"

    override val activityClass: Class<*>
        get() = MoovWebViewActivity::class.java

    override val baseUrl: String
        get() = "KEY_IS_URL_PDF_REDIRECT"

    override val jsonPayload: String
        get() = "KEY_TITLE"

    override val userAgent: String
        get() = "KEY_ENABLE_CUSTOM_BACK_HANDLING"
}
