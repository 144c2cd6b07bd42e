/*
 * Hosts the login KYC navigation graph and decides what the back button and the toolbar's right
 * icon do, based on the current destination. onCreate registers the back callback, sets up the nav
 * controller with the graph and then attaches a Compose toolbar that observes the view model's
 * toolbar state. Depending on the screen, the handlers restart the activity, finish it, do nothing
 * or show a cancellation warning. That warning's log-out action navigates to the router's launch
 * intent.
 */
package com.dorvano.finance.gfkyc.login.ui.main

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.getNavHostChildFragment
import com.dorvano.finance.gfbase.state.MessageBoxHandler
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbar
import com.dorvano.finance.gfcomponents.extensions.addCompose
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LoginKycActivity : Hilt_LoginKycActivity() {

    /**
     * Held as a Lazy so the overridden viewModel property resolves it on first access.
     */
    private val viewModelLazy: Lazy<LoginKycViewModel> = viewModels()

    override val viewModel: LoginKycViewModel
        get() = viewModelLazy.value

    private fun onTerminate() {
        // With no launch intent, the log-out action does nothing.
        routerManager.getLaunchIntent()?.let { intent ->
            intent.navigate(this)
        }
    }

    private fun initToolbar() {
        binding.toolbar.addCompose {
            // The toolbar recomposes on each toolbarState emission. A left click goes through the
            // back dispatcher, so it reaches handleBackPress via the callback registered in
            // onCreate.
            val toolbarState by viewModel.toolbarState.collectAsState()
            GFToolbar(
                modifier = Modifier.fillMaxWidth(),
                state = toolbarState,
                onLeftClick = onBackPressedDispatcher::onBackPressed,
                onRightClick = this::onRightIconClicked,
            )
        }
    }

    /**
     * The box appears only when the nav host's current child fragment implements
     * MessageBoxHandler. Otherwise the safe cast yields null and nothing is shown. Log-out runs
     * onTerminate, and the quit action is given no handler here.
     */
    private fun showCancellationMessageBox() {
        (getNavHostChildFragment(R.id.kycNavHost) as? MessageBoxHandler)?.addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                title = TextWrapper.Localise("GF_LOGIN_KYC_PROCESS_CANCEL_TITLE".localise()),
                message = TextWrapper.Localise("GF_GENERAL_KYC_DRAWER_SUBTITLE".localise()),
                cancelable = true,
                messageBoxAction = listOf(
                    MessageBoxAction(
                        text = TextWrapper.Localise("GF_GENERAL_BUTTON_LOG_OUT".localise()),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = ::onTerminate
                    ),
                    MessageBoxAction(
                        text = TextWrapper.Localise("GF_GENERAL_BUTTON_QUIT".localise()),
                        uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT,
                    )
                )
            )
        )
    }

    override fun performNextDeepLink(params: List<Pair<String, String>>?) {
        super.performNextDeepLink(params)
        // Closes the login KYC flow once the base class has handled the deep link.
        finish()
    }

    fun showContinueWaitingMessageBox() {
        // Shows the same cancellation warning used elsewhere; the right icon calls it on the video
        // agent screen.
        showCancellationMessageBox()
    }

    //region Handlers
    fun handleBackPress() {
        // A null nav controller or destination falls through to the else branch and shows the
        // cancellation warning.
        when (navController?.currentDestination?.id) {
            R.id.changePhoneNumberUserInfoFragment,
            R.id.oldNewPhoneNumberFragment,
            R.id.simCardUnblockUserInfoFragment,
            R.id.simCardUnblockWithCardPinFragment,
            R.id.simCardUnblockWithGFPassword,
            -> {
                // On the phone-number change and SIM unblock screens, back restarts the activity
                // instead of warning.
                restartActivity()
            }
            R.id.loginVideoAgentFragment,
            -> {
                //Do nothing
            }
            else -> {
                showCancellationMessageBox()
            }
        }
    }

    private fun onRightIconClicked() {
        // This differs from back handling. Change-phone user info restarts, SIM unblock user info
        // finishes and video agent warns. The other phone and SIM screens fall through to else and
        // also warn.
        when (navController?.currentDestination?.id) {
            R.id.changePhoneNumberUserInfoFragment,
            -> {
                restartActivity()
            }

            R.id.simCardUnblockUserInfoFragment,
            -> {
                finish()
            }

            R.id.loginVideoAgentFragment,
            -> {
                showContinueWaitingMessageBox()
            }

            else -> {
                showCancellationMessageBox()
            }
        }
    }
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this activity's lifecycle, so the callback intercepts back presses while the
        // activity is started.
        onBackPressedDispatcher.addCallback(this) {
            handleBackPress()
        }
        // The second argument is true only on a fresh start, not when recreated from saved state.
        setupNavController(
            binding.kycNavHost,
            savedInstanceState == null,
            com.dorvano.finance.gfkyc.R.navigation.gf_kyc_login_nav_graph,
        )
        initToolbar()
    }
}
