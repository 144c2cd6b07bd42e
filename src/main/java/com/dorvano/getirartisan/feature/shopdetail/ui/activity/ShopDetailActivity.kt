package com.dorvano.getirartisan.feature.shopdetail.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.feature.home.viewmodel.HomeViewModel
import com.dorvano.common.feature.roundedbanner.Banner
import com.dorvano.common.feature.roundedbanner.RoundedBannerModel
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.databinding.ActivityShopDetailBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.dto.GetShopArtisanProductDTO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.feature.banner.worker.ArtisanBannerWorker
import com.dorvano.getirartisan.feature.shopdetail.ShopDetailRouter
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.adapter.ShopDetailCategoryStatePagerAdapter
import com.dorvano.getirartisan.feature.shopdetail.ui.customview.shopPromoView.ShopPromoViewUiModel
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.ShelfProductListFragment
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.adapter.ShelfProductAdapter
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.model.SubShelfUIModel
import com.dorvano.local.ui.customview.artisanbasketprogressbar.MinArtisanBasketActions
import com.dorvano.local.ui.customview.courierdialog.BottomSheetCourierSelectorDialog
import com.dorvano.local.ui.customview.courierdialog.model.SlotDeliveryUIModel
import com.dorvano.local.ui.customview.courierdialog.model.SlottedDeliveryBottomSheetType
import com.dorvano.local.ui.customview.topsnapgrid.TopSnappingGridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shop menu screen: loads the shop's shelves through the interactor ([output]) and shows each shelf
 * as a [ShelfProductListFragment] page under the section tabs. Opened by shop id ("shopId") or by
 * chain id ("chainShopId"), in which case the nearest store of the chain is loaded.
 */
