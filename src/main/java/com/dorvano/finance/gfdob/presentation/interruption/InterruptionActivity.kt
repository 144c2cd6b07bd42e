/*
 * Shows the interruption screen of a digital onboarding application and sends the user on from it.
 * onCreate reads the product type and interruption reason from the first Uri in the intent's
 * DEEP_LINKS list into the view model, starts collecting two view-model flows, then sets the
 * Compose content. Continuing either asks the view model for an OTP redirect (FIBA provider),
 * whose Success state opens the OTP verification deep link, or opens an onboarding deep link at
 * once (IS provider). Back and logout set session flags and go to pre-login. A Success on the
 * cancel flow starts a pre-login plus product-selection task stack.
 */
package com.dorvano.finance.gfdob.presentation.interruption

import android.app.TaskStackBuilder
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcore.extensions.getIntentArrayList
import com.dorvano.finance.gfcore.extensions.getQueryParameterOrNull
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.ProviderType
import com.dorvano.finance.gfdob.data.model.DobInterruptionReason
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsScreenEvents
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.domain.model.OtpRedirectModel
import com.dorvano.finance.gfdob.presentation.onboarding.DigitalOnboardingActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class InterruptionActivity : Hilt_InterruptionActivity() {

    /**
     * Holds the productType and interruptionReason read from the intent, the session flags, and
     * the two flows collected in subscribeStates.
     */
    private val viewModel: InterruptionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sent on every onCreate, so it fires again when the activity is recreated.
        DOBAnalyticsScreenEvents.screenExistApplication().send()

        // Both intent reads run before setComposeContent because the screen takes
        // viewModel.productType and interruptionReason when it is composed. When a parameter is
        // missing, the view model keeps whatever value it already had.
        readProductTypeFromIntent()

        readInterruptionReasonFromIntent()

        subscribeStates()

        setComposeContent {
            // Compose back does the same as onBackClick and sets the primary flag to true. Logout
            // instead clears both flags before leaving.
            BackHandler {
                viewModel.setSessionPrimaryFlag(true)
                navigateToPreLogin()
            }
            InterruptionScreen(
                modifier = Modifier.systemBarsPadding(),
                productType = viewModel.productType,
                interruptionReason = viewModel.interruptionReason,
                continueToApplicationClicked = {
                    DOBAnalyticsTrackEvents.continueApplyClicked(viewModel.productType).send()
                    viewModel.setSessionSecondaryFlag(true)
                    if (viewModel.getProvider() == ProviderType.FIBA) {
                        // The OTP result comes back through otpRedirectFlow. A provider other than
                        // FIBA or IS gets only the analytics event and the secondary flag, with no
                        // navigation.
                        viewModel.requestOtpRedirect()
                    } else if (viewModel.getProvider() == ProviderType.IS) {
                        openInterruptionDeepLink()
                    }
                },
                onBackClick = {
                    viewModel.setSessionPrimaryFlag(true)
                    navigateToPreLogin()
                },
                logoutClicked = {
                    DOBAnalyticsTrackEvents.dobExitClicked("Interruption", viewModel.productType).send()
                    viewModel.setSessionSecondaryFlag(false)
                    viewModel.setSessionPrimaryFlag(false)
                    navigateToPreLogin()
                },
            )
        }

        // This dispatcher callback goes to pre-login without changing either session flag, unlike
        // the Compose back handler.
        onBackPressedDispatcher.addCallback(this) {
            navigateToPreLogin()
        }
    }

    /**
     * Passes the current product type and interruption reason as enum names. If the mapper returns
     * null, nothing is opened.
     */
    private fun openInterruptionDeepLink() {
        val keyValueList = listOf(
            KeyValuePair("productType", viewModel.productType.name),
            KeyValuePair("interruptionReason", viewModel.interruptionReason.name),
        )
        val deeplink = DigitalOnboardingActivity.createDeeplink(keyValueList)
        val deepLinks = DeeplinkObjectMapper.map(deeplink)
        deepLinks?.let { performDeepLink(it) }
    }

    /**
     * A null productType on the model gives a null productType parameter. validInSeconds is passed
     * as the timeout without conversion.
     */
    private fun openOtpDeepLink(otpRedirectModel: OtpRedirectModel) {
        val productType = otpRedirectModel.productType
        val keyValueList = listOf(
            KeyValuePair("phoneNumber", otpRedirectModel.phoneNumber),
            KeyValuePair("productType", productType?.name),
            KeyValuePair("otpTimeoutValue", otpRedirectModel.validInSeconds),
        )
        // Built directly from the DOB_VERIFY_OTP function code, unlike the interruption link,
        // which comes from DigitalOnboardingActivity.createDeeplink.
        val deeplink = Deeplink(
            navigationCode = FunctionCodes.DOB_VERIFY_OTP.code,
            parameters = keyValueList,
        )
        val deepLinks = DeeplinkObjectMapper.map(deeplink)
        deepLinks?.let { performDeepLink(it) }
    }

    private fun readInterruptionReasonFromIntent() {
        // Only the first Uri is read. A missing or empty list, or an absent interruptionReason
        // parameter, leaves viewModel.interruptionReason unchanged. A present name is resolved
        // through findByName.
        intent.getIntentArrayList("DEEP_LINKS", Uri::class.java)?.firstOrNull()?.let {
            it.getQueryParameterOrNull("interruptionReason")?.let { dobInterruptionReasonName ->
                viewModel.interruptionReason =
                    DobInterruptionReason.findByName(dobInterruptionReasonName)
            }
        }
    }

    private fun readProductTypeFromIntent() {
        intent.getIntentArrayList("DEEP_LINKS", Uri::class.java)?.firstOrNull()?.let {
            // valueOf needs an exact, case-sensitive match with a DOBProductType constant name.
            // Any other string throws IllegalArgumentException, here inside onCreate.
            it.getQueryParameterOrNull("productType")?.let { dobProductTypeName ->
                viewModel.productType = (
                    DOBProductType.valueOf(
                        dobProductTypeName
                    )
                )
            }
        }
    }

    private fun openProductSelectionStack() {
        val productSelectionRoute = routerManager.createIntent(route = Route.ProductSelection())
        val preLoginRoute = routerManager.createIntent(route = Route.PreLogin())
        // Puts pre-login below product selection, so back from product selection returns to
        // pre-login. addNextIntentWithParentStack also adds any parent activities declared for the
        // product-selection intent.
        TaskStackBuilder
            .create(this)
            .addNextIntent(preLoginRoute)
            .addNextIntentWithParentStack(productSelectionRoute)
            .startActivities()
    }

    private fun navigateToPreLogin() {
        // Nothing happens when the router returns no intent for the route.
        routerManager.createIntent(route = Route.PreLogin())?.let {
            it.navigate(this)
        }
    }

    private fun subscribeStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the activity is resumed and starts again on each resume,
            // so a state already delivered can be collected again. The isHandled checks below
            // guard against acting twice on it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.cancelInterruptedProcessFlow.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Error -> {
                            val error = state.error
                            // An already handled error is shown again only when it carries message boxes
                            if (state.isHandled) {
                                if (!error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(error)
                                }
                            } else {
                                setVisible(false)
                                handleError(error)
                            }
                            // Set in both branches, so the same error object shows again after a
                            // resume only when it carries message boxes.
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            val showProgress = state.showProgress
                            // A Loading state passes its own showProgress to setVisible, while
                            // Error and Success always pass false.
                            setVisible(showProgress)
                            state.isHandled = true
                        }

                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes

                            setVisible(false)

                            // A box that waits for an action holds back navigation until the user
                            // responds to the boxes. Otherwise navigation happens at once.
                            val hasPopupMessageBox =
                                messageBoxes != null &&
                                    messageBoxes.any { it.isWaitForAction }

                            if (hasPopupMessageBox) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        viewModel.setSessionSecondaryFlag(false)
                                        openProductSelectionStack()
                                    }
                                }
                            } else {
                                // With no waiting box, the secondary flag is cleared and the stack
                                // is started first, then any message boxes are shown. This branch
                                // does not check isHandled, so a re-collected Success starts the
                                // stack again.
                                viewModel.setSessionSecondaryFlag(false)
                                openProductSelectionStack()
                                messageBoxes?.let { messages ->
                                    showMessageBoxes(messages)
                                }
                            }
                            state.isHandled = true
                        }
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.otpRedirectFlow.collect { state ->
                    when (state) {
                        GFUIState.EMPTY -> Unit
                        is GFUIState.Error -> {
                            val error = state.error
                            // An already handled error is shown again only when it carries message boxes
                            if (state.isHandled) {
                                if (!error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(error)
                                }
                            } else {
                                setVisible(false)
                                handleError(error)
                            }
                            state.isHandled = true
                        }

                        is GFUIState.Loading -> {
                            val showProgress = state.showProgress
                            setVisible(showProgress)
                            state.isHandled = true
                        }

                        is GFUIState.Success -> {
                            val data = state.data
                            val messageBoxes = state.messageBoxes
                            val isHandled = state.isHandled

                            setVisible(false)

                            val hasPopupMessageBox =
                                messageBoxes != null &&
                                    messageBoxes.any { it.isWaitForAction }

                            if (hasPopupMessageBox) {
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        // The cast throws ClassCastException if the Success data
                                        // is not an OtpRedirectModel, and it is reached even when
                                        // the state was already handled.
                                        val otpRedirectModel = data as OtpRedirectModel
                                        if (!isHandled) {
                                            openOtpDeepLink(otpRedirectModel)
                                        }
                                    }
                                }
                            } else {
                                val otpRedirectModel = data as OtpRedirectModel
                                if (!isHandled) {
                                    openOtpDeepLink(otpRedirectModel)
                                }
                                // Message boxes are shown after the OTP link opens, and they are
                                // shown again on each re-collection of the same state.
                                messageBoxes?.let { messages ->
                                    showMessageBoxes(messages)
                                }
                            }
                            state.isHandled = true
                        }
                    }
                }
            }
        }
    }
}
