/*
 * Shows a paged list of past food orders, driven by three flows from FoodOrderListViewModel: list
 * state, one-shot navigation events and messages. onCreate reads the source extra, sets up the
 * toolbar and RecyclerView, starts the collectors, reads pageSize and then requests page 0. The
 * first Loaded state creates the adapter and attaches the scroll listener, and later Loaded states
 * append to it. The scroll listener works out the next page index from the item count and
 * pageSize. Order clicks go straight to the router, while reorder clicks go through the view
 * model, whose OpenReorder event comes back to the router.
 */
package com.dorvano.getirfood.feature.foodorderlist

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.common.util.helper.impl.AnalyticsHelperImpl
import com.dorvano.core.presentation.base.BaseActivity
import com.dorvano.core.presentation.base.FoodOrderDetailRouterInterface
import com.dorvano.core.presentation.base.FoodOrderDetailViewModelInterface
import com.dorvano.databinding.FoodOrderListBinding
import com.dorvano.extensions.view.ViewUtils
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.feature.foodorderlist.adapter.FoodOrderRecyclerViewAdapter
import com.dorvano.getirfood.feature.foodorderlist.state.FoodOrderListEvent
import com.dorvano.getirfood.feature.foodorderlist.state.FoodOrderListMessage
import com.dorvano.getirfood.feature.foodorderlist.state.FoodOrderListState
import javax.inject.Inject

class FoodOrderListActivity : BaseActivity() {

    @Inject
    lateinit var mOrderListRouter: FoodOrderListRouter

    private lateinit var binding: FoodOrderListBinding

    /**
     * Created lazily on first access with the viewModelFactory supplied by BaseActivity.
     */
    private val viewModel: FoodOrderListViewModel by viewModels { viewModelFactory }
    /**
     * Stays null until the first Loaded state arrives; showOrderList and onActivityResult both
     * check it to choose between building the list and updating the existing one.
     */
    private var adapter: FoodOrderRecyclerViewAdapter? = null
    /**
     * Zero until onCreate reads it from the view model, which happens before the first load. The
     * scroll listener divides by it and is only attached after that load.
     */
    private var pageSize: Int = 0

    override val screenName: String
        get() = "Orders"
    override val viewModelInterface: FoodOrderDetailViewModelInterface
        get() = viewModel
    override val routerInterface: FoodOrderDetailRouterInterface
        get() = mOrderListRouter

