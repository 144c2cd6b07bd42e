/*
 * Shows a screen that asks the user to allow notifications and reports the outcome through
 * NotificationPermissionViewModel. On creation it wires up the request button and logs a
 * screen-shown event. A tap checks the permission through PermissionHelper: if it is already
 * granted the screen closes at once, and otherwise the permission is requested. A granted or
 * denied answer sends analytics events tagged with the onboarding source, posts the new status and
 * closes the screen. Back presses are ignored.
 */
package com.dorvano.core.feature.notificationpermission

import android.os.Bundle
import androidx.activity.viewModels
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.util.helper.PermissionHelper
import com.dorvano.databinding.ActivityNotificationPermissionBinding
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Deprecated(message = "Will be deleted soon", replaceWith = ReplaceWith("com.dorvano.core.feature.notificationpermission.NotificationPermissionNewActivity"))
class NotificationPermissionActivity : Hilt_NotificationPermissionActivity() {

    @Inject
    lateinit var permissionHelper: PermissionHelper

    lateinit var binding: ActivityNotificationPermissionBinding

    private val notificationViewModel by viewModels<NotificationPermissionViewModel>()

    private fun setupUi() {
        setupToolbar(getToolbar())
        // checkPermission runs before the click event is sent. If the permission is already
        // granted, finish() only schedules the close, so onAllowClicked still runs.
        binding.requestPermissionButton.setOnClickListener {
            checkPermission()
            onAllowClicked()
        }
    }

    /**
     * Sends both the push and the device permission status events, each with the same result and
     * the onboarding source value.
     */
    private fun reportPermissionResult(isGranted: Boolean) {
        notificationViewModel.sendPushPermissionStatusChangedEvent(isGranted, SegmentSource.ONBOARDING.value)
        notificationViewModel
            .sendDevicePermissionStatusChangedEvent(isGranted, SegmentSource.ONBOARDING.value
        )
    }

    private fun updateGrantedState(isGranted: Boolean) {
        notificationViewModel.sendPermissionStatusChangedRequest(isGranted)
    }

    override fun initViews() {
        binding = ActivityNotificationPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Reads binding, so it is valid only after initViews has run.
     */
    override fun getToolbar(): GetirToolBar =
        binding.toolbar

    override fun getViewModel(): CoreBaseViewModel {
        return notificationViewModel
    }

    fun checkPermission() {
        if (permissionHelper.isPermissionGranted()) {
            finishScreen()
        } else {
            requestPermission()
        }
    }

    fun finishScreen() {
        finish()
    }

    fun requestPermission() {
        // Both the granted and the denied answer report analytics and post the status before
        // closing, so the result is recorded whichever way the user chooses.
        permissionHelper.requestPermission(object : PermissionHelper.NotificationListener {
            override fun onGranted() {
                reportPermissionResult(true)
                updateGrantedState(true)
                finishScreen()
            }

            override fun onDenied() {
                reportPermissionResult(false)
                updateGrantedState(false)
                finishScreen()
            }

            override fun onRationaleNeeded() {

            }
        })
    }

    fun onAllowClicked() {
        notificationViewModel.sendGrantPermissionButtonClickEvent()
    }

    fun loadViewModelData() {
        notificationViewModel.sendPermissionScreenShownEvent()
    }

    // Back navigation is disabled on this screen.
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {

    }

    /**
     * setupUi reads binding through getToolbar, so initViews must have run by this point or the
     * lateinit access throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUi()
        loadViewModelData()
    }

}
