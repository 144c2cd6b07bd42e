/*
 * Connects BNPL fragments to the host activity's shared view model: dialog actions, message-box
 * display and UI-state collection all go through `bnplViewModel`, so nothing BNPL-specific happens
 * when the activity does not provide one. In the SDK flow, dialog actions can reset the model,
 * report an exception and close the activity, or forward eligibility results. Incoming message
 * boxes are either swapped for stored boxes by risk code or restyled. `onStart2` collects the
 * model's `uiState` while the view is resumed and marks each state's `isHandled` flag, so a state
 * seen again on a later resume is not treated as new.
 */
package com.dorvano.finance.gfbnpl.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.MessageBoxScreenType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.isFraud
import com.dorvano.finance.gfbase.extensions.isProhibited
import com.dorvano.finance.gfbase.extensions.isSessionExpired
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.FragmentUIStateHandler
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.viewLifecycleOwner
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsTrackEvents
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.parseBooleanString
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/***
 * BNPLFragmentUiStateHandler:
 *
 * Interface handling common UI state behaviors for BNPL feature fragments.
 * It extends [FragmentUIStateHandler] with BNPL-specific message box handling
 * and dialog action interpretation.
 *
 */
interface BNPLFragmentUiStateHandler : FragmentUIStateHandler {

    companion object

    /**
     * Convenience accessor for the host activity's [BNPViewModelContract],
     * available when the activity implements [BNPLActivityContract].
     */
    val bnplViewModel: BNPViewModelContract?
        get() = (getActivity() as? BNPLActivityContract)?.bnplViewModel

    /**
     * Handles a [MessageBoxAction] triggered by a [GFDialogInterface] interaction.
     *
     * If the ViewModel flow is of [BNPLFlowType.SDK], this function processes actions like:
     * - Updated view requests
     * - Exit flows
     * - BNPL eligibility
     *
     * @param dialog The currently shown dialog interface.
     * @param messageBoxAction The action triggered by the user.
     */
    override fun onActionSelected(
        dialog: GFDialogInterface?,
        messageBoxAction: MessageBoxAction
    ) {
        // Handling dialog actions for pl-sdk flow
        if (bnplViewModel?.flowType == BNPLFlowType.SDK) {
            // Branches are tried in order, so the two exact action ids win over the parameter
            // check below. Those two return early and skip the base handler, while the eligibility
            // branch falls through to it.
            when {
                // The dialog is dismissed before `reset()`, and the early return keeps the base
                // handler from also acting on this action.
                messageBoxAction.actionId == "BNPL_GET_UPDATED_VIEW" -> {
                    dialog?.dismiss()
                    bnplViewModel?.reset()
                    return
                }

                // Closes the flow after reporting the outcome; `finish()` runs even when no view
                // model is available.
                messageBoxAction.actionId == "BNPL_EXIT" -> {
                    dialog?.dismiss()
                    bnplViewModel?.let { vm ->
                        val eligible = messageBoxAction.parameters
                            ?.firstOrNull { it.key == "bnpl_eligible" }
                            ?.value?.parseBooleanString()
                        // A missing key yields `null` for `eligible` or `selectable`, an empty
                        // message, and the code `"SYSTEM_ERROR"`. For example, parameters holding
                        // only `bnpl_code="X"` produce `sendException(null, null, "", "X")`.
                        val selectable = messageBoxAction.parameters
                            ?.firstOrNull { it.key == "bnpl_selectable" }
                            ?.value?.parseBooleanString()
                        val message = messageBoxAction.parameters
                            ?.firstOrNull { it.key == "bnpl_message" }
                            ?.value ?: ""
                        val code = messageBoxAction.parameters
                            ?.firstOrNull { it.key == "bnpl_code" }
                            ?.value ?: "SYSTEM_ERROR"
                        vm.sendException(eligible, selectable, message, code)
                    }
                    getActivity()?.finish()
                    return
                }

                // `orFalse` treats a null parameter list as no match. One of the two keys is
                // enough, and the absent key is forwarded as `null`.
                messageBoxAction.parameters?.any { param ->
                    param.key == "bnpl_eligible" || param.key == "bnpl_selectable"
                }.orFalse() -> {
                    bnplViewModel?.let { vm ->
                        vm.onEligibilityResult(
                            eligible = messageBoxAction.parameters
                                ?.firstOrNull { it.key == "bnpl_eligible" }
                                ?.value?.parseBooleanString(),
                            selectable = messageBoxAction.parameters
                                ?.firstOrNull { it.key == "bnpl_selectable" }
                                ?.value?.parseBooleanString()
                        )
                    }
                }
            }
        }
        // Reached for non-SDK flows, for unmatched actions and after the eligibility branch.
        super.onActionSelected(dialog, messageBoxAction)
    }


