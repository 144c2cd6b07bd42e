/*
 * Handles a back press on the dashboard. In the SEARCH screen type it switches the view model back
 * to DASHBOARD; in any other type it passes the press on to the dispatcher. In both cases it then
 * clears searchActive.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.TransferDashboardScreenType
import kotlinx.coroutines.android.awaitFrame

internal class TransfersDashboardBackPressEffect(
    private val model: TransferDashboardViewModel,
    private val dispatcher: OnBackPressedDispatcher?,
    private val dashboardScreenType: State<TransferDashboardScreenType>,
    private val searchActive: MutableState<Boolean>
) {

    suspend fun run() {
        // Suspend until the next frame before handling the back press.
        awaitFrame()
        // The screen type is read after the frame wait, so the decision uses the value current at
        // that moment.
        if (dashboardScreenType.value == TransferDashboardScreenType.SEARCH) {
            model.setScreenType(TransferDashboardScreenType.DASHBOARD)
        } else {
            // With a null dispatcher nothing is passed on, but searchActive is still cleared
            // below.
            dispatcher?.onBackPressed()
        }
        searchActive.value = false
    }
}
