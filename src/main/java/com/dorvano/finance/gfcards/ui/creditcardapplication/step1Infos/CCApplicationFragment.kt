/*
 * Runs step 1 of a credit card application as a Compose fragment, switching between an empty,
 * info, loading and scoring-result screen based on the view model's `currentScreenState`. Info
 * screen callbacks open a bottom sheet of parameter values, and the chosen pair goes back to the
 * matching view model setter. Two observers, for `initState` and `scoringState`, run only while
 * the view is resumed: they toggle progress, route errors, and pass successful data to the view
 * model. When a response carries message boxes that wait for an action, that hand-off is delayed
 * until the boxes are handled. Analytics events are sent at start, on denial results and on
 * rejection action ids.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.step1Infos

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.extensions.sendTo
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsAdjustEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit.ParameterType
import com.dorvano.finance.gfcards.ui.creditcardapplication.CCApplicationUiState
import com.dorvano.finance.gfcards.ui.creditcardapplication.CardsCreditCardApplicationViewModel
import com.dorvano.finance.gfcards.ui.creditcardapplication.CreditCardApplicationState
import com.dorvano.finance.gfcards.ui.creditcardapplication.dialogs.workstatus.WorkStatusBottomSheetDialog
import com.dorvano.finance.gfcards.ui.creditcardapplication.step1Infos.screen.CCApplicationEmptyScreen
import com.dorvano.finance.gfcards.ui.creditcardapplication.step1Infos.screen.CCApplicationInfoScreenContent
import com.dorvano.finance.gfcards.ui.creditcardapplication.step1Infos.screen.CCApplicationLoadingScreen
import com.dorvano.finance.gfcards.ui.creditcardapplication.step1Infos.screen.CCApplicationScoringResultScreen
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt entry point, so the generated base class can inject `textManager` before it is used to
 * resolve sheet titles.
 */
@AndroidEntryPoint
class CCApplicationFragment : Hilt_CCApplicationFragment() {

    @Inject
    lateinit var textManager: GFTextManager

    /**
     * Reads the value held by the `State` at call time, so click lambdas that call it get the
     * latest selection, not the one from when the lambda was built.
     */
    private fun ccState(state: State<CCApplicationUiState>): CCApplicationUiState = state.value

    /**
     * `collectAsState` turns `uiState` into Compose state, so every emission recomposes this
     * lambda and re-evaluates the screen branch below.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            val state = viewModel.uiState.collectAsState()
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                when (ccState(state).currentScreenState) {
                    // `isScoring = false` marks this empty screen as the pre-info start state.
                    CreditCardApplicationState.START -> CCApplicationEmptyScreen(isScoring = false)

                    // Each field callback calls the same sheet helper with a text key for the
                    // title, a key naming the parameter list to look up, the current selection to
                    // preselect and the setter to call. Only the occupation list turns search on.
                    CreditCardApplicationState.INFO -> CCApplicationInfoScreenContent(
                        viewModel = viewModel,
                        onWorkStatusClicked = {
                            showParameterSheet(
                                titleKey = "GF_CARD_CS_WORKING_STATUS",
                                listKey = "workingStatusList",
                                selected = ccState(state).worksStatusSelect,
                                isSearchActive = false,
                                onSelect = {
                                    viewModel.setWorkStatus(it)
                                }
                            )
                        },
                        onOccupationClicked = {
                            showParameterSheet(
                                titleKey = "GF_CARD_CS_JOB",
                                listKey = "occupationCodeList",
                                selected = ccState(state).occupationSelect,
                                isSearchActive = true,
                                onSelect = {
                                    viewModel.setOccupation(it)
                                }
                            )
                        },
                        onSchoolClicked = {
                            showParameterSheet(
                                titleKey = "GF_CARD_CS_CHOOSE_UNIVERSITY",
                                listKey = "schoolIdList",
                                selected = ccState(state).schoolIdSelect,
                                isSearchActive = false,
                                onSelect = {
                                    viewModel.setSchool(it)
                                }
                            )
                        },
                        onSchoolGradeClicked = {
                            showParameterSheet(
                                titleKey = "GF_CARD_CS_CHOOSE_UNIVERSITY_GRADE",
                                listKey = "schoolGradeList",
                                selected = ccState(state).schoolGradeSelect,
                                isSearchActive = false,
                                onSelect = {
                                    viewModel.setSchoolGrade(it)
                                }
                            )
                        },
                        onRiskySectorClicked = {
                            showParameterSheet(
                                titleKey = "GF_CARD_CS_CHOOSE_SECTOR",
                                listKey = "riskySectorCodeList",
                                selected = ccState(state).riskySectorSelect,
                                isSearchActive = false,
                                onSelect = {
                                    viewModel.setRiskSector(it)
                                }
                            )
                        }
                    )

                    CreditCardApplicationState.LOADING -> CCApplicationLoadingScreen()

                    CreditCardApplicationState.RESULT -> {
                        // `creditCardApplicationScoringModel` may be null, which leaves this value
                        // null too.
                        val lottieDeniedCCState = ccState(state).creditCardApplicationScoringModel?.lottieImage

                        // The denial event is sent unless the image is a `Lottie.Asset` with
                        // exactly the approval file name. So a null model, a non-asset image or
                        // any other asset name all count as denied. For example, a null
                        // `lottieImage` makes the safe cast yield null, `null != "…ok.json"` is
                        // true, and the event is sent.
                        if ((lottieDeniedCCState as? ImageWrapper.Lottie.Asset)?.value != "gf_lottie_credit_card_application_ok.json") {
                            CardAnalyticsScreenEvents.newCreditCardDenied().send()
                        }
                        // The know button opens the exit confirmation. The info callback passes
                        // its argument straight to `performDeepLink`.
                        CCApplicationScoringResultScreen(
                            viewModel = viewModel,
                            onKnowBtnClicked = { showExitDialog() },
                            onInfoClicked = { performDeepLink(it) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Resolves the title through `textManager` and finds the `ParameterType` whose list matches
     * `listKey`. With no current selection it passes an empty string as the selected key.
     */
    private fun showParameterSheet(
        titleKey: String,
        listKey: String,
        selected: KeyValuePair?,
        isSearchActive: Boolean,
        onSelect: (KeyValuePair) -> Unit
    ) {
        showSelectionSheet(
            title = titleKey.localise().getString(requireContext(), textManager),
            parameterType = viewModel.findParameterType(listKey),
            selectedKey = selected?.key.orEmpty(),
            isSearchActive = isSearchActive,
            callBack = { onSelect(it) }
        )
    }

