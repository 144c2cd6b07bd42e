/*
 * Runs the taxi home screen, where a four-item bottom bar drives a non-swipeable ViewPager and the
 * toolbar is rebuilt from the selected tab and the home view model's state. onCreate first acts on
 * any pending deep link and attaches the taxi notification handler's lifecycle coordinator. It
 * then starts collectors: sheetVisibleState builds the pager adapter, and map and taxi-state
 * changes refresh the toolbar. Tab numbers in sharedViewModel.selectedTab differ from pager
 * indices, and updateToolbar and onBackPressed read selectedTab. On pause, an active search with
 * notifications disabled is cancelled, and a searching notification is posted while a search is
 * active.
 */
package com.dorvano.getirtaxi.feature.home.taximain

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.core.feature.landing.LandingActivity
import com.dorvano.core.ui.customview.GAServiceChangeLayout
import com.dorvano.databinding.ActivityTaxiHomeBinding
import com.dorvano.getirtaxi.common.deeplink.TaxiDeepLinkAction
import com.dorvano.getirtaxi.common.deeplink.TaxiDeepLinkHandler
import com.dorvano.getirtaxi.common.extensions.collectLatestFlow
import com.dorvano.getirtaxi.common.notification.TaxiNotificationChannel
import com.dorvano.getirtaxi.common.notification.TaxiNotificationHandler
import com.dorvano.getirtaxi.feature.home.TaxiHomePromptFactory
import com.dorvano.getirtaxi.feature.home.TaxiHomeViewModel
import com.dorvano.getirtaxi.feature.home.event.TaxiStateEvent
import com.dorvano.getirtaxi.feature.home.navigator.TaxiNavigator
import com.dorvano.getirtaxi.feature.home.navigator.model.TripCancelNavArgs
import com.dorvano.getirtaxi.feature.rate.TaxiRateActivity
import com.dorvano.getirtaxi.feature.taxisearch.TaxiSearchingSharedViewModel
import com.dorvano.notification.NotificationHandler
import com.dorvano.notification.model.Channel
import com.dorvano.notification.model.NotificationPayload
import com.zaltario.extensions.hideNavIcon
import com.zaltario.extensions.setNavIcon
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.bottomnavbar.GABottomNavBar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaxiHomeActivity : Hilt_TaxiHomeActivity(),
    GABottomNavBar.BottomNavigationItemClickListener,
    GAServiceChangeLayout.SwitchButtonClickListener {

    /**
     * Assigned in setupContent; every method here that touches views needs that to have run first.
     */
    private lateinit var binding: ActivityTaxiHomeBinding

    private val sharedViewModel by viewModels<TaxiHomeSharedViewModel>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so the injected factory is read only on first access, which happens after
     * super.onCreate.
     */
    private val homeViewModel by viewModels<TaxiHomeViewModel> { viewModelFactory }
    private val searchingViewModel by viewModels<TaxiSearchingSharedViewModel>()

    @Inject
    lateinit var taxiNavigator: TaxiNavigator

    @Inject
    lateinit var taxiHomePromptFactory: TaxiHomePromptFactory

    @Inject
    lateinit var notificationHandlers: @JvmSuppressWildcards Map<Int, NotificationHandler>

    /**
     * Resolved on first use from the handler stored under key 7; the cast throws if that entry is
     * absent or is not a TaxiNotificationHandler.
     */
    private val notificationHandler by lazy {
        notificationHandlers[7] as TaxiNotificationHandler
    }

    @Inject
    lateinit var taxiDeeplinkHandler: TaxiDeepLinkHandler

    /**
     * Acts on the deep link handler's pending action once per call; a null action does nothing.
     */
    private fun handleDeepLink() {
        taxiDeeplinkHandler.deepLinkAction?.let {
            when (it) {
                is TaxiDeepLinkAction.NavigateTo.RateScreen -> {
                    val intent = Intent(this, TaxiRateActivity::class.java)
                    // The rate screen receives the trip id under the "tripId" extra.
                    intent.putExtra("tripId", it.tripId)
                    startActivity(intent)
                }
                is TaxiDeepLinkAction.NavigateTo.TripCancelScreen -> taxiNavigator.openTripCancel(
                    TripCancelNavArgs(
                        it.cancelScenario,
                        it.vehicleType,
                        it.tripId,
                        it.status,
                        false,
                    ),
                ) { resultCode ->
                    if (resultCode == Activity.RESULT_OK) {
                        // The objection success prompt is shown only for RESULT_OK; any other
                        // result shows nothing.
                        onHandlePrompt(taxiHomePromptFactory.cancelTripObjectionSuccessPrompt)
                    }
                }
                is TaxiDeepLinkAction.NavigateTo.ChatScreen -> {
                    // Records which trip the chat belongs to before the chat screen opens.
                    homeViewModel.setChatTripId(it.tripId)

                    // The suggestion flag is set true once the chat is launched, and this result
                    // callback sets it back to false.
                    taxiNavigator.openChat(it.tripId) { resultCode ->
                        homeViewModel.setSuggestionShown(false)
                        // RESULT_OK shows the ended prompt, 1002 shows the no-internet prompt, and
                        // any other code only clears the suggestion flag.
                        when (resultCode) {
                            Activity.RESULT_OK -> {
                                onHandlePrompt(taxiHomePromptFactory.endedPrompt())
                            }
                            1002 -> {
                                onHandlePrompt(taxiHomePromptFactory.noInternetPrompt)
                            }
                        }
                    }
                    homeViewModel.setSuggestionShown(true)
                }
            }
        }
    }

    private fun setupListeners() {
        binding.run {
            // Set a click listener for the bottom navigation bar to handle navigation item clicks
            taxiGaBottomNavigationView.setBottomNavigationItemClickListener(this@TaxiHomeActivity)
            // Set a switch button click listener for the service options switcher button
            serviceOptions.setSwitchButtonClickListener(this@TaxiHomeActivity)
        }
    }

    private fun setupToolbar() {
        binding.run {
            setupToolbar(
                toolbar = toolbar,
                configBuilder =
                    ConfigBuilder()
                        .setDisplayNavIcon(false)
                        .setMainLogo(com.dorvano.R.drawable.ic_getir_bitaksi)
                        .setTitle(null).setNavButtonListener {
                            // The toolbar arrow goes through the same tab rules as the system back
                            // button.
                            onBackPressed()
                        },
            )
        }
    }

    override fun setupContent() {
        binding = ActivityTaxiHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun shouldShowNotificationPrompt(): Boolean {
        val notificationManager = NotificationManagerCompat.from(this)
        val notificationsEnabled = notificationManager.areNotificationsEnabled()

        // True only while a search runs and the app cannot post notifications, so the searching
        // notification would not reach the user.
        return searchingViewModel.isSearching() && !notificationsEnabled
    }

    private fun showSearchingNotification() {
        // Posts on the RIDE channel only while a search is active.
        if (searchingViewModel.isSearching()) {
            notificationHandler.showLocalNotification(
                payload =
                    NotificationPayload(
                        channel = Channel(id = TaxiNotificationChannel.RIDE.id),
                        title = getString(com.dorvano.R.string.gt_notification_message_taxi_searching),
                    ),
            )
        }
    }

    /**
     * Keys off selectedTab, not the pager index; a selectedTab outside 0 to 3 leaves the toolbar
     * unchanged.
     */
    private fun updateToolbar() {
        when (sharedViewModel.selectedTab) {
            0 -> {
                supportActionBar?.hideNavIcon()
                binding.toolbar.showLogoOrTitle(getString(com.dorvano.R.string.gt_taxi_profile_screen_title))
            }

            1 -> {
                // The back arrow is shown only during an active search when the trip is idle, or
                // the state is TaxiIdle or TaxiCallCancelled, or the user cancelled the search
                // itself. For example, an active search in TaxiCallCancelled shows the arrow, but
                // TaxiCancelled with isSearchCancel false and a non-idle trip hides it.
                if (homeViewModel.isSearchActive() &&
                    (
                        (
                            homeViewModel.isTripIdle() ||
                                homeViewModel.taxiStateFlow.value is TaxiStateEvent.TaxiIdle ||
                                homeViewModel.taxiStateFlow.value is TaxiStateEvent.TaxiCallCancelled
                        ) || (
                            (homeViewModel.taxiStateFlow.value as? TaxiStateEvent.TaxiCancelled)
                                ?.tripCancelledByUser
                                ?.isSearchCancel == true
                        )
                    )
                ) {
                    supportActionBar?.run {
                        setNavIcon(true, com.dorvano.R.drawable.ic_arrow_back)
                    }
                } else {
                    supportActionBar?.hideNavIcon()
                }
                binding.toolbar.run {
                    setGetirLogoImage(com.dorvano.R.drawable.ic_getir_bitaksi)
                    showLogoOrTitle()
                }
            }

            2 -> {
                supportActionBar?.hideNavIcon()
                binding.toolbar.showLogoOrTitle(getString(com.dorvano.R.string.profile_myPreviousTripsText))
            }

            3 -> {
                supportActionBar?.hideNavIcon()
                binding.toolbar.showLogoOrTitle(null)
            }
        }
    }

    override fun onNavigationItemClick(
        navigationPagePosition: Int,
        screenTitle: String?,
        isAlreadySelected: Boolean,
    ) {
        // Positions are bar positions; each open method sets its own selectedTab and pager page.
        // The toolbar is refreshed afterwards so it reads the new tab.
        when (navigationPagePosition) {
            0 -> openHomeTab()
            1 -> openTripsTab()
            2 -> openOrderTab()
            3 -> openProfileTab()
        }
        updateToolbar()
    }

    override fun onSwitchButtonClick(currentService: Int) {
        // Opens the landing screen with isFromMain false and finishes this activity before logging
        // the click.
        val intent = Intent(this, LandingActivity::class.java)
        intent.putExtra("isFromMain", false)
        startActivity(intent)
        finish()
        sharedViewModel.logLpButtonClicked()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        when (sharedViewModel.selectedTab) {
            // Any tab except 1 returns to bar item 0, which onNavigationItemClick maps to the home
            // tab.
            0, 2, 3 -> binding.taxiGaBottomNavigationView.selectItem(0)
            1 -> {
                // During an active search with an idle trip, back resets the map state and keeps
                // the activity. Otherwise it finishes every activity in the task.
                if (homeViewModel.isSearchActive() && homeViewModel.isTripIdle()) {
                    homeViewModel.resetMapEvent()
                } else {
                    finishAffinity()
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the collectors start, so deep link screens are launched as early as
        // possible.
        handleDeepLink()
        lifecycle.addObserver(notificationHandler.taxiRideLifecycleCoordinator)

        lifecycleScope.launch {
            // Collection restarts on each start and stops on stop; null emissions are ignored.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.sheetVisibleState.collect {
                    it?.run {
                        setupViewPager(this)
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // Loading and Idle events toggle the loading indicator.
            sharedViewModel.event.collect {
                when (it) {
                    is TaxiHomeEvent.Loading -> {
                        showLoading()
                    }
                    is TaxiHomeEvent.Idle -> {
                        hideLoading()
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // Map changes can change the search state that decides the back arrow on tab 1.
            homeViewModel.mapEvents.collect {
                updateToolbar()
            }
        }

        lifecycleScope.launchWhenStarted {
            // Taxi state changes can also switch the tab 1 back arrow.
            homeViewModel.taxiStateFlow.collect {
                updateToolbar()
            }
        }
        // Keeps the shared trip id in step with the latest trip message.
        collectLatestFlow(homeViewModel.tripMessageFlow) { sharedViewModel.tripId = it }

        setupListeners()
        setupToolbar()

        // True only on a non-Huawei maker with no HMS package and with GMS installed. For example,
        // a Huawei device with GMS still passes false.
        homeViewModel.checkRedesignFeatureToggle(!isHuaweiDevice() && !isHuaweiHmsAvailable() && isGmsAvailable())
    }

    override fun onDestroy() {
        // Disconnects before the base class tears down the activity.
        homeViewModel.disconnectSocket()
        super.onDestroy()
    }

    override fun onPause() {
        if (shouldShowNotificationPrompt()) {
            // Cancels the search with the cancel screen shown and resets the searching state to
            // idle.
            homeViewModel.cancelTrip(showCancelScreen = true)
            searchingViewModel.resetToIdle()
        }
        // Runs after the cancel branch, so it posts only if isSearching is still true.
        showSearchingNotification()
        super.onPause()
    }

    private fun openProfileTab() {
        // Profile is tab 3 and page 3, and opening it also asks the view model to show a
        // promotion.
        sharedViewModel.selectedTab = 3

        homeViewModel.showPromotion()

        binding.viewPager.setCurrentItem(3, false)
    }

    /**
     * Home is tab 1 but page 0; selectedTab and page must stay paired as in the other open
     * methods.
     */
    private fun openHomeTab() {
        // Log analytic event when navigating to the main home screen tab.
        sharedViewModel.logMainScreenView()

        // Set the selected tab to position 1.
        sharedViewModel.selectedTab = 1

        // Set the current item of the ViewPager to the first page (index 0).
        binding.viewPager.setCurrentItem(0, false)
    }

    private fun openTripsTab() {
        // Trips is tab 2 on page 1.
        sharedViewModel.selectedTab = 2

        binding.viewPager.setCurrentItem(1, false)
    }

    private fun openOrderTab() {
        // Copies the current trip id into the shared view model before the order page is shown.
        sharedViewModel.tripId = homeViewModel.getTripId()
        // Set the selected tab to position 0.
        sharedViewModel.selectedTab = 0

        // Set the current item of the ViewPager to the third page (index 2).
        binding.viewPager.setCurrentItem(2, false)
    }

    private fun isGmsAvailable(): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException when the package is not installed, so
            // returning at all means it is present.
            packageManager.getPackageInfo("com.google.android.gms", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun isHuaweiHmsAvailable(): Boolean {
        return try {
            packageManager.getPackageInfo("com.huawei.hwid", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun isHuaweiDevice(): Boolean {
        // Case-insensitive substring match on the maker string, so "Huawei" and "HUAWEI" both
        // match.
        return Build.MANUFACTURER.contains("HUAWEI", ignoreCase = true)
    }

    /**
     * Called for each non-null sheetVisibleState emission. Each call replaces the adapter and
     * clears ride info, even when the flag is unchanged.
     */
    private fun setupViewPager(homePageRedesignEnabled: Boolean) {
        binding.viewPager.run {
            // Disable user input on the ViewPager to prevent swipe gestures.
            isUserInputEnabled = false
            // Set the offscreen page limit to 4, allowing four pages to be preloaded.
            offscreenPageLimit = 4
            // Set the adapter for the ViewPager.
            adapter = TaxiHomeViewPagerAdapter(this@TaxiHomeActivity, homePageRedesignEnabled)
        }
        // Clear the current ride information.
        homeViewModel.clearRideInfo()
    }
}
