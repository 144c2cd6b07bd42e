/*
 * Preparation content with a title, ordered step strings and closing text.
 */
package com.dorvano.market.api.model

data class Preparation(
    val title: String?,
    val steps: List<String>?,
    val conclusionText: String?
)
