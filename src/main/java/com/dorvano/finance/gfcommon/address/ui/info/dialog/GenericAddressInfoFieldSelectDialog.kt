/*
 * Shows a bottom sheet that lists address field options, with an optional title and a preselected
 * item, all taken from the constructor. When the user picks an option, the sheet closes and the
 * chosen item goes to the caller's callback.
 */
package com.dorvano.finance.gfcommon.address.ui.info.dialog

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInputSelectableItem
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcore.wrapper.TextWrapper

class GenericAddressInfoFieldSelectDialog(
    context: Context,
    private val title: TextWrapper?,
    private val items: List<GenericAddressInputSelectableItem>?,
    private val selectedItem: GenericAddressInputSelectableItem? = null,
    private val onItemSelected: ((GenericAddressInputSelectableItem) -> Unit)? = null,
) : BaseBottomSheetDialog(context) {

    /**
     * Collapsed and expanded use the same ratio, so the sheet keeps one height in both states.
     */
    override val collapsedHeightRatio: Double = 0.97
    override val expandedHeightRatio: Double = 0.97

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScrollableComposeContentView {
            // A pick dismisses the sheet before calling onItemSelected; if no callback is given, a
            // pick only closes the sheet.
            GenericAddressInfoFieldSelectDialogScreen(
                modifier = Modifier.fillMaxSize(),
                title = title,
                options = items,
                item = selectedItem,
                onItemSelected = { selectedInfoItem ->
                    dismiss()
                    onItemSelected?.invoke(selectedInfoItem)
                }
            )
        }
    }

    companion object
}
