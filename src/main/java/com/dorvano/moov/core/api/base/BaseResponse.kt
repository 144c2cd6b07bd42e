package com.dorvano.moov.core.api.base

import com.dorvano.moov.core.api.DialogError

/**
 * The negative action exists only for non-blank button text; the positive one always exists,
 * possibly with empty text.
 */
fun Popup.toDialogError() = DialogError(
    title = title.orEmpty(),
    description = message.orEmpty(),
    positiveAction = DialogError.PositiveAction(
        text = positiveButton?.text.orEmpty(),
        action = ::ignoreText,
    ),
    negativeAction = negativeButton?.text.takeUnless(String?::isNullOrBlank)
        ?.let { DialogError.NegativeAction(text = it, action = ::ignoreAction) },
)

private fun ignoreAction() {
    // NO-OP
}

private fun ignoreText(string: String) {
    // NO-OP
}
