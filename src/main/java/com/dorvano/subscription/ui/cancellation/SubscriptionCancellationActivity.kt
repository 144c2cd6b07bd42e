/*
 * Hosts the cancellation flow in a navigation host under a custom toolbar. onCreate copies the
 * subscription id, refund flag and package id from the launching intent into the view model. It
 * then collects the view model's survey page events while the activity is at least started.
 * Loading sets up observers. Loaded data or a failure sets up views and then either titles the
 * toolbar or shows a prompt. A destination listener, registered only between onResume and onPause,
 * rebuilds the toolbar on the success destination.
 */
package com.dorvano.subscription.ui.cancellation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.fragment.NavHostFragment
import com.dorvano.subscription.ui.R
import com.dorvano.subscription.ui.base.SubscriptionBaseViewModel
import com.dorvano.subscription.ui.databinding.ActivitySubscriptionCancellationBinding
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import com.dorvano.subscription.ui.base.SubscriptionBaseActivity

@AndroidEntryPoint
class SubscriptionCancellationActivity : Hilt_SubscriptionCancellationActivity() {
    /**
     * Assigned only in initViews, and setupToolbar and getToolbar read it, so initViews must run
     * before either or the lateinit access throws.
     */
    private lateinit var binding: ActivitySubscriptionCancellationBinding

    private lateinit var navController: NavController

    private val viewModel: SubscriptionCancellationViewModel by viewModels()

    // Drops the navigation icon once the cancellation has succeeded
    private val destinationListener =
        OnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.cancellationSuccessful)
                // This rebuilds the whole toolbar config, so the title goes back to the string
                // resource and replaces any survey title set earlier.
                setupToolbar(0)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNavigationAndArgs()
        observeUiState()
    }

    override fun onPause() {
        super.onPause()
        // Adding in onResume and removing in onPause keeps a single registration, but destination
        // changes made while paused are not seen.
        navController.removeOnDestinationChangedListener(destinationListener)
    }

    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(destinationListener)
    }

    // clicking the up-button as well
    override fun onSupportNavigateUp(): Boolean {
        // Pops the navigation back stack first and falls back to the activity's default up
        // handling only when nothing can be popped.
        return navController.navigateUp() ||
                super.onSupportNavigateUp()
    }

    private fun initNavigationAndArgs() {
        setupToolbar()
        // The container id comes from the com.dorvano R class, and the cast throws if no fragment
        // has that id or it is not a NavHostFragment.
        val host = supportFragmentManager.findFragmentById(com.dorvano.R.id.container) as NavHostFragment
        navController = host.navController

        // With no extras all three values are null; when extras exist but REFUNDABLE is missing,
        // getBoolean gives false.
        viewModel.subscriptionId = intent.extras?.getString("SUBSCRIPTION_ID", null)
        viewModel.refundable = intent.extras?.getBoolean("REFUNDABLE")
        viewModel.packageId = intent.extras?.getString("PACKAGE_ID", null)
    }

    private fun observeUiState() {
        // The handler only prints the stack trace, so an exception stops the collection without
        // crashing the activity.
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.surveyPageInfo.collect { event ->
                    when (event) {
                        is SubscriptionCancellationSurveyPageInfoEvent.DataLoaded -> {
                            setupViews()
                            // The title is null when the event carries no model.
                            getToolbar().setTitle(event.getModel()?.title)
                        }

                        is SubscriptionCancellationSurveyPageInfoEvent.Failure -> {
                            setupViews()
                            onHandlePrompt(event.getPrompt())
                        }

                        SubscriptionCancellationSurveyPageInfoEvent.Loading -> {
                            // Only the Loading event sets up observers.
                            setupObservers()
                        }
                    }
                }
            }
        }
    }

    override fun getViewModel(): SubscriptionBaseViewModel = viewModel

    override fun initViews() {
        binding = ActivitySubscriptionCancellationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getToolbar(): GetirToolBar {
        return binding.toolbar
    }

    fun setupToolbar(navIcon: Int = com.dorvano.R.drawable.ic_left_arrow) {
        setupToolbar(
            binding.toolbar, ConfigBuilder()
                .setNavIcon(navIcon)
                .setDisplayNavIcon(false)
                .setNavButtonListener { onBackPressedDispatcher.onBackPressed() }
                .setTitle(getString(R.string.subs_cancellation_title))
        )
    }

    companion object
}
