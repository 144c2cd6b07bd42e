/*
 * Shows the detail screen for one campaign: a header image, title, description, embedded web
 * content and optional share and action buttons. The campaign arrives either as a parcel in the
 * launching intent or as an id that the interactor loads. initViews reads the intent, draws any
 * parcelled campaign at once and asks the interactor for details. observeInteractor then routes
 * the interactor's events to showCampaign, updateCampaign, closeActivity, shareToApp and
 * launchApp. campaignId, source and preSource are set during initViews and read later by
 * action-button tracking and deeplink source tagging.
 */
package com.dorvano.food.feature.promodetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.facebook.CallbackManager
import com.facebook.share.widget.ShareDialog
import com.dorvano.R
import com.dorvano.common.feature.base.BaseInteractorInput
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
import com.dorvano.getirfood.databinding.ActivityFoodcampaignBinding
import com.dorvano.promotion.viewmodel.AnnouncementOrCampaignType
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
import javax.inject.Inject

@AndroidEntryPoint
class FoodCampaignActivity : Hilt_FoodCampaignActivity(), GACampaignShareView.OnShareButtonClickListener {
    /**
     * observeInteractor subscribes only when this instance is a FoodCampaignInteractor; otherwise
     * no events reach the screen.
     */
    @Inject lateinit var output: FoodCampaignInteractorInput
    @Inject lateinit var campaignRouter: FoodCampaignRouter
    @Inject lateinit var mFacebookCallbackManager: CallbackManager
    private lateinit var binding: ActivityFoodcampaignBinding
    /**
     * First read from the intent, then replaced by the parcelled campaign's id when a parcel path
     * is taken; that id can be null.
     */
    private var campaignId: String? = null
    /**
     * Copied onto every deeplink dispatched by onActionButtonClick.
     */
    var fromPromoSelection: Boolean = false
    /**
     * Held until onPageLoaded, because the section title is only shown once the web content has
     * finished loading.
     */
    private var campaignContentSectionTitle: String? = null
    /**
     * Set only from the intent parcel and never replaced, so updateCampaign always compares
     * incoming data against this first copy.
     */
    private var campaignData: CampaignBO? = null
    /**
     * Kept so that resetToolbarLayout can rebuild the buttons after sharing has hidden them.
     */
    private var shareButtons: ArrayList<ShareButtonBO>? = null
    private var actionButton: DeeplinkActionButtonBO? = null
    private val viewModel: FoodCampaignDetailViewModel by viewModels()
    private var source: String? = null
    private var preSource: String? = null
    var shareDialog: ShareDialog? = null
    /**
     * Calls onPageLoaded when nestedWebView reports that a page has finished.
     */
    private val pageLoadedWebViewClient = PageLoadedWebViewClient { onPageLoaded() }

    override fun getToolbar(): GetirToolBar {
        return binding.toolbar
    }

    override fun getOutput(): BaseInteractorInput {
        return output
    }

    /**
     * Tags the deeplink with where the user came from. preSource wins and fills both names;
     * otherwise "Banner" or "Deeplink" is passed through as the analytics name, and anything else
     * becomes "Promo Detail". Example: preSource null and source "Banner" gives
     * analyticsSourceName "Banner" and leaves sourceName unset.
     */
    fun onActionButtonClick(deeplinkActionBO: DeeplinkActionBO, view: View?) {
        campaignId?.let {
            viewModel.trackActionButtonClick(
                it, (preSource ?: AnnouncementOrCampaignType.PROMO.value)
            )
        }
        output.trackPromoDetailButtonTap()
        deeplinkActionBO.source = DeeplinkActionSource()
        deeplinkActionBO.source?.sourceId = campaignId
        if (preSource.isPresent()) {
            deeplinkActionBO.source?.sourceName =
                preSource
            deeplinkActionBO.source?.analyticsSourceName =
                preSource
        } else if (source == "Banner") {
            deeplinkActionBO.source?.analyticsSourceName =
                source
        } else if (source == "Deeplink") {
            deeplinkActionBO.source?.analyticsSourceName =
                source
        } else {
            deeplinkActionBO.source?.analyticsSourceName =
                "Promo Detail"
        }
        // A type 3 action whose data has pageId 10 is rewritten to pageId 100 before it is handed
        // to the interactor.
        if (deeplinkActionBO.type == 3 &&
            deeplinkActionBO.data != null &&
            deeplinkActionBO.data!!.pageId == 10
        ) deeplinkActionBO.data?.pageId = 100
        deeplinkActionBO.isFromPromoSelection = fromPromoSelection
        output.handleDeeplink(deeplinkActionBO)
        // close the detail after click on the button
        if (deeplinkActionBO.type == 3) closeActivity()
    }

