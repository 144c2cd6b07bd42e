/*
 * Shows a bottom sheet that renders the given view data in Compose, passes a picked maturity row
 * to the optional callback, then closes.
 */
package com.dorvano.finance.gfcomponents.components.gfselectiondialog

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.remember
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog

class GFSelectionDialog(
    context: Context,
    private val data: GFSelectionViewData,
    val onButtonClicked: ((MaturityRowData) -> Unit)? = null
) : BaseBottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContentView {
            // Keyed on the dialog instance, so the view gets the same lambda across
            // recompositions.
            val onMaturitySelected = remember(this@GFSelectionDialog) {
                { maturity: MaturityRowData? ->
                    maturity?.let { onButtonClicked?.invoke(it) }
                    // Runs even for a null selection, which closes the sheet without calling the
                    // callback.
                    dismiss()
                }
            }

            GFSelectionView(
                data = data,
                onItemClick = onMaturitySelected
            )
        }
        setCanceledOnTouchOutside(true)
    }
}
