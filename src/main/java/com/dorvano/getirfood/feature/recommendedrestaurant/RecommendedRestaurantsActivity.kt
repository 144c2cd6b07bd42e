/*
 * A screen listing recommended restaurants through a DashboardAdapter fed by the presenter. As in
 * other screens, injection runs before super.onCreate. Two local broadcast receivers are
 * registered during onCreate and removed in onDestroy: favorite changes update the adapter in
 * place, and refresh actions are passed to the router. The toolbar setup also starts loadDashboard
 * and turns off change animations. View-model LiveData delivers the dashboard, display-type
 * switches, close requests and empty-state requests, while adapter callbacks send restaurant taps,
 * favorite taps and display-type choices back to the presenter or the router.
 */
package com.dorvano.getirfood.feature.recommendedrestaurant

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvano.GetirApplication
import com.dorvano.R
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
import com.dorvano.base.presentation.view.BaseActivity
import com.dorvano.base.presentation.view.BasePresenter
import com.dorvano.databinding.RecommendedRestaurantsBinding
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO
import com.dorvano.getirfood.domain.model.dto.DashboardDTO
import com.dorvano.getirfood.feature.home.adapter.DashboardAdapter
import javax.inject.Inject

class RecommendedRestaurantsActivity : BaseActivity() {

    @Inject
    lateinit var output: RecommendedRestaurantsPresenter

    @Inject
    lateinit var recommendedRestaurantsRouter: RecommendedRestaurantsRouter

    /**
     * Assigned once in setupRecyclerView and shared with the RecyclerView.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var binding: RecommendedRestaurantsBinding
    /**
     * Stays null until setupRecyclerView runs, so every use goes through a safe call.
     */
    private var adapter: DashboardAdapter? = null
    /**
     * Holds the last dashboard bound; updateTitle and showEmptyState read it, and it is null
     * before the first emission.
     */
    private var dashboardDto: DashboardDTO? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val componentBuilder = DaggerRecommendedRestaurantsComponent.builder()
        val coreComponent = GetirApplication.getInstance().coreComponent
        componentBuilder.coreComponent(coreComponent)
        componentBuilder.module(RecommendedRestaurantsModule(this))
        componentBuilder.build().inject(this)

        super.onCreate(savedInstanceState)

        binding = RecommendedRestaurantsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Paired with the unregister call in onDestroy; without it the receiver would outlive the
        // activity.
        LocalBroadcastManager.getInstance(this).apply {
            registerReceiver(
                    favoriteStatusReceiver,
                    IntentFilter("productFavoriteStatusChanged")
            )
        }

        setupRecyclerView()
        setupToolbar()
        // Adds the shared singleton observer to this activity's lifecycle; start and stop events
        // do nothing until a handler has been set.
        CustomViewLifecycleObserver.register(lifecycle)
        observeViewModel()

