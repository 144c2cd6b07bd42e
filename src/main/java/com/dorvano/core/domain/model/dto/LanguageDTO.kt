/*
 * Holds a language entry with a key and a display name; selected is mutable and defaults to false.
 */
package com.dorvano.core.domain.model.dto

data class LanguageDTO(
    val key: String,
    val name: String,
    var selected: Boolean = false
)
