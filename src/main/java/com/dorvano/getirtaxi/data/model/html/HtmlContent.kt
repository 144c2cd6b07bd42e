/*
 * Holds an HTML string under a key, together with a link, and every field may be null.
 */
package com.dorvano.getirtaxi.data.model.html

data class HtmlContent(
    val key: String?,
    val html: String?,
    val link: String?
)
