/*
 * Hosts the account closure screen in Compose and reacts to three state streams from the
 * view-model: constants, confirmation data and the closing result. Each stream is collected only
 * while the view is resumed. Each state sets the progress indicator, shows message boxes or
 * errors, and is then marked handled. A successful confirmation state sends an analytics event and
 * opens a confirmation dialog. Confirming that dialog calls closeKmhAccount, whose result arrives
 * on the close stream and leads to the success page.
 */
package com.dorvano.finance.gfkmh.ui.closure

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
import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationDialog
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfkmh.domain.analytics.KmhAnalyticScreenEvents
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KmhClosureFragment : Hilt_KmhClosureFragment() {

    /**
     * The view-model is created lazily on first access and scoped to this fragment, so the Compose
     * screen and the three collectors below share one instance.
     */
    private val viewModel: KmhClosureViewModel by viewModels()

    /**
     * The positive-button callback dismisses the dialog before asking the view-model to close the
     * account, so the dialog is already gone when the close states start arriving.
     */
    private fun createConfirmationDialog(
        item: GFAccountConfirmationViewData,
    ) = GFAccountConfirmationDialog(
        context = requireContext(),
        data = item,
        { dialog, _ ->
            dialog.dismiss()
            viewModel.closeKmhAccount()
        }
    )

    private fun observeUiStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below RESUMED and starts it
            // again on resume, so states are acted on only while the screen is resumed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.constantsState.collect { state ->
                    when (state) {
                        // EMPTY carries nothing to show, so it is ignored and its handled flag is
                        // left untouched.
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes

                            // The progress indicator is hidden first, whichever message box branch
                            // follows.
                            setVisible(false)

                            // Message boxes waiting for a user action are shown first; the rest is handled afterwards.
                            if (messageBoxes != null && messageBoxes.any { it.waitForAction }) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    }
                                }
                            } else {
                                messageBoxes?.let { showMessageBoxes(it) }
                            }
                            // Marking the state handled lets a later collection of the same state
                            // object see that it was already processed.
                            state.handled = true
                        }
                        is GFUIState.Error -> {
                            // An error is shown if it has not been handled yet or if it carries
                            // message boxes. For example, an already handled error with two
                            // message boxes is shown again when collected again, while one with no
                            // message boxes is skipped.
                            if (!state.handled || !(state.error.messageBoxes.isNullOrEmpty())) {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.handled = true
                        }
                        is GFUIState.Loading -> {
                            // Loading states take their visibility from showProgress, so a Loading
                            // state with showProgress false hides the indicator.
                            setVisible(state.showProgress)
                            state.handled = true
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.confirmationState.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val confirmData = state.data
                            val messageBoxes = state.messageBoxes
                            // handled is copied into a local before it is set to true at the end
                            // of this branch. The callback given to showMessageBoxesThen then sees
                            // the value from when the state arrived, not the later one.
                            val wasHandled = state.handled
                            
                            setVisible(false)
                            
                            // When any message box waits for a user action, the analytics event
                            // and dialog are placed in the callback passed to showMessageBoxesThen
                            // and started through launchOnResume, instead of opening now.
                            if (messageBoxes != null && messageBoxes.any { it.waitForAction }) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!wasHandled) {
                                            KmhAnalyticScreenEvents.closingDrawerScreen().send()
                                            createConfirmationDialog(confirmData).show()
                                        }
                                    }
                                }
                            } else {
                                // With no waiting message boxes, the dialog opens at once, and any
                                // message boxes are shown after it.
                                if (!wasHandled) {
                                    KmhAnalyticScreenEvents.closingDrawerScreen().send()
                                    createConfirmationDialog(confirmData).show()
                                }
                                messageBoxes?.let { showMessageBoxes(it) }
                            }
                            state.handled = true
                        }
                        is GFUIState.Error -> {
                            if (!state.handled || !(state.error.messageBoxes.isNullOrEmpty())) {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.handled = true
                        }
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.handled = true
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.closeState.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val successData = state.data
                            val messageBoxes = state.messageBoxes
                            // The same snapshot of handled is taken here, so the deferred
                            // navigation below uses the flag as it was on arrival.
                            val wasHandled = state.handled
                            
                            setVisible(false)
                            
                            if (messageBoxes != null && messageBoxes.any { it.waitForAction }) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!wasHandled) {
                                            // The closing result is handed to the success page
                                            // through the generated navigation directions.
                                            safeNavigate(
                                                KmhClosureFragmentDirections.actionToSuccessPage(successData)
                                            )
                                        }
                                    }
                                }
                            } else {
                                // A state that was already acted on does not navigate again if it
                                // is collected a second time after the view resumes.
                                if (!wasHandled) {
                                    safeNavigate(
                                        KmhClosureFragmentDirections.actionToSuccessPage(successData)
                                    )
                                }
                                messageBoxes?.let { showMessageBoxes(it) }
                            }
                            state.handled = true
                        }
                        is GFUIState.Error -> {
                            if (!state.handled || !(state.error.messageBoxes.isNullOrEmpty())) {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.handled = true
                        }
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.handled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * The returned lambda gives KmhClosureScreen the shared view-model and routes its back action
     * to safeNavigateUp.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            KmhClosureScreen(
                viewModel = viewModel,
                onBackClick = this::safeNavigateUp
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors start here because they rely on viewLifecycleOwner, which exists only after
        // the view has been created.
        observeUiStates()
    }
}