    /**
     * Entry point to show and process one or more message boxes.
     *
     * @param messageBoxes List of [MessageBox] items to display.
     */
    override fun showMessageBoxes(messageBoxes: List<MessageBox>) {
        // Launched in the view's lifecycle scope, so pending display work is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Shows the stored message box for the given code, falling back to the original ones
            suspend fun showErrorMessageBox(exceptionCode: String) {
                // A stored box for the code replaces the whole incoming list with that one box.
                // With no view model, store or entry, the original boxes are shown unchanged.
                val message = bnplViewModel?.messageBoxStore?.getMessageBox(exceptionCode)?.let {
                    mutableListOf(it)
                } ?: messageBoxes
                super.showMessageBoxes(message)
            }

            if (bnplViewModel?.flowType == BNPLFlowType.SDK) {
                // Checks run in priority order: a list holding both a fraud box and a
                // session-expired box takes only the fraud branch.
                when {
                    messageBoxes.any { it.isFraud } -> {
                        bnplViewModel?.analyticsConfigurations?.let {
                            BNPLAnalyticsTrackEvents.fraudFail(it).send()
                        }
                        // The remembered session is forgotten and the exception is reported with
                        // eligible and selectable both false before the stored fraud box is shown.
                        sessionManager.get().forgetMe()
                        bnplViewModel?.sendException(false, false)
                        showErrorMessageBox("RL-FRAUD")
                    }
                    messageBoxes.any { it.isProhibited } -> {
                        sessionManager.get().forgetMe()
                        bnplViewModel?.sendException(false, false)
                        showErrorMessageBox("RL-PROHIBITED")
                    }
                    // An expired session only logs out and shows its box; no exception is reported
                    // to the view model.
                    messageBoxes.any { it.isSessionExpired } -> {
                        sessionManager.get().logout()
                        showErrorMessageBox("RL-SESSION-EXPIRED")
                    }
                    else -> {
                        // In the SDK flow, full-screen boxes are shown as long bottom sheets, and
                        // every other field and screen type is kept through `copy`.
                        val updatedMessageBoxes = messageBoxes.map {
                            it.copy(
                                screenType = if (it.screenType == MessageBoxScreenType.FULLSCREEN) {
                                    MessageBoxScreenType.LONGBOTTOMSHEET
                                } else {
                                    it.screenType
                                }
                            )
                        }
                        super.showMessageBoxes(updatedMessageBoxes.toMutableList())
                    }
                }
            } else {
                // Outside the SDK flow, boxes pass to the base handler unchanged.
                super.showMessageBoxes(messageBoxes)
            }
        }
    }

    /**
     * Collects the shared ViewModel's UI state while the view is resumed,
     * updating loading, message boxes and errors accordingly.
     */
    override fun onStart2() {
        super.onStart2()
        // With no view model, no state is collected.
        bnplViewModel?.let {
            val uiState = it.uiState
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection restarts each time the view reaches RESUMED and stops when it drops
                // below it, so the current state may be delivered again. That is why every branch
                // sets `isHandled`.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    uiState.collect { state ->
                        when (state) {
                            is GFUIState.Success<*> -> {
                                val data = state.data
                                val messageBoxes = state.messageBoxes
                                val isHandled = state.isHandled
                                // Any success hides the progress indicator, whether or not it
                                // carries boxes.
                                setVisible(false)
                                if (messageBoxes != null) {
                                    // If at least one box waits for a user action, finishing is
                                    // deferred until the boxes are done and the view is resumed
                                    // again.
                                    if (messageBoxes.any { messageBox ->
                                            messageBox.isWaitForAction
                                        }) {
                                        showMessageBoxesThen(messageBoxes) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                if (!isHandled) {
                                                    getActivity()?.finish()
                                                }
                                            }
                                        }
                                        state.isHandled = true
                                    } else {
                                        // Without waiting boxes, finishing is requested first and
                                        // the boxes are still passed for display.
                                        if (!isHandled) {
                                            getActivity()?.finish()
                                        }
                                        showMessageBoxes(messageBoxes)
                                        state.isHandled = true
                                    }
                                } else {
                                    if (!isHandled) {
                                        getActivity()?.finish()
                                    }
                                    state.isHandled = true
                                }

                            }

                            is GFUIState.Error -> {
                                // An error that carries non-empty message boxes is handled again
                                // on every delivery, even when already marked handled. An error
                                // without boxes is handled only once.
                                if (!state.isHandled || state.error.messageBoxes?.isNotEmpty().orFalse()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                                state.isHandled = true
                            }

                            is GFUIState.Loading -> {
                                // Loading states show or hide progress according to their own
                                // `showProgress` flag.
                                setVisible(state.showProgress)
                                state.isHandled = true
                            }

                            else -> Unit
                        }

                    }

                }
            }

        }
    }

}
