/*
 * Shows the interim loan payment documents screen in Compose and runs two steps from the view
 * model's state flows: a confirm check whose success opens a bottom-sheet summary, and an execute
 * step whose success navigates to the success destination. Both flows are collected only while the
 * view is resumed. Each flow hides or shows the loading indicator through setVisible and marks
 * each state handled, so a state delivered again does not repeat its dialog or navigation. The
 * sheet's approve button asks the view model to execute the application. buildSummaryItems turns
 * the confirm model into title and value rows and skips any field that is null.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.document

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
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimConfirmModel
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimExecuteModel
import com.dorvano.finance.gfloans.prensentation.components.bottomsheet.confirm.ConfirmBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfloans.createAccountLineItems
import com.dorvano.finance.gfloans.prensentation.components.getFormattedDecimalAmountInfoLineItem
import com.dorvano.finance.gfloans.prensentation.components.getInfoLineItem

@AndroidEntryPoint
internal class LoanInterimDocumentsFragment : Hilt_LoanInterimDocumentsFragment() {

    /**
     * Hilt injects this field, so it can only be read after injection. It resolves every localised
     * key used for the sheet header, the button, the info text and the summary titles.
     */
    @Inject
    lateinit var textManager: GFTextManager

    /**
     * The view model is scoped to this fragment, so both flows and executeApplication act on the
     * same instance.
     */
    val viewModel: LoanInterimDocumentsViewModel by viewModels()

    /**
     * The screen gets the view model and safeNavigateUp as its back action; the dialog and
     * navigation side effects stay in this fragment.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        LoanInterimDocumentsScreen(viewModel, this::safeNavigateUp)
    }

    /**
     * Starts two independent collectors with the same structure, one per flow. Each collector is
     * cancelled when the view pauses and restarts on resume.
     */
    private fun observeUiStates() {
        val confirmFlow = viewModel.checkConfirmState
        val confirmLifecycleOwner = viewLifecycleOwner
        confirmLifecycleOwner.lifecycleScope.launch {
            // If the flow replays its latest value, that value arrives again after every resume.
            // The isHandled checks below keep the confirm dialog from opening a second time.
            confirmLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                confirmFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val successData = state.data
                            val messageBoxes = state.messageBoxes
                            val handled = state.isHandled
                            setVisible(false)
                            // Message boxes waiting for a user action delay the success handling until they are resolved
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                showMessageBoxesThen(messageBoxes = messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!handled) {
                                            showConfirmDialog(successData)
                                        }
                                    }
                                }
                                // The state is marked handled as soon as the waiting boxes are
                                // queued, not after they resolve. A re-delivery during that wait
                                // therefore takes the handled path, and return@collect skips the
                                // direct path below.
                                state.isHandled = true
                                return@collect
                            }
                            // Without waiting boxes, the dialog opens first and any other message
                            // boxes are shown right after it.
                            if (!handled) {
                                showConfirmDialog(successData)
                            }
                            messageBoxes?.let { showMessageBoxes(it) }
                            state.isHandled = true
                        }

                        is GFUIState.Error -> {
                            // An error already handled is shown again only if it carries message
                            // boxes. For example, after a resume, an error with no boxes does
                            // nothing, while an error with boxes calls handleError again.
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // The indicator follows the loading flag directly, so a Loading state
                            // with isLoading false hides it.
                            setVisible(state.isLoading)
                            state.isHandled = true
                        }
                        // EMPTY leaves the indicator and the handled flag untouched.
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }

        val executeFlow = viewModel.executeState
        val executeLifecycleOwner = viewLifecycleOwner
        executeLifecycleOwner.lifecycleScope.launch {
            executeLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // This mirrors the confirm collector. Success navigates to the success destination
                // instead of opening the sheet, and the same copied handled flag protects the
                // deferred navigation.
                executeFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val successData = state.data
                            val messageBoxes = state.messageBoxes
                            val handled = state.isHandled
                            setVisible(false)
                            // When a box waits for user action, navigation happens only after the
                            // boxes are resolved, so the user sees them before leaving the screen.
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                showMessageBoxesThen(messageBoxes = messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!handled) {
                                            navigateToSuccess(successData)
                                        }
                                    }
                                }
                                state.isHandled = true
                                return@collect
                            }
                            if (!handled) {
                                navigateToSuccess(successData)
                            }
                            messageBoxes?.let { showMessageBoxes(it) }
                            state.isHandled = true
                        }

                        is GFUIState.Error -> {
                            if (state.isHandled) {
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            setVisible(state.isLoading)
                            state.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    /**
     * Rows are built from the confirm model each time the sheet opens. requireActivity throws if
     * the fragment is no longer attached. A null info text passes null to the sheet; otherwise the
     * HTML is converted to an annotated string.
     */
    private fun showConfirmDialog(model: LoanInterimConfirmModel) {
        val summaryItems = buildSummaryItems(textManager, model)

        ConfirmBottomSheetDialog(
            context = requireActivity(),
            data = summaryItems,
            sheetHeaderTitle = localise("GF_LOANS_INTERIM_PAYMENT_CONFIRM_REQUEST_TITLE")
                .asString(textManager),
            infoText = model.readInfoText()?.asString(textManager)?.fromHtmlToAnnotatedString(),
            primaryButtonText = localise("GF_LOANS_INTERIM_PAYMENT_APPROVE")
                .asString(textManager),
            onPrimaryButtonClick = {
                viewModel.executeApplication()
                send(LoanAnalyticTrackEvents.interimPaymentDocumentConfirmClicked())
            },
        ).show()
    }

    /**
     * The execute model is passed as the navigation argument of the success action.
     */
    private fun navigateToSuccess(data: LoanInterimExecuteModel) {
        safeNavigate(
            LoanInterimDocumentsFragmentDirections.actionToSuccess(data)
        )
    }

    /**
     * Observation starts here because viewLifecycleOwner exists only once the view is created.
     * Reading it earlier throws IllegalStateException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiStates()
    }

    /**
     * Once a required action is resolved, the screen is left by navigating up.
     */
    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
        safeNavigateUp()
    }
}

