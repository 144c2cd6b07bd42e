/*
 * Runs a multi-screen navigation graph inside one activity and decides, per current destination,
 * how the toolbar looks, how the window handles the soft keyboard and where the back and close
 * actions lead. Every destination change goes to one listener, which updates the window input mode
 * and then builds a ToolbarState. That state is pushed into the view model, whose toolbar flow the
 * composed GFToolbar collects. The back dispatcher and the close button both branch on the current
 * destination id to show a warning message box, restart, finish, or open a Route through
 * routerManager. The first Uri in the launch intent's "DEEP_LINKS" extra decides, through its
 * orderId query parameter, whether exits go to Tracking or Dashboard and how the OTP toolbar
 * looks.
 */
package com.dorvano.finance.gflogin.ui.security.main

import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDestination
import com.dorvano.finance.gfbase.data.model.MessageBoxActionType
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.getNavController
import com.dorvano.finance.gfbase.extensions.hideKeyboard
import com.dorvano.finance.gfbase.extensions.setSoftInputAdjustPan
import com.dorvano.finance.gfbase.extensions.setWindowDefaults
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcomponents.extensions.addCompose
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.getBundleArrayList
import com.dorvano.finance.gfcore.extensions.getQueryParameterOrNull
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gflogin.R
import com.dorvano.finance.gflogin.databinding.GfActivitySecurityFlowBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@AndroidEntryPoint
internal class SecurityFlowActivity : Hilt_SecurityFlowActivity() {

    /**
     * Created without synchronization, so it must only be read on the thread that runs the
     * activity callbacks; setContentView in onCreate is its first use.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        GfActivitySecurityFlowBinding.inflate(layoutInflater)
    }

    /**
     * Holds the toolbar state that the composed toolbar collects, so the state outlives activity
     * recreation.
     */
    private val viewModel: SecurityFlowViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Deep links are handled only on a fresh launch. After recreation, the restored back
        // stack is kept.
        setupNavController(
            container = binding.navHost,
            graphResId = R.navigation.navigation_security_flow,
            handleDeeplink = savedInstanceState == null,
        )

        // NavController also calls this listener at once when a current destination already
        // exists, so the first screen gets its toolbar and input mode before any navigation
        // happens.
        binding.navHost.getNavController().addOnDestinationChangedListener { _, destination, arguments ->
            updateStatusBar(destination.id)
            addToolbar(destination, arguments)
        }