    override fun onShareButtonClick(shareButton: ShareButtonBO) {
        output.handleShareButtonClick(shareButton, campaignId)
    }

    /**
     * Redraws only when both campaigns are non-null and isDifferent reports a change. Without a
     * parcelled campaign, silent updates never redraw. Any exception from drawing is swallowed.
     */
    fun updateCampaign(campaignBO: CampaignBO?) {
        if (campaignBO != null && campaignData != null && campaignData!!.isDifferent(
                campaignBO
            )) {
            try {
                showCampaign(campaignBO)
            } catch (e: Exception) {
                ignoreException(e)
            }
        }
    }

    /**
     * A null campaign leaves the screen untouched, so initViews can pass a missing parcel safely.
     */
    fun showCampaign(campaignBO: CampaignBO?) {
        if (campaignBO != null) {
            if (campaignBO.promoPageTitle.hasText()) getToolbar().showLogoOrTitle(
                campaignBO.promoPageTitle
            )
            binding.campaignCampaignImageView.setImageUrl(
                campaignBO.picURL,
                true,
                applicationContext
            )
            binding.campaignCampaignTitleTextView.setTextOrHide(
                campaignBO.title
            )
            binding.descriptionTextView.setTextOrHide(
                campaignBO.description
            )
            // Stored rather than shown now, because the title waits for onPageLoaded.
            campaignContentSectionTitle = campaignBO.promoContentSectionTitle
            // check if there is any content to load
            if (campaignBO.promoContentHTML.isNullOrEmpty() && campaignBO.promoContentURL.isNullOrEmpty()) {
                // hide shimmer
                binding.loyaltyDetailShimmer.h()
                binding.loyaltyDetailShimmer.setGone()
                // load empty data
                binding.nestedWebView.setData("", "")
                // With no content to load, the collapsing toolbar's scroll flags are cleared, so
                // the header cannot collapse over an empty page.
                disableToolbarScroll()
            } else {
                // The shimmer stays visible until onPageLoaded hides it.
                binding.loyaltyDetailShimmer.setVisible()
                binding.loyaltyDetailShimmer.g()
                // load content
                binding.nestedWebView.setData(
                    campaignBO.promoContentHTML, campaignBO.promoContentURL
                )
            }
            // create share button layout
            setShareButtons(campaignBO.shareButtons)
            // create action button layout
            setActionButton(campaignBO.button)
        }
    }

    /**
     * Throws if packageName is null, because of the non-null assertion.
     */
    fun launchApp(packageName: String?) {
        campaignRouter.openInPlayStore(packageName!!)
    }

    fun closeActivity() {
        router.finishActivity()
    }

    /**
     * prepareShareLayout runs first, so the bitmap from getShareImageUri is taken with the button
     * bar gone. Instagram always gets the image and the deeplink. Facebook, Twitter, WhatsApp and
     * the chooser get the text, plus the image only when includeMedia is set. A null button still
     * changes the layout but shares nothing.
     */
    fun shareToApp(shareButtonBO: ShareButtonBO?) {
        prepareShareLayout()
        shareButtonBO?.apply {
            when (packageName) {
                "com.facebook.katana" -> campaignRouter.shareToFacebook(
                    if (includeMedia) getShareImageUri() else null,
                    text
                )
                "com.twitter.android" -> campaignRouter.shareToTwitter(
                    if (includeMedia) getShareImageUri() else null,
                    text
                )
                "com.instagram.android" -> campaignRouter.shareToInstagram(
                    getShareImageUri(),
                    deeplink
                )
                "com.whatsapp" -> campaignRouter.shareToWhatsApp(
                    if (includeMedia) getShareImageUri() else null,
                    text
                )
                else -> campaignRouter.shareWithChooser(
                    if (includeMedia) getShareImageUri() else null,
                    text
                )
            }
        }
    }

