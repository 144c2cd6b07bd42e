/*
 * Shows the detail screen for one loyalty campaign. It reads the launch intent and either binds a
 * CampaignBO passed in the extras right away or asks the injected output to load one by id. The
 * campaign then fills the header images, the descriptions, a progress view and an HTML web view.
 * When the web view reports that its page has loaded, the content section title is applied. Share
 * and action buttons are built from the campaign, and their taps go to the output or the router. A
 * "shouldReturnToHome" local broadcast, which this screen also sends, makes it finish its flow
 * through the router.
 */
package com.dorvano.getirartisan.feature.artisanloyalty

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.transition.TransitionManager

import com.facebook.CallbackManager
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.base.extensions.bindText
import com.zaltario.extensions.hide
import com.dorvano.base.extensions.loadImage
import com.dorvano.base.extensions.loadImageWithContext
import com.dorvano.base.extensions.parseColor
import com.zaltario.extensions.show
import com.dorvano.base.ui.base.BaseActivity
import com.dorvano.base.ui.base.BasePresenter
import com.dorvano.common.ui.customview.GACampaignShareView
import com.dorvano.common.util.PageLoadedWebViewClient
import com.dorvano.common.util.helper.AnalyticsHelper
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.CampaignBO
import com.dorvano.core.domain.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.business.DeeplinkActionButtonBO
import com.dorvano.core.domain.model.business.ShareButtonBO
import com.dorvano.core.ui.customview.GANestedWebView
import com.dorvano.getirartisan.ui.customview.GALoyaltyProgressView
import com.zaltario.view.GAMiniProgressView

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import javax.inject.Inject

/**
 * Acts as the view for the loyalty detail output and as the listener for the share button row.
 */
class ArtisanLoyaltyDetailActivity : BaseActivity(), ArtisanLoyaltyDetailView, GACampaignShareView.Listener {

    /**
     * Injected presenter, also returned from providePresenter. It receives the load, deeplink and
     * share requests.
     */
    @Inject lateinit var mOutput: ArtisanLoyaltyDetailOutput
    /**
     * Carries out navigation for this screen: closing, opening another app, the per-app share
     * flows and finishing the flow.
     */
    @Inject lateinit var mLoyaltyDetailRouter: LoyaltyDetailRouter

    /**
     * Comes either from the "loyaltyId" extra or from the bound campaign's id. It is passed with
     * each load and share and used as the deeplink source id. An empty value prevents the delayed
     * reload in bindCampaign.
     */
    private var loyaltyId: String? = null
    /**
     * Set only from the "campaignData" extra and in updateCampaign. While it is null,
     * updateCampaign ignores incoming campaigns.
     */
    private var currentCampaign: CampaignBO? = null
    /**
     * Assigned in bindCampaign before the HTML is loaded and read by showLoadedContent once the
     * page finishes. If it is read before bindCampaign has run, it throws.
     */
    private lateinit var mCampaignContentTitle: String

    /**
     * Kept after binding so prepareExpandedToolbar can rebuild the share row on resume.
     */
    private var shareButtons: ArrayList<ShareButtonBO>? = null
    /**
     * Assigned only when the bound campaign has a button.
     */
    private lateinit var mActionButton: DeeplinkActionButtonBO
    /**
     * Receives results forwarded from onActivityResult.
     */
    private var callbackManager: CallbackManager? = null

    /**
     * Copied from the "fromSelectPromoList" extra into every deeplink action this screen
     * dispatches.
     */
    private var fromPromoSelection: Boolean = false

    /**
     * Every view below is looked up lazily on first access, so none can be touched before
     * setContentView in onCreate.
     */
    private val mToolbar: Toolbar by lazy {
        findViewById<Toolbar>(R.id.ga_toolbar)
    }
    private val mToolbarTitleTextView: TextView by lazy {
        findViewById<TextView>(R.id.ga_toolbar_titleTextView)
    }

