/*
 * Relays results from the shop detail interactor to the shop detail view by implementing
 * ShopDetailInteractorOutput and forwarding each callback to a ShopDetailPresenterOutput held
 * through a weak reference. Every callback reads that reference again and does nothing when it
 * returns null, so results that arrive after the view is gone are dropped without error. Most
 * callbacks pass their arguments through unchanged, though often to a differently named view
 * method. A few reshape data first: bottom sheet display depends on null, banners are wrapped into
 * a HomeViewModel, and delivery slots are mapped to UI models.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.activity

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.feature.home.viewmodel.HomeViewModel
import com.dorvano.common.util.PromptFactory
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.dto.GetShopArtisanProductDTO
import com.dorvano.getirartisan.domain.model.dto.ScheduleDeliverySlotsDTO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.feature.artisancheckout.DeliveryOptionsMapper
import com.dorvano.getirartisan.feature.shopdetail.ui.customview.shopPromoView.ShopPromoViewUiModel
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel
import com.dorvano.local.ui.customview.artisanbasketprogressbar.MinArtisanBasketActions
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
class ShopDetailPresenter(mainThread: MainThread?, baseOutput: WeakReference<BasePresenterOutput?>?, mOutput: WeakReference<ShopDetailPresenterOutput?>, promptFactory: PromptFactory?, resourceHelper: ResourceHelper?, logger: Logger?) : BasePresenter(mainThread, baseOutput, promptFactory, resourceHelper, logger), ShopDetailInteractorOutput {
    /**
     * Because the view is held weakly, the presenter does not keep it from being garbage
     * collected, and get() then returns null.
     */
    @JvmField
    val outputRef: WeakReference<ShopDetailPresenterOutput?> = mOutput

    override fun showShopProductDetail(
        getShopArtisanProductDTO: GetShopArtisanProductDTO?,
        artisanProduct: ArtisanProductUIModel,
        isDiscountedProduct: Boolean,
        position: Int?,
        mainCategoryId: String?
    ) {
        // The reference is read into a local once per call, so the null-safe call and its
        // arguments use the same view instance.
        val output = outputRef.get()
        output?.showArtisanProduct(
            getShopArtisanProductDTO,
            artisanProduct,
            isDiscountedProduct,
            position,
            mainCategoryId
        )
    }

    override fun showEmptyState() {
        val output = outputRef.get()
        output?.showEmptyState()
    }

    override fun updateProductCount(
        position: Int,
        count: Int,
        artisanProduct: ArtisanProductUIModel,
        mainCategoryId: String
    ) {
        val output = outputRef.get()
        output?.showProductCount(position, count, artisanProduct, mainCategoryId)
    }

    override fun showShelves(artisanProductCategory: ArrayList<ShelfUIModel?>?) {
        val output = outputRef.get()
        output?.showShelves(artisanProductCategory)
    }

    override fun showShopPromo(promotions: ShopPromoViewUiModel?) {
        val output = outputRef.get()
        output?.showPromotions(promotions)
    }

    override fun refreshProductItem(position: Int, artisanProduct: ArtisanProductUIModel) {
        val output = outputRef.get()
        // A decreased product is shown through showProductDecreased; the interactor's name
        // "refresh" does not match the view method it reaches.
        output?.showProductDecreased(position, artisanProduct)
    }

    override fun showMinBasketAmount(minBasketAmount: MinArtisanBasketActions?) {
        val output = outputRef.get()
        output?.showMinBasketAmount(minBasketAmount)
    }

    override fun showShopCategories(shop: ArtisanDashboardItemBO, categoryDisplayType: String?) {
        val output = outputRef.get()
        // Shop categories reach the view as showShopDetail together with the display type, which
        // may be null.
        output?.showShopDetail(shop, categoryDisplayType)
    }

    override fun showProductAdded(
        position: Int,
        count: Int,
        artisanProduct: ArtisanProductUIModel,
        mainCategoryId: String,
        isDiscountedProduct: Boolean,
        productBottomSheetSource: String?
    ) {
        val output = outputRef.get()
        output?.showProductBottomSheet(
            position,
            count,
            artisanProduct,
            mainCategoryId,
            isDiscountedProduct,
            productBottomSheetSource
        )
    }

    /**
     * A null business object hides any open sheet instead of showing an empty one, so the
     * interactor can use null to close the sheet.
     */
    override fun showBottomSheet(artisanBottomSheetBO: ArtisanBottomSheetBO?) {
        if (artisanBottomSheetBO == null) {
            val output = outputRef.get()
            output?.hideBottomSheet()
        } else {
            val output = outputRef.get()
            output?.showBottomSheet(artisanBottomSheetBO)
        }
    }

    override fun hideProgress() {
        val output = outputRef.get()
        // hideProgress maps to hideLoading, while showLoading below maps to resetView, so the two
        // are not symmetric calls on the view.
        output?.hideLoading()
    }

    override fun showBanners(
        banners: ArrayList<BannerBO>?,
        bannerAutoSwipePeriod: Int,
        shouldShowMap: Boolean
    ) {
        val output = outputRef.get()
        // When the view is gone, no HomeViewModel is built at all.
        if (output != null) {
            val homeViewModel = HomeViewModel()
            homeViewModel.addressList = banners
            // Append the first banner at the end so the carousel can wrap around
            if (!banners.isNullOrEmpty() && banners.size != 1) {
                homeViewModel.addressList!!.add(banners[0])
            }
            // The auto-swipe period is stored as the view model's selectedDuration, which the view
            // reads when it shows the banners.
            homeViewModel.selectedDuration = bannerAutoSwipePeriod
            output.showBanners(homeViewModel, shouldShowMap)
        }
    }

    override fun updateProductStock(position: Int, artisanProduct: ArtisanProductUIModel) {
        val output = outputRef.get()
        // A stock update goes to the view's single-item showProductAdded, which differs from the
        // showProductAdded callback above that opens the product bottom sheet.
        output?.showProductAdded(position, artisanProduct)
    }

    override fun showBasketAmount(basketAmount: String?, struckPrice: String?) {
        val output = outputRef.get()
        output?.showBasketAmount(basketAmount, struckPrice)
    }

    override fun showLoading() {
        val output = outputRef.get()
        // Starting a load resets the view instead of showing a spinner.
        output?.resetView()
    }

    override fun setBasketButtonVisibility(isBasketButtonVisible: Boolean) {
        val output = outputRef.get()
        output?.setBasketButtonActive(isBasketButtonVisible)
    }

    override fun showDeliverySlots(
        slotsData: List<ScheduleDeliverySlotsDTO>?,
        deliveryOption: ArtisanDashboardItemBO.DeliveryOption
    ) {
        val output = outputRef.get()
        // The with block puts the extension toSlotDeliveryUIModels from DeliveryOptionsMapper in
        // scope, and it is called on the possibly null list of slot DTOs.
        output?.showDeliverySlots(with(DeliveryOptionsMapper) { slotsData.toSlotDeliveryUIModels() }, deliveryOption)
    }

    override fun showShelfProducts(shelf: ShelfUIModel, allProducts: ArrayList<ArtisanProductUIModel>?) {
        val output = outputRef.get()
        output?.showShelfProducts(shelf, allProducts)
    }
}
