/*
 * Campaign tab screen that forwards user actions to the injected interactor and draws what the
 * presenter sends back into one RecyclerView, a campaign tab strip, a swipe-refresh layout and an
 * info text. selectedTabId and showReferAFriend are the shared state. Tab clicks, selectPage and
 * showTabs write the tab, and refreshCampaigns and submitReferralCode read both fields to build
 * interactor calls. The view binding exists only between onCreateView and onDestroyView, and every
 * render method checks it, so presenter callbacks that arrive without a view do nothing.
 * Notifications and announcements take turns on the same RecyclerView by swapping adapters, and
 * the adapters outlive the view.
 */
package com.dorvano.market.feature.promotab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.base.tab.GAMainTabFragment
import com.dorvano.common.ui.viewholder.AnnouncementClickListener
import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.dorvano.commonfeatures.model.business.NotificationsBO
import com.dorvano.commonfeatures.model.business.PromotionsAndAnnouncementsBO
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.ab.scenario.PromoVerseFlowScenario
import com.dorvano.market.databinding.FragmentMarketcampaigntabBinding
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.promodetail.abtest.NotificationCenterDisplayScenario
import com.dorvano.market.feature.promoselection.abtest.PromoSortingFlowScenario
import com.dorvano.market.feature.promotab.adapter.MarketAnnouncementsRecyclerViewAdapter
import com.dorvano.market.feature.promotab.adapter.MarketPushNotificationRecyclerViewAdapter
import com.zaltario.view.GACampaignTabView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Campaign tab of the market main screen (index 3 of the pager): promotions, announcements and
 * notifications, one page per tab of the campaign tab view. The presenter calls back through
 * MarketCampaignTabPresenterOutput.
 */
@AndroidEntryPoint
class MarketCampaignTabFragment : Hilt_MarketCampaignTabFragment(), MarketCampaignTabPresenterOutput {

    /**
     * Receives every user action of this screen and is also what getInteractor returns.
     */
    @Inject
    lateinit var mOutput: MarketCampaignTabInteractorInput

    @Inject
    lateinit var notificationCenterDisplayScenario: NotificationCenterDisplayScenario

    @Inject
    lateinit var promoBadgeScenario: PromoBadgeScenario

    /**
     * Read at call time in refreshCampaigns and submitReferralCode, so each request carries the
     * scenario's current sorting flag.
     */
    @Inject
    lateinit var promoSortingFlowScenario: PromoSortingFlowScenario

    @Inject
    lateinit var promoVerseFlowScenario: PromoVerseFlowScenario

    @Inject
    lateinit var starDealsFlowScenario: StarDealsFlowScenario

    /**
     * Null before onCreateView and after onDestroyView; all view access goes through it.
     */
    private var binding: FragmentMarketcampaigntabBinding? = null

    /**
     * Starts on the promotions page, so a refresh before any tab is clicked or shown asks for
     * promotions.
     */
    private var selectedTabId: String = PAGE_PROMOTIONS

    /**
     * Set by requestReferralCode; the refer-a-friend row is asked for with the next campaign load.
     */
    private var showReferAFriend = false

    /**
     * Created with the fragment, not the view, so the adapter and its data survive view
     * recreation. The click listener passes the fixed position -1 whatever row was tapped.
     */
    private val announcementsAdapter = MarketAnnouncementsRecyclerViewAdapter(
        AnnouncementClickListener { announcement -> mOutput.onAnnouncementClicked(announcement, -1) }
    )

    private val notificationsAdapter = MarketPushNotificationRecyclerViewAdapter(
        AnnouncementClickListener { announcement -> mOutput.onAnnouncementClicked(announcement, -1) }
    )

    /**
     * Each time this tab becomes selected in the main screen, data is reloaded; leaving the tab
     * does nothing.
     */
    private val tabSelectListener = object : GAMainTabFragment.TabSelectListener {
        override fun onSelected() {
            mOutput.loadData()
        }

        override fun onUnselected() {
        }
    }

    override fun getInteractor(): BaseInteractorInput = mOutput

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMarketcampaigntabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // A new RecyclerView comes with every view, so its layout manager is set on each
        // onViewCreated.
        binding.campaignRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.campaignSwipeRefreshLayout.setOnRefreshListener { mOutput.onRefresh() }
        binding.campaignGACampaignTabView.setTabClickListener(object : GACampaignTabView.TabClickListener {
            override fun onTabSelected(tabId: String) {
                // The tab is stored before the interactor hears of the click, so any refresh the
                // click triggers already reads the new tab.
                selectedTabId = tabId
                mOutput.onTabClicked(tabId)
            }
        })
        attachTabSelectListener(tabSelectListener, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy; later presenter callbacks find null and return.
        binding = null
    }

