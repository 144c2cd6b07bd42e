/*
 * Shows a promotion detail screen whose campaign arrives either serialized in the launching intent
 * or as an id that the injected CampaignOutput loads. bindCampaign fills the header, the web
 * content, the share buttons and the action button. When output is a CampaignViewModel, its
 * LiveData streams drive the screen: loaded and updated campaigns rebind the views, close events
 * leave, and share events reach shareToApp or routeText. Taps on the action and share buttons go
 * back to output, and CampaignRouter performs navigation and per-app sharing. Before a share the
 * layout is stripped down so a bitmap of the share container can be captured, and onResume can
 * restore the padding and buttons.
 */
package com.dorvano.getirfood.feature.promodetail

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.facebook.CallbackManager
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.base.ui.activity.BaseActivity
import com.dorvano.base.ui.activity.BasePresenter
import com.dorvano.base.util.StringUtils
import com.dorvano.base.util.ViewUtils
import com.dorvano.common.ui.customview.GACampaignShareView
import com.dorvano.common.util.PageLoadedWebViewClient
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.CampaignBO
import com.dorvano.core.domain.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.business.DeeplinkActionButtonBO
import com.dorvano.core.domain.model.business.ShareButtonBO
import com.dorvano.databinding.ActivityFoodCampaignBinding
import com.dorvano.lib.common.event.Resource
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject

class FoodCampaignActivity : BaseActivity(), GACampaignShareView.OnShareButtonClickListener {

    /**
     * Created in onCreate; onActivityResult forwards every result to it.
     */
    private var callbackManager: CallbackManager? = null

    private lateinit var binding: ActivityFoodCampaignBinding

    @Inject
    lateinit var output: CampaignOutput

    // Routers
    @Inject
    lateinit var campaignRouter: CampaignRouter

