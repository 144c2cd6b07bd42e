package com.dorvano.finance.gfloans.prensentation.application

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import com.dorvano.finance.gfloans.prensentation.components.LoanTermPickerBottomSheetDialog
import kotlinx.coroutines.android.awaitFrame

/**
 * @brief Show term picker
 *
 * @param context the context
 * @param title the title
 * @param priorityTerms the priority terms
 * @param terms the terms
 * @param selectedIndex the selected index
 * @param requestFocus the request focus
 * @param focusManager the focus manager
 * @param onSelected the on selected
 */
internal suspend fun showTermPicker(
    context: Context,
    title: String,
    priorityTerms: List<TermModel>,
    terms: List<TermModel>,
    selectedIndex: Int,
    requestFocus: Boolean,
    focusManager: FocusManager,
    onSelected: (Int) -> Unit
) {
    // With no terms, no dialog is built or shown.
    if (terms.isEmpty()) return

    // A null selection is passed to onSelected as Int.Unspecified (-1), not dropped.
    val dialog = LoanTermPickerBottomSheetDialog(
        context = context,
        sheetHeaderTitle = title,
        priorityTerms = priorityTerms,
        terms = terms,
        selectedTerm = selectedIndex,
        onClose = { newIndex ->
            onSelected(newIndex ?: Int.Unspecified)
        }
    )

    if (requestFocus) {
        focusManager.clearFocus()
        // Waiting one frame lets the cleared focus take effect before the sheet is shown.
        awaitFrame()
    }

    dialog.show()
}
