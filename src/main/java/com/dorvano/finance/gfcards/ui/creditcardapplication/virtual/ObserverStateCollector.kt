/*
 * Collects a flow of GFUIState values while the owner's lifecycle is at least lifecycleState and
 * drives the card-settings screen from it. A Success holding a
 * VirtualCreditCardSetCardSettingsModel leads, once per unhandled state, either to navigation to
 * the agreement screen or to viewModel.approveAgreement. When any message box waits for an action,
 * that step is handed to messageBoxHandler as a success action instead of running at once. Error
 * and Loading states only drive the loading and error handlers, and every recognised state is
 * marked isHandled.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.virtualCreditCardApplication.VirtualCreditCardSetCardSettingsModel
import com.dorvano.finance.gfcore.extensions.launchOnResume
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

class ObserverStateCollector(
    private val owner: LifecycleOwner,
    private val lifecycleState: Lifecycle.State,
    private val flow: Flow<GFUIState<*>?>,
    private val messageBoxHandler: UIStateHandler,
    private val loadingHandler: UIStateHandler,
    private val fragment:VirtualCreditCardApplicationSettingFragment,
    private val errorHandler: UIStateHandler,
) {
    /**
     * Each time the lifecycle drops below lifecycleState the collection is cancelled, and it
     * starts again when the lifecycle returns; the call suspends until the owner is destroyed.
     */
    suspend operator fun invoke() {
        owner.repeatOnLifecycle(lifecycleState) {
            flow.collect { uiState ->
                when (uiState) {
                    is GFUIState.Success -> {
                        val data = uiState.data
                        val messageBoxes = uiState.messageBoxes
                        // handled is read before any branch sets isHandled, so both the deferred
                        // callback and the immediate branches see the value the state had on
                        // arrival. A state collected again after being marked still shows or
                        // registers its message boxes, but skips navigation and approval.
                        val handled = uiState.isHandled
                        loadingHandler.isVisible(false)
                        if (messageBoxes != null) {
                            // One waiting box is enough to take the deferred path; for example,
                            // two boxes where only the second has isWaitForAction still defer the
                            // agreement step.
                            val waitForAction = messageBoxes.any { it.isWaitForAction }
                            if (waitForAction) {
                                // The agreement step is passed to withSuccessAction as a callback,
                                // and inside it is further launched through launchOnResume on the
                                // handler's view lifecycle scope.
                                messageBoxHandler.withSuccessAction(messageBoxes) {
                                    // The success action waits until the view lifecycle is resumed.
                                    messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        (data as VirtualCreditCardSetCardSettingsModel?).run {
                                            if (!handled) {
                                                // Anything other than showAgreement == true goes to
                                                // approveAgreement. data must be a non-null
                                                // VirtualCreditCardSetCardSettingsModel here, or the
                                                // cast or !! throws.
                                                if (this!!.showAgreement == true){
                                                    fragment.safeNavigate(
                                                        VirtualCreditCardApplicationSettingFragmentDirections.actionVirtualCreditCardApplicationToAgreement(
                                                            "VIRTUAL",
                                                            null,this.applicationNo
                                                        )
                                                    )

                                                }else {
                                                    fragment.viewModel.approveAgreement(this.applicationNo, null)
                                                }
                                            }
                                        }
                                    }
                                }
                                // isHandled is set right after the callback is registered, so if
                                // this state is collected again, the callback registered then
                                // captures handled as true and does nothing.
                                uiState.isHandled = true
                            } else {
                                (data as VirtualCreditCardSetCardSettingsModel?).run {
                                    if (!handled) {
                                        if (this!!.showAgreement == true){
                                            fragment.safeNavigate(
                                                VirtualCreditCardApplicationSettingFragmentDirections.actionVirtualCreditCardApplicationToAgreement(
                                                    "VIRTUAL",
                                                    null,this.applicationNo
                                                )
                                            )

                                        }else {
                                            fragment.viewModel.approveAgreement(this.applicationNo, null)
                                        }
                                    }
                                }
                                messageBoxHandler.show(messageBoxes)
                                uiState.isHandled = true
                            }
                        } else {
                            (data as VirtualCreditCardSetCardSettingsModel?).run {
                                if (!handled) {
                                    if (this!!.showAgreement == true){
                                        fragment.safeNavigate(
                                            VirtualCreditCardApplicationSettingFragmentDirections.actionVirtualCreditCardApplicationToAgreement(
                                                "VIRTUAL",
                                                null,this.applicationNo
                                            )
                                        )

                                    }else {
                                        fragment.viewModel.approveAgreement(this.applicationNo, null)
                                    }
                                }
                            }
                            uiState.isHandled = true
                        }
                    }

                    is GFUIState.Error -> {
                        // A repeated Error is shown again only when it has a non-empty
                        // messageBoxes list, while a fresh Error always hides loading and goes to
                        // handleError.
                        if (uiState.isHandled)
                            uiState.error.messageBoxes?.let {
                                if (it.isNotEmpty()) {
                                    loadingHandler.isVisible(false)
                                    errorHandler.handleError(uiState.error)
                                }
                            }
                        else {
                            loadingHandler.isVisible(false)
                            errorHandler.handleError(uiState.error)
                        }
                        // Both paths mark the state, so a later collection of the same Error takes
                        // the message-box check above.
                        uiState.isHandled = true
                    }

                    is GFUIState.Loading -> {
                        // Loading only sets visibility from showProgress; a following Success or
                        // Error hides the indicator again.
                        loadingHandler.isVisible(uiState.showProgress)
                        uiState.isHandled = true
                    }

                    else -> {}
                }
            }
        }
    }
}
