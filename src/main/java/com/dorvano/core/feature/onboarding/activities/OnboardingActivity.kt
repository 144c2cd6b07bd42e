/*
 * Runs the onboarding screen: a carousel that advances on its own, a bottom sheet that hosts the
 * login fragments, location permission and settings requests, and a bound location service. Most
 * behaviour comes from onboardingViewModel: while the activity is started it collects the view
 * model's flows and turns each emission into a fragment swap, a sheet state, a toolbar and dim
 * fade, a permission request or a navigation. progressFlow holds the sheet state, and its
 * collector copies each value onto bottomSheetBehavior, so setProgress is how the code moves the
 * sheet. The back callback is registered only when the sheet collapses or the guest path needs
 * notification consent.
 */
package com.dorvano.core.feature.onboarding.activities

import android.Manifest
import android.animation.Animator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.dorvano.CommonMobileServices
import com.dorvano.R
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.bottomsheetsapi.BottomSheetsApi
import com.dorvano.commonlibrary.extensions.hasLocationPermission
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.core.feature.onboarding.adapters.OnboardingViewPagerAdapter
import com.dorvano.core.feature.onboarding.enums.NavigationClicks
import com.dorvano.core.feature.onboarding.fragments.CountryListFragment
import com.dorvano.core.feature.onboarding.fragments.LoginOptionsFragment
import com.dorvano.core.feature.onboarding.fragments.NotificationPermissionFragment
import com.dorvano.core.feature.onboarding.fragments.OnboardingOtpFragment
import com.dorvano.core.feature.onboarding.fragments.PhoneLoginFragment
import com.dorvano.core.feature.onboarding.fragments.RegisterOnboardingFragment
import com.dorvano.core.feature.onboarding.model.InitUiModel
import com.dorvano.core.feature.onboarding.model.LocationFunctionalityUiModel
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.service.location.LocationService
import com.dorvano.databinding.ActivityOnboardingBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.extensions.updateVisibility
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    /**
     * Null until onServiceConnected stores the bound instance; startLocationService binds while it
     * is null and calls updatePriority once it is set.
     */
    private var locationService: LocationService? = null

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var bottomSheetsApi: BottomSheetsApi

    /**
     * Everything in onCreate after super.onCreate reads binding, so initViews must have inflated
     * it by then.
     */
    lateinit var binding: ActivityOnboardingBinding

    /**
     * Copied from the latest carousel list size; autoScrollPage does nothing while it is 0.
     */
    private var pageCount = 0
    /**
     * Assigned in setupBottomSheet; the back callback, the progressFlow collector and onDestroy
     * all read it, so none of them may run before onCreate.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Bound to the main looper so autoScrollRunnable can change the ViewPager from the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val autoScrollRunnable: Runnable = Runnable {
        autoScrollPage()
    }

    /**
     * Created enabled, but it only takes effect after enableBackCallback registers it; until then
     * back uses the default handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A collapsed login sheet is hidden instead of navigating back
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                binding.dimColorCoordinatorView.setGone()
                onboardingViewModel.setProgress(BottomSheetBehavior.STATE_HIDDEN)
                return
            }
            // Backing out of phone login goes through the view model, so the PHONE_LOGIN_CANCEL
            // collector restores the carousel and collapses the sheet.
            if (supportFragmentManager.findFragmentById(R.id.fragment_container_onboarding) is PhoneLoginFragment) {
                onboardingViewModel.setNavigationClick(NavigationClicks.PHONE_LOGIN_CANCEL)
            } else {
                // Screens reached after phone login step back to it through CONTINUE_WITH_PHONE;
                // on the notification screen back does nothing; any other fragment, or none,
                // finishes the activity.
                when (supportFragmentManager.findFragmentById(R.id.fragment_container_onboarding)) {
                    is CountryListFragment -> onboardingViewModel.setNavigationClick(NavigationClicks.CONTINUE_WITH_PHONE)
                    is OnboardingOtpFragment -> onboardingViewModel.setNavigationClick(NavigationClicks.CONTINUE_WITH_PHONE)
                    is RegisterOnboardingFragment -> onboardingViewModel.setNavigationClick(NavigationClicks.CONTINUE_WITH_PHONE)
                    is NotificationPermissionFragment -> return
                    else -> finish()
                }
            }
        }
    }

    /**
     * Reacts to sheet states whether they come from dragging or from the progressFlow collector.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    // Back handling starts the first time the sheet reaches the collapsed
                    // login-options state.
                    enableBackCallback()
                    onboardingViewModel.showLoginOptionsSheet()
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    // When the sheet is hidden the status bar returns to the dark-text, dimmed
                    // style used over the carousel.
                    applyStatusBarStyle(isStatusBarTextDark = true, isDimmed = true)
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Inflates the view binding and sets it as the content view.
     */
    override fun initViews() {
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Both permissions are requested together, so the user can grant approximate location only.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Registered as a field initializer, so it exists before the activity is created, as the
     * result API requires.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val fineLocationGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
            val coarseLocationGranted = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false

            // A key missing from the result map counts as denied. Fine location goes straight to
            // proceedWithPermission. Coarse only goes to checkHasAskedForFineLocationSwitch, which
            // may lead to a repeat request through fineLocationSwitchFlow. A denial counts the
            // request and sends the init request anyway.
            if (fineLocationGranted) {
                onboardingViewModel.run {
                    proceedWithPermission(permissionHelper)
                    trackLocationPermissionResult(true)
                }
            } else if (coarseLocationGranted) {
                onboardingViewModel.run {
                    trackLocationPermissionResult(true)
                    checkHasAskedForFineLocationSwitch(permissionHelper)
                }
            } else {
                onboardingViewModel.run {
                    trackLocationPermissionResult(false)
                    incrementPermissionRequests()
                    sendInitRequest(permissionHelper)
                }
            }

            // Set enabled whatever the permission outcome.
            binding.getStartedButton.isEnabled = true
        }

    /**
     * Handles the system dialog that asks the user to turn on location settings.
     */
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            when (result.resultCode) {
                // RESULT_OK rechecks location functionality with true; a cancel or any other code
                // counts the request and proceeds with permission.
                RESULT_OK -> {
                    onboardingViewModel.checkLocationFunctionality(true)
                }
                else -> {
                    onboardingViewModel.run {
                        incrementPermissionRequests()
                        proceedWithPermission(permissionHelper)
                    }
                }
            }
        }

    private val locationServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // If the binder is not a LocationLocalBinder, the cast fails, the exception is ignored
            // and locationService stays null.
            try {
                this@OnboardingActivity.locationService =
                    (service as LocationService.LocationLocalBinder).getService()
            } catch (e: Exception) {
                ignoreException(e)
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }

    /**
     * Layout for the carousel with the sheet over it: toolbar and animated dim hidden, tappable
     * dim coordinator shown.
     */
    private fun showOnboardingContent() {
        applyStatusBarStyle(true, true)
        binding.toolbar.setGone()
        binding.dimColorAnimationView.setGone()
        binding.dimColorCoordinatorView.setVisible()
    }

    /**
     * hasLocationPermission is read at click time, so the view model decides with the current
     * grant state.
     */
    private fun onContinueClick(view: View) {
        onboardingViewModel.decideGetStartedButtonAction(hasLocationPermission(), permissionHelper)
    }

    private fun onSecondaryClick(view: View) {
        onboardingViewModel.decideContinueAsGuestButtonAction(hasLocationPermission(), permissionHelper)
    }

    /**
     * Tapping outside the sheet hides both the dim view and the sheet.
     */
    private fun onDimViewClick(view: View) {
        view.setGone()
        onboardingViewModel.setProgress(BottomSheetBehavior.STATE_HIDDEN)
    }

    /**
     * Opposite of showOnboardingContent: shows the toolbar and the dim that
     * animateDimViewBackgroundColor fades.
     */
    private fun showToolbarAndAnimation() {
        binding.dimColorCoordinatorView.setGone()
        binding.toolbar.setVisible()
        binding.dimColorAnimationView.setVisible()
    }

    private fun bindClickListeners() {
        with(binding) {
            getStartedButton.setOnClickListener(::onContinueClick)
            continueAsGuestButton.setOnClickListener(::onSecondaryClick)
            dimColorCoordinatorView.setOnClickListener(::onDimViewClick)
        }
    }

    /**
     * Hideable and not fitted to contents. The starting state is read from progressFlow, so the
     * sheet matches the view model, for example after recreation.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.sheetRootFrameLayout)
            .apply {
                isHideable = true
                isFitToContents = false
                skipCollapsed = true
                state = onboardingViewModel.progressFlow.value
                addBottomSheetCallback(
                    bottomSheetCallback
                )
            }
    }

    private fun observeViewModel() {
        onboardingViewModel.run {
            lifecycleScope.launch {
                // Collection starts only at STARTED, after onCreate has returned, so
                // bottomSheetBehavior is already set even though observeViewModel runs before
                // setupBottomSheet. Collection stops at STOPPED and restarts on the next start.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        carouselItemsFlow.collect {
                            // Tabs are shown only when there are at least two pages. Each new list
                            // installs a fresh adapter and resets pageCount for auto-scroll.
                            binding.tabLayout.updateVisibility(it.size > 1)
                            binding.viewPager.adapter = OnboardingViewPagerAdapter(it)
                            pageCount = it.size
                            setupViewPager()
                        }
                    }
                    launch {
                        loadingFlow.collect {
                            if (it) {
                                showLoading()
                            } else {
                                hideLoading()
                            }
                        }
                    }
                    launch {
                        promptFlow.collect { details ->
                            details?.let { prompt ->
                                onHandlePrompt(prompt)
                                // Clearing the handled prompt keeps the same prompt from being
                                // handled again.
                                clearPrompt()
                            }
                        }
                    }
                    launch {
                        navigationClicksFlow.collect {
                            // The keyboard is hidden before every navigation so it does not stay
                            // open across fragment swaps.
                            hideKeyboard()
                            when (it) {
                                NavigationClicks.RESTART -> coreBaseRouter.openSplash()
                                NavigationClicks.COUNTRY_LIST -> replaceFragment(CountryListFragment())
                                NavigationClicks.PHONE_LOGIN_CANCEL -> {
                                    // The dim fades to 0.9 before the carousel layout returns, but
                                    // the sheet collapse and the swap to LoginOptionsFragment
                                    // happen at once, without waiting for the fade.
                                    animateDimViewBackgroundColor(0.9f) {
                                        showOnboardingContent()
                                    }
                                    setProgress(BottomSheetBehavior.STATE_COLLAPSED)
                                    replaceFragment(LoginOptionsFragment())
                                    hideKeyboard()
                                }
                                NavigationClicks.REGISTER -> replaceFragment(RegisterOnboardingFragment())
                                NavigationClicks.OTP -> replaceFragment(OnboardingOtpFragment())
                                NavigationClicks.NOTIFICATION_PERMISSION -> {
                                    // If the sheet is already expanded, for example over phone
                                    // login, only the fragment changes. Otherwise the dim fades in
                                    // first, then the sheet expands and the fragment is swapped.
                                    if (progressFlow.value == BottomSheetBehavior.STATE_EXPANDED) {
                                        replaceFragment(NotificationPermissionFragment())
                                    } else {
                                        showToolbarAndAnimation()
                                        applyStatusBarStyle(isStatusBarTextDark = false, isDimmed = false)
                                        animateDimViewBackgroundColor(1f) {
                                            setProgress(BottomSheetBehavior.STATE_EXPANDED)
                                            replaceFragment(NotificationPermissionFragment())
                                        }
                                    }
                                }
                                NavigationClicks.CONTINUE_WITH_PHONE -> {
                                    // The sheet expands and PhoneLoginFragment is added only in
                                    // the fade's end callback, after the dim reaches full opacity.
                                    showToolbarAndAnimation()
                                    applyStatusBarStyle(isStatusBarTextDark = false, isDimmed = false)
                                    animateDimViewBackgroundColor(1f) {
                                        setProgress(BottomSheetBehavior.STATE_EXPANDED)
                                        replaceFragment(PhoneLoginFragment())
                                    }
                                }
                                // Same call as openHomeScreen, but without
                                // trackContinueWithoutLogin.
                                NavigationClicks.CONTINUE_AS_GUEST -> onboardingRouter.openMapService(
                                    yandexApiKey,
                                    activeService
                                )
                            }
                        }
                    }
                    launch {
                        locationFunctionalityFlow.collect {
                            // Functional requests permissions, NotFunctional shows its error and
                            // is tracked, OnLocationSettingChangeRequired opens the settings
                            // dialog through locationSettingsLauncher, and StartLocationService
                            // binds or updates the service.
                            when (it) {
                                is LocationFunctionalityUiModel.Functional -> requestLocationPermission()
                                is LocationFunctionalityUiModel.NotFunctional -> {
                                    onHandlePrompt(it.error)
                                    trackLocationWarningPopupShown()
                                }
                                is LocationFunctionalityUiModel.OnLocationSettingChangeRequired -> {
                                    locationSettingsLauncher.launch(
                                        CommonMobileServices.buildIntentSenderRequest(it.anyObject)
                                    )
                                }
                                is LocationFunctionalityUiModel.StartLocationService -> startLocationService()
                            }
                        }
                    }
                    launch {
                        initStateFlow.collect {
                            // Every non-idle state except Loading hides the loader. Success and
                            // ForceUpdate show a prompt only when one exists, and only Success
                            // also hides the bottom sheets.
                            when (it) {
                                is InitUiModel.Success -> {
                                    hideLoading()
                                    it.prompt?.let(::onHandlePrompt)
                                    bottomSheetsApi.hide()
                                }
                                is InitUiModel.ForceUpdate -> {
                                    hideLoading()
                                    it.prompt?.let(::onHandlePrompt)
                                }
                                is InitUiModel.Failure -> {
                                    hideLoading()
                                    onHandlePrompt(it.error)
                                }
                                is InitUiModel.Loading -> showLoading()
                                is InitUiModel.Idle -> {}
                            }
                        }
                    }
                    launch {
                        fineLocationSwitchFlow.collect {
                            // A fine-location follow-up asks for both permissions again through
                            // the same launcher.
                            requestLocationPermission()
                        }
                    }
                    launch {
                        getStartedFlow.collect {
                            showLoginOptions()
                        }
                    }
                    launch {
                        resetEventsFlow.collect {
                            showSplashContent()
                        }
                    }
                    launch {
                        continueAsGuestFlow.collect {
                            // Consent is due based on the current grant and rationale state and on
                            // whether the consent scenario is enabled. If due, the notification
                            // screen opens and back handling is registered; otherwise home opens
                            // directly.
                            if (isNotificationConsentDue(
                                    permissionHelper.isPermissionGranted(),
                                    permissionHelper.shouldShowRationale(),
                                    notificationConsentScenario.isNotificationConsentEnabled()
                                )
                            ) {
                                onboardingViewModel.setNavigationClick(NavigationClicks.NOTIFICATION_PERMISSION)
                                enableBackCallback()
                            } else {
                                openHomeScreen()
                            }
                        }
                    }
                    launch {
                        progressFlow.collect {
                            // The only place the view model's progress reaches the sheet;
                            // setProgress calls elsewhere take effect here.
                            bottomSheetBehavior.state = it
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
        setupBottomSheet()
        // The SIM country code may be null and is passed as is to both init and tracking.
        languageHelper.getSimCountryCodeOrNull().let {
            onboardingViewModel.initWithCountryCode(it)
            onboardingViewModel.trackOnboardingScreenShown(it)
        }
        // Sets source on the view model as SegmentSource.ONBOARDING.value.
        onboardingViewModel.source = SegmentSource.ONBOARDING.value
        bindClickListeners()
        applyStatusBarStyle(true, true)
        setupToolbar(binding.toolbar, configBuilder = ConfigBuilder().setDisplayNavIcon(false))
        // Runs after the view setup above it in onCreate.
        onboardingViewModel.registerPropertyListeners()
    }

    /**
     * The launcher opens the system dialog asynchronously, so the prompt event is sent while the
     * dialog is still open.
     */
    private fun requestLocationPermission() {
        permissionLauncher.launch(locationPermissions)
        onboardingViewModel.showLocationPermissionPrompt()
    }

    /**
     * Opens the map service with the view model's key and active service, then records the
     * continue-without-login event.
     */
    private fun openHomeScreen() {
        with(onboardingViewModel) {
            onboardingRouter.openMapService(yandexApiKey, activeService)
            trackContinueWithoutLogin()
        }
    }

    private fun showSplashContent() {
        coreBaseRouter.openSplash()
    }

    /**
     * Shows the dim, collapses the sheet with the login options and tracks the click. Reaching the
     * collapsed state then registers the back callback.
     */
    private fun showLoginOptions() {
        replaceFragment(LoginOptionsFragment())
        binding.dimColorCoordinatorView.setVisible()
        onboardingViewModel.setProgress(BottomSheetBehavior.STATE_COLLAPSED)
        onboardingViewModel.trackGetStartedClicked()
    }

    // Moves to the next carousel page, wrapping around to the first one
    private fun autoScrollPage() {
        // Example with pageCount 3: item 2 wraps to 0, and item 0 moves to 1. The inner assignment
        // moves the pager, and the outer one then assigns the same value again.
        if (pageCount > 0) {
            binding.viewPager.currentItem = if (pageCount - 1 == binding.viewPager.currentItem) {
                0
            } else {
                with(binding.viewPager) {
                    currentItem += 1
                    currentItem
                }
            }
        }
    }

    /**
     * TabLayoutMediator gives every tab the same indicator drawable.
     */
    private fun setupViewPager() {
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, _ ->
            tab.icon = ContextCompat.getDrawable(this, R.drawable.bg_onboarding_tab_layout)
        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each page change, including one made by autoScrollPage, cancels the pending
                // runnable and schedules the next one in 5000 ms. This keeps one pending scroll at
                // a time and restarts the timer after a manual swipe.
                handler.removeCallbacks(autoScrollRunnable)
                handler.postDelayed(autoScrollRunnable, 5000)
            }
        })
    }

    private fun startLocationService() {
        // When locationService is null the service is bound with BIND_AUTO_CREATE. The reference
        // arrives later in onServiceConnected, so updatePriority is used only on calls made after
        // that.
        locationService?.updatePriority() ?: run {
            val locationServiceIntent = Intent(this, LocationService::class.java)
            bindService(locationServiceIntent, locationServiceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    private fun stopLocationService() {
        try {
            // unbindService throws when nothing is bound; the catch then stops the service by
            // intent instead.
            unbindService(locationServiceConnection)
            locationService?.stopSelf()
        } catch (e: Exception) {
            stopService(Intent(this, LocationService::class.java))
        }
    }

    /**
     * The activity finishes whether launching the intent succeeds or throws.
     */
    private fun openStore(storeUrl: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl))
            coreBaseRouter.run {
                launchIntent(intent, true, null)
                finish()
            }
        } catch (e: Exception) {
            finish()
        }
    }

    /**
     * Registers backPressedCallback with the dispatcher, tied to this activity's lifecycle.
     */
    private fun enableBackCallback() {
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * The toolbar and the animated dim fade linearly to alpha over 300 ms. Only the dim
     * animation's listener calls onEnd, and each call replaces that listener.
     */
    private fun animateDimViewBackgroundColor(alpha: Float, onEnd: () -> Unit) {
        binding.toolbar.animate()
            .setInterpolator(LinearInterpolator())
            .setDuration(300)
            .alpha(alpha)

        binding.dimColorAnimationView.animate()
            .setInterpolator(LinearInterpolator())
            .setDuration(300)
            .alpha(alpha)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    onEnd()
                }
            })
    }

    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        super.onRetryError(errorAction, dialog)
        // Error actions 10 and 11 both open the text in errorMessage as a store link, which then
        // finishes the activity; other values only get the base handling.
        when (errorAction) {
            10, 11 -> openStore(
                onboardingViewModel.errorMessage.orEmpty()
            )
        }
    }

    override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {
        super.onDismissError(errorAction, dialog)
        // Only action 10 finishes on dismiss; null and other values only get the base handling.
        errorAction?.let {
            if (it == 10) {
                finish()
            }
        }
    }

    override fun onDestroy() {
        stopLocationService()
        // The sheet callback is removed so no further state changes reach this activity while it
        // is destroyed.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
        super.onDestroy()
    }
}
