/*
 * Callbacks through which a dialog reports error-button choices, confirmed input and tapped links
 * to its host, each call passing along the dialog.
 */
package com.dorvano.commonlibrary.util.dialog

import androidx.fragment.app.DialogFragment

interface GetirDialogButtonListener {
    fun onRetryError(errorAction: Int?, dialog: DialogFragment)
    fun onConfirmError(errorAction: Int?, dialog: DialogFragment)
    fun onDismissError(errorAction: Int?, dialog: DialogFragment)
    fun onInputConfirmed(inputText: String, dialog: DialogFragment)
    fun onLinkClicked(linkHtmlContext: String?, linkHtmlUrl: String?, clickedLinkKey: String?, dialog: DialogFragment)
}
