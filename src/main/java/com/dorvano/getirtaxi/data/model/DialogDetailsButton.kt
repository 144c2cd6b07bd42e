/*
 * Pairs a button label with a url; either field may be null.
 */
package com.dorvano.getirtaxi.data.model

data class DialogDetailsButton(
    val text: String?,
    val url: String?
)
