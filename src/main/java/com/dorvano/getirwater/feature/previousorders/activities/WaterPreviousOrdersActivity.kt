/*
 * Shows a paged list of the user's earlier water orders and opens an order's detail screen when a
 * row is tapped. onCreate sets up the toolbar and list, starts collecting the view model's state
 * while the screen is started, then resets the page index to zero and asks for the first page.
 * Scroll positions go to the view model, each Success state adds its items to the adapter, and an
 * empty first result swaps the list for an empty-info view. Results from the detail screen remove
 * or update one row, and a local broadcast closes the screen.
 */
package com.dorvano.getirwater.feature.previousorders.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.GetirApplication
import com.dorvano.common.util.ListDividerItemDecoration
import com.dorvano.databinding.ActivityWaterPreviousOrdersBinding
import com.dorvano.extensions.view.ViewUtils
import com.dorvano.getirwater.domain.model.previousorder.PreviousOrderViewItem
import com.dorvano.getirwater.feature.orderdetail.activities.WaterOrderDetailActivity
import com.dorvano.water.base.ActivityPresenter
import com.dorvano.water.base.BaseActivity
import com.dorvano.water.di.component.DaggerWaterComponent
import com.dorvano.water.feature.previousorders.adapter.WaterPreviousOrdersAdapter
import com.dorvano.water.feature.previousorders.state.PreviousOrdersState
import com.dorvano.water.feature.previousorders.viewmodel.WaterPreviousOrdersViewModel
import com.dorvano.water.util.navigation.ActivityNavigator
import kotlinx.coroutines.flow.collect

class WaterPreviousOrdersActivity : BaseActivity() {

    private val viewModel: WaterPreviousOrdersViewModel by viewModels { viewModelFactory }
    private val adapter: WaterPreviousOrdersAdapter by lazy { WaterPreviousOrdersAdapter() }
    private lateinit var binding: ActivityWaterPreviousOrdersBinding

    // Closes this screen when a water dashboard refresh is broadcast.
    private val finishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
           finish()
        }

    }

    /**
     * Sends the view model three values in this order: the total item count, the first visible
     * position and the number of attached child views. For example, with 20 rows loaded and rows
     * 12 to 17 on screen, it sends roughly (20, 12, 6). A layout manager that is not a
     * LinearLayoutManager reports nothing.
     */
    var scrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                val totalItemCount = layoutManager?.itemCount ?: 0
                if (layoutManager is LinearLayoutManager) {
                    val visibleItemCount = layoutManager.findFirstVisibleItemPosition()
                    val lastViewed = layoutManager.childCount
                    viewModel.onListScrolled(totalItemCount, visibleItemCount, lastViewed)
                }
            }
        }
        /**
         * Only this class can replace the listener, and setupRecyclerView attaches the instance
         * held at that moment, so replacing it afterwards would not change the listener already on
         * the list.
         */
        private set

    /**
     * Reads binding, so it must run only after inflateBinding has assigned the lateinit property.
     * The built-in title is hidden, so only the custom title view shows.
     */
    fun setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        binding.toolbarLayout.gaToolbarTitleTextView.apply {
            text = getStringProvider().getString("water_mp_previous_orders_toolbar_title")
            ViewUtils.show(this)
        }
    }

    private fun setupRecyclerView() {
        // The view model is told about the click before the detail screen opens.
        adapter.setOnItemClickListener {
            viewModel.onOrderClicked()
            openOrderDetail(it)
        }

        binding.orderlistRecyclerView.apply {
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(ListDividerItemDecoration(this@WaterPreviousOrdersActivity))
            addOnScrollListener(scrollListener)
            adapter = this@WaterPreviousOrdersActivity.adapter
        }

    }


    private fun openOrderDetail(it: PreviousOrderViewItem) {
        // A row with a null id does nothing when tapped.
        it.id?.let { id ->
            val intent = WaterOrderDetailActivity.get(
                id,
                812,
                it.isRateable,
                it.orderStatus,
                102,
                this
            )
            // The request code 102 passed above is the only one onActivityResult acts on.
            ActivityNavigator.navigate(this, intent)
        }
    }

    private fun observeViewModel() {
        // Collection is suspended while the activity is below the started state, so states are
        // handled only when the screen can show them.
        lifecycleScope.launchWhenStarted {
            viewModel.getPreviousOrdersState().collect {
                when (it) {
                    is PreviousOrdersState.Loading -> showLoading()
                    is PreviousOrdersState.Success -> {
                        hideLoading()
                        // The empty view appears only if no rows are shown yet and the incoming
                        // page is empty. After a first page of 10 rows, a later empty page leaves
                        // the list as it is.
                        if (adapter.itemCount == 0 && it.items.isEmpty()) {
                            ViewUtils.show(binding.orderlistGaEmptyListInfoView)
                            ViewUtils.hide(binding.orderlistRecyclerView)
                        } else {
                            if (adapter.itemCount >= 0) {
                                // Empty pages are not passed to the adapter, so the existing rows
                                // stay as they are.
                                if (it.items.isNotEmpty())
                                    adapter.addItems(it.items)

                            }

                        }
                    }
                    is PreviousOrdersState.Error -> {
                        hideLoading()
                        showError(it.error)
                    }
                    else -> {
                    }
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.extras?.let {
            if (requestCode == 102 && resultCode == RESULT_OK) {
                val orderId = it.getString("orderId", "")
                val isRated = it.getBoolean("isRatable", false)
                val removedOrderId = it.getString("removedOrderId")
                // If the detail screen reports a removed order, that row is dropped. Otherwise the
                // row for orderId gets its rating flag updated, and a missing orderId becomes an
                // empty string.
                removedOrderId?.let { orderId ->
                    adapter.removeOrder(orderId)
                } ?: run {
                    adapter.updateRateStatus(orderId, isRated)
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
            setupRecyclerView()

       observeViewModel()
        // The observer is set up and the page index is reset to zero before the first fetch, so
        // paging starts from the first page on every create.
        viewModel.pageIndex = 0
        viewModel.fetchPreviousOrders()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Both the back action and finish notify the navigator.
                super.onBackPressed()
                ActivityNavigator.onActivityFinished(this)
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getBaseViewModel(): ActivityPresenter = viewModel

    override fun onResume() {
        super.onResume()
        // The screen closes as soon as any "shouldRefreshWaterDashboard" action arrives after the
        // first resume. The receiver is removed only in onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(finishReceiver, IntentFilter("shouldRefreshWaterDashboard"))
    }

    override fun inflateBinding() {
        binding = ActivityWaterPreviousOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Every way of closing the screen, including the broadcast receiver, passes through here, so
     * the navigator hears about each close.
     */
    override fun finish() {
        super.finish()
        ActivityNavigator.onActivityFinished(this)
    }

    /**
     * The viewModels delegate reads viewModelFactory only when viewModel is first accessed, so
     * injection must happen before that first access.
     */
    override fun injectDependencies() {
        DaggerWaterComponent.builder().apply {
            coreComponent(GetirApplication.getInstance().coreComponent)
            build().inject(this@WaterPreviousOrdersActivity)
        }
    }
}
