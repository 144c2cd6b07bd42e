/*
 * A full-height bottom sheet that shows the between-accounts transfer confirmation, runs the
 * transfer when the user confirms and reacts to its result. The Compose content reads confirmState
 * from a view model shared with the fragment that hosts the flow, while the view layer collects
 * successState and turns Loading, Success and Error into progress visibility, message boxes and
 * navigation to the success screen. Each state carries an isHandled flag that this sheet sets, so
 * a state delivered again does not navigate a second time. Cancelling asks for confirmation in a
 * message box before going to the dashboard.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.virement

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.extensions.dragBottomSheet
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.TransferExplanationType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessReturnButtonTypes
import com.dorvano.finance.gfmoneytransfer.common.presentation.confirm.MoneyTransferConfirmScreen
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTransferType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticsTrxType
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.betweenaccounts.BetweenAccountsInitModel
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VirementConfirmSheetFragment : Hilt_VirementConfirmSheetFragment() {

    /**
     * The owner is the parent's primary navigation fragment, so this sheet shares its instance and
     * sees the confirm and init state it already holds; without a primary fragment the view model
     * is scoped to this sheet alone.
     */
    private val viewModel: VirementViewModel by viewModels(
        ownerProducer = {
            requireParentFragment().childFragmentManager.primaryNavigationFragment ?: this
        },
    )

    /**
     * Both ratios are 1.0, so the peek height matches the maximum height.
     */
    override val maxHeightRatio = 1.0
    override val peekHeightRatio = 1.0

    /**
     * If confirmState is not Success or its data is not a ConfirmModel, the screen gets a null
     * model; dragging the sheet down dismisses it.
     */
    override fun createSheetContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val confirmState by viewModel.confirmState.collectAsState()
        val modifier = Modifier.dragBottomSheet(
            onDragEnd = ::dismiss,
        ).wrapContentSize()
        val confirmModel = (confirmState as? GFUIState.Success)?.data as? ConfirmModel
        MoneyTransferConfirmScreen(
            modifier = modifier,
            explanationEdited = false,
            model = confirmModel,
            execute = ::onConfirmClicked,
            onBackClick = this::safeNavigateUp,
            onCloseClick = ::onCancelClicked,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        observeSuccessState()
    }

    private fun observeSuccessState() {
        val successState = viewModel.successState
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops below RESUMED and restarts on each resume, so the same state object
            // can reach handleSuccessState more than once, which is why every branch checks or
            // sets isHandled.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                successState.collect { state -> handleSuccessState(state) }
            }
        }
    }

    private fun handleSuccessState(state: GFUIState<*>) {
        when (state) {
            GFUIState.EMPTY -> Unit
            is GFUIState.Loading -> {
                // Progress visibility follows the state's showProgress flag.
                setVisible(state.showProgress)
                state.isHandled = true
            }
            is GFUIState.Success -> {
                val data = state.data as SuccessModel
                val isHandled = state.isHandled
                setVisible(false)

                state.messageBoxes?.let { messageBoxes ->
                    if (messageBoxes.any { it.isWaitForAction }) {
                        // Action gerektiren message boxes - önce göster, callback'te işlem yap
                        showMessageBoxesThen(messageBoxes) {
                            // Navigation runs only after the user acts on the waiting message box,
                            // launched through launchOnResume in the view lifecycle scope.
                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                if (!isHandled) {
                                    navigateToSuccess(data)
                                }
                            }
                        }
                        state.isHandled = true
                    } else {
                        // Action gerektirmeyen message boxes - önce navigate et, sonra göster
                        if (!state.isHandled) {
                            navigateToSuccess(data)
                        }
                        // Message boxes are shown on every delivery, even when navigation is
                        // skipped as already handled.
                        showMessageBoxes(messageBoxes)
                        state.isHandled = true
                    }
                } ?: run {
                    if (!state.isHandled) {
                        navigateToSuccess(data)
                    }
                    state.isHandled = true
                }
            }
            is GFUIState.Error -> {
                val error = state.error

                // An error with message boxes is shown again on every delivery; one without them
                // is shown only the first time.
                if (!state.isHandled || error.messageBoxes.isNullOrEmpty().not()) {
                    setVisible(false)
                    handleError(error)
                }
                state.isHandled = true
            }
        }
    }

    private fun navigateToSuccess(data: SuccessModel) {
        // In read-only mode the transfer counts as a reversal: the back stack pops up to and
        // including virementFragment. Otherwise it pops up to dashboardFragment, which stays on
        // the stack.
        val isReversalScenario = viewModel.isReadOnlyMode()
        val popUpTo = if (isReversalScenario) {
            R.id.virementFragment
        } else {
            R.id.dashboardFragment
        }
        safeNavigate(
            directions = VirementConfirmSheetFragmentDirections.actionVirementConfirmSheetFragmentToSuccessFragment(
                data,
                "BETWEEN_ACCOUNTS_TRANSFER",
                intArrayOf(
                    SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal,
                    SuccessReturnButtonTypes.RETURN_MONEY_TRANSFER.ordinal,
                ),
                isReversalScenario,
            ),
            popUpToFragmentId = popUpTo,
            isInclusive = isReversalScenario,
        )
    }

    private fun navigateToDashboard() {
        safeNavigate(
            target = VirementConfirmSheetFragmentDirections.actionVirementConfirmSheetFragmentToDashboard(),
        )
    }

    private fun onConfirmClicked() {
        // Both casts throw if the view model holds any other type. The explanation becomes an
        // empty string when no payment subtype is selected or it has no explanation.
        val explanationType = viewModel.explanationTypeState.value.second as TransferExplanationType
        val explanation = (viewModel.initModelState.value as BetweenAccountsInitModel)
            .selectedPaymentSubType?.explanation.orEmpty()

        // Send analytics event
        TransferAnalyticTrackEvents.confirmButtonClicked(
            transferType = TransferAnalyticTransferType.VIREMENT,
            transferTrxType = TransferAnalyticsTrxType.INSTANT,
            explanationType = explanationType,
            explanation = explanation,
        ).send()

        // The analytics event is sent before the transfer starts, and the result arrives later
        // through successState.
        viewModel.executeTransfer()
    }

    private fun onCancelClicked() {
        // Choosing to end the transfer in this message box leaves the flow for the dashboard.
        addMessageBox(
            TransferFragment.createEndTransferMessageBox {
                navigateToDashboard()
            },
        )
    }
}
