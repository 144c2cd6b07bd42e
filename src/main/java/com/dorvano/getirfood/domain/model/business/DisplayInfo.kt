/*
 * Pairs a title with a list of option strings as an immutable value.
 */
package com.dorvano.getirfood.domain.model.business

data class DisplayInfo(
    val options: List<String>,
    val title: String,
)
