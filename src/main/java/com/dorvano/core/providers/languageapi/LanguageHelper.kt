/*
 * Contract for language, locale and country queries, plus a mutable current locale. The flag and
 * country name lookups return Android resource ids rather than values.
 */
package com.dorvano.core.providers.languageapi

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.Locale

interface LanguageHelper {
    fun isSupportedLanguage(lang: String?): Boolean
    fun getCurrentCountry(): String
    @DrawableRes
    fun getCountryFlagRes(countryCode: String?): Int
    var locale: Locale
    fun getLanguageTag(): String
    fun getCountryCode(): String
    fun getCurrentLanguage(): String
    /**
     * Callers that omit uppercase get true.
     */
    fun getSimCountryCodeOrNull(uppercase: Boolean = true): String?
    @StringRes
    fun getCountryNameRes(countryCode: String?): Int
    fun getLocaleForLanguage(language: String): Locale
    fun getLocaleDisplayName(locale: Locale): String
    fun localizeName(languageCode: String?, currentCountry: String?): String
}