    ///////////////////////////////////////////////////////////////////////////
    /// calls from the main screen
    ///////////////////////////////////////////////////////////////////////////

    fun requestReferralCode() {
        // Nothing in this class resets the flag, so every later campaign request keeps asking for
        // the row.
        showReferAFriend = true
        mOutput.getReferralCode()
    }

    fun submitReferralCode(code: String) {
        mOutput.shareReferralCode(
            selectedTabId,
            showReferAFriend,
            code,
            promoBadgeScenario.isEnabled(),
            promoSortingFlowScenario.isSortingEnabled()
        )
    }

    fun refreshCampaigns() {
        mOutput.fetchCampaigns(selectedTabId, showReferAFriend, promoSortingFlowScenario.isSortingEnabled())
    }

    /**
     * State and the interactor are updated even when there is no view; only the tab strip
     * selection is skipped then.
     */
    fun selectPage(pageId: String) {
        selectedTabId = pageId
        binding?.campaignGACampaignTabView?.selectTabById(pageId)
        mOutput.onTabSelected(pageId)
    }

    ///////////////////////////////////////////////////////////////////////////
    /// GAMainCampaignTabFragment
    ///////////////////////////////////////////////////////////////////////////

    override fun showCampaignTitle(title: String?) {
        binding?.campaignPushInfoTextView?.text = title
    }

    override fun showEmptyState() {
        // Hides the list but leaves the refresh indicator as it is, unlike hideContent.
        binding?.campaignRecyclerView?.isVisible = false
    }

    override fun hideCampaignContent() {
        hideContent()
    }

    override fun setCampaignRefreshing(refreshing: Boolean) {
        binding?.campaignSwipeRefreshLayout?.isRefreshing = refreshing
    }

    ///////////////////////////////////////////////////////////////////////////
    /// MarketCampaignTabPresenterOutput
    ///////////////////////////////////////////////////////////////////////////

    override fun setVisible(isVisible: Boolean) {
        binding?.campaignPushInfoTextView?.isVisible = isVisible
    }

    override fun showNotifications(list: ArrayList<NotificationsBO>?, setAdapter: Boolean) {
        val binding = binding ?: return
        setCampaignRefreshing(false)
        // The adapter is replaced only when forced or when another adapter is attached. For
        // example, after showAnnouncements the list holds announcementsAdapter, so the next
        // showNotifications swaps it back even with setAdapter false.
        if (setAdapter || binding.campaignRecyclerView.adapter !== notificationsAdapter) {
            binding.campaignRecyclerView.adapter = notificationsAdapter
        }
        notificationsAdapter.setNotifications(list)
        binding.campaignRecyclerView.isVisible = true
    }

    override fun showAnnouncements(list: ArrayList<AnnouncementsBO>?) {
        val binding = binding ?: return
        setCampaignRefreshing(false)
        // Unlike the notifications path, the adapter is reassigned on every call.
        binding.campaignRecyclerView.adapter = announcementsAdapter
        announcementsAdapter.setAnnouncements(list)
        binding.campaignRecyclerView.isVisible = true
    }

    /**
     * Promotions are listed by the promo-verse screens; here they only end the refresh and show
     * the list area again.
     */
    override fun showPromotions(list: ArrayList<PromotionsAndAnnouncementsBO>?) {
        setCampaignRefreshing(false)
        // Null and empty lists both hide the list; one or more items show it.
        binding?.campaignRecyclerView?.isVisible = !list.isNullOrEmpty()
    }

    override fun showTabs(tabIds: ArrayList<String>?, tabTitles: ArrayList<String>?, selectedTabId: String) {
        // Without a view the call returns before selectedTabId is updated.
        val tabView = binding?.campaignGACampaignTabView ?: return
        this.selectedTabId = selectedTabId
        tabView.clearTabs()
        // Tabs are built and selected only when both lists are non-null; visibility then follows
        // tabIds alone.
        if (tabIds != null && tabTitles != null) {
            tabView.createTabs(tabIds, tabTitles)
            tabView.selectTabById(selectedTabId)
        }
        tabView.isVisible = !tabIds.isNullOrEmpty()
    }

    override fun hideContent() {
        // Stops the refresh indicator before hiding the list, so a pending pull-to-refresh also
        // ends.
        setCampaignRefreshing(false)
        binding?.campaignRecyclerView?.isVisible = false
    }

    companion object {
        private const val PAGE_PROMOTIONS = "promotions"

        fun newInstance(): MarketCampaignTabFragment = MarketCampaignTabFragment()
    }
}
