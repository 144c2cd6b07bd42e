/*
 * Routes each UI state to its handler while the lifecycle is at least lifecycleState. A Success
 * hides the loading indicator and opens the time-deposit success page with its
 * AccountSuccessModel, unless the state is already handled. If a blocking message box is present,
 * it opens that page only after the boxes are closed. Errors go to errorHandler, and Loading
 * toggles the indicator. Every state except EMPTY is marked consumed.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.domain.model.successpage.AccountSuccessModel
import com.dorvano.finance.gfacc.account.ui.accountcreation.currencyselection.AccountCreationFragmentDirections
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

/**
 * TimeDepositMaturityOptionsFragment UI state observer extension.
 *
 * Observes UI states while the lifecycle is at least in [lifecycleState] and
 * navigates to the success page once the account has been created.
 */
suspend fun TimeDepositMaturityOptionsFragment.observeUiState(
	lifecycleOwner: LifecycleOwner,
	lifecycleState: Lifecycle.State,
	uiStateFlow: Flow<GFUIState<*>>,
	messageBoxHandler: UIStateHandler,
	loadingHandler: UIStateHandler,
	fragment: TimeDepositMaturityOptionsFragment,
	errorHandler: UIStateHandler
) {
	lifecycleOwner.repeatOnLifecycle(lifecycleState) {
		uiStateFlow.collect { uiState ->
			when (uiState) {
				is GFUIState.Success -> {
					// These values are read into locals when the state arrives, so the deferred
					// callback below uses them rather than whatever the state holds later.
					val data = uiState.data
					val messageBoxes = uiState.messageBoxes
					val isHandled = uiState.isHandled
					loadingHandler.setVisible(false)
					// A single box with isWaitForAction is enough to delay navigation. If there
					// are no boxes, or none of them block, navigation happens immediately.
					if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
						// Navigation waits until the blocking message boxes are closed
						messageBoxHandler.showMessageBoxesThen(messageBoxes) {
							messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
								// The cast fails if data is not an AccountSuccessModel, but only
								// inside the deferred callback.
								val model = data as AccountSuccessModel
								if (!isHandled) {
									fragment.safeNavigate(
										AccountCreationFragmentDirections.timeDepositSuccessAction(
											model
										)
									)
								}
							}
						}
					} else {
						val model = data as AccountSuccessModel
						if (!isHandled) {
							fragment.safeNavigate(
								AccountCreationFragmentDirections.timeDepositSuccessAction(
									model
								)
							)
						}
						// Non-blocking boxes are shown after navigation has been requested.
						if (messageBoxes != null) {
							messageBoxHandler.showMessages(messageBoxes)
						}
					}
					// This runs at once, before any deferred navigation callback has run.
					uiState.setConsumed(true)
				}
				is GFUIState.Error -> {
					// A silent error with null or empty message boxes shows nothing and leaves the
					// loading indicator as it is.
					if (uiState.isSilent) {
						// Silent errors are shown only when they carry message boxes
						if (!uiState.error.messageBoxes.isNullOrEmpty()) {
							loadingHandler.setVisible(false)
							errorHandler.showError(uiState.error)
						}
					} else {
						loadingHandler.setVisible(false)
						errorHandler.showError(uiState.error)
					}
					uiState.setConsumed(true)
				}
				is GFUIState.Loading -> {
					// A single Loading state both shows and hides the indicator, depending on
					// isLoading.
					loadingHandler.setVisible(uiState.isLoading)
					uiState.setConsumed(true)
				}
				// EMPTY is ignored and is not marked consumed.
				GFUIState.EMPTY -> Unit
			}
		}
	}
}