    /**
     * 20dp converted to pixels. It is used as the bottom padding of campaignMainLayout both while
     * sharing and after resetToolbarLayout.
     */
    fun getShareButtonPadding(): Int {
        return CommonHelperImpl.getPixelValueOfDp(20f)
    }

    /**
     * The button shows only when it has both an action and text. Its bottom margin is the dialog
     * button padding when the share row is GONE, and 0 otherwise. Example: a campaign with no
     * visible share buttons gets the full margin.
     */
    fun setActionButton(actionButtonBO: DeeplinkActionButtonBO?) {
        actionButton = actionButtonBO
        if (actionButton?.action != null && actionButton?.text.hasText()) {
            binding.campaignInnerButton.text = actionButton?.text
            binding.campaignInnerButton.setVisible()
            binding.buttonLinearLayout.setVisible()
            val padding =
                resources.getDimension(R.dimen.gaDialogButtonPadding).toInt()
            val lp = binding.campaignInnerButton.layoutParams as LinearLayout.LayoutParams
            lp.bottomMargin = if (binding.shareButtonsLinearLayout.visibility == View.GONE) padding else 0
            actionButton?.action?.apply {
                binding.campaignInnerButton.setOnClickListener { view -> onActionButtonClick(this, view) }
                if (type != 6) binding.buttonLinearLayout.setVisible()
            }
        }
    }

    /**
     * A null or empty list leaves the share row as it was; it is not hidden. This must run before
     * setActionButton, whose margin reads the visibility of the share row.
     */
    fun setShareButtons(shareButtons: ArrayList<ShareButtonBO>?) {
        this.shareButtons = shareButtons
        if (this.shareButtons != null && this.shareButtons!!.isNotEmpty()) {
            binding.shareButtonsLinearLayout.setData(this.shareButtons)
            binding.shareButtonsLinearLayout.setOnShareButtonClickListener(this)
            binding.buttonLinearLayout.setVisible()
        }
    }

    /**
     * Clears the scroll flags. The params are assigned back so the layout picks up the change.
     */
    fun disableToolbarScroll() {
        val appBarLayoutParams = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        appBarLayoutParams.h(0)
        binding.collapsingToolbar.layoutParams = appBarLayoutParams
    }

    /**
     * Captures the whole coordinatorLayout as a bitmap and returns its Uri.
     */
    fun getShareImageUri(): Uri? {
        return CommonHelperImpl.createBitmapCache(binding.coordinatorLayout)
    }

    /**
     * Returns false when only an id was passed. In that case details are requested with the flag
     * set to false, or the screen finishes if the id is missing or empty. Otherwise it returns
     * true and takes the campaign from the parcel, which is null if the extra is absent or is not
     * a CampaignBO.
     */
    fun readIntentExtras(): Boolean {
        val isOnlyId = intent.getBooleanExtra(
            "isOnlyId", false
        )
        campaignId = intent.getStringExtra("campaignId")
        fromPromoSelection = intent.getBooleanExtra("fromSelectPromoList", false)
        // check if only ID passed
        if (isOnlyId) {
            // get campaign detail from server with given id
            if (campaignId?.isNotEmpty() == true) {
                output.loadCampaignDetails(campaignId, source, false)
            } else {
                //no campaign id present
                finish()
            }
            return false
        } else {
            // get campaign from previous screen
            campaignData = intent.getParcelableExtra<Parcelable>("campaignData") as? CampaignBO
        }
        return true
    }

    /**
     * Drops the top padding to 0 while the button bar is gone for sharing. resetToolbarLayout
     * restores the top padding.
     */
    fun prepareShareLayout() {
        if (supportActionBar != null) supportActionBar?.w()
        binding.buttonLinearLayout.setGone()
        binding.campaignMainLayout.setPadding(
            0,
            0,
            0,
            getShareButtonPadding()
        )
    }

