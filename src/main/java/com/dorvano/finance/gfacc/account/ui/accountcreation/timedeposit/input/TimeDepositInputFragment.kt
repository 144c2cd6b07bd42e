/*
 * Hosts the Compose time-deposit input screen and connects its callbacks to navigation, analytics
 * events, dialogs and view-model calls. Two view-model flows, constantsState and resultState, are
 * collected while the view is resumed, and every state goes through handleUiState. That method
 * toggles the progress indicator, shows message boxes or errors, and marks each state handled. A
 * maturity is chosen in a dialog: a preset entry is set on the view model and submission is
 * attempted, while an entry without an end date navigates away. The chosen custom maturity comes
 * back through a fragment result listener. The refreshOnResume flag, set before that navigation,
 * makes onResume revalidate the maturity date once on return.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.input

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticScreenEvents
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.MaturityRateListModel
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.input.MaturityRateModel
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.input.components.TimeDepositMaturityDialog
import com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.input.screen.TimeDepositInputScreen
import com.dorvano.finance.gfacc.account.ui.components.accountpickerdialog.createAccountPickerDialog
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.dot
import com.dorvano.finance.gfcore.extensions.getBundleSerializable
import com.dorvano.finance.gfcore.extensions.groupFormat
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.one
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TimeDepositInputFragment : Hilt_TimeDepositInputFragment() {

    val viewModel: TimeDepositInputViewModel by viewModels()

    @Inject
    override lateinit var textManager: GFTextManager

    /**
     * Keeps the last dialog built so showMaturityPickerDialog can tell whether one is already on
     * screen and avoid stacking a second.
     */
    private var maturityDialog: TimeDepositMaturityDialog? = null

    /**
     * Set only when leaving for custom maturity selection and cleared by the first onResume
     * afterwards, so the revalidation runs once per trip.
     */
    private var refreshOnResume: Boolean = false

    /**
     * The request key is the one registerMaturityResultListener listens on, and the bundle key is
     * where it reads the MaturityRateModel from.
     */
    companion object {
        private const val CUSTOM_MATURITY_SELECTION_BUNDLE_KEY =
            "CUSTOM_MATURITY_SELECTION_BUNDLE_KEY"

        private const val CUSTOM_MATURITY_SELECTION_REQUEST_KEY =
            "CUSTOM_MATURITY_SELECTION_REQUEST_KEY"
    }

    /**
     * Each callback turns a screen event into fragment work: navigation, dialogs, message boxes,
     * or an analytics event sent before a deeplink. The account id falls back to an empty string
     * in the analytics event when it is null.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): (@Composable () -> Unit) = {
        TimeDepositInputScreen(
            model = viewModel,
            onBackPressed = { safeNavigateUp() },
            onMaturityClicked = { showMaturityPickerDialog() },
            onShowErrorMessageBox = { errorMessage: String, maxAmount: Int ->
                showMessageBoxError(errorMessage, maxAmount) },
            onPerformDeeplink = { deeplink ->
                AccountAnalyticsTrackEvents.trackTdOpenAccountClicked(
                    viewModel.accountId.orEmpty()
                ).send()
                performDeepLink(deeplink)
            },
            onShowAllInterestRateClicked = {
                AccountAnalyticsTrackEvents.trackTdAllInterestRatesClicked(
                    "opening_screen"
                ).send()
                Deeplink.asUri(
                    FunctionCodes.ACCOUNT_RATE_AND_LIMIT,
                    listOf(KeyValuePair("tabIndex", String.one))
                )?.let { performDeepLink(it) }
            },
            onShowAccountPickerClicked = {
                AccountAnalyticsTrackEvents.trackTdAccountPickerClicked(
                    "opening_screen"
                ).send()
                val account = viewModel.uiState.selectedAccount
                safeNavigate(
                    TimeDepositInputFragmentDirections.actionToTimeDepositMaturityOptionsFragment(
                        selectedAccountNumber = account?.accountNumberText
                    )
                )
            },
            onAccountPickerClicked = {
                showAccountPickerDialog()
            }
        )
    }

    /**
     * Every dismissal revalidates the maturity date. A clicked entry with a null endDate starts
     * custom selection instead of being selected directly.
     */
    fun createMaturityDialog(maturityRateListModel: MaturityRateListModel) = TimeDepositMaturityDialog(
        context = requireContext(),
        maturityRateListModel = maturityRateListModel,
        dismissListener = {
            viewModel.validateMaturityDate()
        },
        maturityDateClickListener = {
            if (it.endDate == null) {
                refreshOnResume = true
                // The amount typed so far goes to the next destination as its toString text.
                val currentResult = viewModel.uiState.amount.toString()
                safeNavigate(
                    TimeDepositInputFragmentDirections.actionToTDCustomMaturitySelectionFragment(
                        viewModel.accountId,
                        currentResult
                    )
                )
            } else {
                // Clicking the entry that is already selected, compared by id, does nothing, so it
                // never triggers a second submission.
                if (viewModel.uiState.selectedMaturity?.id != it.id) {
                    viewModel.setSelectedMaturity(it)
                    viewModel.submitIfReady()
                }
            }
        }
    )


    override fun onResume() {
        super.onResume()
        // Runs the check the dismiss listener would otherwise have handled, once the user is back
        // from custom selection.
        if (refreshOnResume) {
            viewModel.validateMaturityDate()
            refreshOnResume = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen event is sent every time the view is recreated, not only on the first
        // creation.
        AccountAnalyticScreenEvents
            .tdOpeningScreen()
            .send()
        observeUiStates()
        // Registered on each view creation, so results posted while this fragment is away are
        // delivered when it returns.
        registerMaturityResultListener()
    }

    fun registerMaturityResultListener() {
        // If the bundle has no MaturityRateModel under the key, the also block is skipped and
        // nothing changes.
        setFragmentResultListener(CUSTOM_MATURITY_SELECTION_REQUEST_KEY) { _, bundle ->
            bundle.getBundleSerializable(
                CUSTOM_MATURITY_SELECTION_BUNDLE_KEY,
                MaturityRateModel::class.java
            )?.also {
                // The custom maturity is added before submitIfReady so that the submit step can
                // see it.
                viewModel.addCustomMaturity(it)
                viewModel.submitIfReady()
            }
        }
    }

    private fun observeUiStates() {
        // The two flows are collected in separate coroutines so one never waits on the other. Each
        // collection stops when the view leaves RESUMED and restarts on the next resume.
        val constantsOwner = viewLifecycleOwner
        constantsOwner.lifecycleScope.launch {
            constantsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.constantsState.collect { handleUiState(it) }
            }
        }
        val resultOwner = viewLifecycleOwner
        resultOwner.lifecycleScope.launch {
            resultOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.resultState.collect { handleUiState(it) }
            }
        }
    }

    /**
     * States of any other type are ignored and left unmarked.
     */
    private fun handleUiState(state: GFUIState<*>) {
        when (state) {
            is GFUIState.Success -> {
                val messageBoxes = state.messageBoxes
                // A success always hides the progress indicator. When it carries no message boxes,
                // it only needs to be marked handled.
                setVisible(false)
                if (messageBoxes == null) {
                    state.handled = true
                } else {
                    // If any box waits for a user action, the chained variant is used and its
                    // continuation launches an empty block on resume. Otherwise the boxes are
                    // simply shown.
                    if (messageBoxes.any { it.isWaitForAction }) {
                        showMessageBoxesThen(messageBoxes) {
                            viewLifecycleOwner.lifecycleScope.launchOnResume { }
                        }
                        state.handled = true
                    } else {
                        showMessageBoxes(messageBoxes)
                        state.handled = true
                    }
                }
            }
            is GFUIState.Error -> {
                // Flagged errors are only shown when they carry message boxes
                if (state.isHandled) {
                    // An error that is already flagged as handled is shown again only when it has
                    // at least one message box. With null or empty boxes, nothing is shown and the
                    // progress state is left as it was.
                    if (!state.error.messageBoxes.isNullOrEmpty()) {
                        setVisible(false)
                        handleError(
                            e = state.error,
                        )
                    }
                } else {
                    setVisible(false)
                    handleError(
                        e = state.error,
                    )
                }
                // After either branch the error is marked handled.
                state.handled = true
            }
            is GFUIState.Loading -> {
                // Loading drives the progress indicator directly from showProgress, so a loading
                // state with showProgress false hides it.
                setVisible(state.showProgress)
                state.handled = true
            }
            else -> Unit
        }
    }


    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        // This action clears the chosen maturity and the previous result, then recomputes whether
        // submit is enabled so the user can pick again. Every other action falls through to the
        // base handling.
        if (messageBoxAction.actionId == "RETRY_WITH_NEW_MATURITY") {
            dialog?.dismiss()
            viewModel.setSelectedMaturity(null)
            viewModel.setResult(null)
            viewModel.updateSubmitEnabled()
        } else {
            super.onActionSelected(dialog, messageBoxAction)
        }
    }

    fun showAccountPickerDialog() {
        // When the constants or their account list are null, no picker is shown.
        viewModel.uiState.constants?.accounts?.let { accountSelection ->
            val dialog = createAccountPickerDialog(
                context = requireContext(),
                analyticsEventName = "GF_ACC_TD_OPEN_ACCOUNT_WITHDRAWAL_ACCOUNT",
                accountSelection = accountSelection,
                onAccountSelected = {
                    viewModel.selectAccount(it)
                    viewModel.validateBalance()
                    viewModel.updateSubmitEnabled()
                },
            )

            dialog.show()
        }
    }

    fun showMaturityPickerDialog() {
        // isShowing?.not().orTrue() is true when no dialog exists yet (null becomes true) or the
        // old one is hidden, and false while one is showing. A fresh dialog is then built from the
        // current maturityList, or none if that list is null.
        if (maturityDialog?.isShowing?.not().orTrue()) {
            viewModel.uiState.maturityList?.let { maturityList ->
                maturityDialog = createMaturityDialog(maturityList)
                maturityDialog?.show()
            }
        }
    }

    fun showMessageBoxError(errorMessage: String, maxAmount: Int) {
        val currencyCode = viewModel.uiState.constants?.currencySymbol.orEmpty()
        // The maximum amount is formatted with groups of three digits separated by String.dot, and
        // the currency symbol is placed before it in the first button's label.
        val formattedAmount = maxAmount.toString()
            .groupFormat(
                seperationCount = 3,
                seperatationSymbol = String.dot
            )
        val formattedMessage = errorMessage.toTextWrapper()
        // The two actions are apply the maximum (button style) or reset the amount (text style).
        val boxAction = listOf(
            MessageBoxAction(
                text = "GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MAX_ERROR_BUTTON_1".localise().getString(
                    requireContext(),
                    textManager,
                    currencyCode + formattedAmount
                ).toTextWrapper(),
                uiStyle = MessageBoxActionUIStyle.BUTTON
            ) {
                // The maximum amount is applied, flagged, validated against the balance and
                // matched to a maturity before the picker opens, so the dialog reflects the new
                // amount.
                viewModel.setAmount(maxAmount.toDouble())
                viewModel.uiState.isMaxAmountApplied = true
                viewModel.validateBalance()
                viewModel.selectMatchingMaturity()
                showMaturityPickerDialog()
            },
            MessageBoxAction(
                text = "GF_ACC_TD_OPEN_ACC_CALCULATION_AMOUNT_MIN_ERROR_BUTTON_2".localise(),
                uiStyle = MessageBoxActionUIStyle.TEXT
            ) {
                // The reset path zeroes the amount, revalidates and refreshes the submit state
                // without reopening the maturity picker.
                viewModel.setAmount(0.0)
                viewModel.validateBalance()
                viewModel.updateSubmitEnabled()
            }
        )

        // The box is informational and dismissible. Dismissing it without choosing leaves the
        // amount unchanged.
        addMessageBox(
            messageBox = MessageBox(
                messageType = MessageBoxType.INFORMATION,
                message = formattedMessage,
                messageBoxAction = boxAction,
                dismissible = true
            )
        )
    }
}
