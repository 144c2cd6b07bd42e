/*
 * Hosts the rent history navigation graph under a custom toolbar and keeps the toolbar title in
 * step with the current destination. The base context is localized first, then onCreate inflates
 * the layout and wires the toolbar and action-bar navigation. While the activity is resumed, a
 * destination listener rebuilds the toolbar with each new title. When the activity is recreated
 * from saved state, it also relaunches the splash activity in a fresh task.
 */
package com.dorvano.moov.history.impl.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.dorvano.moov.core.api.LoadingHelper
import com.dorvano.moov.core.ui.createLocalizedContext
import com.dorvano.moov.history.impl.R
import com.dorvano.moov.history.impl.databinding.ActivityMoovRentHistoryBinding
import com.dorvano.moov.history.impl.di.getMainHelperFromContext
import com.dorvano.moov.history.shared.MoovHistoryMainHelper
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoovRentHistoryActivity : Hilt_MoovRentHistoryActivity() {

    @Inject lateinit var loadingHelper: LoadingHelper
    @Inject lateinit var mainHelper: MoovHistoryMainHelper

    private lateinit var binding: ActivityMoovRentHistoryBinding
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun attachBaseContext(newBase: Context) {
        // Hilt injects fields during onCreate, so mainHelper is not set yet here and the helper is
        // looked up from the incoming context.
        super.attachBaseContext(newBase.createLocalizedContext(getMainHelperFromContext(newBase).locale))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A restored instance restarts the app from the splash screen
        if(savedInstanceState != null) {
            navigateToSplash()
        }

        binding = ActivityMoovRentHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        setupNavigation()
    }

    private fun setupToolbar(toolbarTitle: String? = null) {
        setupToolbar(
            binding.toolbar,
            ConfigBuilder()
                .setTitle(toolbarTitle)
                .setDisplayNavIcon(true)
                .setNavIcon(R.drawable.ic_arrow_back)
                .setNavButtonListener { onToolbarBackClick(it) }
        )
    }

    private fun onToolbarBackClick(view: View) {
        // Sends the toolbar arrow through the back dispatcher, so registered callbacks and the nav
        // back stack handle it like the system back key.
        onBackPressedDispatcher.onBackPressed()
    }

    private fun setupNavigation() {
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.moov_rent_history_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navController.graph
        // The graph's start destination counts as top level, no drawer is used, and the fallback
        // returns false when navigating up has nowhere to go.
        appBarConfiguration =
            AppBarConfiguration.Builder(graph).setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    private val destinationListener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
        onDestinationChanged(controller, destination, arguments)
    }

    private fun onDestinationChanged(navController: NavController, destination: NavDestination, bundle: Bundle?) {
        // A toolbarTitle navigation argument wins over the destination label, so opening the
        // invoice list with toolbarTitle set to Invoices shows Invoices.
        val title = bundle?.getString("toolbarTitle") ?: destination.label.toString()
        setupToolbar(title)
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the listener is active only in the foreground and is never
        // added twice.
        navHostFragment.navController.removeOnDestinationChangedListener(destinationListener)
    }

    override fun onResume() {
        super.onResume()
        navHostFragment.navController.addOnDestinationChangedListener(destinationListener)
    }

    private fun navigateToSplash() {
        val intent = Intent(this, mainHelper.splashActivityClass)
        // CLEAR_TASK with NEW_TASK empties the task before the splash starts, and finishAffinity
        // closes this activity's stack as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finishAffinity()
    }

    companion object
}
