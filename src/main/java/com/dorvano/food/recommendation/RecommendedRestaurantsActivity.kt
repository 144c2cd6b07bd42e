/*
 * Shows a list of recommended restaurants that the view model fetches, and keeps that list in step
 * with view-model event flows and local broadcasts. onCreate first builds the adapter and recycler
 * view. It then sets up the toolbar, starts the fetch and launches six collectors, each of which
 * runs only while the screen is at least STARTED. Data events fill the adapter, empty-state events
 * swap the list for a message and a close button, and route events open a restaurant. Adapter
 * clicks go back to the view model, favorite-status results are passed on as broadcasts, and
 * incoming broadcasts update the adapter or ask the router to refresh.
 */
package com.dorvano.food.recommendation

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvano.R
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.food.common.android.event.FavoriteRestaurantChangeStatusEvent
import com.dorvano.food.common.android.event.RecommendedRestaurantDisplayTypeEvent
import com.dorvano.food.common.android.util.CustomViewLifecycleObserver
import com.dorvano.food.feature.common.FoodBaseActivity
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.home.adapter.FoodHomeRecyclerViewAdapter
import com.dorvano.food.recommendation.databinding.ActivityRecommendedrestaurantsactivityBinding
import com.dorvano.food.recommendation.event.RecommendedRestaurantDataNotLoadedEvent
import com.dorvano.food.recommendation.event.RecommendedRestaurantRouteEvent
import com.dorvano.food.recommendation.event.RecommendedRestaurantsIsEmptyStateEvent
import com.dorvano.food.recommendation.event.RecommendedRestaurantsSetDataEvent
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO
import com.dorvano.getirfood.domain.model.dto.DashboardDTO
import com.dorvano.getirfood.feature.home.OnItemClickListener
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt fills recommendedRestaurantsRouter during super.onCreate, so the router is ready for every
 * call that onCreate makes after that.
 */
@AndroidEntryPoint
class RecommendedRestaurantsActivity : Hilt_RecommendedRestaurantsActivity() {
    /**
     * Assigned only in initViews, so the toolbar, the recycler view setup and the empty-state code
     * all need initViews to have run first, or they throw.
     */
    private lateinit var binding: ActivityRecommendedrestaurantsactivityBinding
    /**
     * Stays null until setupRecyclerView runs, and every use goes through a safe call, so events
     * that arrive before then change nothing.
     */
    private var adapter: FoodHomeRecyclerViewAdapter? = null
    private lateinit var layoutManager: LinearLayoutManager

    @Inject
    lateinit var recommendedRestaurantsRouter: RecommendedRestaurantsRouter

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity.
     */
    override val viewModel: RecommendedRestaurantsViewModel by viewModels()

    /**
     * Shared exit path, used by back presses, by the empty-state button and when a data-not-loaded
     * event carries true.
     */
    fun closeScreen() {
        recommendedRestaurantsRouter.closeScreen()
    }

    /**
     * Shows a close icon in place of the usual navigation icon.
     */
    private fun setupToolbar() {
        val builder = ConfigBuilder().setDisplayNavIcon(true)
            .setNavIcon(R.drawable.ic_close)
        setupToolbar(toolbar, builder)
    }

    /**
     * Hides the list and shows the empty-state group and button. The message and button text are
     * copied only when dashboardDto is non-null; otherwise the layout's own text stays. The click
     * listener is set again on every call, and each call replaces the previous listener.
     */
    fun showEmptyState() {
        binding.recommendedRestaurantsRecyclerView.setGone()
        binding.recommendedRestaurantEmptyStateGroup.setVisible()
        binding.buttonRecommendedRestaurantsNavigateToDashboard.setVisible()

        viewModel.dashboardDto?.let { dashboardDto ->
            binding.recommendedRestaurantsEmptyListTextView.text = dashboardDto.emptyMessageText
            binding.buttonRecommendedRestaurantsNavigateToDashboard.text = dashboardDto.buttonText
        }

        setupButtonClickListener()
    }

