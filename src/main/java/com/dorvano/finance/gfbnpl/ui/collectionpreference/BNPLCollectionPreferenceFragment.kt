/*
 * Hosts the collection-preference Compose screen, opens an account picker dialog on request and
 * passes the chosen account to the view model. It also runs two collectors over view-model state
 * flows, one for constants and one for the update result, each active only while the view is
 * resumed. In both collectors, loading states drive setVisible, errors go to handleError, and
 * successes show message boxes. Update successes also navigate to the success screen. Each state's
 * isHandled flag is set once it is processed, which keeps re-collection after a resume from
 * navigating twice or re-reporting plain errors.
 */
package com.dorvano.finance.gfbnpl.ui.collectionpreference

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbnpl.domain.model.common.AccountsModel
import com.dorvano.finance.gfbnpl.ui.components.accountpickerdialog.AccountPickerDialog
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class BNPLCollectionPreferenceFragment : Hilt_BNPLCollectionPreferenceFragment() {

    @Inject
    lateinit var textManager: GFTextManager

    /**
     * viewModels() scopes the view model to this fragment, so both collectors and the dialog
     * callback share one instance.
     */
    private val viewModel: BNPLCollectionPreferenceViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        BNPLCollectionPreferenceScreen(
            viewModel = viewModel,
            onAccountPickerClicked = { accountList ->
                context?.run {
                    // A new dialog is built on every click. The current uiState selection is
                    // passed as selectedOption, and a pick is forwarded to selectAccount.
                    // context?.run skips the dialog when the fragment has no context.
                    AccountPickerDialog(
                        context = this,
                        title = localise("GF_BNPL_COLLECTION_PREFERENCE_ACCOUNT").asString(textManager),
                        options = accountList,
                        selectedOption = viewModel.uiState.selectedAccountDetail,
                        onOptionSelected = { optionModel: AccountsModel ->
                            viewModel.selectAccount(optionModel)
                        }
                    ).run {
                        show()
                    }
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts after super.onViewCreated because the collectors are bound to
        // viewLifecycleOwner.
        observeUIStates()
    }

    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
        // The base class handles the resolved action first, then the view model's toggleOpen is
        // called.
        viewModel.toggleOpen()
    }

    private fun observeUIStates() {

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collector when the view leaves RESUMED and restarts it
            // on return, so the same state object can arrive again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.constantsState.collect { collectState ->
                    when (collectState) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val messageBoxes = collectState.messageBoxes
                            // Progress is hidden before any message boxes appear, matching the
                            // Loading branch, which sets visibility from showProgress.
                            setVisible(false)
                            if (messageBoxes != null) {
                                // If even one box waits for user action, the boxes are shown with
                                // a completion callback. Otherwise they are shown without one.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            // no follow-up action for this state
                                        }
                                    }
                                    collectState.isHandled = true
                                } else {
                                    showMessageBoxes(messageBoxes)
                                    collectState.isHandled = true
                                }
                            } else {
                                collectState.isHandled = true
                            }
                        }

                        is GFUIState.Error -> {
                            // An already-handled error is shown again only if it carries message
                            // boxes, while an unhandled error is always passed to handleError. For
                            // example, a consumed error with an empty box list is skipped after a
                            // resume.
                            if (collectState.isHandled) {
                                if (!collectState.error.messageBoxes.isNullOrEmpty()) {
                                    val failureError = collectState.error

                                    setVisible(false)
                                    handleError(failureError)
                                }
                            } else {
                                val failureError = collectState.error

                                setVisible(false)
                                handleError(failureError)
                            }
                            collectState.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            // Loading is the only branch that can make progress visible, and it
                            // uses the state's own showProgress flag.
                            val showLoading = collectState.showProgress

                            setVisible(showLoading)
                            collectState.isHandled = true
                        }
                    }
                }
            }
        }

        // The update flow gets its own coroutine so both flows are collected concurrently.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.updateState.collect { updateState ->
                    when (updateState) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Success -> {
                            val successModel = updateState.data
                            val isHandled = updateState.isHandled
                            val messageBoxes = updateState.messageBoxes

                            setVisible(false)
                            if (messageBoxes != null) {
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        // Navigation runs through launchOnResume on the view
                                        // lifecycle scope and only after the waiting boxes
                                        // complete.
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                safeNavigate(
                                                    BNPLCollectionPreferenceFragmentDirections.actionToBnplSuccessFragment(
                                                        successModel
                                                    )
                                                )
                                            }
                                        }
                                    }
                                    updateState.isHandled = true
                                } else {
                                    // With no waiting boxes, navigation is issued before the boxes
                                    // are shown, and only on the first handling.
                                    if (!isHandled) {
                                        safeNavigate(
                                            BNPLCollectionPreferenceFragmentDirections.actionToBnplSuccessFragment(
                                                successModel
                                            )
                                        )
                                    }
                                    showMessageBoxes(messageBoxes)
                                    updateState.isHandled = true
                                }
                            } else {
                                // Without message boxes, navigation still depends on isHandled, so
                                // a state re-delivered after a resume does not navigate twice.
                                if (!isHandled) {
                                    safeNavigate(
                                        BNPLCollectionPreferenceFragmentDirections.actionToBnplSuccessFragment(
                                            successModel
                                        )
                                    )
                                }
                                updateState.isHandled = true
                            }
                        }

                        is GFUIState.Error -> {
                            // This uses the same rule as the constants error branch, where handled
                            // errors are re-shown only when they carry message boxes.
                            if (updateState.isHandled) {
                                if (!updateState.error.messageBoxes.isNullOrEmpty()) {
                                    val failureError = updateState.error

                                    setVisible(false)
                                    handleError(failureError)
                                }
                            } else {
                                val failureError = updateState.error

                                setVisible(false)
                                handleError(failureError)
                            }
                            updateState.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            val showLoading = updateState.showProgress

                            // As with constants, a loading state is marked handled right after
                            // visibility is applied.
                            setVisible(showLoading)
                            updateState.isHandled = true
                        }
                    }
                }
            }
        }
    }

}
