/*
 * Turns splash-screen decisions into Android actions: asking for location permission, opening a
 * store URL, navigating to a page, resolving location settings and stopping the location service.
 * The activity is held weakly, so most actions are silently skipped once it is gone. navigateTo
 * first builds and hands off a tracked intent, then sets up the in-app message flow.
 */
package com.dorvano.core.feature.splash

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import com.braze.Braze
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.dorvano.CommonMobileServices
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.feature.inappmessage.BrazeInAppMessageManagerListener
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.base.CoreBaseRouter
import com.dorvano.core.service.location.LocationService
import com.dorvano.core.util.mobilservicesbridge.GenericCallback
import com.dorvano.foodapi.feature.FoodApi
import com.dorvano.market_api.MarketApi
import java.lang.ref.WeakReference

class SplashRouter constructor(
    private val activity: WeakReference<SplashActivity>,
    private val baseRouter: CoreBaseRouter,
    private val foodApi: FoodApi,
    private val marketApi: MarketApi,
) {

    fun requestLocationPermission() {
        // If the activity has already been collected, no request is made. Otherwise the result
        // comes back to the activity's permission callback with request code 2000.
        activity.get()?.let {
            ActivityCompat.requestPermissions(
                it,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_LOCATION_GET_USER
            )
        }
    }

    fun openStoreUrl(storeUrl: String) {
        baseRouter.launchIntent(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)), true, null)
    }

    fun navigateTo(pageId: Int, isGetirDown: Boolean?) {
        GAIntent().apply {
            // Every page except 18 gets FLAG_ACTIVITY_CLEAR_TOP. An existing instance of the
            // target activity in the task is reused, and the activities above it are closed.
            if (pageId != 18) {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            if (pageId == 106) {
                putExtra("preSource", HumanizedNames.NAME_SPLASH.value)
                // The extra key comes from the food API rather than a literal. The value is always
                // 21.
                putExtra(foodApi.sourceName, 21)
            }
            if (pageId == 304) {
                putExtra(marketApi.cartTag, 21)
            }
            if (pageId == 606) {
                putExtra("artisanRateOrderPageId", 21)
            }
            if (pageId == 1203) {
                // This is the only page that carries the nullable flag, so null is passed through
                // as is.
                putExtra("GETIR_DOWN", isGetirDown)
            }
            setTracked(true)
            baseRouter.navigateToPage(pageId = pageId, gaIntent = this)
        }
        // This runs only after navigation has been requested, and only while the activity still
        // exists.
        activity.get()?.run {
            val viewModel = splashViewModel
            var isBrazePush = false
            // A pending deeplink action whose owner service is 14 makes in-app messages be
            // discarded instead of shown right away.
            if (viewModel.getDeeplinkAction()?.ownerService == 14) {
                isBrazePush = true
            }
            // The operation is set before the trigger event is logged and before display is
            // requested.
            BrazeInAppMessageManagerListener.setOperation(
                if (isBrazePush) InAppMessageOperation.DISCARD else InAppMessageOperation.DISPLAY_NOW
            )
            val braze = Braze.getInstance(this)
            braze.logCustomEvent("Post Splash Screen In App Trigger")
            val brazeInstance = BrazeInAppMessageManager.getInstance()
            brazeInstance.requestDisplayInAppMessage()
        }
    }

    /**
     * activity.get() may be null and is forwarded unchanged, as is anyObject. Only failure is
     * reported back through onFail.
     */
    fun startLocationResolution(anyObject: Any?, onFail: () -> Unit) {
        CommonMobileServices.startResolution(
            activity.get(),
            GENIR_LOCATION_SETTING_REQUEST,
            anyObject,
            object : GenericCallback {
                override fun onFail() {
                    onFail.invoke()
                }
            }
        )
    }

    fun stopLocationService() {
        activity.get()?.run {
            // The service is stopped only if the activity is still alive.
            stopService(Intent(this, LocationService::class.java))
        }
    }

    /**
     * The two request codes differ, so the activity can tell a permission result apart from a
     * settings-resolution result.
     */
    companion object {
        private const val REQUEST_LOCATION_GET_USER = 2000
        private const val GENIR_LOCATION_SETTING_REQUEST = 1000
    }
}
