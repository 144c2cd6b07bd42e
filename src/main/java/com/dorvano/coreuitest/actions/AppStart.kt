/*
 * Brings the app under test to the front, either through its normal launch intent or by opening a
 * deeplink, and then waits until an element from the app's package appears or the extended timeout
 * runs out.
 */
package com.dorvano.coreuitest.actions

import android.content.Intent
import android.net.Uri
import com.dorvano.coreuitest.base.BaseUITestHelper
import com.dorvano.coreuitest.utils.UIAutomatorUtils
import com.dorvano.coreuitest.utils.UITestConstants.AppId
import com.dorvano.coreuitest.utils.UITestConstants.Timeout

object AppStart : BaseUITestHelper() {
    fun launchApp(deeplink: String = "", appId: String = AppId.Getir.value) {
        val intent = when {
            // A blank deeplink uses the package's launch intent, which can be null if the package
            // has no launcher activity; in that case no flags are added.
            deeplink.isBlank() -> context.packageManager.getLaunchIntentForPackage(appId)
            else -> Intent(
                "android.intent.action.VIEW",
                Uri.parse(deeplink)
            )
        }?.apply {
            // CLEAR_TASK only works together with NEW_TASK, and together they discard the app's
            // existing task so each launch starts fresh.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)

        UIAutomatorUtils.waitUntilElementWithPkgExists(
            appId,
            Timeout.Extended
        )
    }
}
