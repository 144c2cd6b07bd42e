/*
 * Shows a bottom sheet with a centered semibold title above a radio list of the given options,
 * passing the preselected option to the list. Tapping an option hands it to the callback right
 * away, then closes the sheet after a short pause. The pause only starts once the lifecycle is
 * resumed.
 */
package com.dorvano.finance.gfcomponents.components.optiondialog

import android.content.Context
import android.os.Bundle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.lifecycleScope

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.bottomsheet.SheetHeader
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

public class OptionDialog(
    context: Context,
    val title: TextWrapper,
    val showDivider: Boolean = false,
    val options: List<OptionItem>,
    val selectedOption: OptionItem? = null,
    val onOptionSelected: ((OptionItem) -> Unit)? = null,
) : BaseBottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContentView {
            // The callback runs before the dismiss is scheduled, so it gets the choice even if the
            // sheet never closes. Each tap starts its own dismiss coroutine.
            val itemSelect: (OptionItem) -> Unit = { item ->
                onOptionSelected?.invoke(item)
                lifecycleScope.launchOnResume {
                    // Keeps the sheet open for 300 ms after the tap before closing it.
                    delay(300)
                    // Skips the dismiss if the coroutine was cancelled by the time the delay ends.
                    if (isActive) {
                        dismiss()
                    }
                }
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SheetHeader(
                    title = title.asString(),
                    titleStyle = typography.sheetTitle.withSemiBold().copy(
                        color = GFComposeColor.headerTitle,
                        textAlign = TextAlign.Center
                    )
                )
                // Every selection goes through itemSelect, so reporting and dismissal stay tied
                // together.
                RadioOptionList(
                    list = options,
                    item = selectedOption,
                    showDivider = showDivider,
                    onSelected = itemSelect
                )
            }
        }
    }
}
