/*
 * Shows the pre-approval screen in Compose and turns its button callbacks into navigation, sending
 * an analytics event before each move. The action type in the navigation arguments sets the event
 * label. For the set-amount button, it also decides between the info screen and the limit-update
 * screen. Once the view exists, the fragment collects the view model's UI state while resumed.
 * Each state becomes progress visibility, message boxes or error handling, and is then marked
 * handled.
 */
package com.dorvano.finance.gfkmh.ui.application.preapproval

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navArgs
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfkmh.domain.analytics.KmhAnalyticsTrackEvents
import com.dorvano.finance.gfkmh.domain.enums.KmhActionType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KmhPreApprovalFragment : Hilt_KmhPreApprovalFragment() {

    /**
     * Fragment-scoped view model, used by both the Compose screen and the state observer below.
     */
    private val viewModel: KmhPreApprovalViewModel by viewModels()

    /**
     * Read inside the click callback, so the action type is parsed again on every click.
     */
    private val navArgs: KmhPreApprovalFragmentArgs by navArgs()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            KmhPreApprovalScreen(
                viewModel = viewModel,
                onBackPressed = this::safeNavigateUp,
                onClosePressed = {
                    safeNavigate(KmhPreApprovalFragmentDirections.actionToKmhClose())
                },
                onButtonClicked = { isSetAmountClick ->
                    val actionType = KmhActionType.fromValue(navArgs.actionType)

                    if (isSetAmountClick) {
                        // The event is sent before navigating and is labelled with the action
                        // type's text.
                        send(KmhAnalyticsTrackEvents.preApprovedContinueTrack(actionType.text))

                        // Only APPLICATION goes to the info screen; every other value that
                        // fromValue returns goes to the limit-update screen.
                        when (actionType) {
                            KmhActionType.APPLICATION -> {
                                safeNavigate(KmhPreApprovalFragmentDirections.actionToKmhInfo())
                            }

                            else -> safeNavigate(KmhPreApprovalFragmentDirections.actionToKmhLimitUpdateFragment())
                        }
                    } else {
                        // The other button always leads to the limit check, whatever the action
                        // type; the same text is passed on as that route's argument.
                        send(KmhAnalyticsTrackEvents.scoringContinueTrack(actionType.text))

                        safeNavigate(
                            KmhPreApprovalFragmentDirections.actionToLimitCheckFragment(actionType.text)
                        )
                    }
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because it is bound to viewLifecycleOwner, which is only
        // available once the view has been created.
        observeUiState()
    }

    private fun observeUiState() {
        val uiStateFlow = viewModel.uiStateFlow
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below RESUMED and starts again on the
            // next resume, so a state may be seen more than once; isHandled lets the Error branch
            // tell repeats apart.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiStateFlow.collect { uiState ->
                    when (uiState) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Loading -> {
                            // Progress follows the loading state's own flag.
                            setVisible(uiState.showProgress)
                            uiState.isHandled = true
                        }

                        is GFUIState.Success -> {
                            val loanPreOfferUiModel = uiState.data
                            val messageBoxes = uiState.messageBoxes
                            val isHandled = uiState.isHandled

                            // A success always hides progress before any message box is shown.
                            setVisible(false)

                            if (messageBoxes != null) {
                                val hasWaitForActionMessageBox =
                                    messageBoxes.any { it.isWaitForAction }
                                // If any box waits for an action, the boxes are shown with a
                                // follow-up callback; otherwise they are simply shown.
                                if (hasWaitForActionMessageBox) {
                                    showMessageBoxesThen(messageBoxes = messageBoxes) {
                                        // No success action after the message boxes are dismissed
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                    uiState.isHandled = true
                                } else {
                                    showMessageBoxes(messageBoxes = messageBoxes)
                                    uiState.isHandled = true
                                }
                            } else {
                                uiState.isHandled = true
                            }
                        }

                        is GFUIState.Error -> {
                            val errorResult = uiState.error
                            // A repeated error is processed again only when it carries message
                            // boxes. For example, after a resume, an error with two boxes is shown
                            // again, while one with a null or empty list is skipped. An error not
                            // yet handled is always processed.
                            if (uiState.isHandled) {
                                if (!errorResult.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(e = errorResult)
                                }
                            } else {
                                setVisible(false)
                                handleError(e = errorResult)
                            }
                            // Set after both branches, so every error is marked handled once it
                            // has been seen.
                            uiState.isHandled = true
                        }
                    }
                }
            }
        }
    }
}
