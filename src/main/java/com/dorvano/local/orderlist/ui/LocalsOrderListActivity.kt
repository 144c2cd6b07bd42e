/*
 * Shows a paginated list of past orders and sends the user on to order detail, rating, reorder
 * basket and shop screens. The view model is the hub: adapter clicks call into it, it emits
 * one-shot navigation and error events that are collected here, and its orders LiveData feeds the
 * adapter. Paging works out the next page from the current item count and the view model's page
 * limit. Rating results come back through onActivityResult, are applied through the view model,
 * and only the changed order is swapped into the adapter.
 */
package com.dorvano.local.orderlist.ui

import android.content.Intent
import android.os.Build
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.getirtaxi.util.paging.PaginationScrollListener
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.ShopDetailActivity
import com.dorvano.local.api.LocalApi
import com.dorvano.local.common.model.ArtisanRateBO
import com.dorvano.local.orderlist.adapter.ArtisanOrderListAdapter
import com.dorvano.local.orderlist.databinding.ActivityArtisanOrderlistBinding
import com.dorvano.local.orderlist.domain.event.ArtisanOrderListViewEvent
import com.dorvano.local.orderlist.domain.model.ListOrderUIModel
import com.dorvano.local.orderlist.domain.model.ReorderUIModel
import com.dorvano.local.ui.extension.startGaActivityForResultWithTransition
import com.dorvano.local.ui.extension.startGaActivityWithTransition
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LocalsOrderListActivity :
    Hilt_LocalsOrderListActivity<ArtisanOrderListViewModel, ActivityArtisanOrderlistBinding>(
        ActivityArtisanOrderlistBinding::inflate
    ) {
    override val mViewModel: ArtisanOrderListViewModel by viewModels()

    override fun getViewModel(): ArtisanOrderListViewModel = mViewModel

    private lateinit var layoutManager: LinearLayoutManager

    @Inject
    lateinit var localApi: LocalApi

    /**
     * Throws a NullPointerException if read while the base class holds no binding, so it is only
     * read from the setup and callback paths below.
     */
    private val binding: ActivityArtisanOrderlistBinding
        get() = getBinding()!!

    override fun getToolbar(): GetirToolBar = binding.toolbar

    private var adapter: ArtisanOrderListAdapter? = null

    override fun setupViews() {
        super.setupViews()

        setupToolbarConfig()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // Click handlers only forward to the view model; the actual navigation happens later, when
        // the matching event arrives in initCollectors.
        adapter = ArtisanOrderListAdapter().apply {
            setOnOrderClick { mViewModel.openOrderDetail(it) }
            setOnReorderClick { mViewModel.onReorderClicked(it) }
            setOnRateClick { mViewModel.openRateOrder(it) }
        }

        layoutManager = LinearLayoutManager(this)
        binding.orderlistRecyclerView.layoutManager = layoutManager
        binding.orderlistRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.orderlistRecyclerView.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun isLastPage(): Boolean {
                // A page that comes back short ends the list. With pageLimit 10, 25 items leaves
                // remainder 5, so this is the last page; 20 items leaves 0, so more may follow. An
                // empty list (0 items) also counts as not last.
                return layoutManager.itemCount.rem(mViewModel.pageLimit) != 0
            }

            override fun isLoading(): Boolean = mViewModel.isLoading()

            override fun loadMoreItems() {
                val currentItemCount: Int = layoutManager.itemCount
                // The page index is the number of full pages already shown, e.g. 20 items with
                // limit 10 requests page 2.
                val page = currentItemCount / mViewModel.pageLimit
                mViewModel.loadOrders(page = page)
            }
        })
        binding.orderlistRecyclerView.adapter = adapter
    }

    private fun setupToolbarConfig() {
        setupToolbar(
            getToolbar(),
            ConfigBuilder().apply {
                setDisplayNavIcon(true)
                setNavButtonListener { onBackPressed() }
            }
        )

    }

    override fun initCollectors() {
        super.initCollectors()
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED, so events are still handled
            // when it is stopped in the background and are cancelled only on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    mViewModel.events.collect {
                        when (it) {
                            is ArtisanOrderListViewEvent.NavigateToOrderDetail -> {
                                openOrderDetail(it.orderId)
                            }

                            is ArtisanOrderListViewEvent.NavigateToBasketWithReorder -> {
                                openBasketWithReorder(it.reorder)
                            }

                            is ArtisanOrderListViewEvent.NavigateToShopDetail -> {
                                openShopDetail(it.shopId)
                            }

                            is ArtisanOrderListViewEvent.NavigateToRateOrder -> {
                                openRateOrder(it.orderId)
                            }

                            is ArtisanOrderListViewEvent.ShowError -> {
                                onHandlePrompt(
                                    promptModel = it.error
                                )
                            }

                            is ArtisanOrderListViewEvent.OnChangeCurrentOrder -> {
                                // Fired when the current order changes; the broadcast itself is
                                // done by the base class.
                                broadcastOrderChanged()
                            }

                            ArtisanOrderListViewEvent.Restart -> {
                                restartToSplash()
                            }
                        }
                    }
                }
            }
        }

        // Each emission replaces the adapter's list, and the callback then redraws every row.
        mViewModel.orders.observe(this) { list ->
            adapter?.submitOrders(orders = list) { notifyAdapter() }
        }
    }

    private fun notifyAdapter() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Does the same full redraw as notifyAdapter, but is used only for the single-order
     * replacement after rating.
     */
    private fun notifyAdapterAfterRate() {
        adapter?.notifyDataSetChanged()
    }

    private fun openBasketWithReorder(repeatArtisanOrder: ReorderUIModel) {
        // The reorder flag and the unavailable products from the reorder model let the basket
        // pop-up show what could not be added back.
        GAIntent(this, localApi.getBasketPopUpActivity()).apply {
            putExtra("productsUnavailable", repeatArtisanOrder.unavailableProducts)
            putExtra("reorderAction", true)
        }.also { startGaActivityWithTransition(gaIntent = it) }

    }

    private fun openOrderDetail(orderId: String) {
        GAIntent(this, localApi.getOrderDetailActivity()).apply {
            putExtra("artisanOrderId", orderId)
            // 612 is passed unchanged as the page id; the screens this activity opens all receive
            // the same value.
            putExtra("pageId", 612)
            putExtra("isPastOrder", true)
            requestCode = LOCAL_ORDER_ACTIVITY_RESULT
        }.also {
            startGaActivityWithTransition(it)
        }
    }

    private fun openRateOrder(orderId: String) {
        GAIntent(this, localApi.getRateOrderActivity()).apply {
            putExtra("artisanRateOrderPageId", 612)
            // The order id goes out under this key, and the rating screen's result is read back
            // under artisanRateOrderUIModelID in onActivityResult.
            putExtra("artisanRateOrderUIModel", orderId)
            requestCode = LOCAL_ORDER_ACTIVITY_RESULT
        }.apply {
            // Launched for result with the shared request code, so the rating outcome comes back
            // to onActivityResult.
            startGaActivityForResultWithTransition(this, LOCAL_ORDER_ACTIVITY_RESULT)
        }
    }

    private fun openShopDetail(shopId: String?) {
        GAIntent(this, ShopDetailActivity::class.java).apply {
            putExtra("shopId", shopId)
            putExtra("pageId", 612)
            // Tells the shop detail screen that the user entered it from this order list.
            putExtra("artisanFunnelStartedFrom", "ArtisanOrderListActivity")
        }.also { startGaActivityWithTransition(it) }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The order detail intent also carries this request code, so the branch does not depend on
        // which screen returned; it relies only on which extras are present.
        if (requestCode == LOCAL_ORDER_ACTIVITY_RESULT) {
            val artisanRateOrderCreationObject =
                if (data?.extras?.containsKey("artisanOrderRateObject") == true) {
                    // From Android 13 the typed getSerializable overload is used. Older versions
                    // need the untyped call plus a cast, which is why the deprecation warning is
                    // suppressed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data?.extras?.getSerializable(
                            "artisanOrderRateObject",
                            ArtisanRateBO::class.java
                        )
                    } else {
                        data?.extras?.getSerializable("artisanOrderRateObject") as ArtisanRateBO?
                    }
                } else null

            val artisanOrderRateResultId: String? =
                data?.extras?.getString("artisanRateOrderUIModelID")

            // The update runs only when the rate object, the order id and the adapter are all
            // present. updateOrderRating gives back the updated order, or null, in which case the
            // list is left untouched.
            artisanRateOrderCreationObject?.let { rate ->
                artisanOrderRateResultId?.let { id ->
                    adapter?.let {
                        mViewModel.updateOrderRating(id, rate)?.let { order ->
                            adapter?.replaceOrder(order) { notifyAdapterAfterRate() }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Shared by the order detail and rate order launches.
         */
        private const val LOCAL_ORDER_ACTIVITY_RESULT = 99
    }
}
