/*
 * Shows a bottom sheet that lists priority terms and regular terms, opening at a partial height
 * and expandable to full screen. A tap stores the choice and dismisses the sheet, and every
 * dismissal reports the stored choice's data to onClose.
 */
package com.dorvano.finance.gfloans.prensentation.components

import android.content.Context
import android.os.Bundle
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog

class TermPickerBottomSheetDialog<T>(
    context: Context,
    private val sheetHeaderTitle: String,
    private val priorityTermTitle: String,
    private val priorityTerms: List<PickerModel<T>>,
    private val termTitle: String,
    private val terms: List<PickerModel<T>>,
    private var selectedItem: PickerModel<T>? = null,
    private val peekRatio: Double = 0.54,
    val onClose: (term: T?) -> Unit,
) : BaseBottomSheetDialog(context) {

    override val expandedHeightRatio: Double get() {
        return 1.0
    }

    override val collapsedHeightRatio: Double get() {
        // With the default 0.54, the collapsed sheet peeks at just over half of the expandable
        // height.
        return peekRatio
    }

    override fun dismiss() {
        super.dismiss()
        // This also runs on dismissals without a pick, so onClose then receives the preselected
        // item's data, or null.
        onClose(selectedItem?.data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScrollableComposeContentView {
            renderPickerScreen(sheetHeaderTitle, priorityTermTitle, priorityTerms, termTitle, terms, selectedItem) { model ->
                selectAndDismiss(model)
            }
        }
    }

    // Picking a term closes the sheet and reports the choice through onClose.
    private fun selectAndDismiss(model: PickerModel<T>?) {
        // The selection must be set before dismiss() so that onClose reports it. A null model
        // clears the selection and reports null.
        selectedItem = model
        dismiss()
    }
}
