/*
 * Shows the membership info screen and routes the user to the agreement or to completing
 * registration. Intent extras are handed to the view model first. The Compose content then renders
 * the view model's UI state, shows a progress and error overlay, and collects one-shot effects
 * that start the other screens. When the registration screen returns, profile status is fetched
 * again. If that screen reported success, this activity also finishes with RESULT_OK.
 */
package com.dorvano.moov.profile.impl.ui.membershipinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.core.content.IntentCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvano.moov.core.api.CollectWithLifecycle
import com.dorvano.moov.core.api.MoovCoreConsumer
import com.dorvano.moov.core.ui.createLocalizedContext
import com.dorvano.moov.core.ui.rememberOverlayStateHolder
import com.dorvano.moov.core.ui.component.MoovScreenOverlay
import com.dorvano.moov.core.ui.component.MoovThemeWithOverlay
import com.dorvano.moov.core.ui.component.MoovTopAppBar
import com.dorvano.moov.profile.impl.R
import com.dorvano.moov.profile.impl.di.resolveMainHelper
import com.dorvano.moov.profile.shared.MoovProfileMainHelper
import com.dorvano.moov.profile.shared.domain.model.MoovInfoItemUiModel
import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusItemUIModel
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class MoovMembershipInfoActivity : Hilt_MoovMembershipInfoActivity() {

    @Inject
    lateinit var coreConsumer: MoovCoreConsumer

    @Inject
    lateinit var profileMainHelper: MoovProfileMainHelper

    @Inject
    lateinit var webViewCommunicator: MoovWebViewCommunicator

    val viewModel: MoovMembershipInfoViewModel by viewModels()

    /**
     * Registered as a field initializer so the launcher exists before the activity is started, as
     * the result API requires. Profile status is refetched on every return, whatever the result
     * code.
     */
    private val registerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        viewModel.fetchProfileStatus()
        // Both branches set RESULT_OK, so the caller sees success either way. Only a successful
        // registration also closes this screen; otherwise the user stays here with refreshed
        // status.
        when (result.resultCode) {
            RESULT_OK -> {
                setResult(RESULT_OK)
                finish()
            }
            else -> setResult(RESULT_OK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, including after recreation, so the view model state is
        // overwritten from the same extras each time.
        readIntentExtras()

        setContent {
            // One holder serves both the overlay and the error effects below, so exceptions
            // surface in the same overlay that shows progress.
            val overlayStateHolder = rememberOverlayStateHolder(coreConsumer)
            MoovThemeWithOverlay(
                overlayContent = {
                    MoovScreenOverlay(
                        visible = viewModel.inProgress.collectAsStateWithLifecycle().value,
                        state = overlayStateHolder,
                    )
                },
            ) {
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                Column {
                    MoovTopAppBar(
                        title = stringResource(id = R.string.gm_profile_membership_info),
                        onBack = {
                            setResult(RESULT_OK)
                            finish()
                        }
                    )

                    MembershipInfoScreen(
                        uiState = uiState,
                        onChangeClick = viewModel::handleStatusTypeClick,
                        onAgreementClick = viewModel::handleAgreementClick
                    )
                }

                // Each effect from the view model is handled once here. Errors go to the overlay
                // and navigation goes to the launch helpers below.
                com.dorvano.moov.core.api.CollectWithLifecycle(viewModel.effects) { effect ->
                    when (effect) {
                        is MembershipEffect.ShowGenericError -> overlayStateHolder.handleException(effect.throwable)
                        is MembershipEffect.NavigateToCompleteRegistration -> openCompleteRegistration(effect.isVideoNeeded)
                        is MembershipEffect.NavigateToAgreement -> openAgreement(effect.htmlContent)
                    }
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, where Hilt injects fields, so the locale comes
        // from a helper resolved through newBase instead of the injected field.
        super.attachBaseContext(newBase.createLocalizedContext(newBase.resolveMainHelper().locale))
    }

    private fun readIntentExtras() {
        // With no intent, the view model gets no update. A missing extra reaches it as null.
        intent?.let {
            val selectedMissingInfo =
                IntentCompat.getParcelableExtra(it, "KEY_MISSING_INFO", MoovInfoItemUiModel::class.java)
            val statusInfoList = IntentCompat.getParcelableArrayListExtra(
                it,
                "KEY_STATUS_BAR_LIST",
                MoovProfileStatusItemUIModel::class.java,
            )?.toList()
            viewModel.updateMembershipState(selectedMissingInfo, statusInfoList)
        }
    }

    /**
     * The screen title goes under the communicator's jsonPayload key and the HTML under its
     * scriptName key. It is started without waiting for a result.
     */
    fun openAgreement(htmlContent: String) {
        val intent = Intent(this, webViewCommunicator.activityClass)
        intent.putExtra(webViewCommunicator.jsonPayload, getString(R.string.gmMembershipAgreementTitle))
        intent.putExtra(webViewCommunicator.scriptName, htmlContent)
        startActivity(intent)
    }

    /**
     * The launch goes through registerLauncher, so the return triggers the status refresh and the
     * result handling above.
     */
    fun openCompleteRegistration(isVideoNeeded: Boolean) {
        val intent = Intent(this, profileMainHelper.getMainActivityClass())
        intent.putExtra(profileMainHelper.versionLabel, isVideoNeeded)
        registerLauncher.launch(intent)
    }

    companion object
}
