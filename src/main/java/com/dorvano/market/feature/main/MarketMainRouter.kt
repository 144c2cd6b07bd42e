/*
 * Turns main-screen navigation requests into GAIntent objects carrying extras and hands them to
 * BaseRouter.navigate together with a numeric page id. Only a few methods touch the activity
 * directly: permission requests, the phone call, the track-order guard and the enter-transition
 * override. They reach it through a weak reference and silently do nothing once it has been
 * cleared. Several targets share one page id and differ only by extras, for example the
 * announcement, campaign and notification detail routes. The subscription landing is delegated to
 * LandingNavigation instead of BaseRouter.
 */
package com.dorvano.market.feature.main

import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.NotificationsBO
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.PromoWalkthroughResponseModel
import com.dorvano.core.domain.model.business.StarDealsWalkthroughItemResponseModel
import com.dorvano.market.domain.model.business.ReferralPromoBO
import com.dorvano.market.feature.track.TrackOrderActivity
import com.dorvano.subscription.navigation.LandingNavigation
import java.lang.ref.WeakReference

/**
 * The activity is held weakly so this activity-scoped router does not extend the activity's
 * lifetime, and every direct use null-checks it first.
 */
class MarketMainRouter(
    private val activityRef: WeakReference<MarketMainActivity>,
    private val baseRouter: BaseRouter,
    private val subscriptionNavigation: LandingNavigation
) {

    /**
     * Going back restarts the whole app through BaseRouter rather than finishing just this
     * activity.
     */
    fun routeBack() {
        baseRouter.restartApp()
    }

    /**
     * The grant result is delivered to the activity's permission callback with request code 2002,
     * which keeps it apart from the audio request's 2001. If the activity reference is cleared, no
     * request is made.
     */
    fun requestCallPermission() {
        activityRef.get().let { activity ->
            activity?.let { activityNonNull ->
                ActivityCompat.requestPermissions(activityNonNull, arrayOf("android.permission.CALL_PHONE"), 2002)
            }
        }
    }

    /**
     * Same pattern as requestCallPermission, using request code 2001 to identify the result.
     */
    fun requestRecordAudioPermission() {
        activityRef.get().let { activity ->
            activity?.let { activityNonNull ->
                ActivityCompat.requestPermissions(activityNonNull, arrayOf("android.permission.RECORD_AUDIO"), 2001)
            }
        }
    }

    /**
     * Builds a tel: URI by plain string concatenation, so "5551234" becomes "tel:5551234" with no
     * encoding. ACTION_CALL needs CALL_PHONE, and without it startActivity throws
     * SecurityException, which is swallowed, so callers should ask for the permission first with
     * requestCallPermission.
     */
    fun callPhone(phoneNumber: String) {
        try {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:".plus(phoneNumber))
            activityRef.get()?.startActivity(intent)
        } catch (e: SecurityException) {
            // Call permission missing: nothing to do
        }
    }

    /**
     * orderId and basketId may be null and are stored as null extras. The pageId extra is always
     * 10 and requestCode 445 is set on the intent before it goes to page 303.
     */
    fun routeToOrderBasket(orderId: String?, basketId: String?) {
        val gaIntent = GAIntent().apply {
            putExtra("orderId", orderId)
            putExtra("basketId", basketId)
            putExtra("pageId", 10)
            requestCode = 445
        }
        baseRouter.navigate(303, gaIntent)
    }

    fun routeToFlowPage() {
        val gaIntent = GAIntent().also {
            it.tracked = true
        }
        baseRouter.navigate(719, gaIntent)

    }

    /**
     * Returns without navigating when the activity is gone or orderId is null, because
     * TrackOrderActivity.createIntent takes a non-null order id.
     */
    fun routeToTrackOrder(orderId: String?, yandexMapKey: String, basketId: String?) {
        if (activityRef.get() == null || orderId == null) {
            return
        }
        val intent = TrackOrderActivity.createIntent(orderId, yandexMapKey)
        baseRouter.navigate(125, intent)
    }

    @JvmOverloads
    fun routeToSignIn(source: String = HumanizedNames.NAME_PROFILE_TAB.value) {
        val intent = GAIntent()
        val extras: MutableMap<String, Any> = HashMap()
        extras["source"] = source
        intent.silent = true
        intent.putMapExtras(extras)
        baseRouter.navigate(22, intent)
    }

    /**
     * yandexKey may be null, and the tab and address type are passed as plain ints for the target
     * page to interpret.
     */
    fun routeToNewAddress(sourceTab: Int, newAddressType: Int, yandexKey: String?) {
        val gaIntent = GAIntent().apply {
            putExtra("newAddressType", newAddressType)
            putExtra("sourceTab", sourceTab)
            putExtra("yandexKey", yandexKey)
        }
        baseRouter.navigate(29, gaIntent)
    }

    fun routeToAddressList(source: Int) {
        val intent = GAIntent()
        intent.putExtra("addressListSourceTab", source)
        baseRouter.navigate(19, intent)
    }

    /**
     * A null announcement still navigates, carrying a null data extra and a null id. The source is
     * fixed to "Promo main" and the tab extra to "announcements".
     */
    fun routeToAnnouncementDetail(
        announcement: AnnouncementsBO?, serviceIdentifier: Int, sourceName: String?, position: Int
    ) {
        val intent = GAIntent()
        intent.putExtra("announcementData", announcement)
        intent.putExtra("announcementId", announcement?.content?.id)
        intent.putExtra("sourceName", sourceName)
        intent.putExtra("source", "Promo main")
        intent.putExtra("campaignListPosition", position)
        intent.putExtra("EXTRA_TAB_ID", "announcements")
        baseRouter.navigate(15, intent)
    }

    /**
     * Pure delegate to routeToAnnouncementDetail with the same arguments.
     */
    fun routeToAnnouncement(
        announcement: AnnouncementsBO?, serviceIdentifier: Int, sourceName: String?, position: Int
    ) {
        routeToAnnouncementDetail(announcement, serviceIdentifier, sourceName, position)
    }

    /**
     * Takes the web-view route only when shouldUseWebView is exactly true. A null campaign or a
     * null or false flag falls through to routeToCampaignDetail, which accepts a null campaign.
     */
    fun routeToCampaign(
        campaign: CampaignBO?, serviceIdentifier: Int, sourceName: String?, position: Int
    ) {
        if (campaign?.shouldUseWebView == true) {
            routeToCampaignWebView(campaign)
        } else {
            routeToCampaignDetail(campaign, serviceIdentifier, sourceName, position)
        }
    }

    /**
     * Uses page 28, the same page as routeToWebPage, adding promo HTML, a title and is_promo=true.
     * Both url and htmlContent are sent, so the target decides which one to show.
     */
    fun routeToCampaignWebView(campaign: CampaignBO) {
        val intent = GAIntent()
        intent.putExtra("url", campaign.promoContentURL)
        intent.putExtra("htmlContent", campaign.promoContentHTML)
        intent.putExtra("is_promo", true)
        intent.putExtra("page_title", campaign.promoPageTitle)
        baseRouter.navigate(28, intent)
    }

    /**
     * Shares page 15 with the announcement and notification routes, but sends campaign-specific
     * keys and no EXTRA_TAB_ID.
     */
    fun routeToCampaignDetail(
        campaign: CampaignBO?, serviceIdentifier: Int, sourceName: String?, position: Int
    ) {
        val intent = GAIntent()
        intent.putExtra("campaignData", campaign)
        intent.putExtra("campaignId", campaign?.id)
        intent.putExtra("sourceName", sourceName)
        intent.putExtra("source", "Promo main")
        intent.putExtra("campaignListPosition", position)
        baseRouter.navigate(15, intent)
    }

    /**
     * Mirrors routeToAnnouncementDetail with notification keys and the same "announcements" tab
     * extra. A null notification yields a null id.
     */
    fun routeToNotification(
        notification: NotificationsBO?, serviceIdentifier: Int, sourceName: String?, position: Int
    ) {
        val intent = GAIntent()
        intent.putExtra("notificationData", notification)
        intent.putExtra("notificationId", notification?.content?.notificationId)
        intent.putExtra("sourceName", sourceName)
        intent.putExtra("source", "Promo main")
        intent.putExtra("notificationListPosition", position)
        intent.putExtra("EXTRA_TAB_ID", "announcements")
        baseRouter.navigate(15, intent)
    }

    fun routeToDefaultFeature() {
        val intent = GAIntent()
        intent.silent = true
        baseRouter.navigate(47, intent)
    }

    fun routeToWebPage(url: String?) {
        val intent = GAIntent()
        intent.putExtra("url", url)
        baseRouter.navigate(28, intent)
    }

    fun routeToSupportPage() {
        val intent = GAIntent()
        baseRouter.navigate(1203, intent)
    }

    fun routeToInvoiceOptions(sourcePageId: Int) {
        val gaIntent = GAIntent()
        gaIntent.putExtra("invoiceOptionsSourcePageId", sourcePageId)
        baseRouter.navigate(41, gaIntent)
    }

    fun routeToPaymentOptions(sourcePageId: Int) {
        val gaIntent = GAIntent()
        gaIntent.putExtra("paymentOptionsSourcePageId", sourcePageId)
        baseRouter.navigate(1, gaIntent)
    }

    /**
     * Generic escape hatch that sends an empty intent to whatever page id the caller supplies.
     */
    fun routeToPage(pageId: Int) {
        baseRouter.navigate(pageId, GAIntent())
    }

    /**
     * The caller's intent always goes to page 24, whatever extras it carries.
     */
    fun routeWithIntent(intent: GAIntent) {
        baseRouter.navigate(24, intent)
    }

    fun routeToSecondaryPage() {
        baseRouter.navigate(49, GAIntent())
    }

    /**
     * The isFromMain flag and requestCode 888 travel with the selected service type to page 13.
     */
    fun routeToServiceFlow(selectedServiceFlowtype: Int) {
        val gaIntent = GAIntent()
        gaIntent.putExtra("isFromMain", true)
        gaIntent.putExtra("serviceType", selectedServiceFlowtype)
        gaIntent.requestCode = 888
        baseRouter.navigate(13, gaIntent)
    }

    /**
     * The page id comes from CommonHelperImpl.chooseMainPageId rather than a fixed constant. The
     * enter-transition override runs after navigate, and only if the activity is still alive.
     */
    fun routeToServiceMainPage(serviceType: Int) {
        val pageID = CommonHelperImpl.chooseMainPageId(serviceType)
        val intent = GAIntent().also { intent ->
            intent.reportable = true
            intent.tracked = true
        }
        baseRouter.navigate(pageID, intent)
        activityRef.get()?.let { baseActivity ->
            baseActivity.overrideEnterTransition(false)
        }
    }

    fun routeToTertiaryPage() {
        val gaIntent = GAIntent().also {
            it.silent = true
        }
        baseRouter.navigate(34, gaIntent)
    }

    fun routeToQuaternaryPage() {
        baseRouter.navigate(48, GAIntent())
    }

    /**
     * Every product-detail route uses page 301 and the same "marketProductDetailActivity" key.
     * This one forwards a caller-built model and marks the intent silent.
     */
    fun routeToProductDetailModel(extraModel: MarketProductDetailActivityExtraModel) {
        val gaIntent = GAIntent().also {
            it.putExtra("marketProductDetailActivity", extraModel)
            it.silent = true
        }
        baseRouter.navigate(301, gaIntent)
    }

    /**
     * Builds the detail model from a full product. productId is copied from product.id, and
     * subCategoryId is stored in the model's source field.
     */
    fun routeToProduct(
        categoryId: String?, subCategoryId: String?, product: MarketProductBO, searchKeyword: String?
    ) {
        val gaIntent = GAIntent()
        val extraModel = MarketProductDetailActivityExtraModel().apply {
            this.categoryId = categoryId
            this.source = subCategoryId
            this.product = product
            productId = product.id
            this.searchKeyword = searchKeyword
        }

        gaIntent.putExtra("marketProductDetailActivity", extraModel)
        gaIntent.silent = true
        baseRouter.navigate(301, gaIntent)
    }

    /**
     * For callers that have only an id or slug, such as deep links or banners. No product object
     * is set, and subCategoryId again goes into source.
     */
    fun routeToProductDetail(
        productId: String?, productSlug: String?, subCategoryId: String?, searchKeyword: String?, bannerId: String?
    ) {
        val gaIntent = GAIntent()
        gaIntent.silent = true
        val extra = MarketProductDetailActivityExtraModel()
        extra.productId = productId
        extra.productSlug = productSlug
        extra.searchKeyword = searchKeyword
        extra.source = subCategoryId
        extra.bannerId = bannerId

        gaIntent.putExtra("marketProductDetailActivity", extra)
        baseRouter.navigate(301, gaIntent)
    }

    /**
     * The product id list may be null and is passed as-is to page 305, along with the banner and
     * ad ids.
     */
    fun routeToProductIds(
        sourceName: String?, bannerId: String?, products: ArrayList<String>?, adId: String?
    ) {
        val gaIntent = GAIntent()
        with(gaIntent) {
            silent = true
            putExtra("sourceName", sourceName)
            putExtra("bannerId", bannerId)
            putExtra("productIds", products)
            putExtra("adId", adId)
        }
        baseRouter.navigate(305, gaIntent)
    }

    fun routeToPromos(sourceName: String?, bannerId: String?, promoIds: ArrayList<String>?) {
        val gaIntent = GAIntent()
        with(gaIntent) {
            putExtra("sourceName", sourceName)
            putExtra("bannerId", bannerId)
            putExtra("promos", promoIds)
            gaIntent.silent = true
        }
        baseRouter.navigate(64, gaIntent)
    }

    /**
     * An empty list returns without navigating. Both walkthrough routes use page 61 and are told
     * apart only by the extra key.
     */
    fun routeToPromoWalkthrough(promoWalkthroughItems: ArrayList<PromoWalkthroughResponseModel>) {
        if (promoWalkthroughItems.isEmpty()) {
            return
        }
        val gaIntent = GAIntent().also { intent ->
            intent.putParcelableArrayListExtra("promoWalkthroughData", promoWalkthroughItems)
            intent.silent = true
        }
        baseRouter.navigate(61, gaIntent)
    }

    /**
     * Same guard and page as routeToPromoWalkthrough, but under the "starPromoWalkthroughData"
     * key.
     */
    fun routeToStarDealsWalkthrough(starDealsWalkthroughItemResponseModel: ArrayList<StarDealsWalkthroughItemResponseModel>) {
        if (starDealsWalkthroughItemResponseModel.isEmpty()) {
            return
        }
        val gaIntent = GAIntent().also { intent ->
            intent.putParcelableArrayListExtra("starPromoWalkthroughData", starDealsWalkthroughItemResponseModel)
            intent.silent = true
        }
        baseRouter.navigate(61, gaIntent)
    }

    fun routeToFeaturePage() {
        val gaIntent = GAIntent()
        gaIntent.silent = true
        baseRouter.navigate(33, gaIntent)
    }

    /**
     * A null referral object is still sent, so page 56 must handle a missing "referralData".
     */
    fun routeToReferral(referralPromoBO: ReferralPromoBO?) {
        val gaIntent = GAIntent()
        gaIntent.putExtra("referralData", referralPromoBO)
        baseRouter.navigate(56, gaIntent)
    }

    /**
     * A null sourceName becomes an empty string before being passed to LandingNavigation. The
     * second argument is always null.
     */
    fun routeToSubscriptionLanding(sourceName: String?) {
        subscriptionNavigation.navigateToPage(sourceName.orEmpty(),null)
    }

}
