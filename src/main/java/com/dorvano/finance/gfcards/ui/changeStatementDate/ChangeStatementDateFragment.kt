/*
 * Hosts a Compose screen where the user picks a new card statement period, asks the view model to
 * calculate it, confirms the result and, on success, moves to a success page. Picking a period
 * opens a radio list dialog whose choice is pushed back into the view model. Save triggers
 * calculateStatementPeriod. Three view model state flows drive the rest: the period list load, the
 * calculated period, which opens a confirmation sheet that calls submitStatementPeriodChange, and
 * the success page state, which navigates away. Each collected state is marked handled so that
 * later collections do not act on it again.
 */
package com.dorvano.finance.gfcards.ui.changeStatementDate

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.ui.components.confirmationDialog.ConfirmationSheetDialog
import com.dorvano.finance.gfcards.ui.radiobuttonlistdialog.RadioButtonListDialog
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects textManager and autoRefreshManager when the fragment attaches, so they can be used
 * from onViewCreated onward.
 */
@AndroidEntryPoint
class ChangeStatementDateFragment : Hilt_ChangeStatementDateFragment() {

    /**
     * Scoped to this fragment, so its state outlives view recreation; the dialog callbacks below
     * read its uiState directly.
     */
    val viewModel: ChangeStatementDateViewModel by viewModels()

    @Inject
    lateinit var textManager: GFTextManager

