/*
 * Shows a transaction's detail screen in Compose. On view creation it sends a screen analytics
 * event and passes each state emission to the view model. Quick action taps are matched to a
 * button in the current UI state, tracked, and then opened as deep links.
 */
package com.dorvano.finance.gfacc.account.ui.transactiondetail

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticScreenEvents
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.ui.transactiondetail.screen.AccountTransactionDetailScreen
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.handleUIState
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class AccountTransactionDetailFragment : Hilt_AccountTransactionDetailFragment() {

    @Inject
    lateinit var textManager: GFTextManager

    val viewModel: AccountTransactionDetailViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null date is sent as an empty string.
        AccountAnalyticScreenEvents.transactionDetailScreen(viewModel.date.orEmpty()).send()
        observeUiState()
    }

    private fun observeUiState() {
        // Each value from stateFlow goes to updateModel, which keeps uiState in step for the click
        // handler below.
        handleUIState(viewModel.stateFlow) { viewModel.updateModel(it) }
    }

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        fun onQuickActionClicked(textWrapper: TextWrapper) {
            // Only the first button whose textWrapper equals the tapped one is used. If uiState is
            // null or nothing matches, the tap is ignored.
            viewModel.uiState.value?.quickActionButtons
                ?.firstOrNull { it.textWrapper == textWrapper }
                ?.let { button ->
                    val actionName = button.textWrapper?.resolve(textManager).orEmpty()
                    val url = button.deeplinkUris?.firstOrNull().toString()
                    AccountAnalyticsTrackEvents.trackTransactionDetailClicked(actionName, url).send()
                    // The deep link opens only when the button has a URI list.
                    button.deeplinkUris?.let(::performDeepLink)
                }
        }

        AccountTransactionDetailScreen(
            viewModel = viewModel,
            onBackIconClicked = this::safeNavigateUp,
            onQuickActionClicked = ::onQuickActionClicked,
        )
    }
}
