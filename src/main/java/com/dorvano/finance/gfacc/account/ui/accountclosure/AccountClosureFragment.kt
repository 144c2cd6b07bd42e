/*
 * Shows a sheet where the user confirms closing the account, then reacts to the view model's state
 * flow while the view is resumed. Confirming tracks an analytics event and calls closeAccount.
 * Loading states drive setVisible. Success navigates to the closure-success screen with the result
 * data and dismisses, first waiting for any message boxes that need an action. Errors go to
 * handleError. Every state is marked handled after it is processed, so a redelivered state does
 * not navigate twice.
 */
package com.dorvano.finance.gfacc.account.ui.accountclosure

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.ui.accountdashboard.AccountDashboardFragmentDirections
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.account.confirmpage.gfAccountConfirmationView
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class AccountClosureFragment : Hilt_AccountClosureFragment() {
    private val viewModel: AccountClosureViewModel by viewModels()

    override fun createSheetContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        viewModel.confirmationData?.let {
            gfAccountConfirmationView(
                data = it
            ) {
                // The click is tracked before the close request starts.
                AccountAnalyticsTrackEvents.trackCloseAccountConfirmClicked().send()
                viewModel.closeAccount()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        observeUiState()

        // Back press dismisses the sheet. The callback is bound to this fragment's lifecycle, so
        // it is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            dismiss()
        }

        // After a 100 ms delay, setVisible(false) is called only if the coroutine has not been
        // cancelled.
        lifecycleScope.launchOnResume {
            delay(100)
            if (this.isActive) {
                setVisible(false)
            }
        }
    }

    private fun observeUiState() {
        // The owner is captured once so that the launch and repeatOnLifecycle use the same view
        // lifecycle.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection restarts each time the view reaches RESUMED and is cancelled below it.
            // The current state can therefore arrive again, which the isHandled checks guard
            // against.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            val isHandled = state.isHandled
                            setVisible(false)
                            // Only boxes with isWaitForAction defer navigation. Boxes that do not
                            // need an action take the else branch.
                            if (!messageBoxes.isNullOrEmpty() && messageBoxes.any { it.isWaitForAction }) {
                                // Navigation waits until the message boxes that need an action are handled
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!isHandled) {
                                            safeNavigate(
                                                AccountDashboardFragmentDirections.actionOpenAccountClosureSuccess(
                                                    data
                                                )
                                            )
                                            dismiss()
                                        }
                                    }
                                }
                            } else {
                                if (!isHandled) {
                                    safeNavigate(
                                        AccountDashboardFragmentDirections.actionOpenAccountClosureSuccess(
                                            data
                                        )
                                    )
                                    dismiss()
                                }
                                // These boxes are shown on every delivery, including redeliveries
                                // where navigation is skipped.
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            val err = state.error
                            // An error that was already handled is shown again only if it carries
                            // message boxes. A new error always goes to handleError.
                            if (state.isHandled) {
                                if (err.messageBoxes.isNullOrEmpty().not()) {
                                    setVisible(false)
                                    handleError(err)
                                }
                            } else {
                                setVisible(false)
                                handleError(err)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // The loading flag alone decides visibility here.
                            setVisible(state.isLoading)
                            state.isHandled = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Closing any message box also dismisses the sheet.
     */
    override fun onMessageBoxDismissed(messageBox: MessageBox) {
        super.onMessageBoxDismissed(messageBox)
        dismiss()
    }
}