@AndroidEntryPoint
class ShopDetailActivity : Hilt_ShopDetailActivity(), ShopDetailPresenterOutput,
    ShelfProductListFragment.OnFragmentInteractionListener,
    ShelfProductAdapter.ArtisanProductClickListener,
    ShelfProductAdapter.ArtisanNextShelfClickListener {

    @Inject
    lateinit var output: ShopDetailInteractorInput

    override fun getOutput(): BaseInteractorInput = output

    @Inject
    lateinit var shopDetailRouter: ShopDetailRouter

    @Inject
    lateinit var artisanBannerWorker: ArtisanBannerWorker

    lateinit var binding: ActivityShopDetailBinding

    private var shop: ArtisanDashboardItemBO? = null
    private var shopId: String? = null
    private var chainShopId: String? = null
    private var searchTransactionId: String? = null
    private var productShopIndex: String? = null
    private var funnelStartedFrom: String? = null
    private var incomingSubShelfId: String? = null
    private var incomingShelfId: String? = null
    private var incomingProductId: String? = null
    private var incomingMasterProductId: Int? = null
    private var pagerAdapter: ShopDetailCategoryStatePagerAdapter? = null

    companion object {
        /**
         * The extra keys written here are the ones read in readExtras.
         */
        fun start(context: Context, shopId: String?, source: String? = null) {
            val intent = Intent(context, ShopDetailActivity::class.java).apply {
                putExtra("shopId", shopId)
                putExtra("artisanFunnelStartedFrom", source)
            }
            context.startActivity(intent)
        }

        fun startWithProduct(
            context: Context,
            shopId: String?,
            productId: String?,
            masterProductId: Int?,
            shelfId: String?,
            source: String? = null
        ) {
            val intent = Intent(context, ShopDetailActivity::class.java).apply {
                putExtra("shopId", shopId)
                productId?.let { putExtra("productId", it) }
                masterProductId?.let { putExtra("masterProductId", it) }
                shelfId?.let { putExtra("shelfId", it) }
                putExtra("artisanFunnelStartedFrom", source)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShopDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        readExtras()
        binding.categoryGridView.setOnCategoryItemClickListener(ShopDetailCategoryClickListener(binding, this))
        binding.bottomBasketAmount.setGoToBasketClickListener { output.openBasket() }
        loadShop(true)
        output.onShopDetailOpened()
    }

    private fun readExtras() {
        shopId = intent.getStringExtra("shopId")
        chainShopId = intent.getStringExtra("chainShopId")
        searchTransactionId = intent.getStringExtra("searchTransactionId")
        productShopIndex = intent.getStringExtra("productShopIndex")
        funnelStartedFrom = intent.getStringExtra("artisanFunnelStartedFrom")
        incomingSubShelfId = intent.getStringExtra("subShelfId")
        incomingShelfId = intent.getStringExtra("shelfId")
        incomingProductId = intent.getStringExtra("productId")
        if (intent.hasExtra("masterProductId")) incomingMasterProductId = intent.getIntExtra("masterProductId", 0)
    }

    /**
     * A shop id loads that shop; without one, the chain id loads the chain's nearest store.
     */
    private fun loadShop(showLoading: Boolean) {
        val id = shopId
        val chainId = chainShopId
        if (id != null) {
            output.getShopDetailShelves(id, searchTransactionId, productShopIndex, showLoading)
        } else if (chainId != null) {
            output.getNearestChainStore(chainId, searchTransactionId, productShopIndex, showLoading)
        }
    }

    override fun getToolbar(): GetirToolBar = binding.toolbar

    override fun onResume() {
        super.onResume()
        output.updateLastActiveTime()
    }

    override fun onDestroy() {
        output.onDestroyed()
        super.onDestroy()
    }

    /**
     * Called by the router when a product of a missing or closed shop is clicked: the shop is
     * loaded again.
     */
    fun requestRefresh() {
        loadShop(true)
    }

    fun selectTab(tab: TabLayout.Tab?) {
        binding.sectionTabLayout.selectTab(tab)
    }

    override fun showEmptyState() {
        binding.categoryPager.visibility = View.GONE
        binding.sectionTabLayout.visibility = View.GONE
    }

    override fun setBasketButtonActive(isButtonActive: Boolean) {
        if (isButtonActive) binding.bottomBasketAmount.show() else binding.bottomBasketAmount.hide()
    }

    override fun showShopDetail(shop: ArtisanDashboardItemBO?, categoryDisplayType: String?) {
        this.shop = shop
        if (shop == null) return
        shopId = shop.id
        binding.shopNameTextView.text = shop.name
        binding.openClosedTimeTextView.text = shop.openClosedTime
        binding.closedTextView.text = shop.closedText
        binding.closedTextView.visibility = if (shop.isClosed) View.VISIBLE else View.GONE
        binding.favoriteIconImageView.isSelected = shop.isFavorite
        binding.favoriteIconImageView.setOnClickListener { output.onFavoriteStatusChanged(shop.isFavorite) }
        output.trackShopView(shop, funnelStartedFrom, shop.discountedProduct != null)
        openIncomingProduct(shop)
    }

    /**
     * A product passed at launch is opened once, after its shop has loaded.
     */
    private fun openIncomingProduct(shop: ArtisanDashboardItemBO) {
        val productId = incomingProductId
        val masterProductId = incomingMasterProductId
        if (productId == null && masterProductId == null) return
        incomingProductId = null
        incomingMasterProductId = null
        shopDetailRouter.onArtisanProductClicked(
            shop,
            productId,
            masterProductId,
            funnelStartedFrom,
            searchTransactionId,
            null,
            null,
            false,
            null,
            null
        )
    }

    override fun showPromotions(promotions: ShopPromoViewUiModel?) {
        if (promotions == null) {
            binding.promoView.visibility = View.GONE
        } else {
            binding.promoView.visibility = View.VISIBLE
            binding.promoView.setPromotions(promotions)
        }
    }

    /**
     * The banners arrive in the view model's address list; they are shown the way the vertical
     * detail screen shows its dashboard banners.
     */
    override fun showBanners(homeViewModel: HomeViewModel?, shouldShowMap: Boolean) {
        val banners = homeViewModel?.addressList?.filterIsInstance<BannerBO>().orEmpty()
        binding.bannerView.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
        binding.bannerView.supportFragmentManager = supportFragmentManager
        binding.bannerView.bannerModel = RoundedBannerModel(banners.map { Banner.DefaultBanner(it) })
    }

    override fun showBottomSheet(bottomSheetBO: ArtisanBottomSheetBO?) {
        shopDetailRouter.routeToShopAdditionalInfoBottomSheet(bottomSheetBO)
    }

    /**
     * The sheet opens as its own screen through the router, so no sheet is held here to close.
     */
    override fun hideBottomSheet() {
    }

    override fun resetView() {
        onLoadingStarted()
    }

    override fun hideLoading() {
        onLoadingEnded()
    }

    override fun showArtisanProduct(
        getShopArtisanProductDTO: GetShopArtisanProductDTO?,
        artisanProduct: ArtisanProductUIModel,
        isDiscountedProduct: Boolean,
        position: Int?,
        mainCategoryId: String?
    ) {
        shopDetailRouter.onArtisanProductClicked(
            shop,
            artisanProduct.productId ?: artisanProduct.id,
            artisanProduct.masterProductId,
            funnelStartedFrom,
            searchTransactionId,
            null,
            null,
            isDiscountedProduct,
            null,
            null
        )
    }

    override fun showDeliverySlots(
        slotsData: List<SlotDeliveryUIModel?>?,
        deliveryOption: ArtisanDashboardItemBO.DeliveryOption
    ) {
        val slots = slotsData?.filterNotNull() ?: return
        BottomSheetCourierSelectorDialog(this, lifecycle).show {
            setDialogType(SlottedDeliveryBottomSheetType.INFORMATIVE)
            list(slots)
        }
    }

    override fun showShelfProducts(shelf: ShelfUIModel, allProducts: ArrayList<ArtisanProductUIModel>?) {
        val shelfPosition = pagerAdapter?.artisanProductCategory?.indexOf(shelf) ?: -1
        binding.discountedProducts.setDiscountedProducts(
            shelf,
            shelfPosition,
            allProducts,
            shop,
            funnelStartedFrom,
            resources.displayMetrics.widthPixels,
            null,
            null
        )
    }

    override fun showProductAdded(position: Int, productModel: ArtisanProductUIModel) {
        refreshProduct(productModel)
    }

    override fun showProductBottomSheet(
        position: Int,
        count: Int,
        artisanProduct: ArtisanProductUIModel,
        mainCategoryId: String,
        isDiscountedProduct: Boolean,
        productBottomSheetSource: String?
    ) {
        // The presenter sends this once a product was added (the interactor's showProductBottomSheet
        // leads here), so only the changed row is redrawn; calling the interactor again would add
        // the product once more.
        refreshProduct(artisanProduct)
    }

    override fun showMinBasketAmount(minBasketAmount: MinArtisanBasketActions?) {
        minBasketAmount?.let { binding.basketProgressBar.executeBasketAction(it) }
    }

    override fun showBasketAmount(basketAmount: String?, struckPrice: String?) {
        basketAmount?.let { binding.bottomBasketAmount.setBasketAmount(it, struckPrice) }
    }

    override fun showProductDecreased(position: Int, artisanProduct: ArtisanProductUIModel) {
        refreshProduct(artisanProduct)
    }

    /**
     * Builds one shelf page per shelf, with the section tabs titled by shelf, and fills the
     * category grid with the same shelves.
     */
    override fun showShelves(artisanProductCategory: ArrayList<ShelfUIModel?>?) {
        val currentShop = shop ?: return
        val shelves = ArrayList(artisanProductCategory?.filterNotNull() ?: emptyList())
        if (shelves.isEmpty()) {
            showEmptyState()
            return
        }
        binding.categoryPager.visibility = View.VISIBLE
        binding.sectionTabLayout.visibility = View.VISIBLE
        val adapter = ShopDetailCategoryStatePagerAdapter(
            this,
            currentShop,
            funnelStartedFrom ?: "",
            shelves,
            incomingSubShelfId,
            this,
            this
        )
        pagerAdapter = adapter
        binding.categoryPager.adapter = adapter
        TabLayoutMediator(binding.sectionTabLayout, binding.categoryPager) { tab, position ->
            tab.text = shelves[position].title
        }.attach()
        binding.categoryGridView.setCategoryList(shelves)
        // A shelf passed at launch is selected once.
        val shelfIndex = shelves.indexOfFirst { it.id == incomingShelfId }
        incomingShelfId = null
        if (shelfIndex >= 0) binding.categoryPager.currentItem = shelfIndex
    }

    override fun showProductCount(
        position: Int,
        count: Int,
        artisanProduct: ArtisanProductUIModel,
        mainCategoryId: String
    ) {
        refreshProduct(artisanProduct)
    }

    /**
     * A changed product is redrawn in the discounted products row and in the shelf pages.
     */
    private fun refreshProduct(artisanProduct: ArtisanProductUIModel) {
        binding.discountedProducts.updateProduct(artisanProduct)
        pagerAdapter?.reloadProductLists()
    }

    override fun onSubShelfSelected(position: Int?, subShelfId: String?) {
        incomingSubShelfId = subShelfId
    }

    override fun onShelfStateChanged(
        position: Int,
        recyclerView: RecyclerView?,
        adapter: ShelfProductAdapter?,
        layoutManager: TopSnappingGridLayoutManager?,
        sectionList: ArrayList<Int>?,
        isSubTabVisible: Boolean,
        subShelfUIModels: List<SubShelfUIModel>?,
    ) {
        binding.subCategoryLayout.visibility = if (isSubTabVisible) View.VISIBLE else View.GONE
    }

    override fun onProductAddClicked(
        shopId: String?,
        isRetail: Boolean,
        artisanProduct: ArtisanProductUIModel?,
        position: Int,
        mainCategoryId: String?,
        funnelStartedFrom: String?,
        isDiscountedProduct: Boolean
    ) {
        if (shopId == null || artisanProduct == null) return
        output.increaseArtisanProductCountOfOrder(
            shopId,
            artisanProduct,
            position,
            mainCategoryId ?: "",
            searchTransactionId,
            funnelStartedFrom,
            isDiscountedProduct,
            null
        )
    }

    override fun onProductRemoveClicked(
        shopId: String?,
        isRetail: Boolean,
        artisanProduct: ArtisanProductUIModel?,
        position: Int,
        mainCategoryId: String?,
        funnelStartedFrom: String?,
        isDiscountedProduct: Boolean
    ) {
        if (shopId == null || artisanProduct == null) return
        output.decreaseArtisanProductCountOfOrder(
            shopId,
            artisanProduct,
            position,
            mainCategoryId ?: "",
            searchTransactionId,
            funnelStartedFrom
        )
    }

    override fun onProductClicked(
        shopId: String?,
        isRetail: Boolean,
        artisanProduct: ArtisanProductUIModel?,
        funnelStartedFrom: String?,
        searchRowIndex: ArrayList<Int>?,
        isDiscountedProduct: Boolean
    ) {
        if (shopId == null || artisanProduct == null) return
        output.openProductDetail(shopId, artisanProduct, isDiscountedProduct, null, null)
    }

    override fun onNextShelfClicked() {
        binding.categoryPager.currentItem = binding.categoryPager.currentItem + 1
    }
}
