/*
 * Shows one loyalty campaign: a header image, HTML content in a web view, a stamp or message
 * history, share buttons and an action button. onCreate first observes the interactor's LiveData
 * and then reads the intent extras. Either the campaign parcelled in the intent is drawn at once
 * and requested again, or only an id arrives and the interactor is called with it. Full campaign
 * events redraw everything, silent events redraw only the history, and empty results navigate
 * back. Share taps go through the interactor to shareOn, which collapses the header; onResume
 * expands it again.
 */
package com.dorvano.food.loyalty.detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.facebook.CallbackManager
import com.facebook.share.widget.ShareDialog
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.LoyaltyScreens
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.ui.customview.GACampaignShareView
import com.dorvano.common.util.PageLoadedWebViewClient
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionButtonBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.commonfeatures.model.business.LoyaltyHistory
import com.dorvano.commonfeatures.model.business.ShareButtonBO
import com.dorvano.commonlibrary.extensions.parseColorOrZero
import com.dorvano.food.common.android.customview.LoyaltyProgressView
import com.dorvano.food.loyalty.R
import com.dorvano.food.loyalty.databinding.ActivityLoyaltyDetailBinding
import com.dorvano.food.loyalty.databinding.RowLoyaltyHistoryStepBinding
import com.dorvano.getirfood.feature.common.Event
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrlWithCache
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

@Suppress("kotlin:S110", "kotlin:S3776")
@AndroidEntryPoint
class LoyaltyDetailActivity : Hilt_LoyaltyDetailActivity(), GACampaignShareView.OnShareButtonClickListener {

    /**
     * Assigned in onCreate before any other member touches a view.
     */
    private lateinit var binding: ActivityLoyaltyDetailBinding

    private var loyaltyId: String? = null
    private var campaign: CampaignBO? = null
    /**
     * Set from promoContentSectionTitle, with an empty string when that is null, and read by
     * onPageLoaded once the web view finishes.
     */
    private lateinit var campaignContentTitle: String
    /**
     * Copied from the campaign; when null or empty, updateShareButtons leaves the share row as it
     * was.
     */
    private var shareButtons: ArrayList<ShareButtonBO>? = null
    /**
     * Stays uninitialized while no campaign has supplied a button, which updateActionButton checks
     * before using it.
     */
    private lateinit var actionButton: DeeplinkActionButtonBO
    /**
     * Receives the activity results forwarded from onActivityResult.
     */
    private var callbackManager: CallbackManager? = null
    private var shareDialog: ShareDialog? = null
    /**
     * Read from the "fromSelectPromoList" extra, defaulting to false, and copied onto every
     * deeplink the action button sends.
     */
    private var fromPromoSelection: Boolean = false

    /**
     * Also cast to LoyaltyDetailInteractor in observeLiveData to reach its LiveData fields.
     */
    @Inject
    lateinit var output: LoyaltyDetailInteractorInput

    @Inject
    lateinit var loyaltyDetailRouter: LoyaltyDetailRouter
    /**
     * Defaults to an empty string when the extra is missing, and is passed into the
     * DeeplinkActionSource.
     */
    private var preSource: String? = null

    override fun getToolbar(): GetirToolBar {
        return binding.toolbar
    }

    override fun getOutput(): BaseInteractorInput {
        return output
    }

