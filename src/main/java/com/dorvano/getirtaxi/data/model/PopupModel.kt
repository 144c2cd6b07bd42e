/*
 * Carries DialogContent's text and button fields plus popupKey, popupLayout and two image strings;
 * every field is nullable with no default.
 */
package com.dorvano.getirtaxi.data.model

data class PopupModel(
    val popupKey: String?,
    val popupLayout: String?,
    val bigImage: String?,
    val smallImage: String?,
    val headerText: String?,
    val content: String?,
    val detailsButton: DialogDetailsButton?,
    val positiveButton: DialogPositiveButton?
)
