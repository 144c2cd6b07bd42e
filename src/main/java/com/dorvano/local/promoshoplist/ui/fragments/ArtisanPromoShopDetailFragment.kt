/*
 * Shows one shop's part of a promotion: a shop header, an optional promo panel, a grid of the
 * shop's valid products, and the basket total in either the toolbar or a bottom button. setupViews
 * wires the views first. setupObservers then asks the view model for the shop data and collects
 * five event streams. Each stream sends success to the UI and failure to onHandlePrompt, then
 * calls resetAllStates. Product plus/minus taps go to the view model, which can emit
 * bottomSheetEvent; the launched bottom sheet's result returns through applyOnHoldProduct.
 * Arguments are set by newInstance and read by getters on every access.
 */
package com.dorvano.local.promoshoplist.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.getirartisan.analytics.enums.ProductSources
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductBottomSheetUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.feature.productdetail.activity.bottomsheet.ArtisanProductBottomSheetActivity
import com.dorvano.getirartisan.feature.productdetail.activity.product.ArtisanProductDetailActivity
import com.dorvano.getirartisan.feature.productdetail.data.ProductDetailExtra
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.ShopDetailActivity
import com.dorvano.getirartisan.ui.customview.shopview.ShopItemClickListener
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.local.basket.ui.ArtisanBasketPopUpActivity
import com.dorvano.local.common.base.ArtisanUIEvent
import com.dorvano.local.promoshoplist.databinding.FragmentArtisanPromoShopDetailBinding
import com.dorvano.local.promoshoplist.ui.PromosShopListActivity
import com.dorvano.local.promoshoplist.ui.adapter.QuantityChangeable
import com.dorvano.local.promoshoplist.ui.adapter.ShopPromoDetailValidProductsAdapter
import com.dorvano.local.promoshoplist.ui.model.PromoShopDetailUIModel
import com.dorvano.local.ui.extension.setOnBottomReachedListener
import com.zaltario.view.basketbutton.GaBasketButtonClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ArtisanPromoShopDetailFragment :
    Hilt_ArtisanPromoShopDetailFragment<FragmentArtisanPromoShopDetailBinding>(FragmentArtisanPromoShopDetailBinding::inflate) {

    /**
     * Scoped to this fragment through viewModels(); the same instance is also exposed to the base
     * class as viewModel.
     */
    val promoDetailViewModel: ArtisanPromoShopDetailViewModel by viewModels()

    /**
     * Built when the fragment object is constructed, so its product list lives as long as this
     * instance; onResume hands its currentList back to the view model.
     */
    val productsAdapter = ShopPromoDetailValidProductsAdapter(
        onProductClicked = ::onProductClicked,
        onProductInCreaseClicked = ::onAddProductToBasket,
        onProductDecreasedClicked = ::onRemoveProductFromBasket
    )

    // Result of the product bottom sheet
    val bottomSheetLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 6666) {
                // Only result code 6666 is acted on; with any other code this callback does
                // nothing.
                val data = result.data
                // Both non-null extras and a true addToBasket flag are required; the
                // updatedProduct parcelable is passed on even if it is absent and comes back null.
                if (data?.extras != null && data.getBooleanExtra("addToBasket", false)) {
                    promoDetailViewModel.applyOnHoldProduct(
                        data.getParcelableExtra<ArtisanProductUIModel>("updatedProduct")
                    )
                }
            }
        }

    /**
     * Decides where the total appears. For the current shop, the toolbar amount is cleared and the
     * bottom button gets the amount. The list gets 76dp of bottom padding when the amount is
     * non-empty and 24dp when it is empty. For another shop, the toolbar shows the amount and the
     * bottom button is cleared with 24dp padding.
     */
    fun updateBasketAmount(amount: String) {
        // shopId is null when the arguments hold no shop; the view model decides what that means.
        val isCurrentShop = promoDetailViewModel.isCurrentShop(shopId = shopData?.shopId)

        if (isCurrentShop) {
            // If it is the current shop -> hide price, show it at the bottom
            toolBar?.basketButton?.setBasketAmount("")
            binding?.bottomBasket?.setBasketAmount(amount)
            setBottomPadding(isBottomCartButtonShown = amount.isNotEmpty())
        } else {
            // If it is another shop -> show the price on the toolbar basket, hide the bottom
            toolBar?.basketButton?.setBasketAmount(amount)
            binding?.bottomBasket?.setBasketAmount("")
            setBottomPadding(isBottomCartButtonShown = false)
        }

        // Runs on both branches. This method is called from onResume, updateToolbar and the basket
        // price stream, so the parent is notified on each of those.
        notifyParentActivity()
    }

    /**
     * The as? cast turns this into a no-op when the host is any activity other than
     * PromosShopListActivity.
     */
    private fun notifyParentActivity() {
        (requireActivity() as? PromosShopListActivity)?.broadcastOrderChanged()
    }

    private fun onProductClicked(product: ArtisanProductUIModel) {
        openProductDetail(product)
    }

    /**
     * The adapter's QuantityChangeable is passed through so the view model can act on that row.
     * The only difference from removal is toIncrement = true.
     */
    private fun onAddProductToBasket(
        quantityEditor: QuantityChangeable,
        productData: ArtisanProductUIModel,
    ) {
        promoDetailViewModel.checkIfProductHasAmountOptionsOrSpecs(
            product = productData,
            quantityEditor = quantityEditor,
            toIncrement = true,
        )
    }

    /**
     * Same view model entry as adding, with toIncrement = false.
     */
    private fun onRemoveProductFromBasket(
        quantityEditor: QuantityChangeable,
        productData: ArtisanProductUIModel,
    ) {
        promoDetailViewModel.checkIfProductHasAmountOptionsOrSpecs(
            quantityEditor = quantityEditor,
            product = productData,
            toIncrement = false,
        )
    }

    /**
     * Starts the basket popup and then asks the host to skip its transition. Only the two known
     * host types get that call; any other host is left alone.
     */
    private fun openBasket() {
        requireContext().startActivity(
            Intent(
                requireContext(),
                ArtisanBasketPopUpActivity::class.java,
            ),
        )
        val activity = activity
        if (activity is PromosShopListActivity) activity.setSkipTransition(true)
        else if (activity is ArtisanPromoShopDetailActivity) activity.setSkipTransition(true)
    }

    private fun setupShopHeaderClick() {
        binding?.seeAllButton?.setOnClickListener(::onShopHeaderClicked)
    }

    private fun onShopHeaderClicked(view: View) {
        openShopDetail()
    }

    private fun onBottomBasketClicked(view: View) {
        openBasket()
    }

    /**
     * Despite the name, this loads the next page. Its result comes back on shopDetailEvent with
     * isUpdatingFlag set, and those products are appended rather than replacing the list.
     */
    private fun refreshShopDetails() {
        promoDetailViewModel.loadNextShopPage(promotionId = promotionId, shop = shopData)
    }

    /**
     * Goes through the activity's back handling, so the direct-entry callback from
     * setupBackPressHandler also applies to the toolbar arrow.
     */
    private fun onNavigateBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * Runs before setupObservers. The toolbar is bound with no title here, and the grid already
     * has the adapter attached when the first product events arrive.
     */
    override fun setupViews() {
        updateToolbar(null)
        setupProductGrid()
        setupShopHeaderClick()
        setupBottomBasketClick()
        setupBackPressHandler()
        setupPullToRefresh()
    }

    /**
     * Requests the initial shop data before any collector starts. Then it sets the toolbar title
     * from the shopData argument, not from loaded data.
     */
    override fun setupObservers() {
        promoDetailViewModel.getShopDetailData(promotionId = promotionId, shopData)
        updateToolbar(shopData?.name)

        // flowWithLifecycle collects only while the lifecycle is at least STARTED. Collection is
        // cancelled below that state and restarts on return.
        lifecycleScope.launch {
            promoDetailViewModel.shopDetailEvent.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collectLatest { state ->
                when (state) {
                    is ArtisanUIEvent.Success -> {
                        state.uiModel?.apply {
                            when {
                                // A paged load (isUpdatingFlag) only appends products. A full load
                                // goes through showShopDetails, which rebinds the header and
                                // replaces the product list.
                                isUpdatingFlag -> {
                                    productsAdapter.addProducts(productListValue)
                                }

                                else -> {
                                    showShopDetails(this)
                                }
                            }
                        }
                    }

                    is ArtisanUIEvent.Failed -> {
                        onHandlePrompt(state.error)
                    }

                    else -> Unit
                }
                // Called after every emission, including states that are neither Success nor
                // Failed.
                promoDetailViewModel.resetAllStates()
            }
        }

        lifecycleScope.launch {
            promoDetailViewModel.basketTotalPriceEvent.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED,
            ).collectLatest { state ->
                when (state) {
                    is ArtisanUIEvent.Success -> {
                        state.uiModel?.apply {
                            // The success payload is the total as a String, routed through the
                            // same placement logic used in onResume.
                            updateBasketAmount(this)
                        }
                    }

                    is ArtisanUIEvent.Failed -> {
                        onHandlePrompt(state.error)
                    }

                    else -> Unit
                }
                promoDetailViewModel.resetAllStates()
            }
        }

        lifecycleScope.launch {
            promoDetailViewModel.shopSwitchPromptEvent.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED,
            ).collectLatest { state ->
                when (state) {
                    is ArtisanUIEvent.Success -> {
                        state.uiModel?.apply {
                            onHandlePrompt(this)
                        }
                    }

                    is ArtisanUIEvent.Failed -> onHandlePrompt(state.error)

                    else -> Unit
                }

                // Runs after every prompt or failure, as in the other collectors.
                promoDetailViewModel.resetAllStates()
            }
        }

        lifecycleScope.launch {
            // Unlike the other collectors this uses collect, so a new emission does not cancel
            // handling of the previous one.
            promoDetailViewModel.productsEvent.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED,
            ).collect { state ->
                when (state) {
                    is ArtisanUIEvent.Success -> {
                        state.uiModel?.apply {
                            // ArrayList(this) gives the adapter a fresh list object instead of the
                            // view model's own list.
                            productsAdapter.setProducts(newProducts = ArrayList(this))
                        }
                    }

                    is ArtisanUIEvent.Failed -> onHandlePrompt(state.error)

                    else -> Unit
                }

                promoDetailViewModel.resetAllStates()
            }

        }

        lifecycleScope.launch {
            promoDetailViewModel.bottomSheetEvent.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED,
            ).collectLatest { state ->
                when (state) {
                    is ArtisanUIEvent.Success -> {
                        state.uiModel?.apply {
                            showBottomSheet(this)
                        }
                    }

                    is ArtisanUIEvent.Failed -> onHandlePrompt(state.error)

                    else -> Unit
                }
                promoDetailViewModel.resetAllStates()
            }
        }
    }

    /**
     * For error action 2, retry asks the view model to resend the held product change; other
     * actions get only the base behaviour.
     */
    override fun onRetryError(errorAction: Int?, dialogFragment: DialogFragment) {
        super.onRetryError(errorAction, dialogFragment)
        if (errorAction == 2) {
            promoDetailViewModel.retryOnHoldProduct()
        }
    }

    /**
     * For error action 2, dismissing the dialog reverts the held product change instead of
     * retrying it.
     */
    override fun onDismissError(errorAction: Int?, dialogFragment: DialogFragment) {
        super.onDismissError(errorAction, dialogFragment)
        if (errorAction == 2) {
            promoDetailViewModel.revertOnHoldProductChange()
        }
    }

    /**
     * Returns before touching any view if shopValue is null. In that case the promo panel and
     * products are not shown either.
     */
    fun showShopDetails(data: PromoShopDetailUIModel) {
        val shopUIModel = data.shopValue ?: return

        binding?.apply {
            shopDetail.apply {
                bindView(
                    shopUIModel,
                    object : ShopItemClickListener {
                        // Only the shop click does anything; product and favourite clicks on the
                        // header are ignored.
                        override fun onShopClick(id: String, position: Int) {
                            openShopDetail()
                        }

                        override fun onProductClick(
                            shopId: String,
                            productId: String?,
                            masterProductId: Int?,
                            position: Int,
                            shelfId: String?,
                        ) = Unit

                        override fun onFavoriteClick(
                            id: String,
                            name: String,
                            isFavorite: Boolean,
                            position: Int,
                        ) = Unit
                    },
                    0,
                    false,
                    false,
                )
                visibility = View.VISIBLE
            }

            // The promo panel is only made visible when a promo exists; this method never hides
            // it.
            data.promo?.let {
                promoExpandableView.apply {
                    setPromoDetail(it)
                    visibility = View.VISIBLE
                }
            }

            productListTitle.visibility = View.VISIBLE
            // Replaces the adapter contents, so any pages appended earlier are dropped on a full
            // reload.
            productsAdapter.setProducts(data.productList)
        }
    }

    /**
     * Keeps the last grid rows clear of the bottom cart button: 76dp while it is shown, 24dp
     * otherwise. Left, top and right padding are kept.
     */
    fun setBottomPadding(isBottomCartButtonShown: Boolean) {
        binding?.validProductsList?.apply {
            if (isBottomCartButtonShown) {
                // Add a padding at bottom if the bottom cart Button is shown
                setPadding(paddingLeft, paddingTop, paddingRight, 76.dpToPx())
            } else {
                setPadding(paddingLeft, paddingTop, paddingRight, 24.dpToPx())
            }
        }
    }

    /**
     * Read from arguments on each access; null when the fragment was not created through
     * newInstance.
     */
    val promotionId: String?
        get() = arguments?.getString(KEY_PROMOTION_ID)

    override val viewModel: ArtisanBaseViewModel
        get() = promoDetailViewModel

    val shopData: ShopItemUIModel?
        get() = arguments?.getParcelable(KEY_SHOP_DATA)

    /**
     * False when arguments are missing or the flag was never set.
     */
    val isDirectEntry: Boolean
        get() = arguments?.getBoolean(KEY_ENTRY_DIRECT_WITHOUT_CHOOSING_SHOP, false) ?: false

    /**
     * Missing ids become empty strings, a missing master product id becomes -1, and an unknown
     * retail flag counts as false.
     */
    fun openProductDetail(product: ArtisanProductUIModel) {
        val extra = ProductDetailExtra(
            productId = product.id.orEmpty(),
            shopId = product.shop?.id.orEmpty(),
            productName = product.name,
            isRetailProduct = product.shop?.isRetail == true,
            masterProductId = product.masterProductId ?: -1
        )
        GAIntent(requireContext(), ArtisanProductDetailActivity::class.java).apply {
            putExtra("artisanProductExtra", extra)
            startActivity(this)
        }
    }

    /**
     * The shopId extra is put even when shopData is null.
     */
    fun openShopDetail() {
        GAIntent(context, ShopDetailActivity::class.java).apply {
            putExtra("shopId", shopData?.shopId)
            startActivity(this)
        }
    }

    /**
     * Launched through bottomSheetLauncher so the sheet's result reaches the callback that applies
     * the held product.
     */
    fun showBottomSheet(
        bottomSheetProductSpecs: ArtisanProductBottomSheetUIModel
    ) {
        val intent = Intent(requireContext(), ArtisanProductBottomSheetActivity::class.java).apply {
            putExtra("bottom_sheet_data", bottomSheetProductSpecs)
            putExtra("source", ProductSources.PRODUCT_LIST.value)
        }
        bottomSheetLauncher.launch(intent)
    }

    /**
     * Refreshes the basket total from the view model's stored value each time the fragment
     * resumes, for example on returning from the basket or product detail. It also gives the view
     * model the products the adapter currently shows.
     */
    override fun onResume() {
        super.onResume()
        updateBasketAmount(amount = promoDetailViewModel.basketTotalPrice)
        promoDetailViewModel.handleLoadedProducts(productsAdapter.currentList)
    }

    /**
     * Only for direct entry. Back then finishes the whole activity. The callback is tied to this
     * fragment's lifecycle, so it stops applying once the fragment is destroyed.
     */
    fun setupBackPressHandler() {
        if (isDirectEntry) {
            requireActivity().onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        requireActivity().finish()
                    }
                },
            )
        }
    }

    fun setupBottomBasketClick() {
        binding?.bottomBasket?.setOnClickListener(::onBottomBasketClicked)
    }

    /**
     * Despite the name, this pages on reaching the bottom of the scroll container; it does not
     * refresh on a pull.
     */
    fun setupPullToRefresh() {
        binding?.scrollContainer?.setOnBottomReachedListener(::refreshShopDetails)
    }

    fun setupProductGrid() {
        binding?.validProductsList?.apply {
            // Retail shops get a 2-column grid, all others 3.
            val columnCount = if (shopData?.isRetail == true) {
                2 // Retail shops → 2 columns
            } else {
                3 // Other shops → 3 columns
            }

            layoutManager = GridLayoutManager(context, columnCount)
            adapter = productsAdapter
            // Nested scrolling is off because the grid sits inside scrollContainer, whose
            // bottom-reached listener drives paging.
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Called twice during setup: with null from setupViews, which leaves the title unchanged, then
     * with the shop name from setupObservers. Each call re-binds the listeners and refreshes the
     * basket amount.
     */
    fun updateToolbar(shopName: String?) {
        toolBar?.apply {
            bindBasketVisibilityCallback()
            setNavButtonListener(::onNavigateBackClicked)

            if (shopName != null) {
                setTitle(shopName)
            }

            basketButton.setGaBasketButtonClickListener(
                object : GaBasketButtonClickListener {
                    override fun onPageClick(pageId: Int) {
                        openBasket()
                    }
                },
            )

            // Inside toolBar?.apply, so this refresh is skipped entirely when there is no toolbar.
            updateBasketAmount(promoDetailViewModel.basketTotalPrice)
        }
    }

    companion object {
        private const val KEY_PROMOTION_ID = "promotionId"
        private const val KEY_SHOP_DATA = "shopData"
        private const val KEY_ENTRY_DIRECT_WITHOUT_CHOOSING_SHOP =
            "isComingDirectlyWithoutChoosingShop"

        /**
         * The only path shown here that fills the arguments the getters read. The direct-entry
         * flag defaults to false.
         */
        fun newInstance(
            promotionId: String?,
            shopData: ShopItemUIModel?,
            isComingDirectlyWithoutChoosingShop: Boolean = false,
        ): ArtisanPromoShopDetailFragment {
            return ArtisanPromoShopDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_PROMOTION_ID, promotionId)
                    putParcelable(KEY_SHOP_DATA, shopData)
                    putBoolean(KEY_ENTRY_DIRECT_WITHOUT_CHOOSING_SHOP, isComingDirectlyWithoutChoosingShop)
                }
            }
        }
    }
}