    /**
     * Tags the button's deeplink with this loyalty id and its source, then hands it to the
     * interactor. When the action is null, only the analytics event is sent.
     */
    private fun onActionButtonTap() {
        getAnalyticsHelper().sendGAEvent(GAEvents.loyaltyDetailButtonTap)
        val deeplinkActionBO = actionButton.action
        deeplinkActionBO?.source = DeeplinkActionSource(loyaltyId, "loyalty", "Loyalty", preSource)
        deeplinkActionBO?.isFromPromoSelection = fromPromoSelection
        // For type 3, pageId is overwritten before handleDeeplink so that the interactor receives
        // 100.
        if (deeplinkActionBO?.type == 3) {
            deeplinkActionBO.data?.pageId = 100
        }
        if (deeplinkActionBO != null) {
            output.handleDeeplink(deeplinkActionBO)
        }
        // Sent after handleDeeplink; returnToHomeReceiver in this activity answers it by calling
        // router.closeScreen().
        if (deeplinkActionBO?.type == 3) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("shouldReturnToHome"))
        }
    }

    /**
     * Applies a silently refreshed campaign only when one is already held and isDifferent reports
     * a change; with no current campaign the update is dropped. Only the history is redrawn, and
     * an exception keeps the views as they were.
     */
    private fun updateCampaign(campaignUpdated: CampaignBO) {
        if (campaign?.isDifferent(campaignUpdated) == true) {
            try {
                campaign = campaignUpdated
                updateHistory(campaignUpdated.loyaltyHistory)
            } catch (e: Exception) {
                ignoreException(e)
            }
        }
    }

    /**
     * Hides the action bar and the button row and drops the top padding, so that the screenshot
     * taken in shareOn shows only the content; the bottom padding stays at 20dp.
     */
    private fun setCollapsedHeader() {
        supportActionBar?.hide()
        binding.buttonLinearLayout.setGone()
        binding.headerConstraintLayout.setPadding(0, 0, 0, CommonHelperImpl.getPixelValueOfDp(20.toFloat()))
    }

    /**
     * The loyalty id comes from the "loyaltyId" extra and falls back to the parcelled campaign's
     * id. With isOnlyId set, nothing is drawn here: a missing id finishes the activity, and
     * otherwise the interactor is called with setFavorite(loyaltyId, false). Without it, the
     * parcelled campaign is drawn with shouldCallApi set to true.
     */
    private fun handleIntentExtras() {
        with(binding) {
            setupToolbar(this@LoyaltyDetailActivity, toolbar, ConfigBuilder().setDisplayNavIcon(true))

            val isOnlyId = intent.extras?.getBoolean("isOnlyId") ?: run { false }
            campaign = intent.getParcelableExtra<Parcelable>("campaignData") as? CampaignBO
            loyaltyId = intent.extras?.getString("loyaltyId") ?: run { campaign?.id }
            preSource = intent.extras?.getString("preSource") ?: run { "" }
            val loyaltyFrom = intent.extras?.getString("loyaltyFrom")
            output.openLink(loyaltyFrom)
            fromPromoSelection = intent.extras?.getBoolean("fromSelectPromoList") ?: false
            if (isOnlyId) {
                if (loyaltyId.isNullOrEmpty()) {
                    // Returning here also skips attaching the web view client and tracking the
                    // screen.
                    finish()
                    return
                }
                output.setFavorite(loyaltyId, false)
            } else {
                updateCampaignDetails(campaign, true)
            }
            nestedWebView.setWebViewClient(pageLoadedWebViewClient)
            trackScreen(loyaltyFrom)
        }
    }

    /**
     * Reverses setCollapsedHeader: it shows the action bar, restores the 56dp top padding and
     * rebuilds the share and action buttons, which makes buttonLinearLayout visible again when
     * either of them exists.
     */
    private fun setExpandedHeader() {
        supportActionBar?.show()
        binding.headerConstraintLayout.setPadding(0, CommonHelperImpl.getPixelValueOfDp(56.toFloat()), 0, CommonHelperImpl.getPixelValueOfDp(20.toFloat()))
        updateShareButtons()
        updateActionButton()
    }

    /**
     * Because of the as? cast, nothing is observed when output is another implementation of the
     * input interface.
     */
    private fun observeLiveData() {
        val interactor = output as? LoyaltyDetailInteractor
        interactor?.run {
            campaignLiveData.observe(this@LoyaltyDetailActivity) { onCampaignEvent(it) }
            silentCampaignLiveData.observe(this@LoyaltyDetailActivity) { onSilentCampaignEvent(it) }
            emptyResultLiveData.observe(this@LoyaltyDetailActivity) { onEmptyResultEvent(it) }
            shareButtonLiveData.observe(this@LoyaltyDetailActivity) { onShareButtonEvent(it) }
        }
    }

    private fun onCampaignEvent(event: Event<CampaignBO>) {
        val result = event.getContentIfNotHandled()
        result?.run {
            // A full result is drawn without asking for the campaign again.
            updateCampaignDetails(result, false)
        }
    }

    private fun onSilentCampaignEvent(event: Event<CampaignBO>) {
        val result = event.getContentIfNotHandled()
        result?.run {
            updateCampaign(result)
        }
    }

    private fun onEmptyResultEvent(event: Event<*>) {
        // Any unhandled content, whatever its type, closes the screen.
        event.getContentIfNotHandled() ?: return

        showEmptyResult()
    }

    private fun showEmptyResult() {
        // Also reached from updateCampaignDetails when the campaign is null or has no HTML.
        router.navigateBack()
    }

    private fun onShareButtonEvent(event: Event<ShareButtonBO>) {
        event.getContentIfNotHandled()?.run {
            shareOn(this)
        }
    }

    /**
     * The header is collapsed before any capture, so the screenshot excludes the toolbar and
     * buttons. The instagram branch always captures the coordinator layout; every other branch
     * captures it only when includeMedia is set and otherwise passes a null Uri to the router.
     */
    private fun shareOn(shareButton: ShareButtonBO) {
        setCollapsedHeader()

        var screenshotUri: Uri? = null
        when (shareButton.packageName) {
            "com.instagram.android" -> {
                screenshotUri = CommonHelperImpl.createBitmapCache(binding.coordinatorLayout)
                loyaltyDetailRouter.shareOnInstagram(screenshotUri, shareButton.deeplink)
            }

            "com.facebook.katana" -> {
                if (shareButton.includeMedia) {
                    screenshotUri = CommonHelperImpl.createBitmapCache(binding.coordinatorLayout)
                }
                loyaltyDetailRouter.shareOnFacebook(screenshotUri, shareButton.text)
            }

            "com.whatsapp" -> {
                if (shareButton.includeMedia) {
                    screenshotUri = CommonHelperImpl.createBitmapCache(binding.coordinatorLayout)
                }
                loyaltyDetailRouter.shareOnWhatsapp(screenshotUri, shareButton.text)
            }

            "com.twitter.android" -> {
                if (shareButton.includeMedia) {
                    screenshotUri = CommonHelperImpl.createBitmapCache(binding.coordinatorLayout)
                }
                loyaltyDetailRouter.shareOnTwitter(screenshotUri, shareButton.text)
            }

            else -> {
                if (shareButton.includeMedia) {
                    screenshotUri = CommonHelperImpl.createBitmapCache(binding.coordinatorLayout)
                }
                loyaltyDetailRouter.shareWithOtherApps(screenshotUri, shareButton.text)
            }
        }
    }

    /**
     * Does not share directly: shareDetail goes to the interactor, whose shareButtonLiveData event
     * then reaches shareOn.
     */
    override fun onShareButtonClick(shareButton: ShareButtonBO) {
        output.shareDetail(shareButton, loyaltyId)
    }

    /**
     * Appends rows only; updateHistory clears the container before calling this.
     */
    fun addHistoryStamps(historyStamps: List<LoyaltyHistory.Content>) {
        binding.loyaltyHistory.visibility = View.VISIBLE
        historyStamps.forEach {
            addHistoryStep(it)
        }
    }

    /**
     * Shows the button only when the action button has both an action and non-empty text. The
     * bottom margin is 0 while the share row is not GONE; otherwise it takes the
     * gaDialogButtonPadding dimension, so with the share row gone the button keeps its own spacing
     * below.
     */
    fun updateActionButton() {
        // A campaign without a button never sets the action button.
        if (!::actionButton.isInitialized) return
        actionButton.run {
            actionButton.action ?: return
            if (!text.isNullOrEmpty()) {
                binding.innerButton.text = actionButton.text
                setVisible(binding.innerButton)
                setVisible(binding.buttonLinearLayout)
            } else {
                return
            }
            val topAndBottomPadding = resources.getDimension(R.dimen.gaDialogButtonPadding).toInt()
            val layoutParams = binding.innerButton.layoutParams as LinearLayout.LayoutParams

            layoutParams.bottomMargin = if (binding.shareButtonsLinearLayout.visibility != View.GONE) {
                0
            } else {
                topAndBottomPadding
            }
            binding.innerButton.setOnClickListener { onActionButtonTap() }
            val action = actionButton.action
            if (action == null || action.type == 6) {
                return
            }
            setVisible(binding.buttonLinearLayout)
        }
    }

    /**
     * Used only when there are no stamps; a null or blank message hides the history section.
     */
    fun updateMessage(message: LoyaltyHistory.Content?) {
        if (message != null && !message.text.isNullOrBlank()) {
            binding.loyaltyHistory.visibility = View.VISIBLE
            addHistoryStep(message)
        } else {
            binding.loyaltyHistory.visibility = View.GONE
        }
    }

    fun updateShareButtons() {
        // With no buttons, both the share row and buttonLinearLayout keep their current
        // visibility.
        if (shareButtons.isNullOrEmpty()) return
        binding.shareButtonsLinearLayout.setData(shareButtons)
        binding.shareButtonsLinearLayout.setOnShareButtonClickListener(this)
        setVisible(binding.buttonLinearLayout)
    }

    /**
     * Each call inflates one row attached to historyContainer. A null textColor falls back to a
     * resource string. Any exception, such as Color.parseColor throwing IllegalArgumentException
     * for an unknown colour, hides the whole history section, while rows already added stay in the
     * container.
     */
    fun addHistoryStep(loyaltyHistoryContent: LoyaltyHistory.Content) {
        try {
            val itemViewBinding = RowLoyaltyHistoryStepBinding.inflate(layoutInflater, binding.historyContainer, true)
            var color = loyaltyHistoryContent.textColor
            if (loyaltyHistoryContent.textColor == null) {
                color = getString(R.color.black)
            }

            itemViewBinding.historyStepText.text = loyaltyHistoryContent.text
            itemViewBinding.historyStepText.setTextColor(Color.parseColor(color))

            // A blank URL leaves the row's image as the layout defines it.
            if (!loyaltyHistoryContent.imageUrl.isNullOrBlank()) {
                Glide.with(this).load(loyaltyHistoryContent.imageUrl)
                    .m(R.drawable.ic_diamond).into(itemViewBinding.historyStepImage)
            }
        } catch (e: Exception) {
            binding.loyaltyHistory.visibility = View.GONE
        }
    }

    fun trackScreen(loyaltyFrom: String?) {
        // Sent on every non-finishing start; the source may be null when the "loyaltyFrom" extra
        // is absent.
        val params = HashMap<BaseParams, Any?>()
        params[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
        params[CommonParams.Source] = loyaltyFrom
        getAnalyticsHelper().sendScreenView(LoyaltyScreens.LoyaltyDetail, params)
    }

    /**
     * Shows the details of the given campaign.
     * @param campaign The campaign to update details with.
     * @param shouldCallApi Whether the campaign is requested again from the interactor afterwards
     */
    fun updateCampaignDetails(campaign: CampaignBO?, shouldCallApi: Boolean) {
        // Shimmer and progress are shown at the start and hidden at the end of this same call, on
        // both branches.
        binding.loyaltyDetailShimmer.startShimmer()
        setVisible(binding.loyaltyDetailShimmer)
        setVisible(binding.progressView)
        // A null campaign or empty HTML navigates back, and the teardown at the end still runs.
        if (campaign == null || campaign.loyaltyContentHTML.isNullOrEmpty()) {
            showEmptyResult()
        } else {
            campaign.let { camp ->
                camp.promoPageTitle?.takeIf { it.isNotEmpty() }?.also { binding.toolbar.showLogoOrTitle(camp.promoPageTitle) }

                // Display type 4 shows the centre image over the loyalty background colour; every
                // other type loads loyaltyDetailImageUrl into the main image view.
                if (camp.displayTypeForDetail == 4) {
                    // Show the center image view.
                    setVisible(binding.campaignCenterImageView)
                    // Set background color of the campaign image.
                    camp.loyaltyBgColor?.run { binding.campaignImageView.setBackgroundColor(this.parseColorOrZero()) }

                    // Load the center image.
                    binding.campaignCenterImageView.setImageUrlWithCache(camp.loyaltyGetirImageUrl)
                } else {
                    loadImage(binding.campaignImageView, camp.loyaltyDetailImageUrl)
                }
                campaignContentTitle = camp.promoContentSectionTitle ?: ""
                binding.nestedWebView.setData(camp.loyaltyContentHTML, null)
                shareButtons = camp.shareButtons
                updateShareButtons()
                // When there is no button, actionButton keeps its previous value or stays
                // uninitialized.
                camp.button?.let { button ->
                    actionButton = button
                    updateActionButton()
                }
                binding.progressView.setLoyaltyAndDisplayType(camp, LoyaltyProgressView.DisplayType.LOYALTY_DETAIL)
            }

            updateHistory(campaign.loyaltyHistory)
            // Requests the campaign again only when asked to and when the id is non-empty;
            // onCampaignEvent passes false, so a fetched result does not trigger another request.
            if (shouldCallApi && !loyaltyId.isNullOrEmpty()) {
                coroutineScope.launch {
                    output.setFavorite(loyaltyId, true)
                }
            }
        }
        binding.progressView.setGone()
        binding.loyaltyDetailShimmer.stopShimmer()
        binding.loyaltyDetailShimmer.setGone()
    }

    /**
     * Clearing first keeps repeated updates from duplicating rows. Stamps take precedence over the
     * message: with 3 stamps, 3 rows are added and the message is ignored; with none, at most one
     * message row is added.
     */
    fun updateHistory(loyaltyHistory: LoyaltyHistory?) {
        binding.historyContainer.removeAllViews()
        val stamps = loyaltyHistory?.stamps
        if (!stamps.isNullOrEmpty()) {
            addHistoryStamps(stamps)
        } else {
            updateMessage(loyaltyHistory?.message)
        }
    }

    private fun loadImage(target: ImageView, url: String?) {
        target.setImageUrlWithCache(url, false, applicationContext)
    }

    /**
     * Shows the content once the web view has loaded the page.
     */
    private val pageLoadedWebViewClient = PageLoadedWebViewClient { onPageLoaded() }
    /**
     * Runs on the main thread, and the SupervisorJob keeps one failed launch from cancelling the
     * scope's other jobs.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    private val returnToHomeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            router.closeScreen()
        }
    }

    /**
     * Reads campaignContentTitle, so it relies on updateCampaignDetails having drawn a campaign
     * first.
     */
    private fun onPageLoaded() {
        setVisible(binding.nestedWebView)
        binding.progressView.setGone()
        binding.loyaltyDetailShimmer.stopShimmer()
        binding.loyaltyDetailShimmer.setGone()
        updateContentTitle(campaignContentTitle)
    }

    /**
     * A null or empty title hides the whole title container; otherwise the title and both shadows
     * are shown.
     */
    private fun updateContentTitle(contentTitle: String?) {
        if (!contentTitle.isNullOrEmpty()) {
            binding.contentSectionTitleTextView.text = contentTitle
            setVisible(binding.contentSectionTitleTextView)
            setVisible(binding.campaignBelowShadow)
            setVisible(binding.contentSectionTitleShadowAbove)
        } else {
            binding.contentTitleContainer.setGone()
        }
    }

    fun launchPackage(packageName: String) {
        loyaltyDetailRouter.openApp(packageName)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super, so the Facebook SDK can finish its share callbacks.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The binding must exist before anything touches views. LiveData observers are attached before
     * the intent is handled, and the return-home receiver is registered last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoyaltyDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        callbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(this)

        observeLiveData()
        handleIntentExtras()

        LocalBroadcastManager.getInstance(this).registerReceiver(
            returnToHomeReceiver, IntentFilter("shouldReturnToHome")
        )
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(returnToHomeReceiver)
        super.onDestroy()
    }

    /**
     * A hidden action bar here means shareOn collapsed the header before leaving the screen. The
     * header is expanded again and the keyboard is hidden after a 500 ms delay.
     */
    override fun onResume() {
        super.onResume()
        supportActionBar?.run {
            if (!isShowing) {
                setExpandedHeader()
                binding.coordinatorLayout.postDelayed({ hideKeyboardFromFocus() }, 500)
            }
        }
    }
}
