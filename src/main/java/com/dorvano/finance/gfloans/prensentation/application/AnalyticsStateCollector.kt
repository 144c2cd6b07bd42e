/*
 * Turns each loan application UI state into loading visibility, error display, message boxes and a
 * product-list screen analytics event. The state's isHandled flag is read before the collector
 * sets it, so the event is sent only for states that arrive unhandled. A state replayed after a
 * lifecycle restart therefore sends nothing again. Blocking message boxes postpone the event until
 * they are dismissed.
 */
package com.dorvano.finance.gfloans.prensentation.application

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import com.dorvano.finance.gfloans.domain.model.application.products.LoanProductListModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class AnalyticsStateCollector(
	private val scope: CoroutineScope,
	private val messageBoxHandler: UIStateHandler,
	private val loadingHandler: UIStateHandler,
	private val fragment: LoanApplicationFragment,
	private val errorHandler: UIStateHandler
) : FlowCollector<GFUIState<*>> {

	override suspend fun emit(value: GFUIState<*>) {
		when (value) {
			// EMPTY is ignored and is not marked handled.
			GFUIState.EMPTY -> Unit
			is GFUIState.Loading -> {
				loadingHandler.isVisible = value.showProgress
				value.isHandled = true
			}

			is GFUIState.Error -> {

				// A handled error without message boxes is not shown again. Any error that carries
				// message boxes goes to the error handler even when it is replayed.
				if (value.isHandled && value.error.messageBoxes.isNullOrEmpty()) {
					value.isHandled = true
					return
				} else {
					loadingHandler.isVisible = false
					errorHandler.handleError(value.error)
					value.isHandled = true
				}
			}

			is GFUIState.Success<*> -> {
				val data = value.data
				val messageBoxes = value.messageBoxes
				// Captured before isHandled is set to true below, so the deferred callback still
				// sees the value the state arrived with.
				val isHandled = value.isHandled
				loadingHandler.isVisible = false
				if (messageBoxes != null) {
					if (messageBoxes.any { it.isWaitForAction }) {
						// Defer the screen event until the blocking message boxes are dismissed
						messageBoxHandler.showMessageBoxesThen(messageBoxes) {
							// Launched on the view lifecycle scope once it is resumed, not on this
							// collector's scope.
							messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
								val productListModel = data as LoanProductListModel?
								if (isHandled.not()) {
									LoanAnalyticScreenEvents.productListScreen(
										fragment.viewModel.getApplicationId(),
										productListModel!!.mixpanelFormattedInterestRate.orEmpty()
									).send()
								}
							}
						}

						value.isHandled = true
						return
					} else {
						val productListModel = data as LoanProductListModel?
						if (isHandled.not()) {
							LoanAnalyticScreenEvents.productListScreen(
								fragment.viewModel.getApplicationId(),
								productListModel!!.mixpanelFormattedInterestRate.orEmpty()
							).send()
						}

						// Non-blocking boxes are shown only after the event has been sent.
						messageBoxHandler.showMessageBoxes(messageBoxes)
						value.isHandled = true
					}
				} else {
					val productListModel = data as LoanProductListModel?
					if (isHandled.not()) {
						LoanAnalyticScreenEvents.productListScreen(
							fragment.viewModel.getApplicationId(),
							productListModel!!.mixpanelFormattedInterestRate.orEmpty()
						).send()
					}
					value.isHandled = true
				}
			}
		}
	}
}
