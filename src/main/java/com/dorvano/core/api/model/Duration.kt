/*
 * Pairs a display text with an integer value for one duration.
 */
package com.dorvano.core.api.model

data class Duration(
    val text: String,
    val value: Int
)
