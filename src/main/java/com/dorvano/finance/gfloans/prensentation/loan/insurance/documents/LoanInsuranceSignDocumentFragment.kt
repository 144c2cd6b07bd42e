/*
 * Drives the insurance-cancellation signing step, where a fragment turns two view-model states
 * into a confirmation bottom sheet and then navigation. A successful sign state opens a sheet
 * whose rows come from buildConfirmItems, which turns each present key/value pair of the confirm
 * model into a title/info row through toTextLineItems or toAmountLineItems. Pressing confirm calls
 * executeCancellation, and a successful execute state navigates to the document destination with
 * its data. Both state handlers handle message boxes the same way and mark each state handled so
 * that a state seen again does not repeat its one-time action.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.documents

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelConfirmModel
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceCancelExecuteModel
import com.dorvano.finance.gfloans.prensentation.components.bottomsheet.confirm.ConfirmBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.dorvano.finance.gfbank.components.signing.GFDocumentSignScreen
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfloans.domain.mapper.installment.KeyValueModel
import com.dorvano.finance.gfloans.domain.model.installment.ConfirmAmountModel
import com.dorvano.finance.gfloans.prensentation.components.getFormattedDecimalAmountInfoLineItem
import com.dorvano.finance.gfloans.prensentation.components.getInfoLineItem

@AndroidEntryPoint
internal class LoanInsuranceSignDocumentFragment : Hilt_LoanInsuranceSignDocumentFragment() {

    val viewModel: LoanInsuranceSignDocumentViewModel by viewModels()
    @Inject
    lateinit var textManager: GFTextManager

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        Column(modifier = Modifier.fillMaxSize()) {
            LoanInsuranceDocumentsScreen(viewModel = viewModel)
        }
    }

    /**
     * Both collectors run only while the view is at least RESUMED and restart on each resume, so a
     * state already delivered may arrive again; the isHandled checks in the handlers are what stop
     * a repeated dialog or navigation.
     */
    private fun observe() {
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.signState.collect { state -> handleSignState(state) }
            }
        }
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.executeState.collect { state -> handleExecuteState(state) }
            }
        }
    }

    /**
     * A success opens the confirmation sheet at most once per state object; loading passes its
     * showProgress flag to setVisible, and the other branches call setVisible(false) before they
     * show anything.
     */
    private fun handleSignState(state: GFUIState<LoanInsuranceCancelConfirmModel>) {
        when (state) {
            GFUIState.EMPTY -> Unit
            is GFUIState.Success -> {
                val data = state.data
                val messageBoxes = state.messageBoxes
                // Read before the state is marked handled below, so the deferred lambda still sees
                // the original value even though the flag is set to true at once.
                val isHandled = state.isHandled
                setVisible(false)
                if (messageBoxes != null) {
                    // If any box waits for user action, the dialog is deferred until the boxes are
                    // dealt with and then waits for the next resume; otherwise the dialog and the
                    // boxes are shown together.
                    if (messageBoxes.any { it.isWaitForAction }) {
                        // The success action runs only after the message boxes have been acted on
                        showMessageBoxesThen(messageBoxes) {
                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                if (!isHandled) showConfirmDialog(data)
                            }
                        }
                        state.isHandled = true
                    } else {
                        // The dialog is only skipped when the state was already handled, but the
                        // non-blocking message boxes are shown again every time this state is
                        // delivered.
                        if (!isHandled) showConfirmDialog(data)
                        showMessageBoxes(messageBoxes)
                        state.isHandled = true
                    }
                } else {
                    if (!isHandled) showConfirmDialog(data)
                    state.isHandled = true
                }
            }
            is GFUIState.Error -> {
                val error = state.error
                val isHandled = state.isHandled
                // Errors carrying message boxes are shown again even when already handled; an
                // error without boxes is shown only once.
                if (!isHandled || !error.messageBoxes.isNullOrEmpty()) {
                    setVisible(false)
                    handleError(error)
                }
                state.isHandled = true
            }
            is GFUIState.Loading -> {
                setVisible(state.showProgress)
                state.isHandled = true
            }
        }
    }

    /**
     * Mirrors handleSignState, but the one-time success action is navigation to the document
     * destination with the execute result instead of a dialog.
     */
    private fun handleExecuteState(state: GFUIState<LoanInsuranceCancelExecuteModel>) {
        when (state) {
            GFUIState.EMPTY -> Unit
            is GFUIState.Success -> {
                val data = state.data
                val messageBoxes = state.messageBoxes
                val isHandled = state.isHandled
                setVisible(false)
                if (messageBoxes != null) {
                    if (messageBoxes.any { it.isWaitForAction }) {
                        // The success action runs only after the message boxes have been acted on
                        showMessageBoxesThen(messageBoxes) {
                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                if (!isHandled) safeNavigate(LoanInsuranceSignDocumentFragmentDirections.actionDocument(data))
                            }
                        }
                        state.isHandled = true
                    } else {
                        if (!isHandled) safeNavigate(LoanInsuranceSignDocumentFragmentDirections.actionDocument(data))
                        showMessageBoxes(messageBoxes)
                        state.isHandled = true
                    }
                } else {
                    if (!isHandled) safeNavigate(LoanInsuranceSignDocumentFragmentDirections.actionDocument(data))
                    state.isHandled = true
                }
            }
            is GFUIState.Error -> {
                val error = state.error
                val isHandled = state.isHandled
                if (!isHandled || !error.messageBoxes.isNullOrEmpty()) {
                    setVisible(false)
                    handleError(error)
                }
                state.isHandled = true
            }
            is GFUIState.Loading -> {
                setVisible(state.showProgress)
                state.isHandled = true
            }
        }
    }

    /**
     * Opening the sheet does not cancel anything by itself; only the primary button starts the
     * cancellation, and its outcome comes back through executeState and handleExecuteState.
     */
    private fun showConfirmDialog(model: LoanInsuranceCancelConfirmModel) {
        val items = buildConfirmItems(model, textManager)
        // If the fragment is no longer attached and context is null, the function returns without
        // building or showing the sheet.
        ConfirmBottomSheetDialog(
            context = context ?: return,
            data = items,
            sheetHeaderTitle = model.title?.asString(textManager),
            primaryButtonText = localise("GF_LOANS_INSURANCE_CANCEL_APPROVE").asString(textManager),
            onPrimaryButtonClick = {
                send(LoanAnalyticTrackEvents.applicationConfirmDrawerConfirmClicked())
                viewModel.executeCancellation()
            }
        ).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe()
        // The screen analytics event is sent each time the view is created, so returning to this
        // fragment from the back stack sends it again.
        send(LoanAnalyticScreenEvents.insuranceCancelPlanDocumentScreen())
    }

    /**
     * When the required action is resolved, the fragment leaves by dispatching a back press
     * instead of navigating forward.
     */
    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
        dispatchOnBackPressed()
    }
}

