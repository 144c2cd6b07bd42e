/*
 * Shows the Moov splash screen and turns each splash UI state from the view model into a loader
 * change, a prompt, a sign-in launch, a navigation or an app restart. Observation starts in
 * onCreate and runs only while the activity is at least STARTED. Prompt buttons come back through
 * onRetryError and onDismissError, which match on the same integer actions the login prompt is
 * built with. A successful sign-in result calls the view model's init again; a cancelled one sends
 * the user to landing.
 */
package com.dorvano.getirmoov.feature.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.common.MoovNavigator
import com.dorvano.getirmoov.presentation.base.MoovBaseActivity
import com.dorvano.getirmoov.util.extension.createTemporaryServerErrorPrompt
import com.dorvano.moov.common.MoovLoginHelper
import com.dorvano.moov.tutorial.shared.MoovTutorialCommunicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class MoovSplashActivity : Hilt_MoovSplashActivity() {

    @Inject
    lateinit var moovNavigator: MoovNavigator

    @Inject
    lateinit var moovLoginHelper: MoovLoginHelper

    @Inject
    lateinit var moovTutorialCommunicator: MoovTutorialCommunicator

    lateinit var binding: com.dorvano.getirmoov.databinding.ActivityMoovSplashBinding

    internal val viewModel by viewModels<MoovSplashViewModel>()

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * which the Activity Result API requires.
     */
    private val signInLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onSignInResult(result) }

    override fun useCustomTheme(): Boolean = false

    /**
     * Sets the lateinit binding, so binding must not be read before this has run.
     */
    override fun initViews() {
        binding = com.dorvano.getirmoov.databinding.ActivityMoovSplashBinding.inflate(layoutInflater)

        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached only after super.onCreate has returned.
        initObservers()
    }

    private fun initObservers() {
        // The handler prints any exception thrown while collecting, and collection then stops
        // until the activity is recreated.
        lifecycleScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                throwable.printStackTrace()
            },
        ) {
            // Collection is cancelled when the activity stops and restarts on the next start;
            // collectLatest drops the handling of a state as soon as a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { state ->
                    when (state) {
                        is MoovSplashUIState.Loading -> showLoading()
                        is MoovSplashUIState.Idle -> hideLoading()
                        is MoovSplashUIState.NavigateToOnboarding -> Unit
                        is MoovSplashUIState.NavigateToHome -> navigateToHome()
                        is MoovSplashUIState.Failure -> onHandlePrompt(state.promptModel)
                        MoovSplashUIState.FailureDefault -> onHandlePrompt(createTemporaryServerErrorPrompt())
                        is MoovSplashUIState.BackToLanding -> onHandlePrompt(state.promptModel)
                        is MoovSplashUIState.ShowTutorial -> navigateToTutorial()
                        is MoovSplashUIState.LoginRequired -> {
                            val prompt = buildLoginPrompt()
                            onHandlePrompt(prompt)
                            // Moves the state to Idle right after the prompt is shown, so a later
                            // re-collection does not find LoginRequired again and show a second
                            // prompt.
                            viewModel.resetToIdle()
                        }

                        // LogoutError and LogoutErrorWithCode both show the same generic server
                        // error prompt.
                        MoovSplashUIState.LogoutError -> onHandlePrompt(
                            createTemporaryServerErrorPrompt(),
                        )

                        MoovSplashUIState.LogoutErrorWithCode -> onHandlePrompt(
                            createTemporaryServerErrorPrompt(),
                        )

                        MoovSplashUIState.LogoutSuccess -> {
                            // Calls login before the restart so that it happens while this
                            // activity is still running.
                            moovLoginHelper.login()
                            restartApp()
                        }

                        MoovSplashUIState.RestartRequired -> restartApp()
                    }
                }
            }
        }
    }

    /**
     * RESULT_OK means sign-in finished and Moov init is run again; any other code, including a
     * back press, leads to landing.
     */
    private fun onSignInResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            viewModel.callMoovInit()
        } else {
            navigateToLanding()
        }
    }

    /**
     * Each navigate method finishes the splash, so it does not stay on the back stack.
     */
    fun navigateToTutorial() {
        startActivity(Intent(this, moovTutorialCommunicator.targetClass))
        finish()
    }

    fun navigateToLanding() {
        moovNavigator.startLandingActivity(null, false)
        finish()
    }

    private fun navigateToHome() {
        moovNavigator.startHomeActivity(null, false)
        finish()
    }

    fun launchSignIn() {
        moovNavigator.startSignInActivity(signInLauncher)
    }

    fun buildLoginPrompt(): GetirPrompt {
        val popup =
            Popup(
                message = getString(R.string.gm_splash_login_message),
                positiveButton =
                    PopupButton(getString(R.string.gm_splash_login_button_positive)),
                negativeButton =
                    PopupButton(getString(R.string.gm_splash_login_button_negative)),
            )
        // The 4 and 32 here are the same values that onRetryError and onDismissError match,
        // pairing the positive button with sign-in and the negative one with landing.
        return GetirPrompt(0, 4, 32, popup, null)
    }

    override fun onRetryError(
        errorAction: Int?,
        dialog: DialogFragment,
    ) {
        super.onRetryError(errorAction, dialog)
        // Action 4 records a positive decision before sign-in starts; action 5 goes to landing;
        // any other value, or null, does nothing beyond the superclass call.
        when (errorAction) {
            4 -> {
                viewModel.handleLoginPopupDecision(IS_POSITIVE)
                launchSignIn()
            }

            5 -> navigateToLanding()
        }
    }

    override fun onDismissError(
        errorAction: Int?,
        dialog: DialogFragment,
    ) {
        super.onDismissError(errorAction, dialog)
        // Action 32 records a negative decision, then goes to landing; action 5 goes to landing
        // without recording anything.
        when (errorAction) {
            5 -> navigateToLanding()
            32 -> {
                viewModel.handleLoginPopupDecision(IS_NEGATIVE)
                navigateToLanding()
            }
        }
    }

    /**
     * Passed to handleLoginPopupDecision: 1 when the positive button of the login prompt is
     * chosen, 0 when the prompt is dismissed.
     */
    companion object {
        private const val IS_POSITIVE = 1
        private const val IS_NEGATIVE = 0
    }
}
