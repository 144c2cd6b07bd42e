/*
 * Connects the device ID worker's completion callback to the onboarding init flow. When the worker
 * reports a device ID, this launches sendInitRequestBody in the view model's scope, passing the
 * session and permission helper captured at construction. The request is therefore cancelled when
 * that scope is cancelled.
 */
package com.dorvano.core.feature.onboarding.viewmodels

import androidx.lifecycle.viewModelScope
import com.dorvano.core.domain.worker.impl.DeviceIdBackgroundWorker
import com.dorvano.core.util.helper.PermissionHelper
import kotlinx.coroutines.launch

class OnboardingDeviceIdCallback(
    private val model: OnboardingViewModel,
    private val sessionValue: String,
    private val permissionHelper: PermissionHelper,
) : DeviceIdBackgroundWorker.DeviceIdCallback {
    override fun onComplete(deviceId: String) {
        model.viewModelScope.launch {
            model.sendInitRequestBody(
                deviceId = deviceId,
                session = sessionValue,
                permissionHelper = permissionHelper
            )
        }
    }
}
