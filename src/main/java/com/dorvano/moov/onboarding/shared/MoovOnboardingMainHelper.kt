/*
 * Exposes the main and splash activity classes, plus a locale, a base URL, an untyped page list
 * and an app name.
 */
package com.dorvano.moov.onboarding.shared

import java.util.Locale

interface MoovOnboardingMainHelper {
    fun getMainActivityClass(): Class<*>
    fun getSplashActivityClass(): Class<*>

    val locale: Locale
    val baseUrl: String
    val pages: List<Any>

    val appName: String
}
