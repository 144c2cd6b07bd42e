/*
 * Turns an alert model into a DialogError, filling missing text with empty strings and wiring
 * caller-supplied click handlers.
 */
package com.dorvano.moov.core.domain.model

import com.dorvano.moov.core.api.DialogError

fun MoovAlertUIModel.mapToDialogError(
    positiveActionClick: (clickedTitle: String) -> Unit = ::noopPositiveClick,
    negativeActionClick: () -> Unit = ::noopNegativeClick,
): DialogError {


    // Null message, title, icon or positive label all become "", so a positive action always
    // exists.
    return DialogError(
        message = this.message ?: "",
        positiveAction = DialogError.PositiveAction(
            text = this.positiveButton?.text ?: "",
            onClick = positiveActionClick
        ),
        imageUrl = this.iconUrl ?: "",
        title = this.title ?: "",
        negativeAction = this.negativeButton?.text?.takeIf { it.isNotEmpty() }?.let {
            // This is built only for a non-null, non-empty label; otherwise negativeAction is
            // null.
            DialogError.NegativeAction(
                text = it,
                onClick = negativeActionClick
            )
        },
    )
}

/**
 * Default handlers that ignore clicks when a caller passes none.
 */
private fun noopPositiveClick(clickedTitle: String) {}
private fun noopNegativeClick() {}
