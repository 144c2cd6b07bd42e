/*
 * Converts a taxi cancellation status response into domain cancellation info by copying its status
 * and rebuilding its popup as a dialog detail.
 */
@file:JvmName("TaxiCancellationInfoKt")

package com.dorvano.getirtaxi.domain.model.home

import com.dorvano.getirtaxi.data.model.response.TaxiCancellationStatusResponse
import com.dorvano.getirtaxi.domain.model.DialogContentDetail

/**
 * The popup's header image becomes iconURL and its text becomes content, while showPopup moves out
 * of the dialog to the top level.
 */
fun TaxiCancellationStatusResponse.toTaxiCancellationInfo() = TaxiCancellationInfo(
    status = status,
    dialog = DialogContentDetail(
        iconURL = popup.headerImage,
        header = popup.header,
        content = popup.text,
        detailsButton = popup.detailsButton,
        positiveButton = popup.positiveButton
    ),
    showPopup = popup.showPopup
)