    /**
     * source and preSource are read before readIntentExtras, because that method already passes
     * source to loadCampaignDetails on the id-only path.
     */
    fun initViews() {
        setupToolbar(getToolbar(),
            ConfigBuilder().setDisplayNavIcon(true)
        )
        source = intent.getStringExtra("source")
        preSource = intent.getStringExtra("preSource")
        val isCampaignIdPassed = readIntentExtras()
        if (isCampaignIdPassed) {
            // fetch campaignId from object if passed
            campaignId = campaignData?.id
            showCampaign(campaignData)
            if (campaignId.hasText()) output.loadCampaignDetails(
                campaignId, source, true
            )
        }
        viewModel.resetServiceStatus()
        binding.nestedWebView.webViewClient = pageLoadedWebViewClient
    }

    /**
     * Restores the top padding to the toolbar height. It then rebuilds the share row before the
     * action button, so the margin check sees the current state of the share row.
     */
    fun resetToolbarLayout() {
        if (supportActionBar != null) supportActionBar?.v0()
        binding.campaignMainLayout.setPadding(
            0,
            getToolbarHeightPx(),
            0,
            getShareButtonPadding()
        )
        // re layout and re position share and action buttons
        setShareButtons(shareButtons)
        setActionButton(actionButton)
    }

    /**
     * Standard 56dp toolbar height converted to pixels.
     */
    fun getToolbarHeightPx(): Int {
        return CommonHelperImpl.getPixelValueOfDp(56f)
    }

    /**
     * Each observer acts only on non-null content returned by getContentIfNotHandled.
     */
    private fun observeInteractor() {
        (output as? FoodCampaignInteractor)?.apply {
            campaignData.observe(this@FoodCampaignActivity) { event ->
                event.getContentIfNotHandled()?.let { showCampaign(it) }
            }
            silentCampaignData.observe(this@FoodCampaignActivity) { event ->
                event.getContentIfNotHandled()?.let { updateCampaign(it) }
            }
            notFoundData.observe(this@FoodCampaignActivity) { event ->
                if (event.getContentIfNotHandled() != null) closeActivity()
            }
            shareButtonData.observe(this@FoodCampaignActivity) { event ->
                event.getContentIfNotHandled()?.let { shareToApp(it) }
            }
            packageNameData.observe(this@FoodCampaignActivity) { event ->
                event.getContentIfNotHandled()?.let { launchApp(it) }
            }
        }
    }

    /**
     * Reveals the web view, hides the shimmer, shows the saved section title and marks the service
     * status as loaded in the view model.
     */
    fun onPageLoaded() {
        binding.nestedWebView.setVisible()
        // hide shimmer
        binding.loyaltyDetailShimmer.h()
        binding.loyaltyDetailShimmer.setGone()
        showContentTitle(campaignContentSectionTitle)
        viewModel.updateServiceStatus(true)
    }

    /**
     * With an empty title the whole title container is hidden, not just the text view.
     */
    private fun showContentTitle(campaignContentTitle: String?) {
        if (campaignContentTitle.hasText()) {
            binding.campaignContentSectionTitleTextView.text = campaignContentTitle
            binding.campaignContentSectionTitleTextView.setVisible()
        } else {
            binding.campaignContentTitleContainer.setGone()
        }
    }

    /**
     * Forwards results to the Facebook CallbackManager, so that Facebook SDK flows such as
     * shareDialog receive their outcome.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * binding must be inflated before initViews, because getToolbar and every view access go
     * through it.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFoodcampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        shareDialog = ShareDialog(this)
        initViews()
        observeInteractor()
    }

    /**
     * When the support action bar check passes, the layout is rebuilt at once and the keyboard is
     * hidden 400 ms later.
     */
    protected override fun onResume() {
        super.onResume()
        if (supportActionBar != null && supportActionBar?.z() == false) {
            resetToolbarLayout()
            binding.coordinatorLayout.postDelayed({ resumeToolbarSetup() }, 400L)
        }
    }

    /**
     * Runs from the delayed post in onResume.
     */
    fun resumeToolbarSetup() {
        hideKeyboardFromFocus()
    }

    companion object {
    }
}