    /**
     * Inflates the binding and makes its root the content view; binding is not usable before this
     * runs.
     */
    override fun initViews() {
        binding = ActivityRecommendedrestaurantsactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    /**
     * Gives the base activity the injected router under its base type.
     */
    override val router: FoodBaseRouter get() = recommendedRestaurantsRouter

    /**
     * Sets up the toolbar before fetching, and then turns off change animations so that the item
     * updates that follow do not cross-fade.
     */
    fun initialize() {
        setupToolbar()
        viewModel.fetchRestaurantsData()

        disableChangeAnimations()
    }

    /**
     * The safe cast means nothing happens if the recycler view's animator is not a
     * SimpleItemAnimator.
     */
    fun disableChangeAnimations() {
        (binding.recommendedRestaurantsRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
    }

    /**
     * Fixed page name handed to the base activity.
     */
    override val pageName: String get() {
        return "Recommended"
    }

    override val toolbar: GetirToolBar get() = binding.toolbar


    /**
     * Runs the default back handling first and then also asks the router to close the screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        closeScreen()
    }

    /**
     * Sets RESULT_OK before closing, so the calling screen receives an OK result when this screen
     * is left through the empty-state button.
     */
    private fun onCloseClick(activity: RecommendedRestaurantsActivity, view: View?) {
        activity.setResult(Activity.RESULT_OK)
        activity.closeScreen()
    }

    fun setupButtonClickListener() {
        binding.buttonRecommendedRestaurantsNavigateToDashboard.setOnClickListener {
            onCloseClick(this, it)
        }
    }

    /**
     * The title may be null, for example when applyDashboardData receives no DTO.
     */
    fun setToolbarTitle(recommendedRestaurantScreenTitle: String?) {
        toolbar.showLogoOrTitle(recommendedRestaurantScreenTitle)
    }

    /**
     * Sets the title on every call, even for a null DTO. Items are replaced only when the list is
     * non-empty. For example, after an event with 5 items, a later event with an empty list leaves
     * those 5 items on screen.
     */
    fun applyDashboardData(dashboardDTO: DashboardDTO?) {
        setToolbarTitle(dashboardDTO?.recommendedRestaurantScreenTitle)
        dashboardDTO?.let {
            if (!it.dashboardItems.isNullOrEmpty()) {
                adapter?.replaceItems(it.dashboardItems)
            }
        }
    }

    /**
     * Only the first four callbacks do anything: opening a restaurant, changing display type, and
     * adding or removing a favorite. The rest are left empty.
     */
    private val itemClickListener = object : OnItemClickListener {

        override fun onRestaurantItemClick(
            restaurantId: String,
            position: Int,
            sourceName: String?,
            recommendedSource: String?,
            adTrackingId: String?
        ) {
            // Hands the click to the view model, which answers through routeEvents rather than
            // navigating directly.
            viewModel.openRestaurant(
                restaurantId,
                position,
                sourceName,
                recommendedSource,
                adTrackingId
            )
        }

        override fun onDisplayTypeChanged(newDisplayTypeBO: DashboardDisplayTypeBO) {
            viewModel.changeDashboardDisplayType(newDisplayTypeBO)
        }

        override fun onRestaurantSelected(
            restaurantId: String,
            restaurantName: String,
            source: String?,
            displayType: String?
        ) {
            // Adds the restaurant to favorites without a snackbar.
            viewModel.addToFavorites(restaurantId, showSnackBar = false, source, displayType)
        }

        override fun onRestaurantClick(
            restaurantId: String,
            restaurantName: String,
            source: String?,
            displayType: String?
        ) {
            // Removes the restaurant from favorites and asks for a snackbar.
            viewModel.removeFromFavorites(
                restaurantId,
                showSnackBar = true,
                source,
                displayType
            )
        }

        override fun onRefresh() {
            // NA
        }

        override fun onDismiss2() {
            // NA
        }

        override fun onCategoryClick(dashboardItemBO: DashboardItemBO, position: Int) {
            // NA
        }

        override fun onCampaignClick(campaign: CampaignBO?) {
            // NA
        }

        override fun onSeeAllClicked(
            seeAllButton: SeeAllButtonBO,
            source: String?,
            analyticsSourceName: String?
        ) {
            // NA
        }

        override fun onSeeAllRequested() {
            // NA
        }

        override fun onFoodOrderClick(
            orderId: String?,
            orderStatus: Int,
            isQueued: Boolean?,
            deliveryType: Int?
        ) {
            // NA
        }

        override fun onFoodOrderStatusClick(foodOrderId: String?, status: Int) {
            // NA
        }

        override fun onPageSelected(pageId: Int) {
            // NA
        }

        override fun onFoodOrderTracked(foodOrderId: String?, status: Int) {
            // NA
        }

        override fun onPositionClick(pos: Int) {
            // NA
        }

        override fun onTextViewClick(view: View, text: String) {
            // NA
        }
    }

    fun setupRecyclerView() {
        // Starts with an empty list and a fixed source label. The listener is attached before the
        // adapter is set on the recycler view, so clicks are handled from the first bind.
        adapter = FoodHomeRecyclerViewAdapter(ArrayList(), "Recommended List").apply {
            setItemClickListener(itemClickListener)
        }

        layoutManager = LinearLayoutManager(binding.recommendedRestaurantsRecyclerView.context)
        binding.recommendedRestaurantsRecyclerView.layoutManager = layoutManager
        binding.recommendedRestaurantsRecyclerView.adapter = adapter
    }

    /**
     * Each launch is its own coroutine. repeatOnLifecycle cancels collection when the screen stops
     * and restarts it on the next start, so none of these handlers run while the screen is
     * stopped.
     */
    fun subscribeObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.displayTypeEvents.collect { event ->
                    when (event) {
                        is RecommendedRestaurantDisplayTypeEvent.DisplayType -> {
                            // When isCurrentDisplayed is true, the change goes through
                            // updateDisplayTypeFrom. Otherwise the adapter's display type is
                            // assigned directly. Both branches first store the unselected type as
                            // secondaryDisplayType.
                            if (viewModel.isCurrentDisplayed) {
                                adapter?.secondaryDisplayType = event.unSelectedType
                                adapter?.updateDisplayTypeFrom(
                                    newDisplayType = event.selectedType,
                                    trueValue = 1
                                )
                            } else {
                                adapter?.secondaryDisplayType = event.unSelectedType
                                adapter?.displayType = event.selectedType
                            }
                        }

                        else -> {
                            // NA
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.emptyStateEvents.collect { event ->
                    when (event) {
                        is RecommendedRestaurantsIsEmptyStateEvent.IsEmptyState -> {
                            showEmptyState()
                        }

                        else -> {
                            // NA
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.routeEvents.collect { event ->
                    when (event) {
                        is RecommendedRestaurantRouteEvent.Route -> {
                            // The router takes the position as a string, so the integer position
                            // is converted here.
                            recommendedRestaurantsRouter.navigateToRestaurant(
                                event.restaurantId,
                                event.sourceName,
                                event.position.toString(),
                                event.eventParameters,
                                event.adTrackingId
                            )
                        }
                    }
                    // Runs after every collected route event, once navigation for that event has
                    // been requested.
                    viewModel.resetRouteEvent()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dataNotLoadedEvents.collect { event ->
                    when (event) {
                        is RecommendedRestaurantDataNotLoadedEvent.IsDataLoaded -> {
                            // Closes the screen only when isDataLoaded is true; a false value
                            // leaves the screen open.
                            if (event.isDataLoaded) {
                                closeScreen()
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.setDataEvents.collect { event ->
                    when (event) {
                        is RecommendedRestaurantsSetDataEvent.SetRestaurantsData -> {
                            // The only path that puts items into the adapter.
                            applyDashboardData(event.dashboardBO)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.favoriteStatusEvents.collect { event ->
                    when (event) {
                        is FavoriteRestaurantChangeStatusEvent.StatusChanged -> {
                            // Passes the product id and new status on through
                            // broadcastProductFavoriteStatus.
                            broadcastProductFavoriteStatus(
                                event.productId,
                                event.favoriteStatus
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only when both extras are present. Because of that check, the false default is used
     * only if the status extra is not a boolean. A null product id is still passed to the adapter.
     */
    private val favoriteStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("productId") && intent.hasExtra(
                    "productNewFavoriteStatus"
                )
            ) {
                adapter?.updateFavoriteState(
                    intent.getStringExtra("productId"),
                    intent.getBooleanExtra(
                        "productNewFavoriteStatus",
                        false
                    )
                )
            }
        }
    }

    // Reloads the screen when the items or the dashboard must be fetched again
    private val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Either registered action triggers a router refresh, and the intent's contents are
        // ignored.
        override fun onReceive(context: Context, intent: Intent) {
            recommendedRestaurantsRouter.refresh()
        }
    }

    /**
     * setupRecyclerView runs before initialize and subscribeObservers, so the adapter already
     * exists when any collector can reach it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()
        initialize()
        CustomViewLifecycleObserver.observeLifecycle(lifecycle)
        subscribeObservers()

        // Registered in onCreate and released in onDestroy, so both receivers keep working while
        // the screen is stopped but not yet destroyed.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(refreshReceiver, IntentFilter().apply {
                addAction("shouldGetItems")
                addAction("shouldRefreshDashboard")
            })

        LocalBroadcastManager.getInstance(this).registerReceiver(
            favoriteStatusReceiver,
            IntentFilter("productFavoriteStatusChanged")
        )
    }

    /**
     * Unregisters both receivers before the base teardown, so no broadcast reaches an adapter
     * whose activity is being destroyed.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(favoriteStatusReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
        super.onDestroy()
    }
}
