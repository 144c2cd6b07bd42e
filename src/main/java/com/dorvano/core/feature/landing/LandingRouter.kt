/*
 * Sends the landing screen to other screens by building GAIntent extras and passing them to
 * baseRouter.navigate with numeric screen ids. Global search is the exception: it starts through a
 * result launcher, and an OK result from it is fed back into routeToMain. The launcher is
 * registered while the router is constructed, and AndroidX only allows registration before the
 * activity is started, so the router has to be created early. After moving on, the activity's
 * enter transition is overridden with false.
 */
package com.dorvano.core.feature.landing

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.braze.ui.inappmessage.InAppMessageOperation
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.feature.inappmessage.BrazeInAppMessageManagerListener
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.getFinanceDeeplink
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.core.feature.globalsearch.GlobalSearchActivity
import com.dorvano.core.repository.ConfigurationRepository
import java.lang.ref.WeakReference

class LandingRouter(mLandingActivity: WeakReference<LandingActivity>, baseRouter: BaseRouter) {

    val activityRef = mLandingActivity
    val baseRouter: BaseRouter = baseRouter

    /**
     * The launcher is null when the activity is already gone, and then global search cannot start.
     * Missing extras default to isFromMain false and serviceType -1.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent>? =
        mLandingActivity.get()?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                val isFromMain = result?.data?.getBooleanExtra("isFromMain", false) ?: false
                val intentType = result?.data?.getIntExtra("serviceType", -1) ?: -1

                // serviceType serves as both source and flow type, so sourceType == flowType in
                // routeToMain always holds here. For example, isFromMain true with serviceType 3
                // finishes with OK, while serviceType 7 or 14 navigates instead.
                routeToMain(isFromMain, intentType, intentType)
            }
        }

    fun routeToNewAddress() {
        val intent = GAIntent()
        intent.putExtra("newAddressType", 1)
        intent.putExtra("sourceTab", 4)
        baseRouter.navigate(29, intent)
    }

    fun routeToAddressList() {
        val intent = GAIntent()
        intent.putExtra("addressListSourceTab", 4)
        baseRouter.navigate(19, intent)
    }

    /**
     * Enables analytics and keeps the saved deeplink only if it belongs to owner service 14,
     * storing it again. It then expands it into finance deeplinks, sets Braze in-app messages to
     * be discarded and opens screen 1203 with the deeplinks and the splash-shown flag.
     */
    fun routeToMainWithDeeplinks() {
        val configurationRepository: ConfigurationRepository? = activityRef.get()?.configurationRepository

        configurationRepository?.setAnalyticsEnabled(true)

        var deeplinkActionSaved: DeeplinkActionBO? = configurationRepository?.getDeeplinkAction()
        // A deeplink owned by any other service is dropped, so DEEP_LINKS is sent as null.
        deeplinkActionSaved = if (deeplinkActionSaved?.ownerService == 14) deeplinkActionSaved else null
        deeplinkActionSaved?.let { configurationRepository?.addDeeplinkAction(it) }
        val deeplinks = deeplinkActionSaved?.let { getFinanceDeeplink(it) }
        val deeplinkList = if (deeplinks != null) ArrayList(deeplinks) else null
        BrazeInAppMessageManagerListener.setOperation(InAppMessageOperation.DISCARD)
        val intent = GAIntent()
        intent.setReportable(true)
        intent.setTracked(true)
        intent.putParcelableArrayListExtra("DEEP_LINKS", deeplinkList)
        intent.putExtra("GETIR_DOWN", configurationRepository?.isSplashShown())
        baseRouter.navigate(1203, intent)
        activityRef.get()?.overrideEnterTransition(false)
    }

    /**
     * Finishing with OK needs isFromMain, a sourceType equal to flowType and a flowType other than
     * 7. When sourceType is omitted it stays null, so this branch is never taken and the call
     * navigates instead.
     */
    fun routeToMain(isFromMain: Boolean, sourceType: Int? = null, flowType: Int) {
        if (flowType != 7 && isFromMain && (sourceType != null && sourceType == flowType)) {
            activityRef.get()?.setResult(Activity.RESULT_OK, GAIntent())
            baseRouter.finishActivity()
        } else if (flowType == 14) {
            routeToMainWithDeeplinks()
        } else {
            // Any flow other than 14 opens the main page id chosen for it by chooseMainPageId.
            val screenType = CommonHelperImpl.chooseMainPageId(flowType)
            val intent = GAIntent()
            intent.setReportable(true)
            intent.setTracked(true)
            baseRouter.navigate(screenType, intent)
            activityRef.get()?.overrideEnterTransition(false)
        }
    }

    /**
     * The result comes back through the launcher callback above; isFromLanding is always true from
     * here.
     */
    fun routeToGlobalSearch(isFromMain: Boolean, searchHint: String?) {
        activityResultLauncher?.let { activityLauncher ->
            val gIntent = Intent(activityRef.get(), GlobalSearchActivity::class.java)
            gIntent.putExtra("isFromMain", isFromMain)
            gIntent.putExtra("searchHint", searchHint)
            gIntent.putExtra("isFromLanding", true)

            activityLauncher.launch(gIntent)
        }
        activityRef.get()?.overrideEnterTransition(false)
    }
}
