/*
 * Shows one market campaign: its title, image, description, optional web content, share buttons,
 * an action button and, for some actions, a product grid. Data arrives either as a serialized
 * CampaignBO in the launching intent, which is drawn at once and then refreshed, or as an id only,
 * which the presenter fetches. The presenter calls back through the CampaignView methods
 * (showCampaign, updateCampaign, showProducts, shareCampaign, updateBasketAmount). Local
 * broadcasts keep the product list and toolbar basket in step. The fromCheckout flag, read from
 * the intent before receivers are registered, decides whether any basket code runs.
 */
package com.dorvano.getirmarket.feature.promodetail

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import com.bumptech.glide.Glide
import com.facebook.CallbackManager
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.zaltario.extensions.hide
import com.dorvano.base.extensions.setTextWithVisibility
import com.dorvano.base.extensions.setVisible
import com.zaltario.extensions.show
import com.dorvano.base.ui.mvp.BaseActivity
import com.dorvano.base.ui.mvp.BasePresenter
import com.dorvano.common.ui.customview.GACampaignShareView
import com.dorvano.common.util.PageLoadedWebViewClient
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.CampaignBO
import com.dorvano.core.domain.model.business.DeeplinkActionBO
import com.dorvano.core.domain.model.business.DeeplinkActionButtonBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.ShareButtonBO
import com.dorvano.databinding.ActivityCampaignBinding
import com.dorvano.getirmarket.feature.productlisting.TopSnappingGridLayoutManager
import com.dorvano.getirmarket.feature.productlisting.adapter.ProductListingAdapter
import com.dorvano.getirmarket.feature.productlisting.decoration.ProductItemDecoration
import com.google.android.material.appbar.AppBarLayout
import java.util.ArrayList
import javax.inject.Inject

class MarketCampaignActivity : BaseActivity(), CampaignView, GACampaignShareView.OnShareButtonClickListener {

    @Inject
    lateinit var presenter: CampaignPresenter

    @Inject
    lateinit var router: CampaignRouter

    private var adapter: ProductListingAdapter? = null
    private var campaignId: String? = null
    private var sourceName: String? = null
    private var source: String? = ""
    /**
     * Set only from the intent's "campaignData" extra and never reassigned, so updateCampaign
     * always compares against that first copy and does nothing when the screen was opened by id
     * only.
     */
    private var campaignData: CampaignBO? = null
    /**
     * When true, back press returns RESULT_OK carrying refreshPromoGroup instead of the default
     * back behaviour.
     */
    private var fromSelectPromoList = false
    /**
     * True only when the last shown campaign had HTML or a URL; the review-terms text view toggles
     * the web view only while this is set.
     */
    private var hasWebContent = false
    private var fromCheckout = false
    /**
     * Becomes true once any broadcast reaches campaignReceiver and stays true; it is reported to
     * the caller on back press.
     */
    private var refreshPromoGroup = false
    private var shareButtons: ArrayList<ShareButtonBO>? = null
    private var actionButton: DeeplinkActionButtonBO? = null
    private lateinit var binding: ActivityCampaignBinding

