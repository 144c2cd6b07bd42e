/*
 * Pairs a required language code with its language name.
 */
package com.dorvano.core.api.model

data class LanguageBO(
    val code: String,
    val language: String
)
