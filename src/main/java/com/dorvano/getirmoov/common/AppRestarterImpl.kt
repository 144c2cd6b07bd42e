/*
 * Restarts the app by starting the splash activity, whose class comes from MoovAppTempBridge, as
 * the root of a fresh task.
 */
package com.dorvano.getirmoov.common

import android.app.Activity
import android.content.Intent
import javax.inject.Inject

class AppRestarterImpl @Inject constructor(
    private val activity: Activity,
    private val moovAppTempBridge: MoovAppTempBridge
) : AppRestarter {
    override fun restartSplashFrom() {
        val intent = Intent(
            activity,
            moovAppTempBridge.getSplashActivityClass()
        ).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) }
        activity.startActivity(intent)
        // Finishes this activity and every activity below it with the same affinity, so no old
        // screens remain.
        activity.finishAffinity()
    }
}
