/*
 * Shows a bottom sheet that asks the user to allow location access, plays an animation over a
 * placeholder image, and reports the user's answer to analytics. Collaborators are assigned by
 * newInstance, not injected through the constructor. The nullable repositories and helper simply
 * skip their work when absent, while baseRouter must be set before the approve button is tapped.
 * onCreateView inflates the binding and wires the views; onStart then bumps the stored counter,
 * sends the screen event and hooks the sheet behaviour so a swipe-away is tracked. Each of the
 * three exits (remind later, approve, swipe to hidden) sends one response event with its own
 * action string before dismissing.
 */
package com.dorvano.core.feature.locationpermission

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvano.R
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.common.repository.ClientRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.databinding.PermissionBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationPermissionBottomSheetFragment : Hilt_LocationPermissionBottomSheetFragment() {
    var clientRepository: ClientRepository? = null
    var configurationRepository: ConfigurationRepository? = null

    var analyticsHelper: AnalyticsHelper? = null
    /**
     * Assigned in onCreateView; every method that touches it must run after that, or the lateinit
     * access throws.
     */
    lateinit var binding: PermissionBottomSheetBinding
    /**
     * Set only by newInstance; routeToNextScreen reads it, so an instance created any other way
     * throws UninitializedPropertyAccessException when approve is tapped.
     */
    lateinit var baseRouter: BaseRouter
    private fun routeToNextScreen() {
        // The value 2000 is handed to the router unchanged.
        baseRouter.openAppDetailsSettings(2000)
    }

    fun incrementViewCount() {
        // Passes the repository's loyaltyPoints plus one to setCurrentTab, so a stored 4 is
        // written as 5; with no repository nothing is written.
        clientRepository?.let { it.setCurrentTab(it.loyaltyPoints + 1) }
    }

    fun bindViews() {
        // The static image acts as a placeholder until the animation runs; every listener callback
        // hides it, so it disappears as soon as any of them fires.
        binding.loadingImageView.visibility = View.VISIBLE
        binding.loadingImageView.setImageResource(R.drawable.location_bg)
        binding.permissionAnimationView.setAnimation("location_animation.json")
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

            override fun onAnimationStart(animation: Animator) {
                binding.permissionAnimationView.visibility = View.VISIBLE
                binding.loadingImageView.visibility = View.GONE
            }
        })
        // Playback starts only after the listener is attached, so onAnimationStart is seen and the
        // placeholder is swapped for the animation.
        binding.permissionAnimationView.playAnimation()
        binding.titleTextView.setText(R.string.location_permission_bottom_sheet_title_text)
        binding.descriptionTextView.setText(R.string.location_permission_bottom_sheet_content_text)
        binding.remindLaterButton.setText(R.string.location_permission_bottom_sheet_negative_button)
        // Declining records the response and closes the sheet without any routing.
        binding.remindLaterButton.setOnClickListener {
            trackResponse("negative")
            dismiss()
        }
        binding.approvePermissionButton.setText(R.string.location_permission_bottom_sheet_positive_button)
        // The response is tracked before routing and dismissal, so it is sent before the settings
        // screen is opened.
        binding.approvePermissionButton.setOnClickListener {
            trackResponse("positive")
            routeToNextScreen()
            dismiss()
        }
    }

    fun trackScreenView() {
        // Called after incrementViewCount in onStart, so ViewCount carries the already-incremented
        // value; a missing repository puts null values under the keys rather than leaving them
        // out.
        val params: HashMap<BaseParams, Any?> = HashMap()
        params[CommonParams.DeviceType] = "AND"
        params[CommonParams.ServiceType] = configurationRepository?.getCurrentActiveService()
        params[CommonParams.ViewCount] = clientRepository?.loyaltyPoints
        if (analyticsHelper != null) {
            analyticsHelper?.sendScreenEvent(CommonScreens.LocationPermissionBottomSheet, params)
        }
    }

    fun trackResponse(actionType: String) {
        // Same device and service params as the screen event, plus the caller's action string,
        // which is "negative", "positive" or "swipe".
        val params: HashMap<BaseParams, Any?> = HashMap()
        params[CommonParams.DeviceType] = "AND"
        params[CommonParams.ServiceType] = configurationRepository?.getCurrentActiveService()
        params[CommonParams.Action] = actionType
        if (analyticsHelper != null) {
            analyticsHelper?.sendEventWithParams(
                CoreEvents.LocationPermissionBottomsheetResponded,
                params
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        binding = PermissionBottomSheetBinding.inflate(inflater, container, false)
        bindViews()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so each time the sheet becomes visible again the counter is
        // bumped and another screen view is sent.
        incrementViewCount()
        trackScreenView()
        (binding.root.parent as? View)?.let {
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Only the fully hidden state counts as a swipe response; dragging, settling
                    // and other states are ignored.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        trackResponse("swipe")
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // No implementation needed
                }
            })
        }
    }

    companion object {
        /**
         * Builds the fragment and assigns collaborators directly; analyticsHelper and baseRouter
         * are non-null here while the repositories may be null.
         */
        fun newInstance(
            baseRouter: BaseRouter,
            clientRepository: ClientRepository?,
            analyticsHelper: AnalyticsHelper,
            configurationRepository: ConfigurationRepository?,

        ): LocationPermissionBottomSheetFragment {
            return LocationPermissionBottomSheetFragment().also {
                it.baseRouter = baseRouter
                it.clientRepository = clientRepository
                it.analyticsHelper = analyticsHelper
                it.configurationRepository = configurationRepository
            }
        }
    }
}
