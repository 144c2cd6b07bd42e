/*
 * Lists restaurants for a promotion, a loyalty or plain restaurant list, or a category, chosen
 * from the launching intent's extras, in a dashboard RecyclerView. onCreate injects output and
 * router, reads the extras, and either closes the page or calls setupViews. setupViews builds the
 * toolbar, basket view and adapter, asks output for one kind of list, then subscribes to output's
 * events. Those events are observed only when output is a RestaurantListViewModel; they fill the
 * adapter, hide loading, update the basket amount and switch the display type. Receivers
 * registered in onResume and removed in onDestroy react to favorite changes and refresh requests.
 */
package com.dorvano.getirfood.feature.restaurantlist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.util.TextUtils
import com.dorvano.core.ui.base.BaseActivity
import com.dorvano.core.ui.base.BasePresenter
import com.dorvano.core.util.StringUtils
import com.dorvano.databinding.RestaurantListBinding
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO
import com.dorvano.getirfood.feature.home.adapter.DashboardAdapter
import javax.inject.Inject

class RestaurantListActivity : BaseActivity() {

    private lateinit var binding: RestaurantListBinding

    @Inject
    lateinit var output: RestaurantListOutput

    @Inject
    lateinit var router: RestaurantListRouter

    private var restaurantListId: String? = null
    private var restaurantPromoId: String? = null
    private var seeAllButton: SeeAllButtonBO? = null

    private var adapter: DashboardAdapter? = null
    private var sourceName = ""

    override fun createPresenter(): BasePresenter? = output

    /**
     * Injection runs first so that output, which createPresenter returns, and router are set
     * before super.onCreate and any later use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerRestaurantListComponent.builder()
            .coreComponent(GetirApplication.getInstance().coreComponent)
            .restaurantListModule(RestaurantListModule(this))
            .build().inject(this)
        super.onCreate(savedInstanceState)
        binding = RestaurantListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        restaurantListId = intent.getStringExtra("restaurantListId")
        seeAllButton = intent.getParcelableExtra("seeAllData")
        sourceName = intent.getStringExtra("sourceName") ?: ""
        restaurantPromoId = intent.getStringExtra("restaurantPromoId")
        // Only null ids fail this check, so an empty-string id still reaches setupViews. With all
        // three null the page closes and setupViews never runs, so no request is made.
        if (restaurantListId == null && seeAllButton == null && restaurantPromoId == null) {
            router.closePage()
            return
        }
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        val localBroadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager.unregisterReceiver(favoriteStatusReceiver)
        localBroadcastManager.unregisterReceiver(refreshReceiver)
    }

    override fun onPause() {
        super.onPause()
        binding.toolbarLayout.basketView.setIsOnScreen(false)
    }

    public override fun onResume() {
        super.onResume()
        binding.toolbarLayout.basketView.setIsOnScreen(true)
        output.onViewResumed()
        val localBroadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(this)
        // Both actions reach refreshReceiver, which reloads the page whichever one arrived.
        localBroadcastManager.registerReceiver(refreshReceiver, IntentFilter().apply {
            addAction("shouldGetItems")
            addAction("shouldRefreshDashboard")
        })
        localBroadcastManager.registerReceiver(favoriteStatusReceiver, IntentFilter().apply {
            addAction("productFavoriteStatusChanged")
        })
    }

    private fun setupViews() {
        binding.apply {
            setSupportActionBar(toolbarLayout.toolbar)
            supportActionBar?.r(R.drawable.ic_close)
            supportActionBar?.o(true)
            supportActionBar?.t(true)
            supportActionBar?.p(false)
            // The default title text is set but hidden; only the category branch below calls
            // setupToolbarTitle, using the see-all page title.
            toolbarLayout.toolbarTitle.run {
                text = resources.getString(R.string.restaurantlist_toolbarTitleText)
                visibility = View.GONE
            }
            output.onViewReady()
            setLoading(false)
            toolbarLayout.basketView.initialize(this@RestaurantListActivity, router)
            toolbarLayout.basketView.setBasketPageId(output.getBasketPageId())
            toolbarLayout.basketView.updateBasket(output.getBasket(), 2)
            adapter = DashboardAdapter(ArrayList())
            adapter?.setListener(listener)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter
            setupDisplayType(2, false)
            disableChangeAnimations()
            // Branch order sets priority: a non-empty promo id wins over any list id, and with a
            // list id, sourceName "loyalty" picks the loyalty request. E.g. list id "x",
            // sourceName "loyalty" and no promo id lead to getLoyaltyRestaurants("x").
            when {
                StringUtils.isNotEmpty(restaurantPromoId) -> {
                    output.getPromoRestaurants(restaurantPromoId)
                }
                StringUtils.isNotEmpty(restaurantListId) && sourceName == "loyalty" -> {
                    output.getLoyaltyRestaurants(restaurantListId)
                }
                StringUtils.isNotEmpty(restaurantListId) -> {
                    output.getRestaurantList(restaurantListId)
                }
                else -> {
                    // Reached when both ids are null or empty; seeAllButton may then be null, in
                    // which case a null category id is passed and no title is shown.
                    output.getCategoryRestaurants(seeAllButton?.categoryId)
                    val isPageTitleAvailable = !TextUtils.isEmpty(seeAllButton?.pageTitle)
                    setupToolbarTitle(2, isPageTitleAvailable, seeAllButton?.pageTitle)
                }
            }
            // Subscribes after the request has been sent; its results arrive through the events
            // observed there.
            observeViewModel()
        }
    }

    /**
     * Only favorite, unfavorite, restaurant click and display-type changes are handled; every
     * other callback does nothing on this page.
     */
    private var listener: DashboardAdapter.DashboardAdapterListener = object : DashboardAdapter.DashboardAdapterListener {
        override fun onRestaurantFavorited(restaurantId: String, restaurantName: String) {
            output.changeRestaurantFavoriteStatus(restaurantId, true, restaurantName)
        }

        override fun onRestaurantClicked(restaurantId: String, position: Int, sourceName: String, analyticsSource: String?) {
            // Uses the activity's sourceName from the intent, not the callback's own sourceName
            // parameter, and passes the position as a string.
            router.navigateToRestaurant(restaurantId, this@RestaurantListActivity.sourceName, position.toString())
        }

        override fun onBannerClicked(bannerId: String?, position: Int) {}

        override fun onRestaurantUnfavorited(restaurantId: String, restaurantName: String) {
            output.changeRestaurantFavoriteStatus(restaurantId, false, restaurantName)
        }

        override fun onSortClicked() {}

        override fun onDisplayTypeChanged(newDisplayTypeBO: DashboardDisplayTypeBO) {
            output.changeDisplayType(newDisplayTypeBO)
        }

        override fun onPromotionClicked(promotionId: String?, position: Int) {}

        override fun onFilterClicked() {}

        override fun onSeeAllClicked(seeAllButton: SeeAllButtonBO, source: String, analyticsSourceName: String) {}

        override fun onDashboardItemClicked(dashboardItemBO: DashboardItemBO, position: Int) {}

        override fun onItemVisible(position: Int) {}

        override fun onSectionVisible(position: Int) {}

        override fun onRetryClicked() {}

        override fun onCuisineClicked(cuisineId: String?, position: Int) {}
    }

