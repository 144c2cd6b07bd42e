/*
 * Shows the options list as a bottom sheet dialog. In `onCreate` it sets `BNPLThreeDotContent` as
 * the Compose content and wires both dragging and option taps to `dismiss`. Tapping outside the
 * sheet also cancels it.
 */
package com.dorvano.finance.gfcomponents.components.account.threedot

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet

class BNPLThreeDotDialog(
    context: Context,
    private val data: AccountThreeDotViewData?,
    val onOptionsClicked: ((ThreeDotOptionsItem) -> Unit)? = null
) : BaseBottomSheetDialog(context) {

    override val collapsedHeightRatio: Double = 0.8

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScrollableComposeContentView {
            // On an option tap, `dismiss` is called before the item is handed to
            // `onOptionsClicked`.
            BNPLThreeDotContent(
                modifier = Modifier.dragBottomSheet {
                    // A drag dismisses the dialog only while its lifecycle is RESUMED. Drag
                    // callbacks that arrive in any other state are ignored.
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        dismiss()
                    }
                },
                data = data,
                onOptionSelected = {
                    dismiss()
                    onOptionsClicked?.invoke(it)
                }
            )
        }
        // Touches outside the sheet cancel the dialog without selecting an option.
        setCanceledOnTouchOutside(true)
    }
}