/**
 * Rows come in a fixed order: amount to be paid, kmh amount, account, new installment amount,
 * first payment date. Each row is added only when its value is non-null. For example, a model with
 * only an amount and a date gives two rows. All titles are resolved up front, even for rows that
 * are skipped.
 */
private fun buildSummaryItems(
    textManager: GFTextManager,
    confirmModel: LoanInterimConfirmModel,
): MutableList<Pair<TitleLineItem, InfoLineItem>> {
    return mutableListOf<Pair<TitleLineItem, InfoLineItem>>().apply {
        val amountToBeInterimPaymentTitle =
            localise("GF_LOANS_INTERIM_PAYMENT_AMOUNT_TO_BE_PAID").asString(textManager)
        val accountDetailTitle =
            localise("GF_LOANS_INTERIM_PAYMENT_ACCOUNT_DETAIL_LABEL").asString(textManager)
        val installmentAmountTitle =
            localise("GF_LOANS_INTERIM_PAYMENT_NEW_INSTALLMENT_AMOUNT").asString(textManager)
        val firstPaymentDateTitle =
            localise("GF_LOANS_INTERIM_PAYMENT_FIRST_PAYMENT_DATE_LABEL").asString(textManager)

        // A null symbol becomes an empty string. It is shared by the amount, account and
        // installment rows, while the kmh row uses its own currency.
        val currencySymbol = confirmModel.readCurrencySymbol().orEmpty()

        confirmModel.readAmountToBePaid()?.let { amount ->
            add(Pair(
                TitleLineItem(text = amountToBeInterimPaymentTitle, titleAlign = Alignment.CenterVertically),
                getFormattedDecimalAmountInfoLineItem(amount.toDouble(), currencySymbol)
            ))
        }

        // The kmh title comes from keyWrapper and its currency from typedValue, each empty when
        // missing. The row depends only on amountAlias being non-null, so it can appear with an
        // empty title.
        val kmhAmount = confirmModel.readKmhAmount()
        val kmhTitle = kmhAmount?.keyWrapper?.asString(textManager).orEmpty()
        val kmhCurrency = kmhAmount?.typedValue?.currencySymbolAlias.orEmpty()
        kmhAmount?.typedValue?.amountAlias?.let { amount ->
            add(Pair(
                TitleLineItem(text = kmhTitle),
                getFormattedDecimalAmountInfoLineItem(amount.toDouble(), kmhCurrency)
            ))
        }

        // When createAccountLineItems returns null, no account row is added; otherwise its pair is
        // added.
        createAccountLineItems(confirmModel.readSelectedAccount(), textManager,
            currencySymbol, accountDetailTitle)?.let(::add)

        confirmModel.readNewInstallmentAmount()?.let { amount ->
            add(Pair(
                TitleLineItem(text = installmentAmountTitle),
                getFormattedDecimalAmountInfoLineItem(amount.toDouble(), currencySymbol)
            ))
        }

        // The date is passed to getInfoLineItem as it is, with no formatting here.
        confirmModel.readNewFirstPaymentDate()?.let {
            add(Pair(
                TitleLineItem(text = firstPaymentDateTitle),
                getInfoLineItem(it)
            ))
        }
    }
}