    private fun observeViewModel() {
        // With any other output type nothing is observed, so the list, loading state and basket
        // amount never update from here.
        if (output !is RestaurantListViewModel) {
            return
        }
        val activity = this
        (output as RestaurantListViewModel).apply {
            // Each event below is acted on only when getContent() returns non-null.
            getHideLoadingEvent().observe(activity) { booleanEvent ->
                booleanEvent.getContent()?.let { loadingView.hide() }
            }
            getDashboardEvent().observe(activity) { dashboardBOEvent ->
                dashboardBOEvent.getContent()?.let { adapter?.setItems(it.items) }
            }
            getBasketAmountEvent().observe(activity) { amountEvent ->
                amountEvent.getContent()?.let { amount ->
                    binding.toolbarLayout.basketView.setBasketAmount(amount)
                    // Amounts longer than 8 characters get 0.4 instead of 0.5, e.g. a 9-character
                    // amount gives 0.4. The cast throws if the icon's params are not
                    // ConstraintLayout params; the exception is printed and the amount set above
                    // stays.
                    try {
                        val startClockSpinner = binding.toolbarLayout.basketIcon
                        val target = startClockSpinner.layoutParams as ConstraintLayout.LayoutParams
                        target.E = if (amount.length > 8) 0.4f else 0.5f
                        startClockSpinner.layoutParams = target
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Rebinding every row makes the favorite icons show the adapter's own data again after
            // a failed change.
            getChangeRestaurantFavoriteStatusFailEvent().observe(activity) { changeRestaurantFavoriteStatusFailEvent ->
                changeRestaurantFavoriteStatusFailEvent.getContent()?.let { adapter?.notifyDataSetChanged() }
            }
            getDisplayTypeUpdatedEvent().observe(activity) { isDisplayTypeUpdatedEvent ->
                isDisplayTypeUpdatedEvent.getContent()?.let {
                    // Both paths record the previous type first; only the last call differs,
                    // either animating the change or applying it at once.
                    if (shouldAnimateDisplayTypeChange()) {
                        adapter?.setPreviousDisplayType(getPreviousDisplayType().value)
                        adapter?.animateDisplayTypeChange(getCurrentDisplayType().value)
                    } else {
                        adapter?.setPreviousDisplayType(getPreviousDisplayType().value)
                        adapter?.setDisplayType(getCurrentDisplayType().value)
                    }
                }
            }
        }
    }

    private fun disableChangeAnimations() {
        // Turning off change animations keeps rebound rows from cross-fading.
        if (binding.recyclerView.itemAnimator is SimpleItemAnimator) {
            (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
    }

    private val favoriteStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Both extras must be present, so the false default below never takes effect.
            if (!intent.hasExtra("productId") || !intent.hasExtra("productNewFavoriteStatus")) {
                return
            }
            adapter?.updateFavoriteStatus(
                intent.getStringExtra("productId"),
                intent.getBooleanExtra("productNewFavoriteStatus", false)
            )
        }
    }

    private val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Either registered action reloads the whole page through the router.
            router.reloadPage()
        }
    }
}