    /**
     * Created on first use; onActivityResult forwards every result to it.
     */
    private val callbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }
    private val shareDialog: com.facebook.share.d.a by lazy { com.facebook.share.d.a(this@MarketCampaignActivity) }
    /**
     * Once a page finishes loading, the web view is collapsed and the review-terms text view
     * shown, so the user opens the content by tapping that text.
     */
    private val webViewClient = PageLoadedWebViewClient {
        showReviewTermsOnly()
    }

    private var broadcastManager: LocalBroadcastManager? = null

    /**
     * Handles the three product and order actions registered in registerReceivers by redrawing the
     * grid and marking that the promo group needs a refresh.
     */
    private val campaignReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            adapter?.notifyDataSetChanged()
            refreshPromoGroup = true
        }
    }

    /**
     * Registered only when not opened from checkout, so the basket is refreshed only where the
     * toolbar basket view was set up.
     */
    private val basketReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            presenter.refreshBasket()
        }
    }

    /**
     * Forwards grid events to the presenter, always passing an empty string as the first argument
     * and an empty sourceName when it is null.
     */
    private val listAdapterListener = object : ProductListingAdapter.ProductListAdapterListener {

        override fun onAddProductClick(searchText: String?, productBO: MarketProductBO?, position: Int) {
            presenter.addProduct("", searchText, sourceName ?: "", productBO, position)
        }

        override fun onProductClick(searchText: String?, productBO: MarketProductBO?) {
            presenter.onProductClicked("", searchText, sourceName, productBO)
        }

        override fun onRemoveProductClick(searchText: String?, productId: String?, position: Int) {
            presenter.removeProduct("", searchText, productId, position)
        }
    }

    /**
     * Injection runs before super.onCreate so the lateinit presenter and router are set before the
     * base class or any later step reads them. setupToolbar must run before registerReceivers
     * because it is where fromCheckout is read from the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val componentBuilder = DaggerCampaignComponent.builder()
        componentBuilder.coreComponent(GetirApplicationTemp.getInstance().coreComponent)
        componentBuilder.view(CampaignModule(this))
        componentBuilder.build().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityCampaignBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        registerReceivers()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbarInclude.toolbar)
        supportActionBar?.let {
            it.o(true)
            it.t(true)
            it.p(false)
        }
        binding.toolbarInclude.toolbarTitleTextView.text = resources.getString(R.string.campaign_campaignDefaultToolbarTitleText)
        // With "isOnlyId" true the campaign is loaded purely from "campaignId"; otherwise the
        // serialized "campaignData" extra is drawn first.
        val onlyId = intent.getBooleanExtra("isOnlyId", false)
        campaignId = intent.getStringExtra("campaignId") ?: ""
        sourceName = intent.getStringExtra("sourceName") ?: ""
        source = intent.getStringExtra("source") ?: ""
        fromSelectPromoList = intent.getBooleanExtra("fromSelectPromoList", false)
        fromCheckout = intent.getBooleanExtra("isFromCheckout", false)

        // An empty or missing id in id-only mode closes the screen and returns early, so
        // onCampaignOpened and the click listeners below are never set up.
        if (onlyId) {
            if (!campaignId.isNullOrEmpty()) {
                presenter.getCampaign(campaignId, source, false)
            } else {
                finish()
                return
            }
        } else {
            // The intent copy is drawn immediately and its id replaces the extra id, then the
            // presenter is asked for fresh data with true as the third argument; the id-only
            // branch passes false.
            campaignData = intent.getSerializableExtra("campaignData") as CampaignBO?
            campaignData?.let {
                campaignId = it.id
                showCampaign(it)
            }
            if (!campaignId.isNullOrEmpty()) {
                presenter.getCampaign(campaignId, source, true)
            }
        }
        presenter.onCampaignOpened(campaignId)
        binding.campaignNestedWebView.setWebViewClient(webViewClient)
        binding.campaignNestedWebView.setScrollContainer(false)
        // Tapping the terms text does nothing for campaigns without HTML or URL content.
        binding.campaignCampaignReviewTermsTextView.setOnClickListener {
            if (hasWebContent) {
                toggleWebView()
            }
        }
        // The basket view is set up, filled with the presenter's current amount and status, and
        // then refreshed; all of this is skipped for checkout.
        if (!fromCheckout) {
            binding.toolbarInclude.basketView.setup(this@MarketCampaignActivity, router)
            binding.toolbarInclude.basketView.setBasketPageId(presenter.getBasketPageId())
            binding.toolbarInclude.basketView.updateBasket(presenter.getBasketAmount(), presenter.getBasketStatus())
            presenter.refreshBasket()
        }
    }

    private fun showReviewTermsOnly() {
        binding.campaignNestedWebView.hide()
        binding.campaignCampaignReviewTermsTextView.show()
    }

    /**
     * The campaign receiver gets one filter with all three actions; the basket receiver is
     * registered twice, once per action, and only outside checkout, matching the condition used in
     * onDestroy.
     */
    private fun registerReceivers() {

        val intentFilter = IntentFilter().apply {
            addAction("currentOrderChanged")
            addAction("productButtonStatusChanged")
            addAction("productFavoriteStatusChanged")
        }

        broadcastManager = LocalBroadcastManager.getInstance(this@MarketCampaignActivity)
        broadcastManager?.registerReceiver(campaignReceiver, intentFilter)
        if (!fromCheckout) {
            broadcastManager?.registerReceiver(basketReceiver, IntentFilter("currentOrderChanged"))
            broadcastManager?.registerReceiver(basketReceiver, IntentFilter("productButtonStatusChanged"))
        }
    }

    /**
     * Called for the intent copy and again for presenter data, so each branch sets visibility both
     * ways rather than assuming a fresh layout. The title keeps its default text when
     * promoPageTitle is empty.
     */
    override fun showCampaign(campaignBO: CampaignBO?) {
        if (!campaignBO?.promoPageTitle.isNullOrEmpty()) {
            binding.toolbarInclude.toolbarTitleTextView.text = campaignBO?.promoPageTitle
        }

        if (!campaignBO?.picURL.isNullOrEmpty()) {
            // Image load failures are only printed; the image view is still shown.
            try {
                Glide.with(applicationContext).load(campaignBO?.picURL).into(binding.campaignCampaignImageView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.campaignCampaignImageView.show()
        } else {
            binding.campaignCampaignImageView.hide()
        }

        binding.campaignCampaignDescriptionTextView.setTextWithVisibility(campaignBO?.description)
        // Either HTML or a URL counts as web content. The terms text is hidden until webViewClient
        // reports the page loaded; without content the app bar stops scrolling instead.
        if (!campaignBO?.promoContentHTML.isNullOrEmpty() || !campaignBO?.promoContentURL.isNullOrEmpty()) {
            binding.campaignNestedWebView.loadContent(campaignBO?.promoContentHTML, campaignBO?.promoContentURL)
            hasWebContent = true
            binding.campaignCampaignReviewTermsTextView.hide()
        } else {
            hideAppBarScrolling()
            hasWebContent = false
        }

        // Share buttons and the action button are stored in fields so setupActionBarWithPadding
        // can show them again after a share hides them.
        shareButtons = campaignBO?.shareButtons
        showShareButtons()
        actionButton = campaignBO?.button
        showActionButton()
        showProductsOrScroll()
    }

    /**
     * Action type 5 fetches one product by productId and type 8 fetches the products list; for
     * example type 8 with products ["a","b"] calls getProducts with ["a","b"] and returns, leaving
     * app bar scrolling on. Any other type, or no ids, turns scrolling off. With no action button
     * nothing changes.
     */
    private fun showProductsOrScroll() {
        actionButton?.let {
            // action type 5 points to a single product, 8 to a product list
            if (it.action.type == 5 ||
                it.action.type == 8
            ) {
                val productIds: List<String>? = it.action.data.products
                val productId: String? = it.action.data.productId
                if (!productIds.isNullOrEmpty() || !productId.isNullOrEmpty()) {
                    val productIdList = ArrayList<String>()
                    if (it.action.type == 5) {
                        productIdList.add(it.action.data.productId)
                    } else {
                        productIdList.addAll(it.action.data.products)
                    }
                    presenter.getProducts(productIdList)
                    return
                }
            }
            hideAppBarScrolling()
        }
    }

    /**
     * The action is stamped with this campaign as its source and with the promo-list flag before
     * the presenter handles it, so the button's action object is modified in place on each click.
     */
    private fun onActionButtonClick(actionButton: DeeplinkActionButtonBO) {
        presenter.onActionButtonClicked()
        val sourceBO = DeeplinkActionBO.Source()
        sourceBO.sourceId = campaignId
        sourceBO.sourceName = sourceName
        actionButton.action.source = sourceBO
        actionButton.action.isFromPromoSelection = fromSelectPromoList
        presenter.handleDeeplinkAction(actionButton.action)
    }

    override fun updateBasketAmount(count: String?) {
        binding.toolbarInclude.basketView.setBasketAmount(count)
    }

    override fun openProduct(productId: String?) {
        router.openProduct(productId ?: "")
    }

    /**
     * A null product is ignored and no screen opens.
     */
    override fun openProductDetail(campaignId: String?, productId: String?, product: MarketProductBO?) {
        if (product != null) {
            router.openProductDetail(campaignId, productId, product)
        }
    }

    override fun onShareButtonClick(shareButtonBO: ShareButtonBO?) {
        presenter.onShareButtonClicked(shareButtonBO, campaignId)
    }

    /**
     * Layout is changed first so any bitmap taken below reflects the hidden buttons and new
     * padding; onResume restores them.
     */
    override fun shareCampaign(shareButtonBO: ShareButtonBO?) {
        setupToolbarForCampaign()
        val packageName: String? = shareButtonBO?.packageName

        // Facebook, WhatsApp and Twitter attach a bitmap only when includeMedia is set and send
        // the text. Instagram always attaches a bitmap and sends the deeplink instead of the text.
        if (shareButtonBO != null) {
            when (packageName) {
                "com.facebook.katana" -> {
                    val bitmap = if (shareButtonBO.includeMedia) {
                        CommonHelperImpl.createBitmapCache(binding.campaignBitmap)
                    } else {
                        null
                    }
                    router.shareToFacebook(bitmap, shareButtonBO.text)
                    return
                }
                "com.whatsapp" -> {
                    val bitmap = if (shareButtonBO.includeMedia) {
                        CommonHelperImpl.createBitmapCache(binding.campaignBitmap)
                    } else {
                        null
                    }
                    router.shareToWhatsApp(bitmap, shareButtonBO.text)
                    return
                }
                "com.twitter.android" -> {
                    val bitmap = if (shareButtonBO.includeMedia) {
                        CommonHelperImpl.createBitmapCache(binding.campaignBitmap)
                    } else {
                        null
                    }
                    router.shareToTwitter(bitmap, shareButtonBO.text)
                    return
                }

                "com.instagram.android" -> {
                    val bitmap = CommonHelperImpl.createBitmapCache(binding.campaignBitmap)
                    router.shareToInstagram(bitmap, shareButtonBO.deeplink)
                    return
                }
            }
        }
        // Any other package, or a null button, falls through to the generic share with an empty
        // text when none is given.
        val bitmap = if (shareButtonBO?.includeMedia == true) {
            CommonHelperImpl.createBitmapCache(binding.campaignBitmap)
        } else {
            null
        }

        router.shareToOthers(bitmap, shareButtonBO?.text ?: "")
    }

    override fun closeScreen() {
        router.closeScreen()
    }

    /**
     * Presenter data replaces the view only when it differs from the intent copy; rendering errors
     * are printed and leave the current view as it is.
     */
    override fun updateCampaign(bo: CampaignBO?) {
        if (campaignData?.isDifferent(bo) == true) {
            try {
                showCampaign(bo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The product header and grid are shown even for an empty or null list, but then app bar
     * scrolling is turned off.
     */
    override fun showProducts(products: ArrayList<MarketProductBO>?) {
        binding.campaignProductTitleContainer.show()
        binding.campaignProductsRecyclerView.show()
        setupProductList(products)
        if (products.isNullOrEmpty()) {
            hideAppBarScrolling()
        }
    }

    /**
     * Does nothing when there are no share buttons, so an earlier hidden container stays hidden.
     */
    private fun showShareButtons() {
        if (!shareButtons.isNullOrEmpty()) {
            binding.campaignShareView.setData(shareButtons)
            binding.campaignShareView.setOnShareButtonClickListener(this)
            binding.campaignButtonLinearLayout.show()
        }
    }

    /**
     * A button appears only with non-empty text and an action type other than 1, 5 or 8; types 5
     * and 8 are shown as the product grid instead. Its bottom margin is 0 when the share view is
     * not GONE and the button padding otherwise.
     */
    private fun showActionButton() {
        actionButton?.let {
            // action types 1, 5 and 8 get no button here
            if (!it.text.isNullOrEmpty() &&
                it.action?.type != 1 &&
                it.action?.type != 5 &&
                it.action?.type != 8
            ) {
                binding.campaignInnerButton.text = it.text
                binding.campaignInnerButton.show()
                binding.campaignButtonLinearLayout.show()

                val padding = resources.getDimension(R.dimen.gaDialogButtonPadding).toInt()
                val params = binding.campaignInnerButton.layoutParams as LinearLayout.LayoutParams
                params.bottomMargin =
                    if (binding.campaignShareView.visibility != View.GONE) 0 else padding

                binding.campaignInnerButton.setOnClickListener { _ ->
                    onActionButtonClick(it)
                }
                if (it.action?.type != 6) {
                    binding.campaignButtonLinearLayout.show()
                }
            }
        }
    }

    /**
     * Zero scroll flags keep the app bar fixed; the params are set back so the layout picks up the
     * change.
     */
    private fun hideAppBarScrolling() {
        val params = binding.campaignAppBar.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = 0
        binding.campaignAppBar.layoutParams = params
    }

    /**
     * Shows the web view when it is GONE and hides it otherwise.
     */
    private fun toggleWebView() {
        binding.campaignNestedWebView.setVisible(binding.campaignNestedWebView.visibility == View.GONE)
    }

    /**
     * Hides the button container and drops the top padding, keeping 20 dp at the bottom.
     */
    private fun setupToolbarForCampaign() {
        val actionBar = supportActionBar
        actionBar?.f()
        binding.campaignButtonLinearLayout.hide()
        binding.campaignContainer.setPadding(0, 0, 0, CommonHelperImpl.getPixelValueOfDp(20f))
    }

    /**
     * Builds a new adapter and layout manager on every call and adds another item decoration each
     * time, using the same list for the adapter and decoration.
     */
    private fun setupProductList(products: ArrayList<MarketProductBO>?) {
        val spanCount = resources.getInteger(R.integer.product_list_span_count)
        val spacingMedium = resources.getDimension(R.dimen.product_list_spacing).toInt()

        adapter = ProductListingAdapter(products, this, true)
        adapter?.setHasStableIds(true)
        adapter?.setListener(listAdapterListener)

        val topSnappingGridLayoutManager = TopSnappingGridLayoutManager(this, spanCount, ArrayList<Int>())
        binding.campaignProductsRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.campaignProductsRecyclerView.addItemDecoration(
            ProductItemDecoration(
                spanCount,
                spacingMedium,
                products,
                arrayListOf(),
                true
            )
        )
        binding.campaignProductsRecyclerView.adapter = adapter
        binding.campaignProductsRecyclerView.layoutManager = topSnappingGridLayoutManager
    }

    /**
     * On SDK 23 (M) and lower the override configuration is ignored and the base implementation is
     * not called.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) return
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun createPresenter(): BasePresenter? {
        return presenter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * When the action bar exists and its h() call returns false, the padding and buttons removed
     * for sharing are restored and the loading indicator is hidden 400 ms later. The basket view
     * is marked on screen outside checkout.
     */
    override fun onResume() {
        super.onResume()
        if (supportActionBar != null) {
            if (supportActionBar?.h() == false) {
                setupActionBarWithPadding()
                binding.campaignBitmap.postDelayed(
                    {
                        hideLoading()
                    },
                    400L
                )
            }
        }
        if (!fromCheckout) {
            binding.toolbarInclude.basketView.setIsOnScreen(true)
        }
    }

    /**
     * Restores 56 dp top padding and 20 dp bottom padding, then redraws share and action buttons
     * from the stored fields.
     */
    private fun setupActionBarWithPadding() {
        val actionBar = supportActionBar
        actionBar?.x()
        binding.campaignContainer.setPadding(0, CommonHelperImpl.getPixelValueOfDp(56f), 0, CommonHelperImpl.getPixelValueOfDp(20f))
        showShareButtons()
        showActionButton()
    }

    /**
     * For the promo-list caller, refreshPromoGroup tells it whether any product, order or
     * favourite broadcast arrived while this screen was open.
     */
    override fun onBackPressed() {
        if (fromSelectPromoList) {
            val intent = Intent()
            intent.putExtra("refreshPromoGroup", refreshPromoGroup)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Unregisters under the same fromCheckout condition used when registering; any failure is only
     * printed so super.onDestroy still runs.
     */
    override fun onDestroy() {

        try {
            broadcastManager?.unregisterReceiver(campaignReceiver)
            if (!fromCheckout) {
                broadcastManager?.unregisterReceiver(basketReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    /**
     * Pairs with onResume so the basket view knows when the screen is hidden, outside checkout
     * only.
     */
    override fun onPause() {
        super.onPause()
        if (!fromCheckout) {
            binding.toolbarInclude.basketView.setIsOnScreen(false)
        }
    }
}
