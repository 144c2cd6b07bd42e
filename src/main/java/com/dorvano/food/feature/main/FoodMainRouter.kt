/*
 * Builds navigation intents for the food main screen and hands each one to routePage from
 * FoodBaseRouter with a numeric page id. It also asks the host activity for call and microphone
 * permissions. The feature APIs and the address-list scenario given to the constructor are exposed
 * through overridden properties so the base router can reach them. The activity is held only
 * weakly, so each method here that reads activityReference first checks get() and does nothing
 * once the activity is gone. Several methods share a page id and differ only in which extras they
 * put, so the receiving screen tells the cases apart by the keys present.
 */
package com.dorvano.food.feature.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.core.app.ActivityCompat
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PromoTabLabels
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.LoyaltyScreens
import com.dorvano.common.util.TextUtils
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.AppConstants
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.feature.splash.abtest.ShouldRouteComposeAddressListScenario
import com.dorvano.core.feature.trackorderdetail.TrackOrderDetailActivity
import com.dorvano.customersupport_api.CustomerSupportApi
import com.dorvano.donation.donationapi.DonationNavigationApi
import com.dorvano.finance.financeapi.FinanceNavigationApi
import com.dorvano.food.feature.common.FoodBaseActivity
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.track.FoodTrackOrderActivity
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.getirfood.domain.model.business.BottomSheetBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO
import com.dorvano.local.api.LocalApi
import com.dorvano.market_api.MarketApi
import com.dorvano.neyesem.api.NeYesemApi
import com.dorvano.subscription.api.feature.SubscriptionApi
import com.dorvano.water.api.WaterApi
import com.zaltario.extensions.ignoreException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

/**
 * Takes the activity as a WeakReference so the router does not keep it alive. The other
 * constructor values are passed straight through to the base router's abstract properties; only
 * shouldUseComposeAddressList is exposed under a different name, below.
 */
