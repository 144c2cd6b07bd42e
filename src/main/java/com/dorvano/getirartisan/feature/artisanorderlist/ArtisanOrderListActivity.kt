/*
 * Shows the user's artisan orders one page at a time and routes order actions to detail, repeat
 * and shop screens. onCreate injects dependencies, sets up the list, reads the page size and
 * requests page 0. The presenter answers through showOrders: the first non-empty answer creates
 * the adapter and attaches the scroll listener, and later answers go to the existing adapter. The
 * scroll listener asks for the next page, and isLoading stops duplicate requests until showOrders
 * or hideLoading clears it. An order detail result updates that order's rating flag in the list.
 */
package com.dorvano.getirartisan.feature.artisanorderlist

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.base.ui.mvp.BaseActivity
import com.dorvano.base.ui.mvp.BasePresenterType
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.databinding.ActivityArtisanOrderListBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirartisan.domain.model.dto.RepeatArtisanOrderDTO
import com.dorvano.getirartisan.feature.artisanorderlist.adapter.OrderListAdapter
import javax.inject.Inject

class ArtisanOrderListActivity : BaseActivity(), ArtisanOrderListView {
    @Inject lateinit var mOutput: ArtisanOrderListPresenter
    @Inject lateinit var mOrderListRouter: ArtisanOrderListRouter

    private lateinit var binding: ActivityArtisanOrderListBinding
    private var layoutManager: LinearLayoutManager? = null
    private var adapter: OrderListAdapter? = null
    /**
     * Order count from the presenter, read in setupViews and passed unchanged to every loadOrders
     * call.
     */
    private var totalCount: Int = 0
    /**
     * True while a page request is in progress. It is set by the scroll listener and cleared by
     * hideLoading.
     */
    private var isLoading = false
    private var pageSize: Int = 0

    private val returnHomeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mOrderListRouter.returnHome()
        }
    }

    override fun getPresenter(): BasePresenterType = mOutput

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerArtisanOrderListComponent.builder()
            .coreComponent(GetirApplication.getInstance().coreComponent)
            .module(ArtisanOrderListModule(this))
            .build()
            .inject(this@ArtisanOrderListActivity)

        super.onCreate(savedInstanceState)

        binding = ActivityArtisanOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()

        // pageSize is set before the first request, so it is ready before showOrders attaches the
        // scroll listener that divides by it.
        pageSize = mOutput.getPageSizeLimit()
        mOutput.loadOrders(totalCount, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with no data or no extras are ignored.
        val extras = data?.extras ?: return

        if (resultCode == Activity.RESULT_OK) {
            // A missing order id becomes an empty string.
            val artisanOrderId = extras.getString("artisanOrderId", "")
            val isRatable = extras.getBoolean("isRatable", false)

            // Only results for request code 99 change the adapter. Other request codes are ignored
            // even when they return RESULT_OK.
            if (requestCode == 99) {
                adapter?.updateRatable(artisanOrderId, isRatable)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // One unregister call removes the receiver from both actions it was registered for in
        // onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(returnHomeReceiver)
    }

    override fun onResume() {
        super.onResume()

        // Both actions run the same receiver, so either broadcast makes the router return home.
        LocalBroadcastManager.getInstance(this).apply {
            registerReceiver(returnHomeReceiver, IntentFilter("shouldGetItems"))
            registerReceiver(returnHomeReceiver, IntentFilter("shouldRefreshArtisanDashboard"))
        }
    }

    fun setupViews() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        totalCount = mOutput.getOrdersCount()

        binding.toolbarLayout.toolbarTitleView.text = resources.getString(R.string.orderlist_toolbarTitleText)
        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
        binding.recyclerView.addItemDecoration(ListDividerItemDecoration(this))
    }

    override fun showOrders(artisanOrders: ArrayList<ArtisanOrderBO>) {
        // A null adapter means this is the first answer. If it is empty, the list and header are
        // hidden and the empty view is shown, and the scroll listener is never attached, so no
        // further pages are requested.
        if (adapter == null) {
            if (artisanOrders.size > 0) {
                adapter = OrderListAdapter(artisanOrders, itemActionListener)
                binding.recyclerView.addOnScrollListener(scrollListener)
                binding.recyclerView.adapter = adapter
                binding.emptyView.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.headerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
            }
        } else {
            // Later pages go to the existing adapter instead of a new one, so the rows already
            // shown stay in place.
            adapter?.updateOrders(artisanOrders)
        }

        // Clearing the flag lets the scroll listener request the next page.
        hideLoading()
    }

    /**
     * Order taps open the detail screen directly. Repeat taps go to the presenter, which answers
     * through repeatOrder.
     */
    val itemActionListener = object : OrderListAdapter.ItemActionListener {
        override fun onOrderClicked(artisanOrderId: String) {
            mOrderListRouter.openOrderDetail(artisanOrderId)
        }

        override fun onRepeatClicked(orderId: String) {
            mOutput.onRepeatOrderClicked(orderId)
        }
    }

    override fun repeatOrder(repeatArtisanOrder: RepeatArtisanOrderDTO) {
        mOrderListRouter.openRepeatOrder(repeatArtisanOrder)
    }

    override fun onShopSelected(shopId: String) {
        mOrderListRouter.openShop(shopId)
    }

    // Requests the next page once the last loaded item becomes visible
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val totalItemCount = layoutManager?.itemCount ?: 0
            val firstVisibleItem = layoutManager?.findFirstVisibleItemPosition() ?: 0
            // More pages are requested only when the item count is a multiple of the page size.
            // With pageSize 20, 40 items may have a next page, but 45 means the last page was
            // partial, so loading stops.
            if (!isLoading && totalItemCount % pageSize == 0) {
                val visibleItemCount = layoutManager?.childCount ?: 0
                // This fires when the last loaded item is on screen. With 40 items, the first
                // visible item at 32 and 8 visible children, 8 + 32 >= 40, so a request is made.
                if (visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0 && totalItemCount >= pageSize) {
                    // The page number is the number of full pages already loaded. With 40 items
                    // and pageSize 20, page 2 is requested; page 0 was requested in onCreate.
                    val pageNumber = totalItemCount / pageSize
                    isLoading = true
                    mOutput.loadOrders(totalCount, pageNumber)
                }
            }
        }
    }

    override fun hideLoading() {
        isLoading = false
    }
}
