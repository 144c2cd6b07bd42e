/*
 * Runs navigation state collection for the loan application screen. Each time the owner reaches
 * the given lifecycle state, a fresh NavigationStateCollector consumes the flow. Collection is
 * cancelled when the lifecycle falls below that state.
 */
package com.dorvano.finance.gfloans.prensentation.application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import kotlinx.coroutines.flow.Flow

suspend fun collectNavigationState(
	owner: LifecycleOwner,
	state: Lifecycle.State,
	stateFlow: Flow<GFUIState<*>>,
	messageBoxHandler: UIStateHandler,
	loadingHandler: UIStateHandler,
	fragment: LoanApplicationFragment,
	errorHandler: UIStateHandler
) =
	owner.repeatOnLifecycle(state) {
		// Each restart builds a new collector tied to that restart's coroutine scope.
		stateFlow.collect(
			NavigationStateCollector(
				this,
				messageBoxHandler,
				loadingHandler,
				fragment,
				errorHandler
			)
		)
	}
