/*
 * Language tags treated as supported; "en-US" is listed alongside plain "en".
 */
package com.dorvano.core.providers.languageapi

object LanguageConstants {
    val supportedLanguages = listOf("tr", "en", "de", "fr", "nl", "es", "it", "pt","en-US")
}
