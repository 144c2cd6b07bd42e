/*
 * Keeps the shared list of chosen options in step with per-option counts. Entries are matched by
 * optionIdValue, and the result goes back to the state as a new list.
 */
package com.dorvano.chatbot.main.presentation.components.multipleselection

import androidx.compose.runtime.MutableState
import com.dorvano.chatbot.main.domain.model.MultiSelectOptionUiModel

internal class MultipleSelectionUpdater(
    private val selectedState: MutableState<List<MultiSelectOptionUiModel>>
){
    // A count of 0 removes the option, any other count adds or updates it
    fun updateSelection(item: MultiSelectOptionUiModel, i: Int){
        val updated = selectedState.getSelectedOptions().toMutableList()
        if(i == 0){
            updated.removeIf { it.optionIdValue == item.optionIdValue }
        } else {
            // With [A×2] in the list, updateSelection(A, 5) gives [A×5], while updateSelection(B,
            // 1) appends B×1, so an id already present is updated and not added again.
            val idx = updated.indexOfFirst { it.optionIdValue == item.optionIdValue }
            if(idx != -1){
                updated[idx] = updated[idx].copy(selectedCount = i)
            } else {
                updated.add(item.copy(selectedCount = i))
            }
        }
        selectedState.setSelectedOptions(updated.toList())
    }
}
