/*
 * Renders the detail screen for one CampaignBO or AnnouncementsBO, choosing between a web content
 * area, a product grid (flat, or split into category tabs) and an out-of-promo product list based
 * on the campaign's button action type and its categories. onCreate reads the intent, then either
 * asks the injected interactor mOutput to load details by id or renders parceled data directly.
 * The MarketCampaignPresenterOutput overrides (showCampaign, showCampaignProducts,
 * onStarPromoStateReceived and others) take results and update shared fields such as campaign,
 * hasCategories, isStarDeal and starPromoResponse, which later steps read. Local broadcasts keep
 * the product adapters, the basket amount and, when opened from checkout, the applied-promotion
 * state in step. Opened from checkout it also drives an apply/remove button; opened from a promo
 * list, back returns whether the promo changed.
 */
package com.dorvano.market.feature.promodetail

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.IntentCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator
import com.facebook.CallbackManager
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.common.util.PageLoadedWebViewClient
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.common.util.mapper.GAIntentMapper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionButtonBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.commonfeatures.model.business.PromoDetailCategory
import com.zaltario.extensions.isNotNullOrEmpty
import com.dorvano.commonlibrary.extensions.makeTextBoldBasedOnTag
import com.dorvano.core.ab.scenario.PromoBadgeScenario
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.WebViewCustomHeaders
import com.dorvano.core.domain.model.basket.response.StarPromoResponse
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.core.domain.model.business.PromoDetailCategoryBO
import com.dorvano.core.ui.customview.FullWidthTooltip
import com.dorvano.core.ui.customview.GATooltip
import com.dorvano.market.R
import com.dorvano.market.common.featureflags.FreshProductPickerScenario
import com.dorvano.market.databinding.ActivityMarketcampaignBinding
import com.dorvano.market.feature.basket.BasketSourceScreen
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.freshproductpicker.FreshProductPickerBottomSheet
import com.dorvano.market.feature.productlisting.abtest.ProductAbTestProvider
import com.dorvano.market.feature.productlisting.adapter.ProductRecyclerViewAdapter
import com.dorvano.market.feature.promodetail.adapter.CampaignDetailCategoryAdapter
import com.dorvano.market.feature.promodetail.adapter.CampaignDetailItemsAdapter
import com.dorvano.market.feature.promodetail.adapter.CampaignItemDecorationWithWide
import com.dorvano.market.feature.promodetail.adapter.CampaignOutOfPromoStockAdapter
import com.dorvano.market.feature.promodetail.adapter.MarketCampaignSnappingGridLayoutManager
import com.dorvano.market.feature.promodetail.adapter.MarketCampaignViewItem
import com.dorvano.market.feature.promodetail.adapter.OnOutOfPromoProductClickListener
import com.dorvano.market.feature.promodetail.adapter.TabbedListMediator
import com.dorvano.market.feature.promodetail.termsandconditions.TermsAndConditionsBottomSheet
import com.dorvano.market.feature.starproducts.StarDealEligibility
import com.dorvano.market.util.UrlTextClick
import com.google.android.material.appbar.AppBarLayout
import com.zaltario.extensions.gone
import com.zaltario.extensions.initToolbar
import com.zaltario.extensions.isViewVisible
import com.zaltario.extensions.loadImage
import com.zaltario.extensions.logException
import com.zaltario.extensions.setTextViewSafety
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.visible
import com.zaltario.util.GlideSettings
import com.zaltario.view.basketbutton.ButtonRouterCallback
import com.zaltario.view.basketbutton.IntentData
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Screen that keeps two product adapters and uses exactly one of them, picked by hasCategories:
 * categoryAdapter for campaigns with categories, itemsAdapter otherwise. Every method that touches
 * "the" product list branches on that flag, so hasCategories must be set (in showCampaign) before
 * broadcasts or star state updates reach the adapters.
 */
