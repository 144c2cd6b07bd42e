/*
 * Shows a pop-up list of campaigns, grouped into tabs, that the user can pick one promo from, and
 * returns the choice through a local broadcast. onCreate inflates the views, wires the click
 * listeners and then asks the injected interactor to load campaigns for the promo id, delivery
 * type and payment type taken from the intent extras. Results come back as one-shot LiveData
 * events from the interactor and are rendered as tabs, list items and a push-notification info
 * card. A promo page is opened with request code STARTED_FOR_PROMO_PAGE, and when it returns the
 * notification settings are checked again.
 */
package com.dorvano.food.feature.promoselection

import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.R
import com.dorvano.common.ui.customview.GACampaignTabView
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.PromoAddAddressBO
import com.dorvano.commonfeatures.utils.OnPromoClickListener
import com.dorvano.food.feature.campaigntab.adapter.FoodPromosRecyclerViewAdapter
import com.dorvano.getirfood.databinding.ActivityFoodselectpromopopupBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class FoodSelectPromoPopUpActivity : Hilt_FoodSelectPromoPopUpActivity() {

    @Inject
    lateinit var selectPromoPopUpRouter: FoodSelectPromoPopUpRouter

    @Inject
    override lateinit var output: FoodSelectPromoPopUpInteractorInput

    private lateinit var binding: ActivityFoodselectpromopopupBinding

    override fun getToolbar(): GetirToolBar = binding.toolbar

    /**
     * Read lazily so the intent is available; it can be null when the extra is absent, and it
     * marks the current choice in the adapter.
     */
    private val selectedPromoId by lazy {
        intent.getStringExtra("currentSelectedPromoId")
    }

    /**
     * Tab clicks only report the tab id to the interactor, which is expected to push new tab and
     * campaign events.
     */
    private val tabClickListener = GACampaignTabView.TabClickListener { tabId -> output.onTabSelected(tabId) }

    /**
     * Item clicks and "don't use" end the pop-up with a broadcast, while campaign selection
     * navigates through the injected router instead. The loyalty and add-address callbacks do
     * nothing here.
     */
    private val promoClickListener = object : OnPromoClickListener {
        override fun onCampaignSelected(campaignBO: CampaignBO?, position: Int) {
            selectPromoPopUpRouter.navigate(campaignBO!!)
        }

        override fun onCampaignItemClick(campaignBO: CampaignBO?, position: Int) {
            broadcastPromoSelected(campaignBO)
        }

        override fun onLoyaltyClicked(loyalty: CampaignBO) = Unit

        // Broadcasting null tells the receiver that no promotion should be applied.
        override fun onDontUsePromotionClicked(loyaltyBO: CampaignBO?) =
            broadcastPromoSelected(null)

        // Passes the id that was selected when the pop-up opened back to the interactor.
        override fun onPromoDismissed() =
            output.addPromoCode(
                intent.getStringExtra("currentSelectedPromoId")
            )

        override fun onAddAddressClicked(addAddressBO: PromoAddAddressBO) = Unit
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFoodselectpromopopupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        usePopTransition = true
        setupViews()
        // If the extras are missing, the delivery type defaults to 0 and the payment type to -1.
        output.loadCampaigns(
            selectedPromoId,
            intent.getIntExtra("currentSelectedDeliveryType", 0),
            intent.getIntExtra("currentSelectedPaymentType", -1)
        )
    }

    private fun setupViews() {
        setupToolbar(
            getToolbar(),
            ConfigBuilder()
                .setDisplayNavIcon(true)
                .setNavIcon(R.drawable.ic_close)
        )

        binding.promoContentView.tabView.setTabClickListener(tabClickListener)
        binding.promoContentView.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            itemAnimator = DefaultItemAnimator()
        }
        binding.promoContentView.swipeRefreshLayout.isEnabled = false
        // Card visibility depends on the result of this check, which arrives through
        // notificationLiveData.
        output.checkNotificationSettings()
        binding.pushPermissionButton.setOnClickListener {
            output.close()
        }
        observeInteractor()
    }

    private fun observeInteractor() {
        (output as? FoodSelectPromoPopUpInteractor)?.let {
            it.tabsLiveData.observe(this) { tabsBO ->
                tabsBO.getContentIfNotHandled()?.let { tabs ->
                    showTabs(
                        tabs.tabIds,
                        tabs.tabTitles,
                        tabs.selectedTabId
                    )
                }
            }
            it.campaignsLiveData.observe(this) { campaignsBO ->
                campaignsBO.getContentIfNotHandled()?.let { campaigns ->
                    showPromos(campaigns)
                }
            }
            it.notificationLiveData.observe(this) { notificationBO ->
                notificationBO.getContentIfNotHandled()?.let { hasNotification ->
                    setCardVisible(hasNotification)
                }
            }
            // A close event opens the promo page rather than finishing this activity.
            it.closeLiveData.observe(this) { closeEvent ->
                closeEvent.getContentIfNotHandled()?.let {
                    openPromoPage()
                }
            }
        }
    }

    fun openPromoPage() {
        router.navigateToPromoPage(STARTED_FOR_PROMO_PAGE)
    }

    fun showPromos(promos: ArrayList<CampaignBO>) {
        binding.promoContentView.recyclerView.adapter = FoodPromosRecyclerViewAdapter(
            promos,
            true,
            selectedPromoId
        ).apply {
            setOnPromoClickListener(promoClickListener)
        }
    }

    fun showTabs(tabIds: ArrayList<String>?, tabTitles: ArrayList<String>?, selectedTabId: String) {
        // The toolbar title is the title at the selected id's position, for example ids [a, b]
        // with selected b give index 1. If the id is not in the list, indexOf returns -1,
        // getOrNull gives null and the title is left as it was. A null id list falls back to index
        // 0, and blank titles are ignored.
        tabTitles?.getOrNull(tabIds?.indexOf(selectedTabId) ?: 0)
            ?.takeIf { it.isNotBlank() }?.let {
                getToolbar().title = it
            }

        binding.promoContentView.tabView.apply {
            setTabs(tabIds, tabTitles)
            clickTabById(selectedTabId)
        }
    }

    fun setCardVisible(isVisible: Boolean) {
        binding.pushInfoContainer.run {
            if (isVisible) setVisible() else setGone()
        }
    }

    /**
     * The selection is placed in a Bundle under "selectedPromo" and sent as a local
     * "promoSelected" broadcast. It may be null. The screen then navigates back, so any listener
     * must be registered before this pop-up opens.
     */
    fun broadcastPromoSelected(campaignBO: CampaignBO?) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("promoSelected").apply {
            putExtras(Bundle().apply {
                putParcelable("selectedPromo", campaignBO)
            })
        })
        router.goToBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a return from the promo page opened by openPromoPage triggers a new settings check,
        // which refreshes the push info card.
        if (requestCode == STARTED_FOR_PROMO_PAGE) {
            output.checkNotificationSettings()
        }
    }

    companion object {
        const val STARTED_FOR_PROMO_PAGE = 3008
    }
}
