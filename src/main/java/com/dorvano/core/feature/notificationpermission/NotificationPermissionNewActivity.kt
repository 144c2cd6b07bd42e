/*
 * Shows a notification-permission prompt whose animation and texts come from screen data fetched
 * by the view model, with bundled strings and a static image used when that fetch fails. onCreate
 * sets up the toolbar and button, starts collecting uiState while the activity is at least
 * STARTED, then triggers the fetch and logs a screen-shown event. A button click finishes at once
 * if permission is already granted; otherwise it requests it through PermissionHelper. A granted
 * or denied result is tracked, reported to the view model, and closes the activity. binding is
 * assigned in initViews, and every later method reads it.
 */
package com.dorvano.core.feature.notificationpermission

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.R
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.core.api.model.NotificationScreen
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.util.helper.PermissionHelper
import com.dorvano.databinding.ActivityNotificationPermissionNewBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationPermissionNewActivity : Hilt_NotificationPermissionNewActivity() {
    /**
     * Reading this before initViews assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityNotificationPermissionNewBinding

    @Inject
    lateinit var permissionHelper: PermissionHelper

    @Inject
    lateinit var resourceHelper: ResourceHelper

    private val viewModel: NotificationPermissionViewModel by viewModels()

    /**
     * Hands the activity-scoped view model to the base class as the shared CoreBaseViewModel type.
     */
    override fun getViewModel(): CoreBaseViewModel = viewModel

    override fun initViews() {
        binding = ActivityNotificationPermissionNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Reads binding, so it only works after initViews.
     */
    override fun getToolbar(): GetirToolBar = binding.toolbar

    /**
     * Observers are registered before the fetch is triggered, but collection itself only begins
     * once the activity reaches STARTED.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupScreenViews()
        initObservers()
        viewModel.fetchNotificationScreenData()
        loadNotificationScreen()

        // Registered disabled and without any action
        onBackPressedDispatcher.addCallback(this, false) {
        }
    }

    private fun initObservers() {
        // Exceptions thrown while rendering a state are printed by this handler instead of
        // propagating to the thread's uncaught exception handler.
        lifecycleScope.launch(
            CoroutineExceptionHandler { _, exception -> exception.printStackTrace() }
        ) {
            // Collection is cancelled when the activity drops below STARTED and restarts when it
            // returns, so the current state is rendered again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { state ->
                    when(state) {
                        // Idle leaves the views exactly as inflated.
                        NotificationScreenUiState.Idle -> {
                        }
                        NotificationScreenUiState.Loading -> {
                            showLoading()
                        }
                        is NotificationScreenUiState.Success -> {
                            populateContent(state.screen)
                        }
                        is NotificationScreenUiState.Error -> {
                            showGenericScreen()
                        }
                    }
                }
            }
        }
    }

    /**
     * Swaps the fallback image for the animation and fills every text, including the button label,
     * from the fetched screen.
     */
    private fun populateContent(screen: NotificationScreen) {
        hideLoading()
        binding.animationImage.setVisible()
        binding.fallbackImage.setGone()
        binding.animationImage.fillData(screen.contentType, screen.contentURL)
        binding.titleText.text = screen.title
        binding.instructionText.text = screen.subtitle
        binding.requestPermissionButton.text = screen.button
    }

    /**
     * The button label is not touched here, so it keeps its layout text unless an earlier Success
     * already set it.
     */
    private fun showGenericScreen() {
        hideLoading()
        binding.animationImage.setGone()
        binding.fallbackImage.setVisible()
        binding.titleText.text = resourceHelper.getString(R.string.notification_permission_title_text)
        binding.instructionText.text = resourceHelper.getString(R.string.notification_permission_instruction_text)
    }

    private fun setupScreenViews() {
        val toolbar = getToolbar()
        setupToolbar(toolbar)
        // Both calls run on every click, so the click event is sent whether the screen finished at
        // once or a permission request was only started.
        binding.requestPermissionButton.setOnClickListener {
            checkPermissionAndProceed()
            onPermissionFlowDone()
        }
    }

    private fun checkPermissionAndProceed() {
        if (permissionHelper.isPermissionGranted()) {
            finishScreen()
        } else {
            requestNotificationPermission()
        }
    }

    /**
     * Both onGranted and onDenied end in handlePermissionResult, which closes the screen.
     */
    private fun requestNotificationPermission() {
        permissionHelper.requestPermission(object : PermissionHelper.NotificationListener {
            override fun onGranted() {
                handlePermissionResult(isGranted = true)
            }

            override fun onDenied() {
                handlePermissionResult(isGranted = false)
            }

            override fun onRationaleNeeded() {
            }
        })
    }

    private fun finishScreen() {
        finish()
    }

    private fun onPermissionFlowDone() {
        viewModel.sendGrantPermissionButtonClickEvent()
    }

    /**
     * Analytics go out first, then the status update, and only then does the activity finish.
     */
    private fun handlePermissionResult(isGranted: Boolean) {
        trackPermissionResult(isGranted)
        updatePermissionState(isGranted)
        finishScreen()
    }

    private fun trackPermissionResult(isGranted: Boolean) {
        // Both events carry the same result and the onboarding source value.
        viewModel.sendPushPermissionStatusChangedEvent(isGranted, SegmentSource.ONBOARDING.value)
        viewModel.sendDevicePermissionStatusChangedEvent(isGranted, SegmentSource.ONBOARDING.value)
    }

    private fun updatePermissionState(isGranted: Boolean) {
        viewModel.sendPermissionStatusChangedRequest(isGranted)
    }

    private fun loadNotificationScreen() {
        viewModel.sendPermissionScreenShownEvent()
    }
}
