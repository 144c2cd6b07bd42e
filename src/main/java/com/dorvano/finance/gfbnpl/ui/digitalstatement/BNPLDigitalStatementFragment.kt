/*
 * Hosts the digital statement screen in a Hilt-injected fragment, backed by one view model that
 * the screen, the email dialog and the state observers all read. On view creation, observers are
 * registered before a refresh is launched. The email picker is built from the statement data and
 * can open an add-email deeplink. A confirmation result that has not been handled leads to the
 * success page, and a resolved required action toggles the view model's open flag.
 */
package com.dorvano.finance.gfbnpl.ui.digitalstatement

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.handleUIState
import com.dorvano.finance.gfbnpl.ui.digitalstatement.emailListDialog.EmailListBottomSheetDialog
import com.dorvano.finance.gfcommon.common.data.MailAddressInfoEnumType
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BNPLDigitalStatementFragment : Hilt_BNPLDigitalStatementFragment() {
    val viewModel by viewModels<BNPLDigitalStatementViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observers()
        // Runs after observers() so refresh results reach the handlers; the refresh is scoped to
        // the view lifecycle, not the fragment.
        viewLifecycleOwner.lifecycleScope.launchOnResume {
            viewModel.refresh()
        }
    }

    /**
     * The email list comes from statementState only when it is Success, so it is null while
     * loading or failed; the deeplink runs only if the mapper returns non-null.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable (() -> Unit) = {
        BNPLDigitalStatementScreen(
            viewModel,
            onEmailListClick = {
                EmailListBottomSheetDialog(
                    context = requireContext(),
                    emailList = (viewModel.statementState.value as? GFUIState.Success)?.data?.emailList,
                    selectedEmail = viewModel.uiState.selectedEmail,
                    onEmailSelected = { viewModel.selectEmail(it) },
                    onAddEmailClick = {
                        val deeplink = Deeplink(
                            functionCode = FunctionCodes.ADD_EMAIL,
                            parameters = listOf(
                                "infoType".toKeyValuePair(
                                    MailAddressInfoEnumType.OVERDRAFT.value,
                                ),
                            ),
                        )
                        DeeplinkObjectMapper.map(deeplink)?.let { performDeepLink(it) }
                    },
                ).show()
            },
            onBackPress = this::safeNavigateUp
        )
    }

    private fun observers() {
        // Routed through handleUIState without any success action; settingsState below is handled
        // the same way.
        handleUIState(viewModel.statementState) { _, _ -> }

        // Opens the success page once the confirmation result has not been handled yet
        handleUIState(viewModel.confirmationState) { successModel, handled ->
            if (!handled) {
                // The success model from the confirmation state is passed to the success page.
                safeNavigate(BNPLDigitalStatementFragmentDirections.actionToSuccessPage(successModel))
            }
        }

        handleUIState(viewModel.settingsState) { _, _ -> }
    }

    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
        // Toggling happens only after the base class has handled the resolved action.
        viewModel.toggleOpen()
    }
}
