package com.dorvano.finance.gfdob.presentation.onboarding

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcomponents.extensions.addCompose
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.getIntentArrayList
import com.dorvano.finance.gfcore.extensions.getQueryParameterOrNull
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.R
import com.dorvano.finance.gfdob.databinding.GfActivityCreditCardApplicationBinding
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.presentation.onboarding.screen.DigitalOnboardingStepper
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

/**
 * DigitalOnboardingActivity is the main container activity for the digital onboarding flow.
 *
 * It is responsible for:
 * - Hosting the onboarding navigation graph
 * - Managing toolbar, stepper, and back navigation
 * - Parsing deep links to determine product type
 * - Handling application cancellation on back press
 * - Integrating with Hilt for dependency injection
 *
 * This activity orchestrates the user's journey through the onboarding process,
 * adapting its behavior based on the product type (credit card, loan, or bank account).
 */
@AndroidEntryPoint
class DigitalOnboardingActivity : Hilt_DigitalOnboardingActivity() {

    companion object {
        /**
         * Creates a Deeplink to navigate to the DOB identity information screen.
         *
         * @param parameters List of key-value pairs to pass as deep link parameters
         * @return Deeplink object configured for DOB_IDENTITY_INFORMATION function code
         */
        fun createDeeplink(parameters: List<KeyValuePair>) = Deeplink(
            functionCode = FunctionCodes.DOB_IDENTITY_INFORMATION,
            parameters = parameters
        )
    }

