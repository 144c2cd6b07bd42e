/*
 * Hosts the statement-date-change screen, rendered in Compose from the view model, and reacts to
 * three view model state streams: constants, confirmation and settings. On view creation, one
 * collector per stream runs while the view is at least resumed and restarts each time it resumes
 * again. Each collector hides or shows progress, hands errors to handleError and shows any message
 * boxes. A confirmation success shows a dialog whose button calls submitSettingsUpdate, and a
 * settings success navigates to the success page. The mutable isHandled flag on each state keeps
 * one-time effects from repeating when the same state arrives again after a restart.
 */
package com.dorvano.finance.gfbnpl.ui.statementdatechange

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticScreenEvents
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationDialog
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BNPLStatementDateChangeFragment : Hilt_BNPLStatementDateChangeFragment() {

    companion object {}

    /**
     * Resolved through the viewModels delegate, so the view model is scoped to this fragment and
     * survives configuration changes; the Compose screen and all three collectors share this one
     * instance.
     */
    private val viewModel by viewModels<BNPLStatementDateChangeViewModel>()

    /**
     * The screen reads the same view model, and its back action calls safeNavigateUp on this
     * fragment.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        BNPLStatementDateChangeScreen(
            viewModel = viewModel,
            onBackClick = this::safeNavigateUp
        )
    }

    /**
     * Builds the dialog without showing it, so callers must call show(). The button dismisses the
     * dialog before submitting the update, and the button's string argument is ignored.
     */
    private fun showConfirmationDialog(confirmationViewData: GFAccountConfirmationViewData) =
        GFAccountConfirmationDialog(
            context = requireContext(),
            data = confirmationViewData,
            onButtonClicked = { dialog: GFAccountConfirmationDialog, _: String ->
                dialog.dismiss()
                viewModel.submitSettingsUpdate()
            }
        )

    @Suppress("LongMethod")
    private fun observer() {
        // Using the view's lifecycle owner ties the collector to the view, so it is cancelled when
        // the view is destroyed. repeatOnLifecycle cancels collection whenever the view drops
        // below RESUMED and restarts it on the next resume.
        val constantsOwner = viewLifecycleOwner
        constantsOwner.lifecycleScope.launch {
            constantsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.constantsStateFlow.collect { state ->
                    when (state) {
                        // EMPTY has no visible effect.
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // Decides whether to show an error again. An error state that was
                            // already handled is shown again only when it carries message boxes.
                            // An unhandled error always hides progress and goes to handleError.
                            // For example, a handled error with no message boxes does nothing on a
                            // second delivery.
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            setVisible(false)
                            // Runs only when at least one message box waits for user action. In
                            // that case the boxes go through showMessageBoxesThen, and the early
                            // return skips the plain showMessageBoxes call below.
                            if (messageBoxes?.any { it.isWaitForAction } == true) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                }
                                state.isHandled = true
                                return@collect
                            }
                            // Message boxes are shown on every delivery of a success state,
                            // whether or not it was handled before.
                            messageBoxes?.let { showMessageBoxes(it) }
                            state.isHandled = true
                        }
                    }
                }
            }
        }

        val confirmationOwner = viewLifecycleOwner
        confirmationOwner.lifecycleScope.launch {
            confirmationOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.confirmationStateFlow.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }

                        is GFUIState.Error -> {
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Success -> {
                            val confirmationViewData = state.data
                            val messageBoxes = state.messageBoxes
                            val isHandled = state.isHandled
                            setVisible(false)
                            if (messageBoxes?.any { it.isWaitForAction } == true) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        // The analytics event and the dialog happen only for a
                                        // state that had not been handled when it was collected.
                                        if (!isHandled) {
                                            send(
                                                BNPLAnalyticScreenEvents.viewedConfirmationScreen(
                                                    "statement_date_change"
                                                )
                                            )
                                            showConfirmationDialog(confirmationViewData).show()
                                        }
                                    }
                                }
                                state.isHandled = true
                                return@collect
                            }
                            // Without wait-for-action boxes, the analytics event and dialog fire
                            // right away, but only the first time this state is seen. A repeat
                            // delivery after resume shows no second dialog.
                            if (!isHandled) {
                                send(
                                    BNPLAnalyticScreenEvents.viewedConfirmationScreen(
                                        "statement_date_change"
                                    )
                                )
                                showConfirmationDialog(confirmationViewData).show()
                            }

                            // Shown after the dialog is opened, and on repeat deliveries as well.
                            messageBoxes?.let { showMessageBoxes(it) }
                            state.isHandled = true
                        }
                    }
                }
            }
        }

        val settingsOwner = viewLifecycleOwner
        settingsOwner.lifecycleScope.launch {
            settingsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.settingsStateFlow.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }

                        is GFUIState.Error -> {
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Success -> {
                            val successModel = state.data
                            val messageBoxes = state.messageBoxes
                            val isHandled = state.isHandled
                            setVisible(false)
                            if (messageBoxes?.any { it.isWaitForAction } == true) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!isHandled) {
                                            // Navigation to the success page happens only after
                                            // the user acts on the waiting message boxes, and only
                                            // for a state not yet handled.
                                            safeNavigate(
                                                BNPLStatementDateChangeFragmentDirections.actionToSuccessPage(successModel)
                                            )
                                        }
                                    }
                                }
                                state.isHandled = true
                                return@collect
                            }
                            // Guarding on the copied flag keeps a redelivered success state from
                            // navigating a second time.
                            if (!isHandled) {
                                safeNavigate(
                                    BNPLStatementDateChangeFragmentDirections.actionToSuccessPage(successModel)
                                )
                            }

                            messageBoxes?.let { showMessageBoxes(it) }
                            state.isHandled = true
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors are started here because they need viewLifecycleOwner, which exists only
        // once the view has been created. A recreated view starts a fresh set of collectors, and
        // the old set ends with the old view's lifecycle.
        observer()
    }
}
