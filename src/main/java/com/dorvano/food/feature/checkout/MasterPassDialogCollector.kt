/*
 * Opens the activity's dialog for each non-null dialog data emission. The dialog number, token
 * value, authentication URL and callback from that data go into a single activity call.
 */
package com.dorvano.food.feature.checkout

import kotlinx.coroutines.flow.FlowCollector

internal class MasterPassDialogCollector(
    private val activity: FoodCheckoutActivity
) : FlowCollector<FoodCheckoutViewModel.MasterPassDialogData?> {
    override suspend fun emit(value: FoodCheckoutViewModel.MasterPassDialogData?) {
        handleMasterPassDialog(value)
    }

    private fun handleMasterPassDialog(data: FoodCheckoutViewModel.MasterPassDialogData?) {
        // A null emission opens no dialog.
        if (data != null) {
            activity.showMasterPassDialog(
                data.dialogNumber,
                data.tokenValue,
                data.authenticationUrl,
                data.callback
            )
        }
    }
}
