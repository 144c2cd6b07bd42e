/*
 * Closed set of user actions for choosing a cancel reason. Photo events carry both a reason id and
 * a photo id, so each photo is addressed within its reason, and custom text arrives as a
 * TextFieldValue.
 */
package com.dorvano.moov.rental.impl.ui.cancel

import androidx.compose.ui.text.input.TextFieldValue

sealed interface CancelReasonsEvent {
    data class OnReasonClick(val reasonId: String) : CancelReasonsEvent

    data class OnCustomReasonTextChange(val value: TextFieldValue) : CancelReasonsEvent

    data class OnPhotoClick(val reasonId: String, val photoId: String) : CancelReasonsEvent

    data class OnPhotoDeleteClick(val reasonId: String, val photoId: String) : CancelReasonsEvent

    data object OnCancelButtonClick : CancelReasonsEvent
}