        // While this callback is enabled it takes every system back press, so the nav back stack
        // is never popped by back here; each destination needs its own branch.
        onBackPressedDispatcher.addCallback(this) {
            when (navController?.currentDestination?.id) {
                R.id.userSecurityCardFragment, R.id.pinForgotFragment -> {
                    showCancelKycDialog()
                }
                R.id.userSecurityInfoFragment -> {
                    routerManager.createIntent(Route.Dashboard())?.navigate(this@SecurityFlowActivity)
                }
                // Back is swallowed on these screens: nothing runs, and the user stays on the
                // current destination.
                R.id.mobileVerifyFragment, R.id.pinOperationsSuccessFragment -> {
                    // no-op
                }
                // Unlike the other branches, this one routes back through restartActivity instead
                // of a dialog or a router intent.
                R.id.pinChangeFragment -> restartActivity()
                R.id.flowUpdatePhoneSmsOtpFragment -> {
                    routerManager.createIntent(Route.Dashboard())?.navigate(this@SecurityFlowActivity)
                }
                R.id.flowSmsOtpFragment -> {
                    // Null when there are no extras, no "DEEP_LINKS" list, or the list is empty;
                    // in each case the user falls through to the Dashboard route below.
                    val deepLinkUri = intent.extras?.getBundleArrayList("DEEP_LINKS", Uri::class.java)?.firstOrNull()
                    val orderId = deepLinkUri?.getQueryParameterOrNull("orderId")

                    // An empty value counts as absent, so a link such as "?orderId=" still leads
                    // to Dashboard and not Tracking.
                    if (!orderId.isNullOrEmpty()) {
                        navigateToTracking(orderId)
                    } else {
                        routerManager.createIntent(Route.Dashboard())?.navigate(this@SecurityFlowActivity)
                    }
                }
                else -> {
                    // Every destination not listed above shares the close-button logic, including
                    // its delayed confirmation box.
                    onCloseButtonClicked()
                }
            }
        }
    }

    /**
     * POPUPTO actions close the dialog and finish the whole activity, skipping the base handling;
     * every other action type goes to the superclass.
     */
    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        if (messageBoxAction.actionType == MessageBoxActionType.POPUPTO) {
            dialog?.dismiss()
            this.finish()
        } else {
            super.onActionSelected(dialog, messageBoxAction)
        }
    }

    /**
     * The two card and mobile-verify screens show no toolbar at all; every other destination makes
     * it visible and sets its compose content again on each change.
     */
    private fun addToolbar(destination: NavDestination, arguments: Bundle?) {
        if (destination.id == R.id.userSecurityCardFragment || destination.id == R.id.mobileVerifyFragment) {
            binding.toolbar.isVisible = false
        } else {
            binding.toolbar.apply {
                isVisible = true
                // The toolbar reads viewModel.toolbar through collectAsState, so later
                // setToolbarState calls recompose it without calling addCompose again.
                addCompose {
                    val state = viewModel.toolbar.collectAsState()

                    GFToolbar(
                        modifier = Modifier.fillMaxWidth(),
                        state = state.value,
                        onLeftClick = ::onBackClick,
                        onRightClick = ::onCloseButtonClicked,
                    )
                }
            }

            // Pushing the state after the content is set still reaches the toolbar, because the
            // composable collects the flow instead of taking a fixed value.
            updateToolbarState(
                destination = destination,
                arguments = arguments,
            )
        }
    }

    /**
     * Rereads the same first deep-link Uri to pick up registrationAttemptUuid. When that parameter
     * is missing, the bundle still carries the key, with a null value.
     */
    private fun navigateToTracking(orderId: String) {
        val deepLinkUri = intent.extras?.getBundleArrayList("DEEP_LINKS", Uri::class.java)?.firstOrNull()

        val registrationAttemptUuid = deepLinkUri?.getQueryParameterOrNull("registrationAttemptUuid")

        val extras = bundleOf(
            "orderId" to orderId,
            "registrationAttemptUuid" to registrationAttemptUuid,
        )

        routerManager.createIntent(Route.Tracking(payload = extras))?.navigate(this)
    }

    /**
     * When this activity is the root of its task, finishing it would leave the task with no
     * screen, so Dashboard is opened instead.
     */
    private fun onBackClick() {
        if (isTaskRoot) {
            routerManager.createIntent(Route.Dashboard())?.navigate(this)
        } else {
            this.finish()
        }
    }

    /**
     * Also reached from the back callback's default branch, so back and close behave the same for
     * destinations that neither of them lists.
     */
    private fun onCloseButtonClicked() {
        when (navController?.currentDestination?.id) {
            R.id.addEMailFragment, R.id.pinForgetCheckCardExistFragment -> {
                restartActivity()
            }
            R.id.emailVerificationSendCodeFragment,
            R.id.emailVerificationMailOtpFragment,
            -> this.finish()
            R.id.userSecurityCardFragment, R.id.pinChangeFragment, R.id.pinForgotFragment -> {
                showCancelKycDialog()
            }
            R.id.userSecurityInfoFragment,
            R.id.flowUpdatePhoneSmsOtpFragment,
            R.id.flowSmsOtpFragment,
            -> {
                val deepLinkUri = intent.extras?.getBundleArrayList("DEEP_LINKS", Uri::class.java)?.firstOrNull()
                val orderId = deepLinkUri?.getQueryParameterOrNull("orderId")
                if (!orderId.isNullOrEmpty()) {
                    navigateToTracking(orderId)
                } else {
                    routerManager.createIntent(Route.Dashboard())?.navigate(this@SecurityFlowActivity)
                }
            }
            else -> {
                // The keyboard is hidden first, then the box waits 300 ms, so it does not appear
                // while the keyboard is still animating away.
                hideKeyboard()
                lifecycleScope.launchOnResume {
                    /* Wait for Keyboard hide*/
                    delay(300)
                    // The box is shown only if the coroutine is still active after the delay.
                    if (isActive) {
                        showCloseConfirmBox()
                    }
                }
            }
        }
    }

    /**
     * Both steps run in one coroutine, so navigation to Dashboard starts only after the logout
     * call returns. Both warning boxes use this as the handler of their first action.
     */
    private fun onLogoutConfirmClicked() {
        lifecycleScope.launchOnResume {
            sessionManager.get().logout()
            routerManager.createIntent(Route.Dashboard())?.navigate(this@SecurityFlowActivity)
        }
    }

    /**
     * A null id, for example when there is no current destination, takes the else branch.
     */
    private fun updateStatusBar(
        @IdRes destinationId: Int?,
    ) {
        when (destinationId) {
            R.id.userSecurityCardFragment -> {
                // Only the user security card screen keeps the window defaults; every other screen
                // sets adjust-pan, so the soft keyboard pans the layout instead of resizing it.
                setWindowDefaults()
            }
            else -> {
                setSoftInputAdjustPan()
            }
        }
    }

    /**
     * Maps each destination id to fixed title, back and close flags, all with a white toolbar.
     * Unknown destinations take the navigation label as the title and show only the close button.
     */
    private fun updateToolbarState(
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        val state = when (destination.id) {
            // The caller may pass a "title" argument, which is localised here. Without one, the
            // forgot-password header is used. No button is shown, so the user cannot leave this
            // screen from the toolbar.
            R.id.pinOperationsSuccessFragment -> {
                ToolbarState(
                    title = TextWrapper.Localise(
                        arguments?.getString("title")?.localise()
                            ?: "GF_LOGIN_REG_FORGOT_PASS_HEADER".localise(),
                    ),
                    colorToolbar = ToolbarColor.WHITE,
                    backVisible = false,
                    closeVisible = false,
                )
            }
            R.id.pinForgotFragment -> {
                ToolbarState(
                    title = TextWrapper.Localise(
                        "GF_LOGIN_REG_FORGOT_PASS_HEADER".localise(),
                    ),
                    colorToolbar = ToolbarColor.WHITE,
                    backVisible = false,
                    closeVisible = true,
                )
            }
            R.id.pinChangeFragment -> {
                ToolbarState(
                    title = TextWrapper.Localise(
                        "GF_SETTINGS_PASSWORD_CHANGE_HEADER".localise(),
                    ),
                    colorToolbar = ToolbarColor.WHITE,
                    backVisible = true,
                    closeVisible = false,
                )
            }
            // Uses the destination's label from the graph rather than a localisation key. If the
            // label is null, the title is null.
            R.id.pinExpireOnboardingFragment -> {
                ToolbarState(
                    title = destination.label?.toString()?.toTextWrapper(),
                    colorToolbar = ToolbarColor.WHITE,
                    backVisible = false,
                    closeVisible = true,
                )
            }
            R.id.pinForgetCheckCardExistFragment -> {
                ToolbarState(
                    title = TextWrapper.Localise(
                        "GF_LOGIN_REG_FORGOT_PASS_HEADER".localise(),
                    ),
                    colorToolbar = ToolbarColor.WHITE,
                    backVisible = true,
                    closeVisible = false,
                )
            }
            // The deep link decides the layout. With orderId=42, the title is the tracking OTP
            // header and only close is shown. With no orderId, the title is the forgot-password
            // header and only back is shown.
            R.id.flowSmsOtpFragment -> {
                // Note: Navigation toolbar logic based on deep link presence or not
                val deepLinkUri = intent.extras?.getBundleArrayList("DEEP_LINKS", Uri::class.java)?.firstOrNull()
                val orderId = deepLinkUri?.getQueryParameterOrNull("orderId")

                ToolbarState(
                    title = TextWrapper.Localise(
                        if (!orderId.isNullOrEmpty()) "GF_TRACKING_OTP_HEADER".localise() else "GF_LOGIN_REG_FORGOT_PASS_HEADER".localise(),
                    ),
                    backVisible = orderId.isNullOrEmpty(),
                    closeVisible = !orderId.isNullOrEmpty(),
                    colorToolbar = ToolbarColor.WHITE,
                )
            }
            R.id.flowUpdatePhoneSmsOtpFragment -> {
                ToolbarState(
                    title = TextWrapper.Localise(
                        "GF_LOGIN_UNREG_PHONE_CHANGE_HEADER".localise(),
                    ),
                    colorToolbar = ToolbarColor.WHITE,
                    backVisible = true,
                    closeVisible = false,
                )
            }
            R.id.userSecurityInfoFragment -> {
                ToolbarState(
                    title = TextWrapper.Localise(
                        "GF_LOGIN_REG_FORGOT_PASS_HEADER".localise(),
                    ),
                    colorToolbar = ToolbarColor.WHITE,
                    backVisible = false,
                    closeVisible = true,
                )
            }
            R.id.emailVerificationSendCodeFragment, R.id.emailVerificationMailOtpFragment -> {
                ToolbarState(
                    title = TextWrapper.Localise(
                        "GF_EMAIL_VERIFY_PAGE_TITLE".localise(),
                    ),
                    colorToolbar = ToolbarColor.WHITE,
                    backVisible = false,
                    closeVisible = true,
                )
            }
            R.id.addEMailFragment -> {
                ToolbarState(
                    title = TextWrapper.Localise(
                        "GF_EMAIL_ADD_PAGE_TITLE".localise(),
                    ),
                    colorToolbar = ToolbarColor.WHITE,
                    backVisible = true,
                    closeVisible = false,
                )
            }
            // An empty title and no buttons leave the toolbar visible but with nothing to press.
            R.id.emailVerificationSuccessFragment -> {
                ToolbarState(
                    title = String.empty().toTextWrapper(),
                    colorToolbar = ToolbarColor.WHITE,
                    backVisible = false,
                    closeVisible = false,
                )
            }
            else -> {
                ToolbarState(
                    title = destination.label?.toString()?.toTextWrapper(),
                    colorToolbar = ToolbarColor.WHITE,
                    backVisible = false,
                    closeVisible = true,
                )
            }
        }
        // The view model stores the state, and the GFToolbar composed in addToolbar redraws from
        // it.
        viewModel.setToolbarState(state)
    }

    /**
     * Opened from back on the card and pin-forgot screens, and from close on the card, pin-change
     * and pin-forgot screens. The box can be dismissed. Its first action logs out and opens
     * Dashboard; the second action carries no handler here.
     */
    private fun showCancelKycDialog() {
        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                title = TextWrapper.Localise("GF_LOGIN_KYC_PROCESS_CANCEL_TITLE".localise()),
                subTitle = TextWrapper.Localise("GF_GENERAL_KYC_DRAWER_SUBTITLE".localise()),
                cancelable = true,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = TextWrapper.Localise("GF_GENERAL_BUTTON_LOG_OUT".localise()),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = ::onLogoutConfirmClicked,
                    ),
                    MessageBoxAction(
                        text = TextWrapper.Localise("GF_GENERAL_BUTTON_QUIT".localise()),
                        uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT,
                    ),
                ),
            ),
        )
    }

    /**
     * Same two-action layout as the KYC cancel box, with different texts. It is shown only after
     * the keyboard-hide delay in onCloseButtonClicked. Its logout action also goes through
     * onLogoutConfirmClicked.
     */
    private fun showCloseConfirmBox() {
        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                title = TextWrapper.Localise("GF_GENERAL_EXPIRE_INFO_DRAWER_SUBTITLE".localise()),
                subTitle = TextWrapper.Localise("GF_GENERAL_EXPIRE_INFO_DRAWER_MESSAGE".localise()),
                cancelable = true,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        TextWrapper.Localise("GF_GENERAL_BUTTON_LOG_OUT".localise()),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = ::onLogoutConfirmClicked,
                    ),
                    MessageBoxAction(
                        TextWrapper.Localise("GF_GENERAL_BUTTON_QUIT".localise()),
                        uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT,
                    ),
                ),
            ),
        )
    }
}
