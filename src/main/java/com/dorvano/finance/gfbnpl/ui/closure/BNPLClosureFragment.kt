/*
 * Hosts a Compose closure screen and drives its side effects from three view-model state flows:
 * constants, account confirmation and the execution result. Each flow is collected only while the
 * view is RESUMED, and every state branch switches the progress indicator and shows any message
 * boxes. A confirmation success sends an analytics event and opens a dialog whose callback reports
 * the confirmation back through setAccountConfirmed(true), while an execution success navigates to
 * the success page. Every branch marks the state with isHandled, and the confirmation and
 * execution branches check it first so a re-collected state does not repeat the dialog, event or
 * navigation.
 */
package com.dorvano.finance.gfbnpl.ui.closure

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
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.ui.payment.BNPLPaymentFragmentDirections
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationDialog
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BNPLClosureFragment : Hilt_BNPLClosureFragment() {

    companion object

    /**
     * Scoped to this fragment through viewModels(), so the same instance and its flows survive
     * configuration changes and are collected again by the new view.
     */
    val viewModel: BNPLClosureViewModel by viewModels()

    /**
     * lateinit and filled by Hilt injection, so reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var textManager: GFTextManager

    /**
     * The screen receives safeNavigateUp as its back action, so upward navigation from Compose
     * goes through the same guarded helper as the fragment.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        BNPLClosureScreen(viewModel = viewModel, this::safeNavigateUp)
    }

    /**
     * Builds a fresh dialog on each call; the caller must call show(), and the click lambda
     * dismisses it before telling the view model the account is confirmed.
     */
    private fun showConfirmationDialog(data: GFAccountConfirmationViewData) =
        GFAccountConfirmationDialog(requireContext(), data, { dialog, _ ->
            dialog.dismiss()
            // Sets the confirmation flag on the view model.
            viewModel.setAccountConfirmed(true)
        })

    private fun observer() {
        val constantsFlow = viewModel.constantsStateFlow
        val constantsOwner = viewLifecycleOwner
        constantsOwner.lifecycleScope.launch {
            // Collection is cancelled when the view leaves RESUMED and restarted on return, so a
            // state already processed can be delivered again; isHandled is how the branches
            // recognise that case.
            constantsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                constantsFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            with(state) {
                                val boxes = messageBoxes
                                loading(false)
                                // Comparing with == true treats a null isWaitForAction as not
                                // waiting; if one box of three waits, all are shown through the
                                // continuation variant.
                                if (boxes != null && boxes.any { it.isWaitForAction == true }) {
                                    boxes.showMessageBoxesThen {
                                        // The continuation runs only once the lifecycle is resumed
                                        // again, and for constants it has no further work.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // nothing to run after the message boxes for the constants
                                        }
                                    }
                                    // Returning from collect here skips the plain showMessageBoxes
                                    // below, so the same boxes are not shown twice.
                                    isHandled = true
                                    return@collect
                                }
                                boxes?.showMessageBoxes()
                                isHandled = true
                            }
                        }

                        is GFUIState.Error -> {
                            with(state) {
                                when {
                                    // A re-delivered error is acted on again only if it carries
                                    // message boxes; an already handled error with null or empty
                                    // boxes leaves the loading indicator and error display
                                    // untouched.
                                    isHandled -> {
                                        if (error.messageBoxes.isNullOrEmpty().not()) {
                                            loading(false)
                                            handleError(error)
                                        }
                                    }

                                    else -> {
                                        loading(false)
                                        handleError(error)
                                    }
                                }
                                isHandled = true
                            }
                        }

                        is GFUIState.Loading -> {
                            with(state) {
                                // Loading states pass their own showProgress flag, so a Loading
                                // state can also hide the indicator.
                                loading(showProgress)
                                isHandled = true
                            }
                        }
                    }
                }
            }
        }

        val confirmationFlow = viewModel.confirmationState
        val confirmationOwner = viewLifecycleOwner
        confirmationOwner.lifecycleScope.launch {
            confirmationOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                confirmationFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            with(state) {
                                val confirmationData = data
                                val boxes = messageBoxes
                                // isHandled is captured before being set to true below, because
                                // the deferred callback runs after the user acts on the boxes and
                                // would otherwise always see true.
                                val wasHandled = isHandled
                                loading(value = false)
                                if (boxes != null && boxes.any { it.isWaitForAction == true }) {
                                    boxes.showMessageBoxesThen {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!wasHandled) {
                                                // Sent only for a state not yet handled, so a resume
                                                // does not log the confirmation screen view a second
                                                // time.
                                                BNPLAnalyticScreenEvents.viewedConfirmationScreen("closure").send()
                                                // data must be a GFAccountConfirmationViewData at
                                                // this point; the cast is what types it for the
                                                // dialog.
                                                showConfirmationDialog(confirmationData as GFAccountConfirmationViewData).show()
                                            }
                                        }
                                    }
                                    isHandled = true
                                    return@collect
                                }
                                (confirmationData as GFAccountConfirmationViewData).apply {
                                    // Without waiting boxes the dialog opens at once and any
                                    // non-waiting boxes are shown afterwards.
                                    if (!wasHandled) {
                                        BNPLAnalyticScreenEvents.viewedConfirmationScreen("closure").send()
                                        showConfirmationDialog(this).show()
                                    }
                                }
                                boxes?.showMessageBoxes()
                                isHandled = true
                            }
                        }

                        is GFUIState.Error -> {
                            with(state) {
                                // Unlike the other two flows, a confirmation error only stops the
                                // progress indicator and is not passed to handleError.
                                if (isHandled) {
                                    if (error.messageBoxes.isNullOrEmpty().not()) {
                                        loading(value = false)
                                    }
                                } else {
                                    loading(value = false)
                                }
                                isHandled = true
                            }
                        }

                        is GFUIState.Loading -> {
                            with(state) {
                                loading(showProgress)
                                isHandled = true
                            }
                        }
                    }
                }
            }
        }

        // The execution flow carries the final result; its success payload must be a SuccessModel
        // for the navigation below.
        val successFlow = viewModel.executeUiState
        val successOwner = viewLifecycleOwner
        successOwner.lifecycleScope.launch {
            successOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                successFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            with(state) {
                                val successData = data
                                val boxes = messageBoxes
                                val wasHandled = isHandled
                                loading(value = false)
                                if (boxes != null && boxes.any { it.isWaitForAction == true }) {
                                    boxes.showMessageBoxesThen {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!wasHandled) {
                                                // Navigation waits until the user has dealt with the
                                                // blocking boxes and the view is resumed, and is
                                                // skipped if this state was already handled.
                                                safeNavigate(
                                                    BNPLPaymentFragmentDirections.actionToSuccessPage(
                                                        successModel = (successData as SuccessModel)
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    isHandled = true
                                    return@collect
                                }
                                (successData as SuccessModel).apply {
                                    if (!wasHandled) {
                                        // Guarded by wasHandled so returning to this screen with
                                        // the same success state does not navigate to the success
                                        // page again.
                                        safeNavigate(
                                            BNPLPaymentFragmentDirections.actionToSuccessPage(
                                                successModel = this
                                            )
                                        )
                                    }
                                }
                                boxes?.showMessageBoxes()
                                isHandled = true
                            }
                        }

                        is GFUIState.Error -> {
                            // Same rule as the constants error: an already handled error is shown
                            // again only when it carries message boxes.
                            with(state) {
                                when {
                                    isHandled -> {
                                        if (error.messageBoxes.isNullOrEmpty().not()) {
                                            loading(value = false)
                                            handleError(error)
                                        }
                                    }

                                    else -> {
                                        loading(value = false)
                                        handleError(error)
                                    }
                                }
                                isHandled = true
                            }
                        }

                        is GFUIState.Loading -> {
                            with(state) {
                                loading(showProgress)
                                isHandled = true
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so viewLifecycleOwner exists; the observers are bound to the view
        // lifecycle and are started again for each new view.
        observer()
    }

}
