/*
 * Hosts the Compose screen for a loan application that is already in progress and lets the user
 * continue it, cancel it or exit. Continue asks the view model for the interrupted screen. Cancel
 * opens a warning message box whose confirm action asks the view model for the product type.
 * Emissions on either view-model flow lead to the same handleDeepLinkOrNavigate call, and exit
 * goes straight to the pre-login route.
 */
package com.dorvano.finance.gfdob.presentation.loan.activeapplication

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.state.handleUIState
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.presentation.loan.activeapplication.screen.ActiveLoanApplicationScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ActiveLoanApplicationFragment : Hilt_ActiveLoanApplicationFragment() {
    /**
     * The view model is scoped to this fragment through the viewModels() delegate, so the screen
     * callbacks and the flow subscriptions share one instance.
     */
    override val viewModel: ActiveLoanApplicationViewModel by viewModels()

    /**
     * The fragment supplies no NavDirections and leaves navigation to its own handlers.
     */
    override fun getNavDirections(): NavDirections?
        = null

    /**
     * The product type is read from the view model while composing, and the fragment's callbacks
     * are passed in as lambdas and method references.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        ActiveLoanApplicationScreen(
            requestedProductType = viewModel.productType,
            onContinueClicked = viewModel::requestInterruptedScreen,
            onCancelClicked = ::showCancelApplicationMessageBox,
            onExitClicked = {
                navigateToPreLogin()
            },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscriptions are registered each time a view is created, after the base class has
        // finished its own onViewCreated work.
        subscribeStates()
    }

    private fun subscribeStates() {
        // Both handlers ignore their two arguments, so only the fact that a value arrived on a
        // flow matters.
        handleUIState(viewModel.interruptedScreenFlow) { _, _ -> handleDeepLinkOrNavigate() }
        handleUIState(viewModel.productTypeFlow) { _, _ -> handleDeepLinkOrNavigate() }
    }

    /**
     * Confirming runs viewModel.requestProductType. The result comes back through
     * productTypeFlow and then navigates, and the second action's handler is empty.
     */
    private fun showCancelApplicationMessageBox() = addMessageBox(
        MessageBox(
            messageType = MessageBoxType.WARNING,
            title = TextWrapper.Localise(
                localise("GF_DOB_CANCEL_APPLICATION_DRAWER_TITLE_LOAN"),
            ),
            subTitle = TextWrapper.Localise(
                localise("GF_DOB_CANCEL_APPLICATION_DRAWER_DESCRIPTION"),
            ),
            messageBoxAction = listOf(
                MessageBoxAction(
                    TextWrapper.Localise(
                        localise("GF_DOB_CANCEL_APPLICATION_DRAWER_CANCEL_APPLICATION_BUTTON"),
                    ),
                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                    handler = viewModel::requestProductType,
                ),
                MessageBoxAction(
                    TextWrapper.Localise(localise("GF_DOB_COMMON_CANCEL_BUTTON")),
                    uiStyle = MessageBoxActionUIStyle.TEXT,
                    handler = {},
                ),
            ),
        ),
    )

    private fun navigateToPreLogin() {
        // The safe call skips navigation entirely when createIntent returns null for the route.
        routerManager.createIntent(route = Route.PreLogin())?.navigate(requireContext())
    }
}
