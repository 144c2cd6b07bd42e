package com.dorvano.finance.fx.ui.exchange.component.bottomsheet

import android.content.Context
import android.os.Bundle
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper

internal class PickerBottomSheet<T>(
    context: Context,
    private val title: TextWrapper? = null,
    private val items: List<PickerType<T>>,
    private val selectedItem: PickerType<T>? = null,
    val onPick: (PickerType<T>) -> Unit
) : BaseBottomSheetDialog(context) {

    override fun getExpandedHeightRatio() = 1.0
    override fun getCollapsedHeightRatio() = 0.6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScrollableComposeContentView {
            // A null title is shown as an empty string. Picking an item reports it to onPick first
            // and then dismisses the sheet, so each sheet delivers at most one pick.
            PickerBottomSheetContent<T>(
                title = title?.asString().orEmpty(),
                items = items,
                selectedItem = selectedItem,
                onItemPick = {
                    onPick(it)
                    dismiss()
                }
            )
        }
    }
}
