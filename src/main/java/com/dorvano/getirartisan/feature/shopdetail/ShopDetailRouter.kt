/*
 * Opens the shop detail screen's destinations, such as product detail, merchant-scoped search,
 * promo detail and three kinds of bottom sheet. Each route builds a fresh GAIntent, puts its
 * extras under string keys, and hands it to BaseRouter.navigate with a screen code. The three
 * bottom-sheet routes share code 46 and are marked silent. The "bottom_sheet_type" extra tells
 * them apart. Only the product click path touches the activity, and it asks the activity to
 * refresh instead of navigating when the product can't be opened.
 */
package com.dorvano.getirartisan.feature.shopdetail

import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.AppConstants
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.artisansearch.data.model.entity.ArtisanSearchMode
import com.dorvano.getirartisan.feature.artisansearch.ui.model.BottomSheetUIModel
import com.dorvano.getirartisan.feature.productdetail.data.ProductDetailExtra
import com.dorvano.getirartisan.feature.promodetail.util.PromoDetailExtra
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.ShopDetailActivity
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo.mapper.ShopInfoMapper
import java.lang.ref.WeakReference

class ShopDetailRouter {

    /**
     * Held weakly, so the router does not keep the activity alive. If the reference has been
     * cleared, onArtisanProductClicked does nothing.
     */
    private val activityRef: WeakReference<ShopDetailActivity>
    private val baseRouter: BaseRouter

    constructor(mShopDetailActivity: WeakReference<ShopDetailActivity>, baseRouter: BaseRouter) {
        this.activityRef = mShopDetailActivity
        this.baseRouter = baseRouter
    }

    /**
     * Packs every argument into one ProductDetailExtra under "artisanProductExtra". Missing values
     * get defaults: a null productId becomes "", a null masterProductId becomes -1, a null product
     * gives id "" and isRetail false. For example, masterProductId = null with product = null
     * sends (productId or "", -1, "").
     */
    fun openProductDetail(
        product: ArtisanDashboardItemBO?,
        productId: String?,
        masterProductId: Int?,
        funnelStartedFromScreen: String?,
        searchTransactionId: String?,
        searchJson: ArrayList<Int>?,
        searchRequestEventName: String?,
        isFromDiscountedProductWidget: Boolean,
        searchTerm: String?,
        spellingCorrectionHistory: List<String>?,
        shelf: String?,
        subShelf: String?
    ) {

        val gaIntent = GAIntent()
        gaIntent.putExtra(
            "artisanProductExtra",
            ProductDetailExtra(
                productId ?: "",
                masterProductId?.toInt() ?: -1,
                product?.id ?: "",
                product?.name,
                funnelStartedFromScreen,
                searchRequestEventName,
                searchTransactionId,
                searchJson,
                isRetail = product?.isRetail ?: false,
                fromDiscountedProductWidget = isFromDiscountedProductWidget,
                searchKeyword = searchTerm,
                merchantTypeId = product?.type,
                cuisineIds = product?.cuisines?.map { it.id } as ArrayList<String>?,
                correctedSpellingKeyword = spellingCorrectionHistory,
                shelf = shelf,
                subShelf = subShelf
            )
        )
        // artisan product detail screen
        baseRouter.navigate(602, gaIntent)
    }

    /**
     * Entry point for a product tap. It checks the product and the activity before delegating to
     * openProductDetail with the same arguments. Shelf and subShelf default to null for callers
     * outside a shelf context.
     */
    fun onArtisanProductClicked(
        product: ArtisanDashboardItemBO?,
        productId: String?,
        masterProductId: Int?,
        funnelStartedFromScreen: String?,
        searchTransactionId: String?,
        searchJson: ArrayList<Int>?,
        searchRequestEventName: String?,
        isFromDiscountedProductWidget: Boolean,
        searchTerm: String?,
        spellingCorrectionHistory: List<String>?,
        shelf: String? = null,
        subShelf: String? = null
    ) {
        // With no live activity, neither a refresh nor a navigation happens.
        val activity = activityRef.get() ?: return
        // A null or closed product never opens detail. The activity is asked to refresh instead,
        // so only an open, non-null product reaches openProductDetail.
        if (product == null) {
            activity.requestRefresh()
        } else if (product.isClosed) {
            activity.requestRefresh()
        } else {
            openProductDetail(
                product,
                productId,
                masterProductId,
                funnelStartedFromScreen,
                searchTransactionId,
                searchJson,
                searchRequestEventName,
                isFromDiscountedProductWidget,
                searchTerm,
                spellingCorrectionHistory,
                shelf,
                subShelf
            )
        }
    }

