/*
 * Wraps a model, a shared selection list and a coroutine scope into a no-argument callback that
 * swipe rows use as their start action.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

import androidx.compose.runtime.snapshots.SnapshotStateList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectModelAction(
    private val selectedItems: SnapshotStateList<DashboardListModel>,
    private val model: DashboardListModel,
    private val scope: CoroutineScope
) : () -> Unit {

    // Makes the model the only selected item, unless it is already selected
    private fun selectModel() {
        if (!selectedItems.contains(model)) {
            // The contains check runs at once, but the clearing and adding happen later in the
            // coroutine launched on the scope.
            scope.launch {
                selectedItems.clear()
                selectedItems.add(model)
            }
        }
    }

    override operator fun invoke() = selectModel()
}
