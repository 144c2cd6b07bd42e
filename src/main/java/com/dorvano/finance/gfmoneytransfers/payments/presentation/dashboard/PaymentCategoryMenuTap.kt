/*
 * Listens for taps and, only when expanded is exactly true, asks the view model to close the
 * category menu; a null or false value ignores the tap.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectCategoryMenuTap(
    expanded: Boolean?,
    viewModel: PaymentDashboardViewModel,
) {
    detectTapGestures(
        onTap = {
            if (expanded == true) {
                viewModel.setCategoryMenuExpanded(expanded = false)
            }
        },
    )
}
