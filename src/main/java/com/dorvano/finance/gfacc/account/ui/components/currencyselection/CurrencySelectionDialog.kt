/*
 * Shows a bottom sheet dialog whose Compose content renders the given selection data and reports a
 * tapped row. A tap hands the row to the optional callback, then dismisses the dialog.
 */
package com.dorvano.finance.gfacc.account.ui.components.currencyselection

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.dorvano.finance.gfcomponents.components.account.currencyselection.CurrencyRowData
import com.dorvano.finance.gfcomponents.components.account.currencyselection.GFCurrencySelectionViewData
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog

class CurrencySelectionDialog(
    context: Context,
    private val data: GFCurrencySelectionViewData,
    val onButtonClicked: ((CurrencyRowData) -> Unit)? = null,
) : BaseBottomSheetDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContentView {
            Content()
        }
        // Tapping outside cancels the sheet without invoking onButtonClicked.
        setCanceledOnTouchOutside(true)
    }

    @Composable
    private fun Content() {
        CurrencySelectionBottomSheet(
            data = data,
            onItemClick = ::handleRowClick,
        )
    }

    private fun handleRowClick(row: CurrencyRowData) {
        // The callback runs before dismiss; a null callback just closes the dialog.
        onButtonClicked?.invoke(row)
        dismiss()
    }
}
