/*
 * Runs the pre-rent inspection screen and hands off to the open-door screen when the content asks
 * for it. It reads a rent id, an optional flag and a timeout from the launching intent and passes
 * them to the view model. The Compose content is driven by four view-model state flows. The
 * content receives this activity so it can call launchOpenDoorLoading. The open-door result
 * returns through the registered launcher.
 */
package com.dorvano.moov.rental.impl.ui.prerentcontrol

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvano.moov.core.api.MoovCoreConsumer
import com.dorvano.moov.core.ui.createLocalizedContext
import com.dorvano.moov.core.ui.rememberOverlayStateHolder
import com.dorvano.moov.core.ui.component.MoovThemeWithOverlay
import com.dorvano.moov.rental.impl.di.getRentalMainHelper
import com.dorvano.moov.rental.impl.ui.opendoor.MoovOpenDoorLoadingActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class MoovPreRentControlActivity :
    Hilt_MoovPreRentControlActivity() {
    companion object {
        /**
         * Only RESULT_OK closes this activity, and it passes RESULT_OK back to its own caller. Any
         * other result leaves the user on the current screen.
         */
        private fun onOpenDoorResult(
            activity: MoovPreRentControlActivity,
            result: ActivityResult,
        ) {
            if (result.resultCode == Activity.RESULT_OK) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }

    @Inject
    lateinit var coreConsumer: MoovCoreConsumer
    val viewModel: MoovPreRentControlViewModel by viewModels()

    override fun attachBaseContext(newBase: Context) {
        // The localized context must be installed here, before any resources are read, so every
        // string the activity resolves uses the helper's locale.
        val mainHelper = getRentalMainHelper(newBase)
        super.attachBaseContext(newBase.createLocalizedContext(mainHelper.getLocale()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including recreation, so startRental is called again with
        // the same extras.
        intent?.let { intent ->
            val rentId = intent.getStringExtra("KEY_RENT_ID")
            val isOptional =
                intent.getBooleanExtra("KEY_FOUR_ANGLE_IS_OPTIONAL", false)
            // If the extra is missing, the timeout defaults to Int.MAX_VALUE.
            val timeOut =
                intent.getIntExtra(
                    "KEY_FOUR_ANGLE_BUTTON_TIMEOUT",
                    Int.MAX_VALUE
                )

            // Without a rent id the view model is never started, but the content still renders.
            rentId?.let { viewModel.startRental(it, isOptional, timeOut) }
        }
        setContent {
            // coreConsumer is injected during super.onCreate, so it is ready by the time this
            // composition runs.
            val overlayHolder = rememberOverlayStateHolder(coreConsumer)

            // Collection pauses while the activity is below STARTED and resumes on return.
            val uiState by viewModel.preRentUiState.collectAsStateWithLifecycle()
            val cameraUiState by viewModel.cameraUiState.collectAsStateWithLifecycle()
            val currentScreen by viewModel.currentScreen.collectAsStateWithLifecycle()
            val loadingState by viewModel.loadingState.collectAsStateWithLifecycle()

            MoovThemeWithOverlay(
                overlayContent = { PreRentControlOverlay(overlayHolder, loadingState) },
            ) {
                PreRentControlContent(
                    activity = this@MoovPreRentControlActivity,
                    overlayHolder = overlayHolder,
                    currentScreen = currentScreen,
                    uiState = uiState,
                    cameraUiState = cameraUiState,
                    onBack = onBackPressedDispatcher::onBackPressed,
                    onEvent = viewModel::handlePreRentControlEvent,
                    onCameraEvent = viewModel::handleCameraScreenEvent,
                    onSlotClick = viewModel::onSlotClick
                )
            }
        }
    }

    /**
     * Created as a property initializer, so registration happens before the activity reaches
     * STARTED, as the result API requires.
     */
    private val openDoorLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onOpenDoorResult(this, result)
        }

    fun launchOpenDoorLoading() {
        val intent = Intent(this, MoovOpenDoorLoadingActivity::class.java)
        // Tags the open-door screen with the flow that launched it.
        intent.putExtra("KEY_EVENT_SOURCE", "pre_rent_4_angle")
        openDoorLauncher.launch(intent)
    }
}
