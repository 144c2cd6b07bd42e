/*
 * Runs a sign-in flow in which one activity swaps onboarding fragments inside a bottom sheet that
 * sits over a dimmed backdrop. A shared onboarding view model drives the screen. While the
 * activity is started, its navigation-click, progress and loading flows are collected. Progress
 * values are written straight into the sheet state, and click values choose the next fragment and
 * how the dim view and toolbar animate. Back presses, taps on the backdrop and the sheet's own
 * state changes report back to the view model rather than moving the sheet directly. onCreate's
 * setup relies on binding having been assigned by initViews.
 */
package com.dorvano.core.feature.signin

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.core.feature.onboarding.enums.NavigationClicks
import com.dorvano.core.feature.onboarding.fragments.CountryListFragment
import com.dorvano.core.feature.onboarding.fragments.LoginOptionsFragment
import com.dorvano.core.feature.onboarding.fragments.OnboardingOtpFragment
import com.dorvano.core.feature.onboarding.fragments.PhoneLoginFragment
import com.dorvano.core.feature.onboarding.fragments.RegisterOnboardingFragment
import com.dorvano.databinding.ActivitySigninNewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity() {

    /**
     * Assigned in setupBottomSheet. onDestroy reads it, so that setup must have run, or the
     * lateinit access throws.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    lateinit var binding: ActivitySigninNewBinding

    /**
     * Enabled from the start, so it handles every back press while this activity is resumed.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container_onboarding)
            // Back from phone login returns to the options sheet. Country list, OTP and register
            // go back through CONTINUE_WITH_PHONE, which reloads PhoneLoginFragment. Any other
            // fragment, including the login options, hides the sheet and closes the activity.
            when (currentFragment) {
                is PhoneLoginFragment -> onboardingViewModel.setNavigationClick(NavigationClicks.PHONE_LOGIN_CANCEL)
                is CountryListFragment -> onboardingViewModel.setNavigationClick(NavigationClicks.CONTINUE_WITH_PHONE)
                is OnboardingOtpFragment -> onboardingViewModel.setNavigationClick(NavigationClicks.CONTINUE_WITH_PHONE)
                is RegisterOnboardingFragment -> onboardingViewModel.setNavigationClick(NavigationClicks.CONTINUE_WITH_PHONE)
                else -> {
                    onboardingViewModel.setProgress(BottomSheetBehavior.STATE_HIDDEN)
                    coreBaseRouter.finish()
                }
            }
        }
    }

    /**
     * Reacts only to settled states. A collapsed sheet asks the view model for the options sheet
     * again, and a hidden sheet makes the dim backdrop enabled and clickable once more.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> { onboardingViewModel.showLoginOptionsSheet() }
                BottomSheetBehavior.STATE_HIDDEN -> { updateDimState(makeDimViewActive = true, makeDimViewClickable = true) }
                else -> {}
            }
        }
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Fades the toolbar and the dim view to the same alpha, each over 300 ms with linear timing.
     * Only the dim view's animator has a listener, so onAnimationEnd runs once, when that fade
     * ends.
     */
    fun animateDimViewBackgroundColor(alpha: Float, onAnimationEnd: () -> Unit) {

        binding.toolbar.animate().apply {
            val linearInterpolator = LinearInterpolator()
            interpolator = linearInterpolator
            duration = 300
            this.alpha(alpha)
        }

        binding.dimColorViewAnimation.animate().apply {
            val linearInterpolator = LinearInterpolator()
            interpolator = linearInterpolator
            duration = 300
            this.alpha(alpha)

            setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }
                override fun onAnimationEnd(animation: Animator) {
                    onAnimationEnd()
                }
                override fun onAnimationStart(animation: Animator) {
                }
                override fun onAnimationCancel(animation: Animator) {
                }
            })
        }
    }

    /**
     * Shows the options fragment over a visible dim backdrop and reports the collapsed position
     * through the view model, which passes it on to the sheet.
     */
    private fun showLoginOptions() {
        replaceFragment(LoginOptionsFragment())

        binding.dimColorViewCoordinator.setVisible()

        onboardingViewModel.setProgress(BottomSheetBehavior.STATE_COLLAPSED)
        onboardingViewModel.showLoginOptionsSheet()
    }

    private fun registerBackPressedCallback() {
        this.onBackPressedDispatcher.addCallback(this@SignInActivity, backPressedCallback)
    }

    override fun initViews() {
        binding = ActivitySigninNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun isDarkThemeEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The source is copied only when the key is present. A key mapped to null reads as the
        // empty default.
        intent.extras?.apply {
            if (containsKey(SOURCE_EXTRA)) {
                onboardingViewModel.source = getString(SOURCE_EXTRA, "")
            }
        }

        // setupBottomSheet must run before setObservers, because the progress collector writes
        // into bottomSheetBehavior.
        configureWindow(statusBarColorRange = true)
        setupToolbar(binding.toolbar, ConfigBuilder().setDisplayNavIcon(false))
        setupBottomSheet()
        updateDimState(makeDimViewActive = true, makeDimViewClickable = true)
        setupDimClickListener()
        setObservers()
        configureInsets(adjustSoftInput = true)
        showLoginOptions()

        onboardingViewModel.registerPropertyListeners()
        onboardingViewModel.initWithCountryCode(null)
    }

    /**
     * Detaches the sheet callback so that late state changes cannot reach the view model during
     * teardown.
     */
    override fun onDestroy() {
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        super.onDestroy()
    }

    /**
     * Hides the toolbar and the animated dim layer, and turns the coordinator backdrop back into a
     * visible, clickable tap target.
     */
    fun showToolbar() {
        updateDimState(makeDimViewActive = true, makeDimViewClickable = true)
        binding.toolbar.setGone()
        binding.dimColorViewAnimation.setGone()
        binding.dimColorViewCoordinator.setVisible()
    }

    /**
     * Does the reverse of showToolbar. updateDimState is left to the caller.
     */
    fun hideToolbar() {
        binding.dimColorViewCoordinator.setGone()
        binding.toolbar.setVisible()
        binding.dimColorViewAnimation.setVisible()
    }

    private fun updateDimState(makeDimViewActive: Boolean, makeDimViewClickable: Boolean) {
        binding.dimColorViewCoordinator.isEnabled = makeDimViewActive
        binding.dimColorViewCoordinator.isClickable = makeDimViewClickable
    }

    /**
     * Tapping the backdrop dismisses the whole flow: the sheet is reported hidden and the activity
     * finishes.
     */
    private fun setupDimClickListener() {
        binding.dimColorViewCoordinator.setOnClickListener { v ->
            v.setGone()
            onboardingViewModel.setProgress(BottomSheetBehavior.STATE_HIDDEN)
            coreBaseRouter.finish()
        }
    }

    /**
     * The back callback is registered here, so it is tied to sheet setup. With skipCollapsed, a
     * drag down from expanded goes straight to hidden. The starting state is read once from
     * progressFlow's current value.
     */
    private fun setupBottomSheet() {
        registerBackPressedCallback()
        bottomSheetBehavior = BottomSheetBehavior.from(binding.sheetRootFrameLayout)

        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.isFitToContents = false
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.state = onboardingViewModel.progressFlow.value
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * repeatOnLifecycle cancels all three collectors on stop and relaunches them on each start.
     */
    private fun setObservers(): Unit = with(onboardingViewModel) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { loadingFlow.collect { onLoadingChanged(it) } }
                launch { navigationClicksFlow.collect { handleNavigationClick(it) } }
                launch { progressFlow.collect { setBottomSheetState(it) } }
            }
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }

    private fun handleNavigationClick(click: NavigationClicks) {
        // Closes the keyboard before every transition, whichever click arrives.
        hideKeyboard()
        when (click) {
            // The dim view is first made inert, then faded to 1.0 over 300 ms. Only after that do
            // the sheet expand and the phone fragment load.
            NavigationClicks.CONTINUE_WITH_PHONE -> {
                hideToolbar()
                updateDimState(makeDimViewActive = false, makeDimViewClickable = false)
                animateDimViewBackgroundColor(1.0f) {
                    onboardingViewModel.setProgress(BottomSheetBehavior.STATE_EXPANDED)
                    replaceFragment(PhoneLoginFragment())
                }
            }
            NavigationClicks.CONTINUE_AS_GUEST -> coreBaseRouter.finish()
            // The sheet collapses and the options fragment loads at once. The 0.9 fade runs
            // alongside, and showToolbar follows only when it ends.
            NavigationClicks.PHONE_LOGIN_CANCEL -> {
                animateDimViewBackgroundColor(0.9f) {
                    showToolbar()
                }
                onboardingViewModel.setProgress(BottomSheetBehavior.STATE_COLLAPSED)
                replaceFragment(LoginOptionsFragment())
                hideKeyboard()
            }
            NavigationClicks.COUNTRY_LIST -> replaceFragment(CountryListFragment())
            NavigationClicks.OTP -> replaceFragment(OnboardingOtpFragment())
            NavigationClicks.RESTART -> coreBaseRouter.openSplash()
            NavigationClicks.REGISTER -> replaceFragment(RegisterOnboardingFragment())
            else -> {}
        }
    }

    /**
     * Nothing here suspends. It simply sets the sheet state, which also fires bottomSheetCallback.
     */
    private suspend fun setBottomSheetState(state: Int) {
        bottomSheetBehavior.state = state
    }

    companion object {
        /**
         * Intent extra key whose string value, if present, is stored as the view model's source.
         */
        const val SOURCE_EXTRA = "source"
    }
}
