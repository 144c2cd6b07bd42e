/*
 * Turns actions on the water main screen into navigation and phone actions. Most methods put
 * extras into a GAIntent, or get an intent from a screen's own factory, and pass it to
 * BaseRouter.navigate with a numeric page id. The host activity is held only through a
 * WeakReference. Methods that need it for a call, a permission request or a transition override do
 * nothing once it has been collected.
 */
package com.dorvano.water.temp.features.main

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.water.api.BundleKeys
import com.dorvano.water.api.WaterApi
import com.dorvano.water.temp.features.orderdetail.activities.WaterOrderDetailActivity
import com.dorvano.water.temp.features.productdetail.WaterProductDetailPopUpActivity
import com.dorvano.water.temp.features.track.WaterTrackOrderActivity
import com.dorvano.water.temp.features.waterlist.activities.WaterProductListActivity
import java.lang.ref.WeakReference
import java.util.HashMap

class WaterMainRouter(private val mMainActivity: WeakReference<WaterMainActivity>, private val waterApi: WaterApi, private val baseRouter: BaseRouter) {

    fun callPhoneNumber(phoneNumber: String?) {
        // ACTION_CALL dials at once and needs CALL_PHONE. Without it, startActivity throws
        // SecurityException, which is caught here, so the method does nothing.
        try {
            val activity = mMainActivity.get() ?: return
            val callIntent = Intent(Intent.ACTION_CALL)
            callIntent.data = Uri.parse("tel:$phoneNumber")
            activity.startActivity(callIntent)
        } catch (ignored: SecurityException) {
        }
    }

    /**
     * The result comes back to the activity's onRequestPermissionsResult with request code 2002,
     * so that handler must check the same number.
     */
    fun requestCallPermission() {
        val activity = mMainActivity.get()
        if (activity != null) ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.CALL_PHONE),
            2002
        )
    }

    /**
     * Works like requestCallPermission but asks for the microphone, and the result comes back
     * under request code 2001.
     */
    fun requestRecordAudioPermission() {
        val activity = mMainActivity.get()
        if (activity != null) ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            2001
        )
    }

    /**
     * Navigates only if the activity is still alive and orderId is non-null. The activity is used
     * only for this check.
     */
    fun openTrackOrder(orderId: String?, yandexMapKey: String) {
        val activity = mMainActivity.get()
        if (activity != null && orderId != null)
            baseRouter.navigate(
                822,
                WaterTrackOrderActivity.createIntent(
                    orderId,
                    yandexMapKey
                )
            )
    }

    fun openAddressPicker(sourceTab: Int, newAddressType: Int, yandexKey: String?) {
        baseRouter.navigate(
            29,
            GAIntent().apply { putExtra("newAddressType", newAddressType); putExtra("sourceTab", sourceTab); putExtra("yandexKey", yandexKey) }
        )
    }

    fun openAddressList(source: Int) {
        baseRouter.navigate(19, GAIntent().apply { putExtra("addressListSourceTab", source) })
    }

    /**
     * If shouldUseWebView is true, the campaign opens as a web page built from its URL or HTML.
     * Otherwise it opens in the detail page, together with its list position.
     */
    fun openCampaign(campaign: CampaignBO, position: Int, sourceName: String?) {
        if (campaign.shouldUseWebView) {
            openPromoWebView(campaign)
        } else {
            openPromoDetail(campaign, position, sourceName)
        }
    }

    /**
     * Uses the same page id 28 as openUrl, but also passes HTML content, a promo flag and a page
     * title.
     */
    fun openPromoWebView(campaign: CampaignBO) {
        baseRouter.navigate(
            28, GAIntent().apply {
            putExtra("url", campaign.promoContentURL)
            putExtra("htmlContent", campaign.promoContentHTML)
            putExtra("is_promo", true)
            putExtra("page_title", campaign.promoPageTitle)
        })
    }

    /**
     * Passes the whole campaign object as an extra. The source extra is always "Promo main", while
     * sourceName carries the caller's own label.
     */
    fun openPromoDetail(campaign: CampaignBO, position: Int, sourceName: String?) {
        baseRouter.navigate(
            815,
            GAIntent().apply {
                putExtra("campaignData", campaign)
                putExtra("campaignPosition", position)
                putExtra("sourceName", sourceName)
                putExtra("source", "Promo main")
            }
        )
    }

    fun openPage47() {
        baseRouter.navigate(47, GAIntent().apply { setSilent(true) })
    }

    fun openUrl(url: String?) {
        baseRouter.navigate(28, GAIntent().apply { putExtra("url", url) })
    }

    fun openServiceMain() {
        baseRouter.navigate(
            13,
            GAIntent().apply {
                putExtra("isFromMain", true)
                putExtra("serviceType", 8)
                setRequestCode(888)
            }
        )
    }

    fun openPage34() {
        baseRouter.navigate(34, GAIntent().apply { setSilent(true) })
    }

    fun openPage48() {
        baseRouter.navigate(48, GAIntent())
    }

    /**
     * CommonHelperImpl.chooseMainPageId picks the page id from serviceType. The enter transition
     * is overridden only after navigating, and only if the activity is still alive.
     */
    fun openMainPageForService(serviceType: Int) {
        baseRouter.navigate(CommonHelperImpl.chooseMainPageId(serviceType), GAIntent().apply {
            setReportable(true)
            setTracked(true)
        })
        mMainActivity.get()?.overrideEnterTransition(false)
    }

    fun openPaymentOptions(sourcePageId: Int) {
        baseRouter.navigate(
            1,
            GAIntent().apply {
                putExtra("paymentOptionsSourcePageId", sourcePageId)
            }
        )
    }

    fun openPage812() {
        baseRouter.navigate(812, GAIntent())
    }

    /**
     * Unlike the other methods, source is put into a map and passed through putMapExtras instead
     * of a direct putExtra.
     */
    fun openPageWithSource(source: String) {
        baseRouter.navigate(
            22, GAIntent().apply {
            val bundle = HashMap<String, Any>()
            bundle["source"] = source
            setSilent(true)
            putMapExtras(bundle)
        }
        )
    }

    /**
     * The extra's key comes from waterApi for BundleKeys.CARBOY_ID, not from a literal, so the
     * receiving screen must read it with the same lookup.
     */
    fun openCarboyDetail(carboyId: String) {
        baseRouter.navigate(
            821, GAIntent().apply { putExtra(
            waterApi.getBundleKey(
                BundleKeys.CARBOY_ID
            ), carboyId
        )
            setSilent(true) }

        )
    }

    /**
     * Both ids are required. A null productId or vendorId throws NullPointerException at the !!
     * before any navigation happens. Note that the factory takes productId first.
     */
    fun openProductDetail(vendorId: String?, productId: String?, searchKeyword: String?) {
        val intent = WaterProductDetailPopUpActivity.createIntent(productId!!, vendorId!!, searchKeyword)
        baseRouter.navigate(803, intent)
    }

    fun openPage816() {
        baseRouter.navigate(816, GAIntent().apply { setSilent(true) })
    }

    fun openOrderDetail(orderId: String) {
        baseRouter.navigate(
            817,
            WaterOrderDetailActivity.getOrderDetailIntent(orderId, 10, false, 101)
        )
    }

    /**
     * Unlike openProductDetail, all three arguments may be null and are passed to the factory
     * unchanged.
     */
    fun openProductList(vendorId: String?, brandId: String?, searchKeyword: String?) {
        baseRouter.navigate(
            804,
            WaterProductListActivity.createSearchIntent(vendorId, brandId, searchKeyword)
        )
    }
}
