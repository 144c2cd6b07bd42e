/*
 * Shows a tabbed list of loyalty campaigns whose contents come from an injected presenter, and
 * sends navigation through an injected router. onCreate injects dependencies, builds the toolbar,
 * tabs and list, then passes the launching intent's extras to the presenter. Tab clicks and
 * loyalty item clicks go to the presenter, which calls back showLoyaltyList and showContent. A
 * campaign's button click and openCampaignDetail both open the detail screen through the router. A
 * local "shouldReturnToHome" broadcast sends the user home; its receiver is registered in onCreate
 * and removed in onDestroy.
 */
package com.dorvano.getirartisan.feature.artisanloyaltylist

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.base.domain.model.business.AddAddressBO
import com.dorvano.base.ui.mvp.BaseActivity
import com.dorvano.base.ui.mvp.BasePresenterType
import com.dorvano.base.util.ViewUtils
import com.dorvano.common.ui.customview.GACampaignTabView
import com.dorvano.common.util.CampaignItemDecoration
import com.dorvano.common.util.listener.OnPromoClickListener
import com.dorvano.core.domain.model.business.CampaignBO
import com.dorvano.promotion.ui.list.adapter.LoyaltyAdapter
import com.zaltario.view.GAEmptyListInfoView
import javax.inject.Inject

class ArtisanLoyaltyListActivity : BaseActivity(), ArtisanLoyaltyListView {
    /**
     * Presenter that drives this view. It is a lateinit field, so it must be injected before
     * anything reads it, including getPresenter.
     */
    @Inject lateinit var mOutput: ArtisanLoyaltyListPresenter
    @Inject lateinit var mLoyaltyListRouter: ArtisanLoyaltyListRouter

    private var campaignTabView: GACampaignTabView? = null
    private var recyclerView: RecyclerView? = null

    private val mToolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.ga_toolbar) }
    private val mToolbarTitleTextView: TextView by lazy { findViewById<TextView>(R.id.ga_toolbar_titleTextView) }
    private val mContentView: View by lazy { findViewById<View>(R.id.loyaltyList_contentView) }
    private val mGaEmptyListInfoView: GAEmptyListInfoView by lazy { findViewById<GAEmptyListInfoView>(R.id.loyaltyList_gaEmptyListInfoView) }

    /**
     * Forwards the id of the tapped tab to the presenter, which chooses what list to show for it.
     */
    private val tabClickListener = GACampaignTabView.TabClickListener { activeTabId -> mOutput.selectTab(activeTabId) }
    /**
     * Only the button click and the loyalty item click do anything. The other callbacks are empty,
     * so those gestures have no effect on this screen.
     */
    private val promoClickListener = object : OnPromoClickListener {
        override fun onItemClick(bo: CampaignBO?) {
        }

        override fun addPromoCodeClicked() {
        }

        // A null campaign is ignored instead of being passed to the router.
        override fun onButtonClick(bo: CampaignBO?) {
            bo?.let { mLoyaltyListRouter.openCampaignDetail(it) }
        }

        override fun onAddAddressClicked(addAddressBO: AddAddressBO) { }

        override fun onDontUsePromotionClicked() {
        }

        override fun onLoyaltyItemClick(loyalty: CampaignBO) {
            mOutput.onLoyaltyClicked(loyalty)
        }
    }

    private val returnHomeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mLoyaltyListRouter.returnHome()
        }
    }

    override fun getPresenter(): BasePresenterType = mOutput

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so mOutput is already set if the base class calls
        // getPresenter during its own setup.
        DaggerArtisanLoyaltyListComponent.builder()
                .coreComponent(GetirApplication.getInstance().coreComponent)
                .module(ArtisanLoyaltyListModule(this))
                .build()
                .inject(this@ArtisanLoyaltyListActivity)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_artisan_loyaltylist)

        setupViews()

        // Missing extras fall back to defaults: a null promo id, delivery type 0 and payment type
        // -1.
        mOutput.initialize(intent.getStringExtra("currentSelectedPromoId"), intent.getIntExtra("currentSelectedDeliveryType", 0), intent.getIntExtra("currentSelectedPaymentType", -1))
        val sourceScreen = intent.getStringExtra("fromScreen")
        mOutput.sourceScreen = sourceScreen

        // Registered only after the presenter is initialized, and paired with the unregister call
        // in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(returnHomeReceiver, IntentFilter("shouldReturnToHome"))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(returnHomeReceiver)
        super.onDestroy()
    }

    private fun setupViews() {
        setSupportActionBar(mToolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }

        mToolbarTitleTextView.text = resources.getString(R.string.loyaltydetail_loyaltyDefaultToolbarTitleText)

        // These hard casts throw if a view id is missing from the layout or points to another view
        // type, so layout mistakes fail as soon as the screen opens.
        campaignTabView = mContentView.findViewById<View>(R.id.campaign_GACampaignTabView) as GACampaignTabView
        // Fails early when the shadow view is missing from the layout
        mContentView.findViewById<View>(R.id.campaign_shadowBelowView) as View
        recyclerView = mContentView.findViewById<View>(R.id.campaign_recyclerView) as RecyclerView

        campaignTabView?.setTabClickListener(tabClickListener)

        recyclerView?.let {
            prepareRecyclerLayout()
            it.layoutManager = LinearLayoutManager(this)
        }

        recyclerView?.itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
        recyclerView?.addItemDecoration(CampaignItemDecoration())

        // Pull-to-refresh is switched off, so the list changes only when the presenter pushes a
        // new one.
        mContentView.findViewById<View>(R.id.campaign_swipeRefreshLayout).isEnabled = false
    }

    /**
     * Each call builds a new adapter that replaces the old one, so the list is never merged with
     * earlier results. The layout animation is set before the adapter is attached, so the new rows
     * play the slide-in animation.
     */
    override fun showLoyaltyList(list: ArrayList<Any>) {
        val campaignsAdapter = LoyaltyAdapter(list, false)
        campaignsAdapter.setOnPromoClickListener(promoClickListener)

        recyclerView?.layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_slide_bottom)

        recyclerView?.adapter = campaignsAdapter
    }

    /**
     * Hides the empty-state view and shows the list. Nothing happens to the list if it was never
     * found.
     */
    override fun showContent() {
        ViewUtils.hide(mGaEmptyListInfoView)
        recyclerView?.let {
            ViewUtils.show(it)
        }
    }

    override fun openCampaignDetail(campaignBO: CampaignBO?) {
        mLoyaltyListRouter.openCampaignDetail(campaignBO)
    }
}