        // Both actions go to the same receiver and lead to the same refresh.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, IntentFilter().apply {
            addAction("shouldGetItems")
            addAction("shouldRefreshDashboard")
        })
    }

    override fun createPresenter(): BasePresenter = output

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).apply {
            unregisterReceiver(favoriteStatusReceiver)
            unregisterReceiver(refreshReceiver)
        }

        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, close is also called.
        close()
    }

    private fun close() {
        NavigationHelper.finish()
    }

    private fun setupRecyclerView() {
        // Starts with an empty list under the source label "Recommended List"; items arrive later
        // through bindDashboard.
        adapter = DashboardAdapter(ArrayList(), "Recommended List").also {
            it.setListener(itemListener)
        }

        with(binding.recommendedRestaurantsRecyclerView) {
            // The qualified name is needed because, inside with, layoutManager refers to the
            // RecyclerView's property; the activity field keeps the same instance.
            layoutManager = LinearLayoutManager(context).also { this@RecommendedRestaurantsActivity.layoutManager = it }
            // The qualified name picks the activity's adapter field, not the RecyclerView's
            // property being assigned.
            adapter = this@RecommendedRestaurantsActivity.adapter
        }
    }

    private fun disableChangeAnimations() {
        (binding.recommendedRestaurantsRecyclerView.itemAnimator as? SimpleItemAnimator)?.let {
            it.supportsChangeAnimations = false
        }
    }

    fun setupToolbar() {
        setSupportActionBar(binding.toolbarInclude.toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The dashboard load starts here, during toolbar setup, before observeViewModel attaches
        // the observers.
        output.loadDashboard()
        disableChangeAnimations()
    }

    fun observeViewModel() {
        (output as? RecommendedRestaurantsViewModel)?.apply {
            dashboard.observe(this@RecommendedRestaurantsActivity) {
                it.getDataWithNoContentCheck()?.let { dashboardDTO ->
                    bindDashboard(dashboardDTO)
                }
            }

            displayTypeUpdated.observe(this@RecommendedRestaurantsActivity) { isDisplayTypeUpdated ->
                isDisplayTypeUpdated.getDataWithNoContentCheck()?.let {
                    // Both branches first set the adapter's current type; only the animated branch
                    // passes the extra argument 1.
                    if (shouldAnimateDisplayTypeChange()) {
                        adapter?.setCurrentDisplayType(currentDisplayType.value)
                        adapter?.setDisplayTypeAnimated(newDisplayType.value, 1)
                    } else {
                        adapter?.setCurrentDisplayType(currentDisplayType.value)
                        adapter?.setDisplayType(newDisplayType.value)
                    }
                }
            }

            closeRequested.observe(this@RecommendedRestaurantsActivity) {
                it.getDataWithNoContentCheck()?.let {
                    // Only true closes the screen; false is ignored.
                    if (it) close()
                }
            }

            emptyStateRequested.observe(this@RecommendedRestaurantsActivity) {
                it.getDataWithNoContentCheck()?.let {
                    // Only true switches to the empty state; nothing here switches back to the
                    // list.
                    if (it) showEmptyState()
                }
            }
        }
    }

    private fun bindDashboard(dto: DashboardDTO?) {
        // The dto is stored and the title updated even when it is null. Items are replaced only
        // for a non-empty list, so an empty dashboardItems list leaves the previous rows in place;
        // for example, three rows stay when the next dashboard has zero items.
        dashboardDto = dto
        updateTitle()
        dto?.dashboardItems?.let {
            if (it.isNotEmpty()) adapter?.setItems(dto.dashboardItems)
        }
    }

    private fun showEmptyState() {
        binding.recommendedRestaurantsRecyclerView.hide()
        binding.recommendedRestaurantEmptyStateGroup.show()
        // The texts come from the last bound dashboard; if none was bound, the layout's own texts
        // remain.
        dashboardDto?.let { dto ->
            binding.emptyMessageText.text = dto.emptyMessageText
            binding.emptyButtonLabel.text = dto.buttonText
        }

        binding.emptyStateButton.setOnClickListener {
            // RESULT_OK lets the caller tell that the empty-state button, not back, ended this
            // screen.
            setResult(RESULT_OK)
            close()
        }
    }

    private fun updateTitle() {
        // A null dashboard or title leaves the toolbar title empty.
        binding.toolbarInclude.title.text = dashboardDto?.recommendedRestaurantScreenTitle
    }

    /**
     * A restaurant tap and a favorite tap both go to onRestaurantClicked and differ only in the
     * boolean flag; the empty callbacks are ignored on this screen.
     */
    private var itemListener: DashboardAdapter.DashboardAdapterListener =
            object : DashboardAdapter.DashboardAdapterListener {
                override fun onRestaurantSelected(restaurantId: String, restaurantName: String) {
                    output.onRestaurantClicked(restaurantId, false, restaurantName)
                }

                override fun onSeeAllClicked(seeAllButton: SeeAllButtonBO, source: String, analyticsSourceName: String) {}

                override fun onRestaurantOpened(restaurantId: String, position: Int, sourceName: String, productName: String?) {
                    // The position is passed to the router as a string.
                    recommendedRestaurantsRouter.openRestaurantDetail(restaurantId, sourceName, position.toString(), productName)
                }

                override fun onProductChanged(productId: String?, position: Int) {}

                override fun onDisplayTypeSelected(newDisplayTypeBO: DashboardDisplayTypeBO) {
                    output.onDisplayTypeSelected(newDisplayTypeBO)
                }

                override fun onPositionChanged(horizontalScrollListPosition: Int) {}

                override fun onItemClicked(dashboardItemBO: DashboardItemBO, position: Int) {}

                override fun onHeaderClicked() {}

                override fun onItemImpression(productId: String?, position: Int) {}

                override fun onItemRemoved(productId: String?, horizontalScrollListPosition: Int) {}

                override fun onRestaurantFavoriteClicked(restaurantId: String, restaurantName: String) {
                    output.onRestaurantClicked(restaurantId, true, restaurantName)
                }

                override fun onRefreshRequested() {}

                override fun onDataChanged() {}

                override fun onSectionChanged(horizontalScrollListPosition: Int) {}
            }

    private val favoriteStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Both extras must be present; otherwise the broadcast is dropped without touching the
            // adapter.
            if (!intent.hasExtra("productId")
                    || !intent.hasExtra("productNewFavoriteStatus")) return

            val adapter = this@RecommendedRestaurantsActivity.adapter
            adapter?.updateFavoriteStatus(
                    intent.getStringExtra("productId"),
                    intent.getBooleanExtra("productNewFavoriteStatus", false)
            )
        }
    }

    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The intent's action and extras are ignored; either registered action triggers the
            // same refresh.
            recommendedRestaurantsRouter.requestRefresh()
        }
    }

    interface LifecycleHandler {
        fun onStopped()
        fun onStarted()
    }

    // Forwards start/stop events of the lifecycle it is registered on to the current handler
    object CustomViewLifecycleObserver : LifecycleObserver {
        /**
         * Being an object, it holds one handler for the whole process, and setHandler replaces any
         * earlier one. Every lifecycle registered through register therefore reports to the same
         * handler.
         */
        private var handler: LifecycleHandler? = null

        fun setHandler(handler: LifecycleHandler) {
            this.handler = handler
        }

        fun register(lifecycle: Lifecycle) {
            lifecycle.addObserver(CustomViewLifecycleObserver)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun start() {
            // No-op while no handler has been set.
            handler?.onStarted()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun stop() {
            handler?.onStopped()
        }
    }
}
