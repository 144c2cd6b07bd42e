/*
 * Contract exposing configuration values the history feature reads, such as build, locale,
 * currency and date settings, theme and icon resources, plus one boolean write by key.
 */
package com.dorvano.moov.history.shared

import java.util.Locale

interface MoovHistoryMainHelper {

    val applicationId: String

    val tabItems: List<Any>

    val flavorName: String

    val versionCode: Int

    val isDebugEnabled: Boolean

    val baseUrl: String

    val minSdkVersion: Int

    val locale: Locale

    val splashActivityClass: Class<*>

    val currencyCode: String

    val dateFormat: String

    val languageCode: String

    fun getThemeResId(): Int

    fun getIconResId(): Int

    fun putBoolean(key: String, value: Boolean)
}
