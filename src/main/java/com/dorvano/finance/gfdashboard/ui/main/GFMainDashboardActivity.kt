/*
 * Hosts the dashboard's navigation host and a Compose bottom bar, and keeps the bar's selected
 * item in the view model in step with the nav controller. onCreate registers the back callback and
 * sets the content view, the insets and the destination listener before it reads the launching
 * intent, so any tab the intent asks for goes through a controller that is already wired. Tabs
 * from the launch intent or from a self deep link are mapped from Route.Dashboard.Tab to a
 * destination id and passed to onChangeTab, which navigates only when that id is not already
 * selected. Destination changes flow back into the view model through selectNavigation, and the
 * bar collects that value as state. The companion helpers take the activity as a parameter and use
 * its private viewModel and binding.
 */
package com.dorvano.finance.gfdashboard.ui.main

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.getNavController
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.components.bottomnavigation.GFBottomNavigation
import com.dorvano.finance.gfcomponents.components.bottomnavigation.GFNavigationMainItem
import com.dorvano.finance.gfcomponents.extensions.addCompose
import com.dorvano.finance.gfcore.extensions.getIntentSerializable
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfdashboard.R
import com.dorvano.finance.gfdashboard.databinding.GfActivityDashboardBinding
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import dagger.hilt.android.AndroidEntryPoint
import com.dorvano.finance.gfcomponents.R as ComponentsR

@AndroidEntryPoint
class GFMainDashboardActivity : Hilt_GFMainDashboardActivity() {

    /**
     * Holds the navigation items and the selected destination id, which the bar reads and the
     * destination listener writes.
     */
    private val viewModel by viewModels<GFDashboardActivityViewModel>()
    /**
     * Inflated lazily without synchronisation; it is first used on the main thread in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { GfActivityDashboardBinding.inflate(layoutInflater) }

    companion object {
        private fun handleBackPress(
            activity: GFMainDashboardActivity,
            callback: OnBackPressedCallback
        ) {
            // Every back press handled by this callback goes to restartActivity, whatever the
            // current destination is.
            activity.restartActivity()
        }

        private fun applyWindowInsets(
            activity: GFMainDashboardActivity,
            view: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // Keep the nav host content above both the system bar and the bottom navigation.
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // With a 48 px system bar and a 56 px bar height, for example, the nav host gets 104
            // px of bottom padding.
            val bottomNavHeight = activity.resources
                .getDimensionPixelSize(ComponentsR.dimen.bottom_navigation_view_height)
            activity.binding.dashboardNavHost.setPadding(
                0, 0, 0, bottomInset + bottomNavHeight
            )
            // Returned unconsumed, so the insets still reach the rest of the view tree.
            return insets
        }

        private fun onNavDestinationChanged(
            activity: GFMainDashboardActivity,
            controller: NavController,
            destination: NavDestination,
            bundle: Bundle?
        ) {
            // Floating destinations such as dialogs leave the current tab highlighted.
            if (destination is FloatingWindow) return
            // Only a destination whose id matches a navigation item changes the selection; a
            // deeper screen inside a tab keeps the previous one.
            activity.viewModel.navigationItems().forEach {
                if (it.id == destination.id) {
                    activity.viewModel.selectNavigation(it.id)
                }
            }
        }
    }

    private fun registerBackCallback() {

        onBackPressedDispatcher.addCallback(this) {
            handleBackPress(this@GFMainDashboardActivity, this)
        }
    }

    override fun handleSelfDeepLink(
        route: Route,
        deeplink: Uri,
        animation: NavAnimation
    ) {
        // The route becomes an intent only so its tab extra can be read; a null intent or a
        // missing extra does nothing.
        routerManager.createIntent(route)?.let {

            it.getIntentSerializable("DASHBOARD_TAB_INDEX", Route.Dashboard.Tab::class.java)?.let {
                selectTab(it)
            }
        }
    }

    private fun processInitialIntent() {
        intent.getIntentSerializable("DASHBOARD_TAB_INDEX", Route.Dashboard.Tab::class.java)?.let {
            selectTab(it)
        }
        // Runs after the tab switch has been requested, whether or not the intent carried a tab.
        performNextDeepLink()
    }

    private fun onChangeTab(selected: Int) {
        // The selection itself is not set here; the destination listener updates it once the
        // controller has moved.
        if (viewModel.selectedNavigation().value != selected) {
            // The navigation is launched in lifecycleScope, so it is cancelled together with the
            // activity.
            lifecycleScope.launchOnResume {
                BottomNavigationFactory
                    .navigateToDestination(selected, binding.dashboardNavHost.getNavController())
            }
        }
    }

    private fun selectTab(tab: Route.Dashboard.Tab) {
        // An exhaustive when over the enum, so adding a Tab value will not compile until it is
        // mapped here.
        val navigationId = when (tab) {
            Route.Dashboard.Tab.HOME -> R.id.nav_home
            Route.Dashboard.Tab.SEARCH -> R.id.nav_search
            Route.Dashboard.Tab.PROFILE -> R.id.nav_profile
            Route.Dashboard.Tab.CAMPAIGNS -> R.id.nav_campaigns
        }
        onChangeTab(navigationId)
    }

    private fun setupInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            applyWindowInsets(this@GFMainDashboardActivity, view, insets)
        }
    }

    private fun setupNavigation() {
        val controller = binding.dashboardNavHost.getNavController()
        controller.addOnDestinationChangedListener { navController, destination, bundle ->
            onNavDestinationChanged(this@GFMainDashboardActivity, navController, destination, bundle)
        }
        // Assigned to the inherited navController property.
        navController = controller
        binding.bottomNavigationComposeView.addCompose {
            GFBottomNavigation(
                modifier = Modifier.fillMaxWidth(),
                selectedIndex = viewModel.selectedNavigation().collectAsState().value,
                items = viewModel.navigationItems(),
                mainItem = GFNavigationMainItem(0, ComponentsR.drawable.gf_ic_main_button.toImageRes()),
                onItemSelected = ::onChangeTab,
                onItemReselected = {
                    if (it == R.id.nav_home) viewModel.onHomeDoubleClick()
                },
                onMainClick = {
                    DashboardAnalyticsTrackEvents.landingPageButtonClicked().send()
                    routerManager.createIntent(route = Route.GetirLanding())?.let {
                        it.navigate(this@GFMainDashboardActivity)
                    }
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBackCallback()
        setContentView(binding.root)
        setupInsets()
        setupNavigation()
        // Runs only on a fresh launch, so recreating the activity does not apply the launch tab or
        // the deep link a second time.
        if (savedInstanceState == null) {
            processInitialIntent()
        }
    }
}
