/*
 * Relaunches the app at the bridge's splash activity from the injected activity.
 */
package com.dorvano.getirtaxi.util.delegation.apprestarter

import android.app.Activity
import android.content.Intent
import com.dorvano.getirtaxi.domain.TaxiAppTempBridge
import javax.inject.Inject

class AppRestarterImpl @Inject constructor(
    private val activity: Activity,
    private val taxiAppTempBridge: TaxiAppTempBridge
) : AppRestarter {
    override fun restartSplashFrom() {
        val intent = Intent(activity, taxiAppTempBridge.splashActivityClass).apply {
            // NEW_TASK with CLEAR_TASK starts splash as the root of a fresh task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        activity.startActivity(intent)
        // Also finishes the activities beneath in this affinity.
        activity.finishAffinity()
    }
}