    /**
     * If `parameterType` is null, no sheet is shown and `callBack` is never invoked, so a list key
     * with no match makes the field click do nothing.
     */
    fun showSelectionSheet(
        title: String = String.empty(),
        parameterType: ParameterType?,
        selectedKey: String,
        isSearchActive: Boolean = false,
        callBack: (KeyValuePair) -> Unit
    ) {
        parameterType?.let {
            // The dialog receives the context, title, parameter type, search flag and preselected
            // key. Its trailing lambda gets the picked pair.
            WorkStatusBottomSheetDialog(
                requireContext(),
                title,
                it,
                isSearchActive,
                selectedKey
            ) { pair -> forwardSelection(callBack, pair) }.show()
        }
    }

    /**
     * Invokes the callback with the picked pair unchanged.
     */
    private fun forwardSelection(callBack: (KeyValuePair) -> Unit, it: KeyValuePair) {
        callBack(it)
    }

    /**
     * Builds a warning box with two actions. The button-styled action finishes the host activity,
     * and the text-styled action has no handler.
     */
    fun showExitDialog() {
        val messageBox = MessageBox(
            messageType = MessageBoxType.WARNING,
            subTitle = localise("GF_CARD_LKS_EXIT"),
            message = localise("GF_CARD_LKS_APPLICATION_INFO"),
            messageBoxAction = listOf(
                MessageBoxAction(
                    text = localise("GF_GENERAL_BUTTON_LOG_OUT"),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    handler = { finishHostActivity() }
                ),
                MessageBoxAction(
                    text = localise("GF_GENERAL_BUTTON_QUIT"),
                    uiStyle = MessageBoxActionUIStyle.TEXT,
                    handler = null
                )
            )
        )
        // Queues the box through the shared message box mechanism and does not show a dialog
        // directly.
        addMessageBox(messageBox)
    }

    /**
     * After the base handling, a back press is dispatched for every dismissed box, whichever box
     * it was.
     */
    override fun onMessageBoxDismissed(messageBox: MessageBox) {
        super.onMessageBoxDismissed(messageBox)
        dispatchOnBackPressed()
    }

    /**
     * Before normal display, scans every dynamic action in every group for the two rejection ids
     * and sends the matching analytics event. Boxes with null `dynamicActions` and any other id
     * are skipped.
     */
    override fun showMessageBoxes(messageBoxes: List<MessageBox>) {
        messageBoxes.forEach { messageBox ->
            messageBox.dynamicActions?.forEach { actionsGroup ->
                actionsGroup.forEach { action ->
                    when (action.actionId) {
                        "CREDIT_CARD_APPLICATION_REJECTED" -> {
                            CardAnalyticsScreenEvents.newCreditCardDenied().send()
                        }

                        "CREDIT_CARD_APPLICATION_LKS_REJECTED" -> {
                            CardAnalyticsScreenEvents.newCreditCardLksDenied().send()
                        }
                    }
                }
            }
        }
        super.showMessageBoxes(messageBoxes)
    }

