/*
 * Splash screen that collects the view model's state and turns each state into a loading
 * indicator, a prompt, or a move to onboarding, home, landing or sign-in. Every move except
 * sign-in starts the next activity and finishes this one. Prompt button callbacks receive an error
 * action code that chooses between signing in and going back to landing. When sign-in returns, the
 * launcher either reruns init or falls back to landing.
 */
package com.dorvano.getirtaxi.feature.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dorvano.core.feature.landing.LandingActivity
import com.dorvano.core.feature.signin.SignInActivity
import com.dorvano.databinding.ActivityTaxiSplashBinding
import com.dorvano.getirtaxi.feature.home.taximain.TaxiHomeActivity
import com.dorvano.getirtaxi.feature.onboarding.TaxiOnboardingActivity
import com.dorvano.getirtaxi.domain.model.ErrorActionType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxiSplashActivity : Hilt_TaxiSplashActivity() {
    val viewModel: TaxiSplashViewModel by viewModels()
    lateinit var binding: ActivityTaxiSplashBinding
    /**
     * Created as a property initializer so it is registered before the activity starts. Any result
     * other than RESULT_OK, including a cancel, sends the user to landing.
     */
    private val signInLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK)
                viewModel.callTaxiInit()
            else navigateToLanding()
        }

    override fun setupContent() {
        binding = ActivityTaxiSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun isCustomThemeEnabled() = false

    private fun initObservers() {
        // Collection is paused while the activity is below the started state, so prompts and
        // navigation only happen while it is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state ->
                handleState(state)
            }
        }
    }

    private fun handleState(state: TaxiSplashEvent) {
        when (state) {
            is TaxiSplashEvent.Loading -> {
                showLoading()
            }

            is TaxiSplashEvent.Failure -> {
                onHandlePrompt(state.promptModel)
            }

            is TaxiSplashEvent.OnBoarding -> {
                // phoneNumber is carried by the event but not read here.
                if (!state.isOnBoardingDone) navigateToOnboarding() else navigateToHome()
            }

            is TaxiSplashEvent.Logout -> onHandlePrompt(viewModel.getLoginPrompt())

            is TaxiSplashEvent.Idle -> hideLoading()
            else -> {}
        }
    }

    override fun onPositiveButtonClicked(
        errorAction: Int?,
        dialog: DialogFragment
    ) {
        super.onPositiveButtonClicked(errorAction, dialog)
        // After the superclass handles the click, any code other than the two listed is ignored.
        when (errorAction) {
            ErrorActionType.GO_TO_SIGN_IN.value -> {
                // The tracking value is 1 when the user chooses sign-in and 0 when they choose
                // landing.
                viewModel.trackLoginPopup(1)
                launchSignIn()
            }

            ErrorActionType.BACK_TO_LANDING.value -> {
                viewModel.trackLoginPopup(0)
                navigateToLanding()
            }
        }
    }

    override fun onNegativeButtonClicked(
        errorAction: Int?,
        dialog: DialogFragment
    ) {
        super.onNegativeButtonClicked(errorAction, dialog)
        // Only the sign-in prompt reacts to its negative button: declining counts as 0 and leads
        // to landing.
        when (errorAction) {
            ErrorActionType.GO_TO_SIGN_IN.value -> {
                viewModel.trackLoginPopup(0)
                navigateToLanding()
            }
        }
    }

    fun navigateToHome() {
        val intent = Intent(this, TaxiHomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun navigateToLanding() {
        val intent = Intent(this, LandingActivity::class.java)
        intent.putExtra("isFromMain", false)
        startActivity(intent)
        finish()
    }

    fun navigateToOnboarding() {
        val intent = Intent(this, TaxiOnboardingActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun launchSignIn() {
        val intent = Intent(this, SignInActivity::class.java)
        signInLauncher.launch(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Closes this activity and every activity below it in the task that shares its affinity,
        // so back leaves the app.
        finishAffinity()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before initObservers and callTaxiInit, so this call comes before state collection
        // and init begin.
        viewModel.navigateToHome()
        initObservers()
        viewModel.callTaxiInit()
    }
}
