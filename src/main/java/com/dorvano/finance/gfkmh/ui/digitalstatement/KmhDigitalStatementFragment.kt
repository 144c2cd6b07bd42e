/*
 * Hosts a Compose screen and connects its callbacks to the view model: the email list action opens
 * a bottom sheet for picking an address, the sheet's add button fires an add-email deeplink tagged
 * with the overdraft info type, and the main button navigates up. Once the view exists, three view
 * model state streams are collected while the view is resumed. Each stream goes through one
 * generic handler that toggles the progress indicator, shows message boxes and marks the state
 * handled. A refresh is then requested on resume.
 */
package com.dorvano.finance.gfkmh.ui.digitalstatement

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.common.data.MailAddressInfoEnumType
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfkmh.ui.digitalstatement.emailListDialog.EmailListBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class KmhDigitalStatementFragment : Hilt_KmhDigitalStatementFragment() {

    private val viewModel: KmhDigitalStatementViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        KmhDigitalStatementScreen(
            viewModel = viewModel,
            onEmailListClick = {
                EmailListBottomSheetDialog(
                    requireContext(),
                    (viewModel.statementState.value as? GFUIState.Success)?.data?.emailList,
                    viewModel.uiState.value,
                    onEmailClick = {
                        viewModel.selectEmail(it)
                    },
                    onAddButtonClick = {
                        val deeplink = Deeplink(
                            FunctionCodes.ADD_EMAIL,
                            listOf(toKeyValuePair("infoType", MailAddressInfoEnumType.OVERDRAFT.value))
                        )
                        DeeplinkObjectMapper.map(deeplink)?.run {
                            this@KmhDigitalStatementFragment.performDeepLink(this)
                        }
                    }
                ).show()
            },
            onButtonClick = this@KmhDigitalStatementFragment::safeNavigateUp
        )
    }

    private fun observers() {
        // Each collector restarts every time the view returns to RESUMED, so a state it already
        // saw can be delivered again; the handled flag is what tells the handler it has been
        // processed before.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.statementState.collect {
                    handleUiState(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.confirmationState.collect {
                    // Navigating only for unhandled data stops a re-delivered confirmation success
                    // from opening the success page a second time after the next resume.
                    handleUiState(it) { data, isHandled ->
                        if (!isHandled) {
                            safeNavigate(KmhDigitalStatementFragmentDirections.toSuccessPage(data))
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.settingsState.collect {
                    handleUiState(it)
                }
            }
        }
    }

    /**
     * The callback receives the data plus whether it was already handled; by default it does
     * nothing.
     */
    private fun <T> handleUiState(
        state: GFUIState<T>,
        onSuccess: (data: T, isHandled: Boolean) -> Unit = { _, _ -> }
    ) {
        when (state) {
            GFUIState.EMPTY -> Unit
            is GFUIState.Success -> {
                val data = state.data
                // Captured before the state is marked as handled below
                val isHandled = state.isHandled
                setVisible(false)
                // When any message box waits for user action, the callback runs only after the
                // boxes are done and the view is resumed again; otherwise the callback runs first
                // and the boxes are shown without blocking.
                if (state.messageBoxes.isNullOrEmpty().not() && state.messageBoxes?.any { it.isWaitForAction } == true) {
                    showMessageBoxesThen(state.messageBoxes ?: listOf()) {
                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                            onSuccess(data, isHandled)
                        }
                    }
                } else {
                    onSuccess(data, isHandled)
                    state.messageBoxes?.let { showMessageBoxes(it) }
                }
                // In the waiting branch this runs before the deferred callback, which is why the
                // flag is read earlier.
                state.setHandled(true)
            }

            is GFUIState.Error -> {
                // An error is shown the first time, and again whenever it carries message boxes,
                // even if already handled.
                if (!state.isHandled || state.error.messageBoxes.isNullOrEmpty().not()) {
                    setVisible(false)
                    handleError(state.error)
                }
                state.setHandled(true)
            }

            is GFUIState.Loading -> {
                // A loading state shows progress only when it requests it.
                setVisible(state.showProgress)
                state.setHandled(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collectors are registered before the refresh is launched, so its results reach the
        // handler.
        observers()

        viewLifecycleOwner.lifecycleScope.launchOnResume {
            viewModel.refresh()
        }
    }

    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()

        // Once a required action is resolved, the view model's open state is toggled.
        viewModel.toggleOpenState()
    }
}
