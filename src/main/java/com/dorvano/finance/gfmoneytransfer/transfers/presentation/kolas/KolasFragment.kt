/*
 * Hosts the Kolas verification screen in Compose and reacts to the view model's state flow while
 * the view is resumed. KolasScreen receives the view model, and its onNext navigates to the Kolas
 * process fragment. onViewCreated starts observer, which toggles progress, shows errors, and on
 * success starts verifyKolas, either at once or after message boxes that wait for a user action.
 * onActionSelected sends the try-again dialog action to retryVerification and passes every other
 * action to the base class. Each collected state is marked handled, so a redelivered success state
 * does not start verification again.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas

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
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyKolasModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KolasFragment : Hilt_KolasFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation.
     */
    val viewModel: KolasViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        KolasScreen(
            viewModel = viewModel,
            onNext = {
                safeNavigate(
                    KolasFragmentDirections.actionKolasFragmentToKolasProcessFragment()
                )
            }
        )
    }

    override fun observer() {
        val kolasStateFlow = viewModel.kolasState
        val lifecycleOwner = viewLifecycleOwner

        lifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view resumes, so the latest state can arrive
            // again; the isHandled flags guard against acting on it twice.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                kolasStateFlow.collect { state ->
                    when (state) {
                        is GFUIState.Error<*> -> {
                            val data = state.error
                            // An unhandled error is always shown; an already handled one is shown
                            // again only when it carries message boxes.
                            if (!state.isHandled) {
                                setVisible(false)
                                handleError(data)
                            } else if (!data.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(data)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Success<*> -> {
                            val data = state.data as CustomTransferVerifyKolasModel
                            // Read before isHandled is set below, because the box callback runs
                            // later and must use the value from delivery time.
                            val isHandled = state.isHandled
                            val boxes = state.messageBoxes

                            setVisible(false)

                            // Boxes waiting for a user action delay the verification until they are handled
                            if (!boxes.isNullOrEmpty() && boxes.any { it.isWaitForAction }) {
                                showMessageBoxesThen(boxes) {
                                    // Runs once the waiting boxes are done, with verification
                                    // launched through launchOnResume on the view lifecycle scope.
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!isHandled) {
                                            viewModel.verifyKolas(data)
                                        }
                                    }
                                }
                            } else {
                                if (!isHandled) {
                                    viewModel.verifyKolas(data)
                                }
                                // Boxes that need no action are shown after verification starts
                                // instead of delaying it; a non-null empty list still reaches this
                                // call.
                                if (boxes != null) {
                                    showMessageBoxes(boxes)
                                }
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Loading<*> -> {
                            // Loading only sets the progress indicator to the state's showProgress
                            // flag.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observer()
    }

    override fun onActionSelected(
        dialog: GFDialogInterface?,
        messageBoxAction: MessageBoxAction
    ) {
        // Any action id other than the try-again one falls through to the base class handling.
        when (messageBoxAction.actionId) {
            "VERIFY_KOLAS_TRY_AGAIN" -> {
                dialog?.dismiss()
                // Trigger verification again
                viewModel.retryVerification()
            }
            else -> {
                super.onActionSelected(dialog, messageBoxAction)
            }
        }
    }

    companion object
}
