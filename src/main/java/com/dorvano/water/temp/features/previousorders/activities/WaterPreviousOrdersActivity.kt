/*
 * Shows the user's earlier water orders in a paged list and lets them open, rate or repeat each
 * one. The list adapter calls back into this activity for item, reorder and rate taps. Detail and
 * rate screens are launched through one result launcher, and their OK results either drop an order
 * from the adapter or update its rating. The view model drives two flows that are collected side
 * by side: one delivers pages that are appended to the adapter, and the other reports repeat-order
 * outcomes that can open the basket or a product list. A local broadcast closes the screen while
 * its receiver is registered, from onResume until onDestroy.
 */
package com.dorvano.water.temp.features.previousorders.activities

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.getirtaxi.util.paging.PaginationScrollListener
import com.dorvano.water.core.ui.base.BaseWaterViewModel
import com.dorvano.water.core.ui.extensions.launchForResult
import com.dorvano.water.core.ui.extensions.overrideBackTransition
import com.dorvano.water.core.ui.extensions.overrideEnterFromBottomTransition
import com.dorvano.water.core.ui.extensions.startGaActivity
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.ActivityWaterPreviousOrdersBinding
import com.dorvano.water.temp.domain.model.previousorder.PreviousOrderItemUIModel
import com.dorvano.water.temp.domain.model.responseevents.WaterRepeatLastOrderEvent
import com.dorvano.water.temp.features.basket.activities.WaterBasketPopupActivity
import com.dorvano.water.temp.features.orderdetail.activities.WaterOrderDetailActivity
import com.dorvano.water.temp.features.previousorders.adapter.WaterPreviousOrdersAdapter
import com.dorvano.water.temp.features.previousorders.events.WaterPreviousOrdersEvent
import com.dorvano.water.temp.features.previousorders.viewmodels.WaterPreviousOrdersViewModel
import com.dorvano.water.temp.features.previousorders.viewmodels.WaterPreviousOrdersViewModel.PreviousOrderSuccessState
import com.dorvano.water.temp.features.rateorder.activities.WaterRateOrderActivity
import com.dorvano.water.temp.features.waterlist.activities.WaterProductListActivity
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WaterPreviousOrdersActivity : Hilt_WaterPreviousOrdersActivity() {

    /**
     * Set in initLayout, and onCreate reads it right after super.onCreate, so initLayout must have
     * run by then or this lateinit access throws.
     */
    private lateinit var binding: ActivityWaterPreviousOrdersBinding
    private val viewModel: WaterPreviousOrdersViewModel by viewModels()

    /**
     * Built during construction with references to this activity's handlers, so the same adapter
     * keeps every loaded page and receives the rating and removal updates from returned results.
     */
    private val adapter: WaterPreviousOrdersAdapter = WaterPreviousOrdersAdapter(
        onItemClick = ::onOrderItemClicked,
        onReorderClick = ::onRepeatClicked,
        onRateOrderClick = ::onRateClicked
    )

    override fun initLayout() {
        binding = ActivityWaterPreviousOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Hands the base class this screen's view model typed as BaseWaterViewModel.
     */
    override val waterViewModel: BaseWaterViewModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        // The pagination listener, adapter and flow collectors are all in place before the first
        // page is requested.
        setupRecyclerView()
        observeViewModel()
        // Page index 0 is the first page; later pages come from the scroll listener, which passes
        // itemCount / 20.
        viewModel.fetchPreviousOrders(0)
        viewModel.loadInitialState()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onResume, so the receiver stays registered while the
        // screen is paused or stopped.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshFinishReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Any local broadcast with this action finishes the screen through refreshFinishReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            refreshFinishReceiver, IntentFilter("shouldRefreshWaterDashboard")
        )
    }

    override fun finish() {
        super.finish()
        overrideBackTransition()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The navigation icon enabled in setupToolbar arrives as android.R.id.home and is routed
        // through the back dispatcher; other items go to the base class.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            overrideBackTransition()
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun setupRecyclerView() {
        // The layout manager comes from the RecyclerView as configured; if it is not a
        // LinearLayoutManager, the cast yields null and no pagination listener is added, so only
        // the first page loads.
        binding.recyclerOrderList.run {
                (layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                    addOnScrollListener(createPaginationScrollListener(layoutManager))
                }
                // Inside run, a bare adapter names the RecyclerView property, so the activity's
                // field is qualified with this@.
                adapter = this@WaterPreviousOrdersActivity.adapter
            }
    }

    private fun setupToolbar() {
        setupToolbar(
            binding.toolbar,
            ConfigBuilder()
                .setTitle(getString(R.string.water_mp_previous_orders_toolbar_title))
                .setDisplayNavIcon(true)
        )
    }

    private fun openBasket() {
        startGaActivity(WaterBasketPopupActivity.createIntent(context = this))
        overrideEnterFromBottomTransition()
    }

    private fun openOrderDetail(orderItem: PreviousOrderItemUIModel) {
        // The detail screen receives the order id and rateable flag, and its result returns
        // through resultLauncher to onActivityResult.
        val intent = WaterOrderDetailActivity.getOrderDetailIntent(
            orderItem.id,
            812,
            orderItem.isRateable,
            102,
            this
        )
        launchForResult(resultLauncher, intent)
    }

    private fun openRateOrder(orderId: String) {
        val intent = WaterRateOrderActivity
            .createIntent(
                requestCode = 102,
                context = this,
                orderId = orderId,
                source = HumanizedNames.NAME_WATER_PREVIOUS_ORDERS_LIST.value
            )
        launchForResult(resultLauncher, intent)
    }

    private fun openProductList(vendorId: String, brandId: String) {
        // Started without waiting for a result; reached when every product of a repeated order is
        // out of stock.
        startGaActivity(
            WaterProductListActivity.createIntent(
                vendorId = vendorId,
                brandId = brandId,
                context = this,
                isFromBasket = false
            )
        )
    }

    private fun observeViewModel() {
        lifecycleScope.launch {
            // CREATED keeps both collectors running while the screen is stopped, and they end when
            // it is destroyed.
            repeatOnLifecycle(state = Lifecycle.State.CREATED) {
                // collect suspends for as long as the flow runs, so each flow gets its own child
                // coroutine.
                launch {
                    viewModel.eventFlow.collect { event ->
                        when (event) {
                            is WaterPreviousOrdersEvent.Default -> {}
                            is WaterPreviousOrdersEvent.Loading -> {
                                showProgressDialog()
                            }
                            is WaterPreviousOrdersEvent.Success -> {
                                dismissProgressDialog()
                                // The view model decides from the item count already shown, read
                                // before this page is added, and from whether the new page is
                                // empty.
                                when (viewModel.resolveSuccessState(adapter.itemCount, event.items.isEmpty())) {
                                    PreviousOrderSuccessState.EMPTY_LIST -> {
                                        binding.emptyListInfoView.setVisible()
                                        binding.recyclerOrderList.setGone()
                                    }

                                    PreviousOrderSuccessState.FILLED_LIST_WITH_NEW_ITEMS -> {
                                        // Concatenation builds a new list with the page after the
                                        // existing items; for example, 20 shown plus 20 received
                                        // gives 40, which the scroll listener reads as full and
                                        // may then request offset 2.
                                        val items = adapter.currentList + event.items
                                        adapter.submitList(items)
                                    }

                                    // Other states leave the screen unchanged.
                                    PreviousOrderSuccessState.OTHER_STATES -> {}
                                }
                            }
                            is WaterPreviousOrdersEvent.Failure -> {
                                dismissProgressDialog()
                                handleException(event.exception)
                            }

                        }
                    }
                }

                launch {
                    viewModel.repeatEventFlow.collect { event ->
                        when (event) {
                            is WaterRepeatLastOrderEvent.Loading -> {
                                showProgressDialog()
                            }

                            is WaterRepeatLastOrderEvent.Failure -> {
                                dismissProgressDialog()
                                handleException(event.exception)
                            }

                            is WaterRepeatLastOrderEvent.FailureAddressMustSelected -> {
                                dismissProgressDialog()
                                handleException(event.exception)
                            }

                            is WaterRepeatLastOrderEvent.FailurePartiallyStockOut -> {
                                dismissProgressDialog()
                                // The block handed to handleException sends the same order again
                                // with shouldConfirmOrder true, whereas onRepeatClicked first sent
                                // it with false.
                                handleException(event.exception) {
                                    viewModel.repeatLastOrder(
                                        orderId = event.orderId,
                                        shouldConfirmOrder = true
                                    )
                                }
                            }

                            is WaterRepeatLastOrderEvent.FailureAllProductsStockOut -> {
                                dismissProgressDialog()
                                // Here the block opens the product list for the failed order's
                                // vendor and brand instead of retrying.
                                handleException(event.exception) {
                                    openProductList(
                                        vendorId = event.vendorId,
                                        brandId = event.brandId
                                    )
                                }
                            }

                            is WaterRepeatLastOrderEvent.Success -> {
                                dismissProgressDialog()
                                // Without basket data in the response, the dialog is only
                                // dismissed and no screen opens.
                                event.response.data?.basketResponse?.let {
                                    openBasket()
                                }
                            }

                            // The flow's values may be null, and null is ignored.
                            null -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Kept as a field so that onResume and onDestroy register and unregister the same instance;
     * the intent's contents are not read.
     */
    private val refreshFinishReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }

    // Orders are paged by 20; a partly filled last page means there is nothing more to load.
    fun createPaginationScrollListener(
        layoutManager: LinearLayoutManager
    ): RecyclerView.OnScrollListener {
        return object : PaginationScrollListener(layoutManager) {
            /**
             * With 40 items, 40 % 20 is 0, so more may follow; with 35 items it is 15 and paging
             * stops.
             */
            override fun isLastPage(): Boolean = layoutManager.itemCount % 20 != 0

            override fun isLoading(): Boolean = viewModel.isLoading()

            override fun loadMoreItems() {
                // The offset is a page index, not an item count: 40 loaded items give 40 / 20 = 2,
                // the third page after pages 0 and 1.
                val offset = layoutManager.itemCount / 20
                viewModel.fetchPreviousOrders(offset = offset)
            }
        }
    }

    /**
     * Registered in a property initializer, which runs during construction and therefore before
     * the activity starts, as registerForActivityResult requires; both the detail and rate screens
     * report through it.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onActivityResult(result)
        }

    companion object {}

    private fun onActivityResult(result: ActivityResult) {
        // A result with no extras, or with a code other than RESULT_OK, changes nothing.
        result.data?.extras?.let { bundle ->
            if (result.resultCode == Activity.RESULT_OK) {
                val orderId = bundle.getString("orderId", "")
                val isRatable = bundle.getBoolean("isRatable", false)
                // Missing keys fall back to an empty id, not ratable, and a rating of -1.
                val ratingValue = bundle.getInt("ratingValue", -1)
                val removedOrderId = bundle.getString("removedOrderId")

                // A returned removedOrderId takes precedence: the order is dropped and the rating
                // extras are ignored.
                if (removedOrderId != null) {
                    adapter.removeOrder(removedOrderId)
                } else {
                    adapter.updateOrderRating(orderId!!, isRatable, ratingValue)
                }
            }
        }
    }

    private fun onOrderItemClicked(orderItem: PreviousOrderItemUIModel) {
        // The view model is told of the selection before the detail screen opens.
        viewModel.onOrderSelected()
        openOrderDetail(orderItem)
    }

    private fun onRepeatClicked(orderId: String) {
        // The first attempt is unconfirmed; a confirmed request is sent only from the partial
        // stock-out branch.
        viewModel.repeatLastOrder(orderId = orderId, shouldConfirmOrder = false)
    }

    private fun onRateClicked(orderItem: PreviousOrderItemUIModel) {
        openRateOrder(orderId = orderItem.id)
    }
}
