package com.dorvano.finance.gfloans.prensentation.application.document

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.buildAnnotatedString
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.state.handleUIState
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import com.dorvano.finance.gfloans.prensentation.components.bottomsheet.confirm.ConfirmBottomSheetDialog
import com.dorvano.finance.gfloans.prensentation.components.cancelConfirmMessageBox
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class LoanDocumentsFragment : GFResourcesComposeFragment() {

    /**
     * The view model is scoped to this fragment, so both UI states below come from the same
     * instance.
     */
    val viewModel by viewModels<LoanDocumentsViewModel>()

    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    @Inject
    lateinit var textManager: GFTextManager
    /**
     * Back navigates up directly, while close first asks the user to confirm cancelling the
     * application.
     */
    override fun compose(savedInstanceState: Bundle?): @Composable () -> Unit =
        {
            LoanDocumentsScreen(
                viewModel = viewModel,
                onBackClicked = this::safeNavigateUp,
                onCloseClicked = { showCancelDialog() },
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleUIState(viewModel.checkConfirmState) { model, isHandled ->
            // A state that was already handled must not open the dialog again
            if (!isHandled) {
                // If the fragment has no context, nothing is shown for this state.
                context?.let { context ->
                    val infoText = buildAnnotatedString {
                        // Without account info, the debit card notice is placed before the general
                        // confirmation info; otherwise only the general info is shown.
                        val infoDescription = if (model.accountInfo == null) {
                            localise("GF_LOANS_APPLICATION_CONFIRM_DRAWER_DEBIT_CARD_INFO").resolve(textManager) +
                                localise("GF_LOANS_APPLICATION_CONFIRM_DRAWER_INFO").resolve(textManager)
                        } else {
                            localise("GF_LOANS_APPLICATION_CONFIRM_DRAWER_INFO").resolve(textManager)
                        }
                        append(infoDescription)
                    }

                    val linesForConfirmBottomSheetDialog = buildConfirmLines(model, textManager, context)

                    val accountsTitle = localise("GF_LOANS_APPLICATION_APPROVAL_QUESTION_LABEL").resolve(textManager)
                    val approveLabel = localise("GF_LOANS_APPLICATION_APPROVE_LABEL").resolve(textManager)
                    val editLabel = localise("GF_LOANS_APPLICATION_EDIT_LABEL").resolve(textManager)

                    ConfirmBottomSheetDialog(
                        activity = requireActivity(),
                        lines = linesForConfirmBottomSheetDialog,
                        accountsTitle = accountsTitle,
                        infoText = infoText,
                        switchIsChecked = true,
                        approveLabel = approveLabel,
                        editLabel = editLabel,
                        approveClick = {
                            LoanAnalyticTrackEvents.applicationConfirmDrawerConfirmClicked().send()
                            viewModel.executeApplication()
                        },
                        editClick = {
                            safeNavigate(
                                LoanDocumentsFragmentDirections.actionLoanDocumentsFragmentToApplicationFragment(),
                                clearBackStack = true
                            )
                        }
                    ).show()
                }
            }
        }

        // Each execute state navigates only once, so the execute screen is not pushed again for an
        // already handled state.
        handleUIState(viewModel.executeState) { model, isHandled ->
            if (!isHandled) {
                val action = LoanDocumentsFragmentDirections.actionLoanDocumentsFragmentToLoanExecuteFragment(
                    model = model
                )
                safeNavigate(action)
            }
        }
    }

    /**
     * Once the required action is resolved, this screen is left by navigating up.
     */
    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
        safeNavigateUp()
    }

    private fun showCancelDialog() {
        // Confirming the cancel stops the dashboard auto-refresh and finishes the whole activity,
        // not just this screen.
        addMessageBox(
            cancelConfirmMessageBox(
                null,
                userMessage = localise("GF_LOANS_APPLICATION_CANCEL_MESSAGE_TEXT"),
                primaryButtonText = localise("GF_LOANS_APPLICATION_CANCEL_MESSAGE_PRIMARY_BUTTON"),
                secondaryButtonText = localise("GF_LOANS_APPLICATION_CANCEL_MESSAGE_SECONDARY_BUTTON"),
                primaryAction = {
                    autoRefreshManager.cancelRefresh(FunctionCodes.DASHBOARD)
                    activity?.finish()
                }
            )
        )
    }
}
