/*
 * Shows a pop-up list of artisan promotions, grouped into tabs and sections, from which the user
 * picks one. onCreate reads the current promo, delivery type, payment type and card from the
 * launching intent and asks the injected interactor to load campaigns. The presenter answers
 * through showTabs, showSections and setCodeInputVisible, and tab clicks go back to the interactor
 * through selectTab. Choosing a promo, retrying or opening a detail ends in sendPromoResult, which
 * sends a local "promoSelected" broadcast and finishes the screen, so the caller gets the choice
 * by broadcast, not by activity result.
 */
package com.dorvano.getirartisan.feature.promoselection

import android.content.Intent
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvano.R
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.ui.customview.GACampaignTabView
import com.dorvano.common.util.CampaignItemDecoration
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.databinding.ActivityArtisanSelectPromoPopupBinding
import com.dorvano.getirartisan.feature.promotab.OnArtisanPromoClickListener
import com.dorvano.getirartisan.feature.promotab.adapter.ArtisanPromosRecyclerViewAdapter
import com.dorvano.local.order.model.business.promo.ArtisanCampaignModel
import com.dorvano.local.order.model.dto.ArtisanPromoGroupDTO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ArtisanSelectPromoPopUpActivity : Hilt_ArtisanSelectPromoPopUpActivity(), ArtisanSelectPromoPopUpPresenterOutput {

    companion object {}

    @Inject
    lateinit var interactorInput: ArtisanSelectPromoPopUpInteractorInput

    @Inject
    lateinit var selectPromoPopUpRouter: ArtisanSelectPromoPopUpRouter

    /**
     * Set once in onCreate from the intent, then reused for loading, for the adapter's highlighted
     * promo (as an empty string when null) and for onViewAll.
     */
    private var currentSelectedPromoId: String? = null

    private lateinit var binding: ActivityArtisanSelectPromoPopupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArtisanSelectPromoPopupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUsePopTransition(true)

        setupViews()

        // Must be read before loadCampaigns, because showSections later reads the same field. When
        // the extras are missing, delivery type defaults to 0 and payment type to -1.
        currentSelectedPromoId = intent.getStringExtra("currentSelectedPromoId")
        interactorInput.loadCampaigns(
            currentSelectedPromoId = currentSelectedPromoId,
            currentSelectedDeliveryType = intent.getIntExtra("currentSelectedDeliveryType", 0),
            currentSelectedPaymentType = intent.getIntExtra("currentSelectedPaymentType", -1),
            selectedCardId = intent.getStringExtra("selectedCardId")
        )

    }

    private fun setupViews() {
        setupToolbar(
            toolbar = getToolbar(),
            configBuilder = ConfigBuilder()
                .setDisplayNavIcon(true)
                .setNavIcon(R.drawable.ic_close)
        )

        // tabClickListener and promoClickListener are property initializers, so they are built
        // during construction and already exist when onCreate runs this.
        binding.promoCheckout.campaignTabView.setTabClickListener(tabClickListener)

        binding.promoCheckout.recyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(CampaignItemDecoration())
        }

        // Pull-to-refresh is turned off, so the list is loaded only through loadCampaigns.
        binding.promoCheckout.swipeRefreshLayout.isEnabled = false

        // Called again from onActivityResult after the notification settings screen closes, so the
        // push info text reflects any change.
        interactorInput.checkNotificationSettings()
        binding.campaignPushInfoTextView.setOnClickListener {
            interactorInput.onEmptyPromoList()
        }
    }

    /**
     * Despite its name, this only shows or hides the push info text view.
     */
    override fun setCodeInputVisible(visible: Boolean) {
        if (visible) {
            binding.campaignPushInfoTextView.setVisible()
        } else {
            binding.campaignPushInfoTextView.setGone()
        }
    }

    override fun showTabs(
        tabIds: ArrayList<String>?,
        tabTitles: ArrayList<String>?,
        selectedTabId: String
    ) {
        binding.promoCheckout.campaignTabView.run {
            setTabs(tabIds, tabTitles)
            // Called after setTabs so the tab with this id already exists.
            clickTabById(selectedTabId)
        }
    }

    override fun showSections(list: List<ArtisanPromoGroupDTO.Section>) {
        // A new adapter replaces the old one on every call. An expand click hands the campaign to
        // the interactor, while any other click goes through promoClickListener and returns the
        // campaign with action 1.
        val promoAdapter = ArtisanPromosRecyclerViewAdapter({ campaignBO, fromExpand, position ->
            if (fromExpand) {
                interactorInput.onCampaignSelected(campaignBO)
            } else {
                promoClickListener.onItemClick(campaignBO, position)
            }
        }, currentSelectedPromoId ?: "")
        promoAdapter.setClickListener(promoClickListener)
        promoAdapter.updateSections(list)
        binding.promoCheckout.recyclerView.adapter = promoAdapter
    }

    override fun getToolbar(): GetirToolBar = binding.toolbar

    override fun showCampaignDetail(campaign: CampaignBO) {
        // Routed through onItemClick, so a detail request also returns the campaign with action 1
        // and closes the screen.
        promoClickListener.onItemClick(campaign = campaign)
    }

    override fun getOutput(): BaseInteractorInput = interactorInput

    override fun dismissDialog() {
        // Request code 3008 is matched in onActivityResult.
        router.openNotificationSettings(3008)
    }

    /**
     * Action codes sent back: 1 for a chosen item, 0 for retry (with no promo), and 2 for campaign
     * detail. onViewAll and onButtonClick leave the screen open.
     */
    private val promoClickListener: OnArtisanPromoClickListener = object : OnArtisanPromoClickListener {

        override fun onItemClick(campaignBO: CampaignBO?, position: Int) {
            campaignBO?.let { sendPromoResult(it, 1) }
        }

        override fun onViewAll() {
            interactorInput.onAddPromoCodeTapped(
                currentSelectedPromoId = currentSelectedPromoId,
                selectedCardId = intent.getStringExtra("selectedCardId")
            )
        }

        override fun onRetry() {
            sendPromoResult(null, 0)
        }

        override fun onCampaignDetail(campaign: CampaignBO?) {
            sendPromoResult(campaign, 2)
        }

        override fun onButtonClick(campaign: CampaignBO?, sectionType: String?, position: Int) {
            campaign?.let {
                selectPromoPopUpRouter.openCampaign(campaign = it)
            }
        }
    }

    private val tabClickListener = GACampaignTabView.TabClickListener { tabId ->
        interactorInput.selectTab(tabId)
    }

    private fun sendPromoResult(campaignBO: CampaignBO?, promoAction: Int) {
        // The result is a local broadcast, so only receivers registered in this app see it. The
        // mapper also receives null on retry.
        val promoResultIntent = Intent("promoSelected")
        val artisanData = ArtisanCampaignModel.mapCampaignBOToArtisanCampaignModel(campaignBO)
        val bundle = Bundle().apply {
            putParcelable("selectedPromo", artisanData)
            putInt("promoSelectedAction", promoAction)
            putString(
                "promoActionSource",
                SegmentSource.PROMO_SOURCE_LIST.value
            )
        }
        promoResultIntent.putExtras(bundle)
        LocalBroadcastManager.getInstance(this).sendBroadcast(promoResultIntent)

        // Finishing right after the broadcast means any promo action that uses this method closes
        // the pop-up.
        router.finishActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the notification settings request triggers the re-check, and other results are
        // ignored.
        if (requestCode == 3008) {
            interactorInput.checkNotificationSettings()
        }
    }
}
