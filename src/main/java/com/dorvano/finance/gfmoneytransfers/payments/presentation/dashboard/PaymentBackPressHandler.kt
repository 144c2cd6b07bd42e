/*
 * Waits one frame, then handles a back press. Search mode returns to the dashboard; otherwise a
 * true isCollapsed asks the view model to set the category menu not expanded. Only when neither
 * applies does the press reach the dispatcher.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.android.awaitFrame

internal suspend fun runBackPress(
    viewModel: PaymentDashboardViewModel,
    dispatcher: OnBackPressedDispatcher?,
    screenType: State<PaymentDashboardScreenType>,
    isCollapsed: State<Boolean>,
    isSuppressed: MutableState<Boolean>,
) {
    // Handle the back press on the next frame.
    awaitFrame()
    if (screenType.value == PaymentDashboardScreenType.SEARCH) {
        viewModel.setScreenType(PaymentDashboardScreenType.DASHBOARD)
    } else if (isCollapsed.value) {
        viewModel.setCategoryMenuExpanded(expanded = false)
    } else {
        dispatcher?.onBackPressed()
    }
    // Runs after every branch, including a null dispatcher, so the suppressed flag is always
    // cleared.
    isSuppressed.value = false
}
