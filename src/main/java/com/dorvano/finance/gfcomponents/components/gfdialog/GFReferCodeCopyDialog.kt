/*
 * Wraps the refer-code card in a BaseDialog with a transparent window, so only the card's rounded
 * shape shows. Accept and close both dismiss the dialog, and accept then runs the optional
 * callback.
 */
package com.dorvano.finance.gfcomponents.components.gfdialog

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.dialog.BaseDialog

class GFReferCodeCopyDialog(
    context: Context,
    private val code: String,
    private val onAcceptCodeClick: (() -> Unit)? = null
) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window background is cleared to transparent so the card's own shape is what the user
        // sees.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setContent {
            GFReferCodeComposable(
                modifier = Modifier,
                code = code,
                onAcceptCodeClick = {
                    dismiss()
                    onAcceptCodeClick?.invoke()
                },
                onCloseClick = { dismiss() }
            )
        }
    }
}
