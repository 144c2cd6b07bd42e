/*
 * Combines a screen's lifecycle with app-wide foreground state to decide whether the condition is
 * matched. Resuming the screen clears it; the app going to background or being killed, or the
 * screen being destroyed, sets it again.
 */
package com.dorvano.getirtaxi.helper.notificationmanager.lifecycle

import androidx.lifecycle.LifecycleOwner
import com.dorvano.common.util.helper.AppLifecycleHelper
import com.dorvano.getirtaxi.common.notification.LifecycleCoordinator
import javax.inject.Inject

class TaxiRideNotificationLifecycleCoordinator @Inject constructor(
    appLifecycleHelper: AppLifecycleHelper,
) : LifecycleCoordinator {

    private var resumed = false
    /**
     * Starts true, so the condition holds until the first resume.
     */
    private var conditionMatched = true

    private val appLifecycleListener = object : AppLifecycleHelper.AppLifecycleListener {
        override fun onLifecycleStateChanged(state: AppLifecycleHelper.AppLifecycleListener.State) {
            when (state) {
                AppLifecycleHelper.AppLifecycleListener.State.STARTED,
                AppLifecycleHelper.AppLifecycleListener.State.IN_FOREGROUND -> {
                    // Pausing alone does not restore the condition; returning to foreground clears
                    // it again only if the screen is still resumed.
                    if (resumed) conditionMatched = false
                }

                AppLifecycleHelper.AppLifecycleListener.State.IN_BACKGROUND,
                AppLifecycleHelper.AppLifecycleListener.State.KILLED -> {
                    conditionMatched = true
                }
            }
        }
    }

    init {
        // Registers the listener at construction so app state changes reach this instance.
        appLifecycleHelper.setAppLifecycleListener(appLifecycleListener)
    }

    override fun isLifecycleConditionMatched(): Boolean {
        return conditionMatched
    }

    override fun onDestroy(owner: LifecycleOwner) {
        conditionMatched = true
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        resumed = false
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        conditionMatched = false
        resumed = true
        super.onResume(owner)
    }
}
