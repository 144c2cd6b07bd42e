/*
 * Shows a Compose success screen whose continue button calls the view model's accountContinue,
 * then reacts to the view model's continue flow while the view is resumed. Loading states toggle
 * the progress indicator, error states go to handleError, and success states navigate. A success
 * either opens the web view fragment with the first deeplink when shouldRedirectToBNPL is set, or
 * calls handleDeepLinkOrNavigate. Message boxes on a success are shown before navigating when any
 * waits for an action, and after it otherwise. Every state is marked isHandled once processed.
 */
package com.dorvano.finance.gfdob.presentation.account.createsuccess

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfdob.presentation.account.createsuccess.screen.AccountCreateSuccessScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountCreateSuccessFragment: Hilt_AccountCreateSuccessFragment() {
    /**
     * The lazy delegate lets the overridden viewModel property resolve the fragment-scoped
     * instance on first access.
     */
    private val viewModelLazy: Lazy<AccountCreateSuccessViewModel> = viewModels()

    override val viewModel: AccountCreateSuccessViewModel
        get() = viewModelLazy.value

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            // Reads the view model once per composition so the button gets a stable function
            // reference to accountContinue.
            val viewModel = this.viewModel
            AccountCreateSuccessScreen(
                modifier = Modifier.fillMaxSize(),
                onContinueClicked = viewModel::accountContinue
            )
        }
    }

    /**
     * The generated direction from the account info destination to the registration destination is
     * returned to the base class.
     */
    override fun getNavDirections(): NavDirections {
        return AccountCreateSuccessFragmentDirections.actionAccountInfoFragmentToRegistrationFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts here so it is tied to the view's lifecycle owner rather than the
        // fragment's, and stops when the view is destroyed.
        observeViewModel()
    }

    private fun observeViewModel() {
        with(viewModel){
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection is cancelled on pause and restarted on each resume, so a state the
                // flow hands out again is seen again; the isHandled flag records that it was
                // already processed.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    getContinueFlow().collect { state ->
                        when (state) {
                            is GFUIState.Loading -> {
                                setVisible(state.showProgress)
                                state.isHandled = true
                            }
                            is GFUIState.Error -> {
                                // A repeated error is handled again only when it carries message
                                // boxes. For example, an error with none is skipped the second
                                // time, while a first-time error is always handled.
                                if (state.isHandled) {
                                    val messageBoxes = state.error.messageBoxes
                                    if (messageBoxes.isNullOrEmpty().not()) {
                                        setVisible(visible = false)
                                        handleError(state.error)
                                    }
                                }else {
                                    setVisible(visible = false)
                                    handleError(state.error)
                                }
                                state.isHandled = true
                            }
                            is GFUIState.Success<*> -> {
                                // The progress indicator is hidden before any navigation or dialog
                                // in every success case.
                                setVisible(false)
                                val messageBoxes = state.messageBoxes
                                if (messageBoxes != null) {
                                    // When at least one box waits for an action, navigation is
                                    // deferred until the boxes are done, and the function returns
                                    // so the immediate navigation below does not also run.
                                    if (messageBoxes.any { it.isWaitForAction }) {
                                        showMessageBoxesThen(messageBoxes) {
                                            // Navigation is launched through launchOnResume on the
                                            // view's lifecycle scope, so it happens with the
                                            // fragment resumed even if the dialogs finish in
                                            // another state.
                                            viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                state.data.let { data ->
                                                    if (data.shouldRedirectToBNPL) {
                                                        // Calling first() requires deeplink to hold at least
                                                        // one entry when shouldRedirectToBNPL is true.
                                                        safeNavigate(
                                                            AccountCreateSuccessFragmentDirections
                                                                .actionAccountInfoFragmentToWebViewFragment(
                                                                    data.deeplink.first()
                                                                )
                                                        )
                                                    } else {
                                                        handleDeepLinkOrNavigate()
                                                    }
                                                }
                                            }
                                        }
                                        state.isHandled = true
                                        return@collect
                                    }
                                    // With no waiting box, navigation happens first and the boxes
                                    // are shown afterwards.
                                    state.data.let { data ->
                                        if (data.shouldRedirectToBNPL) {
                                            safeNavigate(
                                                AccountCreateSuccessFragmentDirections
                                                    .actionAccountInfoFragmentToWebViewFragment(
                                                        data.deeplink.first()
                                                    )
                                            )
                                        } else {
                                            handleDeepLinkOrNavigate()
                                        }
                                    }
                                    showMessageBoxes(messageBoxes)
                                    state.isHandled = true
                                }else {
                                    // Without message boxes, the same choice between the web view
                                    // and handleDeepLinkOrNavigate is made directly.
                                    state.data.let { data ->
                                        if (data.shouldRedirectToBNPL) {
                                            safeNavigate(
                                                AccountCreateSuccessFragmentDirections
                                                    .actionAccountInfoFragmentToWebViewFragment(
                                                        data.deeplink.first()
                                                    )
                                            )
                                        } else {
                                            handleDeepLinkOrNavigate()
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
    }
}
