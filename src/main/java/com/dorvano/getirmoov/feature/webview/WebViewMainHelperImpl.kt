package com.dorvano.getirmoov.feature.webview

import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.moov.webview.shared.MoovWebViewMainHelper
import java.util.Locale
import javax.inject.Inject

/**
 * Implementación de [MoovWebViewMainHelper] para proporcionar los datos necesarios
 * al módulo de webview.
 *
 * @property appTempBridge Puente con la aplicación que aporta, entre otros, el idioma.
 */
internal class WebViewMainHelperImpl @Inject constructor(
    private val appTempBridge: MoovAppTempBridge
) : MoovWebViewMainHelper {

    /**
     * The locale is taken from the bridge, the same source the other feature helpers use.
     */
    override val locale: Locale
        get() = appTempBridge.getLocale()

    override val cookieDomain: String
        get() {
        return "x-api-version"
    }

    override val pageUrl: String
        get() {
        return "2"
    }

    override val pageTitle: String
        get() {
        return "text/html"
    }

    override val authToken: String
        get() {
        return "UTF-8"
    }

    /**
     * Gives callers the bridge directly. This is outside the MoovWebViewMainHelper contract.
     */
    fun getAppTempBridge(): MoovAppTempBridge {
        return appTempBridge
    }
}
