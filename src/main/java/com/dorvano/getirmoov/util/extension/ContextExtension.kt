/*
 * Builds a prompt for a temporary server error from string resources, wrapping the error text and
 * OK label in a popup that has only a positive button.
 */
package com.dorvano.getirmoov.util.extension

import android.content.Context
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.getirmoov.R

fun Context.createTemporaryServerErrorPrompt(): GetirPrompt {
    val errorMessage = this.getString(R.string.gm_dialog_temporaryServerError)
    val okButton = this.getString(R.string.gm_dialog_buttonOK)
    // The two leading zeros are passed by position, and neither a negative action nor toasts are
    // attached.
    return GetirPrompt(
        0,
        0,
        popup = Popup(
            title = errorMessage,
            positiveButton = PopupButton(text = okButton),
            negativeButton = null
        ),
        negativeAction = null,
        toasts = null
    )
}
