package com.dorvano.chatbot.main.presentation.components.multipleselection

import androidx.compose.runtime.MutableState
import com.dorvano.chatbot.main.domain.model.MultiSelectOptionUiModel

/**
 * Reads and writes the selected options held by the state.
 */
internal fun MutableState<List<MultiSelectOptionUiModel>>.getSelectedOptions(): List<MultiSelectOptionUiModel> = value

internal fun MutableState<List<MultiSelectOptionUiModel>>.setSelectedOptions(options: List<MultiSelectOptionUiModel>) {
    value = options
}
