/*
 * Shows a bottom sheet that asks the user to turn on push notifications, plays an animation over a
 * placeholder image, and reports to analytics how the sheet was left. create builds the fragment
 * and assigns its collaborators. onCreateView inflates the layout and wires the buttons. onStart
 * counts the showing, logs a screen view and watches for the sheet being swiped away. The positive
 * button runs requestNotificationPermission, which uses the OS permission and the client's stored
 * flag to choose its actions, and every exit path records "positive", "negative" or "closed"
 * before dismiss.
 */
package com.dorvano.core.feature.notificationpermission

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorvano.R
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.feature.communicationpermissions.CommunicationPermissionsViewModel
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.PermissionHelper
import com.dorvano.databinding.PermissionBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationPermissionBottomSheetFragment : Hilt_NotificationPermissionBottomSheetFragment() {
    /**
     * Collaborators are assigned only in create, not injected; while a nullable one is null, the
     * calls that go through it do nothing.
     */
    var clientRepository: ClientRepository? = null

    var analyticsHelper: AnalyticsHelper? = null

    var configurationRepository: ConfigurationRepository? = null
    /**
     * Set in onCreateView; the view setup, the animation listener and onStart all read it
     * afterwards.
     */
    lateinit var binding: PermissionBottomSheetBinding

    var permissionHelper: PermissionHelper? = null

    lateinit var baseRouter: BaseRouter

    val communicationPermissionsViewModel: CommunicationPermissionsViewModel by viewModels()
    val notificationPermissionViewModel: NotificationPermissionViewModel by viewModels()

    /**
     * Reads cartCount, adds one and stores the sum through setFavoriteCount, so a stored 4 becomes
     * 5; it does nothing when clientRepository is null.
     */
    private fun incrementPromptCount() {
        clientRepository?.apply {
            setFavoriteCount(cartCount + 1)
        }
    }

    /**
     * The static image stays visible until the animation starts, is cancelled, ends or repeats,
     * and each of those callbacks hides it.
     */
    private fun setupViews() {
        binding.loadingImageView.visibility = View.VISIBLE
        binding.loadingImageView.setImageResource(R.drawable.notification_bg)

        binding.permissionAnimationView.setAnimation("notification_bottom_sheet_animation.json")
        binding.permissionAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
                binding.loadingImageView.visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.loadingImageView.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {
                binding.loadingImageView.visibility = View.GONE
            }

            // Only the start callback makes the animation view visible; the other callbacks just
            // hide the placeholder.
            override fun onAnimationStart(animation: Animator) {
                binding.permissionAnimationView.visibility = View.VISIBLE
                binding.loadingImageView.visibility = View.GONE
            }
        })
        binding.permissionAnimationView.playAnimation()
        binding.titleTextView.setText(R.string.notification_permission_bottom_sheet_title_text)
        binding.descriptionTextView.setText(R.string.notification_permission_bottom_sheet_content_text)
        binding.remindLaterButton.setText(R.string.notification_permission_bottom_sheet_negative_button)
        // Both buttons route through handlers that track the response before dismissing.
        binding.remindLaterButton.setOnClickListener { onNegativeClick(it) }
        binding.approvePermissionButton.setText(R.string.notification_permission_bottom_sheet_positive_button)
        binding.approvePermissionButton.setOnClickListener { onPositiveClick(it) }
    }

    private fun onNegativeClick(view: View) {
        trackResponse("negative")
        dismiss()
    }

    /**
     * The permission request runs before tracking and dismiss, while the fragment's view models
     * and router are still in use.
     */
    private fun onPositiveClick(view: View) {
        requestNotificationPermission()
        trackResponse("positive")
        dismiss()
    }

    fun isPermissionGranted(): Boolean {
        // Comparing with true makes a null helper count as not granted.
        return permissionHelper?.isPermissionGranted() == true
    }

    fun isNotificationEnabledForClient(): Boolean {
        // A null repository, null client or unset flag all count as disabled.
        return clientRepository?.client?.sendNtf == true
    }

    /**
     * Depends on two flags, the OS permission and the client's sendNtf. If neither is set, it
     * records the allow request, sends the status event and opens settings. If only the permission
     * is set, it records the request and event without opening settings. If only sendNtf is set,
     * it only opens settings. When both are set, nothing happens.
     */
    fun requestNotificationPermission() {
        if (!isPermissionGranted() && !isNotificationEnabledForClient()) {
            communicationPermissionsViewModel.performAllowNotificationRequest(true)
            notificationPermissionViewModel.sendPushPermissionStatusChangedEvent(
                true,
                SegmentSource.BOTTOM_SHEET.value
            )
            baseRouter.openNotificationSettings(3008)
        } else if (isPermissionGranted() && !isNotificationEnabledForClient()) {
            notificationPermissionViewModel.sendPushPermissionStatusChangedEvent(
                true,
                SegmentSource.BOTTOM_SHEET.value
            )
            communicationPermissionsViewModel.performAllowNotificationRequest(true)
        } else if (!isPermissionGranted() && isNotificationEnabledForClient()) {
            baseRouter.openNotificationSettings(3008)
        }
    }

    /**
     * ViewCount reads cartCount and is sent as null when there is no repository.
     */
    fun trackScreenView() {
        val params: HashMap<BaseParams, Any?> = HashMap()
        params[CommonParams.DeviceType] = "AND"
        params[CommonParams.ServiceType] =
            configurationRepository?.getCurrentActiveService()
        params[CommonParams.ViewCount] = clientRepository?.cartCount
        analyticsHelper?.sendScreenEvent(CommonScreens.NotificationPermissionBottomSheet, params)
    }

    /**
     * actionType is one of "negative", "positive" or "closed", depending on which path the user
     * takes out of the sheet.
     */
    fun trackResponse(actionType: String) {
        val params: HashMap<BaseParams, Any?> = HashMap()
        params[CommonParams.DeviceType] = "AND"
        params[CommonParams.ServiceType] =
            configurationRepository?.getCurrentActiveService()
        params[CommonParams.Action] = actionType
        analyticsHelper?.sendEventWithParams(
            CoreEvents.NotificationPermissionBottomSheetResponded,
            params
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = PermissionBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        // Views are configured here, so the animation starts playing as soon as the layout is
        // inflated.
        setupViews()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The count is incremented before trackScreenView reads cartCount for ViewCount.
        incrementPromptCount()
        trackScreenView()
        (binding.root.parent as? View)?.let { parent ->
            val sheetBehavior = BottomSheetBehavior.from(parent)
            sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // A swipe down to hidden is logged as "closed" and then dismissed, so the
                    // analytics event is sent while the fragment is still attached.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        trackResponse("closed")
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }


    companion object {
        /**
         * The nullable clientRepository may be null, and incrementPromptCount, the client checks
         * and the ViewCount value all handle that.
         */
        fun create(
            permissionHelper: PermissionHelper,
            baseRouter: BaseRouter,
            clientRepository: ClientRepository?,
            analyticsHelper: AnalyticsHelper,
            configurationRepository: ConfigurationRepository
        ): NotificationPermissionBottomSheetFragment {
            return NotificationPermissionBottomSheetFragment().apply {
                this.permissionHelper = permissionHelper
                this.baseRouter = baseRouter
                this.clientRepository = clientRepository
                this.analyticsHelper = analyticsHelper
                this.configurationRepository = configurationRepository
            }
        }
    }
}
