/*
 * Shows a pop-up list of campaigns, grouped into tabs, where the user picks a promotion or chooses
 * to go without one. The activity passes user actions to the injected interactor. It draws what
 * the presenter sends back through the output methods: tabs, the promo list or an empty page, and
 * whether the promo-code entry is visible. A chosen campaign leaves the screen as a local
 * broadcast with the action "promoSelected", and then the activity finishes. Request code 3008
 * links opening the add-promo-code screen to the refresh that runs when the user comes back.
 */
package com.dorvano.water.temp.features.promoselection

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.ui.customview.GACampaignTabView
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.PromoAddAddressBO
import com.dorvano.commonfeatures.utils.OnPromoClickListener
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.ActivityWaterSelectPromoPopupBinding
import com.dorvano.water.temp.features.promotab.adapter.WaterPromosRecyclerViewAdapter
import com.dorvano.water.temp.features.promotab.adapter.WaterSelectPromoItemDecoration
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.extensions.updateVisibility
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WaterSelectPromoPopUpActivity: Hilt_WaterSelectPromoPopUpActivity(), WaterSelectPromoPopUpPresenterOutput {
    private lateinit var binding: ActivityWaterSelectPromoPopupBinding
    /**
     * Exposes the injected interactor through the base contract, so the field must be injected
     * before this is called.
     */
    override fun getOutput(): BaseInteractorInput  = output

    @Inject
    lateinit var output: WaterSelectPromoPopUpInteractorInput

    @Inject
    lateinit var selectPromoPopUpRouter: WaterSelectPromoPopUpRouter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWaterSelectPromoPopupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUsePopTransition(true)
        setupViews()
        // setupViews has already called refreshCampaigns at this point, so that call always runs
        // before loadCampaigns receives the id of the promo the caller marked as current, which
        // may be null.
        output.loadCampaigns(intent.getStringExtra("currentSelectedPromoId"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 3008: returning from the add promo code screen
        if (requestCode == 3008)
            output.refreshCampaigns()
    }

    private fun setupViews() {
        setupToolbar()

        //Tabs
        binding.campaignTabBinding.campaignTabView.setTabClickListener(tabClickListener)

        //Recyclerview
        binding.campaignTabBinding.recyclerView.run {
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(WaterSelectPromoItemDecoration())
        }
        // The list is only reloaded by the interactor calls, so pull-to-refresh stays off.
        binding.campaignTabBinding.swipeRefreshLayout.isEnabled = false

        output.refreshCampaigns()

        binding.campaignPushInfoTextView.setOnClickListener {
            output.onPushInfoClicked()
        }
    }

    private fun setupToolbar() {
        setupToolbar(
            this, getToolbar(),
            ConfigBuilder()
                .setDisplayNavIcon(true)
                .setTitle(getString(R.string.campaings))
        )
    }

    private fun onPromoSelected(campaignBO: CampaignBO?,position: Int) {
        output.selectCampaign(campaignBO,position)
    }

    /**
     * Sends the campaign, possibly null, under the extra "selectedPromo" to local receivers in
     * this process, then closes the pop-up through the router.
     */
    private fun broadcastSelectedPromo(campaignBO: CampaignBO?) {
        val bundle = Bundle().apply {
            putParcelable("selectedPromo", campaignBO)
        }

        val intent = Intent("promoSelected").apply {
            putExtras(bundle)
        }

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        router.finishActivity()
    }

    override fun showAddPromoCode() {
        // The code 3008 must match the check in onActivityResult, or the list will not refresh
        // after a new code is added.
        router.openAddPromoCode(3008)
    }

    /**
     * Despite its name, this output does not open a detail screen here: it hands the campaign back
     * to the caller and closes the pop-up.
     */
    override fun showCampaignDetail(campaignBO: CampaignBO?) {
        broadcastSelectedPromo(campaignBO)
    }

    override fun getToolbar(): GetirToolBar = binding.toolbar


    override fun showTabs(tabIds: ArrayList<String>?, tabTitles: ArrayList<String>?, selectedTabId: String) {
        binding.campaignTabBinding.campaignTabView.run {
            setTabs(tabIds,tabTitles)
            // The tabs are set first so the id being clicked is among them.
            clickTabById(selectedTabId)
        }
    }

    override fun setPromoInputVisible(isVisible: Boolean) {
        binding.campaignPushInfoTextView.updateVisibility(isVisible)
    }

    /**
     * Builds a new adapter on every call and gives it the id from the launching intent, so that
     * promo can be marked as selected. An empty list hides the tab area and shows the empty page
     * instead.
     */
    override fun showPromos(list: ArrayList<Any>) {
        val selectedPromoId = intent?.getStringExtra("currentSelectedPromoId")

        if (list.isNotEmpty()) {
            val adapter = WaterPromosRecyclerViewAdapter(
                list,
                true,
                selectedPromoId
            )
            adapter.setOnPromoClickListener(promoClickListener)
            binding.linearEmptyPage.setGone()
            binding.campaignTabBinding.recyclerView.adapter = adapter
            binding.campaignTabBinding.root.setVisible()
        } else {
            binding.campaignTabBinding.root.setGone()
            binding.linearEmptyPage.setVisible()
            binding.buttonContinueWithoutPromotion.setOnClickListener {
                // The empty-page button goes to the same handler the adapter uses, so both lead to
                // the interactor's dontUsePromotion.
                promoClickListener.onDontUsePromotionClicked()
            }
        }
    }

    private val tabClickListener =
        GACampaignTabView.TabClickListener { tabId -> output.selectTab(tabId) }

    private val promoClickListener = object : OnPromoClickListener{
        override fun onPromoDismissed() {
        }

        override fun onLoyaltyClicked(loyalty: CampaignBO) {
        }

        override fun onDontUsePromotionClicked(campaignBO: CampaignBO?) {
            output.dontUsePromotion()
        }

        override fun onCampaignSelected(campaignBO: CampaignBO?, position: Int) {
            onPromoSelected(campaignBO,position)
        }

        override fun onCampaignItemClick(campaignBO: CampaignBO?, position: Int) {
            // This expects a non-null campaign from the adapter, because the non-null assertion
            // throws on null.
            selectPromoPopUpRouter.openCampaignDetail(campaignBO!!, position)
        }

        override fun onAddAddressClicked(addAddressBO: PromoAddAddressBO) {
        }
    }

    companion object
}
