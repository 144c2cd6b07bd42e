/*
 * Shows the artisan basket as a pop-up. onCreate injects mOutput and the router, then setupToolbar
 * reads the intent extras and asks mOutput for the basket, which comes back through showBasket,
 * showOrderAmount and the other view callbacks. Taps, adapter events and recommendation clicks go
 * to mOutput, while screen changes go through mArtisanBasketPopUpRouter. Two local broadcast
 * receivers, registered in onCreate and unregistered in onDestroy, either reload the basket or
 * close the screen for a refresh. Recommendations are fetched only while the remote flag is on and
 * the set of product ids has changed, and viewing them is reported at most once per instance.
 */
package com.dorvano.getirartisan.feature.artisanbasket

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.core.widget.NestedScrollView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.artisancore.ui.suggestion.ArtisanSuggestionProductViewModel
import com.dorvano.common.util.LeanPlumUtils
import com.dorvano.core.ui.base.BaseActivity
import com.dorvano.core.ui.base.BasePresenter
import com.dorvano.core.util.ifNotEmptyOrNull
import com.dorvano.core.util.makeGone
import com.dorvano.core.util.makeVisible
import com.dorvano.core.util.orFalse
import com.dorvano.databinding.ArtisanBasketPopUpBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanProductBO
import com.dorvano.getirartisan.domain.model.business.ArtisanProductOptionCategoryBO
import com.dorvano.getirartisan.feature.artisanbasket.adapter.ArtisanBasketAdapter
import com.dorvano.getirartisan.ui.customview.squareproductlist.SquareProductListData
import com.dorvano.getirartisan.ui.customview.squareproductlist.SquareProductListener
import com.leanplum.Var
import g.v.s
import javax.inject.Inject

