/*
 * Fragment that shows campaign tabs and a list of promos, and sends every user action to the
 * injected interactor input. When the host tab is selected and no tabs are shown yet, it asks for
 * campaigns; the interactor answers through showTabs, showPromos and hideProgress. Pulling to
 * refresh fetches the current tab again and disables the tabs until hideProgress turns them back
 * on. The binding exists only between onCreateView and onDestroyView, so callbacks that arrive
 * outside that window check it or do nothing.
 */
package com.dorvano.water.temp.features.promotab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.base.tab.GAMainTabFragment
import com.dorvano.common.ui.customview.GACampaignTabView
import com.dorvano.common.util.CampaignItemDecoration
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.PromoAddAddressBO
import com.dorvano.commonfeatures.utils.OnPromoClickListener
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.getSecondaryColor
import com.dorvano.water.core.common.waterperformance.createPromoMainTrace
import com.dorvano.water.temp.databinding.FragmentWaterCampaignTabBinding
import com.dorvano.water.temp.features.promotab.adapter.WaterPromosRecyclerViewAdapter
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.updateVisibility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WaterCampaignTabFragment : Hilt_WaterCampaignTabFragment(), WaterCampaignTabPresenterOutput,
    View.OnClickListener {
    /**
     * Neither of these two callbacks does anything on this screen.
     */
    override fun showCampaignTitle(activeTabId: String?) = Unit
    override fun setCampaignRefreshing(resetText: Boolean) = Unit

    /**
     * Despite its name, this holds the interactor input. getInteractor returns it, and clicks,
     * refreshes and tab changes are sent to it.
     */
    @Inject
    lateinit var output: WaterCampaignTabInteractorInput
    private var binding: FragmentWaterCampaignTabBinding? = null
    private var promosAdapter: WaterPromosRecyclerViewAdapter? = null
    /**
     * Set to true by showTabs and to false by hideCampaignContent. While it is false, selecting
     * the host tab triggers a new campaign fetch.
     */
    private var tabsReady = false
    /**
     * Pull-to-refresh uses this value to fetch the current tab again. It is set by tab clicks, and
     * by showTabs only while it is still null.
     */
    private var selectedTabId: String? = null
    /**
     * Creates a new adapter for each list instead of updating the existing one, then shows the
     * list.
     */
    override fun showPromos(list: ArrayList<Any>) {
        if (binding == null) return
        promosAdapter = WaterPromosRecyclerViewAdapter(list, false)
        promosAdapter?.clickListener = promoClickListener
        binding?.recyclerView?.adapter = promosAdapter
        binding?.recyclerView?.setVisible()
    }

    override fun getInteractor(): BaseInteractorInput? = output
    /**
     * Stops the refresh spinner and turns the tabs back on after refreshCampaigns disabled them.
     */
    override fun hideProgress() {
        if (binding == null) return
        binding?.swipeRefreshLayout?.isRefreshing = false
        binding?.campaignTabView?.setTabsEnabled(true)
    }

    override fun showTabs(
        tabIds: ArrayList<String>?,
        tabTitles: ArrayList<String>?,
        selectedTabId: String?
    ) {
        // Set before the binding check, so it becomes true even when no view is attached.
        tabsReady = true
        binding?.let { binding ->
            binding.campaignTabView.setTabs(tabIds, tabTitles)
            binding.campaignTabView.clickTabById(selectedTabId)
            binding.campaignTabView.setVisible()
            binding.shadowBelowView.setVisible()
        }
        // For example, if the user clicked tab "c" and showTabs later arrives with "b", the field
        // stays "c". Only the first showTabs with the field still null sets it.
        if (this.selectedTabId == null) this.selectedTabId = selectedTabId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is released in onDestroyView, which is why the other methods check it for
        // null.
        binding = FragmentWaterCampaignTabBinding.inflate(inflater, container, false)
        initialize()
        return binding?.root
    }

    private fun initialize() {
        if (binding == null) return
        binding?.pushInfoTextView?.setOnClickListener(this)
        binding?.campaignTabView?.setTabClickListener(tabClickListener)
        val recyclerView = binding?.recyclerView
        recyclerView?.itemAnimator = DefaultItemAnimator()
        recyclerView?.addItemDecoration(CampaignItemDecoration())
        binding?.let { binding ->
            binding.swipeRefreshLayout.setOnRefreshListener {
                refreshCampaigns(
                    binding
                )
            }
        }
    }

    /**
     * Nothing is drawn for the empty state here. The fragment only asks the interactor to update
     * the notification state.
     */
    override fun showEmptyState() {
        output.updateNotificationState()
    }

    override fun hideCampaignContent() {
        // Resetting the flag makes the next selection of the host tab fetch campaigns again.
        tabsReady = false
        if (binding == null) return
        binding?.campaignTabView?.setInvisible()
        binding?.shadowBelowView?.setInvisible()
        binding?.recyclerView?.setInvisible()
    }

    override fun onClick(v: View) {
        if (binding == null) return
        when (v.id) {
            // A tap on the push info banner calls onScreenPaused on the interactor.
            binding?.pushInfoTextView?.id -> output.onScreenPaused()
        }
    }

    /**
     * Registered in onViewCreated. Each selection starts the promo trace, and campaigns are
     * fetched, forced and with no tab, only while tabsReady is false.
     */
    private val tabSelectListener: GAMainTabFragment.TabSelectListener = object : GAMainTabFragment.TabSelectListener {
        override fun onSelected() {
            createPromoMainTrace()
            if (!tabsReady) output.fetchCampaigns(true, null)
        }

        override fun onUnselected() = Unit
    }
    private val tabClickListener = GACampaignTabView.TabClickListener { tabId ->
        onTabClicked(tabId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachTabSelectListener(tabSelectListener, false)

        context?.let { context ->
            binding?.swipeRefreshLayout?.setColorSchemeColors(
                context.getPrimaryColor(),
                context.getSecondaryColor()
            )
        }
    }

    /**
     * Only the add-address and campaign-item callbacks act here, and a campaign click with a null
     * campaign is ignored.
     */
    private val promoClickListener: OnPromoClickListener = object : OnPromoClickListener {
        override fun onLoyaltyClicked(loyalty: CampaignBO) {}
        override fun onAddAddressClicked(addAddressBO: PromoAddAddressBO) {
            output.goToMainScreen()
        }

        override fun onPromoDismissed() {}

        override fun onCampaignItemClick(campaign: CampaignBO?, position: Int) {
            if (campaign != null) {
                output.onCampaignClicked(campaign, position)
            }
        }

        override fun onDontUsePromotionClicked(campaign: CampaignBO?) {}
        override fun onCampaignSelected(campaign: CampaignBO?, position: Int) {}
    }

    override fun setNotificationBannerVisible(isVisible: Boolean) {
        binding?.pushInfoTextView?.updateVisibility(isVisible)
    }

    private fun refreshCampaigns(binding: FragmentWaterCampaignTabBinding) {
        // Fetches again without the forced flag and for the remembered tab. The tabs stay disabled
        // until hideProgress turns them back on.
        output.fetchCampaigns(false, selectedTabId)
        binding.campaignTabView.setTabsEnabled(false)
    }

    private fun onTabClicked(tabId: String) {
        // Clicks are ignored when there is no view or while a refresh is running. This keeps
        // selectedTabId matching the tab whose fetch is in progress.
        binding?.let { binding ->
            if (binding.swipeRefreshLayout.isRefreshing) return
            this.selectedTabId = tabId
            output.onTabClicked(tabId)
        }
    }

    companion object {
        /**
         * Takes no arguments, and the fragment does not read any.
         */
        fun newInstance(): WaterCampaignTabFragment {
            return WaterCampaignTabFragment()
        }
    }
}
