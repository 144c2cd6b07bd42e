/*
 * Shows the onboarding notification-permission screen and reports what the user does on it. On
 * view creation it logs a screen-shown event through the fragment-scoped permission view model. It
 * then fills the image and texts from the activity-scoped onboarding view model. The button asks
 * the injected helper to request the permission and logs the click. The helper's listener later
 * reports granted or denied; each outcome sends analytics, a status-change request and a RESTART
 * navigation click to the shared onboarding view model.
 */
package com.dorvano.core.feature.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.core.feature.notificationpermission.NotificationPermissionViewModel
import com.dorvano.core.feature.onboarding.enums.NavigationClicks
import com.dorvano.core.feature.onboarding.viewmodels.OnboardingViewModel
import com.dorvano.core.util.helper.PermissionHelper
import com.dorvano.databinding.FragmentNotificationPermissionBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationPermissionFragment : Hilt_NotificationPermissionFragment() {

    /**
     * Scoped to the host activity, so it is the same instance other onboarding screens use; the
     * RESTART click is delivered there.
     */
    private val onboardingViewModel by activityViewModels<OnboardingViewModel>()
    private val permissionViewModel by viewModels<NotificationPermissionViewModel>()
    @Inject
    lateinit var permissionHelper: PermissionHelper
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws on
     * the null backing field.
     */
    val binding: FragmentNotificationPermissionBinding get() = _binding!!
    private var _binding: FragmentNotificationPermissionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationPermissionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadContent()
        binding.apply {
            val notificationScreen = onboardingViewModel.notificationScreen
            notificationImage.fillData(notificationScreen.contentType, notificationScreen.contentURL)
            titleText.text = notificationScreen.title
            instructionText.text = notificationScreen.subtitle
            requestPermissionButton.setOnClickListener {
                requestNotificationPermission()
                // Runs as soon as the request call returns, so the click is logged whatever the
                // later permission outcome is.
                notifyPermissionFlowDone()
            }
        }
    }

    private fun loadContent() {
        permissionViewModel.sendPermissionScreenShownEvent()
    }

    private fun notifyPermissionFlowDone() {
        permissionViewModel.sendGrantPermissionButtonClickEvent()
    }

    /**
     * Both events take the inverted flag, e.g. permissionDenied = true sends isGranted = false
     * with the onboarding source.
     */
    private fun sendPermissionResult(permissionDenied: Boolean) {
        permissionViewModel.sendPushPermissionStatusChangedEvent(
            isGranted = !permissionDenied,
            source = SegmentSource.ONBOARDING.value
        )
        permissionViewModel.sendDevicePermissionStatusChangedEvent(
            isGranted = !permissionDenied,
            source = SegmentSource.ONBOARDING.value
        )
    }

    private fun sendPermissionState(permissionDenied: Boolean) {
        // Unlike the analytics events, this passes the denied flag as is.
        permissionViewModel.sendPermissionStatusChangedRequest(permissionDenied)
    }

    private fun sendRestartClick() {
        onboardingViewModel.setNavigationClick(NavigationClicks.RESTART)
    }

    private fun requestNotificationPermission() = permissionHelper.requestPermission(
        object : PermissionHelper.NotificationListener {
            override fun onGranted() {
                sendPermissionResult(permissionDenied = false)
                sendPermissionState(permissionDenied = false)
                sendRestartClick()
            }

            override fun onDenied() {
                sendPermissionResult(permissionDenied = true)
                sendPermissionState(permissionDenied = true)
                sendRestartClick()
            }

            // The rationale case sends no events and no navigation click, so the screen stays as
            // it is.
            override fun onRationaleNeeded() = Unit
        })

}
