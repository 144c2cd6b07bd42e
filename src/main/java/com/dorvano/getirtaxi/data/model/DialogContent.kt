/*
 * Groups a dialog's header image, texts and two optional buttons into one immutable value.
 */
package com.dorvano.getirtaxi.data.model

data class DialogContent(
    val headerImage: String?,
    val headerText: String?,
    val content: String?,
    val detailsButton: DialogDetailsButton?,
    val positiveButton: DialogPositiveButton?
)
