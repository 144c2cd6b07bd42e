/*
 * Acts as a selection function: saves the picked model into the shared state, then notifies the
 * callback.
 */
package com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet

import androidx.compose.runtime.MutableState

internal class ItemSelectionHandlerAlt(
    private val callback: (PickerModel) -> Unit,
    private val state: MutableState<PickerModel?>
) : (PickerModel) -> Unit {
    /**
     * Handles the selection of a picker model
     */
    override fun invoke(model: PickerModel) {
        // Order matters: the state updates before the callback runs.
        state.value = model
        callback(model)
    }
}
