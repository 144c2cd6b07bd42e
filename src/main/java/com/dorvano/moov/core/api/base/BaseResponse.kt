/*
 * Maps a server Popup to a DialogError whose button clicks do nothing; the negative action is
 * added only when its text is non-blank, so blank text gives none.
 */
package com.dorvano.moov.core.api.base

import com.dorvano.moov.core.api.DialogError

fun Popup.toDialogError() = DialogError(
    title = title.orEmpty(),
    message = message.orEmpty(),
    positiveAction = DialogError.PositiveAction(
        text = positiveButton?.text.orEmpty(),
        onClick = ::ignoreText,
    ),
    negativeAction = negativeButton?.text.takeUnless(String?::isNullOrBlank)
        ?.let { DialogError.NegativeAction(text = it, onClick = ::ignoreAction) },
)

private fun ignoreAction() {
    // NO-OP
}

private fun ignoreText(string: String) {
    // NO-OP
}
