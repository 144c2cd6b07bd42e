/*
 * Runs the login step of a buy-now-pay-later flow. It shows a Compose login screen, asks
 * BNPLLoginViewModel to log in on each resume, and collects that view model's event flow while the
 * view is resumed. Loading states toggle the progress indicator. Success states pass the payment
 * model to the activity-scoped BNPLSharedViewModel and, if the state was not yet handled, route
 * the returned deep links. Error states send a login-fail analytics event and go to handleError.
 * The password field is cleared on resume and after some dialog actions.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.login

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavGraph
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.dismissTopChildDialog
import com.dorvano.finance.gfbase.extensions.handleGraphDeepLink
import com.dorvano.finance.gfbase.extensions.isRetryAction
import com.dorvano.finance.gfbase.extensions.isRetryOrNavigateAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbnpl.core.BNPLFragmentUiStateHandler
import com.dorvano.finance.gfbnpl.core.BNPLSdkModel
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticScreenEvents
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticsTrackEvents
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.sdk.bnpl.impl.domain.model.BNPLStartProcessModel
import com.dorvano.finance.sdk.bnpl.impl.feature.main.BNPLSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class BNPLLoginFragment : BNPLBaseFragment(),
    BNPLFragmentUiStateHandler {

    /**
     * loginViewModel is scoped to this fragment. bnplViewModel is scoped to the activity, so its
     * payment model and configuration are shared with the other fragments of the flow.
     */
    private val loginViewModel by viewModels<BNPLLoginViewModel>()
    override val bnplViewModel by activityViewModels<BNPLSharedViewModel>()

    /**
     * Continue is enabled only when the shared payment model already has a briefModel. Navigating
     * up finishes the whole activity instead of popping back.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        BNPLLoginScreen(
            viewModel = loginViewModel,
            isContinueEnabled = bnplViewModel.paymentModel?.briefModel != null,
            onForgotPassword = this::launchForgotPassword,
            onNavigateUp = {
                activity?.finish()
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume. The view model decides from these values whether to start a
        // login. If the configuration is null, the client, phone and merchant values are passed as
        // null.
        loginViewModel.loginIfStale(
            orderId = bnplViewModel.orderId,
            amount = bnplViewModel.amount,
            clientId = bnplViewModel.configuration?.peekClientId(),
            userIdentifier = bnplViewModel.configuration?.peekMobilePhoneNumber(),
            mid = bnplViewModel.configuration?.peekMerchantId()
        )
        // Clears the field so a password typed earlier is not shown when the screen comes back.
        clearPasswordField()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeStartProcess()
        BNPLAnalyticScreenEvents.loginScreen(
            analyticsConfigurations = bnplViewModel.analyticsConfigurations
        )
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        // On a retry, the field is cleared only if dismissTopChildDialog reports that it dismissed
        // a dialog.
        if (messageBoxAction.isRetryAction() && dismissTopChildDialog()) {
            clearPasswordField()
        }
        // Actions that are neither retry nor navigate also clear the field. Navigate actions leave
        // it as it is.
        if (!messageBoxAction.isRetryOrNavigateAction()) {
            clearPasswordField()
        }
        // The base class still handles the action after the field has been cleared.
        super.onActionSelected(dialog, messageBoxAction)
    }

    private fun clearPasswordField() {
        loginViewModel.sendEvent(GFPinUiEvent.ClearPin)
        // The field is cleared at once. ClearAndFocus is sent 300 ms later from a coroutine in the
        // view lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launchOnResume {
            delay(300)
            // Skips the focus event if the coroutine was cancelled during the delay.
            if (isActive) {
                loginViewModel.sendEvent(GFPinUiEvent.ClearAndFocus)
            }
        }
    }

    private fun observeStartProcess() {
        val flow = loginViewModel.eventFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and starts again when it returns.
            // States the flow delivers again therefore reach these branches more than once, and
            // the handled flags decide what runs a second time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                flow.collect { result ->
                    when (result) {
                        is GFUIState.Loading -> {
                            setVisible(result.showProgress)
                            result.setHandled(true)
                        }

                        is GFUIState.Success<BNPLStartProcessModel> -> {
                            val model = result.data
                            // isHandled is read before setHandled(true) below. The deferred
                            // callback therefore sees the value the state had when it arrived.
                            val isHandled = result.isHandled
                            val messageBoxes = result.messageBoxes
                            setVisible(false)
                            if (messageBoxes != null) {
                                // If any message box waits for an action, the model and the deep
                                // links are applied only after the boxes are dismissed. Otherwise
                                // they are applied at once, and the boxes are then shown without
                                // blocking.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(
                                        messageBoxes = messageBoxes,
                                        onFinishDismiss = {
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                bnplViewModel.onSdkModelReceived(
                                                    sdkModel = BNPLSdkModel(null, model.paymentModel, null, null)
                                                )
                                                if (!isHandled) {
                                                    model.deeplinks?.let { handleDeepLinks(it) }
                                                }
                                            }
                                        }
                                    )
                                    // The state is marked handled right away, although the
                                    // callback runs later.
                                    result.setHandled(true)
                                    return@collect
                                } else {
                                    bnplViewModel.onSdkModelReceived(
                                        sdkModel = BNPLSdkModel(null, model.paymentModel, null, null)
                                    )
                                    if (!isHandled) {
                                        model.deeplinks?.let { handleDeepLinks(it) }
                                    }
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                bnplViewModel.onSdkModelReceived(
                                    sdkModel = BNPLSdkModel(null, model.paymentModel, null, null)
                                )
                                if (!isHandled) {
                                    model.deeplinks?.let { handleDeepLinks(it) }
                                }
                            }
                            result.setHandled(true)
                            return@collect
                        }

                        is GFUIState.Error -> {
                            // A state that was already handled is processed again when its error
                            // carries message boxes. An error without boxes is processed only
                            // once.
                            if (!result.isHandled || (result.error.messageBoxes?.isNotEmpty() == true)) {
                                val e = result.error
                                setVisible(false)
                                // The reason comes from the first message box. A FRAUD type gives
                                // "Fraud". A debugMessage containing the code gives "Wrong
                                // Password". Anything else gives "Server Error". For example, with
                                // no message boxes the chain yields null, orFalse turns it into
                                // false, and the reason is "Server Error".
                                val analyticFailReason = if (e.messageBoxes?.firstOrNull()?.messageType == MessageBoxType.FRAUD) {
                                    "Fraud"
                                } else if (e.messageBoxes?.firstOrNull()?.debugMessage?.contains("SEAL-LOG-91").orFalse()) {
                                    "Wrong Password"
                                } else {
                                    "Server Error"
                                }
                                send(BNPLAnalyticsTrackEvents.loginFail(bnplViewModel.analyticsConfigurations, analyticFailReason))
                                handleError(e)
                                result.setHandled(true)
                                return@collect
                            } else {
                                result.setHandled(true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the analytics event first. If asUri returns null, no navigation happens.
     */
    fun launchForgotPassword() {
        send(
            event = BNPLAnalyticsTrackEvents.forgotPasswordStarted(
                analyticsConfigurations = bnplViewModel.analyticsConfigurations
            )
        )
        Deeplink.asUri(FunctionCodes.REGISTERED_FORGET_PASSWORD_CHECK_CARD_EXIST)?.let { performDeepLink(it) }
    }

    /**
     * This is reached only from success states, which is why it sends the login-successful event.
     */
    fun handleDeepLinks(deeplinks: List<Uri>) {
        send(
            event = BNPLAnalyticsTrackEvents.loginSuccessful(
                analyticsConfigurations = bnplViewModel.analyticsConfigurations
            )
        )
        val route = routerManager.findRoute(deeplinks)
        when {
            route == null -> onDeepLinkNotFound()
            // For the SDK route, the first deep link is removed and the rest are applied to the
            // nested gfbnpl_nav graph. If removeFirstDeepLink returns null, the BNPL_SDK_INPUT
            // link is used instead.
            route is Route.BuyNowPayLaterSDK -> {
                val deeplinkToBNPLFlows = removeFirstDeepLink(deeplinks)
                    ?: Deeplink.asSingleUri(FunctionCodes.BNPL_SDK_INPUT)

                navController?.graph?.nodes?.get(com.dorvano.finance.gfbnpl.R.id.gfbnpl_nav)?.let {
                    if (it is NavGraph) it.handleGraphDeepLink(deeplinkToBNPLFlows)
                }

                // Fades to the next destination and pops the login fragment, so back does not
                // return to login.
                safeNavigate(
                    direction = BNPLLoginFragmentDirections.actionBnplLogin(),
                    navAnimation = NavAnimation.FADE,
                    currentFragmentId = com.dorvano.finance.sdk.bnpl.impl.R.id.bnplLoginFragment,
                    shouldPopUpToCurrentFragment = true
                )
            }

            else -> {
                // Any other route is passed to performDeepLink with the full list.
                performDeepLink(deeplinks)
            }
        }
    }
}
