/*
 * Hosts the taxi onboarding flow in a single navigation host. On creation it asks the shared view
 * model to check a redesign toggle, then collects the toggle result to inflate the onboarding
 * graph, starting at either the Compose or the classic user agreement screen. It also collects
 * onboarding events to show or hide loading and to open the home screen. A destination listener,
 * attached on resume and removed on pause, updates the toolbar title when the destination label
 * matches a known screen.
 */
package com.dorvano.getirtaxi.feature.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavInflater
import androidx.navigation.fragment.findNavController
import com.dorvano.R
import com.dorvano.databinding.ActivityTaxiOnboardingBinding
import com.dorvano.getirtaxi.feature.home.taximain.TaxiHomeActivity
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaxiOnboardingActivity : Hilt_TaxiOnboardingActivity() {

    lateinit var binding: ActivityTaxiOnboardingBinding

    val viewModel by viewModels<TaxiOnboardingSharedViewModel>()

    private var navController: NavController? = null

    /**
     * Matching is done on the destination label against string resources, so a label that matches
     * neither leaves the toolbar as it was. The user agreement screen resets the toolbar to the
     * logo with no title.
     */
    private val destinationChangedListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            when (destination.label) {
                getString(R.string.gtuseragreement_fragment_label) -> setToolbarTitle()

                getString(R.string.gtonboarding_otp_fragment_label) -> setToolbarTitle(
                    getString(R.string.gtonboarding_otp_toolbar_title)
                )
            }
        }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection restarts each time the activity reaches STARTED, so every toggle value
            // received then inflates and sets the graph again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.toggleFlow.collect { redesignEnabled ->
                    setupNavGraph(redesignEnabled)
                }
            }
        }
        // Events are collected only while the activity is at least CREATED.
        lifecycleScope.launchWhenCreated {
            viewModel.eventState.collect {
                when (it) {
                    is TaxiOnboardingEvent.Loading -> showLoading()
                    is TaxiOnboardingEvent.Idle -> hideLoading()
                    is TaxiOnboardingEvent.GoToHomePage -> navigateToHome()
                }
            }
        }

    }

    private fun setToolbarTitle(title: String? = null) {
        val toolbarConfig = ConfigBuilder()
            .setDisplayNavIcon(false)
            .setMainLogo(R.drawable.ic_getir_bitaksi)
            .setTitle(title)
        setupToolbar(binding.toolbar, toolbarConfig)
    }

    fun navigateToHome() {
        startActivity(Intent(this, TaxiHomeActivity::class.java))
        finish()
    }

    override fun setupContent() {
        binding = ActivityTaxiOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * When the host fragment or the inflated graph is missing, nothing is set up and navController
     * stays null.
     */
    fun setupNavGraph(redesignEnabled: Boolean) {
        setToolbarTitle()
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.onboarding_host_fragment
        )
        val navInflater: NavInflater? = navHostFragment?.findNavController()?.navInflater
        val navGraph = navInflater?.inflate(R.navigation.taxi_onboarding_nav_graph)
        if (navHostFragment != null && navGraph != null) {
            // Set UserAgreement Fragment as start destination if redesign is off,
            // else set new Compose classes
            if (redesignEnabled)
                navGraph.setStartDestination(R.id.userAgreementFragmentCompose)
            else
                navGraph.setStartDestination(R.id.userAgreementFragment)
            navController = navHostFragment.findNavController()
            // The activity's intent extras become the arguments of the chosen start destination.
            navController?.setGraph(navGraph, intent.extras)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toggle check is requested before the observers start collecting its result.
        viewModel.checkRedesignFeatureToggle()
        initObservers()
    }

    override fun onPause() {
        navController?.removeOnDestinationChangedListener(destinationChangedListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Registration only takes effect once setupNavGraph has assigned navController.
        navController?.addOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The nav controller moves up within the graph first. The returned value is that of the
        // default up handling.
        navController?.navigateUp()
        return super.onSupportNavigateUp()
    }
}
