/*
 * Starts actions from the track-order activity: a phone call to the courier, the call-permission
 * request, the live support bottom sheet and order detail. Direct Android calls go through the
 * weakly held activity, and navigation goes through BaseRouter. Each method returns quietly when
 * its required input is null or empty, or when the activity it needs is gone.
 */
package com.dorvano.water.temp.features.track

import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.utils.AppConstants
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.water.temp.features.orderdetail.activities.WaterOrderDetailActivity
import java.lang.ref.WeakReference

class WaterTrackOrderRouter(
    mTrackOrderActivity: WeakReference<WaterTrackOrderActivity?>,
    baseRouter: BaseRouter
) {
    val activityRef: WeakReference<WaterTrackOrderActivity?>
    val router: BaseRouter

    init {
        activityRef = mTrackOrderActivity
        this.router = baseRouter
    }

    fun callPhone(phoneNumber: String?) {
        // ACTION_CALL dials without user confirmation and needs CALL_PHONE. Without that
        // permission, startActivity throws the caught SecurityException, so requestCallPermission
        // has to succeed first.
        try {
            if (phoneNumber != null) {
                val intent = android.content.Intent(android.content.Intent.ACTION_CALL)
                intent.data = android.net.Uri.parse("tel:$phoneNumber")
                activityRef.get()?.startActivity(intent)
            }
        } catch (e: SecurityException) {
            // Call permission not granted; nothing to do
        }
    }

    fun requestCallPermission() {
        activityRef.get()?.let {
            // The result comes back to the activity tagged with request code 2002.
            androidx.core.app.ActivityCompat.requestPermissions(
                it, arrayOf<String?>(android.Manifest.permission.CALL_PHONE), 2002
            )
        }
    }

    fun openLiveSupport(liveSupport: LiveSupport?, source: String?, eta: String) {
        val intent = GAIntent()
        // A null liveSupport opens nothing; every extra comes from it, plus source and eta.
        if (liveSupport != null) {
            intent.putExtra("source", source)
            intent.putExtra("orderId", liveSupport.orderId)
            intent.putExtra("orderDetailURL", liveSupport.orderDetailURL)
            intent.putExtra("departmentCode", liveSupport.departmentType)
            intent.putExtra("liveSupportCategories", liveSupport.categories)
            intent.putExtra("liveSupportTimeLine", liveSupport.timeline)
            intent.putExtra("teta", liveSupport.tetaBO)
            intent.putExtra("liveSupportOrderTimeDetail", liveSupport.orderTimeDetail)
            intent.putExtra("bottom_sheet_type", AppConstants.BottomSheetTypeEnum.LIVE_SUPPORT)
            intent.putExtra("formattedEta", eta)
            intent.setSilent(true)
            intent.setRequestCode(666)
            router.navigate(46, intent)
        }
    }

    fun openOrderDetail(orderId: String?) {
        // A null or empty id opens nothing.
        if (orderId?.isNotEmpty() == true) {
            val intent = WaterOrderDetailActivity.getOrderDetailIntent(orderId, 10, false, 101)
            router.navigate(817, intent)
        }
    }
}
