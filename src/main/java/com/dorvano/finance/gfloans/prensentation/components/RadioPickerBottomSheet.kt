/*
 * Shows a titled list of choices in a bottom sheet and reports the chosen item's data to onClose
 * when the sheet closes. A tap stores the item and then dismisses, so onClose receives the new
 * choice.
 */
package com.dorvano.finance.gfloans.prensentation.components

import android.content.Context
import android.os.Bundle

import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog

class RadioPickerBottomSheet<T>(
    context: Context,
    private val title: String,
    private val items: List<PickerModel<T?>>,
    private var selectedItem: PickerModel<T?>? = null,
    private val peekRatio: Double = 0.54,
    val onClose: (item: T?) -> Unit
) : BaseBottomSheetDialog(context) {

    override val expandedHeightRatio: Double = 1.0

    /**
     * Comes from the constructor's peekRatio, 0.54 unless the caller passes another value.
     */
    override val collapsedHeightRatio: Double =
        peekRatio

    override fun dismiss() {
        super.dismiss()
        // Runs on every dismissal, not only after a tap, so closing without choosing passes the
        // preselected item's data or null.
        onClose.invoke(selectedItem?.data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScrollableComposeContentView {
            // The unchecked casts let PickerScreen work with Any; the click handler casts back to
            // T.
            PickerScreen(
                title = title,
                selectedItem = selectedItem as PickerModel<Any>?,
                radioModels = items as List<PickerModel<Any>>,
                onItemClick = {
                    selectedItem = it as PickerModel<T?>?
                    dismiss()
                }
            )
        }
    }
}
