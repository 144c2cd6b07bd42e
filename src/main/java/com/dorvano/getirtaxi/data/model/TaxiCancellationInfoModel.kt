/*
 * Content for a cancellation pop-up: a visibility flag, header image, header, text and two
 * optional buttons, all with defaults.
 */
package com.dorvano.getirtaxi.data.model

data class TaxiCancellationInfoModel(
    val showPopup: Boolean? = false,
    val headerImage: String? = null,
    val header: String? = null,
    val text: String? = null,
    val detailsButton: DialogDetailsButton? = null,
    val positiveButton: DialogPositiveButton? = null
)
