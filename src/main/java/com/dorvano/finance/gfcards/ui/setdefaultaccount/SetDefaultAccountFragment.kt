/*
 * Hosts the Compose screen for changing a card's default account, sends analytics events and
 * reacts to two state flows from the view model while the view is resumed. The account-change flow
 * only toggles progress and shows message boxes. The success flow also opens the cards success
 * page through the router, either at once or after message boxes that wait for user action. Any
 * error sets a flag so that dismissing a message box later finishes the host activity.
 * `onViewCreated` starts both the screen-view tracking and the observation.
 */
package com.dorvano.finance.gfcards.ui.setdefaultaccount

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.domain.model.getCardAccountChange.AccountChangeItemModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.ui.setdefaultaccount.screen.SetDefaultAccountScreen
import com.dorvano.finance.gfcards.ui.setdefaultaccount.uiState.AccountDeterminationType
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SetDefaultAccountFragment : Hilt_SetDefaultAccountFragment() {
    /**
     * Scoped to this fragment; it provides `cardType` and `currencyCode` for every analytics event
     * as well as both observed flows.
     */
    private val viewModel: SetDefaultAccountViewModel by viewModels()

    /**
     * Set only by `showErrorMessageBoxes` and never reset in this class, so after the first error
     * every dismissed message box finishes the activity.
     */
    private var finishAfterMessage: Boolean = false

    /**
     * The selection callback is `trackAccountChange`, so each confirmation in the screen sends one
     * analytics event.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        SetDefaultAccountScreen(
            onAccountSelected = ::trackAccountChange,
            viewModel = viewModel
        )
    }

    private fun trackAccountChange(account: AccountChangeItemModel) {
        // Order matters: an account with `changeType` "UNLINK" counts as REMOVE even when it has
        // an account number; a non-empty number gives CHANGE; a null account or an empty number
        // gives ADD.
        val analyticsParameter = when {
            account.changeType == "UNLINK" -> AccountDeterminationType.REMOVE.value
            account.account?.accountNumberValue.isNullOrEmpty().not() -> AccountDeterminationType.CHANGE.value
            else -> AccountDeterminationType.ADD.value
        }

        send(
            CardAnalyticsTrackEvents.cardAddAccountChangeConfirmClicked(
                productType = viewModel.cardType,
                currencyType = viewModel.currencyCode,
                accountDetermination = analyticsParameter
            )
        )
    }

    private fun showErrorMessageBoxes(messageBoxes: List<MessageBox>?) {
        // The flag is set even when the list is null, in which case nothing is shown but a later
        // dismissal still finishes the activity.
        finishAfterMessage = true
        messageBoxes?.let {
            showMessageBoxes(it)
        }
    }

    private fun observeUiState() {
        val uiState = viewModel.accountChangeState
        viewLifecycleOwner.lifecycleScope.launch {

            // Collection stops when the view drops below RESUMED and starts again on resume, so
            // the same state can be collected twice; `isHandled` and `setHandled` track whether a
            // state was already processed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                with(uiState) {
                    collect { state ->
                        when (state) {
                            is GFUIState.Success -> {
                                val messageBoxes = state.messageBoxes
                                progressVisibility(false)
                                if (messageBoxes != null) {
                                    // When any box waits for user action, the boxes are shown with
                                    // an empty continuation, and the early return skips the second
                                    // `setHandled` below.
                                    if (messageBoxes.any { messageBox -> messageBox.isWaitForAction() }) {
                                        showMessageBoxesThen(messageBoxes) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                // No follow-up action for the account change result
                                            }
                                        }
                                        state.setHandled(true)
                                        return@collect
                                    } else {
                                        showMessageBoxes(messageBoxes)
                                    }
                                }
                                state.setHandled(true)
                            }

                            is GFUIState.Error -> {
                                // A state that was already handled shows its boxes again only when
                                // the list is non-empty; an unhandled state always hides progress
                                // and calls `showErrorMessageBoxes`, even with a null list, which
                                // still arms the finish flag.
                                if (state.isHandled) {
                                    if (!state.error.messageBoxes.isNullOrEmpty()) {
                                        progressVisibility(false)
                                        showErrorMessageBoxes(state.error.messageBoxes)
                                    }
                                } else {
                                    progressVisibility(false)
                                    showErrorMessageBoxes(state.error.messageBoxes)
                                }
                                state.setHandled(true)
                            }

                            is GFUIState.Loading -> {
                                // Progress follows the state's own `showProgress` value instead of
                                // always being shown.
                                progressVisibility(state.showProgress)
                                state.setHandled(true)
                            }
                        }
                    }
                }
            }

        }

        val successState = viewModel.successState
        viewLifecycleOwner.lifecycleScope.launch {

            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                with(successState) {
                    collect { state ->
                        fun openSuccessPage(data: SuccessPageModel, handled: Boolean) {
                            if (!handled) {
                                trackScreenWithParameters(data.mixPanelEvent?.parameters)
                                val bundle = Bundle()
                                // The model travels as a Parcelable under a fixed key inside the
                                // route's bundle; if `buildIntent` returns null, no navigation
                                // happens.
                                bundle.putParcelable("cards_success_page_model", data)
                                val intent = router.buildIntent(
                                    Route.CardsSuccessPage(
                                        bundle = bundle
                                    )
                                )
                                intent?.navigate(requireActivity())
                            }
                        }

                        when (state) {
                            is GFUIState.Success -> {
                                val data = state.data
                                val messageBoxes = state.messageBoxes
                                // Read before `setHandled(true)` runs below; otherwise the
                                // deferred `openSuccessPage` call would always see true and skip
                                // navigation.
                                val handled = state.isHandled
                                progressVisibility(false)
                                if (messageBoxes != null) {
                                    // With a box that waits for action, the success page opens
                                    // only after the boxes finish and the fragment is resumed
                                    // again.
                                    if (messageBoxes.any { messageBox -> messageBox.isWaitForAction() }) {
                                        showMessageBoxesThen(messageBoxes) {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                openSuccessPage(data, handled)
                                            }
                                        }
                                        state.setHandled(true)
                                        return@collect
                                    } else {
                                        // Without waiting boxes, the success page is requested
                                        // first and the boxes are shown right after.
                                        openSuccessPage(data, handled)
                                        showMessageBoxes(messageBoxes)
                                        state.setHandled(true)
                                    }
                                } else {
                                    openSuccessPage(data, handled)
                                    state.setHandled(true)
                                }
                            }

                            is GFUIState.Error -> {
                                if (state.isHandled) {
                                    if (!state.error.messageBoxes.isNullOrEmpty()) {
                                        progressVisibility(false)
                                        showErrorMessageBoxes(state.error.messageBoxes)
                                    }
                                } else {
                                    progressVisibility(false)
                                    showErrorMessageBoxes(state.error.messageBoxes)
                                }
                                state.setHandled(true)
                            }

                            is GFUIState.Loading -> {
                                progressVisibility(state.showProgress)
                                state.setHandled(true)
                            }
                            // EMPTY leaves progress, the message boxes and the handled flag
                            // untouched.
                            GFUIState.EMPTY -> Unit
                        }
                    }
                }
            }

        }
    }

    private fun trackScreenView() {
        send(
            CardAnalyticsScreenEvents.addAccountChangeStart(
                productType = viewModel.cardType,
                currencyType = viewModel.currencyCode
            )
        )
    }

    /**
     * The parameters come from the success model's `mixPanelEvent` and may be null; card type and
     * currency still come from the view model.
     */
    private fun trackScreenWithParameters(parameterMap: Map<String, Any>?) {
        send(
            CardAnalyticsScreenEvents.addAccountChangeSuccess(
                cardType = viewModel.cardType,
                currency = viewModel.currencyCode,
                parametersMap = parameterMap
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The start screen event is sent on every view creation, before the state observers are
        // attached.
        trackScreenView()
        observeUiState()
    }
    override fun onMessageBoxDismissed(messageBox: MessageBox) {
        super.onMessageBoxDismissed(messageBox)
        // Only after an error has been shown does a dismissal close the whole activity; otherwise,
        // dismissing a box keeps the screen open.
        if(finishAfterMessage) {
            requireActivity().finish()
        }
    }
}