class FoodMainRouter(
    private val mActivity: WeakReference<FoodBaseActivity>,
    override val foodApi: FoodApi,
    override val marketApi: MarketApi,
    override val subscriptionApi: SubscriptionApi,
    override val donationNavigationApi: DonationNavigationApi,
    override val waterApi: WaterApi,
    override val financeNavigationApi: FinanceNavigationApi,
    override val customerSupportApi: CustomerSupportApi,
    override val localApi: LocalApi,
    private val shouldUseComposeAddressList: ShouldRouteComposeAddressListScenario,
    override val neYesemApi: NeYesemApi
) : FoodBaseRouter() {

    /**
     * Exposes the weak activity reference to FoodBaseRouter; anyone reading it must treat get() as
     * possibly null.
     */
    override val activityReference: WeakReference<FoodBaseActivity>
        get() = mActivity

    /**
     * Maps the private constructor value onto the property name the base router declares.
     */
    override val shouldRouteComposeAddressListScenario: ShouldRouteComposeAddressListScenario
        get() = shouldUseComposeAddressList

    /**
     * Places a direct call through ACTION_CALL, which needs the CALL_PHONE permission that
     * requestCallPhonePermission asks for. With no live activity nothing happens.
     */
    fun dialPhone(phoneString: String?) {
        try {
            activityReference.get()?.let {
                val callIntent = Intent(Intent.ACTION_CALL)
                callIntent.data = Uri.parse("tel:$phoneString")
                it.startActivity(callIntent)
            }
        } catch (e: SecurityException) {
            // Thrown when the call permission has not been granted
            ignoreException(e)
        }
    }

    /**
     * The result arrives in the activity's onRequestPermissionsResult with request code 2002. If
     * the activity is already gone, the request is skipped.
     */
    fun requestCallPhonePermission() {
        val activity = activityReference.get()
        if (activity != null) {
            ActivityCompat.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.CALL_PHONE
                ), 2002
            )
        }
    }

    /**
     * Same pattern as requestCallPhonePermission, but for RECORD_AUDIO with request code 2001, so
     * the activity can tell the two results apart by code.
     */
    fun requestRecordAudioPermission() {
        val activity = activityReference.get()
        if (activity != null) {
            ActivityCompat.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.RECORD_AUDIO
                ), 2001
            )
        }
    }

    fun openPromoTab(promoId: String?) {
        val intent = GAIntent().apply {
            // With both flags, Android reuses an existing instance of the target in the task and
            // finishes the activities above it. The extras are handed over through onNewIntent
            // instead of recreating the target.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("targetTab", 3)
            putExtra("promoId", promoId)
        }
        routePage(1000, intent)
    }

    /**
     * Opens page 105 with request code 879, the same page and code as openCuisineFilter, so one
     * result handler covers both. The comingCuisines list may be null and is put as-is.
     */
    fun openFiltersWithCuisines(deliveryType: Int, comingCuisines: ArrayList<String>?) {
        val intent = GAIntent()
        intent.silent = true
        intent.putExtra("filter_delivery_type", deliveryType)
        intent.putExtra("filter_cuisine_ids", comingCuisines)
        intent.requestCode = 879
        routePage(105, intent)
    }

    fun openCuisineFilter(
        bottomSheetBO: DashboardItemBO?,
        isFromSearch: Boolean,
        isClickedFromHome: Boolean
    ) {
        val intent = GAIntent()
        intent.silent = true
        intent.requestCode = 879
        // A non-null dashboard item marks the launch as coming from the cuisine component;
        // otherwise it is tagged as the filter component. For example, openCuisineFilter(null,
        // false, true) sends actionSource Filter Component together with filter_is_from_home true.
        if (bottomSheetBO != null) {
            intent.putExtra("bottom_sheet_data", bottomSheetBO)
            intent.putExtra(
                "actionSource",
                "Cuisine Component"
            )
        } else {
            intent.putExtra(
                "actionSource",
                "Filter Component"
            )
        }
        intent.putExtra("filter_is_from_search", isFromSearch)
        intent.putExtra("filter_is_from_home", isClickedFromHome)
        routePage(105, intent)
    }


    /**
     * Launches page 104 with request code 99 and a fixed pageId extra of 10 next to the order id
     * and status.
     */
    fun openFoodOrder(foodOrderId: String?, orderStatus: Int) {
        val intent = GAIntent()
        intent.putExtra("foodOrderId", foodOrderId)
        intent.putExtra("orderStatus", orderStatus)
        intent.putExtra("pageId", 10)
        intent.requestCode = 99
        routePage(104, intent)
    }

    fun openTrackOrderDetail(orderId: String?) {
        // A null order id means no navigation. The intent itself is built by
        // TrackOrderDetailActivity.newIntent.
        orderId?.let { nnOrderId ->
            TrackOrderDetailActivity.newIntent(
                nnOrderId,
                "Active Order Widget",
                2
            ).let { intent -> routePage(127, intent) }
        }
    }

    fun openFoodTrackOrder(
        orderId: String?,
        yandexMapKey: String,
        serviceIdentifier: Int,
        orderStatus: Int,
        isQueued: Boolean?,
        deliveryType: Int?
    ) {
        // Needs both a live activity and a non-null order id; if either is missing the call does
        // nothing. The other arguments go to FoodTrackOrderActivity.newIntent unchanged, including
        // the nullable isQueued and deliveryType.
        if (activityReference.get() != null && orderId != null) {
            FoodTrackOrderActivity.newIntent(
                orderId, serviceIdentifier, yandexMapKey, orderStatus,
                isQueued, deliveryType
            ).let { intent ->
                routePage(114, intent)
            }
        }
    }

    fun openNewAddress(sourceTab: Int, newAddressType: Int, yandexMapApiKey: String?) {
        val intent = GAIntent()
        intent.putExtra("newAddressType", newAddressType)
        intent.putExtra("sourceTab", sourceTab)
        intent.putExtra("yandexKey", yandexMapApiKey)
        routePage(29, intent)
    }

    fun openAddressList(sourceTab: Int) {
        val intent = GAIntent()
        intent.putExtra("addressListSourceTab", sourceTab)
        routePage(19, intent)
    }

    /**
     * Sends the chat payload to page 307 with isFromProfile fixed to false and silent set
     * explicitly to false. The nullable orderId, sessionId and ticketId are put as-is.
     */
    fun openCbotChat(
        encryptedData: String,
        cbotName: String,
        orderId: String?,
        sessionId: String?,
        ticketId: String?
    ) {
        val intent = GAIntent()
        intent.silent = false
        intent.putExtra("encryptedData", encryptedData)
        intent.putExtra("cBotName", cbotName)
        intent.putExtra("orderId", orderId)
        intent.putExtra(
            "isFromProfile",
            false
        )
        intent.putExtra("sessionId", sessionId)
        intent.putExtra("ticketId", ticketId)
        routePage(307, intent)
    }

    /**
     * Chooses the destination by campaign.shouldUseWebView: true goes to the web page (28) and
     * false to the native campaign page (115). openCampaignWithSource makes the same split but
     * sends the native case to the loyalty page instead.
     */
    fun openCampaign(campaign: CampaignBO, sourceTab: Int, preSource: String?) {
        if (campaign.shouldUseWebView) {
            openCampaignWebView(campaign)
        } else {
            openCampaignNative(campaign, sourceTab, preSource)
        }
    }

    /**
     * Passes both promoContentURL and promoContentHTML with is_promo true. Page 28 is also the
     * target of openUrl, which sends only url and no is_promo flag.
     */
    fun openCampaignWebView(campaign: CampaignBO) {
        val intent = GAIntent()
        intent.putExtra("url", campaign.promoContentURL)
        intent.putExtra("htmlContent", campaign.promoContentHTML)
        intent.putExtra("is_promo", true)
        intent.putExtra("page_title", campaign.promoPageTitle)
        routePage(28, intent)
    }

    /**
     * The source extra is fixed to Promo main whatever the caller passes.
     */
    fun openCampaignNative(campaign: CampaignBO?, sourceTab: Int, preSource: String?) {
        val intent = GAIntent()
        intent.putExtra("campaignData", campaign)
        intent.putExtra("source", "Promo main")
        intent.putExtra("preSource", preSource)
        routePage(115, intent)
    }

    fun openChainProduct(chainProductId: String?, chainRestaurantId: String?) {
        val intent = GAIntent()
        intent.silent = true
        intent.putExtra("chainProductId", chainProductId)
        intent.putExtra("chainRestaurantId", chainRestaurantId)
        routePage(102, intent)
    }

    fun openFoodMainTab() {
        val intent = GAIntent()
        intent.silent = true
        routePage(47, intent)
    }

    /**
     * Pairs the bottom sheet data with the RESTAURANT_DELIVERY_OPTIONS type on page 46. The
     * BottomSheetBO may be null and is put as-is.
     */
    fun openDeliveryOptions(bottomSheetBO: BottomSheetBO?) {
        val intent = GAIntent()
        intent.silent = true
        intent.putExtra("bottom_sheet_data", bottomSheetBO)
        intent.putExtra(
            "bottom_sheet_type",
            AppConstants.BottomSheetTypeEnum.RESTAURANT_DELIVERY_OPTIONS
        )
        routePage(46, intent)
    }

    /**
     * The request code depends on the source. The profile tab name gives 501 and the
     * navigation-buttons name gives 500. Any other value, null included, leaves requestCode unset.
     */
    fun openSourceScreen(source: String?) {
        val intent = GAIntent()
        intent.putExtra(CommonParams.Source.name, source)
        if (source == HumanizedNames.NAME_PROFILE_TAB.value) {
            intent.requestCode = 501
        } else if (source == HumanizedNames.NAME_NAVIGATION_BUTTONS.value) {
            intent.requestCode = 500
        }
        routePage(107, intent)
    }

    /**
     * Unlike the other page-105 launches, this one sets neither a request code nor the silent
     * flag.
     */
    fun openCuisineFilterByIndex(selectedFilterIndex: Int) {
        val intent = GAIntent()
        intent.putExtra("filter_index", selectedFilterIndex)
        intent.putExtra(
            "actionSource",
            "Cuisine Component"
        )
        routePage(105, intent)
    }


    /**
     * Page 109 serves several restaurant-list launches. This one is identified by
     * filtered_restaurants_campaign_id, openDeeplinkRestaurants by a deeplink id and
     * openTaggedRestaurants by tags, all three with actionSource Navigation Button.
     */
    fun openCampaignRestaurants(campaignId: String?) {
        val intent = GAIntent()
        intent.silent = true
        intent.putExtra("filtered_restaurants_campaign_id", campaignId)
        intent.putExtra(
            "actionSource",
            "Navigation Button"
        )
        routePage(109, intent)
    }

    fun openDeeplinkRestaurants(foodDeepLinkId: String) {
        val intent = GAIntent()
        intent.silent = true
        intent.putExtra("filtered_restaurants_deeplink_id", foodDeepLinkId)
        intent.putExtra(
            "actionSource",
            "Navigation Button"
        )
        routePage(109, intent)
    }

    fun openTaggedRestaurants(tagId: String?) {
        val intent = GAIntent()
        intent.silent = true
        intent.putExtra("filtered_restaurants_tags", tagId)
        intent.putExtra(
            "actionSource",
            "Navigation Button"
        )
        routePage(109, intent)
    }

    fun openSingleFilter(
        selectedIndex: Int?,
        isClearButtonClicked: Boolean?,
        emptyFilterSource: String?,
        filterSource: String?
    ) {
        // Request code 880 keeps single-filter results apart from the 879 used by the
        // cuisine-filter launches.
        val intent = GAIntent()
        intent.silent = true
        intent.requestCode = 880
        // An index of -1 means the filter was not opened from a component
        if (selectedIndex == null || selectedIndex != -1) {
            // A null index also takes this branch, so the extra is put as null alongside
            // filterSource.
            intent.putExtra(
                "single_filter_opened_from_component_index",
                selectedIndex
            )
            intent.putExtra(
                "filter_source",
                filterSource
            )
        } else if (isClearButtonClicked == true) {
            // Reached only when selectedIndex is exactly -1 and the clear button was clicked. The
            // clear-button flag travels with the no-result source name; for example, (-1, true,
            // "x", "y") puts is_single_filter_clear_button true and external_no_result_source_name
            // "x".
            intent.putExtra(
                "is_single_filter_clear_button",
                isClearButtonClicked
            )
            intent.putExtra(
                "external_no_result_source_name",
                emptyFilterSource
            )
        } else {
            // An index of -1 with isClearButtonClicked false or null is treated as a new filter
            // started from search.
            intent.putExtra(
                "new_filter_from_search",
                true
            )
        }
        routePage(105, intent)
    }

    fun openUrl(url: String?) {
        val intent = GAIntent()
        intent.putExtra("url", url)
        routePage(28, intent)
    }

    fun openHomeScreen() {
        val intent = GAIntent()
        routePage(1387, intent)
    }

    fun openInvoiceOptions(fromSource: Int) {
        val intent = GAIntent()
        intent.putExtra("invoiceOptionsSourcePageId", fromSource)
        routePage(41, intent)
    }

    fun openServiceFlow(serviceType: Int) {
        val intent = GAIntent()
        intent.putExtra("isFromMain", true)
        intent.putExtra("serviceType", 2)
        intent.requestCode = 888
        routePage(13, intent)
    }

    fun openRestaurantsList() {
        val intent = GAIntent()
        intent.silent = true
        routePage(34, intent)
    }

    fun openCart() {
        val intent = GAIntent()
        routePage(48, intent)
    }

    /**
     * Same split as openCampaign, but the native case goes to openLoyaltyCampaign, with sourceName
     * used as the loyalty type.
     */
    fun openCampaignWithSource(campaign: CampaignBO, sourceName: String?) {
        if (campaign.shouldUseWebView) {
            openCampaignWebView(campaign)
        } else {
            openLoyaltyCampaign(campaign, sourceName)
        }
    }

    fun openScreenFrom(fromScreenName: String?) {
        val intent = GAIntent()
        intent.putExtra("fromScreen", fromScreenName)
        routePage(111, intent)
    }

    /**
     * A null loyaltyType falls back to the LoyaltyMain screen name. The preSource extra is fixed
     * to Promo Main.
     */
    fun openLoyaltyCampaign(campaign: CampaignBO?, loyaltyType: String?) {
        val intent = GAIntent()
        intent.putExtra("campaignData", campaign)
        intent.putExtra(
            "loyaltyFrom",
            loyaltyType ?: LoyaltyScreens.LoyaltyMain.screenName
        )
        intent.putExtra("preSource", "Promo Main")
        routePage(110, intent)
    }

    fun openOrdersPage(screen: String?) {
        val intent = GAIntent()
        routePage(128, intent)
    }

    /**
     * CommonHelperImpl.chooseMainPageId maps serviceType to the page id, and the intent is marked
     * reportable and tracked. The enter transition is applied with false only after routing, and
     * only if the activity is still alive.
     */
    fun openMainPageForService(serviceType: Int) {
        val mainPageId = CommonHelperImpl.chooseMainPageId(serviceType)
        val intent = GAIntent()
        intent.reportable = true
        intent.tracked = true
        routePage(mainPageId, intent)
        activityReference.get()?.applyEnterTransition(false)
    }

    fun openPaymentOptions(sourcePageId: Int) {
        val intent = GAIntent()
        intent.putExtra("paymentOptionsSourcePageId", sourcePageId)
        routePage(1, intent)
    }

    fun openProfileSource(source: String?) {
        val intent = GAIntent()
        intent.putExtra(CommonParams.Source.name, source)
        routePage(112, intent)
    }

    fun openProductDetail(productId: String) {
        val intent = GAIntent()
        intent.silent = true
        intent.putExtra("foodProductId", productId)
        routePage(102, intent)
    }

    /**
     * Uses 120 as both the page id and the request code.
     */
    fun openLoyaltyPage() {
        val intent = GAIntent()
        intent.requestCode = 120
        routePage(120, intent)
    }

    /**
     * Tags the launch with sourceName Sliding and actionSource Sliding See All and forwards
     * preSourceName, all on the shared page 109.
     */
    fun openSeeAll(seeAllButton: SeeAllButtonBO?, preSourceName: String?) {
        val intent = GAIntent()
        intent.putExtra(
            "seeAllData",
            seeAllButton as Parcelable
        )
        intent.putExtra(
            "sourceName",
            "Sliding"
        )
        intent.putExtra("preSource", preSourceName)
        intent.putExtra(
            "actionSource",
            "Sliding See All"
        )
        routePage(109, intent)
    }

    /**
     * actionSource is added only when sourceName equals the loyalties promo-tab label; for any
     * other name, page 109 gets no actionSource.
     */
    fun openRestaurantList(restaurantListId: String?, sourceName: String?, preSourceName: String?) {
        val intent = GAIntent()
        intent.silent = true
        intent.putExtra("restaurantListId", restaurantListId)
        intent.putExtra("sourceName", sourceName)
        intent.putExtra("preSource", preSourceName)
        if (sourceName == PromoTabLabels.LOYALTIES.value) intent.putExtra(
            "actionSource",
            "Loyalty Component"
        )
        routePage(109, intent)
    }

    fun openRestaurantDetail(
        restaurantId: String?,
        restaurantSlug: String?,
        searchKeywordId: String?,
        sourceName: String?,
        sourcePosition: String?,
        preSource: String?,
        campaignId: String?,
        adTrackingId: String?,
        searchTransactionId: String?,
        terminalUid: String?
    ) {
        val intent = GAIntent()
        intent.putExtra("restaurantId", restaurantId)
        intent.putExtra("restaurantSlug", restaurantSlug)
        intent.putExtra("openFromSource", sourceName)
        intent.putExtra("openFromListPosition", sourcePosition)
        intent.putExtra("preSource", preSource)
        intent.putExtra("campaignId", campaignId)
        intent.putExtra("adTrackingId", adTrackingId)
        intent.putExtra("terminalNo", terminalUid)
        // The funnel start depends only on whether searchKeywordId is null. An empty string still
        // counts as a search, while null marks the dashboard.
        if (searchKeywordId != null) {
            intent.putExtra("searchKeywordId", searchKeywordId)
            intent.putExtra(
                "foodFunnelStartedFrom",
                HumanizedNames.NAME_FOOD_SEARCH.value
            )
        } else {
            intent.putExtra(
                "foodFunnelStartedFrom",
                HumanizedNames.NAME_FOOD_DASHBOARD.value
            )
        }
        intent.putExtra("searchTransactionId", searchTransactionId)
        routePage(101, intent)
    }

    /**
     * Unlike openRestaurantDetail, the funnel start here is always the food search name.
     * searchKeywordId is added only when TextUtils.isEmpty returns false, and productId only when
     * it is non-null.
     */
    fun routeToRestaurantMenuWithProduct(
        restaurantId: String?,
        productId: String?,
        searchKeywordId: String?,
        sourceName: String?,
        sourcePosition: String?,
        preSource: String?,
        openProductDetail: Boolean = false,
        searchTransactionId: String? = null
    ) {
        val intent = GAIntent()
        intent.putExtra("restaurantId", restaurantId)
        intent.putExtra("openFromSource", sourceName)
        intent.putExtra("openFromListPosition", sourcePosition)
        intent.putExtra("preSource", preSource)
        if (productId != null) intent.putExtra(
            "productId",
            productId
        )
        if (!TextUtils.isEmpty(searchKeywordId)) intent.putExtra(
            "searchKeywordId",
            searchKeywordId
        )
        intent.putExtra(
            "foodFunnelStartedFrom",
            HumanizedNames.NAME_FOOD_SEARCH.value
        )
        intent.putExtra(
            "openProductDetail",
            openProductDetail
        )
        intent.putExtra("searchTransactionId", searchTransactionId)
        routePage(101, intent)
    }

    fun openPromoDetail(
        promoId: String?,
        sourceName: String?,
        sourceType: String?
    ) {
        val intent = GAIntent()
        intent.silent = true
        intent.putExtra("restaurantPromoId", promoId)
        intent.putExtra("sourceType", sourceType)
        intent.putExtra(
            "Promo Detail Source",
            sourceName
        )
        // A sourceName of Promo gives actionSource Campaign Page and the banner name gives Banner.
        // Any other value sends no actionSource.
        if (sourceName == "Promo") intent.putExtra(
            "actionSource",
            "Campaign Page"
        ) else if (sourceName == HumanizedNames.NAME_BANNER.value) intent.putExtra(
            "actionSource",
            "Banner"
        )
        routePage(109, intent)
    }

    /**
     * The source is sent through putMapExtras as a one-entry map under the key source, not with a
     * direct putExtra.
     */
    fun openSourceTracking(source: String) {
        val intent = GAIntent()
        val sourceMap: MutableMap<String, Any?> = HashMap()
        sourceMap["source"] = source
        intent.silent = true
        intent.putMapExtras(sourceMap)
        routePage(22, intent)
    }

    /**
     * Launches page 1500 with a bare intent that has no extras, flags or request code.
     */
    fun openFoodHome() {
        val intent = GAIntent()
        routePage(1500, intent)
    }

    /**
     * Opens page 33 with the silent flag and no extras.
     */
    fun openDashboardTab() {
        val intent = GAIntent()
        intent.silent = true
        routePage(33, intent)
    }

}
