/*
 * Shows a paged list of the user's past food orders and routes taps on them to other screens.
 * onCreate reads the source extra, runs setupViews (toolbar, layout manager, flow collectors) and
 * then asks the view model for page 0. Each uiState emission toggles the loading dialog and either
 * builds the adapter, updates it, or shows the empty view. Once the adapter exists, scrolling to
 * the end of a full page asks for the next page. Item taps go to the router or the view model, and
 * their results come back through the routeEvents, reOrderEvents and reorderBottomSheetEvents
 * flows.
 */
package com.dorvano.food.feature.foodorderlist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.databinding.ActivityOrderlistBinding
import com.dorvano.food.domain.model.OrderListItems
import com.dorvano.food.domain.model.ReorderBottomSheetBO
import com.dorvano.food.domain.model.ReorderClosedActionName
import com.dorvano.food.feature.common.FoodBaseActivity
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.feature.foodorderlist.adapter.FoodOrderRecyclerViewAdapter
import com.dorvano.food.feature.foodorderlist.events.FoodOrderListEvent
import com.dorvano.food.feature.foodorderlist.events.FoodOrderRouteEvent
import com.dorvano.food.feature.foodorderlist.events.FoodReOrderEvent
import com.dorvano.food.util.SegmentRestaurantClickAndDetailUtil
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import unnamed.sendRefreshDashboard

@AndroidEntryPoint
class FoodOrderListActivity : Hilt_FoodOrderListActivity() {
    private lateinit var binding: ActivityOrderlistBinding
    /**
     * Shared with the base activity through the override, and read by every collector started in
     * setObservers.
     */
    override val viewModel: FoodOrderListViewModel by viewModels()
    /**
     * Injected by Hilt before onCreate runs, and also exposed to the base activity as its router.
     */
    @Inject
    lateinit var mOrderListRouter: FoodOrderListRouter
    /**
     * Stays null until the first Success state arrives. showOrderList and onActivityResult use its
     * nullness to choose between creating the adapter and updating it.
     */
    private var adapter: FoodOrderRecyclerViewAdapter? = null
    /**
     * Number of orders per page, copied from previousOrderPageLimit in onCreate after setupViews
     * has run. The scroll listener divides by it.
     */
    private var pageSize = 0
    /**
     * Replaced in onCreate by the intent's Source extra, which may be null. It is passed unchanged
     * to the router on order-detail and restaurant-menu routes.
     */
    var source: String? = ""

    private val itemClickListener: FoodOrderRecyclerViewAdapter.OnItemClickListener =
        object : FoodOrderRecyclerViewAdapter.OnItemClickListener {
            override fun onOrderSelected(foodOrderId: String) {
                SegmentRestaurantClickAndDetailUtil.trackOrderClick()
                mOrderListRouter.routeToFoodOrderDetail(foodOrderId, source)
            }

            override fun onRestaurantClicked(restaurantId: String) {
                SegmentRestaurantClickAndDetailUtil.trackRestaurantClick()
                viewModel.routeToRestaurantMenu(restaurantId)
            }

            // Fills in the formatted delivery date on the item before routing to the rate screen,
            // so that screen receives it already formatted. A null item does nothing.
            override fun onReorderClicked(orderListItem: OrderListItems?) {
                orderListItem?.let {
                    it.formattedDeliverDate =
                        viewModel.formatDeliverDate(it.deliverDate)
                    openOrderDetail(it, "Previous Orders Page")
                }
            }

