/*
 * Hosts the previous trip history screens in one navigation graph, starting at the trip list, or
 * at the trip detail when the launching intent carries a "tripId" extra. onCreate sets up the
 * toolbar first, then the graph, then begins observing the shared view model. The shared view
 * model's Loading and Idle states show and hide the loading indicator. A destination listener,
 * added in onResume and removed in onPause, rebuilds the toolbar each time the current destination
 * changes.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import com.dorvano.R
import com.dorvano.databinding.ActivityTaxiPreviousTripHistoryBinding
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TaxiPreviousTripHistoryActivity : Hilt_TaxiPreviousTripHistoryActivity() {

    /**
     * Assigned only in setupContent, so that must run before setupScreen, or the lateinit read
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTaxiPreviousTripHistoryBinding

    /**
     * Scoped to this activity, so fragments that request it through activityViewModels get this
     * same instance and can drive the loading indicator.
     */
    val sharedViewModel by viewModels<TaxiPreviousTripHistorySharedViewModel>()

    /**
     * Assigned only in setNavGraph, yet onResume and onPause read it, so the host fragment must be
     * found before the activity resumes.
     */
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Picks a title by comparing the given text with each fragment label string; any text that
     * matches none of them passes null to showLogoOrTitle.
     */
    private fun setToolbarTitle(labelName: String) {
        binding.toolbar.showLogoOrTitle(
            when (labelName) {
                getString(listFragmentLabelRes) -> getString(R.string.gt_previous_trip_history_list_toolbar_title)
                getString(tripDetailFragmentLabelRes) -> getString(R.string.gt_previous_trip_history_trip_detail_toolbar_title)
                getString(reportIssueFragmentLabelRes) -> getString(R.string.gt_previous_trip_history_report_issue_toolbar_title)
                else -> null
            }
        )
    }

    // region init

    private fun initObservers() {
        // Collection pauses while the activity is below STARTED; a StateFlow replays its current
        // value, so the first event seen is Idle and the indicator starts hidden.
        lifecycleScope.launchWhenStarted {
            sharedViewModel.eventFlow.collect { event ->
                when (event) {
                    is TaxiPreviousTripHistoryEvent.Loading -> showLoading()
                    is TaxiPreviousTripHistoryEvent.Idle -> hideLoading()
                }
            }
        }
    }

    // endregion

    // region toolbar

    private fun setupToolbar(toolbarTitle: String) {
        // The back arrow goes through onBackPressedDispatcher, so any registered back callbacks
        // run exactly as they would for system back.
        setupToolbar(
            binding.toolbar,
            ConfigBuilder()
                .setNavIcon(R.drawable.ic_arrow_back)
                .setDisplayNavIcon(true)
                .setNavButtonListener {
                    onBackPressedDispatcher.onBackPressed()
                }
        )
        setToolbarTitle(toolbarTitle)
    }

    // endregion

    // region nav

    private val destinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        setupToolbar(destination.id.toString())
    }

    fun setNavGraph() {
        // If the container holds no NavHostFragment, this returns early, leaving navHostFragment
        // and the graph unset.
        navHostFragment = binding.previousTripHistoryHostFragment.getFragment<NavHostFragment?>() ?: return
        navHostFragment.navController.let { navController ->
            val navGraph = navController.navInflater.inflate(R.navigation.taxi_trip_history_nav_graph)
            // A trip id of "abc" gives a bundle {tripId=abc} and starts at trip detail; with no
            // extra, the bundle is null and the list is the start.
            val tripId = intent.getStringExtra("tripId")
            val argumentsBundle = if (tripId != null) bundleOf("tripId" to tripId) else null
            navGraph.setStartDestination(
                if (argumentsBundle == null) R.id.taxiPreviousTripListFragment else R.id.taxiPreviousTripHistoryTripDetailFragment
            )
            // Arguments passed to setGraph are delivered to the start destination, which is how
            // trip detail receives tripId.
            navController.setGraph(navGraph, argumentsBundle)

            navHostFragment.navController.let {
                // Built from the graph, so only its start destination counts as top level and
                // every other destination shows an up arrow.
                appBarConfiguration = AppBarConfiguration.Builder(it.graph)
                    .setOpenableLayout(null)
                    .setFallbackOnNavigateUpListener {
                        // Returning false reports that up navigation was not handled whenever the
                        // controller cannot navigate up itself.
                        false
                    }.build()
                setupActionBarWithNavController(it, appBarConfiguration)
            }
        }
    }

    /**
     * Lets the nav controller pop first and falls back to the default behaviour when it has
     * nothing to pop.
     */
    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.nav_host_fragment_container).navigateUp() || super.onSupportNavigateUp()
    }

    // endregion

    // region activity override methods

    override fun setupContent() {
        binding = ActivityTaxiPreviousTripHistoryBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupScreen()
        initObservers()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so that exactly one listener is registered while resumed, never a
        // duplicate.
        navHostFragment.navController.removeOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onResume() {
        super.onResume()
        // Adding the listener also calls it right away with the current destination, so the
        // toolbar refreshes on every resume.
        navHostFragment.navController.addOnDestinationChangedListener(destinationChangedListener)
    }

    // endregion

    private fun setupScreen() {
        // Builds the toolbar before the graph exists, so the screen has a toolbar before the first
        // destination is shown.
        setupToolbar(listFragmentLabelRes.toString())
        setNavGraph()
    }

    companion object {
        /**
         * String resource ids for the fragment labels, compared in setToolbarTitle.
         */
        val listFragmentLabelRes = R.string.gt_previous_trip_history_list_fragment_label
        val tripDetailFragmentLabelRes = R.string.gt_previous_trip_history_trip_detail_fragment_label
        val reportIssueFragmentLabelRes = R.string.gt_previous_trip_report_issue_fragment_label
    }
}
