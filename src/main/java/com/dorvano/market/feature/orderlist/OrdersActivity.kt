/*
 * Shows a list of orders driven by OrderListViewModel and reacts to local broadcasts sent
 * elsewhere in the app. onCreate sets up the toolbar, the list and the broadcast receivers, starts
 * collecting three view-model flows, then asks the view model to load orders. State updates either
 * show the empty view or create or extend the adapter. UI events open the reorder sheet or call
 * the router, and scrolling reports list positions back to the view model for paging. Broadcasts
 * about removed or rated orders update the adapter or view model, refresh broadcasts close the
 * screen, and all receivers are unregistered in onDestroy.
 */
package com.dorvano.market.feature.orderlist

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
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.RateObject
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketBaseRouter
import com.dorvano.market.common.event.MarketBaseActivityEvent
import com.dorvano.market.databinding.ActivityMarketOrderlistBinding
import com.dorvano.market.feature.orderlist.adapter.OrderRecyclerViewAdapter
import com.dorvano.market.feature.reorder.ReorderBottomSheetFragment
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrdersActivity : Hilt_OrdersActivity() {

    @Inject
    lateinit var ordersRouter: OrdersRouter
    private lateinit var binding: ActivityMarketOrderlistBinding
    /**
     * Stays null until the first OrderList state arrives. Its nullness is what showOrders uses to
     * choose between creating and appending, and calls made through ?. before then are silently
     * dropped.
     */
    private var adapter: OrderRecyclerViewAdapter? = null

    private val viewModel: OrderListViewModel by viewModels()

    override fun getViewModel(): MarketBaseViewModel = viewModel

    override fun getRouter(): MarketBaseRouter = ordersRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityMarketOrderlistBinding.inflate(layoutInflater)
        this.setContentView(binding.root)
        // Views are set up before any collector or load request, because the state and event
        // handlers read binding and the adapter field.
        this.setupViews()
        this.collectState()
        this.viewModel.onCreate()
        this.viewModel.getOrders()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each call matches a registration in setupViews. refreshReceiver was registered under two
        // filters, and a single unregister removes it from both.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(orderRemovedReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(orderRatedReceiver)
    }

    /**
     * Each flow gets its own coroutine because collect suspends for as long as the flow runs, so
     * one collector would block the others. CREATED keeps collection running while the screen is
     * stopped and ends it on destroy. The handler only prints the stack trace, so a failure ends
     * that one collector.
     */
    private fun collectState() {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }

        lifecycleScope.launch(coroutineExceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { handleUiState(it) }
            }
        }

        lifecycleScope.launch(coroutineExceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiEvents.collect { handleUiEvent(it) }
            }
        }

        lifecycleScope.launch(coroutineExceptionHandler) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.activityEventFlow.collect { handleActivityEvent(it) }
            }
        }
    }

    private fun setupViews() {
        this.setupToolbar(binding.toolbar, ConfigBuilder().setDisplayNavIcon(true))
        binding.orderlistRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.orderlistRecyclerView.itemAnimator = DefaultItemAnimator()
        val localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.registerReceiver(orderRemovedReceiver, IntentFilter("orderRemoved"))
        localBroadcastManager.registerReceiver(refreshReceiver, IntentFilter("shouldGetItems"))
        // Both refresh-style actions share one receiver, which simply closes the screen.
        localBroadcastManager.registerReceiver(refreshReceiver, IntentFilter("shouldRefreshDashboard"))
        localBroadcastManager.registerReceiver(orderRatedReceiver, IntentFilter("orderRated"))
    }

    /**
     * Only loading events are handled here. Any other base event is ignored on this screen.
     */
    private fun handleActivityEvent(event: MarketBaseActivityEvent) {
        when (event) {
            is MarketBaseActivityEvent.StartLoading -> showLoading()
            is MarketBaseActivityEvent.EndLoading -> hideLoading()
            else -> Unit
        }
    }

    /**
     * Reorder and rate clicks come back here after a round trip through the view model.
     * ChangeOrderRate has no effect while the adapter is still null.
     */
    private fun handleUiEvent(uiEvent: OrderListViewModel.UiEventModel) {
        when (uiEvent) {
            is OrderListViewModel.UiEventModel.RouteToReorder -> showReorderBottomSheet(uiEvent.order)
            is OrderListViewModel.UiEventModel.RouteToAddress -> ordersRouter.openPreviousOrders()
            is OrderListViewModel.UiEventModel.RouteToRate -> ordersRouter.openRateOrder(uiEvent.orderRateModel)
            is OrderListViewModel.UiEventModel.ChangeOrderRate -> adapter?.updateOrderRate(uiEvent.orderId, uiEvent.rate)
        }
    }

    private fun handleUiState(uiState: OrderListViewModel.UiStateModel) {
        when (uiState) {
            is OrderListViewModel.UiStateModel.Default -> Unit
            is OrderListViewModel.UiStateModel.EmptyOrderList -> showEmptyState()
            is OrderListViewModel.UiStateModel.OrderList -> showOrders(uiState.orders as ArrayList<GetirMergeOrderBO>)
        }
    }

    private fun showEmptyState() {
        binding.orderlistRecyclerView.setGone()
        binding.orderlistRecyclerViewBelowShadow.setGone()
        binding.orderlistGaEmptyListInfoView.setVisible()
    }

    /**
     * The first call builds the adapter, hides the empty view and attaches the scroll listener, so
     * paging reports start only once a first page is shown. Later calls append through addOrders
     * rather than replacing the list.
     */
    private fun showOrders(orders: ArrayList<GetirMergeOrderBO>) {
        if (adapter == null) {
            this.adapter = OrderRecyclerViewAdapter(orders, 0, onItemClickListener)
            binding.orderlistRecyclerView.addOnScrollListener(scrollListener)
            binding.orderlistRecyclerView.adapter = adapter
            binding.orderlistGaEmptyListInfoView.setGone()
        } else {
            adapter?.addOrders(orders)
        }
    }

    private fun showReorderBottomSheet(order: GetirMergeOrderBO) {
        // Looking up the tag first keeps a repeated RouteToReorder event from stacking a second
        // sheet. Null products are passed as an empty list.
        val existingBottomSheet =
            supportFragmentManager.findFragmentByTag("reorder_bottom_sheet_tag")
        if (existingBottomSheet == null) {
            ReorderBottomSheetFragment.newInstance(
                order.id,
                order.countryCode,
                "Previous Orders",
                order.products ?: arrayListOf()
            ).show(supportFragmentManager, "reorder_bottom_sheet_tag")
        }
    }

    /**
     * Opening an order's detail goes straight to the router, while reorder and rate clicks are
     * delegated to the view model.
     */
    private val onItemClickListener: OrderRecyclerViewAdapter.OnItemClickListener =
        object : OrderRecyclerViewAdapter.OnItemClickListener {

            override fun onOrderClicked(orderId: String?, basketId: String?) {
                ordersRouter.openOrderDetail(orderId, basketId)
            }

            override fun onReorderClicked(order: GetirMergeOrderBO?) {
                viewModel.onReorderClicked(order)
            }

            override fun onRateClicked(orderRateModel: OrderRateModel?) {
                viewModel.onRateOrderClicked(orderRateModel)
            }
        }

    /**
     * Fires on every scroll, including small ones, and leaves the decision to load more to the
     * view model. For example, if rows 15 to 19 of 20 are on screen, the view model receives 15, 5
     * and 20.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            if (layoutManager != null) {
                this@OrdersActivity.viewModel.loadMoreOrders(
                    layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.childCount,
                    layoutManager.itemCount
                )
            }
        }
    }

    /**
     * Removes the row whose id is in the "removedOrderId" extra. The broadcast is ignored when the
     * extra is missing or no adapter exists yet.
     */
    private val orderRemovedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val removedOrderId: String? = intent?.getStringExtra("removedOrderId")
            if (removedOrderId != null) {
                adapter?.removeOrder(removedOrderId)
            }
        }
    }

    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            ordersRouter.finishQuietly()
        }
    }

    /**
     * Passes the parcelled RateObject, which may be null, to the view model. Any exception thrown
     * while reading it or updating the rate closes the screen through the router instead of
     * crashing, and a null intent is ignored.
     */
    private val orderRatedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                try {
                    val rateObject: RateObject? = intent.getParcelableExtra("orderRateObject")
                    viewModel.updateOrderRate(rateObject)
                } catch (exception: Exception) {
                    ordersRouter.finishActivity()
                }
            }
        }
    }
}
