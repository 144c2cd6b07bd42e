/*
 * Runs a campaign (promo) detail screen. Intent extras either trigger a fetch by campaign id, or
 * supply a campaign that is drawn at once and then refreshed. The presenter calls back into
 * showCampaign and updateCampaign to draw the image, texts, HTML or URL content, share buttons and
 * a deeplink action button. Tapping a share button goes through the interactor to shareWithApp,
 * which hides the action bar and buttons before it builds the share image from the coordinator
 * layout. When the screen resumes with the action bar hidden, onResume restores the layout. In
 * onCreate the binding and extras must be ready before initialize, because loadCampaign reads
 * them.
 */
package com.dorvano.water.temp.features.promodetail

import com.dorvano.common.feature.base.BaseInteractorInput
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import com.facebook.CallbackManager
import com.facebook.share.widget.ShareDialog
import com.dorvano.common.ui.customview.GACampaignShareView
import com.dorvano.common.util.PageLoadedWebViewClient
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionButtonBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.commonfeatures.model.business.ShareButtonBO
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.water.core.common.waterperformance.promoDetailTtiTraceName
import com.dorvano.water.core.common.waterperformance.startCurrentTtiTrace
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.ActivityWaterCampaignBinding
import com.google.android.material.appbar.AppBarLayout
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHideIfEmpty
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WaterCampaignActivity : Hilt_WaterCampaignActivity(), WaterCampaignPresenterOutput, GACampaignShareView.OnShareButtonClickListener {
    companion object {
        /**
         * Records the tap and stamps the action with this campaign id and "promo" as its source,
         * plus the promo-selection flag, before handing it to the interactor. Loading is hidden
         * afterwards only for action type 3.
         */
        private fun handleButtonClick(activity: WaterCampaignActivity, bo: DeeplinkActionBO, view: View?) {
            activity.output.trackPromoDetailButtonTap()
            bo.source = DeeplinkActionSource(activity.campaignId, "promo")
            bo.isFromPromoSelection = activity.fromPromoSelection
            activity.output.handleDeeplink(bo)
            if (bo.type == 3) {
                activity.hideLoading()
            }
        }
    }

    @Inject
    lateinit var output: WaterCampaignInteractorInput

    override fun getOutput(): BaseInteractorInput = output

    @Inject
    lateinit var campaignRouter: WaterCampaignRouter

    @Inject
    lateinit var mFacebookCallbackManager: CallbackManager

    private lateinit var binding: ActivityWaterCampaignBinding

    /**
     * Cached so that restoreLayout can redraw the share buttons without being given them again.
     */
    private var shareButtons: ArrayList<ShareButtonBO>? = null
    var shareDialog: ShareDialog? = null

    private var source: String? = null
    private var onlyId: Boolean = false
    /**
     * Cached for the same reason as shareButtons, for the default argument of setupActionButton.
     */
    private var button: DeeplinkActionButtonBO? = null

    private var campaignId: String? = null
    /**
     * Stays -1 when the intent has no position. It is passed as is to fetchCampaignDetails.
     */
    private var campaignPosition = -1
    private var fromPromoSelection: Boolean = false
    private var campaign: CampaignBO? = null
    private var contentSectionTitle: String? = null

    /**
     * The lambda swaps the mini progress view for the web view and the section title. The client
     * is attached in initialize.
     */
    private val pageLoadedWebViewClient = PageLoadedWebViewClient { showWebContent() }

    override fun getToolbar(): GetirToolBar = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWaterCampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        shareDialog = ShareDialog(this)
        // Must run before initialize, since loadCampaign branches on onlyId, campaignId and
        // campaign.
        readIntentExtras()
        initialize()
    }

    override fun onResume() {
        super.onResume()
        val actionBar = supportActionBar
        // The action bar is hidden only by hideActionBarAndButtons in the share flow, so this
        // restores the screen on return. The keyboard is hidden 400 ms later, after the layout is
        // back.
        if (actionBar != null && !actionBar.isShowing) {
            restoreLayout()
            binding.coordinatorLayout.postDelayed({ hideKeyboardFromFocus() }, 400)
        }
    }

    override fun hideLoading() {
        progressDialog?.hide()
    }

    override fun showCampaign(campaign: CampaignBO?) {
        // A null campaign leaves the screen as it was.
        if (campaign == null) return
        this.binding.toolbar.showLogoOrTitle(campaign.promoPageTitle)
        this.binding.campaignCampaignImageView.setImageUrl(campaign.picURL, true, applicationContext)
        this.binding.campaignCampaignTitleTextView.setTextOrHideIfEmpty(campaign.title)
        this.binding.campaignCampaignDescriptionTextView.setTextOrHideIfEmpty(campaign.description)

        contentSectionTitle = campaign.promoContentSectionTitle
        val content = campaign.promoContentHTML
        val url = campaign.promoContentURL

        // With neither HTML nor URL, the progress view is removed, the web view gets empty data
        // and the collapsing toolbar stops scrolling. Otherwise the progress view stays until the
        // page-loaded callback runs.
        if (content.isNullOrEmpty() && url.isNullOrEmpty()) {
            binding.campaignContentGAMiniProgressView.setGone()
            binding.campaignNestedWebView.setData("", "")
            disableAppBarScroll()
        } else {
            binding.campaignContentGAMiniProgressView.setVisible()
            binding.campaignNestedWebView.setData(content, url)
        }

        showShareButtons(campaign.shareButtons)
        setupActionButton(campaign.button)
    }

    override fun updateCampaign(bo: CampaignBO?) {
        // A full redraw happens only when a campaign is already held and isDifferent reports a
        // change; exceptions while drawing are swallowed. In every other case, including no held
        // campaign, only the button is compared and redrawn. A null bo passes null, which clears
        // the cached button.
        if (bo != null && this.campaign?.isDifferent(bo) == true) {
            try {
                showCampaign(bo)
            } catch (e: Exception) {
                e.ignoreException()
            }
        } else { //Only show button.
            if (this.campaign?.button != bo?.button) {
                setupActionButton(bo?.button)
            }
        }
    }

    override fun onShareButtonClick(shareButton: ShareButtonBO) = output.shareCampaign(shareButton, campaignId)

    override fun shareWithApp(shareButton: ShareButtonBO?) {
        hideActionBarAndButtons()

        // The bars and buttons are hidden even when no share button arrives.
        shareButton ?: return

        // The package name picks the router call. Instagram always gets an image and the deeplink
        // instead of the text. The other targets get an image only when includeMedia is set.
        when (shareButton.packageName) {
            "com.whatsapp" -> campaignRouter.shareToWhatsApp(if (shareButton.includeMedia) createShareImageUri() else null, shareButton.text)
            "com.instagram.android" -> campaignRouter.shareToInstagram(createShareImageUri(), shareButton.deeplink)
            "com.twitter.android" -> campaignRouter.shareToTwitter(if (shareButton.includeMedia) createShareImageUri() else null, shareButton.text)
            "com.facebook.katana" -> campaignRouter.shareToFacebook(if (shareButton.includeMedia) createShareImageUri() else null, shareButton.text)
            else -> campaignRouter.shareWithChooser(if (shareButton.includeMedia) createShareImageUri() else null, shareButton.text)
        }
    }

    override fun openAppStore(packageName: String?) {
        // A null package name throws a NullPointerException here.
        campaignRouter.openAppStore(packageName!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the Facebook callback manager so it can handle results that come
        // back to this activity.
        mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The list is stored even when null or empty. In that case the share layout is left untouched
     * and the container visibility is not changed.
     */
    private fun showShareButtons(shareButtons: ArrayList<ShareButtonBO>? = this.shareButtons) {
        this.shareButtons = shareButtons
        if (shareButtons.isNullOrEmpty()) return

        this.binding.campaignShareButtonsLinearLayout.setData(this.shareButtons)
        this.binding.campaignShareButtonsLinearLayout.setOnShareButtonClickListener(this)
        this.binding.campaignButtonLinearLayout.setVisible()
    }

    private fun disableAppBarScroll() {
        val params = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        // Zero clears every scroll flag, so the header no longer collapses.
        params.scrollFlags = 0
        binding.collapsingToolbar.layoutParams = params
    }

    fun hasCampaign(): Boolean = campaign != null

    /**
     * For example, onlyId true with an id present gives fetch-only mode. onlyId true with no id
     * falls through to the passed-campaign check.
     */
    fun isCampaignIdOnlyMode(): Boolean = onlyId && campaignId.isPresent()

    private fun readIntentExtras() {
        intent.apply {
            source = getStringExtra("source")
            onlyId = getBooleanExtra("isOnlyId", false)
            campaignId = getStringExtra("campaignId")
            campaignPosition = getIntExtra("campaignPosition", -1)
            fromPromoSelection = getBooleanExtra("fromSelectPromoList", false)
            // as? yields null when the extra is missing or not a CampaignBO.
            campaign = getParcelableExtra<Parcelable>("campaignData") as? CampaignBO
        }
    }

    fun initialize() {
        startCurrentTtiTrace(promoDetailTtiTraceName)
        setupToolbar()
        loadCampaign()
        binding.campaignNestedWebView.setWebViewClient(pageLoadedWebViewClient)
    }

    fun loadCampaign() {
        when {
            isCampaignIdOnlyMode() -> output.fetchCampaignDetails(campaignId, source, false, fromPromoSelection, campaignPosition)
            // The passed campaign is shown first. Its id then replaces the id from the extras, and
            // a refresh is requested with the third argument true. With neither an id-only request
            // nor a campaign, the activity finishes.
            hasCampaign() -> {
                campaignId = campaign?.id
                showCampaign(campaign)
                if (campaignId.hasText()) {
                    output.fetchCampaignDetails(campaignId, source, true, fromPromoSelection, campaignPosition)
                }
            }
            else -> finish()
        }
    }

    /**
     * Renders the coordinator layout, as it currently looks, into a cached bitmap and returns its
     * Uri.
     */
    private fun createShareImageUri(): Uri? = CommonHelperImpl.createBitmapCache(binding.coordinatorLayout)

    private fun hideActionBarAndButtons() {
        supportActionBar?.hide()
        binding.campaignButtonLinearLayout.setGone()
        // The top padding drops to 0 while the action bar is hidden. restoreLayout puts the 56 dp
        // back.
        binding.campaignHeaderConstraintLayout.setPadding(0, 0, 0, bottomPaddingPx)
    }

    private fun setupToolbar() {
        setupToolbar(
            toolbar,
            ConfigBuilder().run {
                setDisplayNavIcon(true)
                setNavIcon(R.drawable.ic_close)
                setTitle(getString(R.string.water_mp_campaign_detail_toolbar_title))
            }
        )
    }

    private fun showWebContent() {
        binding.campaignNestedWebView.setVisible()
        binding.campaignContentGAMiniProgressView.setGone()
        setContentTitle(contentSectionTitle)
    }

    /**
     * A non-blank title shows the text and its shadow. Otherwise the whole title container is
     * removed.
     */
    private fun setContentTitle(campaignContentTitle: String?) {
        when {
            campaignContentTitle.hasText() -> {
                with(binding) {
                    campaignContentSectionTitleTextView.text = campaignContentTitle
                    campaignContentSectionTitleTextView.setVisible()
                    campaignContentSectionTitleShadowAbove.setVisible()
                }
            }

            else -> binding.campaignContentTitleContainer.setGone()
        }
    }

    private fun restoreLayout() {
        supportActionBar?.show()
        binding.campaignHeaderConstraintLayout.setPadding(0, toolbarHeightPx, 0, bottomPaddingPx)
        // No arguments are passed, so both calls fall back to the cached share buttons and action
        // button.
        showShareButtons()
        setupActionButton()
    }

    /**
     * Computed on every access from dp to pixels.
     */
    private val toolbarHeightPx: Int get() = CommonHelperImpl.getPixelValueOfDp(56F)
    private val bottomPaddingPx: Int get() = CommonHelperImpl.getPixelValueOfDp(20F)

    private fun setupActionButton(button: DeeplinkActionButtonBO? = this.button) {
        this.button = button

        // The button is stored before these checks. A missing action or blank text then returns
        // early and leaves the button's visibility as it was.
        button?.action ?: return
        if (!button.text.hasText()) return

        with(binding.campaignInnerButton) {
            text = button.text
            this.setVisible()
            this@WaterCampaignActivity.binding.campaignButtonLinearLayout.setVisible()

            //Update margins between shared and inner button. Increase margin if shared button isn't shown.
            val innerResId = R.dimen.gaDialogButtonPadding
            val defaultPadding = this@WaterCampaignActivity.resources.getDimension(innerResId).toInt()
            (layoutParams as LinearLayout.LayoutParams).apply {
                // Example: with the share layout GONE, the bottom margin is the
                // gaDialogButtonPadding dimension. With the share layout visible or invisible, the
                // margin is 0.
                bottomMargin = if (this@WaterCampaignActivity.binding.campaignShareButtonsLinearLayout.visibility == View.GONE) {
                    defaultPadding
                } else 0
            }

            val deeplinkAction = button.action ?: return@with
            // The captured action is reused for every tap. handleButtonClick mutates its source
            // and selection flag each time.
            val callback: View.OnClickListener = View.OnClickListener { view -> handleButtonClick(this@WaterCampaignActivity, deeplinkAction, view) }
            setOnClickListener(callback)
            if (deeplinkAction.type != 6) {
                this@WaterCampaignActivity.binding.campaignButtonLinearLayout.setVisible()
            }
        }
    }
}
