/*
 * Shows one campaign's details. The screen's locale is applied before the activity is created. The
 * campaign parameters come from the launching intent and go to the view model. The Compose UI is
 * drawn from the view model's state: a top bar, then content chosen by the state, with an overlay
 * that shows loading and reports failures. If the activity is recreated from saved state, it
 * relaunches the splash screen in a fresh task.
 */
package com.dorvano.moov.campaign.impl.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.IntentCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvano.atlas.ui.component.TopAppBar
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.cancel
import com.dorvano.moov.campaign.impl.R
import com.dorvano.moov.campaign.impl.composable.CampaignDetailScreen
import com.dorvano.moov.campaign.impl.di.mainHelperEntryPoint
import com.dorvano.moov.campaign.impl.presentation.state.CampaignDetailUiState
import com.dorvano.moov.campaign.shared.MoovCampaignCommunicator
import com.dorvano.moov.campaign.shared.MoovCampaignMainHelper
import com.dorvano.moov.core.api.MoovCoreConsumer
import com.dorvano.moov.core.ui.component.MoovScreenOverlay
import com.dorvano.moov.core.ui.component.MoovTheme
import com.dorvano.moov.core.ui.createLocalizedContext
import com.dorvano.moov.core.ui.rememberOverlayStateHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CampaignDetailActivity : ComponentActivity() {

    /**
     * Hilt fills this during super.onCreate, so it cannot be read earlier, for example in
     * attachBaseContext.
     */
    @Inject
    lateinit var mainHelper: MoovCampaignMainHelper

    @Inject
    lateinit var coreConsumer: MoovCoreConsumer

    /**
     * Scoped to this activity, so the same instance and its state outlive configuration changes.
     */
    private val viewModel: CampaignDetailViewModel by viewModels()

    /**
     * Used only when saved state exists, so the user re-enters the app from its start screen.
     */
    private fun restartToSplash() {
        val intent = Intent(this, mainHelper.splashActivityClass).apply {
            // NEW_TASK with CLEAR_TASK removes the current task's activities, so the splash screen
            // becomes the root of a new task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        // Also finishes the activities below this one that share its affinity, not just this one.
        finishAffinity()
    }

    fun getTitleResId(isAnnouncementScreen: Boolean, isAnnouncementCampaign: Boolean): Int =
        when (isAnnouncementScreen) {
            true -> when (isAnnouncementCampaign) {
                true -> R.string.gm_campaign_detail_section_title
                false -> R.string.gm_announcement_detail_section_title
            }
            false -> R.string.gm_campaign_detail_section_title
        }

    override fun attachBaseContext(newBase: Context) {
        // Injected fields are not available yet, so the locale is read through the entry point.
        super.attachBaseContext(newBase.createLocalizedContext(mainHelperEntryPoint(newBase).locale))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A recreated activity restarts the flow from the splash screen.
        if (savedInstanceState != null) {
            restartToSplash()
        }

        // Without the extra, or if it cannot be read as CampaignDetailParams, handleParams is
        // never called.
        intent?.let { intent ->
            val params =
                IntentCompat.getParcelableExtra(
                    intent,
                    "KEY_CAMPAIGN_DETAIL_PARAMS",
                    MoovCampaignCommunicator.CampaignDetailParams::class.java,
                )
            if (params != null) {
                viewModel.handleParams(params)
            }
        }

        setContent {
            MoovTheme {
                // The state is collected only while the lifecycle is at least STARTED, and
                // recomposition follows each new value.
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                // The same holder is passed to the failure branch and to MoovScreenOverlay below.
                val stateHolder = rememberOverlayStateHolder(coreConsumer)
                // The title is resolved once and used by both the top bar and the success screen.
                val title = stringResource(
                    getTitleResId(
                        isAnnouncementScreen = state.isScreenAnnouncement,
                        isAnnouncementCampaign = state.isCampaignAnnouncement
                    )
                )
                Column {
                    // The navigation icon closes this activity.
                    TopAppBar(
                        modifier = Modifier.size(56.dp),
                        navigationIcon = Icons.Solid.cancel,
                        title = title,
                        onNavigationClick = ::finish,
                    )
                    // Idle draws nothing under the top bar. Failure hands its error to the overlay
                    // holder. Success draws the details.
                    when (val uiState = state.uiState) {
                        is CampaignDetailUiState.Failure -> {
                            val throwable = uiState.readThrowable()
                            stateHolder.handleException(throwable, {
                                // The close-on-dismiss callback finishes the activity only for
                                // failures flagged to return to the previous page.
                                if (uiState.isNeedsToGoPrevPage) {
                                    finish()
                                }
                            })
                        }
                        CampaignDetailUiState.Idle -> Unit
                        is CampaignDetailUiState.Success -> {
                            CampaignDetailScreen(state = uiState.details, title = title)
                        }
                    }
                }
                // Receives the loading flag separately from the body state, so loading can show
                // alongside any of the three cases.
                MoovScreenOverlay(state.isLoadingState, stateHolder)
            }
        }
    }

    companion object

}