    /**
     * Opens search scoped to a single merchant through an ArtisanMerchantSearch mode. By default
     * the keyboard is shown, the all-products button is hidden and the cuisine list is empty.
     */
    fun routeToArtisanSearch(
        artisanShopName: String,
        artisanShopId: String,
        isMerchantClosed: Boolean,
        isRetailShop: Boolean,
        shouldShowKeyboard: Boolean = true,
        shouldShowAllProductsButtonOnSearch: Boolean = false,
        searchKeyword: String? = null,
        cuisines: List<String> = emptyList(),
        type: String? = null
    ) {
        val gaIntent = GAIntent()
        val searchMode = ArtisanSearchMode.ArtisanMerchantSearch(
            merchantId = artisanShopId,
            merchantName = artisanShopName,
            isMerchantClosed = isMerchantClosed,
            isRetailShop = isRetailShop,
            shouldShowKeyboardOnSearch = shouldShowKeyboard,
            shouldShowAllProductsButtonOnSearch = shouldShowAllProductsButtonOnSearch,
            cuisines = cuisines,
            type = type
        )
        gaIntent.putExtra("search mode", searchMode)
        // The keyword extra is written only when non-null, so the search screen sees the key as
        // absent rather than null.
        searchKeyword?.let { gaIntent.putExtra("search keyword", searchKeyword) }
        // artisan search screen
        baseRouter.navigate(623, gaIntent)
    }

    /**
     * Shown silently on the shared bottom-sheet code. The GLOCALS_INFO type selects which content
     * the sheet renders from "bottom_sheet_data".
     */
    fun routeToGlocalsInfoBottomSheet(bottomSheetBadgeInfo: BottomSheetUIModel) {
        val gaIntent = GAIntent()
        gaIntent.setSilent(true)
        gaIntent.putExtra("bottom_sheet_data", bottomSheetBadgeInfo)
        gaIntent.putExtra(
            "bottom_sheet_type",
            AppConstants.BottomSheetTypeEnum.GLOCALS_INFO
        )
        // bottom sheet screen
        baseRouter.navigate(46, gaIntent)
    }

    /**
     * Sends only the campaign id, with "isOnlyId" set to true, rather than the whole CampaignBO.
     * The extra details may be null and are passed as given.
     */
    fun routeToPromoDetail(campaign: CampaignBO, shopPromoDetailExtra: PromoDetailExtra?) {
        val gaIntent = GAIntent()
        gaIntent.putExtra("isOnlyId", true)
        gaIntent.putExtra("campaignId", campaign.id)
        gaIntent.putExtra("extraDetails", shopPromoDetailExtra)
        // artisan promo detail screen
        baseRouter.navigate(615, gaIntent)
    }

    /**
     * Uses the shared bottom-sheet code with type SHOP_ADDITIONAL_OPTIONS. Both the data and the
     * info text may be null.
     */
    fun routeToShopAdditionalInfoBottomSheet(
        artisanBottomSheetBO: ArtisanBottomSheetBO?,
        info: String? = null,
        isDynamicDeliveryInfoClicked: Boolean = false
    ) {
        val gaIntent = GAIntent()
        gaIntent.setSilent(true)
        gaIntent.putExtra(
            "bottom_sheet_type",
            AppConstants.BottomSheetTypeEnum.SHOP_ADDITIONAL_OPTIONS
        )
        gaIntent.putExtra("bottom_sheet_data", artisanBottomSheetBO)
        gaIntent.putExtra("bottom_sheet_info", info)
        // "bottom_sheet_click" is written only when the flag is true. When the flag is false, the
        // key is absent rather than false.
        if (isDynamicDeliveryInfoClicked)
            gaIntent.putExtra("bottom_sheet_click", true)
        baseRouter.navigate(46, gaIntent)
    }

    /**
     * The shop info is converted with ShopInfoMapper before it is put as "bottom_sheet_data". A
     * null shopInfo is passed to the mapper unchanged.
     */
    fun routeToShopInfoBottomSheet(shopInfo: ArtisanDashboardItemBO.ShopInfo?) {
        val gaIntent = GAIntent().apply {
            setSilent(true)
            putExtra("bottom_sheet_data", ShopInfoMapper.map(shopInfo))
            putExtra(
                "bottom_sheet_type",
                AppConstants.BottomSheetTypeEnum.SHOP_INFO
            )
        }
        baseRouter.navigate(46, gaIntent)
    }
}
