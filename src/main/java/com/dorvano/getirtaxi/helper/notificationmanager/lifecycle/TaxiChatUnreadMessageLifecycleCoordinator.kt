/*
 * Tracks whether the observed lifecycle owner is resumed and reports the condition as matched only
 * while it is not, which includes the time before its first resume.
 */
package com.dorvano.getirtaxi.helper.notificationmanager.lifecycle

import androidx.lifecycle.LifecycleOwner
import com.dorvano.getirtaxi.common.notification.LifecycleCoordinator
import javax.inject.Inject

class TaxiChatUnreadMessageLifecycleCoordinator @Inject constructor() : LifecycleCoordinator {

    private var resumed = false

    override fun isLifecycleConditionMatched(): Boolean {
        return !resumed
    }

    override fun onPause(owner: LifecycleOwner) {
        resumed = false
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        resumed = true
        super.onResume(owner)
    }
}
