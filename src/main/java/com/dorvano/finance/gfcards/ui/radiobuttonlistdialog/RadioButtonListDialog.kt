/*
 * Shows a bottom sheet of radio-button options with one value preselected and reports the picked
 * value to the caller. onCreate renders the Compose screen. Picking an item or tapping back runs
 * its own callback and then dismisses. Because dismiss also fires the dismiss callback, that
 * callback runs on every close path.
 */
package com.dorvano.finance.gfcards.ui.radiobuttonlistdialog

import android.content.Context
import android.os.Bundle
import androidx.compose.ui.text.TextStyle
import com.dorvano.finance.gfcards.ui.radiobuttonlistdialog.screen.RadioButtonListScreen
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog

/**
 * Generic object selector dialog
 */
internal class RadioButtonListDialog<T>(
    context: Context,
    val title: String?,
    val titleTextStyle: TextStyle = getTypography().titleStyle.withSemiBold(),
    val list: List<RadioButtonListData<T>>?,
    private val selectedPeriodDate: T? = null,
    val backVisible: Boolean = false,
    val onBackClick : (() -> Unit)? = null,
    private val onDismiss : (() -> Unit)? = null,
    private val onClick : ((T) -> Unit)? = null
): BaseBottomSheetDialog(context) {

    /**
     * onDismiss runs after super.dismiss, so it comes after any item or back callback.
     */
    override fun dismiss() {
        super.dismiss()
        onDismiss?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setScrollableComposeContentView {

            // backVisible is passed on as the screen's isCancelable flag.
            RadioButtonListScreen(
                title = title,
                textStyle = titleTextStyle,
                items = list,
                isCancelable = backVisible,
                onBack = {
                    onBackClick?.invoke()
                    dismiss()
                },
                selectedValue = selectedPeriodDate,
                onItemSelected = {
                    onClick?.invoke(it)
                    dismiss()
                })
        }
    }

    companion object
}
