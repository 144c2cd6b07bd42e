/*
 * A bottom sheet fragment that renders a Compose list of installment and deferrable transaction
 * items from its view model. The sheet's callbacks connect item clicks to selection in the view
 * model, the deep-link action to the selected item's deeplink, and dismissal to the hosting
 * dialog. After the view is created, it collects the view model's UI state while resumed, switches
 * progress visibility, and shows errors or message boxes. It then marks each state handled. A
 * fragment result under "CARD_SETTINGS_REQUEST_KEY" with the refresh flag set reloads the items
 * for the view model's shadow card number.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferablelist

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.ui.installmentsdeferablelist.screen.installmentsAndDeferrableListBottomSheet
import com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.TransactionItemType
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class InstallmentsAndDeferrableListBottomSheetFragment :
    Hilt_InstallmentsAndDeferrableListBottomSheetFragment() {

    private val viewModel by viewModels<InstallmentsAndDeferrableListBottomSheetViewModel>()

    override fun createSheetContent(savedInstanceState: Bundle?): @Composable () -> Unit =
        {
            val viewModel = viewModel

            val onItemClick = remember(this) {
                { itemId: String, _: TransactionItemType ->
                    viewModel.setTransactionItemAsSelected(itemId)
                    Unit
                }
            }

            val onOpenDeepLink = remember(this) {
                {
                    // When no item is selected, or the selected item has no deeplink, the action
                    // does nothing.
                    val deeplink = viewModel.getSelectedTransactionItem()?.deeplink
                    if (deeplink != null) {
                        performDeepLink(deeplink)
                    }
                }
            }

            val onDismiss = remember(this) {
                {
                    // The dismiss call is skipped when the fragment has no dialog.
                    dialog?.dismiss()
                    Unit
                }
            }

            installmentsAndDeferrableListBottomSheet(
                viewModel = viewModel,
                onItemClick = onItemClick,
                onOpenDeepLink = onOpenDeepLink,
                onDismiss = onDismiss
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiState()
        // A missing refresh flag reads as false, so only an explicit true triggers a reload.
        setFragmentResultListener("CARD_SETTINGS_REQUEST_KEY") { _, bundle ->
            val isRefreshRequired = bundle.getBoolean("IS_REFRESH_REQUIRED")

            if (isRefreshRequired) {
                viewModel.loadItems(viewModel.getShadowCardNumber())
            }
        }
    }

    private fun observeUiState() {
        val stateFlow = viewModel.getStateFlow()
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection restarts on every resume and stops below RESUMED, so a state delivered
            // again after resuming is processed again; the handled flag limits how errors are
            // repeated.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                stateFlow.collect { state ->
                    when (state) {
                        is GFUIState.Error -> {
                            val error = state.error
                            // An already handled error is shown again only when it carries message boxes
                            if (state.handled) {
                                if (!error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(error)
                                }
                            } else {
                                setVisible(false)
                                handleError(error)
                            }
                            // An error state is marked handled whichever branch ran, so later
                            // deliveries only re-show it when it carries message boxes.
                            state.handled = true
                        }
                        is GFUIState.Loading -> {
                            // A Loading state with showProgress true shows the progress indicator,
                            // and false hides it.
                            setVisible(state.showProgress)
                            state.handled = true
                        }
                        is GFUIState.Success<*> -> {
                            val messageBoxes = state.messageBoxes

                            // Progress is hidden before any message boxes are shown, including
                            // when there are none.
                            setVisible(false)

                            if (messageBoxes == null) {
                                state.handled = true
                                return@collect
                            }

                            // For example, in a list of three boxes where one has isWaitForAction
                            // set, the confirm-then path runs; if none has it, the boxes are shown
                            // directly.
                            val isContainWaitForAction = messageBoxes.any { it.isWaitForAction }
                            if (isContainWaitForAction) {
                                showMessageBoxesThen(messageBoxes) {
                                    // No follow-up work once the message boxes are confirmed
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    }
                                }
                                state.handled = true
                                return@collect
                            }

                            showMessageBoxes(messageBoxes)
                            state.handled = true
                        }
                    }
                }
            }
        }
    }

}
