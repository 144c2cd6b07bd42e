/*
 * Shows card-renewal settings in a Compose screen and reacts to four view-model state streams
 * while the view is resumed. The first Success on initializeStateFlow fills lostStolenSettings.
 * That Compose state recomposes the screen, and its confirm callback sends the chosen toggles back
 * to the view model. The other three streams only call setVisible, show message boxes or handle
 * errors. Every collector sets handled on each state it processes, so a state delivered again
 * after a resume is not applied twice.
 */
package com.dorvano.finance.gfcards.ui.renew

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenGetCardSettingsModel
import com.dorvano.finance.gfcards.domain.usecase.RenewSetCardSettingsUseCase
import com.dorvano.finance.gfcards.ui.lostStolen.LostStolenSettingsScreen
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RenewSettingsFragment : Hilt_RenewSettingsFragment() {

    /**
     * Delegated lazily through navArgs(), so reading it needs the fragment's arguments to be set.
     */
    private val navArgs: RenewSettingsFragmentArgs by navArgs()
    /**
     * Scoped to this fragment by viewModels(); every collector in observers() reads its flows, and
     * the confirm callback calls submitCardSettings on it.
     */
    val viewModel: RenewViewModel by viewModels()

    // region Variables
    private var lostStolenSettings: LostStolenGetCardSettingsModel? by mutableStateOf(null)
    // endregion

    // region Life Cycle
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        lostStolenSettings?.let {
            // Rendered only once lostStolenSettings is non-null, which happens in the
            // initializeStateFlow Success branch of observers().
            LostStolenSettingsScreen(
                model = it,
                onConfirm = { onlineShoppingStatus: Boolean, masterPassSaveCardStatus: Boolean ->
                    send(event = CardAnalyticsTrackEvents.cardRenewalContinueClicked())
                    viewModel.submitCardSettings(
                        request = RenewSetCardSettingsUseCase.RenewSetCardSettingsRequestParams(
                            it.requestId,
                            masterPassSaveCardStatus,
                            onlineShoppingStatus
                        )
                    )
                }
            )
        }
    }
    // endregion

    // region Initialize
    // Handles the view model's UI states while the view is resumed
    private fun observers() {
        // Each block collects inside repeatOnLifecycle(RESUMED), which cancels collection when the
        // view pauses and starts it again on resume. If the flow then delivers a state already
        // seen, the handled checks below keep it from being applied twice.
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    with(viewModel) {
                        initializeStateFlow.collect {
                            when (it) {
                                is GFUIState.Success -> {
                                    // handled is copied into a local before it.handled is set to
                                    // true further down, so later checks in this branch, including
                                    // the deferred callback, see the value the state arrived with.
                                    val data = it.data
                                    val handled = it.handled

                                    // The Success path always calls setVisible(false) first,
                                    // whatever message boxes follow.
                                    setVisible(visible = false)

                                    val messageBoxes = it.messageBoxes

                                    // A box with isWaitForAction makes the settings wait until the
                                    // boxes are dismissed; a null or empty list takes the else
                                    // branch.
                                    if (messageBoxes?.any { messageBox -> messageBox.isWaitForAction } == true) {
                                        // The settings model is built in the completion handler.
                                        // launchOnResume defers that work to the resumed state, so
                                        // the Compose state is not set while the fragment is in
                                        // the background.
                                        showMessageBoxesThen(
                                            messageBoxes = messageBoxes,
                                            onCompletionHandler = {
                                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                    // Uses the captured local, not it.handled, which is
                                                    // already true by the time this runs. A first
                                                    // delivery therefore still fills the screen after
                                                    // the boxes close.
                                                    if (!handled) {
                                                        lostStolenSettings = LostStolenGetCardSettingsModel(
                                                            requestId = data.requestId,
                                                            pageHeader = data.pageHeader,
                                                            onlineShopping = data.onlineShopping,
                                                            saveToMasterPass = data.saveToMasterPass,
                                                            warningText = data.warningText,
                                                            showOnlineShopping = data.showOnlineShopping
                                                        )
                                                    }
                                                }
                                            }
                                        )
                                        // Marked at once, before the user acts on the boxes. If
                                        // the state arrives again, handled is true and
                                        // lostStolenSettings is not rebuilt.
                                        it.handled = true
                                        // Ends the handling of this emission only; collection
                                        // continues with the next state.
                                        return@collect
                                    } else {
                                        // A state delivered again after a resume skips this
                                        // assignment, keeping the settings the user may already
                                        // have changed on screen.
                                        if (!handled) {
                                            lostStolenSettings = LostStolenGetCardSettingsModel(
                                                requestId = data.requestId,
                                                pageHeader = data.pageHeader,
                                                onlineShopping = data.onlineShopping,
                                                saveToMasterPass = data.saveToMasterPass,
                                                warningText = data.warningText,
                                                showOnlineShopping = data.showOnlineShopping
                                            )
                                        }

                                        // These boxes do not wait for action, so they are shown
                                        // after the settings are set.
                                        messageBoxes?.let { showMessageBoxes(messageBoxes = it) }
                                        it.handled = true
                                    }
                                }
                                is GFUIState.Error -> {
                                    // An error already handled is shown again only when it carries
                                    // message boxes. A handled error with a null or empty list
                                    // does nothing here.
                                    if (it.handled) {
                                        if (it.error.messageBoxes?.isNotEmpty() == true) {
                                            setVisible(visible = false)
                                            it.error.handleError()
                                        }
                                    } else {
                                        // First delivery: calls setVisible(false) and hands the
                                        // error to handleError whether or not it has message
                                        // boxes.
                                        setVisible(visible = false)
                                        it.error.handleError()
                                    }
                                    it.handled = true
                                }
                                is GFUIState.Loading -> {
                                    // showProgress decides the value passed to setVisible, so a
                                    // Loading state with showProgress false hides it.
                                    setVisible(visible = it.showProgress)
                                    it.handled = true
                                }
                                // The initial EMPTY state needs no UI work.
                                GFUIState.EMPTY -> Unit
                            }
                        }
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Submission results only call setVisible and surface message boxes.
                    // lostStolenSettings is left as it is, so the settings screen stays in place.
                    viewModel.setCardSettingsStateFlow.collect {
                        when (it) {
                            is GFUIState.Success -> {
                                setVisible(visible = false)

                                val messageBoxes = it.messageBoxes

                                if (messageBoxes?.any { messageBox -> messageBox.isWaitForAction } == true) {
                                    // The completion handler is empty, so dismissing a blocking
                                    // box here starts no further step.
                                    showMessageBoxesThen(messageBoxes = messageBoxes, onCompletionHandler = {})
                                } else {
                                    messageBoxes?.let { showMessageBoxes(messageBoxes = it) }
                                }
                                it.handled = true
                            }
                            is GFUIState.Error -> {
                                // Same rule as the initialize collector: a repeated error returns
                                // only when it carries message boxes.
                                if (it.handled) {
                                    if (it.error.messageBoxes?.isNotEmpty() == true) {
                                        setVisible(visible = false)
                                        it.error.handleError()
                                    }
                                } else {
                                    setVisible(visible = false)
                                    it.error.handleError()
                                }
                                it.handled = true
                            }
                            is GFUIState.Loading -> {
                                setVisible(visible = it.showProgress)
                                it.handled = true
                            }
                            GFUIState.EMPTY -> Unit
                        }
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Handled the same way as the card-settings stream: setVisible, message boxes
                    // and errors only; no screen state is changed.
                    viewModel.summaryStateFlow.collect {
                        when (it) {
                            is GFUIState.Success -> {
                                setVisible(visible = false)

                                val messageBoxes = it.messageBoxes

                                // A blocking box is shown with an empty completion handler; boxes
                                // that do not wait for action use showMessageBoxes.
                                if (messageBoxes?.any { messageBox -> messageBox.isWaitForAction } == true) {
                                    showMessageBoxesThen(messageBoxes = messageBoxes, onCompletionHandler = {})
                                } else {
                                    messageBoxes?.let { showMessageBoxes(messageBoxes = it) }
                                }
                                it.handled = true
                            }
                            is GFUIState.Error -> {
                                // A repeated error is handled again only when it has message
                                // boxes; otherwise only handled is set.
                                if (it.handled) {
                                    if (it.error.messageBoxes?.isNotEmpty() == true) {
                                        setVisible(visible = false)
                                        it.error.handleError()
                                    }
                                } else {
                                    setVisible(visible = false)
                                    it.error.handleError()
                                }
                                it.handled = true
                            }
                            is GFUIState.Loading -> {
                                setVisible(visible = it.showProgress)
                                it.handled = true
                            }
                            GFUIState.EMPTY -> Unit
                        }
                    }
                }
            }
        }

        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Same handling as the summary stream. This when has no EMPTY branch, so an
                    // EMPTY state matches no case and nothing runs.
                    viewModel.successPageStateFlow.collect {
                        when (it) {
                            is GFUIState.Success -> {
                                setVisible(visible = false)

                                val messageBoxes = it.messageBoxes

                                // Blocking boxes are shown with nothing to do when they close.
                                if (messageBoxes?.any { messageBox -> messageBox.isWaitForAction } == true) {
                                    showMessageBoxesThen(messageBoxes = messageBoxes, onCompletionHandler = {})
                                } else {
                                    messageBoxes?.let { showMessageBoxes(messageBoxes = it) }
                                }
                                it.handled = true
                            }
                            is GFUIState.Error -> {
                                // Already-handled errors without message boxes do nothing.
                                if (it.handled) {
                                    if (it.error.messageBoxes?.isNotEmpty() == true) {
                                        setVisible(visible = false)
                                        it.error.handleError()
                                    }
                                } else {
                                    setVisible(visible = false)
                                    it.error.handleError()
                                }
                                it.handled = true
                            }
                            is GFUIState.Loading -> {
                                // Follows showProgress like the other Loading branches, then marks
                                // the state handled.
                                setVisible(visible = it.showProgress)
                                it.handled = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the renewal-start screen event; onViewCreated calls it once per view creation.
     */
    private fun trackScreenViewed() {
        send(event = CardAnalyticsScreenEvents.cardRenewalStart())
    }

    /**
     * Sends the renewal-success screen event through the same send helper.
     */
    private fun trackScreenDismissed() {
        send(event = CardAnalyticsScreenEvents.cardRenewalSuccess())
    }
    // endregion

    // region Overrides
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Calling super first lets the base fragment finish its own view setup before tracking and
        // collection start.
        super.onViewCreated(view, savedInstanceState)
        trackScreenViewed()
        // Must run here or later, since observers() reads viewLifecycleOwner, which exists only
        // once the view has been created.
        observers()
    }
    // endregion
}
