/*
 * Shows a loyalty campaign's detail screen, with a header image, descriptions, HTML content in a
 * web view, share buttons and an optional action button. The campaign either arrives serialized in
 * the launching intent and is bound at once, or arrives as an id only and is loaded through
 * mOutput. LiveData streams from the view model then bind, update, fall back or share. onCreate
 * must inject, inflate the binding and register observers before setupFromIntent, because binding
 * uses mBinding and mOutput. Sharing hides the toolbar and buttons before a screenshot, and
 * onResume restores them once it sees the toolbar hidden.
 */
package com.dorvano.getirfood.feature.loyalty

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.base.ui.mvp.BasePresenter
import com.dorvano.base.util.ViewUtils
import com.dorvano.common.util.helper.AnalyticsHelper
import com.dorvano.shared.arch.livedata.Resource

class LoyaltyDetailActivity : com.dorvano.base.ui.mvp.BaseActivity(), com.dorvano.common.ui.customview.GACampaignShareView.OnShareButtonClickListener {

    lateinit var mLoyaltyDetailRouter: LoyaltyDetailRouter

    lateinit var mOutput: LoyaltyDetailOutput

    private lateinit var mBinding: com.dorvano.databinding.LoyaltyDetailBinding

    private var loyaltyId: String? = null

    private var campaign: com.dorvano.core.domain.model.business.CampaignBO? = null

    /**
     * Assigned in bindCampaign before the HTML is loaded, so the page-loaded callback can read it;
     * reading it before any campaign is bound throws UninitializedPropertyAccessException.
     */
    private lateinit var mCampaignContentTitle: String

    private var shareButtons: ArrayList<com.dorvano.core.domain.model.business.ShareButtonBO>? = null

    /**
     * Set only when a bound campaign carries a button, which is why showToolbarLayout checks
     * isInitialized before rebinding.
     */
    private lateinit var mActionButton: com.dorvano.core.domain.model.business.DeeplinkActionButtonBO

    private var facebookCallbackManager: com.facebook.CallbackManager? = null

    /**
     * Read from the "fromSelectPromoList" extra and copied onto every action the button executes.
     */
    private var fromPromoSelection = false

    /**
     * Attached in setupFromIntent; when the page finishes loading, it reveals the web view and the
     * content title.
     */
    private val webViewClient = com.dorvano.common.util.PageLoadedWebViewClient { this.showContentOnPageLoad() }

    /**
     * Scheduled by bindCampaign 300 ms after an intent-supplied campaign is bound; it asks mOutput
     * for the same id again, with the flag true.
     */
    private val onPageLoaded: (() -> Unit) = {
        mOutput.loadCampaign(this.loyaltyId, true)
    }