    val viewModel: DigitalOnboardingViewModel by viewModels()
    /**
     * NONE skips synchronisation, so this may only be touched from the main thread. The first
     * access, in setContentView, inflates the layout.
     */
    val binding: GfActivityCreditCardApplicationBinding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivityCreditCardApplicationBinding.inflate(layoutInflater)
    }

    /**
     * Reads the product type from deep link URI and updates the view model.
     *
     * Extracts the productType query parameter from the first deep link URI
     * and sets it on the ViewModel.
     */
    private fun readProductTypeFromDeepLink() {
        val deepLinks = intent.getIntentArrayList("DEEP_LINKS", Uri::class.java)?.toList() ?: return
        val firstDeeplink = deepLinks.firstOrNull() ?: return
        val productType = firstDeeplink.getQueryParameterOrNull("productType") ?: return
        // valueOf needs the exact, case-sensitive constant name. Any other productType value
        // throws IllegalArgumentException here, during onCreate.
        viewModel.setProductType(DOBProductType.valueOf(productType))
    }

    /**
     * Registers a callback to handle back presses with application cancellation logic.
     */
    fun registerBackCallback() {
        // Registered with this activity as owner, so the callback follows its lifecycle. While
        // enabled it takes every back press, so system back also goes through this routing.
        onBackPressedDispatcher.addCallback(this) {
            // Routes the back press based on the current destination
            val currentDestinationId = navController?.currentDestination?.id

            val isInProgress = currentDestinationId?.let { viewModel.isApplicationInProgressDestination(it) } ?: false

            val isTerminal = currentDestinationId?.let { viewModel.isTerminalDestination(it) } ?: false

            when {
                // An in-progress destination always asks for confirmation. The cancel request is
                // sent only if that destination is also terminal, and only when the user confirms.
                isInProgress -> showLogoutDialog(shouldSendCancelApplication = isTerminal, showOnlyTitle = true)

                else -> {
                    // Outside the in-progress destinations a terminal destination cancels at once,
                    // with no dialog, before navigating up. A null destination counts as neither,
                    // so it only navigates up.
                    if (isTerminal) viewModel.cancelApplication()
                    navigateUp()
                }
            }
        }
    }

    // Goes up in the nav graph; with nothing left to pop, the activity is closed.
    private fun navigateUp() {
        if (!onSupportNavigateUp()) finish()
    }

    /**
     * Shows a confirmation dialog when user tries to exit during the application process.
     */
    fun showLogoutDialog(shouldSendCancelApplication: Boolean = false, showOnlyTitle: Boolean = false) {
        // Tracked on every call, before the dialog is queued.
        trackShowLogoutEvent()

        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                title = localise("GF_DOB_LOGOUT_SUBTITLE"),
                subTitle = if (showOnlyTitle) localise("GF_DOB_LOGOUT_MESSAGE") else null,
                cancelable = true,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = localise("GF_DOB_LOGOUT_BUTTON"),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = {
                            if (shouldSendCancelApplication) viewModel.cancelApplication()
                            navigateToPreLogin()
                            trackExitEvent()
                        }
                    ),
                    MessageBoxAction(
                        text = localise("GF_DOB_COMMON_CANCEL_BUTTON"),
                        uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT,
                        handler = { trackCancelEvent() }
                    )
                )
            )
        )
    }

    /**
     * Handles close button click with intelligent routing based on current destination.
     * Shows logout dialog for onboarding steps, or navigates to pre-login for other screens.
     */
    fun onClickCloseButton() {
        val currentDestinationId = navController?.currentDestination?.id
        when {
            // The close button never sends a cancel request, even from a terminal destination.
            // Only onboarding destinations get the dialog; everything else exits straight to
            // pre-login.
            currentDestinationId != null && viewModel.isOnboardingDestination(currentDestinationId) -> showLogoutDialog(
                shouldSendCancelApplication = false,
                showOnlyTitle = true
            )
            else -> {
                navigateToPreLogin()
                trackExitEvent()
            }
        }
    }

    /**
     * Navigates to the pre-login screen.
     */
    private fun navigateToPreLogin() {
        // If the router returns no intent, nothing happens and the activity stays open.
        routerManager.createIntent(Route.PreLogin())?.navigate(this)
    }

    /**
     * Sets the stepper composable.
     */
    fun setStepper() {
        binding.stepper.addCompose {
            val headerState = viewModel.header.collectAsState().value
            // The header is collected as state, so this block recomposes on each header change. A
            // hidden header sets the view GONE, and a later visible header sets it back to
            // VISIBLE.
            if (!headerState.isVisible) {
                binding.stepper.visibility = View.GONE
                return@addCompose
            }
            binding.stepper.visibility = View.VISIBLE
            // With a visible header but no stepper model, the view stays VISIBLE but draws
            // nothing.
            headerState.stepper?.let { stepperModel ->
                val GFCreditCardProduct = viewModel.productType.value == DOBProductType.CREDIT_CARD
                val step = if (GFCreditCardProduct) {
                    stepperModel.creditCardApplicationStep
                } else {
                    stepperModel.accountApplicationStep
                }
                // A credit card shows 7 steps; loan and bank account both show 6. The step index
                // is read from the matching field of the stepper model.
                val steps = if (GFCreditCardProduct) 7 else 6
                DigitalOnboardingStepper(
                    model = stepperModel,
                    currentStep = step,
                    totalSteps = steps
                )
            }
        }
    }

    /**
     * Sets the toolbar composable.
     */
    fun setToolbar() {
        binding.toolbar.addCompose {
            val headerState = viewModel.header.collectAsState().value
            if (!headerState.isVisible) {
                binding.toolbar.visibility = View.GONE
                return@addCompose
            }
            binding.toolbar.visibility = View.VISIBLE
            GFToolbar(
                modifier = Modifier.fillMaxWidth(),
                state = headerState.toolbar.buildToolbarState(headerState.ignoreShowAsRoot),
                onLeftClick = ::navigateUp,
                onRightClick = ::onClickCloseButton
            )
        }
    }

    /**
     * Builds an updated ToolbarState with product-specific title and dynamic button visibility.
     *
     * Adjusts:
     * - Title: Based on product type (credit card/loan/account) and completion state
     * - Back visible: Hidden while loading unless ignoreShowAsRoot is set
     * - Close visible: Taken from the header state while loading unless ignoreShowAsRoot is set
     */
    fun ToolbarState.buildToolbarState(ignoreShowAsRoot: Boolean): ToolbarState {
        val productType = viewModel.productType.value
        return ToolbarState(
            title = when {
                // Until onboarding is finished, the receiver's own title is kept. After that the
                // title comes from the product type, and an unmatched type gives an empty title.
                viewModel.isOnboardingFinished().not() -> title
                productType == DOBProductType.CREDIT_CARD -> localise("GF_DOB_COMMON_CREDIT_CARD_APPLICATION_HEADER_TITLE")
                productType == DOBProductType.BANK_ACCOUNT -> localise("GF_DOB_COMMON_ACCOUNT_APPLICATION_HEADER_TITLE")
                productType == DOBProductType.LOAN -> localise("GF_DOB_LOAN_FLOW_TITLE")
                else -> fromCharSequence(String.emptyString)
            },
            backVisible = when {
                // While loading, back is hidden unless ignoreShowAsRoot is set. When it is set,
                // the receiver's value is used.
                viewModel.loading.value && ignoreShowAsRoot.not() -> false
                else -> backVisible
            },
            closeVisible = when {
                // While loading, close visibility is read from the view model's current header,
                // not from the receiver.
                viewModel.loading.value && ignoreShowAsRoot.not() -> viewModel.header.value.toolbar.closeVisible
                else -> closeVisible
            },
            colorToolbar = colorToolbar,
            centerImageWrapper = centerImageWrapper
        )
    }

    /**
     * Called when the activity is first created. Reads the product type from the deep link
     * and sets up the UI with navigation graph, toolbar and stepper.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before setToolbar and setStepper, which read productType for the toolbar title
        // and the step count. If no deep link list, URI or productType parameter is present, the
        // view model's value stays as it was.
        readProductTypeFromDeepLink()
        // Setup navigation with the container view
        setupNavController(
            container = binding.fragmentContainer,
            handleDeeplink = savedInstanceState == null,
            graphResId = R.navigation.credit_card_application_nav_graph
        )
        setToolbar()
        setStepper()
        registerBackCallback()
    }

    /**
     * Handles deep links and closes the activity when the first deep link targets
     * one of the listed function codes.
     *
     * @param deepLinks List of deep link URIs to navigate to
     * @param animation Navigation animation to use
     */
    override fun performDeepLink(deepLinks: List<Uri>, animation: NavAnimation) {
        // The base class handles the links first. This activity then finishes only when the first
        // link's authority matches one of the codes below.
        super.performDeepLink(deepLinks, animation)

        // Codes are compared as strings against the authority of the first URI only. Later links
        // in the list never cause a finish.
        val authorisationFailedCodes = listOf(
            FunctionCodes.PRELOGIN.code,
            FunctionCodes.KYC_DOB_BIOMETRIC_PERMISSION.code,
            FunctionCodes.KYC_DOB_NFC.code,
            FunctionCodes.KYC_DOB_OCR.code,
            FunctionCodes.KYC_DOB_FACE.code,
            FunctionCodes.KYC_DOB_VIDEO_CALL.code,
            FunctionCodes.KYC_DOB_VIDEO_RESULT.code,
            FunctionCodes.KYC_DOB_NFC_FAIL_SCREEN.code
        )
        // Get the target function code from the first deep link
        val targetFunctionCode = deepLinks.firstOrNull()?.authority

        // Finish when the target function code is one of the listed codes
        if (authorisationFailedCodes.any { it.toString() == targetFunctionCode }) {
            finish()
        }
    }

    /**
     * Tracks the exit event for analytics.
     */
    fun trackExitEvent() {
        val eventPageName = viewModel.header.value.eventPageName
        // Analytics events are sent only when the current header has a non-empty page name. An
        // empty name silently drops the event.
        if (eventPageName.isNotEmpty()) {
            DOBAnalyticsTrackEvents
                .dobExitClicked(
                    pageName = eventPageName,
                    productType = viewModel.productType.value,
                    buttonType = "Exit"
                )
                .send()
        }
    }

    /**
     * Tracks the cancel event for analytics.
     */
    fun trackCancelEvent() {
        val eventPageName = viewModel.header.value.eventPageName
        if (eventPageName.isNotEmpty()) {
            DOBAnalyticsTrackEvents
                .dobExitClicked(
                    pageName = eventPageName,
                    productType = viewModel.productType.value,
                    buttonType = "Cancel"
                )
                .send()
        }
    }

    /**
     * Tracks the show logout event for analytics.
     */
    fun trackShowLogoutEvent() {
        val eventPageName = viewModel.header.value.eventPageName
        if (eventPageName.isNotEmpty()) {
            DOBAnalyticsTrackEvents
                .exitRequestClicked(
                    pageName = eventPageName,
                    productType = viewModel.productType.value
                )
                .send()
        }
    }
}
