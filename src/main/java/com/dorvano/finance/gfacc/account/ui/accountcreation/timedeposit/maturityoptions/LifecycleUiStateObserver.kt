/*
 * Collects the given UI state flow again each time lifecycleOwner reaches lifecycleState, and
 * hands every emitted state to a LifecycleUiStateCollector built with the three handlers and the
 * fragment.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

/**
 * TimeDepositMaturityOptionsFragment lifecycle-aware UI state observer wrapper.
 */
suspend fun TimeDepositMaturityOptionsFragment.observeLifecycleUiState(
	lifecycleOwner: LifecycleOwner,
	lifecycleState: Lifecycle.State,
	uiStateFlow: Flow<GFUIState<*>>,
	messageBoxHandler: UIStateHandler,
	loadingHandler: UIStateHandler,
	fragment: TimeDepositMaturityOptionsFragment,
	errorHandler: UIStateHandler
) {
	// repeatOnLifecycle cancels this block when the lifecycle drops below lifecycleState, restarts
	// it on return, and suspends the caller until the lifecycle is destroyed.
	lifecycleOwner.repeatOnLifecycle(lifecycleState) {
		uiStateFlow.collect(
			LifecycleUiStateCollector(
				this,
				messageBoxHandler = messageBoxHandler,
				loadingHandler = loadingHandler,
				fragment = fragment,
				errorHandler = errorHandler
			)
		)
	}
}
