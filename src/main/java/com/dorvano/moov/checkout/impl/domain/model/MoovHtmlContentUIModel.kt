/*
 * Holds one HTML content entry with its key and link.
 */
package com.dorvano.moov.checkout.impl.domain.model

data class MoovHtmlContentUIModel(
    val key: String,
    val link: String,
    val html: String,
)
