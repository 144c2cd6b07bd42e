package com.dorvano.finance.gfcore.manager

/**
 * Enum class representing different languages supported in the application.
 * Each language has a corresponding language code.
 *
 * @property langCode The language code string for the language.
 */
enum class GFLanguage(val langCode: String) {
    /**
     * Represents the Turkish language.
     */
    TURKISH("tr"),

    /**
     * Represents the English language.
     */
    ENGLISH("en")
}
