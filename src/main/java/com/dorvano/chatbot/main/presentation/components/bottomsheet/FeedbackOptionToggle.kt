/*
 * Click handler that adds its option to the selected options if absent and removes it if present.
 */
package com.dorvano.chatbot.main.presentation.components.bottomsheet

import androidx.compose.runtime.MutableState

internal class FeedbackOptionToggle(
    private val option: String,
    private val selectedOptionsState: MutableState<List<String>>,
) : () -> Unit {
    override fun invoke() {
        // A second call with the same option undoes the first call's change to membership.
        if (selectedOptionsState.getSelectedOptions().contains(option)) {
            selectedOptionsState.setSelectedOptions(selectedOptionsState.getSelectedOptions() - option)
        } else {
            selectedOptionsState.setSelectedOptions(selectedOptionsState.getSelectedOptions() + option)
        }
    }
}