class ArtisanBasketPopUpActivity : BaseActivity(),
    ArtisanBasketPopUpView,
    View.OnClickListener {

    /**
     * Receives all user actions and data requests, and is also returned as presenter, so it has to
     * be set before anything reads presenter.
     */
    lateinit var mOutput: ArtisanBasketOutput

    @Inject
    set

    lateinit var mArtisanBasketPopUpRouter: ArtisanBasketPopUpRouter

    @Inject
    set
    private lateinit var binding: ArtisanBasketPopUpBinding
    /**
     * Products marked unavailable by the caller; read from the intent in setupToolbar and appended
     * to the basket list on every showBasket call.
     */
    private var unavailableProducts: ArrayList<ArtisanProductBO>? = null
    /**
     * Read from the intent and passed unchanged to checkout navigation.
     */
    private var reorderAction = false
    private var adapter: ArtisanBasketAdapter? = null
    private var bounceAnimation: ScaleAnimation? = null
    /**
     * Set by orderChangedReceiver and cleared by showOrderAmount, so the amount bounces once for
     * each order-change broadcast.
     */
    private var shouldAnimateAmount = false
    /**
     * Guards requestRecommendations; nothing here resets it, so the viewed report is sent at most
     * once per activity instance.
     */
    private var recommendationsRequested = false
    /**
     * Remote flag with a default of false; showBasket reads it to decide between fetching
     * recommendations and hiding the section.
     */
    private val localsRecommendationInCartEnabled =
        Var.define("isLocalsRecommendationInCartEnabled", false)

    /**
     * The last list shown by showBasket, used as the baseline for hasProductChanges; it starts
     * empty, so the first non-empty basket always counts as a change.
     */
    private var cartProducts = ArrayList<ArtisanProductBO>()

    override val presenter: BasePresenter?
        get() = mOutput

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because presenter returns the lateinit mOutput.
        DaggerArtisanBasketComponentFactory.builder().apply {
            coreComponent(GetirApplication.getInstance().coreComponent)
            artisanBasketModule(ArtisanBasketModule(this@ArtisanBasketPopUpActivity))
        }.build().inject(this)

        super.onCreate(savedInstanceState)

        binding = ArtisanBasketPopUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setPopUpMode(true)

        setupToolbar()

        // Each registration is matched by an unregister in onDestroy; an order change reloads the
        // basket, while either refresh action closes the screen.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(orderChangedReceiver, IntentFilter("currentOrderChanged"))

        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, IntentFilter().apply {
            addAction("shouldGetItems")
            addAction("shouldRefreshArtisanDashboard")
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.r(R.drawable.ic_close)
        supportActionBar?.o(true)
        supportActionBar?.t(true)
        supportActionBar?.p(false)

        binding.includeToolbar.toolbarTitleTextView.text =
            getString(R.string.basketpopup_toolbarTitleText)

        binding.includeToolbar.gaToolbarClearIconImageView.makeVisible()

        // Null when the extra is missing, in which case showBasket adds nothing.
        unavailableProducts =
            intent.getSerializableExtra("artisanProductsUnavailable") as ArrayList<ArtisanProductBO>?
        reorderAction = intent.getBooleanExtra("artisanReorderAction", false)

        // Starts the load whose result arrives through showBasket, which is also where the adapter
        // is created.
        mOutput.getArtisanBasket()

        binding.artisanbasketpopupShopConstraintLayout.setOnClickListener(this)
        binding.includeToolbar.gaToolbarClearIconImageView.setOnClickListener(this)
        binding.artisanbasketpopupContinueButton.setOnClickListener(this)

        // Scales the amount text to 108% around its own center in 200 ms, then back once in
        // reverse, about 400 ms in all.
        bounceAnimation =
            ScaleAnimation(1f, 1.08f, 1f, 1.08f, 1, 0.5f, 1, 0.5f).apply {
                duration = 200
                repeatCount = 1
                repeatMode = Animation.REVERSE
            }
    }


    override fun onClose() {
        mArtisanBasketPopUpRouter.close()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any other request code only reach super.
        if (requestCode == 1338) {
            mOutput.handleActivityResult()
        }
    }

    override fun onResume() {
        // A null answer counts as false, and the close decision is made before super.onResume
        // runs.
        if (mOutput.shouldCloseOnResume().orFalse()) {
            closeScreen()
        }
        super.onResume()
    }


    override fun onBasketCleared() {
        mOutput.resetState()
        mArtisanBasketPopUpRouter.closeAfterBasketCleared()
    }


    override fun onClick(view: View) {
        // Clicks on views with any other id are ignored.
        when {
            view.id == binding.includeToolbar.gaToolbarClearIconImageView.id -> mOutput.onClearBasketClicked()
            view.id == binding.artisanbasketpopupContinueButton.id -> mOutput.onContinueClicked()
            view.id == binding.artisanbasketpopupShopConstraintLayout.id -> mOutput.onShopLayoutClicked()
        }
    }

    /**
     * Whether the two product lists differ in any product id.
     */
    private fun hasProductChanges(updatedProducts: ArrayList<ArtisanProductBO>): Boolean {
        // Compares the id sets in both directions, so quantity changes and duplicates are ignored:
        // with a cart of [a, b], an update of [b, a, a] gives false and [a] gives true. The cost
        // grows with the product of the two list sizes.
        updatedProducts.forEach { updatedProduct ->
            if (!containsProductId(updatedProduct.id, cartProducts)) {
                return true
            }
        }
        cartProducts.forEach { currentProduct ->
            if (!containsProductId(currentProduct.id, updatedProducts)) {
                return true
            }
        }
        return false
    }

    private fun containsProductId(
        productId: String?,
        products: ArrayList<ArtisanProductBO>
    ): Boolean {
        // A null productId matches a product whose id is also null, since == on String? treats two
        // nulls as equal.
        products.forEach { product ->
            if (product.id == productId) {
                return true
            }
        }
        return false
    }

    /**
     * Reports the shown recommendations to the output only once.
     */
    private fun requestRecommendations(
        basketProducts: ArrayList<ArtisanProductBO>,
        recommendationProducts: List<ArtisanProductBO>?,
        transactionId: String?
    ) {
        if (!recommendationsRequested) {
            recommendationsRequested = true
            mOutput.onRecommendationsViewed(basketProducts, recommendationProducts, transactionId)
        }
    }


    override fun showBasket(
        shopName: String,
        shopId: String,
        artisanType: String,
        currentArtisanOrderItems: ArrayList<ArtisanProductBO>
    ) {
        shopName.ifNotEmptyOrNull(
            ShopNameBinder(binding),
            ShopHeaderHider(binding)
        )
        // Unavailable products are flagged and appended to the caller's own list, so they also
        // reach the adapter and cartProducts; since the field is never cleared, each call appends
        // them again.
        unavailableProducts?.let {
            if (it.isNotEmpty()) {
                it.forEach { product ->
                    product.setUnavailable(true)
                    currentArtisanOrderItems.add(product)
                }
            }

        }
        // The adapter and RecyclerView are set up only on the first call; later calls only replace
        // the items.
        if (adapter == null) {
            adapter = ArtisanBasketAdapter(shopId, this).apply {
                setListener(adapterListener)
            }
            with(binding.artisanbasketpopupRecyclerView) {
                layoutManager = LinearLayoutManager(this@ArtisanBasketPopUpActivity)
                itemAnimator = null
                addItemDecoration(RecommendedItemDecoration(this@ArtisanBasketPopUpActivity))
                isNestedScrollingEnabled = true
                adapter = this@ArtisanBasketPopUpActivity.adapter
                // Replaces the null animator set above, so suggestion rows animate when they
                // appear and other rows do not.
                itemAnimator = ArtisanBasketItemAnimator()
            }
        }

        adapter?.items = currentArtisanOrderItems

        val isLocalsRecommendationInCartEnabled =
            LeanPlumUtils.getBoolean(localsRecommendationInCartEnabled)

        // With the flag on, recommendations are requested only when the id set differs from the
        // previous call; with it off, the section is hidden and nothing is requested.
        if (isLocalsRecommendationInCartEnabled) {
            if (hasProductChanges(currentArtisanOrderItems)) {
                mOutput.getRecommendedProducts(shopId, artisanType, currentArtisanOrderItems)
            }
        } else {
            binding.recommendedItemsTitle.makeGone()
            binding.recommendedItems.makeGone()
        }
        // Stored after the comparison, so the next call compares against this list.
        cartProducts = currentArtisanOrderItems
    }


    override fun showSuggestedProduct(
        artisanSuggestionProductViewModel: ArtisanSuggestionProductViewModel
    ) {
        adapter?.addSuggestionProduct(artisanSuggestionProductViewModel)
    }


    override fun showRecommendedProducts(
        shopId: String,
        recommendationProducts: List<ArtisanProductBO>?,
        transactionId: String?
    ) {
        // isAvailable is null only for a null list; for any non-null list, empty or not, the block
        // gives a non-null value and the section keeps the visibility set inside it.
        val isAvailable = if (recommendationProducts == null) {
            null
        } else {
            if (recommendationProducts.isEmpty().not()) {
                binding.recommendedItems.apply {
                    setData(SquareProductListData(
                        recommendationProducts,
                        object : SquareProductListener.SquareProductCallback {
                            override fun onRemoveClicked(product: ArtisanProductBO, position: Int) {}

                            // Reports the click through mOutput, then opens product detail with
                            // the transaction id and the list position.
                            override fun onProductClicked(product: ArtisanProductBO, position: Int) {
                                mOutput.onRecommendedProductClicked(shopId, product)
                                mArtisanBasketPopUpRouter.openProductDetail(
                                    shopId,
                                    null,
                                    product.id,
                                    null,
                                    null,
                                    null,
                                    null,
                                    0,
                                    transactionId,
                                    position
                                )
                            }

                            // Products that can be changed from the list are added directly, and
                            // the others open product detail instead. updateProductAmount then
                            // runs in both cases, with the product's index in
                            // recommendationProducts, or -1 if it is not found.
                            override fun onAddClicked(product: ArtisanProductBO, position: Int) {
                                if (product.canIncreaseOrDecreaseFromList()) {
                                    mOutput.addRecommendedProduct(
                                        shopId,
                                        product,
                                        position,
                                        0,
                                        transactionId
                                    )
                                } else {
                                    mOutput.onRecommendedProductClicked(shopId, product)
                                    mArtisanBasketPopUpRouter.openProductDetail(
                                        shopId,
                                        null,
                                        product.id,
                                        null,
                                        null,
                                        null,
                                        null,
                                        0,
                                        transactionId,
                                        position
                                    )
                                }
                                mOutput.updateProductAmount(
                                    null,
                                    shopId,
                                    product,
                                    false,
                                    recommendationProducts.indexOf(product)
                                )
                            }
                        }
                    ))
                }
                binding.recommendedItems.makeVisible()
                binding.recommendedItemsTitle.makeVisible()
            } else {
                binding.recommendedItems.makeGone()
                binding.recommendedItemsTitle.makeGone()
            }

            // Reused as the output rectangle of getLocalVisibleRect in both handlers, which
            // overwrite the bounds filled in here.
            val invisibleRect = Rect()
            binding.artisanbasketpopupNestedScrollView.getHitRect(invisibleRect)

            // Replaces any earlier scroll listener, so only the latest recommendation list and
            // transaction id are tracked.
            binding.artisanbasketpopupNestedScrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    handleRecommendedScroll(
                        binding,
                        invisibleRect,
                        this@ArtisanBasketPopUpActivity,
                        recommendationProducts,
                        transactionId,
                        v,
                        scrollX,
                        scrollY,
                        oldScrollX,
                        oldScrollY
                    )
                }
            )

            // Posted so that it runs after the pending layout pass, when the title's position on
            // screen is known.
            Handler().post {
                handleRecommendedLayout(
                    binding,
                    invisibleRect,
                    this@ArtisanBasketPopUpActivity,
                    recommendationProducts,
                    transactionId
                )
            }
        }

        if (isAvailable == null) {
            binding.recommendedItemsTitle.makeGone()
            binding.recommendedItems.makeGone()
        }
    }

    override fun showOrderAmount(currentOrderAmount: String) {
        s.a(binding.artisanbasketpopupBottomLayout)
        binding.artisanbasketpopupOrderAmountTextView.text = currentOrderAmount
        if (shouldAnimateAmount) {
            shouldAnimateAmount = false
            binding.artisanbasketpopupOrderAmountTextView.startAnimation(bounceAnimation)
        }
    }


    override fun onShopClicked(shopId: String) {
        mArtisanBasketPopUpRouter.navigateToShop(shopId)
    }

    override fun onCheckoutClicked() {
        mArtisanBasketPopUpRouter.navigateToCheckout(reorderAction)
    }

    override fun onRefresh() {
        mOutput.resetState()
        mArtisanBasketPopUpRouter.refreshScreen()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(orderChangedReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
        super.onDestroy()
    }

    /**
     * Property initializers run at construction, so this receiver already exists when onCreate
     * registers it. The flag is set before the reload so that the resulting showOrderAmount plays
     * the bounce.
     */
    private val orderChangedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            shouldAnimateAmount = true
            mOutput.getArtisanBasket()
        }
    }

    /**
     * Closes the screen through the router rather than reloading in place.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            mArtisanBasketPopUpRouter.closeForRefresh()
        }
    }

    private val adapterListener =
        object : ArtisanBasketAdapter.ArtisanBasketAdapterListener {
            override fun onProductAmountChanged(
                artisanId: String?,
                artisanProduct: ArtisanProductBO,
                animate: Boolean,
                index: Int
            ) {
                // Amount changes that come with a null artisan id are dropped.
                artisanId?.let {
                    mOutput.updateProductAmount(adapter?.getRecyclerView(), it, artisanProduct, animate, index)
                }
            }

            override fun onCalculateProduct(artisanId: String?, artisanProduct: ArtisanProductBO) {
                artisanId?.let { mOutput.calculateProduct(it, artisanProduct) }
            }

            override fun onProductClicked(
                shopId: String,
                product: ArtisanProductBO,
                transactionId: String?,
                popupGroup: ArrayList<ArtisanProductOptionCategoryBO>?,
                customProductOption: ArtisanProductBO.ArtisanProductAmount?,
                index: Int,
                note: String?
            ) {
                mOutput.onProductClicked(shopId, product)
                mArtisanBasketPopUpRouter.openProductDetail(
                    shopId,
                    product.id,
                    transactionId,
                    popupGroup,
                    customProductOption,
                    index,
                    note,
                    null,
                    null,
                    null
                )
            }
        }

    companion object {
        /**
         * Scrolls the content all the way down so the recommendations come into view, then reports
         * the button tap with the transaction id.
         */
        private fun onRecommendedButtonClick(
            binding: ArtisanBasketPopUpBinding,
            activity: ArtisanBasketPopUpActivity,
            transactionId: String?,
            it: View
        ) {
            binding.artisanbasketpopupNestedScrollView.n(View.FOCUS_DOWN)
            activity.mOutput.onRecommendedProductsButtonClicked(transactionId)
        }

        /**
         * Runs on every scroll. Once the title is even partly visible, the jump button is hidden
         * and a viewed report is attempted, which is sent only the first time. Otherwise the
         * button is shown when there are recommendations.
         */
        private fun handleRecommendedScroll(
            binding: ArtisanBasketPopUpBinding,
            invisibleRect: Rect,
            activity: ArtisanBasketPopUpActivity,
            recommendationProducts: List<ArtisanProductBO>,
            transactionId: String?,
            v: NestedScrollView?,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // getLocalVisibleRect returns true when any part of the title is on screen.
            if (binding.recommendedItemsTitle.getLocalVisibleRect(invisibleRect)) {
                binding.artisanbasketpopupRecommendedProductsButton.makeGone()
                activity.requestRecommendations(
                    activity.cartProducts,
                    recommendationProducts,
                    transactionId
                )
            } else {
                if (recommendationProducts.isNotEmpty()) {
                    binding.artisanbasketpopupRecommendedProductsButton.makeVisible()
                }
            }
        }

        /**
         * Runs once after layout and makes the same visibility check as the scroll handler. It is
         * the only place that sets the button's click listener, and it does so only when the title
         * is off screen at that moment.
         */
        private fun handleRecommendedLayout(
            binding: ArtisanBasketPopUpBinding,
            invisibleRect: Rect,
            activity: ArtisanBasketPopUpActivity,
            recommendationProducts: List<ArtisanProductBO>,
            transactionId: String?
        ) {
            if (binding.recommendedItemsTitle.getLocalVisibleRect(invisibleRect)) {
                binding.artisanbasketpopupRecommendedProductsButton.makeGone()
                activity.requestRecommendations(
                    activity.cartProducts,
                    recommendationProducts,
                    transactionId
                )
            } else {
                binding.artisanbasketpopupRecommendedProductsButton.setOnClickListener {
                    onRecommendedButtonClick(
                        binding,
                        activity,
                        transactionId,
                        it
                    )
                }
                // With an empty list, the button keeps whatever visibility it already had.
                if (recommendationProducts.isNotEmpty()) {
                    binding.artisanbasketpopupRecommendedProductsButton.makeVisible()
                }
            }
        }
    }
}
