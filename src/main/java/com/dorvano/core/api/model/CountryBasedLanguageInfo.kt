/*
 * Groups a default LanguageBO with the mutable list of offered choices.
 */
package com.dorvano.core.api.model

data class CountryBasedLanguageInfo(
    val defaultLanguage: LanguageBO,
    val availableLanguages: ArrayList<LanguageBO>
)
