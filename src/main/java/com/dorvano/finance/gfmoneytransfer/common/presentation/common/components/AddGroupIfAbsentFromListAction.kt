/*
 * Replaces every entry of a snapshot state list with one model, skipping the replacement when the
 * list already contains an equal model.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddGroupIfAbsentFromListAction(
    private val list: SnapshotStateList<DashboardListModel>,
    private val model: DashboardListModel,
    private val scope: CoroutineScope
) {
    operator fun invoke() {
        if (!list.contains(model)) {
            scope.launch {
                // Clearing before adding leaves exactly one element, so [a, b] becomes [model].
                list.clear()
                list.add(element = model)
            }
        }
    }
}
