/*
 * Shows loyalty campaigns in tabs, driven by a view model whose LiveData streams this activity
 * observes. In onCreate it wires the views, starts observing, asks the view model to load the list
 * from the intent's promo id, delivery type and payment type, then records the screen in
 * analytics. Each observed Event is unwrapped once through contentIfNotHandled and sent to a UI
 * method that sets up tabs, builds a new adapter, shows the empty state or opens a campaign
 * through the router. A local broadcast registered in onCreate and removed in onDestroy can close
 * the screen from elsewhere.
 */
package com.dorvano.food.loyalty.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.LoyaltyScreens
import com.dorvano.common.util.CampaignItemDecoration
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.PromoAddAddressBO
import com.dorvano.commonfeatures.utils.OnLoyaltyClickListener
import com.dorvano.commonfeatures.utils.OnPromoClickListener
import com.dorvano.food.feature.campaigntab.adapter.FoodPromosRecyclerViewAdapter
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.loyalty.databinding.ActivityLoyaltylistBinding
import com.dorvano.getirfood.domain.model.business.SelectPromoGotTabsBO
import com.dorvano.getirfood.feature.common.Event
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.GACampaignTabView
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoyaltyListActivity : Hilt_LoyaltyListActivity() {

    /**
     * The observers in observeViewModel call these extension functions. Each one casts
     * contentIfNotHandled to the type it expects and does nothing when the value is null, meaning
     * the event was already handled. A payload of any other type makes the cast throw
     * ClassCastException.
     */
    companion object {
        private fun LoyaltyListActivity.onSelectPromoTabs(event: Event) {
            (event.contentIfNotHandled as SelectPromoGotTabsBO?)?.let {
                setupTabs(it.tabIds, it.tabTitles, it.selectedTabId)
            }
        }

        private fun LoyaltyListActivity.onPromosLoaded(event: Event) {
            (event.contentIfNotHandled as ArrayList<Any>?)?.let {
                showPromos(it)
            }
        }

        private fun LoyaltyListActivity.onEmptyState(event: Event) {
            // Only the presence of a payload matters here, and its value is ignored.
            event.contentIfNotHandled?.let {
                showEmptyState()
            }
        }

        private fun LoyaltyListActivity.onCampaignSelected(event: Event) {
            (event.contentIfNotHandled as CampaignBO?)?.let {
                openCampaign(it)
            }
        }
    }

    @Inject
    lateinit var loyaltyListRouter: LoyaltyListRouter

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    private var recyclerView: RecyclerView? = null
    private var headerView: View? = null
    private var campaignTabView: GACampaignTabView? = null

    private lateinit var binding: ActivityLoyaltylistBinding

    private val loyaltyListViewModel: LoyaltyListViewModel by viewModels()

    /**
     * These overrides give the supertype the injected router and this screen's view model.
     */
    override val router: FoodBaseRouter
        get() = loyaltyListRouter
    override val viewModel: FoodBaseViewModel
        get() = loyaltyListViewModel

    override val pageName: String
        get() = ""

    override val toolbar: GetirToolBar
        get() = binding.toolbar

    /**
     * Only onCampaignSelected does anything, and it opens the campaign straight through the router
     * with fromScreen. The other callbacks are empty.
     */
    private val promoClickListener = object : OnPromoClickListener {
        override fun onCampaignItemClick(campaignBO: CampaignBO?, itemIndex: Int) {
        }

        override fun onPromoDismissed() {
        }

        override fun onLoyaltyClicked(loyalty: CampaignBO) {
        }

        override fun onDontUsePromotionClicked(campaignBO: CampaignBO?) {

        }

        override fun onCampaignSelected(campaignBO: CampaignBO?, oldNewIndex: Int) {
            campaignBO?.let {
                loyaltyListRouter.openCampaign(it, fromScreen)
            }
        }

        override fun onAddAddressClicked(addAddressBO: PromoAddAddressBO) {

        }
    }

    private val loyaltyClickListener = object : OnLoyaltyClickListener {
        // This click does not open the campaign directly. It posts the campaign to the view model,
        // which emits it on the campaign LiveData, and that value returns through
        // onCampaignSelected to openCampaign.
        override fun onCampaignClick(loyalty: CampaignBO) {
            loyaltyListViewModel.postCampaign(loyalty)
        }

        override fun onActionClick(deeplinkActionBO: DeeplinkActionBO?) {
            // A null action does nothing. Otherwise the view model receives the action and this
            // activity finishes.
            deeplinkActionBO?.let {
                loyaltyListViewModel.onServiceRequired(it)
                finish()
            } ?: return
        }
    }

    /**
     * Starts as an empty string and is replaced in onCreate by the intent's "fromScreen" extra,
     * which is null when that extra is missing. Both campaign-opening paths pass this value to the
     * router.
     */
    var fromScreen: String? = ""

    override fun initViews() {
        // binding is lateinit, so the toolbar getter and setupViews throw if they read it before
        // this assignment.
        binding = ActivityLoyaltylistBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setupViews() {
        setupToolbar(binding.toolbar, ConfigBuilder().setDisplayNavIcon(true))

        campaignTabView = binding.contentBinding.campaignTabView
        headerView = binding.contentBinding.headerView
        recyclerView = binding.contentBinding.recyclerView
        binding.contentBinding.campaignTabView.setTabClickListener(object : GACampaignTabView.TabClickListener {
            override fun onTabSelected(tabId: String) {
                // Selecting a tab only asks the view model to reload. The new list comes back
                // through the items observer and showPromos.
                loyaltyListViewModel.reloadItems(tabId)
            }
        })
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.itemAnimator = DefaultItemAnimator()
        recyclerView?.addItemDecoration(CampaignItemDecoration())

        // Pull-to-refresh is turned off, so the layout is used only as a container.
        binding.contentBinding.swipeRefreshLayout.isEnabled = false
    }

    private fun observeViewModel() {
        loyaltyListViewModel.tabs.observe(this) {
            onSelectPromoTabs(it)
        }

        loyaltyListViewModel.items.observe(this) {
            onPromosLoaded(it)
        }

        loyaltyListViewModel.empty.observe(this) {
            onEmptyState(it)
        }

        loyaltyListViewModel.campaign.observe(this) {
            onCampaignSelected(it)
        }
    }

    /**
     * Nothing shown here hides the info view again once it is visible, even if promos arrive
     * later.
     */
    fun showEmptyState() {
        binding.emptyListInfoView.setVisible()
        recyclerView?.setGone()
    }

    fun openCampaign(campaignBO: CampaignBO) {
        loyaltyListRouter.openCampaign(campaignBO, fromScreen)
    }

    fun showPromos(list: ArrayList<Any>) {
        // Each emission builds a new adapter and replaces the old one, so the click listeners must
        // be attached each time.
        val promosRecyclerViewAdapter = FoodPromosRecyclerViewAdapter(list, false)
        promosRecyclerViewAdapter.setPromoClickListener(promoClickListener)
        promosRecyclerViewAdapter.setLoyaltyClickListener(loyaltyClickListener)
        recyclerView?.adapter = promosRecyclerViewAdapter
    }

    fun setupTabs(tabIds: ArrayList<String?>?, tabTitles: ArrayList<String?>?, currentSelectedTabId: String?) {
        // Null entries are dropped, and a null list becomes empty. For example, ids ["a", null,
        // "b"] become ["a", "b"].
        val ids = tabIds?.filterNotNull() ?: arrayListOf()
        val titles = tabTitles?.filterNotNull() ?: arrayListOf()

        campaignTabView?.createTabs(ArrayList(ids), ArrayList(titles))

        campaignTabView?.createTabs(ArrayList(ids), ArrayList(titles))
        // A tab is selected only when the view model supplies an id.
        if (currentSelectedTabId != null) {
            campaignTabView?.selectTabById(currentSelectedTabId)
        }
    }

    private val returnToHomeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Finishes the screen through the router when a local "shouldReturnToHome" broadcast
            // arrives.
            router.finishSilently()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeViewModel()
        setupViews()
        // When extras are missing, the promo id is null, the delivery type defaults to 0 and the
        // payment type defaults to -1.
        loyaltyListViewModel.loadLoyaltyList(
            intent.getStringExtra("currentSelectedPromoId"),
            intent.getIntExtra("currentSelectedDeliveryType", 0),
            intent.getIntExtra("currentSelectedPaymentType", -1)
        )
        // Read before the screen-opened tracking and the analytics event below, because both use
        // it.
        fromScreen = intent.getStringExtra("fromScreen")
        loyaltyListViewModel.trackScreenOpened(fromScreen)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(returnToHomeReceiver, IntentFilter("shouldReturnToHome"))

        // The source is fromScreen, and the service type is fixed for this screen.
        val params = hashMapOf(
            CommonParams.Source.instance to fromScreen,
            CommonParams.ServiceType.instance to 2
        )
        analyticsHelper.sendScreenEvent(LoyaltyScreens.LoyaltyMain, params)
    }

    override fun onDestroy() {
        // Matches the registration in onCreate, so the receiver cannot keep a reference to this
        // activity after it is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(returnToHomeReceiver)
        super.onDestroy()
    }

}
