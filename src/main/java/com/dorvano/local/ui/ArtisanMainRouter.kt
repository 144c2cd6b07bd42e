/*
 * Turns screen actions into navigation requests: most methods fill a GAIntent with keyed extras
 * and hand it to the shared BaseRouter along with a numeric page id, and the receiving screen
 * reads those same keys back. A few methods act on the main activity directly instead, to place a
 * phone call, ask for a runtime permission or adjust its enter transition. The activity is only
 * held weakly, so those calls depend on it still being alive. Subscription pages go through the
 * separate LandingNavigation rather than BaseRouter.
 */
package com.dorvano.local.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.AppConstants
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.getirartisan.analytics.enums.PromoSources
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO
import com.dorvano.getirartisan.domain.model.business.ArtisanWalkthroughItemBO
import com.dorvano.getirartisan.domain.model.business.Cuisine
import com.dorvano.getirartisan.feature.promodetail.util.PromoDetailExtra
import com.dorvano.getirartisan.feature.track.ArtisanTrackOrderActivity
import com.dorvano.subscription.navigation.LandingNavigation
import com.dorvano.subscription.navigation.SubscriptionSourceParameterType
import java.lang.ref.WeakReference

class ArtisanMainRouter(
    private val mMainActivity: WeakReference<ArtisanMainActivity>,
    private val baseRouter: BaseRouter,
    private val subscriptionNavigation: LandingNavigation
) {
    fun openOrderList() {
        baseRouter.navigate(607, GAIntent())
    }

    fun openOrderDetail(orderId: String?) {
        // The orderId is passed as is, even when null, and the order is flagged as not past. The
        // request code lets the caller match the result it gets back.
        val intent = GAIntent().apply {
            putExtra("artisanOrderId", orderId)
            putExtra("pageId", 10)
            putExtra("isPastOrder", false)
            requestCode = 99
        }
        baseRouter.navigate(604, intent)
    }

    fun openHomeScreen() {
        baseRouter.navigate(47, GAIntent().apply {
            silent = true
        })
    }

    fun openAddressEditor(
        addressListSourceTab: Int,
        newAddressType: Int,
        yandexKey: String?
    ) {
        // The key names differ from openAddressList, where the tab goes under
        // "addressListSourceTab"; here it is "sourceTab".
        val intent = GAIntent().apply {
            putExtra("newAddressType", newAddressType)
            putExtra("sourceTab", addressListSourceTab)
            putExtra("yandexKey", yandexKey)
        }
        baseRouter.navigate(29, intent)
    }

    fun openAddressList(tab: Int) {
        val intent = GAIntent().apply {
            putExtra("addressListSourceTab", tab)
        }
        baseRouter.navigate(19, intent)
    }

    fun openServiceSelection(serviceType: Int) {
        val intent = GAIntent().apply {
            putExtra("isFromMain", true)
            putExtra("serviceType", serviceType)
            requestCode = 888
        }
        baseRouter.navigate(13, intent)
    }

    @JvmOverloads
    fun routeToSignIn(source: String = SegmentSource.PROFILE.value) {
        val intent = GAIntent().apply {
            // The source goes into a map of extras rather than a single putExtra, so the sign-in
            // screen must read it from that map.
            putMapExtras(hashMapOf<String, Any>().apply {
                put("source", source)
            })
            silent = true
        }
        baseRouter.navigate(22, intent)
    }

    fun openPaymentOptions(sourceTab: Int) {
        val intent = GAIntent().apply {
            putExtra("paymentOptionsSourcePageId", sourceTab)
        }
        baseRouter.navigate(1, intent)
    }

    fun openInvoiceOptions(sourceTab: Int) {
        val intent = GAIntent().apply {
            putExtra("invoiceOptionsSourcePageId", sourceTab)
            putExtra("shouldLimitCountriesToUserCountry", true)
        }
        baseRouter.navigate(41, intent)
    }

    fun openUrl(url: String?) {
        val intent = GAIntent().apply {
            putExtra("url", url)
        }
        baseRouter.navigate(28, intent)
    }

    fun openTabPage() {
        baseRouter.navigate(48, GAIntent())
    }

    fun openAlternatePage() {
        baseRouter.navigate(612, GAIntent())
    }

    fun openPromoWalkthrough(data: List<ArtisanWalkthroughItemBO>) {
        // An empty list returns before any navigation, so nothing opens when there are no
        // walkthrough items.
        if (data.isEmpty()) return
        val intent = GAIntent().apply {
            // The List is copied into a new ArrayList to suit the parcelable-array-list extra.
            // Later changes to the caller's list do not reach this copy.
            putParcelableArrayListExtra("artisanWalkthroughData", ArrayList(data))
            silent = true
        }
        baseRouter.navigate(63, intent)
    }

    fun openCuisineCategories(
        categoryId: String?,
        categories: ArrayList<Cuisine>,
        source: String?
    ) {
        val intent = GAIntent().apply {
            putParcelableArrayListExtra("categories", categories)
            putExtra("categoryId", categoryId)
            putExtra("funnel", source)
        }
        baseRouter.navigate(625, intent)
    }

    fun openCategory(categoryId: String?, categoryName: String?) {
        val intent = GAIntent().apply {
            putExtra("category", categoryId)
            putExtra("title", categoryName)
        }
        baseRouter.navigate(609, intent)
    }

    fun openHomeWithFlag() {
        val intent = GAIntent().apply {
            silent = true
        }
        baseRouter.navigate(34, intent)
    }

    fun openDeliveryOptionsSheet(sheetData: ArtisanBottomSheetBO?) {
        val intent = GAIntent().apply {
            putExtra("bottom_sheet_data", sheetData)
            // The sheet type is fixed here, so the bottom-sheet screen shows the delivery-options
            // layout whatever sheetData holds, null included.
            putExtra("bottom_sheet_type", AppConstants.BottomSheetTypeEnum.SHOP_DELIVERY_OPTIONS)
            silent = true
        }
        baseRouter.navigate(46, intent)
    }

    fun openVertical(
        verticalId: String,
        verticalName: String,
        cuisineId: String?,
        funnelStartedFrom: String?
    ) {
        val intent = GAIntent().apply {
            putExtra("verticalId", verticalId)
            putExtra("verticalName", verticalName)
            putExtra("cuisineId", cuisineId)
            putExtra("funnel", funnelStartedFrom)
        }
        baseRouter.navigate(605, intent)
    }

    fun openProductList(
        shopId: String?,
        productId: String?,
        masterProductId: Int?,
        shelfId: String?,
        subShelfId: String?,
        searchKeyword: String?,
        searchTransactionId: String?,
        searchRowIndex: String?,
        rowIndexList: ArrayList<Int>?,
        funnelStartedFrom: String?
    ) {
        val intent = GAIntent().apply {
            putExtra("shopId", shopId)
            putExtra("searchTransactionId", searchTransactionId)
            putExtra("productShopIndex", searchRowIndex)
            // Optional values are only put when present, so the product screen sees a missing key
            // rather than a null or empty value. An empty rowIndexList is left out just like a
            // null one.
            if (rowIndexList?.isNotEmpty() == true) putExtra("productIndex", rowIndexList)
            if (productId != null) putExtra("productId", productId)
            if (masterProductId != null) putExtra("masterProductId", masterProductId)
            if (shelfId != null) putExtra("shelfId", shelfId)
            if (subShelfId != null) putExtra("subShelfId", subShelfId)
            // The first matching branch wins. A funnel that passes isPresent is used as is, and
            // searchKeyword is then dropped. Otherwise a non-null keyword marks the funnel as
            // search: with funnel null and keyword "soup", the intent carries searchKeywordId
            // "soup" and the search name. If neither applies, the dashboard name is used.
            when {
                funnelStartedFrom.isPresent() -> putExtra("artisanFunnelStartedFrom", funnelStartedFrom)
                searchKeyword != null -> {
                    putExtra("searchKeywordId", searchKeyword)
                    putExtra("artisanFunnelStartedFrom", HumanizedNames.NAME_ARTISAN_SEARCH.value)
                }
                else -> putExtra("artisanFunnelStartedFrom", HumanizedNames.NAME_ARTISAN_DASHBOARD.value)
            }
        }
        baseRouter.navigate(601, intent)
    }

    fun callPhone(phoneNumber: String) {
        // ACTION_CALL dials straight away and needs the CALL_PHONE permission (see
        // requestCallPermission). Without it, startActivity throws SecurityException, which is
        // caught, so the call is silently dropped.
        try {
            val callIntent = Intent(Intent.ACTION_CALL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            mMainActivity.get()!!.startActivity(callIntent)
        } catch (ignored: SecurityException) {
        }
    }

    fun openStandardPage() {
        val intent = GAIntent().apply {
            tracked = true
        }
        baseRouter.navigate(719, intent)
    }

    fun openSeeAllCategory(seeAllButton: ArtisanSeeAllButtonBO?) {
        // A null button does nothing. Otherwise the click is handled like a category tap, with
        // pageTitle used as the screen title.
        seeAllButton?.let { openCategory(it.categoryId, it.pageTitle) }
    }

    fun openTrackOrder(orderId: String?, yandexKey: String, source: Int) {
        // Nothing opens if the activity is gone or orderId is null. The intent comes from the
        // track-order activity's own factory, not from GAIntent, and is still routed through
        // BaseRouter.
        mMainActivity.get()?.apply {
            orderId?.let {
                val intent = ArtisanTrackOrderActivity.createIntent(it, source, yandexKey)
                baseRouter.navigate(614, intent)
            }
        }
    }

    fun openSubscriptionProfile() {
        subscriptionNavigation.navigateToPage(SubscriptionSourceParameterType.PROFILE.value, null)
    }

    fun openCampaign(clickedCampaign: CampaignBO, serviceType: Int, sourceName: String?) {
        // The campaign's own flag decides the route: web content goes to the URL page, and
        // anything else goes to the native promo detail.
        if (clickedCampaign.shouldUseWebView) {
            openPromoWebView(clickedCampaign)
        } else {
            openPromoDetail(clickedCampaign, serviceType, sourceName)
        }
    }

    fun openPromoDetail(
        clickedCampaign: CampaignBO,
        serviceType: Int,
        sourceName: String?
    ) {
        val intent = GAIntent().apply {
            putExtra("campaignData", clickedCampaign)
            putExtra("sourceName", sourceName)
            putExtra("source", "Promo main")
            // The promo-page source is always attached here, whatever sourceName the caller gave.
            putExtra("extraDetails",
                PromoDetailExtra(PromoSources.PROMOTION_PAGE.value))
        }
        baseRouter.navigate(615, intent)
    }

    fun openPromoWebView(clickedCampaign: CampaignBO) {
        val intent = GAIntent().apply {
            // Uses the same page id as openUrl, adding the HTML content, the promo flag and a
            // title. The receiving page therefore gets both a URL and inline HTML, either of which
            // may be null.
            putExtra("url", clickedCampaign.promoContentURL)
            putExtra("htmlContent", clickedCampaign.promoContentHTML)
            putExtra("is_promo", true)
            putExtra("page_title", clickedCampaign.promoPageTitle)
        }
        baseRouter.navigate(28, intent)
    }

    fun openMainPageForService(serviceType: Int) {
        // The target page is not fixed: it is chosen from the service type by the common helper.
        // The transition override runs after navigate, and only if the activity still exists.
        val mainPageId = CommonHelperImpl.chooseMainPageId(serviceType)
        val intent = GAIntent().apply {
            reportable = true
            tracked = true
        }
        baseRouter.navigate(mainPageId, intent)
        mMainActivity.get()?.overrideEnterTransition(false)
    }

    fun requestRecordAudioPermission() {
        // Each permission uses its own request code, 2001 here and 2002 below, so the activity's
        // onRequestPermissionsResult can tell the two results apart. No request is made once the
        // activity is gone.
        if (mMainActivity.get() != null) ActivityCompat.requestPermissions(mMainActivity.get()!!, arrayOf(Manifest.permission.RECORD_AUDIO), 2001)
    }

    fun requestCallPermission() {
        if (mMainActivity.get() != null) ActivityCompat.requestPermissions(mMainActivity.get()!!, arrayOf(Manifest.permission.CALL_PHONE), 2002)
    }
}
