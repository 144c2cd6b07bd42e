/*
 * Process-wide holder for one nullable Locale, which stays null until setLocale is called.
 */
package com.dorvano.core.providers.languageapi

import java.util.Locale

object LanguageDefault {

    private var locale: Locale? = null

    fun getLocale(): Locale? {
        return locale
    }

    fun setLocale(locale: Locale?) {
        this.locale = locale
    }

}
