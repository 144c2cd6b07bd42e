/*
 * Makes the given model the sole entry of a snapshot state list, but only when no equal model is
 * already in it.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.components

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddGroupIfAbsentAction(
    private val list: SnapshotStateList<DashboardListModel>,
    private val model: DashboardListModel,
    private val scope: CoroutineScope
) {
    operator fun invoke() {
        // The check runs at call time, while the clear and add run later in the coroutine launched
        // on scope.
        if (!list.contains(model)) {
            scope.launch {
                list.clear()
                list.add(element = model)
            }
        }
    }
}
