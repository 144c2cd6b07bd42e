/*
 * Shows a shop's basket as a popup screen. User actions go to the injected interactor (mOutput) or
 * the router, and the presenter calls back through the ArtisanBasketPopUpPresenterOutput methods
 * to draw results. Creation reads the launch extras, registers local broadcast receivers and asks
 * the interactor to load the basket, and every onStart restarts the basket flow. Each basket
 * update builds the recycler adapter on first use, compares product ids with the previous list to
 * decide whether to call proceedToCheckout, then stores the new list and scrolls to a product.
 * Checkout and promo screens are opened through result launchers whose results confirm the basket
 * again.
 */
package com.dorvano.local.basket.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.bottomsheet.BottomSheetActivity
import com.dorvano.commonfeatures.utils.AppConstants
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.extensions.ifNotEmptyElse
import com.dorvano.commonlibrary.extensions.orFalse
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.util.dialog.GetirDialogButtonListener
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.BasketItemModel
import com.dorvano.getirartisan.feature.artisancheckout.ArtisanCheckoutActivity
import com.dorvano.getirartisan.ui.customview.squareproductlist.SquareProductListAdapter
import com.dorvano.getirartisan.ui.customview.squareproductlist.SquareProductListViewData
import com.dorvano.local.basket.R
import com.dorvano.local.basket.databinding.ActivityArtisanbasketpopupBinding
import com.dorvano.local.basket.ui.abtest.LocalsRecommendationsScenario
import com.dorvano.local.basket.ui.adapter.ArtisanProductBasketRecyclerViewAdapter
import com.dorvano.local.basket.ui.viewholder.ArtisanSuggestionListViewHolder
import com.dorvano.local.basket.ui.viewmodel.ArtisanSuggestionProductUiModel
import com.dorvano.local.common.localperformance.cartTTITaskName
import com.dorvano.local.common.localperformance.startTtiTrace
import com.dorvano.local.common.localperformance.stopTtiTrace
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.dorvano.local.common.model.product.ArtisanProductOptionCategoryBO
import com.dorvano.local.order.model.business.promo.ArtisanCampaignModel
import com.dorvano.local.ui.customview.artisanbasketprogressbar.MinArtisanBasketActions
import com.zaltario.extensions.isVisibleOnScreen
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ArtisanBasketPopUpActivity : Hilt_ArtisanBasketPopUpActivity(), ArtisanBasketPopUpPresenterOutput, View.OnClickListener, GetirDialogButtonListener {
    /**
     * Receives the basket commands from this screen, and getOutput returns it too.
     */
    @Inject
    lateinit var mOutput: ArtisanBasketPopUpInteractorInput
    @Inject
    lateinit var artisanBasketPopUpRouter: ArtisanBasketPopUpRouter
    @Inject
    lateinit var localsRecommendationsScenario: LocalsRecommendationsScenario
    private lateinit var binding: ActivityArtisanbasketpopupBinding
    /**
     * Read once from the "productsUnavailable" extra. It is null when the extra is missing or is
     * not an ArrayList, and is used in showCurrentArtisanOrderItemsList.
     */
    private var unavailableProducts: ArrayList<ArtisanProductBO>? = null
    /**
     * Comes from the launch extra and is passed on to the checkout screen in showBasketReset.
     */
    private var reorderAction = false
    /**
     * Created on the first showCurrentArtisanOrderItemsList call and null before it, so
     * showSuggestionList does nothing until a basket has been shown.
     */
    private var basketAdapter: ArtisanProductBasketRecyclerViewAdapter? = null
    private var pulseAnimation: ScaleAnimation? = null
    /**
     * Set by orderChangedReceiver and cleared by the next showTotalAmount, so each order-change
     * broadcast pulses the amounts at most once.
     */
    private var basketChanged = false
    /**
     * Once-per-instance guard, so submitBasket is sent at most once however many scroll events see
     * the recommendations title.
     */
    private var recommendationsRequested = false
    /**
     * The product list from the last basket render. New lists are compared with it by id, and it
     * is replaced by reference at the end of showCurrentArtisanOrderItemsList.
     */
    private var currentOrderItems = arrayListOf<ArtisanProductBO>()

    private val onItemClickListener = object : ArtisanProductBasketRecyclerViewAdapter.OnItemClickListener {
        override fun onRemoveProductClick(shopId: String?, artisanProduct: ArtisanProductBO) {
            // A null shopId returns from the listener method, so nothing is removed.
            mOutput.removeProduct(shopId ?: return, artisanProduct)
        }

        override fun onAddProductClick(shopId: String?, artisanProduct: ArtisanProductBO, isSuggestion: Boolean, position: Int) {
            // Passes the current suggestion model's product, which is null when the adapter or its
            // suggestions are not set yet.
            mOutput.addSuggestionProduct(
                basketAdapter?.suggestions?.artisanProduct,
                shopId ?: return,
                artisanProduct,
                isSuggestion,
                position
            )
        }

        override fun onProductClick(
            shop: ArtisanDashboardItemBO?,
            product: ArtisanProductBO,
            productIdFromBasket: String?,
            selectedOptions: ArrayList<ArtisanProductOptionCategoryBO>?,
            selectedAmount: ArtisanProductBO.ArtisanProductAmount?,
            basketCount: Int,
            note: String?
        ) {
            // The interactor gets the product for the shop before the product screen opens with
            // the basket line id and the master product id.
            mOutput.updateProductInShop(shop, product)
            artisanBasketPopUpRouter.routeToArtisanProduct(shop, productIdFromBasket, product.masterProductId)
        }
    }

    /**
     * On "currentOrderChanged", flags the change so the next total pulses, then refreshes the
     * basket and restarts the flow.
     */
    private val orderChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            basketChanged = true
            mOutput.refreshBasket()
            mOutput.startBasketFlow()
        }
    }
    /**
     * Listens for "shouldGetItems" and "shouldRefreshArtisanDashboard" and hands both to the
     * screen helper's refresh.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            screenHelper.refresh()
        }
    }
    /**
     * Registered in a property initializer, because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val checkoutLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onCheckoutResult(result)
    }
    /**
     * Used by openAutoApplyPromo, and RESULT_OK from it confirms the basket.
     */
    var promoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onPromoResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stopped in showCurrentArtisanOrderItemsList, so the trace covers creation up to the
        // first basket render.
        startTtiTrace(cartTTITaskName)
        binding = ActivityArtisanbasketpopupBinding.inflate(layoutInflater)
        // The interactor is given a null promo at the start of every creation, before any view
        // exists.
        mOutput.applyPromo(null)
        setContentView(binding.root)
        setUsePopTransition(true)
        setupViews()
        // LocalBroadcastManager keeps these broadcasts inside the app process. Both receivers must
        // be unregistered in onDestroy with the same instances.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(orderChangedReceiver, IntentFilter().also { it.addAction("currentOrderChanged") })
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, IntentFilter().apply {
            addAction("shouldGetItems")
            addAction("shouldRefreshArtisanDashboard")
        })

        // Called last, after the views, listeners and receivers are set up for the presenter's
        // callbacks.
        mOutput.loadBasket()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(orderChangedReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
        super.onDestroy()
    }

    override fun onResume() {
        // A null answer from isRestartTimeoutExceeded counts as false, so only a confirmed timeout
        // triggers a refresh.
        if (mOutput.isRestartTimeoutExceeded().orFalse()) onRefresh()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Restarted on every start, including returns from checkout or product screens, as well as
        // from orderChangedReceiver.
        mOutput.startBasketFlow()
    }

    private fun setupViews() {
        setupToolbar(
            binding.toolbar,
            ConfigBuilder()
                .setDisplayNavIcon(true)
                .setNavIcon(R.drawable.ic_close)
        )
        // The cast is unchecked: any value that is not an ArrayList gives null, and the element
        // types are not checked.
        @Suppress("UNCHECKED_CAST")
        unavailableProducts = intent.getParcelableExtra<Parcelable>("productsUnavailable") as? ArrayList<ArtisanProductBO>
        reorderAction = intent.getBooleanExtra("reorderAction", false)
        mOutput.refreshBasket()
        binding.shopConstraintLayout.setOnClickListener(this)
        // The toolbar action button reloads the basket through the interactor.
        binding.toolbar.setActionButtonListener { mOutput.reloadBasket() }
        binding.continueButtonBinding.continueButtonFrameLayout.setOnClickListener(this)
        binding.continueButtonBinding.expandRootView.setOnClickListener(this)
        // Scales from 1 to 1.08 around the view centre over 200 ms. One reversed repeat brings it
        // back, so a pulse lasts 400 ms and ends at normal size.
        pulseAnimation = ScaleAnimation(
            1f, 1.08f,
            1f, 1.08f,
            ScaleAnimation.RELATIVE_TO_SELF,
            0.5f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 200
        }
        pulseAnimation?.repeatCount = 1
        pulseAnimation?.repeatMode = Animation.REVERSE
    }

    /**
     * Compares the two lists as sets of product ids, checking both directions. Quantities and
     * order are ignored, so current [A,B] and updated [B,A,A] give false, while updated [A] gives
     * true through the second loop.
     */
    private fun hasOrderItemsChanged(updatedArtisanOrderItems: MutableList<ArtisanProductBO>): Boolean {
        updatedArtisanOrderItems.forEach {
            if (!containsProductId(it.id, currentOrderItems)) return true
        }

        currentOrderItems.forEach {
            if (!containsProductId(it.id, updatedArtisanOrderItems)) return true
        }

        return false
    }

    /**
     * Linear search by id. A null id matches an item whose id is also null.
     */
    private fun containsProductId(id: String?, itemList: MutableList<ArtisanProductBO>): Boolean {
        itemList.forEach {
            if (it.id == id) {
                return true
            }
        }
        return false
    }

    private fun scrollToProductAsync(products: ArrayList<ArtisanProductBO>) {
        // Posted so it runs after the recycler has laid out the new items, because scrollToProduct
        // reads child positions.
        binding.basketProductRecyclerView.post {
            scrollToProduct(this, products, binding)
        }
    }

    /**
     * Tells the interactor to dismiss the popup before routing to the dashboard.
     */
    override fun hidePopup() {
        mOutput.dismissPopup()
        artisanBasketPopUpRouter.routeToArtisanDashboard()
    }

    override fun getToolbar() = binding.toolbar

    /**
     * Opens the bottom sheet silently with the AUTO_APPLY_PROMO type and the interactor's promo
     * summary, and onPromoResult handles the result.
     */
    private fun openAutoApplyPromo() {
        val bottomSheetIntent = GAIntent()
        bottomSheetIntent.setClass(this, BottomSheetActivity::class.java)
        bottomSheetIntent.setSilent(true)
        bottomSheetIntent.putExtra(
            "bottom_sheet_type",
            AppConstants.BottomSheetTypeEnum.AUTO_APPLY_PROMO
        )
        bottomSheetIntent.putExtra(
            "bottom_sheet_data",
            mOutput.getAutoApplyPromoSummary()
        )
        promoLauncher.launch(bottomSheetIntent)
    }

    override fun onLinkClicked(linkHtmlContext: String?, linkHtmlUrl: String?, clickedLinkKey: String?, dialog: DialogFragment) {}

    override fun onNeutralButtonClicked(errorAction: Int?, dialog: DialogFragment) {}

    override fun onNegativeButtonClicked(errorAction: Int?, dialog: DialogFragment) {
        dialog.dismiss()
    }

    /**
     * Dismissing the error dialog also clears the whole basket.
     */
    override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {
        dialog.dismiss()
        mOutput.clearBasket()
    }

    override fun showPromotions(promotions: List<ArtisanCampaignModel>?) {
        // The promo expander is shown only for a non-null, non-empty promotion list.
        binding.continueButtonBinding.expandRootView.isVisible = !promotions.isNullOrEmpty()
    }

    override fun closeScreen() {
        screenHelper.close()
    }

    /**
     * A retry closes this popup through the interactor and routes to the popup again.
     */
    override fun showRetryView() {
        mOutput.dismissPopup()
        artisanBasketPopUpRouter.routeToPopUp()
    }

    /**
     * Opens checkout with the reorder flag, and onCheckoutResult handles what it returns.
     */
    override fun showBasketReset() {
        checkoutLauncher.launch(GAIntent().apply {
            setClass(this@ArtisanBasketPopUpActivity, ArtisanCheckoutActivity::class.java)
            putExtra("reorderAction", reorderAction)
        })
    }

    override fun onInputConfirmed(inputText: String, dialog: DialogFragment) {}

    override fun showMinBasketActions(minBasketAmount: MinArtisanBasketActions?) {
        // A null action leaves the progress view unchanged.
        minBasketAmount?.let { binding.minBasketProgressView.executeBasketAction(it) }
    }

    override fun getOutput(): BaseInteractorInput = mOutput

    /**
     * A null list hides the title and the list. An empty list hides them too but still installs
     * the scroll listener and posts a button check. A non-empty list binds the product cards.
     */
    override fun showRecommendations(shop: ArtisanDashboardItemBO?, recommendations: List<ArtisanProductBO>?, transactionId: String?) {
        recommendations?.let { recommendationsList ->
            if (recommendationsList.isNotEmpty()) {
                binding.recommendedItems.setData(
                    SquareProductListViewData(recommendationsList,
                        object : SquareProductListAdapter.SquareProductClickListener {
                            override fun onProductClick(product: ArtisanProductBO, position: Int) {
                                // Tapping a card adds the product first and then opens its product
                                // page at the tapped position.
                                mOutput.addProduct(shop?.id.orEmpty(), product)
                                artisanBasketPopUpRouter.routeToArtisanProduct(shop, product.id, product.masterProductId, 0, transactionId, position)
                            }

                            override fun onDecrease(product: ArtisanProductBO, position: Int) {
                                //no-op
                            }

                            override fun onIncrease(product: ArtisanProductBO, position: Int) {
                                // Products that can change quantity from the list are handled by
                                // the interactor. Others are added and their product page is
                                // opened.
                                if (product.canIncreaseOrDecreaseFromList()) {
                                    mOutput.onRecommendedProductClicked(shop?.id.orEmpty(), product, position, 0, transactionId)
                                } else {
                                    mOutput.addProduct(shop?.id.orEmpty(), product)
                                    artisanBasketPopUpRouter.routeToArtisanProduct(shop, product.id, product.masterProductId, 0, transactionId, position)
                                }

                                // Runs in both branches. The position is the first equal element's
                                // index in the recommendations list.
                                mOutput.addSuggestionProduct(null, shop?.id.orEmpty(), product, false, recommendationsList.indexOf(product))
                            }
                        })
                )
                binding.recommendedItems.setVisible()
                binding.recommendedItemsTitle.setVisible()
            } else {
                binding.recommendedItems.setGone()
                binding.recommendedItemsTitle.setGone()
            }

            // This Rect starts as the scroll view's hit rect, and each getLocalVisibleRect call
            // below overwrites it with the title's visible area.
            val scrollBounds = Rect()
            binding.nestedScrollView.getHitRect(scrollBounds)
            // Replaces any listener set by an earlier showRecommendations call, so only the latest
            // list and transaction id are used.
            binding.nestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                onRecommendationScrollChanged(
                    binding,
                    scrollBounds,
                    this,
                    recommendationsList,
                    transactionId
                )
            })

            // Posted to the main looper so the visibility check runs after the new list has been
            // laid out.
            Handler(Looper.getMainLooper()).post {
                updateRecommendedButton(binding, scrollBounds, this, recommendationsList, transactionId)
            }
        } ?: run {
            binding.recommendedItemsTitle.setGone()
            binding.recommendedItems.setGone()
        }
    }

    /**
     * The guard flag is set before submitBasket, so a second call during the submission still does
     * nothing.
     */
    private fun requestRecommendations(currentArtisanOrderItems: List<ArtisanProductBO>, recommendedList: List<ArtisanProductBO>, transactionId: String?) {
        if (!recommendationsRequested) {
            recommendationsRequested = true
            mOutput.submitBasket(
                currentArtisanOrderItems,
                recommendedList,
                transactionId
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 1338 closes the basket, and any other request code is ignored.
            1338 -> mOutput.closeBasket()
            else -> {}
        }
    }

    override fun openShopPage(shopId: String) {
        artisanBasketPopUpRouter.routeToArtisanShop(shopId)
    }

    /**
     * Click handling is chosen by view id. Tapping the shop header clears the basket and does not
     * open the shop.
     */
    override fun onClick(view: View) {
        when (view.id) {
            binding.continueButtonBinding.continueButtonFrameLayout.id -> mOutput.confirmBasket()
            binding.shopConstraintLayout.id -> mOutput.clearBasket()
            binding.continueButtonBinding.expandRootView.id -> openAutoApplyPromo()
        }
    }

    override fun sendProductChangedBroadcast() {
        // Sends "productChanged" to in-process receivers only.
        val broadcastIntent = Intent("productChanged")
        LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent)
    }

    /**
     * Pulses the amounts only when an order-change broadcast came in since the last total, and
     * clears the flag so later totals stay still.
     */
    override fun showTotalAmount(currentArtisanOrderAmount: String, totalStruckPrice: String?) {
        val continueButtonBinding = binding.continueButtonBinding
        TransitionManager.a(continueButtonBinding.containerLayout)
        continueButtonBinding.basketAmountTextView.text = currentArtisanOrderAmount
        continueButtonBinding.artisanbasketpopupBasketStruckPriceTextView.setTextOrHide(totalStruckPrice)
        if (basketChanged) {
            basketChanged = false
            // The struck price pulses only while it is visible on screen, but the amount always
            // pulses.
            if (continueButtonBinding.artisanbasketpopupBasketStruckPriceTextView.isVisibleOnScreen()) {
                continueButtonBinding.artisanbasketpopupBasketStruckPriceTextView.startAnimation(pulseAnimation)
            }
            continueButtonBinding.basketAmountTextView.startAnimation(pulseAnimation)
        }
    }

    override fun showRemovedProducts(removedProductsPopupModel: Popup) {
        // Passes this activity to the dialog, whose dismiss-error path above clears the basket.
        ArtisanBasketRemovedProductsDialog.newInstance(removedProductsPopupModel).showDialog(
            supportFragmentManager,
            ArtisanBasketRemovedProductsDialog::class.java.name,
            this
        )
    }

    override fun showSuggestionList(artisanSuggestionProductUiModel: ArtisanSuggestionProductUiModel) {
        basketAdapter?.suggestions = artisanSuggestionProductUiModel
    }

    override fun showCurrentArtisanOrderItemsList(shop: ArtisanDashboardItemBO?, basketItemModel: BasketItemModel) {
        // The shop header stays unchanged when the shop or its name is null, and is hidden only
        // for an empty name.
        shop?.name?.ifNotEmptyElse(
            ifNotEmpty = { showShopName(binding, it) },
            ifEmpty = { hideShopName(binding) }
        )

        // On each call the launch-time unavailable products are marked and added to
        // currentOrderItems before the comparison below, so they count as current items.
        if (unavailableProducts != null && unavailableProducts.orEmpty().isNotEmpty()) {
            unavailableProducts?.forEach {
                it.setUnavailable(true)
                currentOrderItems.add(it)
            }
        }

        // One-time setup. Later calls only swap the adapter's data, so the adapter keeps the shop
        // from the first call.
        if (basketAdapter == null) {
            basketAdapter = ArtisanProductBasketRecyclerViewAdapter(shop).also {
                it.onItemClickListener = onItemClickListener
            }
            binding.basketProductRecyclerView.layoutManager = LinearLayoutManager(this)
            // The null animator is replaced below by one that animates only the appearance of the
            // suggestion list row.
            binding.basketProductRecyclerView.itemAnimator = null
            binding.basketProductRecyclerView.o(ArtisanBasketItemDecoration(this))
            binding.basketProductRecyclerView.isNestedScrollingEnabled = true
            binding.basketProductRecyclerView.adapter = basketAdapter
            binding.basketProductRecyclerView.itemAnimator = object : DefaultItemAnimator() {
                override fun animateAppearance(
                    viewHolder: RecyclerView.ViewHolder,
                    preLayoutInfo: RecyclerView.ItemAnimator.ItemHolderInfo?,
                    postLayoutInfo: RecyclerView.ItemAnimator.ItemHolderInfo
                ): Boolean {
                    // Returning false for other holders means no appearance animation is scheduled
                    // for them.
                    return when (viewHolder) {
                        is ArtisanSuggestionListViewHolder -> {
                            super.animateAppearance(viewHolder, preLayoutInfo, postLayoutInfo)
                        }
                        else -> false
                    }
                }
            }
        }
        basketAdapter?.basketItems = basketItemModel
        // On the first call currentOrderItems holds only unavailable products, so any basket with
        // other ids leads to proceedToCheckout.
        if (localsRecommendationsScenario.isEnabled()) {
            if (hasOrderItemsChanged(basketItemModel.products)) {
                mOutput.proceedToCheckout(shop, basketItemModel.products)
            }
        } else {
            binding.recommendedItemsTitle.setGone()
            binding.recommendedItems.setGone()
        }
        // Called on every render, and the trace started in onCreate ends at the first one.
        stopTtiTrace()
        // Replaced only after the comparison, so the next update is compared with this list.
        currentOrderItems = basketItemModel.products
        scrollToProductAsync(basketItemModel.products)
    }

    companion object {
        /**
         * Checks the checkout result code against 95 and then confirms the basket with true and
         * "CHECKOUT".
         */
        private fun ArtisanBasketPopUpActivity.onCheckoutResult(result: ActivityResult) {
            // result code returned by the checkout screen
            if (result.b() == 95) {
                mOutput.confirmBasket(true, "CHECKOUT")
            }
        }

        private fun ArtisanBasketPopUpActivity.onPromoResult(result: ActivityResult) {
            // Only RESULT_OK from the promo sheet confirms the basket, so cancelling leaves it as
            // it is.
            if (result.b() == Activity.RESULT_OK) {
                mOutput.confirmBasket()
            }
        }

        /**
         * The interactor chooses the row index. A negative index, or no child attached at that
         * index, means no scroll.
         */
        private fun scrollToProduct(activity: ArtisanBasketPopUpActivity, products: ArrayList<ArtisanProductBO>, binding: ActivityArtisanbasketpopupBinding) {
            val productCount = activity.mOutput.getProductCount(products)
            if (productCount >= 0) {
                val child: View? = binding.basketProductRecyclerView.getChildAt(productCount)
                val yPosition = child?.y?.toInt()
                yPosition?.let {
                    binding.nestedScrollView.W(0, it, 300)
                }
            }
        }

        /**
         * While the title is visible, hides the jump button and requests recommendations once.
         * Otherwise it shows the button for a non-empty list and never hides it here.
         */
        private fun onRecommendationScrollChanged(
            binding: ActivityArtisanbasketpopupBinding,
            scrollBounds: Rect,
            activity: ArtisanBasketPopUpActivity,
            recommendations: List<ArtisanProductBO>,
            transactionId: String?
        ) {
            if (binding.recommendedItemsTitle.getLocalVisibleRect(scrollBounds)) {
                binding.recommendedProductsButton.setGone()
                activity.requestRecommendations(activity.currentOrderItems, recommendations, transactionId)
            } else {
                if (recommendations.isNotEmpty()) binding.recommendedProductsButton.setVisible()
            }
        }

        /**
         * Same visibility rule as the scroll handler, run once after layout. It also wires the
         * button to scroll to the bottom and apply the transaction id.
         */
        private fun updateRecommendedButton(
            binding: ActivityArtisanbasketpopupBinding,
            scrollBounds: Rect,
            activity: ArtisanBasketPopUpActivity,
            recommendations: List<ArtisanProductBO>,
            transactionId: String?
        ) {
            if (binding.recommendedItemsTitle.getLocalVisibleRect(scrollBounds)) {
                binding.recommendedProductsButton.setGone()
                activity.requestRecommendations(activity.currentOrderItems, recommendations, transactionId)
            } else {
                binding.recommendedProductsButton.setOnClickListener {
                    binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
                    activity.mOutput.applyTransaction(transactionId)
                }
                if (recommendations.isNotEmpty()) binding.recommendedProductsButton.setVisible()
            }
        }

        /**
         * Shows the name along with its header container and the shadow below it.
         */
        private fun showShopName(binding: ActivityArtisanbasketpopupBinding, it: String) {
            binding.shopNameTextView.text = it
            binding.shopConstraintLayout.setVisible()
            binding.shopBelowShadowView.setVisible()
        }

        private fun hideShopName(binding: ActivityArtisanbasketpopupBinding) {
            binding.shopConstraintLayout.setGone()
            binding.shopBelowShadowView.setGone()
        }
    }
}
