/*
 * Hands the global search screen's chosen result back to whoever opened it. Most methods fill a
 * GAIntent with extras, set it as the activity's RESULT_OK result through the weak reference, and
 * then ask baseRouter to finish the activity. Setting the result must come before finishing, or
 * the caller never receives it. Each result carries a fixed or passed serviceType number and the
 * activity's isFromMain value. If the activity has already been collected, get() returns null:
 * setResult is skipped and isFromMain is put as null, but finishActivity still runs.
 */
package com.dorvano.core.feature.globalsearch

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.dorvano.water.api.BundleKeys
import com.dorvano.water.api.WaterApi
import java.lang.ref.WeakReference

/**
 * Holds the activity only through a WeakReference, so the router does not keep a destroyed screen
 * in memory. Food extra keys come from foodApi properties and water keys from
 * waterApi.getBundleKey, so their actual strings live outside this class.
 */
@StabilityInferred(parameters = 0)
class GlobalSearchRouter constructor(
    val mGlobalSearchActivity: WeakReference<GlobalSearchActivity>,
    val baseRouter: BaseRouter,
    val foodApi: FoodApi,
    val waterApi: WaterApi
) {

    fun navigateToAddressList(source: Int) {
        // Unlike the finish methods, this sets no result and opens another destination by id,
        // passing source under "addressListSourceTab".
        baseRouter.navigate(19, GAIntent().apply {
            putExtra("addressListSourceTab", source)
        })
    }

    /**
     * The result carries only isFromMain and serviceType, where serviceType is set to flowType.
     */
    fun finishWithProduct(productId: String?, flowType: Int, searchKeyword: String?) {
        val resultIntent = GAIntent().apply {
            putExtra(
                "isFromMain",
                mGlobalSearchActivity.get()?.isFromMain
            )
            putExtra("serviceType", flowType)
        }

        mGlobalSearchActivity.get()?.setResult(Activity.RESULT_OK, resultIntent)
        baseRouter.finishActivity()
    }

    fun finishWithRestaurant(restaurantId: String?) {
        val resultIntent = GAIntent().apply {
            // The restaurant id is stored under the key named by foodApi.promoCode, and
            // serviceType is fixed at 2.
            putExtra(foodApi.promoCode, restaurantId)
            putExtra("serviceType", 2)
            putExtra("isFromMain", mGlobalSearchActivity.get()?.isFromMain)
            putExtra(
                foodApi.endpointPath, HumanizedNames.NAME_FOOD_SEARCH.value
            )
        }

        mGlobalSearchActivity.get()?.setResult(Activity.RESULT_OK, resultIntent)
        baseRouter.finishActivity()
    }

    fun finishWithRestaurantProduct(restaurantId: String?, productId: String?) {
        val resultIntent = GAIntent().apply {
            putExtra(foodApi.promoCode, restaurantId)
            putExtra("serviceType", 2)
            putExtra("isFromMain", mGlobalSearchActivity.get()?.isFromMain)
            putExtra(
                foodApi.endpointPath, HumanizedNames.NAME_FOOD_SEARCH.value
            )
            // This builds the same extras as finishWithRestaurant. It adds the product key only
            // when productId is non-null, so a null id gives a restaurant-only result.
            productId?.also { putExtra(foodApi.versionName, it) }
        }

        mGlobalSearchActivity.get()?.setResult(Activity.RESULT_OK, resultIntent)
        baseRouter.finishActivity()
    }

    fun finishWithShop(
        shopId: String?,
        searchKeyword: String?,
        searchTransactionId: String?,
        searchRowIndex: String?,
    ) {
        val resultIntent = GAIntent().apply {
            putExtra("shopId", shopId)
            putExtra("serviceType", 6)
            putExtra("searchTransactionId", searchTransactionId)
            // searchRowIndex is passed on as a String under "productShopIndex".
            putExtra("productShopIndex", searchRowIndex)
            putExtra("isFromMain", mGlobalSearchActivity.get()?.isFromMain)
            putExtra("artisanFunnelStartedFrom", HumanizedNames.NAME_GLOBAL_SEARCH.value)
            // The keyword extra is left out entirely when searchKeyword is null, rather than
            // stored as null.
            searchKeyword?.also { putExtra("searchKeywordId", it) }
        }

        mGlobalSearchActivity.get()?.setResult(Activity.RESULT_OK, resultIntent)
        baseRouter.finishActivity()
    }

    fun finishWithArtisanProduct(
        shopId: String?,
        product: ArtisanProductBO,
        searchKeyword: String?,
        searchTransactionId: String?
    ) {
        val resultIntent = GAIntent().apply {
            putExtra("shopId", shopId)
            putExtra("isFromMain", mGlobalSearchActivity.get()?.isFromMain)
            putExtra("serviceType", 6)
            putExtra("searchTransactionId", searchTransactionId)
            putExtra("artisanFunnelStartedFrom", HumanizedNames.NAME_GLOBAL_SEARCH.value)

            product.id?.also { putExtra("productId", it) }
            // masterProductId is stored as an Int after toInt(), so the receiver must read it as
            // an Int extra.
            product.masterProductId?.also { putExtra("masterProductId", it.toInt()) }
            // rowIndex is always put, even when the product id or master id is absent.
            putExtra("productIndex", product.rowIndex)
            searchKeyword?.also { putExtra("searchKeywordId", it) }
        }

        mGlobalSearchActivity.get()?.setResult(Activity.RESULT_OK, resultIntent)
        baseRouter.finishActivity()
    }

    fun finishWithLocationFlag() {
        // No result is set and the activity is not finished here; the silent intent goes straight
        // to navigation destination 33.
        baseRouter.navigate(33, GAIntent().apply { silent = true })
    }

    fun openProductListByVendorBrand(vendorId: String, brandId: String, searchKeyword: String?) {
        val intent = GAIntent().apply {
            putExtra(waterApi.getBundleKey(BundleKeys.PRODUCT_LIST_VENDOR_ID), vendorId)
            putExtra(waterApi.getBundleKey(BundleKeys.PRODUCT_LIST_BRAND_ID), brandId)
            // Water results use serviceType 8 with PRODUCT_LIST_* bundle keys.
            putExtra("serviceType", 8)
            searchKeyword?.let { putExtra(waterApi.getBundleKey(BundleKeys.PRODUCT_LIST_SEARCH_KEYWORD), it) }
            putExtra("isFromMain", mGlobalSearchActivity.get()?.isFromMain)
        }
        mGlobalSearchActivity.get()?.setResult(Activity.RESULT_OK, intent)
        baseRouter.finishActivity()
    }

    fun openProductDetail(vendorId: String, productId: String, searchKeyword: String?) {
        val intent = GAIntent().apply {
            // The same vendor id lands under a PRODUCT_DETAIL_* key here, so the receiver can tell
            // a detail result from a list result by which keys are present.
            putExtra(waterApi.getBundleKey(BundleKeys.PRODUCT_DETAIL_VENDOR_ID), vendorId)
            putExtra(waterApi.getBundleKey(BundleKeys.PRODUCT_DETAIL_PRODUCT_ID), productId)
            putExtra("serviceType", 8)
            searchKeyword?.let { putExtra(waterApi.getBundleKey(BundleKeys.PRODUCT_DETAIL_SEARCH_KEYWORD), it) }
            putExtra("isFromMain", mGlobalSearchActivity.get()?.isFromMain)
        }
        mGlobalSearchActivity.get()?.setResult(Activity.RESULT_OK, intent)
        baseRouter.finishActivity()
    }
}
