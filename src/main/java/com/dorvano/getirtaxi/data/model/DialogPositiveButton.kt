/*
 * Same text and url shape as DialogDetailsButton, but a distinct type, so the two are not
 * interchangeable.
 */
package com.dorvano.getirtaxi.data.model

data class DialogPositiveButton(
    val text: String?,
    val url: String?
)
