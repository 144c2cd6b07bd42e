/*
 * Shows the user's favourite restaurants in a list where each row can be unfavourited or opened,
 * and shows an empty-state view with a button when nothing is left. onCreate reads the source
 * extra, passes it to the view model and to screen tracking, builds the toolbar and recycler view,
 * asks for the list and then starts three collectors: status changes, list results and route
 * events. Removing a row updates the adapter locally and recomputes the empty state from the
 * adapter's count. A local broadcast named "shouldRefreshDashboard" closes the screen; its
 * receiver lives from onCreate to onDestroy.
 */
package com.dorvano.food.favourite

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.food.common.android.event.FavoriteRestaurantChangeStatusEvent
import com.dorvano.food.favourite.databinding.ActivityFavoriteRestaurantsBinding
import com.dorvano.food.favourite.events.FavoriteRestaurantListEvent
import com.dorvano.food.favourite.events.FavoriteRestaurantRouteEvent
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.feature.home.adapter.FoodHomeRecyclerViewAdapter
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO
import com.dorvano.getirfood.feature.home.OnItemClickListener
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoriteRestaurantsActivity : Hilt_FavoriteRestaurantsActivity() {
    @Inject
    lateinit var favoriteRestaurantsRouter: FavoriteRestaurantsRouter
    private var adapter: FoodHomeRecyclerViewAdapter? = null
    /**
     * Holds the items of the last Success event, but is only assigned while the adapter exists.
     */
    var restaurants: ArrayList<FavoriteRestaurantBO>? = null
    private lateinit var binding: ActivityFavoriteRestaurantsBinding
    /**
     * Starts as an empty string, but storeSourceAndLoad overwrites it with the intent extra, which
     * can be null.
     */
    var sourceName: String? = ""
    override val viewModel by viewModels<FavoriteRestaurantViewModel>()
    /**
     * Any intent matching the filter registered in onCreate closes this screen through the
     * router's finishSilently, without a result.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            favoriteRestaurantsRouter.finishSilently()
        }
    }

    /**
     * binding is lateinit, so the toolbar getter and every view access throw until this has run.
     */
    override fun initViews() {
        binding = ActivityFavoriteRestaurantsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override val router: FoodBaseRouter get() {
        return favoriteRestaurantsRouter
    }

    fun goBack() {
        router.finishActivity()
    }

    override val pageName: String get() {
        return "Favorite Restaurant"
    }

    override val toolbar: GetirToolBar get() {
        return binding.toolbar
    }

    fun setupToolbar() {
        setupToolbar(toolbar, ConfigBuilder().setDisplayNavIcon(true))
    }

    /**
     * Only four callbacks do work here: onRestaurantSelected adds a favourite, onRestaurantClick
     * removes one and onRestaurantItemClick opens a restaurant. All other callbacks are no-ops.
     */
    private val itemClickListener: OnItemClickListener = object : OnItemClickListener {
        override fun onRestaurantSelected(
            restaurantId: String, restaurantName: String, source: String?, displayType: String?
        ) {
            viewModel.addToFavorites(restaurantId, false)
        }

        override fun onRestaurantClick(
            restaurantId: String, restaurantName: String, source: String?, displayType: String?
        ) {
            // The view model is told first, then the row is dropped locally without waiting for a
            // reload. With one row left, removing it gives itemCount 0, so updateEmptyState shows
            // the empty view.
            viewModel.removeFromFavorites(restaurantId, true, displayType)
            if (adapter != null) {
                adapter!!.removeItemById(restaurantId)
            }
            if (adapter != null) {
                val itemCount = adapter!!.itemCount
                updateEmptyState(itemCount)
            }
        }

        override fun onRestaurantItemClick(
            restaurantId: String,
            position: Int,
            sourceName: String?,
            recommendationSource: String?,
            adTrackingId: String?
        ) {
            viewModel.routeToRestaurant(restaurantId, position, sourceName, adTrackingId)
        }

        override fun onPageSelected(position: Int) {}
        override fun onDismiss2() {}
        override fun onFoodOrderTracked(foodOrderId: String?, foodOrderStatus: Int) {}
        override fun onTextViewClick(textView: View, analyticLabel: String) {}
        override fun onCategoryClick(categoryBO: DashboardItemBO, position: Int) {}
        override fun onRefresh() {}
        override fun onPositionClick(position: Int) {}
        override fun onSeeAllClicked(
            seeAllButtonBO: SeeAllButtonBO,
            foodHomeItemType: String?,
            source: String?
        ) {
        }

        override fun onFoodOrderStatusClick(foodOrderId: String?, foodOrderStatus: Int) {}
        override fun onSeeAllRequested() {}
        override fun onFoodOrderClick(
            foodOrderId: String?, foodOrderStatus: Int, isGroupOrder: Boolean?, orderType: Int?
        ) {
        }

        override fun onCampaignClick(campaignBO: CampaignBO?) {}
        override fun onDisplayTypeChanged(displayType: DashboardDisplayTypeBO) {}
    }

    /**
     * A count of 0 or less counts as empty. Any positive count shows the list and hides only the
     * info view.
     */
    private fun updateEmptyState(itemCount: Int) {
        val shouldShowEmpty = itemCount <= 0
        if (shouldShowEmpty) {
            showEmptyState()
        } else {
            setVisible(binding.favoriteRestaurantsRecyclerView)
            binding.emptyListInfoView.setGone()
        }
    }

    /**
     * The adapter is built before the list is requested and before the collectors start, so a
     * Success event finds a non-null adapter and fills it.
     */
    private fun initializeScreen() {
        setupToolbar()
        setupRecyclerView()
        viewModel.getFavoritedRestaurantList()
        subscribeObservers()
    }

    private fun applySourceFromIntent() {
        // A missing source extra is tracked as an empty string.
        viewModel.trackScreen(intent.getStringExtra(CommonParams.Source.instance.name) ?: "")
    }

    private fun subscribeObservers() {
        lifecycleScope.launch {
            // CREATED keeps each collector running from creation until the activity is destroyed,
            // including while it is stopped in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.changeStatusEvents.collect { event ->
                    when (event) {
                        is FavoriteRestaurantChangeStatusEvent.StatusChanged -> {
                            // Passes the view model's status change on as a product favourite
                            // broadcast, so other screens can update.
                            broadcastProductFavoriteStatus(
                                event.productId,
                                event.favoriteStatus
                            )
                        }
                        else -> Unit
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.favoriteListEvents.collect { event ->
                    when(event) {
                        is FavoriteRestaurantListEvent.Success -> {
                            // With a null adapter the items are neither stored nor shown. An empty
                            // list switches to the empty state either way.
                            if (adapter != null) {
                                restaurants = event.dataItems
                                adapter?.replaceItems(event.dataItems)
                            }
                            if(event.dataItems.isEmpty()){
                                showEmptyState()
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.routeEvents.collect { event ->
                    when(event){
                        is FavoriteRestaurantRouteEvent.Route -> {
                            // The router takes the position as a string, so index 3 is passed as
                            // "3".
                            favoriteRestaurantsRouter.openFavoriteRestaurant(event.restaurantIdValue,
                                event.sourceNameValue,
                                event.positionIndex.toString(),
                                event.eventParams,
                                event.adTrackingIdValue
                            )

                        }
                        else -> Unit
                    }
                    // Runs after every route event, Route or not, so the view model can clear the
                    // event it just sent.
                    viewModel.clearRouteEvent()
                }
            }
        }
    }

    /**
     * storeSourceAndLoad runs first so the view model has the source before tracking, the list
     * request and the observers start. The receiver is registered last and unregistered in
     * onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        storeSourceAndLoad()
        applySourceFromIntent()
        initializeScreen()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(refreshReceiver, IntentFilter("shouldRefreshDashboard"))
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops the receiver from calling the router after
        // the screen is gone.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
        super.onDestroy()
    }


    /**
     * The view argument is ignored. RESULT_OK is set before goBack so the caller gets it when this
     * screen finishes.
     */
    private fun onNavigateClick(activity: FavoriteRestaurantsActivity, view: View) {
        activity.setResult(RESULT_OK)
        activity.goBack()
    }

    private fun setupRecyclerView() {
        // The adapter starts with no items and the "Favorites" label, and stays empty until a
        // Success event replaces its items.
        adapter = FoodHomeRecyclerViewAdapter(
            ArrayList(), "Favorites"
        )
        adapter?.setItemClickListener(itemClickListener)
        val recyclerView = binding.favoriteRestaurantsRecyclerView



        // The layout manager takes the recycler view's own context.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    private fun showEmptyState() {
        binding.favoriteRestaurantsRecyclerView.setGone()
        setVisible(binding.emptyListInfoView)
        setVisible(binding.buttonFavoriteRestaurantsNavigateToDashboard)
        // The click listener is set again each time the empty state shows, which replaces the
        // previous one.
        binding.buttonFavoriteRestaurantsNavigateToDashboard.setOnClickListener { onNavigateClick(this, it) }
    }


    fun storeSourceAndLoad() {
        sourceName = intent.getStringExtra(CommonParams.Source.instance.name)
        viewModel.setSource(sourceName)
    }

    /**
     * Only request code 500 with RESULT_OK and a non-null "restaurantId" extra removes that
     * restaurant's row. The empty state is then recomputed, just as for a local removal.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 500: result of a restaurant opened from this list
        if (requestCode == 500 &&
            resultCode == RESULT_OK && data != null && data.getStringExtra("restaurantId") != null
        ) {
            adapter?.removeItemByIdAndRefresh(data.getStringExtra("restaurantId"))
            adapter?.let { updateEmptyState(it.itemCount) }
        }
    }
}