@AndroidEntryPoint
class MarketCampaignActivity : Hilt_MarketCampaignActivity(), MarketCampaignPresenterOutput,
    OnOutOfPromoProductClickListener {

    /**
     * True between onPause and onResume; the delayed star promo state request posted by
     * mNotifyListReceiver checks it so no request is made while the screen is in the background.
     */
    var paused: Boolean = false

    /**
     * Created on first use; onActivityResult forwards every result to it.
     */
    private val callbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }

    private val broadcastManager: LocalBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }

    @Inject
    lateinit var mOutput: MarketCampaignInteractorInput

    @Inject
    lateinit var mCampaignRouter: MarketCampaignRouter

    @Inject
    lateinit var freshProductPickerScenario: FreshProductPickerScenario

    @Inject
    lateinit var promoBadgeScenario: PromoBadgeScenario

    /**
     * Assigned anew each time setupOutOfStockRecycler runs; reading it before the first call
     * throws, because it is lateinit.
     */
    lateinit var outOfPromoStockAdapter: CampaignOutOfPromoStockAdapter

    internal lateinit var mBinding: ActivityMarketcampaignBinding
    /**
     * readIntentExtras sets this to an empty string when the extra is absent, so later
     * null-or-empty checks treat "missing" and "empty" alike; handleIntentCampaign may overwrite
     * it with the parceled campaign's id.
     */
    private var campaignId: String? = null
    private var bannerId: String? = null
    private var announcementId: String? = null
    private var sourceName: String? = null
    private var campaign: CampaignBO? = null
    private var announcement: AnnouncementsBO? = null
    private var starPromoResponse: StarPromoResponse? = null
    private var campaignCategories: List<PromoDetailCategory?>? = null
    /**
     * Set from the intent; when true, back returns a result to the caller instead of the default
     * back handling, and deeplink actions are marked as coming from promo selection.
     */
    private var fromSelectPromoList = false
    /**
     * Decides whether tapping the terms text scrolls to or toggles the content; set by the
     * announcement and campaign rendering paths when there is HTML, a URL or products to reveal.
     */
    private var hasContentToShow = false
    /**
     * Read once from the intent. It chooses which receivers are registered and unregistered, hides
     * the basket button logic and enables the apply/remove button, so it must be read before
     * setupBasketButton and registerReceivers run.
     */
    private var isFromCheckout = false
    /**
     * Set to true by any basket or promotion change seen here; returned as "refreshPromoGroup" on
     * back so the caller knows to reload.
     */
    private var promoChanged = false
    /**
     * Last promo the user picked in this flow; used on back when the shown campaign is not
     * applied, and passed to the eligibility check.
     */
    var selectedCampaignId: String? = null
    var campaignEligibilityType: String? = null
    /**
     * Eligibility as last written by updateApplyButton; showCampaignEligibility compares the new
     * value against it to detect a change.
     */
    var wasEligible = false
    private var orderId: String? = null
    /**
     * True when the current campaign has a non-empty category list; chosen in showCampaign and
     * read by every adapter branch.
     */
    private var hasCategories = false

    @Inject
    lateinit var starDealsFlowScenario: StarDealsFlowScenario

    @Inject
    lateinit var productAbTestProvider: ProductAbTestProvider

    /**
     * True when the shown campaign has a star object; it switches product clicks and increases
     * into the star deal calls.
     */
    private var isStarDeal = false
    /**
     * Accumulates merged categories across calls; mergeCategoryProducts only appends categories
     * whose id is not already present, so it never holds two entries with an id taken from an
     * earlier call.
     */
    private var promoDetailList: MutableList<PromoDetailCategoryBO?>? = ArrayList()
    private var campaignButton: DeeplinkActionButtonBO? = null
    var currentCardId: String? = null
    var currentPaymentType: Int? = null
    var source = ""
    /**
     * -1 means no apply/remove button has been pressed yet; mNotifyPromotionApplied then only
     * refetches the campaign. updateApplyButton sets it to the Applied or Removed type before
     * acting.
     */
    var clickType = -1
    var listPosition = -1
    var announcementPosition = -1
    /**
     * Defaults to "promos"; "announcements" routes id-only and parceled intents to the
     * announcement path and makes onResume skip star state requests after a pause.
     */
    var tabId = "promos"
    /**
     * Delay before the star promo state is refetched after the promo basket changes.
     */
    var delayMillis: Long = 100
    private var webViewHeaders: WebViewCustomHeaders? = null
    private var categories: List<PromoDetailCategory?>? = null

    /**
     * The lambda handed to PageLoadedWebViewClient shows the nested web view and hides the terms
     * text view; setupWebViewOrContent installs this client only for action types other than 5 and
     * 8.
     */
    private val webViewClient: PageLoadedWebViewClient = PageLoadedWebViewClient {
        mBinding.campaignDetailsWithWebviewLayout.campaignNestedWebView.visible()
        mBinding.campaignCampaignReviewTermsTextView.gone()
    }

    /**
     * Handles the four actions registered for it in registerReceivers.
     * "currentPromoProductsChanged" updates basket products, schedules a star state refresh and
     * returns early; every other action falls through to a full redraw of the active adapter and
     * marks the promo as changed.
     */
    private val mNotifyListReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(arg0: Context?, intent: Intent?) {
            // An order change also enables the basket slide state; it then continues below to the
            // redraw, because there is no return here.
            if ("currentOrderChanged" == intent?.action) {
                if (hasCategories) {
                    categoryAdapter.setBasketSlide(true)
                } else {
                    itemsAdapter.setBasketSlide(true)
                }
            }
            // Basket products arrive as ProductBO and are converted to MarketProductBO before
            // reaching the adapter; a missing extra skips the update but still schedules the
            // refresh.
            if ("currentPromoProductsChanged" == intent?.action) {
                val basketProducts = intent.getParcelableArrayListExtra<ProductBO>("currentPromoProductsBasket")
                if (basketProducts != null) {
                    if (hasCategories) {
                        categoryAdapter.setBasketProducts(convertToMarketProducts(basketProducts))
                    } else {
                        itemsAdapter.setBasketProducts(convertToMarketProducts(basketProducts))
                    }
                }
                // Posted on the main looper after delayMillis; if the screen is paused when it
                // fires, no request is sent.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    if (!paused) {
                        mOutput.getStarPromoState(campaignId)
                    }
                }, delayMillis)
                // Skips the redraw and promoChanged below, since the adapter already received the
                // new basket products.
                return
            }
            // Reached for "currentOrderChanged", "productButtonStatusChanged" and
            // "productFavoriteStatusChanged".
            if (hasCategories) {
                categoryAdapter.notifyDataSetChanged()
            } else {
                itemsAdapter.notifyDataSetChanged()
            }
            promoChanged = true
        }
    }

    /**
     * Marks one product, by the id in the "productStatusChangedWithProductId" extra, on the active
     * adapter and then redraws it; a broadcast without that extra does nothing.
     */
    private val mUpdateProductButtonStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(arg0: Context?, intent: Intent?) {
            val productId = intent?.getStringExtra("productStatusChangedWithProductId")
            if (productId != null) {
                if (hasCategories) {
                    categoryAdapter.setAddButtonTag(productId)
                    categoryAdapter.notifyDataSetChanged()
                } else {
                    itemsAdapter.setAddButtonTag(productId)
                    itemsAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Registered only outside checkout, for both order and product button changes; each one asks
     * the interactor to fetch the basket amount again.
     */
    private val mNotifyBasketAmountChanged: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(arg0: Context?, intent: Intent?) {
            mOutput.fetchBasketAmount()
        }
    }

    /**
     * Registered only in the checkout flow. Without a prior button press here it just reloads the
     * campaign; otherwise it reads the selected promo, error flag and optional prompt from the
     * broadcast and updates eligibility locally.
     */
    private val mNotifyPromotionApplied: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(arg0: Context?, intent: Intent?) {
            if (clickType < 0) {
                fetchCampaignState()
            } else {
                // Any of these reads can give null when the intent or extra is missing; gotError
                // then defaults to false.
                val campaignBO: CampaignBO? = intent?.let {
                    IntentCompat.getParcelableExtra(it, "selectedPromo", CampaignBO::class.java)
                }
                val gotError = intent?.getBooleanExtra("applyingPromotionGotError", false) ?: false
                val promptModel: PromptModel? = intent?.let {
                    IntentCompat.getSerializableExtra(it, "promptModel", PromptModel::class.java)
                }
                promoChanged = true
                selectedCampaignId = campaignBO?.id
                if (!gotError) {
                    // A successful result for the campaign on screen is shown as eligible and
                    // applied with no conditions; a result for another campaign reloads this one,
                    // since its state may have changed.
                    if (campaignBO?.id == campaign?.id) {
                        showCampaignEligibility(true, true, emptyList())
                    } else {
                        fetchCampaignState()
                    }
                } else {
                    // On error the prompt, if any, is shown first, then the state carried in the
                    // broadcast promo is applied, defaulting to not eligible and not applied when
                    // the promo is missing.
                    if (promptModel != null) {
                        mOutput.showPrompt(promptModel)
                    }
                    showCampaignEligibility(
                        campaignBO?.isEligible ?: false,
                        campaignBO?.isApplied ?: false,
                        campaignBO?.conditions
                    )
                }
            }
        }
    }

    /**
     * Routes grid callbacks to the interactor. Star deal campaigns use the "star-deals" source and
     * pass campaignId as the promo id; other campaigns use the analytics source string and the
     * product's own badge promo id, plus the fresh product picker flag.
     */
    private val mOnItemClickListener: ProductRecyclerViewAdapter.OnItemClickListener = object : ProductRecyclerViewAdapter.OnItemClickListener {
        override fun onProductClick(parameterObject: ItemListenerParameterObject) {
            if (isStarDeal) {
                mOutput.onStarDealProductClick(
                    "",
                    parameterObject.subCategoryId,
                    "star-deals",
                    parameterObject.product,
                    campaignId,
                    bannerId,
                    parameterObject.hasWideImage,
                    parameterObject.rawProductPositionInAdapter
                )
            } else {
                mOutput.onProductClick(
                    "",
                    parameterObject.subCategoryId,
                    buildAnalyticsSource(),
                    parameterObject.product,
                    parameterObject.product.badgeInfo?.promoId,
                    bannerId,
                    parameterObject.hasWideImage,
                    parameterObject.rawProductPositionInAdapter,
                    buildAnalyticsSource(),
                    freshProductPickerScenario.isEnabled()
                )
            }
        }

        // One call for both cases; the first argument and the last flag carry the star deal
        // distinction.
        override fun onProductStatusAction(parameterObject: ItemListenerParameterObject) {
            mOutput.changeProductCount(
                if (isStarDeal) "star-deals" else "",
                parameterObject.subCategoryId,
                buildAnalyticsSource(),
                parameterObject.product,
                parameterObject.hasWideImage,
                parameterObject.rawProductPositionInAdapter,
                isStarDeal
            )
        }

        // For star deals the starPromoResponse state decides the outcome: 2 adds the product, 1
        // and 3 show an explanatory tooltip, and any other value, including no response yet,
        // ignores the tap.
        override fun onIncreaseButtonClick(parameterObject: ItemListenerParameterObject) {
            if (isStarDeal) {
                // State 2: the user may add the star deal product
                if (starPromoResponse?.state == 2) {
                    mOutput.increaseStarDealProduct(
                        "star-deals",
                        parameterObject.subCategoryId,
                        buildAnalyticsSource(),
                        parameterObject.product,
                        campaignId,
                        bannerId,
                        parameterObject.hasWideImage,
                        parameterObject.rawProductPositionInAdapter,
                        "star-deals",
                        isStarDeal
                    )
                    return
                }
                val state = starPromoResponse?.state
                if (state != 3 && state != 1) {
                    return
                }
                // The increase button stays in its active state while the tooltip is up; the
                // dismiss listener resets it.
                setIncreaseButtonActive(true)
                var isButtonLayoutShownForTooltip = false
                // The button layout is the tooltip's anchor, so when it is hidden it is shown for
                // the tooltip and hidden again on dismiss; the local flag remembers which case
                // applied.
                if (mBinding.campaignButtonLinearLayout.visibility == View.GONE) {
                    mBinding.campaignButtonLinearLayout.visible()
                    isButtonLayoutShownForTooltip = true
                }
                // The message is the response's toast text with tag-based bold applied, then
                // flattened with toString; a null message becomes the text "null".
                val tooltip = GATooltip(
                    WeakReference<View>(mBinding.campaignButtonLinearLayout),
                    starPromoResponse?.toastMessage?.makeTextBoldBasedOnTag(this@MarketCampaignActivity).toString(),
                    true,
                    GATooltip.Gravity.BOTTOM
                )
                tooltip.setMargins(0, 0, 0, 32)
                tooltip.setDismissOnClick()
                tooltip.setDuration(2000)
                tooltip.setOnDismissListener {
                    if (isButtonLayoutShownForTooltip) {
                        mBinding.campaignButtonLinearLayout.gone()
                    }
                    setIncreaseButtonActive(false)
                }
                tooltip.show()
                // Reports which state, 1 or 3, caused the tooltip.
                starPromoResponse?.state?.let {
                    mOutput.sendStarDealTooltipEvent(it)
                }
            } else {
                mOutput.increaseProduct(
                    "",
                    parameterObject.subCategoryId,
                    buildAnalyticsSource(),
                    parameterObject.product,
                    parameterObject.product.badgeInfo?.promoId,
                    bannerId,
                    parameterObject.hasWideImage,
                    parameterObject.rawProductPositionInAdapter,
                    buildAnalyticsSource(),
                    freshProductPickerScenario.isEnabled()
                )
            }
        }
    }

    private val adapterUrlListener = object : UrlTextClick.UrlClickListener {
        override fun onUrlClick(url: String?) {
            mCampaignRouter.openWebUrl(url)
        }
    }

    /**
     * Built during construction, when campaign is still null, so the initial star status is always
     * the NON_ELIGIBLE value; real states arrive later through applyStarState and
     * onStarPromoStateReceived. Stable ids are turned on before any data is set.
     */
    private val categoryAdapter: CampaignDetailCategoryAdapter =
        CampaignDetailCategoryAdapter(adapterUrlListener, mOnItemClickListener).apply {
            setHasStableIds(true)
            addStarStatus(campaign?.star?.state ?: StarDealEligibility.NON_ELIGIBLE.value)
        }

    /**
     * Same setup as categoryAdapter; used when the campaign has no categories.
     */
    private val itemsAdapter: CampaignDetailItemsAdapter =
        CampaignDetailItemsAdapter(adapterUrlListener, mOnItemClickListener).apply {
            setHasStableIds(true)
            addStarStatus(campaign?.star?.state ?: StarDealEligibility.NON_ELIGIBLE.value)
        }

    /**
     * Out-of-promo products last shown; onOutOfPromoProductClick acts only while this list is
     * non-empty.
     */
    private var outOfStockProducts: List<MarketProductBO>? = emptyList()
    /**
     * Starts true, so the first onResume never requests star state; onPause then sets it from
     * tabId.
     */
    var isAnnouncementTab = true

    /**
     * The binding is inflated and set before initScreen, because every later step reads views
     * through mBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMarketcampaignBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initScreen()
        registerReceivers()
    }

    /**
     * Tries the intent sources in order: an id-only intent, parceled campaign or announcement
     * data, then a campaign already held with an id. When none applies the screen is closed.
     */
    private fun initScreen() {
        initToolbar(getToolbar(), ConfigBuilder().setBackButtonEnabled(true))
        readIntentExtras()
        // Must follow readIntentExtras, because it reads isFromCheckout.
        setupBasketButton()
        // Returns true only when it closed the screen; after starting a load it returns false, so
        // the parceled data check below still runs.
        if (handleOnlyIdIntent()) {
            return
        }
        if (handleIntentCampaign()) {
            return
        }
        // campaign is normally null at this point, so this path only starts the rendering when a
        // campaign was already stored; otherwise it returns without showing anything.
        if (!campaignId.isNullOrEmpty()) {
            campaign?.let {
                showCampaign(it)
                mOutput.handleCampaignData(it, source, listPosition, campaignEligibilityType)
            }
            return
        }
        baseRouter.closeActivity()
    }

    /**
     * The first two receivers are always registered; the third or fourth depends on
     * isFromCheckout, and onDestroy unregisters using the same choice, so that flag must not
     * change after this call.
     */
    private fun registerReceivers() {
        var intentFilter = IntentFilter()
        intentFilter.addAction("currentOrderChanged")
        intentFilter.addAction("productButtonStatusChanged")
        intentFilter.addAction("productFavoriteStatusChanged")
        intentFilter.addAction("currentPromoProductsChanged")
        broadcastManager.registerReceiver(mNotifyListReceiver, intentFilter)

        // A fresh filter is needed here because the first one is already held by the broadcast
        // manager for mNotifyListReceiver.
        intentFilter = IntentFilter()
        intentFilter.addAction("productButtonStatusChangedWithProductId")
        broadcastManager.registerReceiver(mUpdateProductButtonStatusReceiver, intentFilter)

        // The same receiver is registered with two filters;
        // LocalBroadcastManager.unregisterReceiver removes all its filters at once, which is why
        // onDestroy needs one call.
        if (!isFromCheckout) {
            broadcastManager.registerReceiver(mNotifyBasketAmountChanged, IntentFilter("currentOrderChanged"))
            broadcastManager.registerReceiver(mNotifyBasketAmountChanged, IntentFilter("productButtonStatusChanged"))
        } else {
            broadcastManager.registerReceiver(mNotifyPromotionApplied, IntentFilter("promoResultReceived"))
        }
    }

    /**
     * Scroll flags of 0 stop the collapsing toolbar from collapsing; the params are assigned back
     * so the change takes effect.
     */
    private fun disableAppBarScroll() {
        val appBarLayoutParams = (mBinding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams)
        appBarLayoutParams.scrollFlags = 0
        mBinding.collapsingToolbar.layoutParams = appBarLayoutParams
    }

    /**
     * Shows the action bar and pads the content by 56dp at the top and 20dp at the bottom,
     * converted to pixels, then shows the action button if the current one qualifies.
     */
    private fun applyToolbarLayout() {
        supportActionBar?.show()
        val marginTop = CommonHelperImpl.getPixelValueOfDp(56f)
        val marginBottom = CommonHelperImpl.getPixelValueOfDp(20f)
        mBinding.campaignContentLinearLayout.setPadding(0, marginTop, 0, marginBottom)
        showActionButton()
    }

    /**
     * Only outside checkout: wires the toolbar basket button to the base router, tags navigations
     * with the promo detail basket source, and fetches the current basket amount.
     */
    fun setupBasketButton() {
        if (!isFromCheckout) {
            with(mBinding.toolbar.basketButton) {
                setRoutingComponents(object : ButtonRouterCallback {
                    override fun onNavigate() {
                        baseRouter.navigate()
                    }

                    override fun onNavigateToPage(pageId: Int, gaIntent: IntentData?) {
                        // Navigations without intent data get no source extra.
                        gaIntent?.putExtra("basketSource", BasketSourceScreen.PROMO_DETAIL.value)
                        baseRouter.navigateToPage(pageId, GAIntentMapper.toGAIntent(gaIntent))
                    }
                })
                setBasketPageId(mOutput.getBasketPageId())
                setServiceWithIcon(mOutput.getServiceWithIcon())
            }
            mOutput.fetchBasketAmount()
        }
    }

    /**
     * Every string extra except selectedCampaignId and campaignEligibilityType falls back to an
     * empty string, and tabId to "promos"; missing list positions and payment type become -1.
     */
    private fun readIntentExtras() {
        campaignId = intent.getStringExtra("campaignId") ?: ""
        bannerId = intent.getStringExtra("bannerId") ?: ""
        announcementId = intent.getStringExtra("announcementId") ?: ""
        sourceName = intent.getStringExtra("sourceName") ?: ""
        source = intent.getStringExtra("source") ?: ""
        orderId = intent.getStringExtra("orderId") ?: ""
        tabId = intent.getStringExtra("EXTRA_TAB_ID") ?: "promos"
        fromSelectPromoList = intent.getBooleanExtra("fromSelectPromoList", false)
        isFromCheckout = intent.getBooleanExtra("isFromCheckout", false)
        selectedCampaignId = intent.getStringExtra("selectedCampaignId")
        campaignEligibilityType = intent.getStringExtra("campaignEligibilityType")
        listPosition = intent.getIntExtra("campaignListPosition", -1)
        announcementPosition = intent.getIntExtra("announcementListPosition", -1)
        currentCardId = intent.getStringExtra("currentSelectedCardId")
        currentPaymentType = intent.getIntExtra("currentSelectedPaymentType", -1)
        // Headers come from the interactor and are reused by every web view load and the terms
        // sheet.
        webViewHeaders = mOutput.getCustomHeaders()
    }

    /**
     * Shows the star promo toast message above the button layout for 2000 ms; a missing response
     * yields the text "null".
     */
    override fun showStarPromoToast() {
        val tooltip = FullWidthTooltip(
            WeakReference<View>(mBinding.campaignButtonLinearLayout),
            starPromoResponse?.toastMessage?.makeTextBoldBasedOnTag(this).toString(),
            true,
            FullWidthTooltip.Gravity.TOP,
            isFullWidth = true
        )
        tooltip.setMargins(0, 0, 0, 32)
        tooltip.setDismissOnClick()
        tooltip.setDuration(2000)
        tooltip.show()
    }

    /**
     * Requests announcement details with fixed false flags and the ids and positions read from the
     * intent.
     */
    fun loadAnnouncement() {
        mOutput.getAnnouncementDetails(announcementId, source, false, announcementPosition, false, false, orderId)
    }

    /**
     * Initial campaign load; the star deals flag and the current card and payment type from the
     * intent go with the request.
     */
    fun loadCampaignDetails() {
        mOutput.getCampaignDetails(
            campaignId,
            source,
            sourceName,
            false,
            listPosition,
            campaignEligibilityType,
            fromLogin = false,
            orderId = orderId,
            isStarDealsFlowEnabled = starDealsFlowScenario.isEnabled(),
            currentSelectedCardId = currentCardId,
            currentSelectedPaymentType = currentPaymentType
        )
    }

    /**
     * Reload variant used after promotion changes; does nothing without a campaign id.
     */
    fun fetchCampaignState() {
        if (campaignId.isNotNullOrEmpty()) {
            mOutput.reloadCampaignDetails(campaignId, source, sourceName, true, listPosition, campaignEligibilityType, false, true, orderId, starDealsFlowScenario.isEnabled(), currentCardId, currentPaymentType)
        }
    }

    /**
     * For "isOnlyId" intents loads the announcement or campaign by id depending on tabId, closing
     * the screen when the needed id is empty.
     */
    fun handleOnlyIdIntent(): Boolean {
        if (intent.getBooleanExtra("isOnlyId", false)) {
            if (tabId == "announcements") {
                if (announcementId.isNullOrEmpty()) {
                    baseRouter.closeActivity()
                    return true
                }
                loadAnnouncement()
            } else {
                if (campaignId.isNullOrEmpty()) {
                    baseRouter.closeActivity()
                    return true
                }
                loadCampaignDetails()
            }
        }
        return false
    }

    /**
     * Returns false only when neither "campaignData" nor "announcementData" is present; once
     * either exists it returns true even if no branch below matched. A non-empty parceled campaign
     * id wins over tabId.
     */
    fun handleIntentCampaign(): Boolean {
        if (!intent.hasExtra("campaignData") && !intent.hasExtra("announcementData")) {
            return false
        }

        // The plain getParcelableExtra with a safe cast gives null for a missing extra or a
        // different type, and the ids are copied from whatever was found.
        campaign = intent.getParcelableExtra<Parcelable>("campaignData") as? CampaignBO
        announcement = intent.getParcelableExtra<Parcelable>("announcementData") as? AnnouncementsBO
        campaignId = campaign?.id
        announcementId = announcement?.content?.id

        when {
            campaignId.isNotNullOrEmpty() -> {
                loadCampaignDetails()
            }

            // Loads the announcement by id when one was found; otherwise shows the parceled
            // announcement directly, using its clientId as the announcement id.
            tabId == "announcements" -> {
                announcement = intent?.let {
                    IntentCompat.getParcelableExtra(it, "campaignData", AnnouncementsBO::class.java)
                }
                if (announcementId.isNotNullOrEmpty()) {
                    loadAnnouncement()
                } else {
                    announcement?.let {
                        announcementId = it.clientId
                        showAnnouncement(it)
                    }
                }
            }

            // Without a campaign id the parceled campaign, which may be null, goes straight to the
            // interactor's handleCampaignData.
            tabId == "promos" -> {
                campaign = intent?.let {
                    IntentCompat.getParcelableExtra(it, "campaignData", CampaignBO::class.java)
                }
                campaignId = campaign?.id
                if (campaignId.isNotNullOrEmpty()) {
                    loadCampaignDetails()
                } else {
                    mOutput.handleCampaignData(campaign, source, listPosition, campaignEligibilityType)
                }
            }
        }

        return true
    }

    /**
     * Skips the product request when the campaign has no categories or an empty list.
     */
    fun loadCategories() {
        campaignCategories?.takeIf { it.isNotEmpty() }?.let {
            loadCategoryProducts(it)
        }
    }

    /**
     * Collects the product ids of all non-null categories in order, keeps the category list, and
     * requests those products; campaignId is passed as the star deals id only for star deal
     * campaigns. Example: categories [A: p1, p2] and [B: p3] request [p1, p2, p3].
     */
    fun loadCategoryProducts(categories: List<PromoDetailCategory?>) {
        val productIds = categories.filterNotNull()
            .flatMap { category ->
                category.products ?: emptyList()
            }.toCollection(ArrayList())

        this.categories = categories
        mOutput.getProductsByIds(productIds, campaign?.filterByStock, promoBadgeScenario.isEnabled(), starDealsFlowScenario.isEnabled(), if (isStarDeal) campaignId else null)
    }

    /**
     * Joins category product id lists with fetched products and appends the result to
     * promoDetailList. Product ids with no fetched match are dropped. Example: category A lists
     * [p1, p9] and products [p1] arrive, so A is added with [p1].
     */
    fun mergeCategoryProducts(
        promoDetails: List<PromoDetailCategory?>?,
        marketProducts: List<MarketProductBO?>?
    ) {
        val productMap = marketProducts
            ?.filter { it?.id != null }
            ?.associateBy { it?.id }

        // Null categories are skipped, and a category whose id already exists in promoDetailList
        // is discarded; the check reads the list as it was before this call, so duplicates within
        // one call are all kept.
        val mergedCategories = promoDetails?.mapNotNull { category ->
            val matchedProducts = category?.products
                ?.mapNotNull { productId -> productMap?.get(productId) }

            PromoDetailCategoryBO(
                category?.id,
                category?.name,
                category?.type,
                matchedProducts?.let { ArrayList(it) }
            ).takeIf { newCategory ->
                promoDetailList?.none { it?.id == newCategory.id } == true
            }
        }

        // The list passed in is null only when promoDetails is null, in which case nothing
        // changes.
        if (mergedCategories != null) {
            promoDetailList?.addAll(mergedCategories)
        }
    }

    /**
     * Adds one tab per category, in list order, labelled with its name; null entries get a tab
     * with null text.
     */
    fun addCategoryTabs(categories: List<PromoDetailCategory?>?) {
        categories?.forEach { category ->
            mBinding.categoryTabLayout.addTab(
                mBinding.categoryTabLayout.newTab()
                    .setText(category?.name)
            )
        }
    }

    /**
     * Tabs are added and the recycler data set first, so the adapter's tabPositions are read from
     * the filled list before the mediator links tab selection and scrolling.
     */
    fun setupCategoryTabs(categories: List<PromoDetailCategory?>?) {
        addCategoryTabs(categories)
        setupProductsRecycler(promoDetailList?.toMutableList())
        val tabData = categoryAdapter.tabPositions
        TabbedListMediator(
            mBinding.campaignDetailsWithProductsLayout.campaignProductsRecyclerView,
            mBinding.categoryTabLayout,
            tabData,
            true
        ).attach()
    }

    override fun getOutput(): BaseInteractorInput {
        return mOutput
    }

    override fun getToolbar(): GetirToolBar {
        return mBinding.toolbar
    }

    /**
     * Logs the terms detail event with the active service type as its only parameter.
     */
    fun sendTermsEvent() {
        val params = HashMap<BaseParams, Any?>()
        params[CommonParams.ServiceType] = commonHelper.getCurrentActiveService()
        getAnalyticsHelper().sendEventWithParams(MarketEvents.PromoConditionDetailResult, params)
    }

    /**
     * Used for product-type campaigns (types 5 and 8): tapping the terms text opens a bottom sheet
     * built from the campaign's title, description and promo content, and logs the event.
     */
    fun bindTermsClickToSheet() {
        mBinding.campaignCampaignReviewTermsTextView.setOnClickListener {
            val termsSheet = TermsAndConditionsBottomSheet.newInstance(
                campaign?.title,
                campaign?.description,
                campaign?.promoContentURL,
                campaign?.promoContentHTML,
                webViewHeaders
            )
            sendTermsEvent()
            termsSheet.show(supportFragmentManager, "TERMS_AND_CONDITIONS_BOTTOMSHEET")
        }
    }

    /**
     * Replaces any earlier listener on the terms text; the tap only acts when there is content to
     * show.
     */
    fun bindTermsClickListener() {
        mBinding.campaignCampaignReviewTermsTextView.setOnClickListener {
            if (hasContentToShow) {
                scrollToContent()
            }
        }
    }

    /**
     * With the web view layout visible, each tap toggles the nested web view between shown and
     * gone. With the products layout visible, it animates the app bar offset from 0 to minus the
     * products layout's top over 500 ms, then smooth scrolls to the end.
     */
    fun scrollToContent() {
        if (mBinding.campaignDetailsWithWebviewLayout.root.isViewVisible()) {
            mBinding.campaignDetailsWithWebviewLayout.campaignNestedWebView.setVisible(
                mBinding.campaignDetailsWithWebviewLayout.campaignNestedWebView.visibility == View.GONE
            )
        } else if (mBinding.campaignDetailsWithProductsLayout.root.isViewVisible()) {
            try {
                // Example: a top of 600 px animates the offset from 0 to -600, which moves the app
                // bar up by the height above the products.
                val translationY = mBinding.campaignDetailsWithProductsLayout.root.top
                ((mBinding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior as? AppBarLayout.Behavior)?.let { appBarLayoutBehavior ->
                    ValueAnimator.ofInt().apply {
                        interpolator = DecelerateInterpolator()
                        addUpdateListener { valueAnimator ->
                            appBarLayoutBehavior.setTopAndBottomOffset(valueAnimator.animatedValue as Int)
                            mBinding.appBar.requestLayout()
                        }
                        setIntValues(0, -translationY)
                        duration = 500
                    }.start()
                }
                // Uses the item count of the adapter picked by hasCategories as the scroll target.
                val itemCount = if (hasCategories) categoryAdapter.itemCount else itemsAdapter.itemCount
                mBinding.campaignDetailsWithProductsLayout.root.smoothScrollToPosition(itemCount)
            } catch (e: Exception) {
                e.logException()
            }
        }
    }

    /**
     * Stores and renders an announcement: title, description and "more information" label only
     * when an announcement id is set, the image when a URL exists, and web content in place of
     * product lists. A null announcement changes nothing.
     */
    override fun showAnnouncement(announcement: AnnouncementsBO?) {
        with(mBinding) {
            announcement?.let {
                this@MarketCampaignActivity.announcement = it
                if (announcementId.isNotNullOrEmpty()) {
                    campaignCampaignReviewTermsTextView.text = getString(R.string.more_information)
                    campaignCampaignDescriptionTextView.setTextViewSafety(it.content?.description)
                    campaignCampaigTitleTextView.setTextViewSafety(it.content?.title)
                }

                if (it.content?.picURL.isNotNullOrEmpty()) {
                    try {
                        campaignCampaignImageView.loadImage(
                            applicationContext,
                            it.content?.picURL,
                            GlideSettings.Builder().build()
                        )
                        campaignCampaignImageView.visible()
                    } catch (e: Exception) {
                        e.logException()
                    }
                } else {
                    campaignCampaignImageView.gone()
                }

                // Only turns the flag on; it never clears a value set earlier.
                if (it.content?.contentHtml.isNotNullOrEmpty() || it.content?.contentUrl.isNotNullOrEmpty()) {
                    hasContentToShow = true
                }
                campaignProductsLayout.campaignProductsRecyclerView.gone()
                campaignOutOfStockProductsLayout.campaignOutOfStockProducts.gone()
                campaignWebViewLayout.root.visible()
                campaignCampaignReviewTermsTextView.visible()
                campaignWebViewLayout.campaignNestedWebView.setDataWithHeaders(
                    it.content?.contentHtml,
                    it.content?.contentUrl,
                    webViewHeaders
                )

                campaignButton = it.content?.button
                bindTermsClickListener()
                // Announcements may force the action button visible through buttonVisible even
                // when its type would hide it.
                val isForceVisible = it.content?.buttonVisible == true

                showActionButton(isForceVisible, isAnnouncement = true)
            }
        }
    }

    /**
     * Interactor callback; forwards the chosen promo to the broadcast below.
     */
    override fun sendSelectedPromo(campaign: CampaignBO?) {
        sendPromoSelected(campaign)
    }

    /**
     * Broadcasts "promoSelected" with the promo, action 1 for a selection or 2 for a removal (null
     * campaign), and the detail screen as the action source; also marks the promo as changed for
     * the back result.
     */
    fun sendPromoSelected(campaign: CampaignBO?) {
        val intent = Intent("promoSelected")
        promoChanged = true
        val bundle = Bundle()
        bundle.putParcelable("selectedPromo", campaign)
        if (campaign != null) {
            bundle.putInt("promoSelectedAction", 1)
        } else {
            bundle.putInt("promoSelectedAction", 2)
        }
        bundle.putString("promoActionSource", SegmentSource.PROMO_SOURCE_DETAIL.value)
        intent.putExtras(bundle)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * For star deal campaigns, pushes the campaign's own star state into the active adapter and
     * then requests the live state, whose reply replaces it in onStarPromoStateReceived.
     */
    fun applyStarState() {
        if (isStarDeal) {
            campaign?.star?.let { star ->
                val state = star.state
                if (hasCategories) {
                    categoryAdapter.apply {
                        setStarDealEnabled(isStarDeal)
                        addStarStatus(state)
                    }
                } else {
                    itemsAdapter.apply {
                        addStarStatus(state)
                        setStarDealEnabled(isStarDeal)
                    }
                }
            }
            mOutput.getStarPromoState(campaignId)
        }
    }

    /**
     * Category tabs and the divider are visible only with categories. Product-type actions hide
     * the web view and make the terms text open the terms sheet; every other type keeps the web
     * view and makes the terms text scroll to the content.
     */
    fun setupWebViewOrContent() {
        mBinding.categoryTabLayout.setVisible(hasCategories)
        mBinding.divider.setVisible(hasCategories)

        val actionType = campaign?.button?.action?.type

        // Types 5 and 8 open products instead of web content
        if (actionType != 5 && actionType != 8) {
            mBinding.campaignDetailsWithWebviewLayout.campaignNestedWebView.setWebViewClient(webViewClient)
            mBinding.campaignDetailsWithWebviewLayout.campaignNestedWebView.setScrollContainer(true)
            bindTermsClickListener()
        } else {
            mBinding.campaignDetailsWithWebviewLayout.root.gone()
            mBinding.campaignDetailsWithWebviewLayout.campaignNestedWebView.gone()
            bindTermsClickToSheet()
        }
    }

    /**
     * Failures while loading the image are swallowed by runCatching, in which case the view is not
     * made visible; an empty URL hides it.
     */
    fun loadPromoImage(picURL: String?) {
        val imageView = mBinding.campaignCampaignImageView
        if (picURL.isNotNullOrEmpty()) {
            runCatching {
                imageView.loadImage(
                    applicationContext,
                    picURL,
                    GlideSettings.Builder().build()
                )
                imageView.visible()
            }
        } else {
            imageView.gone()
        }
    }

    fun bindCampaignTexts(campaign: CampaignBO) {
        with(mBinding) {
            campaignCampaignDescriptionTextView.setTextViewSafety(campaign.description)
            campaignCampaigTitleTextView.setTextViewSafety(campaign.title)
        }
    }

    /**
     * Redraws only when an announcement is already stored and reports a difference; exceptions
     * while rendering are logged, not thrown.
     */
    override fun onAnnouncementDetailsUpdated(announcements: AnnouncementsBO?) {
        if (announcements != null) {
            if (this.announcement?.isDifferent(announcements) == true) {
                try {
                    showAnnouncement(announcements)
                } catch (e: Exception) {
                    e.logException()
                }
            }
        }
    }

    /**
     * Stores the campaign and rebuilds the screen from it. The flags come first, because
     * applyStarState, setupWebViewOrContent and loadCategories read hasCategories and isStarDeal,
     * and campaignButton is set before updateCampaignButton reads it. A null argument leaves the
     * screen as is.
     */
    override fun showCampaign(selectedCampaign: CampaignBO?) {
        selectedCampaign?.let {
            this@MarketCampaignActivity.campaign = selectedCampaign
            campaignCategories = selectedCampaign.categories
            hasCategories = !campaignCategories.isNullOrEmpty()
            isStarDeal = this@MarketCampaignActivity.campaign?.star != null
            applyStarState()
            setToolbarTitle(selectedCampaign)
            setDefaultInfoText()
            loadPromoImage(selectedCampaign.picURL)
            bindCampaignTexts(selectedCampaign)
            updateConditions(selectedCampaign)
            setupWebViewOrContent()
            campaignButton = selectedCampaign.button
            loadCategories()
            loadOutOfPromoProducts()
            updateCampaignButton(selectedCampaign)
        }
    }

    /**
     * An empty page title leaves the existing toolbar title.
     */
    private fun setToolbarTitle(selectedCampaign: CampaignBO) {
        if (selectedCampaign.promoPageTitle.isNotNullOrEmpty()) mBinding.toolbar.setTitleText(selectedCampaign.promoPageTitle)
    }

    /**
     * Without a campaign id the terms text reads "more information"; otherwise its current text
     * stays.
     */
    private fun setDefaultInfoText() {
        if (campaignId.isNullOrEmpty()) {
            mBinding.campaignCampaignReviewTermsTextView.text = getString(R.string.more_information)
        }
    }

    /**
     * Requests out-of-promo products only when the campaign lists their ids; the star deals id is
     * sent only for star deal campaigns.
     */
    fun loadOutOfPromoProducts() {
        val isStarDealsProduct = if (isStarDeal) campaignId else null
        campaign?.let { currentCampaign ->
            currentCampaign.outOfPromoProductIds?.let { ids ->
                mOutput.getOutOfPromoProducts(ids, campaign?.filterByStock, promoBadgeScenario.isEnabled(), starDealsFlowScenario.isEnabled(), isStarDealsProduct)
            }
        }
    }

    override fun unselectAllCategories() {
        if (hasCategories) {
            categoryAdapter.unselectAllList()
        }
    }

    /**
     * Shows the out-of-promo list and keeps the raw products for click handling before building
     * the recycler.
     */
    override fun showOutOfPromoStockProducts(productsViewItem: List<MarketCampaignViewItem>?, products: List<MarketProductBO>?) {
        mBinding.campaignDetailOutOfPromoStockRv.campaignOutOfStockProducts.visible()
        outOfStockProducts = products
        setupOutOfStockRecycler(productsViewItem)
    }

    /**
     * Stores the response read by the increase button and toasts, and sends its state and the
     * fresh product picker flag to the active adapter.
     */
    override fun onStarPromoStateReceived(starPromoState: StarPromoResponse) {
        this.starPromoResponse = starPromoState

        if (hasCategories) {
            categoryAdapter.apply {
                addStarStatus(starPromoState.state)
                setFreshProductPickerAbTestVariant(freshProductPickerScenario.isEnabled())
            }
        } else {
            itemsAdapter.apply {
                addStarStatus(starPromoState.state)
                setFreshProductPickerAbTestVariant(freshProductPickerScenario.isEnabled())
            }
        }
    }

    /**
     * Grid setup for the category adapter. Data replaces the adapter's list only when non-empty;
     * the stored star state is reapplied for star deals; change animations are turned off.
     */
    private fun setupProductsRecycler(data: MutableList<PromoDetailCategoryBO?>?) {
        val numberOfColumns = resources.getInteger(R.integer.product_list_span_count)
        val spaceInPixels = resources.getDimension(R.dimen.product_list_spacing).toInt()

        data?.let { items ->
            if (items.isNotEmpty()) {
                categoryAdapter.setDataList(items)
            }
        }

        if (isStarDeal) {
            starPromoResponse?.state?.let {
                categoryAdapter.addStarStatus(it)
            }
        }

        with(mBinding.campaignDetailsWithProductsLayout) {
            campaignProductsRecyclerView.itemAnimator = DefaultItemAnimator()
            // The decoration receives copies of both adapters' current lists, so it reflects the
            // data as it is at this call.
            campaignProductsRecyclerView.addItemDecoration(
                CampaignItemDecorationWithWide(
                    numberOfColumns,
                    spaceInPixels,
                    ArrayList<MarketProductBO>(itemsAdapter.getDataList()),
                    ArrayList<PromoDetailCategoryBO>(categoryAdapter.getAdapterDataList()),
                    ArrayList<Int>(),
                    true
                )
            )
            val layoutManager = MarketCampaignSnappingGridLayoutManager(
                this@MarketCampaignActivity,
                numberOfColumns
            )

            campaignProductsRecyclerView.adapter = categoryAdapter
            campaignProductsRecyclerView.layoutManager = layoutManager
            val itemAnimator = campaignProductsRecyclerView.itemAnimator
            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.supportsChangeAnimations = false
            }
        }
    }

    /**
     * Opens the fresh product picker for the changed product; the chosen quantity is passed back
     * to the interactor together with the original change model.
     */
    override fun onShowFreshProductPickerBottomSheet(changeModel: MarketProductCountChangeModel, product: MarketProductBO?) {
        val freshProductPickerFragment = FreshProductPickerBottomSheet.newInstance(
            changeModel.productId.orEmpty(),
            product?.showUnitCountText == true,
            { selectedQuantity ->
                mOutput.onFreshProductQuantitySelected(changeModel, selectedQuantity)
            }
        )
        freshProductPickerFragment.show(supportFragmentManager, "FRESH_PRODUCT_PICKER_TAG")
    }

    /**
     * Categories in the campaign send the products through the merge and tab setup; otherwise they
     * fill the flat items grid.
     */
    override fun showCampaignProducts(products: ArrayList<MarketProductBO>?) {
        mBinding.campaignDetailsWithProductsLayout.campaignProductsRecyclerView.visible()

        if (campaign?.categories?.isNotEmpty() == true) {
            mergeCategoryProducts(campaignCategories, products)
            setupCategoryTabs(campaignCategories)
        } else {
            setupStarItemsRecycler(products)
        }
    }

    /**
     * Same grid setup as setupProductsRecycler but for itemsAdapter, which also gets the fresh
     * product picker flag before its data.
     */
    private fun setupStarItemsRecycler(data: ArrayList<MarketProductBO>?) {
        val numberOfColumns = resources.getInteger(R.integer.product_list_span_count)
        val spaceInPixels = resources.getDimension(R.dimen.product_list_spacing).toInt()

        data?.let { items ->
            if (items.isNotEmpty()) {
                itemsAdapter.setFreshProductPickerAbTestVariant(freshProductPickerScenario.isEnabled())
                itemsAdapter.setDataList(items)
            }
        }

        if (isStarDeal) {
            starPromoResponse?.state?.let {
                itemsAdapter.addStarStatus(it)
            }
        }

        with(mBinding.campaignDetailsWithProductsLayout) {
            campaignProductsRecyclerView.itemAnimator = DefaultItemAnimator()
            campaignProductsRecyclerView.addItemDecoration(
                CampaignItemDecorationWithWide(
                    numberOfColumns,
                    spaceInPixels,
                    ArrayList<MarketProductBO>(itemsAdapter.getDataList()),
                    ArrayList<PromoDetailCategoryBO>(categoryAdapter.getAdapterDataList()),
                    ArrayList<Int>(),
                    true
                )
            )
            val layoutManager = MarketCampaignSnappingGridLayoutManager(
                this@MarketCampaignActivity,
                numberOfColumns
            )

            campaignProductsRecyclerView.adapter = itemsAdapter
            campaignProductsRecyclerView.layoutManager = layoutManager
            val itemAnimator = campaignProductsRecyclerView.itemAnimator
            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.supportsChangeAnimations = false
            }
        }
    }

    /**
     * Opens product detail with this screen's isStarDeal flag; a null product does nothing.
     */
    override fun routeToProductDetail(categoryId: String?, source: String?, product: MarketProductBO?, isStarDealsProduct: Boolean?) {
        product?.let {
            mCampaignRouter.openProductDetail(categoryId, source, it, isStarDeal)
        }
    }

    /**
     * Builds a new out-of-promo adapter with this activity as its click listener and fills it only
     * when the list is non-empty.
     */
    fun setupOutOfStockRecycler(data: List<MarketCampaignViewItem>?) {
        outOfPromoStockAdapter = CampaignOutOfPromoStockAdapter(this)

        val numberOfColumns = resources.getInteger(R.integer.product_list_span_count)
        val spaceInPixels = resources.getDimension(R.dimen.product_list_spacing).toInt()

        data?.let { items ->
            if (items.isNotEmpty()) {
                outOfPromoStockAdapter.submitList(items)
            }
        }

        with(mBinding.campaignDetailOutOfPromoStockRv) {
            campaignOutOfStockProducts.itemAnimator = DefaultItemAnimator()
            campaignOutOfStockProducts.addItemDecoration(
                CampaignItemDecorationWithWide(
                    numberOfColumns,
                    spaceInPixels,
                    ArrayList<MarketProductBO>(outOfPromoStockAdapter.itemCount),
                    ArrayList<PromoDetailCategoryBO>(),
                    ArrayList<Int>(),
                    true
                )
            )
            val layoutManager = MarketCampaignSnappingGridLayoutManager(
                this@MarketCampaignActivity,
                numberOfColumns
            )
            campaignOutOfStockProducts.adapter = outOfPromoStockAdapter
            campaignOutOfStockProducts.layoutManager = layoutManager
            val itemAnimator = campaignOutOfStockProducts.itemAnimator
            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.supportsChangeAnimations = false
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * From a promo list, returns RESULT_OK with "refreshPromoGroup" and the currently selected
     * promo id: the campaign's own id if it is applied, otherwise the last selected id. Otherwise
     * uses the default back handling.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (fromSelectPromoList) {
            val intent = Intent()
            intent.putExtra("refreshPromoGroup", promoChanged)
            val tempCurrentCampaignId = if (campaign?.isApplied == true) {
                campaign?.id
            } else {
                selectedCampaignId
            }
            intent.putExtra("currentSelectedPromoId", tempCurrentCampaignId)
            setResult(RESULT_OK, intent)
            baseRouter.closeActivity()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Turns the basket slide state of the active adapter on or off.
     */
    fun setIncreaseButtonActive(isActive: Boolean) {
        if (hasCategories) {
            categoryAdapter.setBasketSlide(isActive)
        } else {
            itemsAdapter.setBasketSlide(isActive)
        }
    }

    /**
     * Unregisters the same receivers registerReceivers chose; errors are logged so destruction
     * still finishes.
     */
    override fun onDestroy() {
        try {
            broadcastManager.unregisterReceiver(mNotifyListReceiver)
            broadcastManager.unregisterReceiver(mUpdateProductButtonStatusReceiver)
            if (!isFromCheckout) {
                broadcastManager.unregisterReceiver(mNotifyBasketAmountChanged)
            } else {
                broadcastManager.unregisterReceiver(mNotifyPromotionApplied)
            }
        } catch (e: Exception) {
            e.logException()
        }
        super.onDestroy()
    }

    /**
     * Marks the basket button off screen outside checkout, records whether the announcement tab is
     * active and sets paused for the delayed request check.
     */
    override fun onPause() {
        super.onPause()
        if (!isFromCheckout) {
            getToolbar().basketButton.setIsOnScreen(false)
        }
        isAnnouncementTab = tabId == "announcements"
        paused = true
    }

    /**
     * When the action bar is hidden it is shown with padding, and refreshToolbarLayout runs 400 ms
     * later on the coordinator layout. On a campaign tab the star state is refetched, and a flat
     * list with no interactor products gets an empty basket list.
     */
    override fun onResume() {
        super.onResume()
        val actionBar = supportActionBar
        if (actionBar != null && !actionBar.isShowing) {
            applyToolbarLayout()
            mBinding.coordinatorLayout.postDelayed({
                refreshToolbarLayout()
            }, 400)
        }
        if (!isFromCheckout) getToolbar().basketButton.setIsOnScreen(true)
        if (!isAnnouncementTab) {
            mOutput.getStarPromoState(campaignId)
            if (mOutput.getProducts().isNullOrEmpty() && !hasCategories) {
                itemsAdapter.setBasketProducts(convertToMarketProducts(ArrayList<ProductBO>()))
            }
        }
        paused = false
    }

    /**
     * Chooses the content layout from the button action type. Types 5 and 8 show products; 6 shows
     * web promo content; another type with text shows promo content; a type other than 1, or type
     * 1 without content, disables app bar scrolling and shows the web area with the terms text;
     * type 1 with content loads it. Without a button, campaigns with content show it.
     */
    fun updateCampaignButton(campaign: CampaignBO?) {
        val button = campaignButton
        if (button != null) {
            val btnType: Int? = button.action?.type
            val hasCampaignCategories = !campaign?.categories.isNullOrEmpty()
            val isPromoContent = campaign?.promoContentHTML.isNotNullOrEmpty() || campaign?.promoContentURL.isNotNullOrEmpty()
            // Example: type 1 with promo HTML fails the first three tests and the fourth (type is
            // 1 and content exists), so it reaches showPromoWebContent.
            if (btnType == 5 || btnType == 8) {
                if (hasCampaignCategories) {
                    showProductsOnly(campaign)
                } else {
                    showProductsForDeeplink(button)
                }
            } else if (btnType == 6) {
                showWebViewPromo(campaign)
            } else if (btnType != 1 && button.text.isNotNullOrEmpty()) {
                showPromoContent(campaign)
            } else if (btnType != 1 || !isPromoContent) {
                disableAppBarScroll()
                setContentVisibility(true, false, true)
            } else {
                showPromoWebContent(campaign)
            }
        } else if (campaign != null) {
            showCampaignContent(campaign)
        }
    }

    /**
     * Categories already feed the products through loadCategories, so this only switches the
     * layout to products with the terms text.
     */
    fun showProductsOnly(campaign: CampaignBO?) {
        setContentVisibility(false, true, true)
    }

    /**
     * Returns early when the action has neither a product list nor a product id, after setting
     * hasContentToShow. Otherwise it switches to products, requests them by id and updates the
     * checkout button.
     */
    fun showProductsForDeeplink(campaignButton: DeeplinkActionButtonBO) {
        hasContentToShow = true
        if (campaignButton.action?.data?.products.isNullOrEmpty() && !campaignButton.action?.data?.productId.isNotNullOrEmpty()) {
            return
        }
        setContentVisibility(false, true, true)
        val productIds = ArrayList<String>()
        // Type 5 points to a single product, others to a product list
        if (campaignButton.action?.type == 5) {
            productIds.add(campaignButton.action?.data?.productId.orEmpty())
        } else {
            productIds.addAll(campaignButton.action?.data?.products.orEmpty())
        }

        mOutput.getProductsByIds(productIds, campaign?.filterByStock, promoBadgeScenario.isEnabled(), starDealsFlowScenario.isEnabled(), if (isStarDeal) campaignId else null)
        updateApplyButton()
    }

    /**
     * Type 6 path: loads the campaign's HTML or URL into the web view without the terms text, then
     * shows both the action button and, in checkout, the apply button.
     */
    fun showWebViewPromo(campaign: CampaignBO?) {
        setContentVisibility(true, false, false)
        mBinding.campaignDetailsWithWebviewLayout.campaignNestedWebView.setDataWithHeaders(
            campaign?.promoContentHTML,
            campaign?.promoContentURL,
            webViewHeaders
        )
        showActionButton()
        updateApplyButton()
    }

    /**
     * Without HTML or URL the app bar stops collapsing and there is nothing for the terms tap to
     * reveal; with content it is loaded and the tap can reveal it. The action button is offered in
     * both cases.
     */
    fun showPromoContent(campaign: CampaignBO?) {
        setContentVisibility(true, false, false)
        if (campaign?.promoContentHTML.isNullOrEmpty() && campaign?.promoContentURL.isNullOrEmpty()) {
            disableAppBarScroll()
            hasContentToShow = false
            showActionButton()
        } else {
            mBinding.campaignDetailsWithWebviewLayout.campaignNestedWebView.setDataWithHeaders(
                campaign?.promoContentHTML,
                campaign?.promoContentURL,
                webViewHeaders
            )
            hasContentToShow = true
            showActionButton()
        }
    }

    /**
     * Type 1 with content: loads it and shows the checkout apply button, with no action button.
     */
    fun showPromoWebContent(campaign: CampaignBO?) {
        setContentVisibility(true, false, false)
        mBinding.campaignDetailsWithWebviewLayout.campaignNestedWebView.setDataWithHeaders(
            campaign?.promoContentHTML,
            campaign?.promoContentURL,
            webViewHeaders
        )
        updateApplyButton()
    }

    /**
     * Campaigns without a button and without content show nothing here.
     */
    fun showCampaignContent(campaign: CampaignBO) {
        if (campaign.promoContentHTML.isNotNullOrEmpty() || campaign.promoContentURL.isNotNullOrEmpty()) {
            showPromoContent(campaign)
        }
    }

    /**
     * The out-of-stock list always follows the products flag.
     */
    fun setContentVisibility(webViewVisible: Boolean, productsVisible: Boolean, scrollButtonVisible: Boolean) {
        with(mBinding) {
            campaignProductsLayout.root.setVisible(productsVisible)
            campaignOutOfStockProductsLayout.root.setVisible(productsVisible)
            campaignWebViewLayout.root.setVisible(webViewVisible)
            campaignCampaignReviewTermsTextView.setVisible(scrollButtonVisible)
        }
    }

    /**
     * Only in checkout. Enables the inner button by eligibility, records it in wasEligible, and
     * labels it remove or apply by isApplied; remove broadcasts a null promo, apply asks the
     * interactor to check eligibility. clickType is set first so the later result broadcast is
     * handled as a button action.
     */
    fun updateApplyButton() {
        if (!isFromCheckout) return

        campaign?.let { campaign ->
            mBinding.campaignInnerButton.apply {
                isEnabled = campaign.isEligible
                this@MarketCampaignActivity.wasEligible = campaign.isEligible
                visible()
            }

            mBinding.campaignButtonLinearLayout.visible()

            if (campaign.isApplied) {
                mBinding.campaignInnerButton.text = getString(R.string.market_campaign_detail_remove_promotion)
                mBinding.campaignInnerButton.setOnClickListener {
                    clickType = CampaignDetailButtonClickType.Removed.type
                    sendPromoSelected(null)
                }
            } else {
                mBinding.campaignInnerButton.text = getString(R.string.market_campaign_detail_apply_promotion)
                mBinding.campaignInnerButton.setOnClickListener {
                    clickType = CampaignDetailButtonClickType.Applied.type
                    mOutput.checkCampaignEligibility(campaign, selectedCampaignId)
                }
            }
        }
    }

    /**
     * Leaves the shown amount unchanged when the text equals the literal zero amount.
     */
    override fun showBasketAmount(amount: String?) {
        if (amount != "₺0,00") {
            getToolbar().basketButton.setBasketAmount(amount)
        }
    }

    /**
     * A null package name becomes an empty string.
     */
    override fun redirectToApp(packageName: String?) {
        mCampaignRouter.openApp(packageName ?: "")
    }

    override fun closeScreen() {
        baseRouter.closeActivity()
    }

    override fun convertToMarketProducts(productList: ArrayList<ProductBO>?): ArrayList<MarketProductBO> {
        return mOutput.convertToMarketProducts(productList)
    }

    /**
     * Out-of-promo taps go through the same count change as the grid, with no category, position 0
     * and no wide image.
     */
    override fun onOutOfPromoProductClick(product: MarketProductBO) {
        if (!outOfStockProducts.isNullOrEmpty()) {
            mOutput.changeProductCount(null, null, buildAnalyticsSource(), product, false, 0, isStarDeal)
        }
    }

    /**
     * Conditions are shown only in the checkout flow.
     */
    fun updateConditions(campaign: CampaignBO) {
        if (isFromCheckout) {
            showConditions(campaign.isEligible, campaign.conditions)
        }
    }

    /**
     * Eligible campaigns clear the text; otherwise each condition becomes a bullet line, and a
     * null list gives null text. Example: ["Min 50", "New users"] becomes " •  Min 50\n •  New
     * users\n".
     */
    fun showConditions(isEligible: Boolean, conditions: List<String>?) {
        val conditionsText = when {
            isEligible -> ""
            conditions != null -> conditions.joinToString("") { " \u2022  $it\n" }
            else -> null
        }

        mBinding.campaignCampaignConditions.setTextViewSafety(conditionsText)
    }

    /**
     * Example: source "Banner" gives the banner humanized name plus "PromoDetailPromoProduct"; an
     * unlisted source "Search" gives "SearchPromoDetail".
     */
    private fun buildAnalyticsSource(): String {
        return when (source) {
            "Promo main" -> "${HumanizedNames.NAME_DASHBOARD.value}PromoDetailPromoProduct"
            "Banner" -> "${HumanizedNames.NAME_BANNER.value}PromoDetailPromoProduct"
            else -> "${source}PromoDetail"
        }
    }

    /**
     * Redraws only when a campaign is already stored and reports a difference; rendering errors
     * are logged.
     */
    override fun onCampaignDetailsUpdated(updatedCampaignBO: CampaignBO?) {
        if (updatedCampaignBO != null) {
            if (campaign?.isDifferent(updatedCampaignBO) == true) {
                try {
                    showCampaign(updatedCampaignBO)
                } catch (e: Exception) {
                    e.logException()
                }
            }
        }
    }

    /**
     * Applies a new eligibility result: shows the applied tooltip, writes the flags into the
     * campaign, and checks for a change before updateApplyButton overwrites wasEligible with the
     * new value, so the order of these steps matters.
     */
    override fun showCampaignEligibility(isEligible: Boolean, isApplied: Boolean, conditions: List<String>?) {
        if (isApplied) {
            showPromoAppliedTooltip()
        }

        campaign?.apply {
            this.isEligible = isEligible
            this.isApplied = isApplied
        }

        if (wasEligible != isEligible) {
            fetchCampaignEligibility()
        }

        updateApplyButton()
        showConditions(isEligible, conditions)
    }

    /**
     * Notifies the interactor only when the campaign is now eligible, not applied, and the last
     * button press was not a removal.
     */
    private fun fetchCampaignEligibility() {
        if (campaign?.isEligible == true && campaign?.isApplied == false && clickType != CampaignDetailButtonClickType.Removed.type) {
            mOutput.onCampaignBecameEligible()
        }
    }

    /**
     * Shows the "promo applied" message above the button layout for 2000 ms.
     */
    fun showPromoAppliedTooltip() {
        val tooltip = FullWidthTooltip(
            WeakReference<View>(mBinding.campaignButtonLinearLayout),
            getString(R.string.market_campaign_detail_promo_applied),
            true,
            FullWidthTooltip.Gravity.TOP,
            isFullWidth = true
        )
        tooltip.setMargins(0, 0, 0, 32)
        tooltip.setDismissOnClick()
        tooltip.setDuration(2000)
        tooltip.show()
    }

    /**
     * Does nothing without a button. Types 1, 5 and 8 or empty text keep it hidden unless forced;
     * otherwise it sets the text, shows the button and its layout, and binds the click to the
     * deeplink handler.
     */
    fun showActionButton(shouldForceButtonVisible: Boolean = false, isAnnouncement: Boolean = false) {
        val button = campaignButton ?: return
        val actionType = button.action?.type
        // Buttons of types 1, 5 and 8 stay hidden unless forced
        val hasShowableText = button.text.isNotNullOrEmpty() && actionType != 1 && actionType != 5 && actionType != 8
        if (!hasShowableText && !shouldForceButtonVisible) {
            return
        }
        mBinding.campaignInnerButton.text = button.text
        mBinding.campaignInnerButton.visible()
        mBinding.campaignButtonLinearLayout.visible()
        mBinding.campaignInnerButton.setOnClickListener {
            handleActionButtonClick(button, isAnnouncement)
        }

        if (button.action?.type != 6) {
            mBinding.campaignButtonLinearLayout.visible()
        }
    }

    /**
     * Logs the click, then fills the action's source, promo selection and notification center
     * fields before the interactor handles the deeplink.
     */
    private fun handleActionButtonClick(button: DeeplinkActionButtonBO, isAnnouncement: Boolean) {
        mOutput.sendActionButtonClickEvent()
        button.action?.source = DeeplinkActionSource(campaignId, sourceName)
        button.action?.fromPromoSelection = fromSelectPromoList
        button.action?.notifCenter = isAnnouncement
        mOutput.handleDeeplink(button.action)
    }

    companion object
}
