/*
 * Hosts the table screens in one fragment container. The public methods and handleDestination work
 * as a loop: each public method only asks the injected TableViewModel to navigate. The view model
 * then emits a Destination on its destinations flow, which observeData collects while the activity
 * is started, and handleDestination passes it to the matching injected navigation helper. onCreate
 * sets up the collector and the toolbar before it requests the initial destination, and it makes
 * that request only on a fresh start.
 */
package com.dorvano.table

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.databinding.ActivityGetirTableBinding
import com.dorvano.table.di.CurrentLanguage
import com.dorvano.table.faq.navigation.FaqNavigation
import com.dorvano.table.home.navigation.HomeNavigation
import com.dorvano.table.model.Destination
import com.dorvano.table.model.Order
import com.dorvano.table.onboarding.navigation.OnboardingNavigation
import com.dorvano.table.order.navigation.OrderNavigation
import com.dorvano.table.profile.navigation.ProfileNavigation
import com.dorvano.table.restaurantdetail.navigation.RestaurantDetailNavigation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Hilt sets the lateinit fields during super.onCreate, so none of them can be read before that
 * call.
 */
@AndroidEntryPoint
class GetirTableActivity : Hilt_GetirTableActivity() {

    @Inject
    lateinit var onboardingNavigation: OnboardingNavigation

    @Inject
    lateinit var homeNavigation: HomeNavigation

    @Inject
    lateinit var restaurantDetailNavigation: RestaurantDetailNavigation

    @Inject
    lateinit var orderNavigation: OrderNavigation

    @Inject
    lateinit var profileNavigation: ProfileNavigation

    @Inject
    lateinit var faqNavigation: FaqNavigation

    /**
     * Chooses the toolbar image in updateTableImage.
     */
    @Inject
    @CurrentLanguage
    internal lateinit var currentLanguage: String

    @Inject
    lateinit var viewModel: TableViewModel

    /**
     * Assigned in onCreate. Every navigation helper uses its container id as the fragment host.
     */
    private lateinit var binding: ActivityGetirTableBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGetirTableBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = getPrimaryColor()
        // The collector starts before the initial destination is scheduled, so the first emission
        // has a handler.
        observeData()
        setupToolbar()
        setupBackStackListener()
        // After recreation the fragment manager restores the existing fragments, so scheduling the
        // initial destination again would stack a second copy.
        if (savedInstanceState == null) {
            viewModel.scheduleNavigateToInitialDestination()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is injected as a field rather than owned by a ViewModelStore, so this
        // activity ends its scope here.
        viewModel.cancelScope()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the system back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one.
        viewModel.markReady()
    }

    /**
     * Pops one entry at a time, synchronously, until none are left. Any fragment transaction that
     * follows starts from an empty back stack.
     */
    fun clearBackStack() {
        supportFragmentManager.apply {
            while (backStackEntryCount > 0) {
                popBackStackImmediate()
            }
        }
    }

    /**
     * These public methods do no navigation themselves. They route through the view model, so
     * every screen change arrives through handleDestination.
     */
    fun openFaq(faqUrl: String) {
        viewModel.navigateToFaq(faqUrl)
    }

    fun refreshData() {
        viewModel.navigateHome()
    }

    fun onOrderSelected(order: Order) {
        viewModel.navigateToOrderDetail(order)
    }

    fun onSessionEnd() {
        viewModel.navigateToProfile()
    }

    fun openRestaurantDetail(
        restaurantId: String,
        restaurantReferenceId: String,
        source: TableAnalyticsHelper.Source,
    ) {
        viewModel.navigateToRestaurantDetail(
            restaurantId = restaurantId,
            restaurantReferenceId = restaurantReferenceId,
            source = source,
        )
    }

    fun onSourceSelected(source: TableAnalyticsHelper.Source) {
        viewModel.navigateHomeFrom(source)
    }

    private fun handleDestination(destination: Destination) {
        when (destination) {
            is Destination.Onboarding -> {
                navigateToOnboarding()
            }

            is Destination.Home -> {
                navigateToHome(destination.source)
            }

            is Destination.RestaurantDetail -> {
                navigateToRestaurantDetail(
                    restaurantId = destination.restaurantId,
                    restaurantReferenceId = destination.restaurantReferenceId,
                    source = destination.source,
                )
            }

            is Destination.OrderDetail -> {
                navigateToOrderDetail(destination.order)
            }

            is Destination.Profile -> {
                navigateToProfile()
            }

            is Destination.Faq -> {
                navigateToFaq(destination.faqUrl)
            }
        }
    }

    private fun updateTableImage() {
        binding.toolbarImage.setImageResource(
            if (currentLanguage == "tr") {
                R.drawable.ic_getir_food_table_tr
            } else {
                R.drawable.ic_getir_food_table_en
            },
        )
    }

    private fun navigateToFaq(faqUrl: String) {
        faqNavigation.showFaq(binding.container.id, faqUrl)
    }

    private fun navigateToHome(source: TableAnalyticsHelper.Source) {
        // Home is shown as the root screen, with nothing left under it to go back to.
        clearBackStack()
        homeNavigation.showHomeFragment(binding.container.id, source)
    }

    private fun observeData() {
        val flow = viewModel.destinations
        // The handler only logs the exception. A failure inside handleDestination still ends this
        // coroutine, and no later destinations are collected.
        lifecycleScope.launch(
            CoroutineExceptionHandler { _, exception ->
                exception.printStackTrace()
            },
        ) {
            // Collection pauses when the activity drops below STARTED and restarts from a fresh
            // collect when it is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    handleDestination(it)
                }
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The title is blanked so that only the image set by updateTableImage shows in the
        // toolbar.
        supportActionBar?.setTitle("")
        updateTableImage()
    }

    private fun navigateToOnboarding() {
        onboardingNavigation.showOnboarding(binding.container.id)
    }

    // The first toolbar menu item is only shown while the back stack is empty
    private fun setupBackStackListener() {
        supportFragmentManager.addOnBackStackChangedListener {
            // Also runs for each pop made by clearBackStack.
            binding.toolbar.menu.getItem(0).isVisible = supportFragmentManager.backStackEntryCount == 0
        }
    }

    private fun navigateToOrderDetail(order: Order) {
        // The restaurant detail is closed first, so the order screen does not open with it still
        // present.
        restaurantDetailNavigation.closeRestaurantDetail()
        orderNavigation.navigateToOrder(binding.container.id, order)
    }

    private fun navigateToProfile() {
        profileNavigation.show(binding.container.id)
    }

    private fun navigateToRestaurantDetail(
        restaurantId: String,
        restaurantReferenceId: String,
        source: TableAnalyticsHelper.Source,
    ) {
        restaurantDetailNavigation.openRestaurantDetail(
            containerId = binding.container.id,
            restaurantId = restaurantId,
            restaurantReferenceId = restaurantReferenceId,
            source = source,
        )
    }
}
