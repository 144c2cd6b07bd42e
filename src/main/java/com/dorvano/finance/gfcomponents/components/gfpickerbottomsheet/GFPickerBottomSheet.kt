/*
 * Shows grouped picker items in a bottom sheet and reports the outcome when it closes. The
 * composable picker records a tapped item in selectedItem and closes the sheet, and dismiss then
 * passes that value to onSelect before calling onDismissed. The sheet opens full height when
 * isFullScreen is set, which defaults to searchEnabled.
 */
package com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet
import com.dorvano.finance.gfcomponents.extensions.hideKeyboard
import com.dorvano.finance.gfcore.wrapper.TextWrapper

class GFPickerBottomSheet(
    context: Context,
    val title: TextWrapper? = null,
    val subTitle: TextWrapper? = null,
    val placeHolder: TextWrapper? = null,
    val searchEnabled: Boolean = false,
    val defaultItem: PickerModel? = null,
    val isRadioButton: Boolean = false,
    val showDivider: Boolean = true,
    val items: List<Pair<TextWrapper, List<PickerModel>>>,
    val onSelect: (PickerModel?) -> Unit,
    val isFullScreen: Boolean = searchEnabled,
    val isPreSelect: Boolean = true,
    val onDismissed: () -> Unit
) : BaseBottomSheetDialog(context) {
    /**
     * Stays null until an item is tapped, so closing by drag reports null.
     */
    private var selectedItem: PickerModel? = null

    private val widthRatio = 1.0
    private val heightRatio = if (isFullScreen) {
        1.0
    } else {
        // Uses the base value through super, because this class's own collapsedHeightRatio getter
        // returns heightRatio.
        super.collapsedHeightRatio
    }
    /**
     * Returns 1.0, so the expanded sheet always fills the full height.
     */
    override val expandedHeightRatio: Double
        get() = widthRatio

    override val collapsedHeightRatio: Double
        get() = heightRatio

    override fun dismiss() {
        window?.currentFocus?.hideKeyboard()
        // Reports the picked item, or null when the sheet is closed without a selection
        onSelect(selectedItem)
        // Runs after onSelect, so listeners get the selection before they hear of the close.
        onDismissed()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScrollableComposeContentView {
            pickerScreen(
                modifier = Modifier.dragBottomSheet(threshold = 0.3f, onDragEnd = this::dismiss),
                title = title,
                subTitle = subTitle,
                placeHolder = placeHolder,
                searchEnabled = searchEnabled,
                isRadioButton = isRadioButton,
                defaultItem = defaultItem,
                showDivider = showDivider,
                items = items,
                isFullScreen = isFullScreen,
                isPreSelect = isPreSelect,
                onClicked = {
                    selectedItem = it
                    dismiss()
                }
            )
        }
    }
}
