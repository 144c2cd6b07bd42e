/*
 * Shows a bottom sheet of loan options by rendering LoanThreeDotSheetContent inside a scrollable
 * Compose view. Each option tap or product-button tap dismisses the sheet first and then forwards
 * the tap to its optional callback.
 */
package com.dorvano.finance.gfcomponents.components.account.threedot

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet

/**
 * The data is passed to the content unchanged, even when null; if a callback is null, the matching
 * tap only closes the sheet.
 */
class LoanThreeDotDialog(
    context: Context,
    private val data: LoanThreeDotData?,
    val onOptionsClicked: ((LoanThreeDotOptionsItem, String) -> Unit)? = null,
    val onProductButtonClicked: ((deeplink: List<Uri>?) -> Unit)? = null

) : BaseBottomSheetDialog(context = context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScrollableComposeContentView {
            LoanThreeDotSheetContent(
                // Dragging the sheet closes it only while the dialog is resumed
                modifier = Modifier.dragBottomSheet {
                    if (lifecycle.currentState == Lifecycle.State.RESUMED)
                        dismiss()
                },
                data = data,
                onOptionClick = { data, key ->
                    dismiss()
                    onOptionsClicked?.invoke(data, key)
                },
                onDeeplinkClick = {
                    dismiss()
                    onProductButtonClicked?.invoke(it)
                },
            )

        }
        // Tapping outside the sheet also dismisses it, with no callback invoked.
        setCanceledOnTouchOutside(true)
    }
}
