/*
 * Hosts the pay-later payment screen in Compose and reacts to three view model state flows: the
 * payment constants, the confirmation data and the payment execution result. The Compose content
 * reads the constants to open an account picker, and the picked account goes back to the view
 * model. `observeUiStates` must start after the view exists, because it collects on
 * `viewLifecycleOwner` and only while resumed. Confirmation data opens a confirmation dialog that
 * triggers `confirmPayment`, and a successful execution navigates to the success screen. Message
 * box actions can also update or change the limit through the view model.
 */
package com.dorvano.finance.gfbnpl.ui.payment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticScreenEvents
import com.dorvano.finance.gfbnpl.domain.model.common.AccountsModel
import com.dorvano.finance.gfbnpl.domain.model.paylater.BNPLPaymentConstantsModel
import com.dorvano.finance.gfbnpl.ui.components.accountpickerdialog.AccountPickerDialog
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationDialog
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class BNPLPaymentFragment : Hilt_BNPLPaymentFragment() {

    private val viewModel: BNPLPaymentViewModel by viewModels()

    @Inject
    lateinit var textManager: GFTextManager

    /**
     * This reruns whenever `constantsState` emits. `constants` stays null unless the state is a
     * Success whose data is a `BNPLPaymentConstantsModel`. The picker lambda is remembered against
     * those inputs, so it is rebuilt only when they change.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val uiState by viewModel.constantsState.collectAsState()
        val constants = (uiState as? GFUIState.Success<*>)?.data as? BNPLPaymentConstantsModel
        val bnplState = viewModel.paymentUiState

        val onAccountPicker = remember(constants, this@BNPLPaymentFragment, bnplState) {
            { showAccountPicker(constants, bnplState) }
        }

        BNPLPaymentScreen(
            viewModel = viewModel,
            onAccountPickerClicked = onAccountPicker
        )
    }

    private fun showAccountPicker(constants: BNPLPaymentConstantsModel?, bnplState: BNPLPaymentUiState) {
        // Does nothing if the constants are not loaded yet, have no accounts, or the fragment is
        // detached.
        val accountOptions = constants?.accounts ?: return
        val context = context ?: return

        // The account currently held in the payment state is shown as preselected, and the chosen
        // option goes straight to the view model.
        AccountPickerDialog(
            context,
            localise(TAG_ACCOUNT_SELECTION).asString(textManager),
            options = accountOptions,
            selectedOption = bnplState.accountsModel
        ) { selected ->
            onAccountOptionSelected(selected)
        }.show()
    }

    private fun onAccountOptionSelected(optionModel: AccountsModel) {
        viewModel.selectAccount(optionModel)
    }

    private fun showAccountConfirmation(data: GFAccountConfirmationViewData): GFAccountConfirmationDialog {
        // The listener dismisses the dialog before confirming with `true`. The caller still has to
        // call `show()`.
        return GFAccountConfirmationDialog(requireContext(), data, { dialog, _ ->
            dialog.dismiss()
            viewModel.confirmPayment(true)
        })
    }

    private fun observeUiStates() {
        // The success callback is empty because the screen reads the constants itself. This
        // collection only drives progress, message boxes and error reporting.
        collectUiState(
            owner = viewLifecycleOwner,
            flow = viewModel.constantsState,
            reportErrors = true
        ) { _, _ -> }
        // Errors from the confirmation flow are not passed to `handleError`.
        collectUiState(
            owner = viewLifecycleOwner,
            flow = viewModel.confirmationState,
            reportErrors = false,
        ) { data, handled ->
            if (!handled) {
                BNPLAnalyticScreenEvents.viewedConfirmationScreen("payment").send()
                showAccountConfirmation(data).show()
            }
        }
        collectUiState(
            owner = viewLifecycleOwner,
            flow = viewModel.executeUiState,
            reportErrors = true,
        ) { data, handled ->
            if (!handled) {
                // The execution result is passed as the navigation argument to the success screen.
                safeNavigate(BNPLPaymentFragmentDirections.toSuccessScreen(data))
            }
        }
    }

    /**
     * Collects [flow] while the view is resumed, driving the progress indicator,
     * message boxes and (when [reportErrors] is set) error handling.
     */
    private fun <T> collectUiState(
        owner: LifecycleOwner,
        flow: StateFlow<GFUIState<T>>,
        reportErrors: Boolean,
        onSuccess: (T, Boolean) -> Unit
    ) {
        owner.lifecycleScope.launch {
            // Each time the view returns to RESUMED, collection restarts and the StateFlow replays
            // its current value. The `handled` flag on the state object is what marks that value
            // as already processed.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            val handled = state.handled
                            setVisible(false)
                            // If any message box waits for user action, `onSuccess` is postponed
                            // until the boxes finish, and then until the view is resumed. It still
                            // receives the `handled` value read before the flag is set below.
                            if (messageBoxes != null && messageBoxes.any { it.isWaitForAction }) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        onSuccess(data, handled)
                                    }
                                }
                                state.handled = true
                                return@collect
                            }
                            // Without a blocking box, the success callback runs first and any
                            // message boxes are shown after it.
                            onSuccess(data, handled)
                            messageBoxes?.let { showMessageBoxes(it) }
                            state.handled = true
                        }
                        is GFUIState.Loading -> {
                            setVisible(state.showProgress)
                            state.handled = true
                        }
                        is GFUIState.Error -> {
                            // An error already handled is reported again only if it carries
                            // message boxes. An unhandled error always hides progress. For
                            // example, a re-collected handled error with no message boxes leaves
                            // progress visibility unchanged.
                            when (state.handled) {
                                true -> {
                                    val errorMessageBox = state.error.messageBoxes
                                    if (!errorMessageBox.isNullOrEmpty()) {
                                        setVisible(false)
                                        if (reportErrors) {
                                            handleError(state.error)
                                        }
                                    }
                                }
                                else -> {
                                    setVisible(false)
                                    if (reportErrors) {
                                        handleError(state.error)
                                    }
                                }
                            }
                            state.handled = true
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here and not in `createComposeContent`, because `viewLifecycleOwner` is only
        // available once the view exists.
        observeUiStates()
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        when (messageBoxAction.actionId) {
            ACTION_UPDATE_LIMIT -> {
                dialog?.dismiss()
                // The new amount comes from the raw parameter whose `keyAlt` is `AMOUNT`. A value
                // that does not parse as a number, such as "abc", leaves the amount unchanged, but
                // `updateLimit` is still called.
                val limitAmount =
                    messageBoxAction.rawParameters?.firstOrNull { it.keyAlt == PARAM_AMOUNT }?.value
                if (limitAmount != null) {
                    limitAmount.toDoubleOrNull()?.let {
                        viewModel.paymentUiState.amount = it
                    }
                }
                viewModel.updateLimit()
            }
            ACTION_CHANGE_LIMIT -> {
                dialog?.dismiss()
                viewModel.changeLimit()
            }
            else -> super.onActionSelected(dialog, messageBoxAction)
        }
    }

    companion object {
        /**
         * Text key resolved through `GFTextManager` for the account picker title.
         */
        private const val TAG_ACCOUNT_SELECTION = "GF_BNPL_DEBT_PAYMENT_ACCOUNT_SELECTION"
        private const val PARAM_AMOUNT = "AMOUNT"

        private const val ACTION_UPDATE_LIMIT = "UPDATE_LIMIT"
        private const val ACTION_CHANGE_LIMIT = "CHANGE_LIMIT"
    }

}
