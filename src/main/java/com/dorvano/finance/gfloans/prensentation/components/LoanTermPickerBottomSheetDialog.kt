/*
 * A bottom sheet that lets the user pick a loan term from a frequently used list and a full list.
 * onCreate turns both TermModel lists into PickerModel rows with a localized month label,
 * preselects the row matching selectedTerm, and hands everything to renderPickerScreen. Tapping a
 * row stores it in selectedItem and dismisses the sheet. dismiss then reports selectedItem through
 * onClose, so every call to dismiss yields the current selection or null.
 */
package com.dorvano.finance.gfloans.prensentation.components

import android.content.Context
import android.os.Bundle
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.dialog.BaseBottomSheetDialog
import com.dorvano.finance.gfloans.prensentation.application.TermModel

internal class LoanTermPickerBottomSheetDialog(
    context: Context,
    private val sheetHeaderTitle: String,
    private val priorityTerms: List<TermModel>,
    private val terms: List<TermModel>,
    val selectedTerm: Int,
    override val collapsedHeightRatio: Double = 0.54,
    val onClose: (Int?) -> Unit
) : BaseBottomSheetDialog(context) {

    override val expandedHeightRatio: Double = 1.0

    /**
     * This stays null until onCreate runs, and stays null if selectedTerm matches no row and
     * nothing is tapped.
     */
    private var selectedItem: PickerModel<Int>? = null

    override fun dismiss() {
        super.dismiss()
        // onClose runs after super.dismiss and receives the term Int of the stored row, or null.
        onClose(selectedItem?.item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setScrollableComposeContentView {
            val priorityTitle =
                stringLocalise("GF_LOANS_APPLICATION_FREQUENTLY_USED_TERMS")
            val priorityData =
                priorityTerms.map {
                    PickerModel(
                        item = it.term,
                        render = Pair(
                            stringLocaliseWithParameters(
                                "GF_LOANS_SIMULATION_MONTH_LABEL",
                                it.term.toString()
                            ),
                            getTypography()
                                .itemTextStyle
                                .copy(color = GFComposeColor.textColor)
                        )
                    )
                }
            val title = stringLocalise("GF_LOANS_APPLICATION_ALL_TERMS")
            val data = terms.map {
                PickerModel(
                    item = it.term,
                    render = Pair(
                        stringLocaliseWithParameters(
                            "GF_LOANS_SIMULATION_MONTH_LABEL",
                            it.term.toString()
                        ),
                        getTypography()
                            .itemTextStyle
                            .copy(color = GFComposeColor.textColor)
                    )
                )
            }
            // Prefer the match among all terms, fall back to the priority terms.
            selectedItem = data.firstOrNull { it.item == selectedTerm }
            // For example, when selectedTerm 12 is missing from terms but present in
            // priorityTerms, the priority row is preselected instead.
            selectedItem = selectedItem ?: priorityData.firstOrNull { it.item == selectedTerm }
            // A tap overwrites the preselection and closes the sheet, which calls onClose with the
            // tapped term.
            renderPickerScreen(sheetHeaderTitle, priorityTitle, priorityData, title, data, selectedItem) {
                selectedItem = it
                dismiss()
            }
        }
    }
}