    // Goes back to home when a "shouldReturnToHome" broadcast arrives
    private val returnToHomeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mLoyaltyDetailRouter.returnToHome()
        }
    }

    /**
     * Does nothing unless the button has both an action and non-empty text, so a campaign button
     * missing either stays hidden.
     */
    private fun bindActionButton() {
        if (mActionButton.action != null && !TextUtils.isEmpty(mActionButton.text)) {
            mBinding.loyaltydetailInnerButton.text = mActionButton.text
            ViewUtils.show(mBinding.loyaltydetailInnerButton)
            ViewUtils.show(mBinding.loyaltydetailButtonLinearLayout)
            val buttonMarginVertical = resources.getDimension(R.dimen.gaDialogButtonPadding).toInt()
            val params = mBinding.loyaltydetailInnerButton.layoutParams as LinearLayout.LayoutParams
            // With the share view gone, the button itself carries the bottom spacing; with share
            // buttons below it, the margin is 0.
            params.bottomMargin = if (mBinding.shareView.visibility == View.GONE) buttonMarginVertical else 0
            mBinding.loyaltydetailInnerButton.setOnClickListener { this.handleActionButtonClick(it) }
            when (mActionButton.action.type) {
                6 -> {
                }
                else -> ViewUtils.show(mBinding.loyaltydetailButtonLinearLayout)
            }
        }
    }

    /**
     * Before execution, the action is tagged with this loyalty id as its source and with the
     * promo-selection flag, so mOutput receives it fully labelled.
     */
    private fun handleActionButtonClick(view: View) {
        getGAHelper().sendGAEvent(AnalyticsHelper.GAEvents.loyaltyDetailButtonTap)
        val deeplinkAction = mActionButton.action

        deeplinkAction.source = com.dorvano.core.domain.model.business.DeeplinkActionBO.Source().apply {
            sourceId = loyaltyId
            sourceName = "loyalty"
            analyticsSourceName = "Loyalty"
        }
        deeplinkAction.isFromPromoSelection = fromPromoSelection
        // For type 3 the page id is forced to 100 before execution, and after execution the
        // "shouldReturnToHome" broadcast also reaches this activity's own receiver.
        if (deeplinkAction.type == 3) {
            deeplinkAction.data.pageId = 100
        }

        mOutput.executeAction(deeplinkAction)
        // Action type 3 also sends the user back to home
        if (deeplinkAction.type == 3) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("shouldReturnToHome"))
        }
    }

    /**
     * A null or empty list leaves the share view and the button container untouched.
     */
    private fun showShareButtons() {
        shareButtons?.let { shareButtonsList ->
            if (shareButtonsList.isNotEmpty()) {
                mBinding.shareView.setData(shareButtonsList)
                mBinding.shareView.setOnShareButtonClickListener(this)
                ViewUtils.show(mBinding.loyaltydetailButtonLinearLayout)
            }
        }
    }

    /**
     * Hides the toolbar and the button row and drops the top padding to 0, so the screenshot view
     * is captured without them; showToolbarLayout reverses it.
     */
    private fun enterFullscreen() {
        supportActionBar?.hide()
        ViewUtils.hide(mBinding.loyaltydetailButtonLinearLayout)
        mBinding.contentContainer.setPadding(0, 0, 0, com.dorvano.common.util.helper.impl.CommonHelperImpl.getPixelValueOfDp(20f))
    }

    private fun showFallback() {
        mLoyaltyDetailRouter.navigateToFallback()
    }

    private fun updateCampaign(campaign: com.dorvano.core.domain.model.business.CampaignBO) {
        // Ignored when no campaign is stored (an id-only launch without campaignData) or when
        // isDifferent says nothing changed. The field is replaced before setCampaign, so a thrown
        // exception is printed but the new campaign stays stored.
        if (this.campaign != null && this.campaign!!.isDifferent(campaign)) {
            try {
                this.campaign = campaign
                mBinding.campaignView.setCampaign(campaign, campaign.displayTypeForDetail, true)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    private fun showContentOnPageLoad() {
        mBinding.webView.visibility = View.VISIBLE
        mBinding.loyaltydetailContentGAMiniProgressView.visibility = View.GONE
        showContentTitle(mCampaignContentTitle)
    }

    /**
     * Used both for intent data (fillHtml true) and for view-model results (fillHtml false).
     */
    private fun bindCampaign(campaign: com.dorvano.core.domain.model.business.CampaignBO?, fillHtml: Boolean) {
        // A null campaign or empty HTML goes straight to the fallback screen and binds nothing.
        if (TextUtils.isEmpty(campaign?.loyaltyContentHTML)) {
            showFallback()
        } else {
            if (campaign != null) {
                if (!TextUtils.isEmpty(campaign.promoPageTitle)) {
                    mBinding.toolbarLayout.toolbarTitle.text = campaign.promoPageTitle
                }

                // Display type 4 colours the header and loads a centred image without the list
                // name; every other type loads a rounded detail image and shows the list name when
                // it is present.
                if (campaign.displayTypeForDetail == 4) {
                    mBinding.loyaltydetailCampaignImageView.setBackgroundColor(com.dorvano.base.util.StringUtils.parseColor(campaign.loyaltyBgColor))
                    ViewUtils.loadImage(mBinding.loyaltydetailCampaignCenterImageView, campaign.loyaltyGetirImageUrl)
                    ViewUtils.hide(mBinding.loyaltydetailListNameTextView)
                } else {
                    ViewUtils.hide(mBinding.loyaltydetailCampaignCenterImageView)
                    ViewUtils.loadRoundedImage(mBinding.loyaltydetailCampaignImageView, campaign.loyaltyDetailImageUrl, false, applicationContext)
                    ViewUtils.setTextOrHide(mBinding.loyaltydetailListNameTextView, campaign.loyaltyListName)
                }

                ViewUtils.setTextOrHide(mBinding.loyaltydetailShortDescTextView, campaign.shortDesc)
                ViewUtils.setTextOrHide(mBinding.loyaltydetailLongDescTextView, campaign.longDesc)

                // Stored before loadHtml so that showContentOnPageLoad, triggered by the web view
                // client, finds the title.
                mCampaignContentTitle = campaign.promoContentSectionTitle
                ViewUtils.hide(mBinding.loyaltydetailContentGAMiniProgressView)
                mBinding.webView.loadHtml(campaign.loyaltyContentHTML, null)

                this@LoyaltyDetailActivity.shareButtons = campaign.shareButtons
                showShareButtons()

                campaign.button?.let { button ->
                    mActionButton = button
                    bindActionButton()
                }

                mBinding.campaignView.showCampaign(campaign, campaign.displayTypeForDetail)
            }

            // Only the intent path with a known id schedules the delayed reload; view-model
            // results never do, so binding does not loop.
            if (fillHtml && !TextUtils.isEmpty(loyaltyId)) {
                mBinding.campaignView.postDelayed({ this.onPageLoaded.invoke() }, 300L)
            }
        }
    }

    /**
     * An empty title hides the whole title container instead of showing an empty label and
     * shadows.
     */
    private fun showContentTitle(title: String) {
        if (title.isNotEmpty()) {
            mBinding.loyaltydetailContentSectionTitleTextView.text = title
            ViewUtils.show(mBinding.loyaltydetailContentSectionTitleTextView)
            ViewUtils.show(mBinding.loyaltydetailCampaignBelowShadow)
            ViewUtils.show(mBinding.loyaltydetailContentSectionTitleShadowAbove)
        } else {
            ViewUtils.hide(mBinding.loyaltydetailContentTitleContainer)
        }
    }

    /**
     * Restores the state changed by enterFullscreen: toolbar shown, 56 dp top and 20 dp bottom
     * padding, and share and action buttons bound again.
     */
    private fun showToolbarLayout() {
        supportActionBar?.show()
        mBinding.contentContainer.setPadding(0, com.dorvano.common.util.helper.impl.CommonHelperImpl.getPixelValueOfDp(56f), 0,
                com.dorvano.common.util.helper.impl.CommonHelperImpl.getPixelValueOfDp(20f))
        showShareButtons()
        if (::mActionButton.isInitialized) {
            bindActionButton()
        }
    }

    private fun observeViewModel() {
        (mOutput as? LoyaltyDetailViewModel)?.apply {
            campaignChanged().observe(this@LoyaltyDetailActivity, Observer<Resource> { this@LoyaltyDetailActivity.onCampaignChanged(it) })
            campaignUpdated().observe(this@LoyaltyDetailActivity, Observer<Resource> { this@LoyaltyDetailActivity.onCampaignUpdated(it) })
            fallbackRequested().observe(this@LoyaltyDetailActivity, Observer<Resource> { this@LoyaltyDetailActivity.onFallbackRequested(it) })
            shareButtonChanged().observe(this@LoyaltyDetailActivity, Observer<Resource> { this@LoyaltyDetailActivity.onShareButtonChanged(it) })
        }
    }

    private fun onCampaignChanged(resource: Resource) {
        (resource.data as com.dorvano.core.domain.model.business.CampaignBO?)?.let { campaign ->
            bindCampaignContent(campaign)
        }
    }

    private fun onCampaignUpdated(resource: Resource) {
        (resource.data as com.dorvano.core.domain.model.business.CampaignBO?)?.let { campaign ->
            updateCampaign(campaign)
        }
    }

    private fun onFallbackRequested(resource: Resource) {
        // Any non-null payload triggers the fallback; its value is not inspected.
        resource.data?.let {
            showFallback()
        }
    }

    private fun onShareButtonChanged(resource: Resource) {
        (resource.data as com.dorvano.core.domain.model.business.ShareButtonBO?)?.let { shareButton ->
            shareToApp(shareButton)
        }
    }

    /**
     * Enters fullscreen first, so a bitmap taken from screenshotView excludes the toolbar and
     * buttons.
     */
    private fun shareToApp(shareButton: com.dorvano.core.domain.model.business.ShareButtonBO) {
        enterFullscreen()
        // Routing goes by the target package name. Instagram always receives a screenshot and the
        // deeplink, while every other branch attaches the screenshot only when includeMedia is set
        // and passes the text.
        when (shareButton.packageName) {
            "com.twitter.android" -> mLoyaltyDetailRouter.shareToTwitter(if (shareButton.includeMedia) com.dorvano.common.util.helper.impl.CommonHelperImpl.createBitmapCache(mBinding.screenshotView) else null, shareButton.text)
            "com.whatsapp" -> mLoyaltyDetailRouter.shareToWhatsApp(if (shareButton.includeMedia) com.dorvano.common.util.helper.impl.CommonHelperImpl.createBitmapCache(mBinding.screenshotView) else null, shareButton.text)
            "com.facebook.katana" -> mLoyaltyDetailRouter.shareToFacebook(if (shareButton.includeMedia) com.dorvano.common.util.helper.impl.CommonHelperImpl.createBitmapCache(mBinding.screenshotView) else null, shareButton.text)
            "com.instagram.android" -> mLoyaltyDetailRouter.shareToInstagram(com.dorvano.common.util.helper.impl.CommonHelperImpl.createBitmapCache(mBinding.screenshotView), shareButton.deeplink)
            else -> mLoyaltyDetailRouter.shareGeneric(if (shareButton.includeMedia) com.dorvano.common.util.helper.impl.CommonHelperImpl.createBitmapCache(mBinding.screenshotView) else null, shareButton.text)
        }
    }

    private fun bindCampaignContent(campaign: com.dorvano.core.domain.model.business.CampaignBO) {
        bindCampaign(campaign, false)
    }

    fun setupFromIntent() {
        setSupportActionBar(mBinding.toolbarLayout.toolbar)
        supportActionBar?.let {
            it.o(true)
            it.t(true)
            it.p(false)
        }

        mBinding.toolbarLayout.toolbarTitle.text = resources.getString(R.string.loyaltydetail_loyaltyDefaultToolbarTitleText)

        // The campaign and its id can come separately: the loyaltyId extra wins, and otherwise the
        // serialized campaign's id is used.
        val isOnlyId = intent.extras?.getBoolean("isOnlyId") ?: false
        campaign = intent.getSerializableExtra("campaignData") as? com.dorvano.core.domain.model.business.CampaignBO
        loyaltyId = intent.extras?.getString("loyaltyId") ?: campaign?.id

        val from = intent.extras?.getString("loyaltyFrom")
        mOutput.setLoyaltyFrom(from)
        fromPromoSelection = intent.extras?.getBoolean("fromSelectPromoList") ?: false

        // In id-only mode the screen waits for the view model; with no id at all the activity
        // finishes and the rest of setup is skipped.
        if (isOnlyId) {
            if (TextUtils.isEmpty(loyaltyId)) {
                finish()
                return
            }

            mOutput.loadCampaign(loyaltyId, false)
        } else {
            // With no id-only flag, the campaign extra is bound directly; if it is absent or has
            // no HTML, bindCampaign opens the fallback.
            bindCampaign(campaign, true)
        }

        mBinding.webView.setWebViewClient(webViewClient)
    }

    override fun onShareButtonClick(shareButton: com.dorvano.core.domain.model.business.ShareButtonBO) {
        // Sharing goes through mOutput first; the matching share is performed when the view model
        // publishes on shareButtonChanged.
        mOutput.shareCampaign(shareButton, loyaltyId)
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // On API level 23 and below the override configuration is dropped and super is never
        // called.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun getPresenter(): BasePresenter? {
        return mOutput
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the Facebook SDK can complete share flows started from this screen.
        facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before super.onCreate, so mOutput and the router exist before
        // the base class uses getPresenter.
        val componentBuilder = LoyaltyComponent.builder()
        componentBuilder.coreComponent(GetirApplication.getInstance().coreComponent)
        componentBuilder.module(LoyaltyModule(this))
        componentBuilder.build().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = com.dorvano.databinding.LoyaltyDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        facebookCallbackManager = com.facebook.CallbackManager.Factory.create()
        com.facebook.share.d.a(this)
        // Observers are registered before setupFromIntent so that results from the id-only load
        // are not missed.
        observeViewModel()
        setupFromIntent()
        // Registered even when setupFromIntent has called finish; onDestroy removes it in either
        // case.
        LocalBroadcastManager.getInstance(this).registerReceiver(returnToHomeReceiver, IntentFilter("shouldReturnToHome"))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(returnToHomeReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The toolbar was hidden for a share screenshot; bring it back
        if (supportActionBar?.isShowing == false) {
            showToolbarLayout()
            mBinding.screenshotView.postDelayed({ takeScreenShot() }, 500L)
        }
    }
}
