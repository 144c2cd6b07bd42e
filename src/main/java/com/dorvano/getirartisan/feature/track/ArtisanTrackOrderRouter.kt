/*
 * Routes the order tracking screen's actions: placing a phone call, asking for call permission,
 * and opening the live support or rating pages through the shared BaseRouter. Calls that need the
 * activity go through a weak reference, so they do nothing once the activity is gone. A call only
 * starts after CALL_PHONE is granted.
 */
package com.dorvano.getirartisan.feature.track

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.utils.AppConstants
import com.dorvano.commonfeatures.utils.GAIntent
import java.lang.ref.WeakReference

class ArtisanTrackOrderRouter(
    val mTrackOrderActivity: WeakReference<ArtisanTrackOrderActivity>,
    val baseRouter: BaseRouter,
) {
    fun dialPhone(phoneNumber: String) {
        // ACTION_CALL dials at once and throws SecurityException without CALL_PHONE; the catch
        // swallows it, so nothing happens until requestCallPermission succeeds.
        try {
            mTrackOrderActivity.get()?.startActivity(
                Intent(Intent.ACTION_CALL).apply {
                    data = Uri.parse("tel:$phoneNumber")
                }
            )
        } catch (_: SecurityException) {
        }
    }

    fun requestCallPermission() {
        mTrackOrderActivity.get()?.let {
            // The answer comes back to the activity's onRequestPermissionsResult with request code
            // 2002.
            ActivityCompat.requestPermissions(
                it,
                arrayOf(Manifest.permission.CALL_PHONE),
                2002
            )
        }
    }

    fun openLiveSupport(liveSupport: LiveSupport, source: String?, infoTitle: String?) {
        baseRouter.navigate(
            46,
            GAIntent().apply {
                putExtra("source", source)
                putExtra("orderDetailURL", liveSupport.orderDetailURL)
                putExtra("orderId", liveSupport.orderId)
                putExtra("departmentCode", liveSupport.departmentType)
                putExtra("liveSupportCategories", liveSupport.categories)
                putExtra("liveSupportTimeLine", liveSupport.timeline)
                putExtra("liveSupportOrderTimeDetail", liveSupport.getTimeDetail())
                putExtra("bottom_sheet_type", AppConstants.BottomSheetTypeEnum.LIVE_SUPPORT)
                putExtra("infoTextTitle", infoTitle)
                setSilent(true)
                setRequestCode(666)
            },
        )
    }

    fun openRateScreen(rateScreenPageId: Int) {
        baseRouter.navigate(
            rateScreenPageId,
            GAIntent().apply {
                // These flags ask Android to clear the current task, so the rate screen becomes
                // its root and Back cannot return to tracking.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                setTracked(true)
            },
        )
    }
}
