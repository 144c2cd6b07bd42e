/*
 * Opens a bottom-sheet term picker, preselects the entry whose item matches the current term, and
 * forwards the picked value to a callback. The items list only gates the launch, and nothing opens
 * when it is empty; the sheet itself lists priorityTerms and terms.
 */
package com.dorvano.finance.gfloans.prensentation.simulation.loans

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import com.dorvano.finance.gfloans.prensentation.application.Unspecified
import com.dorvano.finance.gfloans.prensentation.components.PickerModel
import com.dorvano.finance.gfloans.prensentation.components.TermPickerBottomSheetDialog
import kotlinx.coroutines.android.awaitFrame

internal suspend fun launchTermPickerState(
    items: List<PickerModel<*>>,
    terms: List<PickerModel<*>>,
    priorityTerms: List<PickerModel<*>>,
    context: Context,
    sheetHeaderTitle: String,
    priorityTermTitle: String,
    termTitle: String,
    shouldClearFocus: Boolean,
    focusManager: FocusManager,
    selectedTerm: Int,
    onTermSelected: (Int) -> Unit,
) {
    if (items.isEmpty()) return
    // Regular terms are searched before priority ones, so a value in both lists preselects the
    // regular entry; entries whose item isn't an Int never match, and no match passes null.
    val selectedModel =
        terms.firstOrNull { (it.item as? Int) == selectedTerm }
            ?: priorityTerms.firstOrNull { (it.item as? Int) == selectedTerm }
    val picker =
        TermPickerBottomSheetDialog(
            context,
            sheetHeaderTitle,
            priorityTermTitle,
            priorityTerms,
            termTitle,
            terms,
            selectedModel,
        ) {
            notifyTermSelected(
                onSelected = onTermSelected,
                value = it,
            )
        }
    // Focus is cleared only on request; otherwise the sheet opens at once without waiting a frame.
    if (shouldClearFocus) {
        focusManager.clearFocus()
        // Wait one frame so the focus change settles before the sheet opens
        awaitFrame()
    }
    picker.show()
}

private fun notifyTermSelected(
    onSelected: (Int) -> Unit,
    value: Int?,
) {
    // A cleared selection arrives as null and becomes Int.Unspecified. Callers therefore
    // always receive an Int.
    if (value == null) {
        onSelected(Int.Unspecified)
    } else {
        onSelected(value)
    }
}
