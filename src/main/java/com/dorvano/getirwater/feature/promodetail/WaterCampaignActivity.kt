/*
 * Shows a campaign detail screen. It reads campaign extras from the launching intent and binds a
 * CampaignBO into header views, a nested web view and a bottom row of share and deeplink buttons.
 * User actions go to the injected presenter (output) and router. onCreate must inject, inflate the
 * binding and read the extras before init runs, because loadCampaign depends on all three.
 * Campaign data comes either from a serialized campaign in the intent, which is bound at once and
 * then refreshed by id, or from an id-only request answered through onCampaignChanged.
 */
package com.dorvano.getirwater.feature.promodetail

import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.facebook.CallbackManager
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.ui.customview.GACampaignShareView
import com.dorvano.common.util.PageLoadedWebViewClient
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.CampaignBO
import com.dorvano.core.domain.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.business.DeeplinkActionButtonBO
import com.dorvano.core.domain.model.business.ShareButtonBO
import com.dorvano.base.util.ViewUtils
import com.zaltario.extensions.isNotNullOrEmpty
import com.dorvano.base.ui.mvp.BaseActivity
import com.dorvano.base.ui.mvp.BasePresenter
import com.dorvano.databinding.ActivityWaterCampaignBinding
import com.dorvano.promo.util.validation.CampaignIdValidator
import com.dorvano.promo.di.component.DaggerPromoComponent
import com.dorvano.promo.di.module.PromoModule
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject

class WaterCampaignActivity : BaseActivity(), CampaignView, GACampaignShareView.OnShareButtonClickListener {

    /**
     * Supplied by the Dagger component built in onCreate, and also returned as the presenter from
     * getPresenter.
     */
    @Inject
    lateinit var output: CampaignOutput
    @Inject
    lateinit var campaignRouter: CampaignRouter

    private lateinit var binding: ActivityWaterCampaignBinding

    /**
     * Stored by bindCampaign but applied only when the web view client reports a loaded page.
     */
    private var promoContentSectionTitle: String? = null
    /**
     * Cached so applyTopPadding can rebuild the button row. A null or empty list leaves the share
     * view untouched.
     */
    private var shareButtons: ArrayList<ShareButtonBO>? = null
    private var deeplinkButton: DeeplinkActionButtonBO? = null
    private var facebookCallbackManager: CallbackManager? = null
    private var source: String? = null
    /**
     * Read from the intent. It marks an id-only request only when CampaignIdValidator also accepts
     * campaignId.
     */
    private var isOnlyId: Boolean = false
    private var campaignId: String? = null
    private var fromSelectPromoList: Boolean = false
    /**
     * Campaign passed in the intent. It is also the baseline that onCampaignChanged compares
     * incoming campaigns against.
     */
    private var campaignData: CampaignBO? = null

    /**
     * Recomputed from 20 dp on every read and used as the bottom padding of the content wrapper.
     */
    private val defaultPadding: Int
        get() = CommonHelperImpl.getPixelValueOfDp(20f)

    /**
     * Runs once the web view reports a loaded page. It swaps the progress view for the web view,
     * then shows or hides the section title.
     */
    private val webViewClient: PageLoadedWebViewClient = PageLoadedWebViewClient {
        val nestedWebView = binding.campaignNestedWebView
        ViewUtils.show(nestedWebView)
        val progress = binding.campaignContentGAMiniProgressView
        ViewUtils.hide(progress)
        setContentSectionTitle(promoContentSectionTitle)
    }

    private val toolbarHeightPx: Int
        get() = CommonHelperImpl.getPixelValueOfDp(56f)

    override fun navigateNext() {
        campaignRouter.navigateNext()
    }