/**
 * Renders the document pager from contentState; until content arrives, both the current index and
 * the total count are passed as 0.
 */
@Composable
internal fun LoanDocumentsScreen(viewModel: LoanInsuranceSignDocumentViewModel) {
    val content by viewModel.contentState.collectAsState()

    GFDocumentSignScreen(
        Modifier.fillMaxSize(),
        content?.index ?: 0,
        content?.totalCount ?: 0,
        viewModel::onNextDocument,
        title = "GF_LOANS_APPLICATION_LOAN_APPLICATION_TITLE".localise(),
        check = "GF_LOANS_APPLICATION_APPROVE_LABEL".localise(),
        usePolicy = true,
        isLoading = false,
        showBackButton = false
    )
}

/**
 * Returns null unless both the key text and amountAlias exist; for example, amountAlias 120.50
 * with a null currency symbol still gives a row, formatted with an empty symbol.
 */
fun toAmountLineItems(
    keyValue: KeyValueModel<ConfirmAmountModel>,
    textManager: GFTextManager
): Pair<TitleLineItem, InfoLineItem>? =
    keyValue.run {
        if (keyWrapper != null && typedValue?.amountAlias != null) {
            Pair(
                TitleLineItem(keyWrapper.asString(textManager)),
                getFormattedDecimalAmountInfoLineItem(
                    typedValue.amountAlias,
                    typedValue.currencySymbolAlias.orEmpty()
                )
            )
        } else null
    }

/**
 * Rows always appear in this fixed order: policy number, current and new interest rate, current
 * and new installment, current and new annual cost rate, then refund amount. Any reader returning
 * null, or a pair missing its key or value, is left out, so the list can be empty.
 */
fun buildConfirmItems(
    confirmModel: LoanInsuranceCancelConfirmModel,
    textManager: GFTextManager
): List<Pair<TitleLineItem, InfoLineItem>> =
    mutableListOf<Pair<TitleLineItem, InfoLineItem>>().apply {
        // Rates and the policy number are plain text rows, while installment and refund values go
        // through toAmountLineItems for decimal and currency formatting.
        confirmModel.readPolicyNo()?.let { toTextLineItems(it, textManager) }?.let { add(it) }
        confirmModel.readInterestRate()?.let { toTextLineItems(it, textManager) }?.let { add(it) }
        confirmModel.readNewInterestRate()?.let { toTextLineItems(it, textManager) }?.let { add(it) }
        confirmModel.readInstallmentAmount()?.let { toAmountLineItems(it, textManager) }?.let { add(it) }
        confirmModel.readNewInstallmentAmount()?.let { toAmountLineItems(it, textManager) }?.let { add(it) }
        confirmModel.readAnnualCostRate()?.let { toTextLineItems(it, textManager) }?.let { add(it) }
        confirmModel.readNewAnnualCostRate()?.let { toTextLineItems(it, textManager) }?.let { add(it) }
        confirmModel.readAmountToBeRefund()?.let { toAmountLineItems(it, textManager) }?.let { add(it) }
    }

fun toTextLineItems(
    keyValue: KeyValueModel<String>,
    textManager: GFTextManager
): Pair<TitleLineItem, InfoLineItem>? {
    // Both the key and the string value must be present; an empty string still passes this check
    // and yields a row with blank info text.
    return if (keyValue.keyWrapper != null && keyValue.typedValue != null) {
        Pair(
            TitleLineItem(keyValue.keyWrapper.asString(textManager)),
            getInfoLineItem(keyValue.typedValue)
        )
    } else null
}
