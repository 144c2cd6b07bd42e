/*
 * Shows the credit card number verification screen in Compose and reacts to the view model's
 * card-number state. The screen gets a callback that reads the current model and navigates to the
 * payment process destination with the receiver name. onViewCreated sends a screen-view analytics
 * event, then starts collecting state, and collection restarts each time the view resumes. Each
 * emission is marked handled so that a replayed state does not update the model twice.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.payments.PaymentNavGraphDirections
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfers.payments.domin.analytics.PaymentAnalyticScreens
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.creditcardpayment.CreditCardPaymentVerifyCardNoModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreditCardPaymentFragment : Hilt_CreditCardPaymentFragment() {
	private val viewModel: CreditCardPaymentViewModel by viewModels()

	override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
		return {
			CreditCardPaymentScreen(viewModel) {

				// Reads the value when the callback fires, not when the screen was composed, so
				// the navigation arguments match the model at that moment.
				val model: CreditCardPaymentVerifyCardNoModel = viewModel.modelFlow.value

				safeNavigate(
					PaymentNavGraphDirections.actionToCreditCardPaymentProcessFragment(
						receiverName = model.receiverName ?: "",
						screenType = PaymentAnalyticScreens.CREDIT_CARD_INIT.value,
					)
				)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Sent on every view creation, so recreating the view, such as on return from the back
		// stack, reports the screen view again.
		send(PaymentAnalyticScreenEvents.viewedOtherCardVerifyScreen(viewModel.fragmentArgs.screenSource))
		observer()
	}

	private fun observer() {
		val flow: StateFlow<GFUIState<CreditCardPaymentVerifyCardNoModel>> = viewModel.state
		val owner = viewLifecycleOwner
		// Collect the card-number state only while the view is resumed
		owner.lifecycleScope.launch {
			// Collection stops when the view drops below resumed and restarts on resume, and the
			// StateFlow then re-emits its current value. That replay is why each branch checks and
			// sets isHandled.
			owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
				flow.collect { state ->
					when (state) {
						GFUIState.EMPTY -> Unit
						is GFUIState.Loading -> {
							setVisible(state.showProgress)
							state.isHandled = true
						}

						is GFUIState.Success -> {
							val model: CreditCardPaymentVerifyCardNoModel = state.data
							val messageBoxes: List<MessageBox>? = state.messageBoxes
							// Captured before the flag is set below, so the deferred message-box
							// callback still knows whether this state was new when it arrived.
							val isHandled: Boolean = state.isHandled

							setVisible(false)
							if (messageBoxes != null) {
								if (messageBoxes.any { it.isWaitForAction }) {
									// If any message box has waitForAction, wait for user interaction
									showMessageBoxesThen(messageBoxes) {
										viewLifecycleOwner.lifecycleScope.launchOnResume {
											if (!isHandled) viewModel.updateCardNoModel(model)
										}
									}
									state.isHandled = true
								} else {
									// If no waitForAction, update model immediately and show message boxes
									if (!isHandled) viewModel.updateCardNoModel(model)
									showMessageBoxes(messageBoxes)
									state.isHandled = true
								}
							} else {
								// No message boxes, update model immediately
								if (!isHandled) viewModel.updateCardNoModel(model)
								state.isHandled = true
							}
						}

						is GFUIState.Error -> {
							val error: GFException = state.error
							val isHandled: Boolean = state.isHandled

							// An already handled error is shown again only when it carries message
							// boxes, so those boxes reappear after each resume while a plain error
							// is shown once.
							if (!isHandled || !error.messageBoxes.isNullOrEmpty()) {
								setVisible(false)
								handleError(error)
							}

							state.isHandled = true
						}
					}
				}
			}
		}
	}
}
