/*
 * Shows the user's favourite restaurants in a vertical list backed by `DashboardAdapter`, with an
 * empty view shown instead of the list when nothing is left. Dependencies are injected first, then
 * the launch `source` is passed to `output`. After that the views are built, the favourites are
 * fetched and the presenter's LiveData is observed to fill the adapter. Removals from the list's
 * own buttons, and removals reported back through `onActivityResult`, are applied to the adapter
 * right away, and the empty state is re-checked. A local broadcast with the action
 * `shouldRefreshDashboard` asks `router` to refresh the dashboard for as long as the activity
 * exists.
 */
package com.dorvano.getirfood.feature.favoriterestaurant

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.util.helper.impl.AnalyticsHelperImpl
import com.dorvano.core.ui.base.BaseActivity
import com.dorvano.core.ui.base.BasePresenter
import com.dorvano.databinding.FavoriteRestaurantsBinding
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO
import com.dorvano.getirfood.feature.home.adapter.DashboardAdapter
import javax.inject.Inject

class FavoriteRestaurantsActivity : BaseActivity() {

    @Inject
    lateinit var output: FavoriteRestaurantsOutput
    @Inject
    lateinit var router: FavoriteRestaurantsRouter

    private lateinit var binding: FavoriteRestaurantsBinding

    private var adapter: DashboardAdapter? = null

    /**
     * A count of zero or less shows only the empty view, and anything else shows only the list, so
     * the two views are never visible together after this runs.
     */
    private fun updateEmptyState(itemCount: Int){
        if(itemCount <= 0) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }
    }

    /**
     * Reacts to any broadcast delivered to it, whatever the intent carries. It is registered in
     * `onCreate` and unregistered in `onDestroy`, so it can only fire between those two calls.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            router.refreshDashboard()
        }
    }

    /**
     * Returns the injected `output`, so this must not be reached before injection; reading an
     * unset `lateinit` property throws `UninitializedPropertyAccessException`.
     */
    override fun getPresenter(): BasePresenter? {
        return output
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before `super.onCreate`, so `output` and `router` are already set if
        // the base class reaches `getPresenter` during its own `onCreate`.
        DaggerFavoriteRestaurantsComponent.builder().coreComponent(GetirApplication.getInstance().coreComponent)
                .module(FavoriteRestaurantsModule(this)).build().inject(this)
        // The extra may be absent, in which case null is passed straight on to `setSource`.
        output.setSource(intent.getStringExtra(AnalyticsHelperImpl.CustomSegmentParams.SOURCE.value))
        super.onCreate(savedInstanceState)
        binding = FavoriteRestaurantsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        // The action string must match exactly the one used by whoever sends the broadcast, or the
        // refresh never happens.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("shouldRefreshDashboard"))
    }

    private fun setupViews() {
        val toolbar = binding.toolbarLayout.toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.o(true)
            actionBar.t(true)
            actionBar.p(false)
        }
        binding.toolbarLayout.titleTextView.text = resources.getString(R.string.profile_myFavoriteRestaurantsText)
        setupAdapter()
        // The fetch is started before observing; LiveData hands its latest value to a newly active
        // observer, so a result that arrives early is still delivered.
        output.fetchFavoriteRestaurants()
        observeRestaurants()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 500 is handled, and only when the result is `RESULT_OK` and `data`
        // carries a `restaurantId`. The smart cast from the null check makes `data` non-null
        // inside this branch.
        if (requestCode == 500) {
            if (resultCode == Activity.RESULT_OK && data?.getStringExtra("restaurantId") != null) {
                adapter?.removeRestaurant(data.getStringExtra("restaurantId"))
                adapter?.let { updateEmptyState(it.itemCount) }
            }
        }
    }

    private fun setupAdapter() {
        // The adapter starts with an empty list and is filled later by `observeRestaurants`.
        adapter = DashboardAdapter(arrayListOf(),"Favorites")
        // Only the favourite add/remove callbacks and the restaurant click do any work; every
        // other dashboard callback is deliberately left empty on this screen.
        adapter?.setListener(object : DashboardAdapter.DashboardAdapterListener {
            override fun onDashboardItemClicked(dashboardItemBO: DashboardItemBO, position: Int) {}
            override fun onFilterChipClicked(filterType: String?, position: Int) {}
            override fun onAddToFavoritesClicked(restaurantId: String, restaurantName: String) {
                output.onFavoriteStatusChanged(restaurantId, false, restaurantName)
            }

            // Reports `true` to the output, then drops the row locally without waiting for a new
            // fetch, and re-checks whether the list is now empty.
            override fun onRemoveFromFavoritesClicked(restaurantId: String, restaurantName: String) {
                output.onFavoriteStatusChanged(restaurantId, true, restaurantName)
                adapter?.removeFavoriteRestaurant(restaurantId)
                adapter?.let { updateEmptyState(it.itemCount) }
            }

            override fun onDisplayTypeChanged(newDisplayTypeBO: DashboardDisplayTypeBO) {}
            override fun onCategoryClicked(category: String?, position: Int) {}
            override fun onRestaurantClicked(restaurantId: String, position: Int, sourceName: String, sectionName: String?) {
                // `sectionName` is ignored, and the click position is passed on as a string, for
                // example 3 becomes "3".
                router.openRestaurant(restaurantId, sourceName, position.toString())
            }

            override fun onCampaignClicked(recordId: String?, position: Int) {}
            override fun onBannerClicked(position: Int) {}
            override fun onShortcutClicked(position: Int) {}
            override fun onFilterButtonClicked() {}
            override fun onSeeAllClicked(seeAllButton: SeeAllButtonBO, source: String, analyticsSourceName: String) {}
            override fun onSortButtonClicked() {}
            override fun onLoadMoreRequested() {}
        })
        val mLayoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = adapter
    }
    /**
     * Observes nothing unless `output` is actually a `FavoriteRestaurantsPresenter`. A resource
     * whose data is null or not an `ArrayList` is ignored.
     */
    private fun observeRestaurants() {
        (output as? FavoriteRestaurantsPresenter)?.getFavoriteRestaurantsLiveData()?.observe(this, Observer { resource ->
            val restaurants: ArrayList<DashboardItemBO>? = resource?.data as? ArrayList<DashboardItemBO>
            if (null != restaurants) {
                adapter?.updateItems(restaurants)
                // Only the empty case changes visibility here; a non-empty result leaves the views
                // as they already were.
                if (restaurants.isEmpty()) {
                    binding.emptyView.visibility = View.VISIBLE
                }
            }
        })
    }

}
