/*
 * Runs the between-accounts transfer screen on a shared transfer-process base, showing
 * VirementScreen as Compose content and reacting to three view-model flows while the view is
 * resumed. Init data goes to the view model first. When the sender cannot be selected, a success
 * flow is also collected and leads to the success screen. Confirm results either open the verify
 * step or run the transfer at once. Every flow state goes through handleUIState, which drives the
 * progress indicator, shows errors and message boxes, and runs each success callback at most once
 * per state object.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.virement

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.orTrue
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessReturnButtonTypes
import com.dorvano.finance.gfmoneytransfer.transfers.R
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticScreenEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.betweenaccounts.BetweenAccountsInitModel
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferProcessFragmentBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class VirementFragment : Hilt_VirementFragment<BetweenAccountsInitModel, VirementViewModel>() {

    companion object {

        /**
         * Built anew on each read, so the lazy builder property below holds the one instance the
         * fragment uses; the header back action is wired to onHeaderBackClick rather than plain
         * back navigation.
         */
        private val VirementFragment.virementBuilder: TransferProcessFragmentBuilder
            get() {
                return TransferProcessFragmentBuilder(
                    TransferAnalyticScreenEvents.viewedBetweenAccountsStart(),
                    headerTextTitle = "GF_MONEYTRANSFER_BETWEEN_ACCOUNTS_PAGE_HEADER".localise(),
                    headerBackEvent = { onHeaderBackClick() },
                    isHeaderBack = true,
                    isCompose = true,
                    openAccountAfterFinish = false,
                    isSkipSuccess = false
                )
            }

        /**
         * Sends the confirm analytics event, then starts confirmation, whose result arrives
         * through confirmState.
         */
        private fun VirementFragment.onHeaderBackClick() {
            TransferAnalyticTrackEvents.betweenAccountsConfirmClicked().send()
            viewModel.confirmTransfer()
        }
    }

    override val viewModel: VirementViewModel by viewModels()
    override val builder: TransferProcessFragmentBuilder by lazy { virementBuilder }

    override val receiverContent: (@Composable () -> Unit)
        get() = @Composable { VirementScreen(viewModel) }

    /**
     * Each collection uses repeatOnLifecycle(RESUMED), so it is cancelled when the view leaves
     * RESUMED and restarted on return; the isHandled checks in handleUIState keep a state
     * redelivered after such a restart from firing its callback again.
     */
    override fun observeUIState() {
        val initFlow = viewModel.initUIState()
        val initOwner = viewLifecycleOwner
        initOwner.lifecycleScope.launch {
            initOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                initFlow.collect { state ->
                    handleUIState(state) { response ->
                        viewModel.handleInitData(response)
                        // The success flow is only collected when the sender is fixed, since that
                        // case skips the verify screen and executes from here (see the confirm
                        // branch below).
                        if (!response.isSenderSelectable) {
                            val successFlow = viewModel.successState
                            val successOwner = viewLifecycleOwner
                            successOwner.lifecycleScope.launch {
                                successOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                                    successFlow.collect { state2 ->
                                        handleUIState(state2) { response2 ->
                                            val isTrackHistory = viewModel.isReadOnlyMode()
                                            val action = VirementFragmentDirections.washMeMemorandum(
                                                successModel = response2,
                                                screenTitle = "BETWEEN_ACCOUNTS_TRANSFER",
                                                gfTransferButtonType = listOf(
                                                    SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal,
                                                    SuccessReturnButtonTypes.RETURN_MONEY_TRANSFER.ordinal
                                                ).toIntArray(),
                                                isTrackHistory = isTrackHistory
                                            )
                                            // Read-only: target virementFragment with clearAll
                                            // true; otherwise dashboardFragment with clearAll
                                            // false.
                                            val target = if (isTrackHistory) R.id.virementFragment else R.id.dashboardFragment
                                            safeNavigate(
                                                directions = action,
                                                destinationId = target,
                                                clearAll = isTrackHistory
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val confirmFlow = viewModel.confirmState
        val confirmOwner = viewLifecycleOwner
        confirmOwner.lifecycleScope.launch {
            confirmOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                confirmFlow.collect { state ->
                    handleUIState(state) {
                        // A null isSenderSelectable counts as true, so without init data the flow
                        // goes to verification instead of executing directly.
                        if (viewModel.initModelState.value.isSenderSelectable.orTrue()) {
                            safeNavigate(VirementFragmentDirections.actionVirementFragmentToVerifyFragment())
                        } else {
                            viewModel.executeTransfer()
                        }
                    }
                }
            }
        }
    }

    /**
     * onSuccess is optional; when null, a Success state only clears progress and shows its message
     * boxes.
     */
    private fun <T : Any> handleUIState(
        state: GFUIState<T>,
        onSuccess: ((T) -> Unit)? = null
    ) {
        when (state) {
            GFUIState.EMPTY -> Unit
            is GFUIState.Loading -> {
                setVisible(state.showProgress)
                // Loading is marked handled, but a redelivered Loading still sets visibility again
                // because no check reads this flag.
                state.isHandled = true
            }

            is GFUIState.Error -> {
                // An error already handled is shown again only if it carries message boxes.
                if (!state.isHandled || state.error.messageBoxes.isNullOrEmpty().not()) {
                    setVisible(visible = false)
                    handleError(state.error)
                }
                state.isHandled = true
            }

            is GFUIState.Success -> {
                setVisible(visible = false)
                // The flag is read before being set below, so the deferred callback still sees
                // whether this state was new.
                val handled = state.isHandled
                val messageBoxes = state.messageBoxes
                // With a box that waits for action, onSuccess is delayed until the boxes are dealt
                // with and the lifecycle is resumed, then the method returns early so the boxes
                // are not shown twice.
                if (messageBoxes.isNullOrEmpty().not() && messageBoxes?.any { it.isWaitForAction } == true) {
                    showMessageBoxesThen(messageBoxes) {
                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                            if (!handled) {
                                onSuccess?.invoke(state.data)
                            }
                        }
                    }
                    state.isHandled = true
                    return
                }
                // Without waiting boxes, the callback runs first and any boxes are shown
                // afterwards without blocking it.
                if (!handled) {
                    onSuccess?.invoke(state.data)
                }
                if (messageBoxes != null) {
                    showMessageBoxes(messageBoxes)
                }
                state.isHandled = true
            }
        }
    }

    /**
     * The base calls this to continue the process; it starts the same confirmation as the header
     * back action, without the analytics event.
     */
    override fun proceedTransfer() {
        viewModel.confirmTransfer()
    }
}