            // Hands the item to the view model. The outcome returns through reOrderEvents or
            // reorderBottomSheetEvents.
            override fun onRateOrder(orderListItem: OrderListItems) {
                SegmentRestaurantClickAndDetailUtil.trackReorderClick()
                viewModel.reOrder(orderListItem)
            }
        }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            recyclerView.layoutManager?.let {
                // The cast relies on the LinearLayoutManager set in setupViews.
                val layoutManager = it as LinearLayoutManager
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Loads more only when no load is running and pagination has not ended. The item
                // count must be an exact multiple of pageSize, because a shorter last page means
                // nothing is left. The end of the list must be on screen. For example, with
                // pageSize 10, 20 items, 6 children visible and first visible position 14, 6 + 14
                // >= 20 and 20 % 10 == 0.
                if (viewModel.uiState.value !is FoodOrderListEvent.Loading
                    && viewModel.uiState.value !is FoodOrderListEvent.EndPagination
                    && totalItemCount % pageSize == 0
                    && (layoutManager.childCount + firstVisibleItemPosition) >= totalItemCount
                    && firstVisibleItemPosition >= 0
                    && totalItemCount >= pageSize
                ) {
                    // The number of full pages already loaded, so the example above requests
                    // getOrders(2).
                    val skip = (totalItemCount / pageSize)
                    viewModel.getOrders(skip)
                }
            }
        }
    }

    /**
     * Collects the four view-model flows in one lifecycle-bound coroutine each, and a thrown
     * exception is only printed. uiState is collected from CREATED, so list updates are still
     * applied while the activity is stopped. The other flows are collected only while the activity
     * is started.
     */
    private fun setObservers() {
        // When ViewModel's throws any exception
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }

        lifecycleScope.launch(exceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect {
                    // Any state other than Loading hides the dialog, including EndPagination and
                    // error states.
                    if (it is FoodOrderListEvent.Loading) {
                        onManageLoadingDialog(true)
                    } else {
                        onManageLoadingDialog(false)
                    }
                    when (it) {
                        is FoodOrderListEvent.Success -> showOrderList(it.orderList)
                        is FoodOrderListEvent.Empty -> showEmptyState()
                        else -> {}
                    }
                }
            }
        }

        lifecycleScope.launch(exceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.routeEvents.collect { event ->
                    when (event) {
                        is FoodOrderRouteEvent.RouteToRestaurantMenu -> mOrderListRouter.routeToRestaurantMenu(
                            event.id,
                            "Previous Orders Page",
                            source
                        )
                        is FoodOrderRouteEvent.RouteToBasketWithOrder -> mOrderListRouter.routeToReorder(
                            event.reOrderDto
                        )
                    }
                }
            }
        }

        lifecycleScope.launch(exceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.reOrderEvents.collect {
                    when (it) {
                        is FoodReOrderEvent.Loading -> onManageLoadingDialog(true)
                        is FoodReOrderEvent.Success -> {
                            onManageLoadingDialog(false)
                            // Handled by the base activity after a successful reorder.
                            onCurrentOrderChanged()
                        }
                        else -> onManageLoadingDialog(false)
                    }
                }
            }
        }

        lifecycleScope.launch(exceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.reorderBottomSheetEvents.collect {
                    // Hides the loading dialog before the sheet appears, because the reorder
                    // request that led here may have shown it.
                    onManageLoadingDialog(false)
                    showReorderBottomSheet(it)
                }
            }
        }
    }

    private fun showReorderBottomSheet(reorderBottomSheetData: ReorderBottomSheetBO) {
        // Both callbacks are set on the new fragment instance right after show is called.
        ReorderBottomSheetFragment.newInstance(reorderBottomSheetData).also {
            it.show(supportFragmentManager, it.tag)
            it.setOnRestaurantSelected(::onReorderSelected)
            it.setOnReorderClosed(::onReorderClosed)
        }
    }

    private fun onReorderSelected(restaurantId: String, displayMode: Int) {
        SegmentRestaurantClickAndDetailUtil.trackReorderClick()
        mOrderListRouter.routeToRestaurantMenu(
            restaurantId = restaurantId,
            source = "Previous Orders Page",
            actionName = "Reorder Bottom Sheet",
            displayMode = displayMode,
        )
    }

    private fun onReorderClosed(
        isToHomePage: Boolean,
        reOrderClosedActionName: ReorderClosedActionName,
    ) {
        // The view model always receives the close action. The dashboard refresh happens only when
        // the sheet asks to go to the home page.
        viewModel.onReorderBottomSheetClosed(reOrderClosedActionName)
        if (isToHomePage) {
            sendRefreshDashboard(context = this, shouldCloseDrawer = false)
        }
    }

    override fun initViews() {
        // Must run before setupViews and every binding access, since binding is lateinit.
        binding = ActivityOrderlistBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun showEmptyState() {
        binding.recyclerView.setGone()
        binding.orderlistRecyclerViewBelowShadow.setGone()
        binding.emptyListInfoView.setVisible()
    }

    /**
     * The first list creates the adapter and attaches the scroll listener, so pagination can't
     * start before page 0 arrives. Later emissions pass the whole list to updateItems.
     */
    private fun showOrderList(orderList: ArrayList<OrderListItems>) {
        if (adapter == null) {
            adapter = FoodOrderRecyclerViewAdapter(
                orderList = orderList,
                onItemClickListener = itemClickListener,
            )
            binding.recyclerView.addOnScrollListener(scrollListener)
            binding.recyclerView.adapter = adapter
            binding.emptyListInfoView.setGone()
        } else {
            adapter?.updateItems(orderList)
        }
    }

    private fun setupViews() {
        setupToolbar(binding.toolbar, ConfigBuilder().apply {
            displayNavIcon = true
        })
        binding.recyclerView.apply {
            // The scroll listener casts to this exact layout manager type.
            layoutManager = LinearLayoutManager(this@FoodOrderListActivity)
            itemAnimator = DefaultItemAnimator()
        }
        // Each call starts a new set of collectors.
        setObservers()
    }

    override val router: FoodBaseRouter get() = mOrderListRouter

    override val pageName: String get() = "Orders"

    override val toolbar: GetirToolBar get() = binding.toolbar

    private fun openOrderDetail(selectedOrderListItem: OrderListItems?, preSourceName: String?) {
        mOrderListRouter.routeToFoodRate(selectedOrderListItem, viewModel.getBasketIconUrl(), preSourceName)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only successful results for request code 99. When an adapter exists, the rating
        // is updated for the returned foodOrderId, which defaults to an empty string. When no list
        // has been built yet, views and observers are set up again.
        if (resultCode == RESULT_OK && requestCode == 99) {
            if (adapter != null) {
                val extras = data?.extras
                if (extras != null && adapter != null) {
                    adapter?.updateRating(
                        foodOrderId = extras.getString("foodOrderId", ""),
                        rate = extras.getParcelable("foodOrderRateObject")
                    )
                }
            } else
                setupViews()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        source = intent.getStringExtra(CommonParams.Source.name)
        // Passes an empty string to tracking when the extra is missing.
        viewModel.trackSource(source.orEmpty())
        setupViews()
        // Read after setupViews, so pageSize is still 0 if the scroll listener runs before this
        // line. The listener is attached only after the first Success state.
        pageSize = viewModel.previousOrderPageLimit
        viewModel.getOrders(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the single receiver that onResume registers for both actions.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).also {
            // Runs on every resume, adding the same receiver for both actions.
            it.registerReceiver(refreshReceiver, IntentFilter("shouldGetItems"))
            it.registerReceiver(
                refreshReceiver,
                IntentFilter("shouldRefreshDashboard")
            )
        }
    }

    /**
     * Either broadcast action closes this screen through the router instead of reloading the list.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mOrderListRouter.finishSilently()
        }
    }

    companion object
}
