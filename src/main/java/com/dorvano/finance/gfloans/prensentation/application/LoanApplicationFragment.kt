/*
 * Drives the loan application screen: it hosts the Compose content, sends analytics events, shows
 * the health question sheet and the cancel confirmation, and navigates onward. Four view-model
 * flows (limit, term, product list, save) are collected while the view is resumed, and each feeds
 * a LoanApplicationStateCollector that gets this fragment in three argument positions. Answering
 * the health question calls saveApplication, and the collector on saveStateFlow is where
 * navigateToResult is called. Message-box actions come back through onActionSelected, which maps
 * action ids to view-model calls or to the cancel dialog.
 */
package com.dorvano.finance.gfloans.prensentation.application

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticsAdjustEvents
import com.dorvano.finance.gfloans.domain.model.application.save.LoanSaveApplicationModel
import com.dorvano.finance.gfloans.prensentation.components.HealthQuestionBottomSheet
import com.dorvano.finance.gfloans.prensentation.components.OptionItem
import com.dorvano.finance.gfloans.prensentation.components.cancelConfirmMessageBox
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoanApplicationFragment : Hilt_LoanApplicationFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the composable, the flow collectors and the
     * dialog callbacks all share one instance.
     */
    val viewModel: LoanApplicationViewModel by viewModels()

    /**
     * Filled in by Hilt injection; it is read only in the cancel confirmation action.
     */
    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    /**
     * Each observer launches its own coroutine, so a slow collector on one flow does not hold up
     * the others.
     */
    private fun observe() {
        observeLimitState()
        observeTermState()
        observeProductListState()
        observeSaveState()
    }

    private fun observeLimitState() {
        // Captured once so the launch scope and the repeatOnLifecycle call use the same view
        // lifecycle.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection starts when the view resumes, is cancelled when it drops below resumed,
            // and starts again on the next resume, so no state is handled while paused.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.limitStateFlow.collect(
                    LoanApplicationStateCollector(
                        this,
                        this@LoanApplicationFragment,
                        this@LoanApplicationFragment,
                        this@LoanApplicationFragment
                    )
                )
            }
        }
    }

    private fun observeTermState() {
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.termStateFlow.collect(
                    LoanApplicationStateCollector(
                        this,
                        this@LoanApplicationFragment,
                        this@LoanApplicationFragment,
                        this@LoanApplicationFragment
                    )
                )
            }
        }
    }

    private fun observeProductListState() {
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.productListStateFlow.collect(
                    LoanApplicationStateCollector(
                        this,
                        this@LoanApplicationFragment,
                        this@LoanApplicationFragment,
                        this@LoanApplicationFragment
                    )
                )
            }
        }
    }

    private fun observeSaveState() {
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Only this collector gets a lambda; it ignores the second argument and passes the
                // save result to navigateToResult.
                viewModel.saveStateFlow.collect(
                    LoanApplicationStateCollector(
                        this,
                        this@LoanApplicationFragment,
                        this@LoanApplicationFragment,
                        this@LoanApplicationFragment
                    ) { data, _ ->
                        navigateToResult(data)
                    }
                )
            }
        }
    }

    /**
     * The effect is keyed on isApproved, so it runs again each time that value changes, and
     * nothing is sent while it is null.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val isApprovedInitialState = viewModel.uiState.isApproved
        LaunchedEffect(viewModel.uiState.isApproved) {
            if (isApprovedInitialState != null) {
                // Example: approved with limit 1500.75 gives initialLimit 1500.75, which toInt
                // truncates to "1500"; not approved gives 0.0, sent as "0".
                val initialLimit = if (isApprovedInitialState.orFalse()) viewModel.uiState.limit else 0.0
                // The Adjust event is sent on every effect run with a non-null approval, not only
                // on the first.
                LoanAnalyticsAdjustEvents.firstAdjustEvent().send(AnalyticsIdentifier.ADJUST)
                LoanAnalyticScreenEvents.applicationScreen(
                    initialLimit = initialLimit.toInt().toString(),
                    term = viewModel.uiState.hasTerm.toString()
                ).send()
            }
        }
        LoanApplicationScreen(
            viewModel = viewModel,
            onShowHealthQuestion = {
                LoanAnalyticScreenEvents.healthStatusQuestionScreen().send()
                showHealthQuestionSheet()
            },
            onNavigateToNext = ::navigateToNext
        )
    }

    fun navigateToNext() {
        safeNavigate(LoanApplicationFragmentDirections.toUpdateIdentityFragment())
    }

    fun navigateToResult(flowInfo: LoanSaveApplicationModel) {
        val action = LoanApplicationFragmentDirections.toLoanResultFragment(flowInfo)
        safeNavigate(action)
    }

    /**
     * The trailing action cancels the dashboard auto-refresh before closing the host activity; if
     * the fragment is already detached, activity is null and nothing is finished.
     */
    fun showCancelDialog() {
        addMessageBox(
            cancelConfirmMessageBox(
                subTitle = null,
                message = localise("GF_LOANS_APPLICATION_CANCEL_MESSAGE_TEXT"),
                positiveButtonText = localise("GF_LOANS_APPLICATION_CANCEL_MESSAGE_PRIMARY_BUTTON"),
                negativeButtonText = localise("GF_LOANS_APPLICATION_CANCEL_MESSAGE_SECONDARY_BUTTON"),
            ) {
                autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
                activity?.finish()
            }
        )
    }

    /**
     * The option ids are the Boolean answers, so the continue callback receives true for yes and
     * false for no.
     */
    fun showHealthQuestionSheet() {
        HealthQuestionBottomSheet(
            context = requireContext(),
            title = localise("GF_LOANS_APPLICATION_HEALTH_SITUATION_LABEL"),
            subtitle = localise("GF_LOANS_APPLICATION_HEALTH_SITUATION_EXPLANATION_TEXT"),
            continueButtonLabel = localise("GF_LOANS_APPLICATION_HEALTH_QUESTION_CONTINUE_BUTTON"),
            cancelButtonLabel = localise("GF_LOANS_APPLICATION_CANCEL_BUTTON"),
            options = listOf(
                OptionItem(localise("GF_LOANS_APPLICATION_YES_LABEL"), id = true),
                OptionItem(localise("GF_LOANS_APPLICATION_NO_LABEL"), id = false)
            ),
            onContinueClick = { answer ->
                LoanAnalyticTrackEvents.healthStatusContinueClicked(
                    healthStatusAnswer = answer.toString()
                ).send()
                viewModel.saveApplication(answer)
            },
            onCancelClick = {
                LoanAnalyticTrackEvents.healthStatusCancelClicked().send()
                showCancelDialog()
            }
        ).show()
    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume on every resume, so the view model hides the health question
        // whenever the screen comes back to the front.
        viewModel.hideHealthQuestion()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so viewLifecycleOwner exists; observing any earlier would throw.
        observe()
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        // Every handled id dismisses the dialog first (skipped when dialog is null), then acts,
        // then returns so the base class never sees it; unknown ids fall through to super.
        when (messageBoxAction.actionId) {
            "UPDATE_MAX_LIMIT" -> {
                dialog?.dismiss()
                // Sets the limit to the view model's upper bound, and the action below sets it to
                // the lower bound.
                viewModel.updateLimit(viewModel.maxLimit)
                return
            }

            "UPDATE_MIN_LIMIT" -> {
                dialog?.dismiss()
                viewModel.updateLimit(viewModel.minLimit)
                return
            }

            "FOCUS_LOAN_LIMIT" -> {
                dialog?.dismiss()
                viewModel.focusLoanLimit()
                return
            }

            "CUSTOMER_LIMIT" -> {
                dialog?.dismiss()
                // The action's parameters go to the view model unchanged; this fragment does not
                // read them.
                viewModel.onCustomerLimitAction(messageBoxAction.parameters)
                return
            }

            "LIST_PRODUCTS" -> {
                dialog?.dismiss()
                viewModel.onListProductsAction(messageBoxAction.parameters)
                return
            }

            "SHOW_PRODUCTS" -> {
                dialog?.dismiss()
                // Fetches the product list with true as its first argument and "health_question"
                // as the access point, so this request is tagged as coming from the health
                // question.
                viewModel.getProductList(true, productAccessPoint = "health_question")
                return
            }

            "CANCEL" -> {
                dialog?.dismiss()
                showCancelDialog()
                return
            }
        }
        super.onActionSelected(dialog, messageBoxAction)
    }

}