    private val campaignHeaderConstraintLayout: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.loyaltydetail_headerConstraintLayout)
    }
    private val mCampaignImageView: ImageView by lazy {
        findViewById<ImageView>(R.id.loyaltydetail_campaignImageView)
    }
    private val mCenterImageView: ImageView by lazy {
        findViewById<ImageView>(R.id.loyaltydetail_campaignCenterImageView)
    }
    private val mIconImageView: ImageView by lazy {
        findViewById<ImageView>(R.id.loyaltydetail_iconImageView)
    }
    private val mShortDescTextView: TextView by lazy {
        findViewById<TextView>(R.id.loyaltydetail_shortDescTextView)
    }
    private val mLongDescTextView: TextView by lazy {
        findViewById<TextView>(R.id.loyaltydetail_longDescTextView)
    }
    private val mListNameTextView: TextView by lazy {
        findViewById<TextView>(R.id.loyaltydetail_listNameTextView)
    }

    private val mGANestedWebView: GANestedWebView by lazy {
        findViewById<GANestedWebView>(R.id.loyaltydetail_nestedWebView)
    }
    private val mContentGAMiniProgressView: GAMiniProgressView by lazy {
        findViewById<GAMiniProgressView>(R.id.loyaltydetail_contentGAMiniProgressView)
    }
    private val mContentSectionTitleTextView: TextView by lazy {
        findViewById<TextView>(R.id.loyaltydetail_contentSectionTitleTextView)
    }
    private val mCampaignTitleShadowAbove: View by lazy {
        findViewById<View>(R.id.loyaltydetail_campaignBelowShadow)
    }
    private val mCampaignTitleShadowBottom: View by lazy {
        findViewById<View>(R.id.loyaltydetail_contentSectionTitleShadowAbove)
    }
    private val mCampaignContentContainer: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.loyaltydetail_contentTitleContainer)
    }

    private val mButtonLinearLayout: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.loyaltydetail_buttonLinearLayout)
    }
    private val mInnerButton: Button by lazy {
        findViewById<Button>(R.id.loyaltydetail_innerButton)
    }
    private val mInnerShareButtonContainer: GACampaignShareView by lazy {
        findViewById<GACampaignShareView>(R.id.loyaltydetail_shareButtonsLinearLayout)
    }

    private val mCoordinatorLayout: CoordinatorLayout by lazy {
        findViewById<CoordinatorLayout>(R.id.loyaltydetail_campaignCoordinatorLayout)
    }

    private val mGALoyaltyProgressView: GALoyaltyProgressView by lazy {
        findViewById<GALoyaltyProgressView>(R.id.loyaltydetail_progressView)
    }

    /**
     * The callback fires when the web view finishes its page, which swaps the progress view for
     * the content and applies the section title.
     */
    private val webViewClient = PageLoadedWebViewClient({
        showLoadedContent()
    })

    /**
     * Held as a single lambda instance so the exact same reference is the one posted to the
     * progress view. It reloads the campaign with the flag set to true.
     */
    private val loadCampaignAction: () -> Unit = {
        mOutput.loadCampaign(loyaltyId, true)
    }

    /**
     * Reacts to every "shouldReturnToHome" broadcast, including the one this activity sends from
     * onActionButtonClick, by finishing the flow through the router.
     */
    private val shouldReturnReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mLoyaltyDetailRouter.finishFlow()
        }
    }

    /**
     * Does nothing unless the button has an action and non-empty text. The bottom margin is 0 when
     * the share container is not GONE at that moment, so the button sits directly above the share
     * row. Otherwise it gets the dialog button padding.
     */
    private fun setupActionButton() {
        if (mActionButton.action != null) {
            if (!TextUtils.isEmpty(mActionButton.text)) {
                mInnerButton.text = mActionButton.text
                mInnerButton.show()
                mButtonLinearLayout.show()
                val padding = resources.getDimension(R.dimen.gaDialogButtonPadding).toInt()

                (mInnerButton.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                    if (mInnerShareButtonContainer.visibility != View.GONE) {
                        0
                    } else {
                        padding
                    }

                mInnerButton.setOnClickListener { view -> onActionButtonClick(view) }

                if (mActionButton.action.type != 6) {
                    mButtonLinearLayout.show()
                }
            }
        }
    }

    /**
     * Attaches a new Source to the button's action object on every tap, with the loyalty id and
     * the name "loyalty", plus the promo selection flag. It then hands the action to the output.
     * Because the same action object is reused, each tap overwrites the previous source.
     */
    private fun onActionButtonClick(view: View) {
        analyticsHelper.sendGAEvent(AnalyticsHelper.GAEvents.loyaltyDetailButtonTap)

        val action = mActionButton.action
        val actionSource = DeeplinkActionBO.Source()
        action.source = actionSource
        actionSource.sourceId = loyaltyId
        actionSource.sourceName = "loyalty"
        action.isFromPromoSelection = fromPromoSelection
        mOutput.handleDeeplinkAction(action)

        // For action type 3 the broadcast reaches every registered receiver, including this
        // screen's own, so this screen ends its flow after dispatching.
        if (action.type == 3)
            LocalBroadcastManager.getInstance(this@ArtisanLoyaltyDetailActivity).sendBroadcast(Intent("shouldReturnToHome"))
    }

    /**
     * A null or empty list leaves the share container and the button row untouched.
     */
    private fun setupShareButtons() {
        if (shareButtons != null && shareButtons!!.isNotEmpty()) {
            mInnerShareButtonContainer.setData(shareButtons)
            mInnerShareButtonContainer.setOnShareButtonClickListener(this@ArtisanLoyaltyDetailActivity)
            mButtonLinearLayout.show()
        }
    }

    /**
     * Also reached from bindCampaign when the campaign has no HTML content.
     */
    override fun showEmptyContent() {
        mLoyaltyDetailRouter.close()
    }

    /**
     * Called from the web view client once the page has loaded.
     */
    private fun showLoadedContent() {
        mGANestedWebView.visibility = View.VISIBLE
        mContentGAMiniProgressView.visibility = View.GONE
        setCampaignTitle(this.mCampaignContentTitle)
    }

    /**
     * An empty loyaltyContentHTML closes the screen instead of binding. Display type 4 gets a
     * colour background with a centred image and no list name. Any other type gets the detail
     * image and the list name. The last argument is true only when binding from the intent data.
     * In that case, with a non-empty id, the campaign is reloaded 300 ms later.
     */
    private fun bindCampaign(campaignBO: CampaignBO, isOnlyId: Boolean) {
        if (TextUtils.isEmpty(campaignBO.loyaltyContentHTML)) {
            showEmptyContent()
        } else {
            if (!TextUtils.isEmpty(campaignBO.promoPageTitle)) {
                mToolbarTitleTextView.text = campaignBO.promoPageTitle
            }

            if (campaignBO.getDisplayTypeForDetail() == 4) {
                mCampaignImageView.setBackgroundColor(parseColor(campaignBO.loyaltyBgColor))
                mCenterImageView.loadImage(campaignBO.loyaltyGetirImageUrl)
                mListNameTextView.hide()
            } else {
                mCenterImageView.hide()
                mCampaignImageView.loadImageWithContext(campaignBO.loyaltyDetailImageUrl, false, applicationContext)
                mListNameTextView.bindText(campaignBO.loyaltyListName)
            }

            mIconImageView.loadImage(campaignBO.loyaltyIconUrl, true)

            mShortDescTextView.bindText(campaignBO.shortDesc)
            mLongDescTextView.bindText(campaignBO.longDesc)

            mCampaignContentTitle = campaignBO.promoContentSectionTitle

            mContentGAMiniProgressView.hide()

            mGANestedWebView.loadData(campaignBO.loyaltyContentHTML, null)

            // Share buttons are set up before the action button because setupActionButton reads
            // the share container's visibility to choose its margin.
            shareButtons = campaignBO.shareButtons
            setupShareButtons()

            val actionButtons = campaignBO.button
            if (actionButtons != null) {
                mActionButton = actionButtons
                setupActionButton()
            }

            // The progress view receives the whole campaign plus the same detail display type used
            // for the header choice above.
            mGALoyaltyProgressView.bind(campaignBO, campaignBO.getDisplayTypeForDetail())

            if(isOnlyId && !TextUtils.isEmpty(loyaltyId)) {
                mGALoyaltyProgressView.postDelayed(loadCampaignAction, 300)
            }
        }
    }

    /**
     * An empty title hides the entire content title container rather than only the text view.
     */
    private fun setCampaignTitle(title: String) {
        if (title.isNotEmpty()) {
            mContentSectionTitleTextView.text = title
            mContentSectionTitleTextView.show()
            mCampaignTitleShadowAbove.show()
            mCampaignTitleShadowBottom.show()
        } else {
            mCampaignContentContainer.hide()
        }
    }

    /**
     * Acts only when a current campaign exists and isDifferent reports a change. It then stores
     * the new campaign, starts a 300 ms overshoot transition on the header and reloads just the
     * icon. Any exception is printed and swallowed, leaving the rest of the screen as it was.
     */
    override fun updateCampaign(campaignBO: CampaignBO) {
        if (currentCampaign != null && currentCampaign!!.isDifferent(campaignBO)) {
            try {
                currentCampaign = campaignBO
                val transition = g.v.c().setInterpolator(OvershootInterpolator()).setDuration(300)
                TransitionManager.beginDelayedTransition(campaignHeaderConstraintLayout, transition)
                mIconImageView.loadImage(currentCampaign?.loyaltyIconUrl, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun showCampaign(campaign: CampaignBO) {
        bindCampaign(campaign, false)
    }

    override fun onShareButtonClick(shareButton: ShareButtonBO) {
        mOutput.shareLoyalty(shareButton, loyaltyId)
    }

    override fun onPackageSelected(packageName: String) {
        mLoyaltyDetailRouter.openApp(packageName)
    }

    /**
     * The toolbar is collapsed first, which hides the button row and removes the header's top
     * padding, before any bitmap is created from the coordinator layout. Each branch creates a
     * bitmap only when includeMedia is set. The exception is the Instagram branch, which always
     * creates one and passes the deeplink instead of the text. Unmatched package names go to
     * shareGeneric.
     */
    override fun onShareSelected(shareButtonBO: ShareButtonBO) {

        prepareCollapsedToolbar()

        when (shareButtonBO.packageName) {
            "com.facebook.katana" -> mLoyaltyDetailRouter.shareFacebook(
                if (shareButtonBO.includeMedia) CommonHelperImpl.createBitmapCache(mCoordinatorLayout) else null,
                shareButtonBO.text
            )
            "com.twitter.android" -> mLoyaltyDetailRouter.shareTwitter(
                if (shareButtonBO.includeMedia) CommonHelperImpl.createBitmapCache(mCoordinatorLayout) else null,
                shareButtonBO.text
            )
            "com.instagram.android" -> mLoyaltyDetailRouter.shareInstagram(
                CommonHelperImpl.createBitmapCache(mCoordinatorLayout),
                shareButtonBO.deeplink
            )
            "com.whatsapp" -> mLoyaltyDetailRouter.shareWhatsApp(
                if (shareButtonBO.includeMedia) CommonHelperImpl.createBitmapCache(mCoordinatorLayout) else null,
                shareButtonBO.text
            )
            else -> mLoyaltyDetailRouter.shareGeneric(
                if (shareButtonBO.includeMedia) CommonHelperImpl.createBitmapCache(mCoordinatorLayout) else null,
                shareButtonBO.text
            )
        }
    }

    override fun providePresenter(): BasePresenter {
        return mOutput
    }

    /**
     * On API 23 and below the override configuration is dropped and the super call is skipped.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
            return
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * With "isOnlyId" set, a missing or empty id finishes the activity, and otherwise the campaign
     * is requested from the output. Without it, "campaignData" must hold a CampaignBO, because the
     * cast throws otherwise. Its id then replaces loyaltyId before binding.
     */
    fun setUpFromIntent() {
        setSupportActionBar(mToolbar)
        supportActionBar?.let {
            it.o(true)
            it.t(true)
            it.p(false)
        }
        mToolbarTitleTextView.text = resources.getString(R.string.loyaltydetail_loyaltyDefaultToolbarTitleText)

        val isOnlyId = intent.getBooleanExtra("isOnlyId", false)
        loyaltyId = intent.getStringExtra("loyaltyId")
        currentCampaign = intent.getSerializableExtra("campaignData") as? CampaignBO
        val loyaltyFrom = intent.getStringExtra("loyaltyFrom")
        // The "loyaltyFrom" extra is handed to the output as it is, even when it is null.
        mOutput.loyaltyFrom = loyaltyFrom

        fromPromoSelection =
            intent.getBooleanExtra("fromSelectPromoList", false)

        if (isOnlyId) {
            if (TextUtils.isEmpty(loyaltyId)) {
                finish()
                return
            }
            mOutput.loadCampaign(loyaltyId, false)
        } else {
            val campaignBO = intent.getSerializableExtra("campaignData") as CampaignBO
            loyaltyId = campaignBO.id
            bindCampaign(campaignBO, true)
        }

        mGANestedWebView.setWebViewClient(webViewClient)
    }

    /**
     * Restores the 56 dp top and 20 dp bottom header padding and rebuilds the share and action
     * buttons from the stored campaign data.
     */
    private fun prepareExpandedToolbar() {
        supportActionBar?.x()
        campaignHeaderConstraintLayout.setPadding(0, CommonHelperImpl.getPixelValueOfDp(56f), 0, CommonHelperImpl.getPixelValueOfDp(20f))
        setupShareButtons()
        setupActionButton()
    }

    /**
     * Hides the button row and keeps only the 20 dp bottom header padding.
     */
    private fun prepareCollapsedToolbar() {
        supportActionBar?.f()
        mButtonLinearLayout.hide()
        campaignHeaderConstraintLayout.setPadding(0, 0, 0, CommonHelperImpl.getPixelValueOfDp(20f))
    }

    //Overrides

    override fun onCreate(savedInstanceState: Bundle?) {

        // The component is built and injected before super.onCreate, so the injected fields are
        // already set when the base class's onCreate runs.
        val componentBuilder = DaggerArtisanLoyaltyDetailComponent.builder()
        componentBuilder.coreComponent(GetirApplication.getInstance().coreComponent)
        componentBuilder.module(ArtisanLoyaltyDetailModule(this))
        componentBuilder.build().inject(this)

        super.onCreate(savedInstanceState)
        // The layout must be set here, before setUpFromIntent, because the lazy view lookups
        // depend on it.
        setContentView(R.layout.activity_artisan_loyalty_detail)

        callbackManager = CallbackManager.Factory.create()
        com.facebook.share.d.a(this@ArtisanLoyaltyDetailActivity)

        setUpFromIntent()

        // Registered after setup and unregistered in onDestroy, so the receiver lives exactly as
        // long as the activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(shouldReturnReceiver, IntentFilter("shouldReturnToHome"))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(shouldReturnReceiver)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to the Facebook callback manager once it has been created.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // When the action bar check returns false, the expanded layout is restored and
        // measureElements is posted 500 ms later. The !! throws if there is no action bar.
        if (!supportActionBar?.h()!!) {
            prepareExpandedToolbar()
            mCoordinatorLayout.postDelayed({ measureElements() }, 500)
        }
    }
}
