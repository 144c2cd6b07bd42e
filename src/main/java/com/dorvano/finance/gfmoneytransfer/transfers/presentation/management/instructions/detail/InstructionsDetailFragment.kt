/*
 * Hosts the Compose screen for an instruction's detail and turns the view model's two state flows
 * into progress visibility, message dialogs and navigation. The screen's IBAN click opens the IBAN
 * process screen, and its message-box requests go to showMessageBoxes. Choosing the dialog action
 * "INSTRUCTION_EXECUTE_CANCEL" asks the view model to execute the cancel. observer, started from
 * onViewCreated, collects initCancelFlow and executeCancelFlow only while the view is RESUMED and
 * marks each state handled after reacting. A successful cancel execution leads to the success
 * screen unless that state had already been handled.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions.detail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessReturnButtonTypes
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class InstructionsDetailFragment : Hilt_InstructionsDetailFragment() {
    /**
     * Scoped to this fragment, so both flows collected below come from the same view model
     * instance that the screen and executeCancel use.
     */
    private val viewModel by viewModels<InstructionsDetailViewModel>()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable() () -> Unit {
        return {
            InstructionsDetailScreen(
                viewModel = viewModel,
                ibanClick = {
                    safeNavigate(
                        InstructionsDetailFragmentDirections.actionInstructionsDetailFragmentToIbanProcessFragment(
                            iban = it,
                            from = "WITH_INSTRUCTION",
                            showHeader = true
                        )
                    )
                },
                onActionBoxes = ::showMessageBoxes
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observer()
    }

    /**
     * Only the cancel-execute action id is intercepted here; every other action falls through to
     * the base class handling.
     */
    override fun onActionSelected(
        dialog: GFDialogInterface?,
        messageBoxAction: MessageBoxAction
    ) {
        if (messageBoxAction.actionId == "INSTRUCTION_EXECUTE_CANCEL") {
            // The dialog can be null, in which case only the cancel request is sent; otherwise it
            // is closed before the view model starts the cancel.
            dialog?.dismiss()
            viewModel.executeCancel()
        } else {
            super.onActionSelected(dialog, messageBoxAction)
        }
    }

    private fun observer() {
        // Captured once so both collectors follow the view's lifecycle rather than the fragment's;
        // repeatOnLifecycle cancels collection when the view drops below RESUMED and starts it
        // again on resume.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.initCancelFlow.collect {
                    when (it) {
                        is GFUIState.Success<*> -> {
                            // Progress is hidden before any dialog appears, whether or not the
                            // success carries message boxes.
                            setVisible(false)
                            // Boxes that wait for an action go through showMessageBoxesThen, and
                            // the rest are shown directly; in all three cases, including no boxes
                            // at all, the state ends up marked handled.
                            it.messageBoxes?.let { messageBoxes ->
                                if (messageBoxes.any { box -> box.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        // No follow-up once the message boxes are closed
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                    it.isHandled = true
                                } else {
                                    showMessageBoxes(messageBoxes)
                                    it.isHandled = true
                                }
                            } ?: run {
                                it.isHandled = true
                            }
                        }

                        is GFUIState.Error -> {
                            // An unhandled error always reaches handleError. An error already
                            // marked handled is shown again only if it carries message boxes: one
                            // with boxes is displayed once more, one without is ignored.
                            if (it.isHandled) {
                                if (!it.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(it.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(it.error)
                            }
                            it.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // Loading toggles progress from showProgress, so a loading state with
                            // showProgress false hides it.
                            setVisible(it.showProgress)
                            it.isHandled = true
                        }

                        else -> {
                        }
                    }
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.executeCancelFlow.collect {
                    when (it) {
                        is GFUIState.Success<*> -> {
                            val instruction = it.data
                            val messageBoxes = it.messageBoxes
                            // The flag is copied before isHandled is set to true further down,
                            // because the callback given to showMessageBoxesThen can run after
                            // that assignment; reading it.isHandled there would then always skip
                            // navigation.
                            val successNavIsHandled = it.isHandled
                            setVisible(false)
                            messageBoxes?.let { messageBoxes ->
                                if (messageBoxes.any { box -> box.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!successNavIsHandled) {
                                                // The return buttons are sent as the ordinals of
                                                // RETURN_INSTRUCTIONS and RETURN_DASHBOARD, so
                                                // reordering that enum's entries changes which
                                                // buttons the success screen receives;
                                                // "ORDER_CANCEL" is passed with them.
                                                val action =
                                                    InstructionsDetailFragmentDirections.actionInstructionsDetailFragmentToSuccessFragment(
                                                        instruction,
                                                        listOf(
                                                            SuccessReturnButtonTypes.RETURN_INSTRUCTIONS.ordinal,
                                                            SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal
                                                        ).toIntArray(),
                                                        "ORDER_CANCEL"
                                                    )
                                                safeNavigate(action)
                                            }
                                        }
                                    }
                                    it.isHandled = true
                                } else {
                                    // Without waiting boxes, navigation happens first and the
                                    // boxes are shown right after it, not after they are closed.
                                    if (!successNavIsHandled) {
                                        val action =
                                            InstructionsDetailFragmentDirections.actionInstructionsDetailFragmentToSuccessFragment(
                                                instruction,
                                                listOf(
                                                    SuccessReturnButtonTypes.RETURN_INSTRUCTIONS.ordinal,
                                                    SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal
                                                ).toIntArray(),
                                                "ORDER_CANCEL"
                                            )
                                        safeNavigate(action)
                                    }
                                    showMessageBoxes(messageBoxes)
                                    it.isHandled = true
                                }
                            } ?: run {
                                // With no message boxes, only the success navigation runs, again
                                // guarded by the captured flag.
                                if (!successNavIsHandled) {
                                    val action =
                                        InstructionsDetailFragmentDirections.actionInstructionsDetailFragmentToSuccessFragment(
                                            instruction,
                                            listOf(
                                                SuccessReturnButtonTypes.RETURN_INSTRUCTIONS.ordinal,
                                                SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal
                                            ).toIntArray(),
                                            "ORDER_CANCEL"
                                        )
                                    safeNavigate(action)
                                }
                                it.isHandled = true
                            }
                        }

                        is GFUIState.Error -> {
                            // Same error rule as for initCancelFlow: an already handled error is
                            // shown again only when it carries message boxes.
                            if (it.isHandled) {
                                if (!it.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(it.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(it.error)
                            }
                            it.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // Progress follows showProgress, and the loading state is marked
                            // handled like the other states.
                            setVisible(it.showProgress)
                            it.isHandled = true
                        }

                        else -> {
                        }
                    }
                }
            }
        }
    }

    companion object
}
