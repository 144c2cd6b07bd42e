/*
 * Runs the Moov home screen as one activity with four frame layouts (home, vehicles and prices,
 * profile, campaigns), switched by a bottom navigation bar, plus a start-rent button and a route
 * info panel shown over the home tab. onCreate attaches the fragments, wires the listeners, starts
 * collectors on the view model and on the campaign and profile flows, and then handles deep-link
 * actions. The selected tab position lives in the view model. Each show...Tab method returns early
 * when that position already matches; otherwise it toggles the containers, sets the toolbar and
 * records the new position. Deep links and outside commands change tabs through the view model's
 * selectBottomNavItem, and some also call showHomeTab directly.
 */
package com.dorvano.getirmoov.feature.main

import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.commonlibrary.extensions.collectWithLifecycle
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.common.MoovNavigator
import com.dorvano.getirmoov.databinding.ActivityMoovHomeBinding
import com.dorvano.getirmoov.domain.entities.User
import com.dorvano.getirmoov.feature.home.MoovHomeFragment
import com.dorvano.getirmoov.util.helper.MoovDeepLinkHelper
import com.dorvano.moov.campaign.shared.CampaignCommand
import com.dorvano.moov.campaign.shared.MoovCampaignCommunicator
import com.dorvano.moov.campaign.shared.MoovCampaignConsumer
import com.dorvano.moov.campaign.shared.MoovCampaignProvider
import com.dorvano.moov.campaign.shared.model.CampaignTabTypes
import com.dorvano.moov.campaign.shared.model.MoovCampaignPageSource
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.core.domain.model.MoovUserRentStatus
import com.dorvano.moov.core.ext.collectAsEffect
import com.dorvano.moov.profile.shared.HomeCommand
import com.dorvano.moov.profile.shared.MoovProfileCommunicator
import com.dorvano.moov.profile.shared.MoovProfileProvider
import com.dorvano.moov.vehiclesandprices.shared.VehiclesAndPricesCommunicator
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGone
import com.zaltario.extensions.setupToolbar
import com.zaltario.extensions.spamProtectedClick
import com.zaltario.view.GAServiceChangeLayout
import com.zaltario.view.bottomnavbar.GABottomNavBar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Acts as its own listener for bottom-bar clicks, which choose a tab method, and for the service
 * switch, which leaves this screen.
 */
