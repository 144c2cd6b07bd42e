/*
 * Wraps a confirm callback as a no-argument function: each call reads the current option list from
 * the shared selection state and hands it to onConfirm.
 */
package com.dorvano.chatbot.main.presentation.components.multipleselection

import androidx.compose.runtime.MutableState
import com.dorvano.chatbot.main.domain.model.MultiSelectOptionUiModel

internal class MultipleSelectionConfirmAction(
    private val onConfirm: (List<MultiSelectOptionUiModel>) -> Unit,
    private val selectedState: MutableState<List<MultiSelectOptionUiModel>>
) : () -> Unit {
    override fun invoke(){
        onConfirm(selectedState.getSelectedOptions())
    }
}