    /**
     * Binds only when the stored campaignData reports bo as different. A null campaignData makes
     * the check false, so nothing is bound. Errors thrown while binding are printed, not rethrown.
     */
    override fun onCampaignChanged(bo: CampaignBO?) {
        (if (campaignData?.isDifferent(bo) == true) bo else null)?.let { campaign ->
            try {
                this.bindCampaign(campaign)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onShareButtonClick(shareButton: ShareButtonBO) {
        output.onShareButtonClicked(shareButton, campaignId)
    }

    /**
     * The toolbar is set up before loadCampaign because bindCampaign overwrites the title text
     * that setupToolbar sets.
     */
    fun init() {
        setupToolbar()
        loadCampaign()
        binding.campaignNestedWebView.setWebViewClient(this.webViewClient)
    }

    // Override configurations are ignored up to API 23.
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun openUrl(str: String?) {
        campaignRouter.openUrl(str!!)
    }

    /**
     * Picks a router method by the button's package name. A null button does nothing. A null or
     * unmatched package name falls through to shareToOtherApps. The image URI is created only when
     * includeMedia is set; for example, a WhatsApp button with includeMedia false shares text
     * only.
     */
    override fun share(shareButton: ShareButtonBO?) {
        // resetButtonLayout runs before any bitmap is captured from the campaign container.
        this.resetButtonLayout()
        shareButton?.let {
            val packageName = shareButton.packageName
            packageName?.let {

                when (packageName) {
                    "com.facebook.katana" -> {
                        val uri = if (shareButton.includeMedia) {
                            this.createShareImageUri()
                        } else {
                            null
                        }
                        campaignRouter.shareToFacebook(uri, shareButton.text)
                        return
                    }
                    "com.whatsapp" -> {
                        val uri = if (shareButton.includeMedia) {
                            this.createShareImageUri()
                        } else {
                            null
                        }
                        campaignRouter.shareToWhatsapp(uri, shareButton.text)
                        return
                    }
                    "com.instagram.android" -> {
                        // Instagram always gets an image URI, whatever includeMedia says, and
                        // receives the deeplink instead of the text.
                        this.campaignRouter.shareToInstagram(this.createShareImageUri(), shareButton.deeplink)
                        return
                    }
                    "com.twitter.android" -> {
                        val uri = if (shareButton.includeMedia) {
                            this.createShareImageUri()
                        } else {
                            null
                        }
                        this.campaignRouter.shareToTwitter(uri, shareButton.text)
                        return
                    }
                }
            }
            val uri = if (shareButton.includeMedia) {
                this.createShareImageUri()
            } else {
                null
            }
            this.campaignRouter.shareToOtherApps(uri, shareButton.text)
        }
    }

    /**
     * A null or empty title hides the whole title container. Otherwise the text and both shadows
     * are shown.
     */
    private fun setContentSectionTitle(contentSectionTitle: String?) {
        if (contentSectionTitle.isNotNullOrEmpty()) {
            binding.campaignContentSectionTitleTextView.setText(contentSectionTitle)
            ViewUtils.show(binding.campaignContentSectionTitleTextView)
            ViewUtils.show(binding.campaignCampaignBelowShadow)
            ViewUtils.show(binding.campaignContentSectionTitleShadowAbove)
            return
        }
        ViewUtils.hide(binding.campaignContentTitleContainer)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.campaignToolbarInclude.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.o(true)
            actionBar.t(true)
            actionBar.p(false)
        }
        // Placeholder title, replaced by promoPageTitle once a campaign is bound.
        binding.campaignToolbarInclude.toolbarTitleTextView.text =
            resources.getString(R.string.water_mp_campaign_detail_toolbar_title)
    }

    override fun getPresenter(): BasePresenter {
        return this.output
    }

    /**
     * Renders campaignCampaignContainer into a cached bitmap through CommonHelperImpl and returns
     * its URI.
     */
    private fun createShareImageUri(): Uri? {
        return CommonHelperImpl.createBitmapCache(binding.campaignCampaignContainer)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to the Facebook CallbackManager created in onCreate.
        this.facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(bundle: Bundle?) {
        // Injection happens before super.onCreate, so output and campaignRouter are already set
        // when the base class starts.
        val componentBuilder = DaggerPromoComponent.builder()
        componentBuilder.coreComponent(GetirApplication.getInstance().coreComponent)
        componentBuilder.module(PromoModule(this))
        componentBuilder.build().inject(this)
        super.onCreate(bundle)
        this.binding = ActivityWaterCampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.facebookCallbackManager = CallbackManager.Factory.create()
        com.facebook.share.d.a(this)
        // Extras must be read before init, because loadCampaign picks its path from them.
        this.readIntentExtras()
        this.init()
    }

    /**
     * Clearing the scroll flags keeps the toolbar container from scrolling in the app bar. This is
     * called when there is no web content to scroll.
     */
    private fun disableToolbarScrollFlags() {
        val layoutParams = binding.campaignToolbarContainer.layoutParams as AppBarLayout.LayoutParams
        layoutParams.setScrollFlags(0)
        binding.campaignToolbarContainer.layoutParams = layoutParams
    }

    override fun onResume() {
        super.onResume()
        val actionBar = supportActionBar
        if (actionBar != null && !actionBar.h()) {
            applyTopPadding()
            // Reapplies the padding and the button row, then schedules onDelayedResume 400 ms
            // later on the container.
            binding.campaignCampaignContainer.postDelayed(this::onDelayedResume, 400)
        }
    }

    /**
     * Hides the button row and sets the top padding to 0, keeping 20 dp at the bottom.
     * applyTopPadding undoes this.
     */
    private fun resetButtonLayout() {
        supportActionBar?.f()
        ViewUtils.hide(binding.campaignButtonLinearLayout)
        binding.campaignContentWrapperLayout.setPadding(0, 0, 0, defaultPadding)
    }

    /**
     * Sets the top padding to the 56 dp toolbar height. The share and deeplink buttons are rebuilt
     * from the cached fields, which shows the row again.
     */
    private fun applyTopPadding() {
        supportActionBar?.x()
        binding.campaignContentWrapperLayout.setPadding(0, toolbarHeightPx, 0, defaultPadding)
        setShareButtons(shareButtons)
        setDeeplinkButton(deeplinkButton)
    }

    override fun bindCampaign(campaign: CampaignBO?) {
        campaign?.let {
            binding.campaignToolbarInclude.toolbarTitleTextView.text = campaign.promoPageTitle
            ViewUtils.loadImage(binding.campaignCampaignImageView, campaign.picURL, true, applicationContext)
            ViewUtils.setText(binding.campaignCampaignTitleTextView, campaign.title)
            ViewUtils.setText(binding.campaignCampaignDescriptionTextView, campaign.description)
            promoContentSectionTitle = campaign.promoContentSectionTitle
            // Content is hidden only when both promoContentHTML and promoContentURL are null or
            // empty. For example, an empty HTML value with a URL present still loads the URL.
            var hideContent = campaign.promoContentHTML.isNullOrEmpty()
            if (hideContent) {
                hideContent = campaign.promoContentURL.isNullOrEmpty()
            }
            if (hideContent) {
                ViewUtils.hide(binding.campaignContentGAMiniProgressView)
                // Loads empty content and turns off toolbar scrolling, since nothing will scroll.
                binding.campaignNestedWebView.loadContent("", "")
                disableToolbarScrollFlags()
            } else {
                ViewUtils.show(binding.campaignContentGAMiniProgressView)
                binding.campaignNestedWebView.loadContent(campaign.promoContentHTML, campaign.promoContentURL)
            }
            setShareButtons(campaign.shareButtons)
            setDeeplinkButton(campaign.button)
        }
    }


    /**
     * Stores the list even when it is null or empty, so a later applyTopPadding uses the latest
     * value. Only a non-empty list fills the share view and shows the row.
     */
    private fun setShareButtons(shareButtons: ArrayList<ShareButtonBO>?) {
        this.shareButtons = shareButtons
        this.shareButtons?.let {
            if (it.isNotEmpty()) {
                binding.campaignShareView.setData(this.shareButtons)
                binding.campaignShareView.setOnShareButtonClickListener(this)
                ViewUtils.show(binding.campaignButtonLinearLayout)
            }
        }
    }

    private fun readIntentExtras() {
        val intent = intent
        this.source = intent.getStringExtra("source")
        this.isOnlyId = intent.getBooleanExtra("isOnlyId", false)
        this.campaignId = intent.getStringExtra("campaignId")
        this.fromSelectPromoList = intent.getBooleanExtra("fromSelectPromoList", false)
        val serializable = intent.getSerializableExtra("campaignData")
        // An extra that is not a CampaignBO is treated as missing, which can lead loadCampaign to
        // finish the activity.
        this.campaignData = if (serializable is CampaignBO) serializable else null
    }

    /**
     * Caches the button for applyTopPadding. The button is shown only when it has both an action
     * and non-empty text.
     */
    private fun setDeeplinkButton(button: DeeplinkActionButtonBO?) {
        this.deeplinkButton = button
        this.deeplinkButton?.apply {
            if (this.action != null && this.text.isNotNullOrEmpty()) {
                binding.campaignInnerButton.text = text
                ViewUtils.show(binding.campaignInnerButton)
                ViewUtils.show(binding.campaignButtonLinearLayout)
                val defaultMargin = resources.getDimension(R.dimen.gaDialogButtonPadding).toInt()
                val layoutParams = binding.campaignInnerButton.layoutParams as LinearLayout.LayoutParams
                // The bottom margin is 0 while the share view is visible or invisible, and
                // gaDialogButtonPadding when the share view is GONE.
                val margin =
                    if (binding.campaignShareView.visibility != View.GONE) 0 else defaultMargin
                layoutParams.bottomMargin = margin
                val deeplinkActionBO = this.action
                deeplinkActionBO?.let { deeplinkAction ->
                    binding.campaignInnerButton.setOnClickListener { _ ->
                        output.onInnerButtonClicked()
                        // A new Source is built on each click. campaignId and fromSelectPromoList
                        // are read at click time, not when the listener is attached.
                        val actionSource = DeeplinkActionBO.Source()
                        deeplinkAction.source = actionSource
                        actionSource.sourceId = this@WaterCampaignActivity.campaignId
                        actionSource.sourceName = "promo"
                        deeplinkAction.isFromPromoSelection = this@WaterCampaignActivity.fromSelectPromoList
                        output.handleDeeplinkAction(deeplinkAction)
                        // For type 3, the router also moves on after the action has been handled.
                        if (deeplinkAction.type == 3) {
                            this@WaterCampaignActivity.navigateNext()
                        }
                    }
                    if (deeplinkAction.type != 6) {
                        ViewUtils.show(binding.campaignButtonLinearLayout)
                        return
                    }
                    return
                }
            }
        }
    }

    private fun hasCampaignData() = this.campaignData != null

    /**
     * Both conditions are required. The flag alone with an invalid id falls through to the other
     * loadCampaign branches.
     */
    private fun isOnlyIdRequest() = this.isOnlyId && CampaignIdValidator.isValid(
        campaignId
    )

    /**
     * Takes one of three paths. A valid id-only request fetches by id with the third argument
     * false. Otherwise an intent campaign is bound at once and, if its id is non-empty, fetched
     * again with true. With neither, the activity finishes.
     */
    private fun loadCampaign() {
        if (isOnlyIdRequest()) {
            output.getCampaignDetail(campaignId, source, false, fromSelectPromoList)
        } else if (hasCampaignData()) {
            val campaign = campaignData
            // campaignId is replaced by the campaign's own id, even if the intent carried a
            // different campaignId extra.
            campaignId = campaign?.id
            bindCampaign(campaign)
            if (campaignId.isNotNullOrEmpty()) {
                output.getCampaignDetail(campaignId, source, true, fromSelectPromoList)
            }
        } else {
            finish()
        }
    }
}