    /**
     * Fragment-scoped view model delegate. The getter creates the instance on first access and
     * returns the same one afterwards.
     */
    private val viewModelDelegate = viewModels<CardsCreditCardApplicationViewModel>()
    val viewModel: CardsCreditCardApplicationViewModel
        get() = viewModelDelegate.value

    /**
     * Observers start before the analytics calls. Both the screen event and the Adjust event are
     * sent on each view creation, including after the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiState()
        CardAnalyticsScreenEvents.newCreditCardApplyStart().send()
        CardAnalyticsAdjustEvents.createFirstTrackEvent()
            .sendTo(AnalyticsIdentifier.ADJUST)
    }

    /**
     * Both collectors are tied to `viewLifecycleOwner`, not the fragment, so they stop when the
     * view is destroyed.
     */
    private fun observeUiState() {

        val initFlow = viewModel.initState
        val initOwner = viewLifecycleOwner
        initOwner.lifecycleScope.launch {
            // Collection runs only while the view is RESUMED. It is cancelled below that state and
            // restarted on return, so a value already handled can be delivered again; the
            // `handled` flag is checked for that.
            initOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                initFlow.collect { state ->
                    when (state) {
                        is GFUIState.Error -> {
                            // An error is handled if it is new, or if it carries message boxes
                            // even when already handled. For example, `handled = true` with two
                            // boxes shows them again, while `handled = true` with a null or empty
                            // list is skipped.
                            if (!state.handled || !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.handled = true
                        }

                        is GFUIState.Loading -> {
                            // Progress visibility follows the loading state's own `showProgress`
                            // flag, not a fixed true.
                            setVisible(state.showProgress)
                            state.handled = true
                        }

                        is GFUIState.Success -> {
                            setVisible(false)

                            val messageBoxes = state.messageBoxes

                            if (messageBoxes != null) {
                                // Blocking boxes are those with `isWaitForAction` set. The whole
                                // list, not just the blocking subset, is then shown.
                                val blockingBoxes = messageBoxes
                                    .filter { it.isWaitForAction }

                                if (blockingBoxes.any()) {
                                    // Apply the response only after the blocking message boxes are handled
                                    showMessageBoxesThen(messageBoxes) {
                                        // Launched through `launchOnResume` on the view's scope,
                                        // so the response is applied once the view is resumed
                                        // after the boxes are dealt with.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            viewModel.handleInitResponse(state.data)
                                        }
                                    }
                                    state.handled = true
                                    // Leaves only the handling of this emission. The collector
                                    // keeps running for later states.
                                    return@collect
                                } else {
                                    // With no blocking boxes, the response is applied before the
                                    // boxes are shown, so the screen updates behind them.
                                    viewModel.handleInitResponse(state.data)
                                    showMessageBoxes(messageBoxes)
                                    state.handled = true
                                }
                            } else {
                                viewModel.handleInitResponse(state.data)
                                state.handled = true
                            }
                        }
                        // EMPTY emissions change nothing on screen.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        // Mirrors the init observer, but a success only calls `showResult` when both `data` and
        // `scoringData` are non-null. Otherwise the state is still marked handled and the screen
        // stays as it was.
        val scoringFlow = viewModel.scoringState
        val scoringOwner = viewLifecycleOwner
        scoringOwner.lifecycleScope.launch {
            scoringOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                scoringFlow.collect { state ->
                    when (state) {
                        is GFUIState.Error -> {
                            if (!state.handled || !state.error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.handled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.handled = true
                        }

                        is GFUIState.Success -> {
                            setVisible(false)

                            val messageBoxes = state.messageBoxes

                            if (messageBoxes != null) {
                                val blockingBoxes = messageBoxes.filter { it.isWaitForAction }

                                if (blockingBoxes.any()) {
                                    // Show the result only after the blocking message boxes are handled
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            state.data.data?.scoringData?.let {
                                                viewModel.showResult(it)
                                            }
                                        }
                                    }
                                    state.handled = true
                                    return@collect
                                } else {
                                    state.data.data?.scoringData?.let {
                                        viewModel.showResult(it)
                                    }
                                    showMessageBoxes(messageBoxes)
                                    state.handled = true
                                }
                            } else {
                                state.data.data?.scoringData?.let {
                                    viewModel.showResult(it)
                                }
                                state.handled = true
                            }
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    private fun finishHostActivity() {
        // `requireActivity` throws if the fragment is no longer attached when the exit action
        // runs.
        this.requireActivity().finish()
    }
}
