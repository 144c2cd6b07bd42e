/*
 * Shows a promotion campaign screen and wires its buttons to sharing and deeplink routing.
 * initialize reads the campaign from intent extras or asks the interactor to fetch it by id, and
 * showCampaign then fills the header, web content, share row and action button. The presenter
 * calls back through showCampaign, updateCampaign, showShareButton and hideLoading. A share click
 * goes to the interactor, which answers with showShareButton; that collapses the header and hands
 * off to the router, and onResume expands it again. campaignId, shareButtons and actionButton are
 * cached so the expanded layout can rebind them later.
 */
package com.dorvano.getirartisan.feature.promodetail

import com.dorvano.common.feature.base.BaseInteractorInput
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import com.facebook.CallbackManager
import com.facebook.share.widget.ShareDialog
import com.dorvano.R
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.ui.customview.GACampaignShareView
import com.dorvano.common.util.PageLoadedWebViewClient
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionButtonBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.commonfeatures.model.business.ShareButtonBO
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.databinding.ActivityArtisanCampaignBinding
import com.dorvano.getirartisan.analytics.enums.PromoSources
import com.dorvano.getirartisan.feature.banner.worker.ArtisanBannerWorker
import com.dorvano.getirartisan.feature.banner.worker.BannerWorkerCallBack
import com.dorvano.getirartisan.feature.banner.worker.model.ArtisanBannerWorkerData
import com.dorvano.getirartisan.feature.promodetail.util.PromoDetailExtra
import com.google.android.material.appbar.AppBarLayout
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class ArtisanCampaignActivity : Hilt_ArtisanCampaignActivity(),
    ArtisanCampaignPresenterOutput,
    GACampaignShareView.OnShareButtonClickListener {

    @Inject
    lateinit var output: ArtisanCampaignInteractorInput

    /**
     * Hands the injected interactor to the inherited code, typed as BaseInteractorInput.
     */
    override fun getOutput(): BaseInteractorInput = output

    @Inject
    lateinit var campaignRouter: ArtisanCampaignRouter

    @Inject
    lateinit var facebookCallbackManager: CallbackManager

    @Inject
    lateinit var artisanBannerWorker: ArtisanBannerWorker

    private lateinit var binding: ActivityArtisanCampaignBinding

    /**
     * Starts as the intent's "campaignId" extra, but initialize replaces it with campaign?.id
     * whenever the full campaign came from the intent.
     */
    private var campaignId: String? = null
    private var contentSectionTitle: String? = null
    private var campaign: CampaignBO? = null
    /**
     * shareButtons and actionButton keep the last bound values, because configureExpandedLayout
     * rebinds them with no arguments after a share collapsed the layout.
     */
    private var shareButtons: ArrayList<ShareButtonBO>? = null
    private var actionButton: DeeplinkActionButtonBO? = null
    private var promoDetailExtra: PromoDetailExtra? = null
    var shareDialog: ShareDialog? = null
    private var fromPromoSelection = false
    /**
     * Runs once the web content has loaded: it swaps the progress view for the web view and only
     * then shows the section title that showCampaign stored in contentSectionTitle.
     */
    private val webViewClient = PageLoadedWebViewClient {
        binding.campaignNestedWebView.setVisible()
        binding.campaignContentGAMiniProgressView.setGone()
        bindContentTitle(contentSectionTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArtisanCampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        shareDialog = ShareDialog(this)
        initialize()
    }

    override fun onResume() {
        super.onResume()
        // The action bar is hidden only by configureCollapsedLayout, which runs when a share
        // starts. Coming back from the share target restores the bar, padding and buttons, and the
        // keyboard is dismissed 400 ms later through a post on the root layout.
        if (supportActionBar?.isShowing == false) {
            configureExpandedLayout()
            binding.containerCoordinatorLayout.postDelayed({ hideKeyboardFromFocus() }, 400)
        }
    }

    private fun bindContentTitle(campaignContentTitle: String?) {
        // With no title text, the whole title container is removed rather than just the text view.
        if (campaignContentTitle.hasText()) {
            binding.campaignContentSectionTitleTextView.text = campaignContentTitle
            binding.campaignContentSectionTitleTextView.setVisible()
            binding.campaignCampaignBelowShadow.setVisible()
            binding.campaignContentSectionTitleShadowAbove.setVisible()
        } else {
            binding.campaignContentTitleContainer.setGone()
        }
    }

    private fun configureExpandedLayout() {
        supportActionBar?.show()
        // The top padding equals the toolbar height, so the header starts below the shown action
        // bar; the collapsed layout sets it back to 0.
        binding.campaignHeaderConstraintLayout.setPadding(0, getToolbarHeight(), 0, getBottomPadding())
        bindShareButtons()
        bindActionButton()
    }

    private fun getToolbarHeight(): Int {
        return CommonHelperImpl.getPixelValueOfDp(56f)
    }

    /**
     * The default argument reuses the cached button, and assigning it back keeps that cache.
     * Nothing changes unless the button has both an action and non-empty text.
     */
    private fun bindActionButton(button: DeeplinkActionButtonBO? = actionButton) {
        actionButton = button
        actionButton?.action?.let { bannerAction ->
            if (actionButton?.text.hasText()) {
                binding.campaignInnerButton.text = actionButton?.text
                binding.campaignInnerButton.setVisible()
                binding.campaignButtonLinearLayout.setVisible()
                val margin = resources.getDimension(R.dimen.gaDialogButtonPadding).toInt()
                val params: LinearLayout.LayoutParams =
                    binding.campaignInnerButton.layoutParams as LinearLayout.LayoutParams
                // Adds a bottom margin only when the share row is GONE, so the button gets spacing
                // when it is the last item. For example, share row gone gives
                // gaDialogButtonPadding in pixels, otherwise 0.
                params.bottomMargin =
                    if (binding.campaignShareButtonsLinearLayout.visibility == View.GONE) margin else 0
                binding.campaignInnerButton.setOnClickListener(View.OnClickListener {
                    trackActionButtonClick(campaignId)
                    output.trackPromoDetailButtonTap()
                    // Writes the source and promo-selection flag onto the cached action object
                    // itself on each click, just before dispatch.
                    bannerAction.source = DeeplinkActionSource(campaignId, "promo")
                    bannerAction.isFromPromoSelection = fromPromoSelection
                    handleBannerAction(bannerAction)
                })
            }
        }
    }

    private fun runBannerAction(bannerAction: DeeplinkActionBO?) {
        // The worker gets only a WeakReference to this activity. Its callback routes by actionType
        // string, and any type not listed is ignored.
        artisanBannerWorker.handleDeeplink(WeakReference(this), bannerAction, object :
            BannerWorkerCallBack {
            override fun onWorkerResult(workerData: ArtisanBannerWorkerData) {
                when (workerData.actionType) {
                    "search" -> {
                        artisanBannerWorker.routeToSearchPage(
                            workerData.keyword,
                            workerData.sourceName
                        )
                    }
                    "clickCategory" -> {
                        artisanBannerWorker.routeToVerticalDetailPage(
                            workerData.verticalId,
                            cuisineId = workerData.cuisineId
                        )
                    }
                    "promotionShopList" -> {
                        val promoListShopIds = workerData.promoListShopIds
                        val currentCampaignId = campaignId
                        // The shop-list route needs both the current campaign id and the worker's
                        // shop ids; if either is null the click does nothing.
                        if (currentCampaignId != null && promoListShopIds != null) {
                            artisanBannerWorker.routeToPromotionShopList(
                                currentCampaignId,
                                promoListShopIds
                            )
                        }
                    }
                }
            }
        })
    }

    private fun getBottomPadding(): Int {
        return CommonHelperImpl.getPixelValueOfDp(20f)
    }

    private fun bindShareButtons(shareButtons: ArrayList<ShareButtonBO>? = this.shareButtons) {
        this.shareButtons = shareButtons
        // A null or empty list leaves the share row as it was; it is neither hidden nor cleared.
        if (!shareButtons.isNullOrEmpty()) {
            binding.campaignShareButtonsLinearLayout.setData(shareButtons)
            binding.campaignShareButtonsLinearLayout.setOnShareButtonClickListener(this)
            binding.campaignButtonLinearLayout.setVisible()
        }
    }

    override fun onShareButtonClick(shareButton: ShareButtonBO) {
        // No share starts here: the interactor decides and calls back showShareButton.
        output.onShareButtonClicked(shareButton, campaignId)
    }

    private fun configureCollapsedLayout() {
        supportActionBar?.hide()
        // Hides the whole button container and drops the top padding. This is undone by
        // configureExpandedLayout from onResume.
        binding.campaignButtonLinearLayout.setGone()
        binding.campaignHeaderConstraintLayout.setPadding(
            0,
            0,
            0,
            getBottomPadding()
        )
    }

    /**
     * Returns true only when the campaign should come from the "campaignData" extra. With isOnlyId
     * and no id it finishes the activity. With isOnlyId and an id it starts fetchCampaign(id,
     * false) and returns false, so initialize skips showCampaign. A missing "campaignData" extra
     * still returns true, with campaign left null.
     */
    private fun readIntentExtras(): Boolean {
        val isOnlyId = intent.getBooleanExtra("isOnlyId", false)
        campaignId = intent.getStringExtra("campaignId")
        fromPromoSelection =
            intent.getBooleanExtra("fromSelectPromoList", false)
        promoDetailExtra =
            intent.getParcelableExtra<Parcelable>("extraDetails") as? PromoDetailExtra
        if (isOnlyId) {
            if (campaignId.isNullOrEmpty()) {
                finish()
                return false
            }
            output.fetchCampaign(campaignId, false)
            return false
        } else {
            campaign = intent.getParcelableExtra<Parcelable>("campaignData") as? CampaignBO
        }
        return true
    }

    override fun updateCampaign(campaign: CampaignBO?) {
        if (campaign == null) return
        val currentCampaign = this.campaign
        // Redraws only when a campaign was already taken from the intent and isDifferent reports a
        // change. In the isOnlyId path this.campaign stays null, so updates are dropped there.
        // Exceptions thrown while redrawing are swallowed.
        if (currentCampaign != null && currentCampaign.isDifferent(campaign)) {
            try {
                showCampaign(campaign)
            } catch (e: Exception) {
                e.ignoreException()
            }
        }
    }

    override fun showCampaign(campaign: CampaignBO?) {
        if (campaign == null) return
        // The toolbar title is replaced only when promoPageTitle has text; otherwise it keeps its
        // earlier logo or title.
        if (campaign.promoPageTitle.hasText()) {
            getToolbar().showLogoOrTitle(campaign.promoPageTitle)
        }
        binding.campaignCampaignImageView.setImageUrl(
            campaign.picURL,
            true,
            applicationContext
        )
        binding.campaignCampaignTitleTextView.setTextOrHide(campaign.title)
        binding.campaignCampaignDescriptionTextView.setTextOrHide(campaign.description)

        contentSectionTitle = campaign.promoContentSectionTitle
        // Either HTML or a URL is enough to load the web view with a progress indicator. With
        // neither, the web view is cleared and app bar scrolling is switched off, so the header
        // cannot collapse over empty content.
        if (!campaign.promoContentHTML.isNullOrEmpty() || !campaign.promoContentURL.isNullOrEmpty()) {
            binding.campaignContentGAMiniProgressView.setVisible()
            binding.campaignNestedWebView.setData(campaign.promoContentHTML, campaign.promoContentURL)
        } else {
            binding.campaignContentGAMiniProgressView.setGone()
            binding.campaignNestedWebView.setData("", "")
            disableAppBarScrolling()
        }
        bindShareButtons(campaign.shareButtons)
        // apply returns its non-null receiver, so the elvis branch runs only when promoDetailExtra
        // is null. The action button is skipped only when an extra exists and its source equals
        // PromoSources.SHOP_DETAIL.value.
        promoDetailExtra?.apply {
            if (source != PromoSources.SHOP_DETAIL.value) {
                bindActionButton(campaign.button)
            }
        } ?: bindActionButton(campaign.button)
    }

    /**
     * Disables Collapsing Toolbar Scrolling
     */
    private fun disableAppBarScrolling() {
        val params = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        // Clearing every scroll flag pins the collapsing toolbar. The params are assigned back so
        // the view applies the change.
        params.scrollFlags = 0
        binding.collapsingToolbar.layoutParams = params
    }

    override fun hideLoading() {
        onLoadingEnded()
    }

    override fun showShareButton(shareButton: ShareButtonBO?) {
        // Collapses the layout before the null check, so even a null share button hides the action
        // bar and button row.
        configureCollapsedLayout()
        shareButton ?: return
        // The package name picks the router call. The shareToInstagramStory branch always attaches
        // the captured image and passes the deeplink, while the other branches attach it only when
        // includeMedia is set and pass the text.
        when (shareButton.packageName) {
            "com.facebook.katana" -> {
                campaignRouter.shareToFacebook(
                    if (shareButton.includeMedia) createShareImageUri() else null,
                    shareButton.text
                )
            }
            "com.instagram.android" -> {
                campaignRouter.shareToInstagramStory(
                    createShareImageUri(),
                    shareButton.deeplink
                )
            }
            "com.twitter.android" -> {
                campaignRouter.shareToTwitter(
                    if (shareButton.includeMedia) createShareImageUri() else null,
                    shareButton.text
                )
            }
            "com.whatsapp" -> {
                campaignRouter.shareToWhatsApp(
                    if (shareButton.includeMedia) createShareImageUri() else null,
                    shareButton.text
                )
            }
            else -> {
                campaignRouter.shareChooser(
                    if (shareButton.includeMedia) createShareImageUri() else null, shareButton.text
                )
            }
        }
    }

    // Captures the page content as an image to attach to the share
    private fun createShareImageUri() =
        CommonHelperImpl.createBitmapCache(binding.containerCoordinatorLayout)

    override fun getToolbar(): GetirToolBar {
        return binding.toolbar
    }

    override fun openApp(packageName: String?) {
        campaignRouter.openPlayStore(packageName!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after super, so the callback manager sees every result that reaches this activity.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun trackActionButtonClick(campaignId: String?) {
        // Sends the promo id, which may be null, together with a fixed service type value of 6.
        analyticsHelper.sendEventWithParams(
            FoodEvents.ActionButtonClicked, mapOf(
                CommonParams.ServiceType to 6,
                CommonParams.PromoId to campaignId
            )
        )
    }

    fun handleBannerAction(bannerAction: DeeplinkActionBO?) {
        bannerAction ?: return
        // Type 2 goes to the interactor's deeplink handling, and every other type goes to the
        // banner worker. The button container is shown again for every type except 6.
        if (bannerAction.type == 2) {
            output.handleDeeplink(bannerAction)
        } else {
            runBannerAction(bannerAction)
        }
        if (bannerAction.type != 6) {
            binding.campaignButtonLinearLayout.setVisible()
        }
    }

    fun initialize() {
        // The toolbar is set up before the extras are read, because showCampaign calls getToolbar
        // to set the title.
        setupToolbar(getToolbar(), ConfigBuilder().setDisplayNavIcon(true))

        val success = readIntentExtras()
        if (success) {
            campaignId = campaign?.id
            showCampaign(campaign)

            if (campaignId.hasText()) {
                // The campaign taken from the intent is shown at once, then fetched again with
                // true; the result comes back through updateCampaign.
                output.fetchCampaign(campaignId, true)
            }
        }
        // Runs on every path, including after readIntentExtras has called finish, with whatever
        // id, campaign and extra were read.
        output.openPromoDetail(campaignId, campaign, promoDetailExtra)
        binding.campaignNestedWebView.webViewClient = webViewClient
    }

    companion object
}
