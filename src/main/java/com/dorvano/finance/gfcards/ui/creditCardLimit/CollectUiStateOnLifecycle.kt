/*
 * Collects a flow of UI states only while the lifecycle owner is at least in the given state, and
 * turns each state into loading, message box, error and work-status dialog actions. A Success
 * state hides loading and shows any message boxes. If it was not yet handled, it also opens a
 * bottom sheet for the first parameter type, and the user's pick goes to the fragment's view
 * model. An Error state hides loading and goes to the error handler, and a Loading state switches
 * the indicator. Handled states are flagged, so a state collected again skips the dialog.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSelectionDataModel
import com.dorvano.finance.gfcards.ui.creditcardapplication.dialogs.workstatus.WorkStatusBottomSheetDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.coroutines.flow.Flow
import com.dorvano.finance.gfbase.state.viewLifecycleOwner

suspend inline fun Flow<GFUIState<*>>.collectUiState(
    lifecycleOwner: LifecycleOwner,
    lifecycle: Lifecycle.State,
    messageBoxHandler: UIStateHandler,
    loadingHandler: UIStateHandler,
    fragment: CreditCardLimitFragment,
    errorHandler: UIStateHandler
) {
    // repeatOnLifecycle cancels this block when the lifecycle falls below the given state and runs
    // it again on return, so collect is called anew on each restart.
    lifecycleOwner.repeatOnLifecycle(lifecycle) {
        this@collectUiState.collect { state ->
            when (state) {
                is GFUIState.Success -> {
                    val uiResult = state.data
                    val messageBoxes = state.messageBoxes
                    // isHandled is read before any setHandled call. The deferred callback below
                    // runs after setHandled(true) yet still tests this captured value.
                    val isHandled = state.isHandled

                    loadingHandler.setVisible(false)

                    if (messageBoxes != null) {
                        // If any box waits for an action, the dialog is deferred until the boxes
                        // finish. Otherwise the dialog opens at once and the boxes are shown after
                        // it.
                        if (messageBoxes.any { it.isWaitForAction }) {
                            messageBoxHandler.showMessageBoxesThen(messageBoxes) {
                                // The dialog is launched through launchOnResume in the message box
                                // handler's view lifecycle scope, not in the collecting coroutine.
                                messageBoxHandler.viewLifecycleOwner.lifecycleScope.launchOnResume {
                                    val creditCardLimitDataModel =
                                        uiResult as CreditCardLimitSelectionDataModel
                                    if (!isHandled) {
                                        // Only the first parameter type is offered. A null or
                                        // empty list opens no dialog, and the current selected
                                        // working status is passed in as the preselected key.
                                        creditCardLimitDataModel.parameterTypeList?.firstOrNull()
                                            ?.let { parameterType ->
                                                // show dialog
                                                WorkStatusBottomSheetDialog(
                                                    fragment.requireContext(),
                                                    "GF_DOB_PERSONAL_INFO_WORKING_STATUS_DROPDOWN_TITLE".localise()
                                                        .resolve(fragment.requireContext(), fragment.localisationProvider),
                                                    parameterType,
                                                    false,
                                                    fragment.viewModel.uiState.value.selectedWorkingStatus?.key.orEmpty()
                                                ) { item ->
                                                    fragment.viewModel.selectWorkStatus(
                                                        item
                                                    )
                                                }.show()
                                            }
                                    }
                                }
                            }
                            // The state is flagged right after showMessageBoxesThen returns,
                            // before its callback has run.
                            state.setHandled(true)
                        } else {
                            val creditCardLimitDataModel =
                                uiResult as CreditCardLimitSelectionDataModel
                            if (!isHandled) {
                                creditCardLimitDataModel.parameterTypeList?.firstOrNull()
                                    ?.let { parameterType ->
                                        // show dialog
                                        WorkStatusBottomSheetDialog(
                                            fragment.requireContext(),
                                            "GF_DOB_PERSONAL_INFO_WORKING_STATUS_DROPDOWN_TITLE".localise()
                                                .resolve(fragment.requireContext(), fragment.localisationProvider),
                                            parameterType,
                                            false,
                                            fragment.viewModel.uiState.value.selectedWorkingStatus?.key.orEmpty()
                                        ) { item -> fragment.viewModel.selectWorkStatus(item) }.show()
                                    }
                            }
                            // These message boxes have no waiting action, so they are shown
                            // straight after the dialog is opened.
                            messageBoxHandler.showMessageBoxes(messageBoxes)
                            state.setHandled(true)
                        }
                    } else {
                        val creditCardLimitDataModel =
                            uiResult as CreditCardLimitSelectionDataModel
                        if (!isHandled) {
                            creditCardLimitDataModel.parameterTypeList?.firstOrNull()
                                ?.let { parameterType ->
                                    // show dialog
                                    WorkStatusBottomSheetDialog(
                                        fragment.requireContext(),
                                        "GF_DOB_PERSONAL_INFO_WORKING_STATUS_DROPDOWN_TITLE".localise()
                                            .resolve(fragment.requireContext(), fragment.localisationProvider),
                                        parameterType,
                                        false,
                                        fragment.viewModel.uiState.value.selectedWorkingStatus?.key.orEmpty()
                                    ) { item ->
                                        fragment.viewModel.selectWorkStatus(
                                            item
                                        )
                                    }.show()
                                }
                        }
                        // With no message boxes at all, only the dialog step applies before the
                        // state is flagged.
                        state.setHandled(true)
                    }
                }

                is GFUIState.Error -> {
                    val error = state.error
                    val isHandled = state.isHandled

                    // An already handled error is passed on again only when it carries message
                    // boxes. A handled error with none is ignored, and the loading indicator is
                    // left as it was.
                    if (isHandled) {
                        val messageBoxes = error.messageBoxes
                        if (!messageBoxes.isNullOrEmpty()) {
                            loadingHandler.setVisible(false)
                            errorHandler.handleError(error)
                        }
                    } else {
                        loadingHandler.setVisible(false)
                        errorHandler.handleError(error)
                    }
                    state.setHandled(true)
                }

                is GFUIState.Loading -> {
                    // showProgress decides visibility, so a Loading state with false hides the
                    // indicator.
                    val shouldShowLoading = state.showProgress
                    loadingHandler.setVisible(shouldShowLoading)
                    state.setHandled(true)
                }
                // EMPTY changes nothing, and the loading indicator keeps its current visibility.
                GFUIState.EMPTY -> Unit
            }
        }
    }
}