    /**
     * Used only to cancel the dashboard refresh right before leaving for the success page.
     */
    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    /**
     * onPickStatementDate reads uiState.value when the user taps, not when the content is built,
     * so the dialog shows the current period list and selection. The list is null until cardPeriod
     * is loaded. On a pick, the order is: enable Save, show the pick's description (empty text if
     * it has none), then store the pick as selectedPeriod.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        ChangeStatementDateScreen(
            viewModel = viewModel,
            onSaveStatementButtonClicked = { viewModel.calculateStatementPeriod() },
            onPickStatementDate = {
                val changeStatementDateDialogTitle = localise("GF_CARD_CS_CHOOSE_STATEMENT_DATE").asString(requireContext(), textManager)
                val statementDateListItems = viewModel.uiState.value.cardPeriod?.statementPeriodListValue
                val radioButtonType = typography.body.copy(color = GFComposeColor.textPrimary)
                RadioButtonListDialog(
                    context = requireContext(),
                    title = changeStatementDateDialogTitle,
                    statementDateListRadioButtonTitleStyle = radioButtonType,
                    list = statementDateListItems,
                    selectedItem = viewModel.uiState.value.selectedPeriod,
                    onClick = {
                        viewModel.enableSaveButton()
                        viewModel.updateComboBoxText(it.description.orEmpty())
                        viewModel.updateSelectedPeriod(it)
                    }
                ).show()
            }
        )
    }

    // Each state is collected while the view is resumed; message boxes that wait for an action
    // postpone the rest of the success handling until they are dismissed.
    private fun observers() {
        // Each of the three collectors runs in the view lifecycle scope and stops when the view
        // leaves RESUMED. It starts again on the next resume, so handled is what keeps an old
        // emission from being acted on twice.
        val cardStatementPeriodState = viewModel.cardStatementPeriodState
        val cardStatementPeriodOwner = viewLifecycleOwner
        cardStatementPeriodOwner.lifecycleScope.launch {
            cardStatementPeriodOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                cardStatementPeriodState.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            val messageBoxes = uiState.messageBoxes
                            setVisible(false)
                            if (messageBoxes != null) {
                                val hasWaitForAction = messageBoxes.any { it.isWaitForAction }
                                if (hasWaitForAction) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        }
                                    }
                                    // Marked handled at once, before the boxes are dismissed, and
                                    // the return skips the shared handled step below.
                                    uiState.handled = true
                                    return@collect
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            uiState.handled = true
                        }

                        is GFUIState.Error -> {
                            val error = uiState.error
                            // An error is shown the first time it arrives. An already handled
                            // error is shown again only if it carries message boxes. Example:
                            // handled with no boxes is skipped; handled with one box goes to
                            // handleError again.
                            if (!uiState.handled || !(error.messageBoxes.isNullOrEmpty())) {
                                setVisible(false)
                                handleError(error)
                            }
                            uiState.handled = true
                        }

                        is GFUIState.Loading -> {
                            // The progress indicator follows showProgress, so a Loading state can
                            // also hide it.
                            setVisible(uiState.showProgress)
                            uiState.handled = true
                        }
                        // The empty state changes nothing on screen.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        val calculatedStatementPeriodState = viewModel.calculatedStatementPeriodState
        val calculatedStatementPeriodOwner = viewLifecycleOwner
        calculatedStatementPeriodOwner.lifecycleScope.launch {
            calculatedStatementPeriodOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                calculatedStatementPeriodState.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            val calculatedStatementPeriodModel = uiState.data
                            val messageBoxes = uiState.messageBoxes
                            // Captured before handled is set below, so the deferred callback sees
                            // the value at emission time. Reading uiState.handled inside the
                            // callback would always give true, because the flag is set before the
                            // boxes are dismissed.
                            val handled = uiState.handled

                            setVisible(false)

                            if (messageBoxes != null) {
                                val hasWaitForAction = messageBoxes.any { it.isWaitForAction }
                                if (hasWaitForAction) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // The confirmation sheet appears only for a fresh
                                            // emission and only when the model has items; with
                                            // null items nothing is shown.
                                            if (!handled) {
                                                calculatedStatementPeriodModel.items?.let { elements ->
                                                    val title = localise("GF_CARD_CS_APPROVE2")
                                                    ConfirmationSheetDialog(
                                                        context = requireContext(),
                                                        toolbarTitle = title,
                                                        elements = elements,
                                                        onButtonClick = { viewModel.submitStatementPeriodChange() }
                                                    ).show()
                                                }
                                            }
                                        }
                                    }
                                    uiState.handled = true
                                    return@collect
                                }
                            }

                            // When no box waits for an action, the sheet opens first and the
                            // non-blocking message boxes are shown right after it.
                            if (!handled) {
                                calculatedStatementPeriodModel.items?.let { elements ->
                                    val title = localise("GF_CARD_CS_APPROVE2")
                                    ConfirmationSheetDialog(
                                        context = requireContext(),
                                        toolbarTitle = title,
                                        elements = elements,
                                        onButtonClick = { viewModel.submitStatementPeriodChange() }
                                    ).show()
                                }
                            }

                            if (messageBoxes != null) {
                                showMessageBoxes(messageBoxes)
                            }

                            // Set after both the sheet and the boxes, so a collection restarted on
                            // resume sees handled and does not open the sheet again.
                            uiState.handled = true
                        }

                        is GFUIState.Error -> {
                            val error = uiState.error
                            if (!uiState.handled || !error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(error)
                            }
                            uiState.handled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(uiState.showProgress)
                            uiState.handled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        val successPageState = viewModel.successPageState
        val successPageOwner = viewLifecycleOwner
        successPageOwner.lifecycleScope.launch {
            successPageOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                successPageState.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            val response = uiState.data
                            val messageBoxes = uiState.messageBoxes
                            // Captured for the same reason as in the calculated period collector:
                            // the deferred callback must see whether this emission was fresh.
                            val handled = uiState.handled

                            setVisible(false)
                            if (messageBoxes != null) {
                                val hasWaitForAction = messageBoxes.any { it.isWaitForAction }

                                if (hasWaitForAction) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!handled) {
                                                // Order on success: stop the dashboard auto-refresh,
                                                // send the success analytics event, then build the
                                                // success page intent with the response stored under
                                                // "cards_success_page_model". If createIntent
                                                // returns null, no navigation happens, but the state
                                                // is still marked handled.
                                                autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
                                                trackScreenExited()
                                                Bundle().apply {
                                                    putParcelable("cards_success_page_model", response)
                                                }.let { bundle ->
                                                    routerManager.createIntent(Route.CardsSuccessPage(data = bundle))?.also {
                                                        it.navigate(requireActivity())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Navigation is deferred until the blocking boxes are
                                    // dismissed and the view is resumed; the return skips the
                                    // immediate path below.
                                    uiState.handled = true
                                    return@collect
                                }
                            }
                            // Without blocking boxes, navigation starts at once and any message
                            // boxes are shown afterwards.
                            if (!handled) {
                                autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
                                trackScreenExited()
                                Bundle().apply {
                                    putParcelable("cards_success_page_model", response)
                                }.let { bundle ->
                                    routerManager.createIntent(Route.CardsSuccessPage(data = bundle))?.also {
                                        it.navigate(requireActivity())
                                    }
                                }
                            }
                            if (messageBoxes != null) {
                                showMessageBoxes(messageBoxes)
                            }

                            // Marking the state handled keeps a restarted collection from sending
                            // the analytics event or navigating a second time.
                            uiState.handled = true
                        }

                        is GFUIState.Error -> {
                            val error = uiState.error
                            if (!uiState.handled || !error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(error)
                            }
                            uiState.handled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(uiState.showProgress)
                            uiState.handled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    /**
     * Runs on every onViewCreated, so a recreated view sends the start event again.
     */
    fun trackScreenEntered() {
        CardAnalyticsScreenEvents.cardChangeStatementDateStart().send()
    }

    /**
     * Sent only on the success path just before navigation; leaving the screen any other way sends
     * nothing.
     */
    fun trackScreenExited() {
        CardAnalyticsScreenEvents.cardChangeStatementDateSuccess().send()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The start event goes out before the collectors start, so it is sent before any state is
        // handled.
        trackScreenEntered()
        // Must run here rather than in onCreate because the collectors use viewLifecycleOwner,
        // which exists only once the view is created. Each new view starts fresh collectors that
        // are cancelled with it.
        observers()
    }
}
