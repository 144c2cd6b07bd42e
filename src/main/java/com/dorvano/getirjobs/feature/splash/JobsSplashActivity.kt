/*
 * Splash screen that waits on the view model's splash state and routes from it. Home and
 * Onboarding start their activity and finish this one, Finish hides and Landing shows the loading
 * indicator, and Error goes to handleError. The landing screen is opened only from the dialog
 * callback when the dialog id is 4. Back press closes the whole task affinity rather than just
 * this screen.
 */
package com.dorvano.getirjobs.feature.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.dorvano.GetirApplication
import com.dorvano.core.feature.landing.LandingActivity
import com.dorvano.getirjobs.feature.main.JobsHomeActivity
import com.dorvano.getirjobs.feature.onboarding.JobsOnboardingActivity
import com.dorvano.databinding.JobsSplashBinding
import com.dorvano.jobs.base.BaseActivity
import com.dorvano.jobs.base.BaseViewModel
import com.dorvano.jobs.di.component.DaggerJobsSplashComponent

class JobsSplashActivity : BaseActivity() {

    private lateinit var binding: JobsSplashBinding

    private val viewModel: SplashViewModel by viewModels { getViewModelFactory() }

    /* View Modifications */

    override fun initViewBinding() {
        binding = JobsSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun injectDependencies() {
        DaggerJobsSplashComponent
            .builder()
            .apply { coreComponent(GetirApplication.getInstance().coreComponent) }
            .build()
            .inject(this)
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    /* Observers */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    private fun initObservers() {

        // States are collected only while the activity is resumed, so a navigation state that
        // arrives while paused is acted on after the activity resumes.
        lifecycleScope.launchWhenResumed {
            viewModel.getSplashState().collect { state ->
                when (state) {
                    is SplashState.Finish -> {
                        hideLoading()
                    }
                    is SplashState.Home -> {
                        navigateToHome()
                    }
                    is SplashState.Onboarding -> {
                        navigateToOnboarding()
                    }
                    is SplashState.Landing -> {
                        // This state only shows the loading indicator; opening LandingActivity
                        // happens solely through onDialogButtonClick.
                        showLoading()
                    }
                    is SplashState.Error -> {
                        handleError(state.error)
                    }
                }
            }
        }
    }

    fun navigateToHome() {
        // Finishing right after startActivity keeps the splash screen off the back stack, so back
        // from the home screen does not return here.
        Intent(this, JobsHomeActivity::class.java).also {
            startActivity(it)
            finish()
        }
    }

    fun navigateToOnboarding() {
        Intent(this, JobsOnboardingActivity::class.java).also {
            startActivity(it)
            finish()
        }
    }

    private fun navigateToLanding() {
        val intent = Intent(this, LandingActivity::class.java)
        // The landing screen receives isFromMain set to false.
        intent.putExtra("isFromMain", false)
        startActivity(intent)
        finish()
    }

    override fun onDialogButtonClick(dialogId: Int?, dialog: DialogFragment) {
        super.onDialogButtonClick(dialogId, dialog)

        // Only dialog id 4 leads to the landing screen; any other id gets just the base class
        // handling above.
        when (dialogId) {
            4 -> {
                navigateToLanding()
            }
        }
    }

    override fun onBackPressed() {
        // Finishes this activity and every activity below it in the task that shares its affinity,
        // before the default back handling runs.
        finishAffinity()
        super.onBackPressed()
    }

}