@AndroidEntryPoint
class MoovHomeActivity : Hilt_MoovHomeActivity(),
    GABottomNavBar.BottomNavigationItemClickListener,
    GAServiceChangeLayout.SwitchButtonClickListener {

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes; it holds the
     * selected tab position and the visibility flags that the tab methods read.
     */
    internal val viewModel: MoovHomeSharedViewModel by viewModels()

    /**
     * Supplies the profile fragment that setupFragments places in the profile container.
     */
    @Inject
    lateinit var profileCommunicator: MoovProfileCommunicator

    /**
     * Its payload becomes the vehicles tab fragment, and its activityClass is opened by the
     * vehicles-and-prices deep link.
     */
    @Inject
    lateinit var vehiclesAndPricesCommunicator: VehiclesAndPricesCommunicator

    /**
     * Gives the activity class and the extra key that the OpenUrl deep link uses.
     */
    @Inject
    lateinit var webViewCommunicator: MoovWebViewCommunicator

    @Inject
    lateinit var profileProvider: MoovProfileProvider

    /**
     * campaignParams is cast with as?, so the campaign container stays empty when it is not a
     * Fragment.
     */
    @Inject
    lateinit var campaignCommunicator: MoovCampaignCommunicator

    @Inject
    lateinit var campaignProvider: MoovCampaignProvider

    /**
     * Source of the navigation/profile-refresh events and the restore flag collected while
     * STARTED.
     */
    @Inject
    lateinit var campaignConsumer: MoovCampaignConsumer

    /**
     * Receives the throwable of every HomeEffect.ShowGenericError.
     */
    @Inject
    lateinit var exceptionHandler: MoovExceptionHandler

    /**
     * Starts the FAQ, communication preferences, landing and customer chat screens.
     */
    @Inject
    lateinit var moovNavigator: MoovNavigator

    /**
     * Created in setupFragments; isFreeHomeVisible compares ids against it, so reading it before
     * setupFragments throws.
     */
    private lateinit var homeFragment: Fragment
    /**
     * The hard cast in setupFragments throws ClassCastException when the communicator's payload is
     * not a Fragment.
     */
    private lateinit var vehicleAndPricesSummaryFragment: Fragment
    /**
     * Holds the coroutine launched for the FAQ deep link; lifecycleScope cancels it when the
     * activity is destroyed.
     */
    private var deepLinkJob: Job? = null
    /**
     * Every step in onCreate that reads views needs this binding to have been inflated by
     * initViews first.
     */
    internal lateinit var mBinding: ActivityMoovHomeBinding

    override fun initViews() {
        mBinding = ActivityMoovHomeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    /**
     * The first three collectors run only while the activity is STARTED and restart on each start,
     * so they miss anything emitted while it is stopped; the last three are set up through
     * collectAsEffect.
     */
    private fun initObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeCampaignConsumerEvents() }
                launch { observeCampaignShouldCallRestore() }
                launch { observeCampaignsCount() }
            }
        }
        observeCampaignCommands()
        observeHomeCommands()
        observeHomeEffects()
    }

    /**
     * Hides the navigation icon and shows the logo, which resetToolbar later restores on the home
     * and campaigns tabs.
     */
    private fun initToolbar() {
        val toolbarConfig = ConfigBuilder().apply {
            setDisplayNavIcon(displayNavIcon = false)
            setMainLogo(R.drawable.ic_getir_drive)
        }
        setupToolbar(mBinding.toolbar, toolbarConfig)
    }

    /**
     * After this, bar taps arrive in onNavigationItemClick and service switches in
     * onServiceChanged.
     */
    private fun setupBottomNavigation() {
        mBinding.moovGaBottomNavigationView.setBottomNavigationItemClickListener(bottomNavigationItemClickListener = this)
        mBinding.serviceOptions.setSwitchButtonClickListener(this)
    }

    private fun initViewModels() {
        // Collect loading events
        lifecycleScope.r {
            // Each loading event goes to handleLoadingEvent, and each progress value goes to
            // setProgress.
            viewModel.loadingEvent.collect(::handleLoadingEvent)
        }
        lifecycleScope.r {
            viewModel.progressEvent.collect(::setProgress)
        }
        // Collect start rent button events
        collectWithLifecycle(viewModel.startRentButtonEvent) { event ->
            if (event.isVisible) {
                mBinding.startRentGroup.root.setVisible()
            } else {
                // Hiding slides the group out and only sets it gone when the animation ends, while
                // showing is immediate.
                hideButtonWithAnimate()
            }
        }
        // Collect route info events
        collectWithLifecycle(viewModel.routeInfoEvent) { event ->
            mBinding.routeInfoGroupContainer.root.setVisibleOrGone(isVisible = event.isVisible)
        }
    }

    /**
     * The home, profile and campaign fragments use replace, but the vehicles fragment is added
     * with a tag so showVehiclesAndPricesTab can look it up later; each commit is its own
     * transaction.
     */
    private fun setupFragments() {
        vehicleAndPricesSummaryFragment = vehiclesAndPricesCommunicator.payload as Fragment
        homeFragment = MoovHomeFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.home_frame_layout, homeFragment).commit()
        supportFragmentManager.beginTransaction()
            .replace(R.id.profile_frame_layout, profileCommunicator.getFragment()).commit()
        (campaignCommunicator.campaignParams as? Fragment)?.let {
            supportFragmentManager.beginTransaction().replace(R.id.campaign_frame_layout, it)
                .commit()
        }

        // The tag must match the lookup in showVehiclesAndPricesTab, or that tab never gets its
        // onHiddenChanged(false) call.
        supportFragmentManager.beginTransaction().add(
            R.id.vehicles_and_prices_frame_layout,
            vehicleAndPricesSummaryFragment,
            TAG_VEHICLES_AND_PRICES_FRAGMENT
        ).commit()
    }

    /**
     * Observes campaign consumer events and switches to the home tab or refreshes the profile status.
     */
    internal suspend fun observeCampaignConsumerEvents() {
        campaignConsumer.consumerEvents().collect { event ->
            when (event) {
                MoovCampaignConsumer.ConsumerEvent.NavigateToHome -> {
                    // The bar selection goes through the view model, while showHomeTab switches
                    // the containers here; showHomeTab still does nothing if home is already the
                    // recorded tab.
                    viewModel.selectBottomNavItem(HOME_TAB_POSITION)
                    showHomeTab()
                }
                is MoovCampaignConsumer.ConsumerEvent.ProfileRefresh -> {
                    viewModel.callProfileStatus()
                }
            }
        }
    }

    /**
     * Feeds each restore flag into the same view model setter that
     * HomeCommand.SetShouldCallRestore uses.
     */
    internal suspend fun observeCampaignShouldCallRestore() {
        campaignConsumer.shouldCallFlow().collect { shouldCallRestore ->
            viewModel.setShouldCallRestore(shouldCallRestore)
        }
    }

    /**
     * A missing count skips the update. Otherwise the badge on the campaigns tab shows the count
     * as text. In the default state the text size is 6 and the show delay is 300 ms, else both are
     * 0. Example: count 4 in the default state gives badge "4" with size 6 and a 300 ms delay,
     * followed by onCampaignBadgeShown.
     */
    internal suspend fun observeCampaignsCount() {
        viewModel.campaignsInfoUiState.collect { countUiState ->
            val visibility =
                countUiState.campaignsCount.getOrNull() ?: return@collect
            mBinding.moovGaBottomNavigationView.updateBadge(
                position = CAMPAIGNS_TAB_POSITION,
                text = visibility.toString(),
                backgroundColor = countUiState.backgroundColor,
                textSize = if (countUiState.isDefaultState) 6 else 0,
                textColor = countUiState.contentColor,
                showDelay = if (countUiState.isDefaultState) 300L else 0L,
                fontFamily = null
            )
            // Only the default-state badge is reported back to the view model as shown.
            if (countUiState.isDefaultState) {
                viewModel.onCampaignBadgeShown()
            }
        }
    }

    /**
     * Each GetBadgeCount command asks the view model to fetch the campaign count.
     */
    private fun observeCampaignCommands() {
        collectAsEffect(campaignProvider.commands) { command ->
            when(command) {
                CampaignCommand.GetBadgeCount -> {
                    viewModel.getCampaignBadgeCount()
                }
            }
        }
    }

    /**
     * Turns each profile-module command into a view model call, so that module changes this screen
     * without a direct reference to it.
     */
    private fun observeHomeCommands() {
        collectAsEffect(profileProvider.getCommands()) { command ->
            when (command) {
                HomeCommand.GetGetirMoneyBalance -> viewModel.getGetirMoneyBalance()
                HomeCommand.CallProfileStatus -> viewModel.callProfileStatus()
                is HomeCommand.SetShouldCallRestore -> viewModel.setShouldCallRestore(command.shouldCallRestore)
                HomeCommand.OnboardingCompleted -> {
                    // Jumps to the home tab and refreshes the profile status
                    viewModel.selectBottomNavItem(HOME_TAB_POSITION)
                    showHomeTab()
                    viewModel.callProfileStatus()
                }
                // Unlike OnboardingCompleted, this only selects the item in the view model; it
                // neither calls showHomeTab nor refreshes the profile status.
                HomeCommand.NavigateToHome -> {
                    viewModel.selectBottomNavItem(HOME_TAB_POSITION)
                }
            }
        }
    }

    /**
     * Shows generic errors from the view model through the shared exception handler.
     */
    private fun observeHomeEffects() {
        collectAsEffect(viewModel.homeEffect) { effect ->
            when(effect) {
                is HomeEffect.ShowGenericError -> {
                    exceptionHandler.showGenericError(effect.throwable)
                }
            }
        }
    }

    /**
     * Every action, including NoOperation, falls through to onDeepLinkHandled, so each action is
     * reported as handled once its branch has run.
     */
    private fun handleDeepLink() {
        viewModel.observeDeepLinkActions { deepLinkAction ->
            when (deepLinkAction) {
                MoovDeepLinkHelper.MoovDeepLinkActions.NoOperation -> {
                    // No operation. do nothing
                }

                // Sets the active tab before selecting the campaigns position and tags the source
                // as a push notification; showCampaignsTab writes DASHBOARD as the source when it
                // switches tabs, so the order of these writes decides which source is kept.
                MoovDeepLinkHelper.MoovDeepLinkActions.OpenAnnouncements -> {
                    viewModel.setCampaignActiveTab(CampaignTabTypes.Announcement)
                    viewModel.selectBottomNavItem(CAMPAIGNS_TAB_POSITION)
                    viewModel.setCampaignAndAnnouncementPageSource(
                        source = MoovCampaignPageSource.PUSH_NOTIFICATION.value,
                        campaignActiveTab = CampaignTabTypes.Announcement
                    )
                }

                is MoovDeepLinkHelper.MoovDeepLinkActions.OpenCampaigns -> {
                    viewModel.setCampaignActiveTab(CampaignTabTypes.Campaign)
                    viewModel.selectBottomNavItem(CAMPAIGNS_TAB_POSITION)
                    viewModel.setCampaignAndAnnouncementPageSource(
                        source = MoovCampaignPageSource.PUSH_NOTIFICATION.value,
                        campaignActiveTab = CampaignTabTypes.Campaign
                    )
                }

                MoovDeepLinkHelper.MoovDeepLinkActions.OpenFAQ -> {
                    // The FAQ screen is started from a coroutine in lifecycleScope, and the job is
                    // stored in deepLinkJob.
                    deepLinkJob = lifecycleScope.launch {
                        moovNavigator.startFaqActivity()
                    }
                }

                // Marks the profile tab as selected but opens vehicles and prices as a separate
                // activity, not the in-activity vehicles tab.
                MoovDeepLinkHelper.MoovDeepLinkActions.OpenVehiclesAndPrices -> {
                    viewModel.selectBottomNavItem(PROFILE_TAB_POSITION)
                    startActivity(Intent(this, vehiclesAndPricesCommunicator.activityClass))
                }

                MoovDeepLinkHelper.MoovDeepLinkActions.OpenCommunicationPreferences -> {
                    viewModel.selectBottomNavItem(PROFILE_TAB_POSITION)
                    moovNavigator.startCommunicationPermissionsActivity(null)
                }

                is MoovDeepLinkHelper.MoovDeepLinkActions.OpenUrl -> {
                    // The URL travels as an extra under the communicator's interfaceName key.
                    val intent = Intent(this, webViewCommunicator.activityClass).apply {
                        putExtra(webViewCommunicator.interfaceName, deepLinkAction.url)
                    }
                    startActivity(intent)
                }

                // Selects the profile tab, then asks the view model to open live chat.
                MoovDeepLinkHelper.MoovDeepLinkActions.OpenLiveChat -> {
                    viewModel.apply {
                        selectBottomNavItem(PROFILE_TAB_POSITION)
                        openLiveChat()
                    }
                }

                is MoovDeepLinkHelper.MoovDeepLinkActions.OpenCustomerChat -> {
                    // Passes every field of the action to the navigator together with this
                    // activity's fragment manager.
                    moovNavigator.showCustomerChat(
                        fragmentManager = supportFragmentManager,
                        encryptedData = deepLinkAction.encryptedData,
                        cbotName = deepLinkAction.cbotName,
                        orderId = deepLinkAction.orderId,
                        sessionId = deepLinkAction.sessionId,
                        ticketId = deepLinkAction.ticketId
                    )
                }
            }
            viewModel.onDeepLinkHandled()
        }
    }

    /**
     * Restores the start-rent and route-info visibility from the view model flags, because the
     * other tabs hide both groups. The position is recorded before onHomeFragmentShown, whose
     * check needs the home container to be visible already.
     */
    private fun showHomeTab() {
        // Do nothing if it's already opened.
        if (viewModel.selectedTabPosition == HOME_TAB_POSITION) return
        mBinding.apply {
            homeFrameLayout.setVisible()
            profileFrameLayout.setGone()
            vehiclesAndPricesFrameLayout.setGone()
            campaignFrameLayout.setGone()
            startRentGroup.root.setVisibleOrGone(isVisible = viewModel.isStartRentButtonVisible)
            routeInfoGroupContainer.root.setVisibleOrGone(isVisible = viewModel.isRouteInfoVisible)
            resetToolbar()
        }
        viewModel.updateSelectedTabPosition(HOME_TAB_POSITION)
        onHomeFragmentShown(fragment = homeFragment)
    }

    /**
     * The fragment is shown by making its container visible, not by a show transaction, so
     * FragmentManager never calls onHiddenChanged; it is called by hand to tell the fragment it is
     * visible.
     */
    private fun showVehiclesAndPricesTab() {
        // Do nothing if it's already opened.
        if (viewModel.selectedTabPosition == VEHICLES_AND_PRICES_TAB_POSITION) return
        mBinding.apply {
            campaignFrameLayout.setGone()
            profileFrameLayout.setGone()
            vehiclesAndPricesFrameLayout.setVisible()
            homeFrameLayout.setGone()
            startRentGroup.root.setGone()
            routeInfoGroupContainer.root.setGone()
        }
        setToolbarTitle(getString(R.string.gm_profile_vehicles_and_prices))
        viewModel.updateSelectedTabPosition(VEHICLES_AND_PRICES_TAB_POSITION)
        val visiblePersonalizedVehicleAndPricesFragment =
            supportFragmentManager.findFragmentByTag(TAG_VEHICLES_AND_PRICES_FRAGMENT)
        visiblePersonalizedVehicleAndPricesFragment?.onHiddenChanged(false)
    }

    /**
     * Notifies the view model that the profile tab was shown before recording the new position and
     * titling the toolbar.
     */
    private fun showProfileTab() {
        // Do nothing if it's already opened.
        if (viewModel.selectedTabPosition == PROFILE_TAB_POSITION) return
        mBinding.apply {
            homeFrameLayout.setGone()
            profileFrameLayout.setVisible()
            campaignFrameLayout.setGone()
            vehiclesAndPricesFrameLayout.setGone()
            startRentGroup.root.setGone()
            routeInfoGroupContainer.root.setGone()
        }
        viewModel.onProfileTabShown()
        setToolbarTitle(getString(R.string.ganavigationmenutitle_profile))
        viewModel.updateSelectedTabPosition(PROFILE_TAB_POSITION)
    }

    /**
     * Sets the page source to DASHBOARD and records the position before toggling the containers,
     * then returns the toolbar to the logo.
     */
    private fun showCampaignsTab() {
        if (viewModel.selectedTabPosition == CAMPAIGNS_TAB_POSITION) return
        viewModel.setCampaignAndAnnouncementPageSource(MoovCampaignPageSource.DASHBOARD.value)
        viewModel.updateSelectedTabPosition(CAMPAIGNS_TAB_POSITION)
        mBinding.apply {
            campaignFrameLayout.setVisible()
            profileFrameLayout.setGone()
            vehiclesAndPricesFrameLayout.setGone()
            homeFrameLayout.setGone()
            startRentGroup.root.setGone()
            routeInfoGroupContainer.root.setGone()
        }
        resetToolbar()
    }

    /**
     * Reports the free home state to the view model only when isFreeHomeVisible holds.
     */
    fun onHomeFragmentShown(fragment: Fragment) {
        if (isFreeHomeVisible(fragment)) {
            viewModel.onFreeHomeShown()
        }
    }

    /**
     * All four conditions must hold. Example: a Free user with the home container visible and
     * isFreeHomeShown false gives true; once the view model reports isFreeHomeShown, it gives
     * false.
     */
    private fun isFreeHomeVisible(fragment: Fragment): Boolean {
        return fragment.id == homeFragment.id &&
                mBinding.homeFrameLayout.isVisible &&
                !viewModel.isFreeHomeShown &&
                User.rentStatus == MoovUserRentStatus.Free
    }

    /**
     * The group stays visible while it slides out, and the listener sets it gone only at
     * onAnimationEnd.
     */
    private fun hideButtonWithAnimate() {
        mBinding.startRentGroup.root.apply {
            val animation = AnimationUtils.loadAnimation(context, R.anim.gm_slide_out_bottom)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) = Unit

                override fun onAnimationEnd(animation: Animation?) {
                    this@apply.setGone()
                }

                override fun onAnimationRepeat(animation: Animation?) = Unit
            })
            startAnimation(animation)
        }
    }

    /**
     * screenTitle and isAlreadySelected are ignored, and a position outside 0 to 3 does nothing;
     * repeat taps are absorbed by each tab method's early return.
     */
    override fun onNavigationItemClick(
        navigationPagePosition: Int,
        screenTitle: String?,
        isAlreadySelected: Boolean
    ) {
        when (navigationPagePosition) {
            HOME_TAB_POSITION -> {
                showHomeTab()
            }

            VEHICLES_AND_PRICES_TAB_POSITION -> {
                showVehiclesAndPricesTab()
            }

            PROFILE_TAB_POSITION -> {
                showProfileTab()
            }

            CAMPAIGNS_TAB_POSITION -> {
                showCampaignsTab()
            }
        }
    }

    /**
     * currentService is ignored. The landing screen is started, the view model is told about the
     * switch, and this activity finishes.
     */
    override fun onServiceChanged(currentService: Int) {
        moovNavigator.startLandingActivity(userPhone = null, shouldClearSignupPopStack = false)
        viewModel.onServiceSwitched()
        finish()
    }

    /**
     * Shows the given text in the toolbar in place of the logo.
     */
    private fun setToolbarTitle(toolbarText: String) {
        mBinding.toolbar.showLogoOrTitle(title = toolbarText)
    }

    /**
     * showLogoOrTitle with no title puts the logo back.
     */
    private fun resetToolbar() {
        mBinding.toolbar.showLogoOrTitle()
    }

    /**
     * Clicks go through spamProtectedClick, and each accepted click is forwarded to the view
     * model.
     */
    private fun setupRootClick() {
        mBinding.startRentGroup.startRentButton.root
            .spamProtectedClick(
                onClick = {
                    viewModel.onStartRentButtonClicked()
                }
            )
    }

    /**
     * Fragments are attached and listeners set before any collector starts, and deep links are
     * handled last, once the collectors and observers are running.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFragments()
        setupBottomNavigation()
        initViewModels()
        initToolbar()
        initObservers()
        handleDeepLink()
        setupRootClick()
    }

    companion object {
        /**
         * Shared by the add in setupFragments and the lookup in showVehiclesAndPricesTab.
         */
        private const val TAG_VEHICLES_AND_PRICES_FRAGMENT = "TAG_VEHICLES_AND_PRICES_FRAGMENT"

        // Bottom navigation tab positions
        private const val HOME_TAB_POSITION = 0
        /**
         * These values must match the bar's item order; CAMPAIGNS_TAB_POSITION also places the
         * badge.
         */
        private const val VEHICLES_AND_PRICES_TAB_POSITION = 1
        private const val PROFILE_TAB_POSITION = 2
        private const val CAMPAIGNS_TAB_POSITION = 3
    }
}
