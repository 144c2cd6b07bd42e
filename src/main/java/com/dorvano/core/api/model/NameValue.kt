/*
 * Pairs a display text with an integer value; neither field is nullable or defaulted.
 */
package com.dorvano.core.api.model

data class NameValue(
    val text: String,
    val value: Int
)
