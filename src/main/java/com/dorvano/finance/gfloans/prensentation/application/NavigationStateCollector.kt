/*
 * Turns each loan application UI state into loading visibility, error display, message boxes and
 * navigation to the result screen with the saved application model. Navigation happens only when
 * the state arrives unhandled, so a replayed state does not navigate again. Blocking message boxes
 * delay navigation until they are dismissed.
 */
package com.dorvano.finance.gfloans.prensentation.application

import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfloans.domain.model.application.save.LoanSaveApplicationModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class NavigationStateCollector(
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
				// A handled error is dropped unless it carries message boxes.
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
				// Snapshot taken before isHandled becomes true, so the deferred navigation still
				// runs for a fresh state.
				val isHandled = value.isHandled
				loadingHandler.isVisible = false
				if (messageBoxes != null) {
					if (messageBoxes.any { it.isWaitForAction }) {
						messageBoxHandler.showMessageBoxesThen(messageBoxes) {
							messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
								val submissionModel = data as LoanSaveApplicationModel?
								if (isHandled.not()) {
									fragment.navigateToResult(submissionModel)
								}
							}
						}

						value.isHandled = true
						return
					} else {
						val submissionModel = data as LoanSaveApplicationModel?
						if (isHandled.not()) {
							// Navigation is triggered before any non-blocking boxes are shown.
							fragment.navigateToResult(submissionModel)
						}
						messageBoxHandler.showMessageBoxes(messageBoxes)
						value.isHandled = true
					}
				} else {
					// A null data value is passed on to navigateToResult as null.
					val submissionModel = data as LoanSaveApplicationModel?
					if (isHandled.not()) {
						fragment.navigateToResult(submissionModel)
					}
					value.isHandled = true
				}
			}
		}
	}
}