    override fun setupBinding() {
        binding = FoodOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun injectDependencies() {
        DaggerFoodOrderListComponent
            .builder()
            .coreComponent(GetirApplication.getInstance().coreComponent)
            .module(FoodOrderListModule(this))
            .build()
            .inject(this)
    }

    /**
     * Binds the toolbar and list layout, then starts collecting the view model flows, so the flows
     * are only observed after this has run.
     */
    fun setupViews() {
        setSupportActionBar(binding.toolbarLayout.toolbar)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        binding.toolbarLayout.title.text = resources.getString(R.string.orderlist_toolbarTitleText)
        binding.orderlistRecyclerView.run {
            layoutManager = LinearLayoutManager(this@FoodOrderListActivity)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(ListDividerItemDecoration(this.context))
        }

        setObservers()
    }

    private fun setObservers() {
        // launchWhenStarted pauses collection while the activity is below STARTED and resumes it
        // on return.
        lifecycleScope.launchWhenStarted {
            viewModel.orderState.collect { state ->
                showLoading(state is FoodOrderListState.Loading)

                // Loaded and Empty change the content, while other states only switch the loading
                // indicator.
                if (state is FoodOrderListState.Loaded) {
                    showOrderList(state.orders)
                } else if (state is FoodOrderListState.Empty) {
                    showEmptyState()
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.orderEvents.collect { event ->
                if (event is FoodOrderListEvent.OpenRating) {
                    mOrderListRouter.openRating(event.orderId)
                } else if (event is FoodOrderListEvent.OpenReorder) {
                    mOrderListRouter.openReorder(event.orderId)
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.orderMessages.collect { message ->
                showLoading(message is FoodOrderListMessage.Loading)

                if (message is FoodOrderListMessage.Error) {
                    showError()
                }
            }
        }
    }

    /**
     * The first call creates the adapter with the page and attaches the scroll listener, so paging
     * starts only once data exists. Later calls append each new page to that same adapter.
     */
    private fun showOrderList(list: ArrayList<FoodOrderBO>) {
        if (adapter == null) {
            adapter = FoodOrderRecyclerViewAdapter(list).also {
                it.setActionListener(adapterListener)
            }
            binding.orderlistRecyclerView.run {
                addOnScrollListener(scrollListener)
                // Inside run, a bare adapter would mean the RecyclerView's own property, so the
                // activity field is named explicitly.
                adapter = this@FoodOrderListActivity.adapter
            }
            ViewUtils.hide(binding.orderlistGaEmptyListInfoView)
        } else {
            this@FoodOrderListActivity.adapter?.let {
                it.appendOrders(list)
            }
        }
    }

    /**
     * Hides both the list and its shadow so that only the empty-info view is visible.
     */
    private fun showEmptyState() {
        ViewUtils.hide(binding.orderlistRecyclerView)
        ViewUtils.hide(binding.orderlistRecyclerViewBelowShadow)
        ViewUtils.show(binding.orderlistGaEmptyListInfoView)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Updates the ratable state of the returned order, or sets the list up if it is not shown yet
        if (resultCode == Activity.RESULT_OK && requestCode == 99 && data != null && data.extras != null) {
            if (adapter != null) {
                data.extras?.let {
                    // Absent keys fall back to an empty id and false.
                    adapter?.updateRatable(
                        it.getString("foodOrderId", ""),
                        it.getBoolean("isRatable", false)
                    )
                }
            } else {
                setupViews()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty source rather than null.
        viewModel.source = intent.getStringExtra(AnalyticsHelperImpl.CustomSegmentParams.SOURCE.value).orEmpty()

        setupViews()
        pageSize = viewModel.getPageSize()
        // Page indices start at 0, matching the totalItemCount / pageSize computation in the
        // scroll listener.
        viewModel.loadOrders(0)
    }

    /**
     * Unregisters the receiver that onResume registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).run {
            unregisterReceiver(broadcastReceiver)
        }
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).run {
            // Both actions reach the same receiver, which only asks the router to refresh.
            registerReceiver(broadcastReceiver, IntentFilter("shouldGetItems"))
            registerReceiver(broadcastReceiver, IntentFilter("shouldRefreshDashboard"))
        }
    }

    // Requests the next page once the last loaded item becomes visible
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val layoutManager = recyclerView.layoutManager

            layoutManager?.let { lm ->
                val linearLayoutManager = lm as LinearLayoutManager
                val totalItemCount = linearLayoutManager.itemCount
                val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

                // A full last page is the only sign that more may follow. With pageSize 20 and 40
                // items, 40 % 20 is 0 and currentPage is 2, the next unloaded index. With 45 items
                // the last page was short, so no further request is made.
                if (viewModel.orderState.value !is FoodOrderListState.Loading && totalItemCount % pageSize == 0) {
                    val currentPage: Int = totalItemCount / pageSize

                    // This checks whether the list is scrolled to the end. For example, first
                    // visible position 32 plus 8 attached children gives 40, which reaches the 40
                    // total and triggers the load.
                    if (linearLayoutManager.childCount + firstVisibleItem >= totalItemCount) {
                        // findFirstVisibleItemPosition returns -1 when nothing is shown. An empty
                        // list also passes 0 % pageSize == 0, and the pageSize bound stops it from
                        // loading here.
                        if (firstVisibleItem >= 0 && totalItemCount >= pageSize) {
                            viewModel.loadOrders(currentPage)
                        }
                    }
                }
            }
        }
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any matching broadcast refreshes through the router, whatever its extras.
            mOrderListRouter.refresh()
        }
    }

    private val adapterListener = object : FoodOrderRecyclerViewAdapter.FoodOrderActionListener {
        override fun onOrderClick(orderId: String) {
            mOrderListRouter.openOrderDetail(orderId)
        }

        override fun onReorderClick(orderId: String) {
            // The view model decides the outcome and reports it back through orderEvents.
            viewModel.reorder(orderId)
        }
    }
}
