/*
 * Lists loyalty campaigns under selectable tabs, with an injected output object holding the screen
 * logic and a router for navigation. onCreate injects dependencies, inflates the layout, wires
 * observers and views, and only then seeds output with the selection passed in the intent extras.
 * When output is a LoyaltyListViewModel, its live data drives the tabs, the item list, the empty
 * state and opening a campaign. Tab taps and loyalty item clicks go back to output, while campaign
 * button clicks go straight to the router. A local broadcast is listened for from onCreate until
 * onDestroy and sends the user home.
 */
package com.dorvano.getirfood.feature.loyaltylist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.ui.customview.GACampaignTabView
import com.dorvano.common.util.CampaignItemDecoration
import com.dorvano.common.util.listener.OnPromoClickListener
import com.dorvano.core.domain.model.business.CampaignBO
import com.dorvano.databinding.ActivityLoyaltyListBinding
import com.dorvano.features.promo.adapter.loyalty.LoyaltyListAdapter
import com.dorvano.getirfood.domain.model.business.SelectPromoGotTabsBO
import com.dorvano.shared.domain.model.business.AddAddressBO
import com.dorvano.shared.ui.base.BaseActivity
import com.dorvano.shared.ui.base.BasePresenter
import com.zaltario.extensions.hide
import com.zaltario.extensions.show
import javax.inject.Inject

class LoyaltyListActivity : BaseActivity() {

    private lateinit var binding: ActivityLoyaltyListBinding
    @Inject
    lateinit var output: LoyaltyListOutput

    @Inject
    lateinit var router: LoyaltyListRouter

    private var campaignTabView: GACampaignTabView? = null
    private var recyclerView: RecyclerView? = null

    private val tabClickListener = GACampaignTabView.OnTabClickListener {
        output.selectTab(it)
    }

    /**
     * Shows the empty-info view and hides the list.
     */
    private fun showEmptyView() = binding.loyaltyListGaEmptyListInfoView.let {
        it.show()
        recyclerView?.hide()
    }

    private val promoClickListener: OnPromoClickListener = object : OnPromoClickListener {
        override fun onItemClick(campaign: CampaignBO?) {
        }

        override fun onLoyaltyItemClick(campaign: CampaignBO) {
            output.onLoyaltyClicked(campaign)
        }

        // A null campaign opens nothing and just yields Unit.
        override fun onButtonClick(campaign: CampaignBO?) = campaign?.let(router::openCampaign) ?: Unit

        override fun onDontUsePromotionClicked() {}
        override fun onAddAddressClicked(addAddressBO: AddAddressBO) {}
        override fun addPromoCodeClicked() {}
    }

    override fun getPresenter(): BasePresenter = output

    override fun onCreate(savedInstanceState: Bundle?) {
        // output and router are lateinit, so injection runs before anything in onCreate reads
        // them.
        DaggerLoyaltyListComponent.builder()
            .coreComponent(GetirApplication.getInstance().coreComponent)
            .module(LoyaltyListModule(this))
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)

        binding = ActivityLoyaltyListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observeViewModel()
        setupViews()

        output.let {
            // Missing extras fall back to delivery type 0 and payment type -1; the promo id and
            // fromScreen may be null.
            it.initSelection(intent.getStringExtra("currentSelectedPromoId"), intent.getIntExtra("currentSelectedDeliveryType", 0), intent.getIntExtra("currentSelectedPaymentType", -1))
            it.setFromScreen(intent.getStringExtra("fromScreen"))
        }

        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(returnHomeReceiver, IntentFilter("shouldReturnToHome"))
    }

    private fun setupViews() {
        with(binding) {
            setSupportActionBar(toolbarLayout.toolbar)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
                it.setDisplayShowHomeEnabled(true)
                it.setDisplayShowTitleEnabled(false)
            }
            toolbarLayout.titleView.text = resources.getString(R.string.loyaltydetail_loyaltyDefaultToolbarTitleText)

            content.let {
                campaignTabView = it.campaignTabView
                it.divider
                recyclerView = it.recyclerView

                campaignTabView?.setTabClickListener(tabClickListener)

                recyclerView?.let {
                    getActivityContext()
                    it.layoutManager = LinearLayoutManager(this@LoyaltyListActivity)
                }

                recyclerView?.itemAnimator = DefaultItemAnimator()
                recyclerView?.addItemDecoration(CampaignItemDecoration())
                it.actionButton.isEnabled = false
            }
        }
    }

    private val returnHomeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any broadcast on the filtered action triggers the return, whatever its extras.
            router.returnToHome()
        }
    }

    private fun observeViewModel() {
        (output as? LoyaltyListViewModel)?.run {
            tabsLiveData().observe(this@LoyaltyListActivity, {
                (it.data as SelectPromoGotTabsBO?)?.let { bo -> setTabs(bo.tabIds, bo.tabTitles, bo.selectedTabId) }
            })

            itemsLiveData().observe(this@LoyaltyListActivity, {
                (it.data as ArrayList<Any>?)?.let { items -> showItems(items) }
            })

            emptyLiveData().observe(this@LoyaltyListActivity, {
                // Any non-null value shows the empty view; the value itself is not read.
                it.data?.let { showEmptyView() }
            })

            campaignLiveData().observe(this@LoyaltyListActivity, {
                (it.data as CampaignBO?)?.let(::openCampaign)
            })
        }
    }

    private fun openCampaign(promo: CampaignBO) = router.openCampaign(promo)

    fun showItems(items: ArrayList<Any>) {
        // Each call builds a new adapter that replaces the previous one, with the promo listener
        // attached before it is shown.
        val adapter = LoyaltyListAdapter(items, false)
        adapter.setPromoClickListener(promoClickListener)

        // The layout animation is set again before the adapter swap, so each new list slides in
        // from the bottom.
        recyclerView?.layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_slide_bottom)
        recyclerView?.adapter = adapter
    }

    fun setTabs(tabIds: ArrayList<String>?, tabTitles: ArrayList<String>?, selectedTabId: String?) {
        // Tabs are rebuilt first, and the selected id is applied to them afterwards.
        campaignTabView?.setupTabs(tabIds, tabTitles)
        campaignTabView?.setSelectedTab(selectedTabId)
    }

    override fun onDestroy() {
        // The receiver is unregistered before the base class finishes destroying the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(returnHomeReceiver)
        super.onDestroy()
    }
}