    /**
     * Campaign Id
     */
    private var campaignId: String? = null
    /**
     * Kept from the last bound campaign so onPageLoaded can show it once the web content has
     * finished loading.
     */
    private var sectionTitle: String? = null
    private var campaign: CampaignBO? = null
    /**
     * shareButtons and actionButton cache the last bound values so setupLayoutPadding can rebind
     * them after a share has hidden the button bar.
     */
    private var shareButtons: ArrayList<ShareButtonBO>? = null
    private var actionButton: DeeplinkActionButtonBO? = null
    /**
     * Read from the "source" extra in initialize before readIntentExtras runs, so it is already
     * set when loadCampaignById receives it.
     */
    private var source: String? = null
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // On API level 23 (M) and below the override configuration is dropped and super is never
        // called.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun providePresenter(): BasePresenter {
        return output
    }

    private fun bindCampaignIfChanged(newCampaign: CampaignBO) {
        // Binds only when a campaign was already stored, which happens only through the
        // "campaignData" extra, and isDifferent reports a change; a failure while binding is
        // printed and does not stop the screen.
        if (campaign != null && campaign!!.isDifferent(newCampaign)) {
            try {
                bindCampaign(newCampaign)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun bindCampaign(bo: CampaignBO?) {
        if (bo != null) {
            if (StringUtils.isNotEmpty(bo.promoPageTitle)) {
                binding.campaignToolbarLayout.toolbarTitleTextView.text = bo.promoPageTitle
            }
            ViewUtils.loadImage(binding.campaignCampaignImageView, bo.picURL, true, applicationContext)
            ViewUtils.setText(binding.campaignCampaignTitleTextView, bo.title)
            ViewUtils.setText(binding.campaignCampaignDescriptionTextView, bo.description)
            this.sectionTitle = bo.promoContentSectionTitle
            val hasHTML = bo.promoContentHTML
            val hasURL = bo.promoContentURL
            // With neither HTML nor URL content, the web view gets empty strings, no progress
            // indicator is shown and the app bar stops scrolling. Otherwise the progress view
            // stays visible until the web view client calls onPageLoaded.
            if (hasHTML.isNullOrEmpty() && hasURL.isNullOrEmpty()) {
                ViewUtils.hide(binding.campaignContentGAMiniProgressView)
                binding.campaignNestedWebView.loadContent("", "")
                disableToolbarScrolling()
            } else {
                ViewUtils.show(binding.campaignContentGAMiniProgressView)
                binding.campaignNestedWebView.loadContent(bo.promoContentHTML, bo.promoContentURL)
            }
            bindShareButtons(bo.shareButtons)
            bindActionButton(bo.button)
        }
    }

    private fun getContentBottomPadding(): Int {
        return CommonHelperImpl.getPixelValueOfDp(20f)
    }

    private fun bindActionButton(button: DeeplinkActionButtonBO?) {
        this.actionButton = button
        // The button appears only when it has both an action and non-empty text; otherwise the
        // views keep their current visibility.
        if (button?.action != null && StringUtils.isNotEmpty(button?.text)) {
            binding.campaignInnerButton.text = actionButton?.text
            ViewUtils.show(binding.campaignInnerButton)
            ViewUtils.show(binding.campaignButtonLinearLayout)
            val padding = resources.getDimension(R.dimen.gaDialogButtonPadding).toInt()
            val layoutParams: LinearLayout.LayoutParams = binding.campaignInnerButton.layoutParams as LinearLayout.LayoutParams
            // If the share buttons view is not GONE, the margin is 0 so the button sits directly
            // on the share row; if it is GONE, the margin is the gaDialogButtonPadding dimension.
            layoutParams.bottomMargin = if (binding.campaignShareButtonsView.visibility != View.GONE) 0 else padding
            actionButton?.action?.apply {
                binding.campaignInnerButton.setOnClickListener { v -> onActionButtonClicked(this, v) }
                if (this.type != 6) {
                    ViewUtils.show(binding.campaignButtonLinearLayout)
                }
            }
        }
    }

    private fun onActionButtonClicked(action: DeeplinkActionBO, view: View?) {
        output.trackActionClick()
        // Tags the action with this campaign's id and fixed promo source names before output
        // handles it.
        action.source = DeeplinkActionBO.Source().apply {
            this.sourceId = campaignId
            this.sourceName = "promo"
            this.analyticsSourceName = "Promo Detail"
        }
        // For action type 3 with pageId 10, pageId is rewritten to 100 before handoff; type 3
        // actions also close this screen after output has handled them.
        if (action.type == 3 && action.data.pageId == 10) {
            action.data.pageId = 100
        }
        action.isFromPromoSelection = fromPromoSelection
        output.handleDeeplinkAction(action)
        if (action.type == 3) {
            navigateBack()
        }
    }

    private fun bindShareButtons(list: ArrayList<ShareButtonBO>?) {
        this.shareButtons = list
        // A null or empty list leaves the share view and the button bar untouched.
        if (list != null && list.isNotEmpty()) {
            binding.campaignShareButtonsView.setData(list)
            binding.campaignShareButtonsView.setOnShareButtonClickListener(this)
            ViewUtils.show(binding.campaignButtonLinearLayout)
        }
    }

    private fun disableToolbarScrolling() {
        val params: AppBarLayout.LayoutParams = binding.campaignAppBarLayout.layoutParams as AppBarLayout.LayoutParams
        // Clearing the flags pins the app bar. The params are assigned back so the layout picks up
        // the change.
        params.scrollFlags = 0
        binding.campaignAppBarLayout.layoutParams = params
    }

    private fun createShareImageUri(): Uri? {
        // Captures whatever campaignShareContainer shows at call time, so resetLayoutForShare must
        // run before it.
        return CommonHelperImpl.createBitmapCache(binding.campaignShareContainer)
    }

    private var fromPromoSelection: Boolean = false
    /**
     * Returns true only when a full campaign was passed in the "campaignData" extra. In id-only
     * mode it returns false and either finishes (no id) or starts a load with the third argument
     * false.
     */
    private fun readIntentExtras(): Boolean {
        val isOnlyId = intent.getBooleanExtra("isOnlyId", false)
        campaignId = intent.getStringExtra("campaignId")
        fromPromoSelection = intent.getBooleanExtra("fromSelectPromoList", false)
        var shouldContinue = true
        if (isOnlyId) {
            if (campaignId.isNullOrEmpty()) {
                shouldContinue = false
                finish()
            } else {
                shouldContinue = false
                output.loadCampaignById(campaignId, source, false)
            }
        } else {
            this.campaign = intent.getSerializableExtra("campaignData") as CampaignBO
        }
        return shouldContinue
    }

    private fun resetLayoutForShare() {
        supportActionBar?.f()
        ViewUtils.hide(binding.campaignButtonLinearLayout)
        // Top padding drops to 0 while the bottom keeps 20 dp, so the captured image omits the
        // toolbar gap and the button bar.
        binding.campaignContentLayout.setPadding(0, 0, 0, getContentBottomPadding())
    }

    private fun reloadAfterResume() {
        reloadContent()
    }

    private fun onPageLoaded() {
        ViewUtils.show(binding.campaignNestedWebView)
        ViewUtils.hide(binding.campaignContentGAMiniProgressView)
        bindSectionTitle(sectionTitle)
    }

    private fun bindSectionTitle(title: String?) {
        if (StringUtils.isNotEmpty(title)) {
            binding.campaignContentSectionTitleTextView.text = title
            ViewUtils.show(binding.campaignContentSectionTitleTextView)
            ViewUtils.show(binding.campaignCampaignBelowShadow)
            ViewUtils.show(binding.campaignContentSectionTitleShadowAbove)
        } else {
            // With no title the whole title container is hidden, including its shadows.
            ViewUtils.hide(binding.campaignContentTitleContainer)
        }
    }

    // Override Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so output and campaignRouter are set before the
        // base class runs. The binding is inflated before initialize and observeViewModel, because
        // both touch its views.
        val builder: FoodCampaignComponent.Builder = DaggerFoodCampaignComponent.builder()
        val coreComponent = GetirApplication.getInstance().coreComponent
        builder.coreComponent(coreComponent)
        builder.module(FoodCampaignModule(this))
        val component: FoodCampaignComponent = builder.build()
        component.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityFoodCampaignBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        callbackManager = CallbackManager.Factory.create()
        com.facebook.share.d.a(this)
        initialize()
        observeViewModel()
    }

    /**
     * Built when the activity is constructed and attached at the end of initialize; its callback
     * triggers onPageLoaded.
     */
    private val webViewClient = PageLoadedWebViewClient { onPageLoaded() }
    private fun initialize() {
        setupToolbar()
        source = intent.getStringExtra("source")
        val shouldContinue: Boolean = readIntentExtras()
        if (shouldContinue) {
            // A campaign from the intent is shown immediately, then reloaded by id with the third
            // argument true so fresher data can arrive through campaignUpdatedLiveData.
            campaign?.run {
                campaignId = id
                bindCampaign(this)
                if (StringUtils.isNotEmpty(campaignId)) {
                    output.loadCampaignById(campaignId, source, true)
                }
            }
        }
        // Runs on every path, including the id-only path and the path that has just called finish.
        output.bindCampaignId(campaignId)
        binding.campaignNestedWebView.webViewClient = webViewClient
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        if (supportActionBar != null && !supportActionBar!!.h()) {
            setupLayoutPadding()
            // The reload is posted 400 ms after the padding and buttons are restored.
            binding.campaignShareContainer.postDelayed({ reloadAfterResume() }, 400)
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.campaignToolbarLayout.toolbar)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.o(true)
            actionBar.t(true)
            actionBar.p(false)
        }

        binding.campaignToolbarLayout.toolbarTitleTextView.text = resources.getString(R.string.campaign_campaignDefaultToolbarTitleText)
    }

    private fun setupLayoutPadding() {
        supportActionBar?.x()
        // Restores the 56 dp toolbar gap at the top and the 20 dp bottom padding that
        // resetLayoutForShare changed.
        binding.campaignContentLayout.setPadding(0, getToolbarHeight(), 0, getContentBottomPadding())
        bindShareButtons(shareButtons)
        bindActionButton(actionButton)
    }

    private fun observeViewModel() {
        // If output is not a CampaignViewModel, no observers are registered and nothing from
        // output reaches the views. The observers follow this activity's lifecycle.
        val viewModel = output as? CampaignViewModel

        viewModel?.run {
            campaignLiveData.observe(this@FoodCampaignActivity, Observer { onCampaignLoaded(it) })
            campaignUpdatedLiveData.observe(this@FoodCampaignActivity, Observer { onCampaignUpdated(it) })
            closeEventLiveData.observe(this@FoodCampaignActivity, Observer { onCloseEvent(it) })
            shareButtonLiveData.observe(this@FoodCampaignActivity, Observer { onShareButtonEvent(it) })
            shareTextLiveData.observe(this@FoodCampaignActivity, Observer { onShareTextEvent(it) })
        }
    }

    /**
     * All of these handlers ignore a Resource whose data is null.
     */
    private fun onCampaignLoaded(resource: Resource<CampaignBO>) {
        val campaign = resource.data
        campaign?.let { bindCampaign(it) }
    }

    private fun onCampaignUpdated(resource: Resource<CampaignBO>) {
        val campaign = resource.data
        campaign?.let { bindCampaignIfChanged(it) }
    }

    private fun onCloseEvent(resource: Resource<Unit>) {
        if (resource.data != null) {
            navigateBack()
        }
    }

    private fun onShareButtonEvent(resource: Resource<ShareButtonBO>) {
        val button = resource.data
        button?.let { shareToApp(it) }
    }

    private fun onShareTextEvent(resource: Resource<String>) {
        val text = resource.data
        text?.let { routeText(it) }
    }

    private fun getToolbarHeight(): Int {
        return CommonHelperImpl.getPixelValueOfDp(56f)
    }

    // Share Event Methods
    fun routeText(text: String?) {
        // The only caller here, onShareTextEvent, passes non-null text.
        campaignRouter.route(text!!)
    }

    fun navigateBack() {
        campaignRouter.goBack()
    }

    fun shareToApp(bo: ShareButtonBO?) {
        // Runs even when bo is null, in which case only the layout is reset.
        resetLayoutForShare()
        bo?.run {
            // Instagram always gets a captured image and is passed the deeplink instead of the
            // text. WhatsApp, Twitter and Facebook attach an image only when includeMedia is set.
            // Any other package falls through to shareGeneric under the same includeMedia rule.
            when (packageName) {
                "com.whatsapp" -> {
                    val imageUri = if (this.includeMedia) createShareImageUri() else null
                    campaignRouter.shareToWhatsApp(imageUri, text)
                    return
                }
                "com.instagram.android" -> {
                    val imageUri = createShareImageUri()
                    campaignRouter.shareToInstagram(imageUri, deeplink)
                    return
                }
                "com.twitter.android" -> {
                    val imageUri = if (this.includeMedia) createShareImageUri() else null
                    campaignRouter.shareToTwitter(imageUri, text)
                    return
                }
                "com.facebook.katana" -> {
                    val imageUri = if (this.includeMedia) createShareImageUri() else null
                    campaignRouter.shareToFacebook(imageUri, text)
                    return
                }
            }
            val imageUri = if (this.includeMedia) createShareImageUri() else null
            campaignRouter.shareGeneric(imageUri, text)
        }
        return
    }

    override fun onShareButtonClick(shareButton: ShareButtonBO) {
        // Only forwards the click. Any actual sharing happens later, when output emits on
        // shareButtonLiveData and onShareButtonEvent calls shareToApp.
        output.shareCampaign(shareButton, campaignId)
    }
}
