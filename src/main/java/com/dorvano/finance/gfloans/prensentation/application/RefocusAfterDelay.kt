package com.dorvano.finance.gfloans.prensentation.application

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * @brief Refocus focus after delay
 *
 * @param focusRequested the focus requested
 * @param scrollRequested the scroll requested
 * @param focusRequester the focus requester
 * @param viewModel the view model
 * @param uiState the ui state
 */
internal suspend fun refocusAfterDelay(
    focusRequested: Boolean,
    scrollRequested: Boolean,
    focusRequester: FocusRequester,
    viewModel: LoanApplicationViewModel,
    uiState: LoanApplicationUiState
) {
    // If both flags are false, nothing runs and the loader stays as it is.
    if (focusRequested || scrollRequested) {
        // Waits 50 ms before asking for focus; the loader is hidden only after that.
        delay(50)
        focusRequester.requestFocus()
        viewModel.hideLoader()
        uiState.isFocusEnabled = false
    }
}
