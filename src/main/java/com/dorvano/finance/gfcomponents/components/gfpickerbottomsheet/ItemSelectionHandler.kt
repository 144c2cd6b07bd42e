/*
 * Stores a selected picker model in Compose state, then passes it to the callback.
 */
package com.dorvano.finance.gfcomponents.components.gfpickerbottomsheet

import androidx.compose.runtime.MutableState

internal class ItemSelectionHandler(
    private val callback: (PickerModel) -> Unit,
    private val state: MutableState<PickerModel?>
) : (PickerModel) -> Unit {
    /**
     * Handles the selection of a picker model
     */
    override fun invoke(model: PickerModel) {
        // Set first so the callback, if it reads this state, sees the new model.
        state.value = model
        callback(model)
    }
}
