package com.dorvano.finance.gfcore.manager

import java.util.Locale

/**
 * Interface representing a manager for handling language-related operations.
 * Implementations of this interface should provide methods for setting the current language,
 * reloading with the current language, and retrieving the current language or its associated Locale.
 */
interface GFLanguageManager {

    /**
     * Sets the current language for the application.
     *
     * @param lang The GFLanguage representing the desired language.
     * @param store Whether to store the selected language (default is true).
     */
    fun setLanguage(lang: GFLanguage, store: Boolean = true)

    /**
     * Reloads using the current language.
     */
    fun reload()

    /**
     * Retrieves the current language set for the application.
     *
     * @return The GFLanguage representing the current language.
     */
    fun getCurrentLanguage(): GFLanguage

    /**
     * Retrieves the Locale associated with the current language.
     *
     * @return The Locale object representing the current language and its associated locale.
     */
    fun getLocale(): Locale
}
