/*
 * Hosts a Compose screen where the user picks a checkout campaign, with state and one-off effects
 * coming from CampaignSelectionViewModel. onCreate pushes the launching intent's vehicle id and
 * preselected code into the view model, starts loading observation, renders the campaign state and
 * effect handling, and finally asks the view model to load checkout campaigns. Screen events
 * either write a result into the activity's own intent and finish, open CampaignDetailActivity, or
 * show a voucher dialog whose input goes back to the view model. The base context is localized at
 * attach time with a locale from an entry point.
 */
package com.dorvano.moov.campaign.impl.presentation

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.TopAppBar
import com.dorvano.moov.campaign.impl.R
import com.dorvano.moov.campaign.impl.composable.CampaignSelectionEvent
import com.dorvano.moov.campaign.impl.composable.CampaignSelectionScreen
import com.dorvano.moov.campaign.impl.di.mainHelperEntryPoint
import com.dorvano.moov.campaign.impl.presentation.ext.showCampaignConfirmDialog
import com.dorvano.moov.campaign.shared.MoovCampaignCommunicator
import com.dorvano.moov.campaign.shared.MoovCampaignMainHelper
import com.dorvano.moov.core.api.AlertDialogHelper
import com.dorvano.moov.core.api.LoadingHelper
import com.dorvano.moov.core.api.ToastHelper
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.core.ui.ViewState
import com.dorvano.moov.core.ui.createLocalizedContext
import com.dorvano.moov.core.ui.vector.MoovIcons
import com.dorvano.moov.core.ui.vector.ArrowLeft
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class CampaignSelectionActivity : Hilt_CampaignSelectionActivity() {

    @Inject
    lateinit var mainHelper: MoovCampaignMainHelper

    @Inject
    lateinit var loadingHelper: LoadingHelper

    @Inject
    lateinit var toastHelper: ToastHelper

    @Inject
    lateinit var dialogHelper: AlertDialogHelper

    @Inject
    lateinit var exceptionHandler: MoovExceptionHandler

    /**
     * viewModels() scopes the view model to this activity and creates it lazily on first access,
     * which here is loadIntentExtras.
     */
    private val viewModel: CampaignSelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored from a saved state: restart the flow from the splash screen
        if (savedInstanceState != null) {
            restartToSplash()
        }
        // Extras are handed to the view model before observers and content start, and before
        // openCheckoutCampaigns runs at the end of onCreate.
        loadIntentExtras()
        initObservers()

        setContent {
            AtlasTheme(false) {
                // Collects only while the activity is at least STARTED; each new state recomposes
                // the block below.
                val uiState by viewModel.campaignsState.collectAsStateWithLifecycle()
                Column {
                    TopAppBar(
                        title = stringResource(R.string.CampaignTabTitle),
                        navigationIcon = MoovIcons.Common.ArrowLeft,
                        onNavigationClick = ::finish,
                        modifier = Modifier.size(56.dp),
                    )
                    // Idle draws nothing under the bar, Failure is passed to the exception handler
                    // from composition, and Success renders the list with handleEvent as its
                    // callback.
                    when (val state = uiState) {
                        ViewState.Idle -> Unit
                        is ViewState.Failure -> exceptionHandler.showGenericError(state.throwable)
                        is ViewState.Success -> CampaignSelectionScreen(
                            items = state.payload,
                            onEvent = ::handleEvent,
                        )
                    }
                }

                // Keyed on Unit, so effect collection starts once when this content enters
                // composition and runs until it leaves.
                LaunchedEffect(Unit) {
                    viewModel.effects.collect {
                        when (it) {
                            is CampaignSelectionEffect.ShowGenericError -> {
                                exceptionHandler.showGenericError(it.throwable) {
                                    // Only errors flagged needsToGoPrevPage close the screen, and
                                    // only from the handler's callback.
                                    if (it.needsToGoPrevPage) finish()
                                }
                            }

                            is CampaignSelectionEffect.ShowToast -> {
                                toastHelper.show(it.toast)
                            }
                        }
                    }
                }
            }
        }
        viewModel.openCheckoutCampaigns()
    }

    companion object {}

    /**
     * attachBaseContext runs before onCreate and injection, so the locale is read through an entry
     * point on newBase instead of the injected mainHelper.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            newBase.createLocalizedContext(
                newBase.mainHelperEntryPoint().getLocale()
            )
        )
    }

    private fun loadIntentExtras() {
        intent?.let {
            viewModel.run {
                // Either extra may be absent, in which case null is passed to the view model as
                // is.
                selectVehicle(vehicleId = it.getStringExtra("KEY_VEHICLE_ID"))
                selectCampaign(code = it.getStringExtra("KEY_SELECTED_CAMPAIGN_CODE"))
            }
        }
    }

    private fun restartToSplash() {
        // NEW_TASK together with CLEAR_TASK starts the splash activity in a fresh task with the
        // old one cleared, and finishAffinity then finishes this activity and those below it in
        // the same affinity.
        val intent = Intent(this, mainHelper.splashActivityClass).apply {
            addFlags(
                FLAG_ACTIVITY_NEW_TASK or
                        FLAG_ACTIVITY_CLEAR_TASK
            )
        }
        startActivity(intent)
        finishAffinity()
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // The inner block is cancelled when the activity stops and relaunched when it starts
            // again, so loading updates are not applied while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    observeLoadingState()
                }
            }
        }
    }

    private fun openCampaignDetail(codeValue: String) {
        startActivity(
            Intent(this, CampaignDetailActivity::class.java).apply {
                // The params are built at click time, so the eligibility message and applied code
                // reflect the view model's state at that moment; the second argument is passed as
                // null.
                putExtra(
                    "KEY_CAMPAIGN_DETAIL_PARAMS",
                    MoovCampaignCommunicator.CampaignDetailParams(
                        codeValue,
                        null,
                        shouldAddVoucher = viewModel.checkPromoCodeEligibility(
                            codeValue
                        ).message,
                        appliedCampaignCode = viewModel.getAppliedCampaignCode(),
                        isFromDeepLink = false,
                    )
                )
            }
        )
    }

    private suspend fun observeLoadingState() {
        // collect suspends until the lifecycle scope cancels it, and each emission shows or hides
        // the shared loading overlay.
        viewModel.loading.collect { isLoading ->
            when (isLoading) {
                true -> loadingHelper.showLoading()
                false -> loadingHelper.hideLoading()
            }
        }
    }

    private fun showVoucherDialog() {
        // The entered text is submitted together with the localized invalid-campaign message, so
        // the view model can report a rejected code without needing resources.
        showCampaignConfirmDialog(
            dialogHelper = dialogHelper,
            titleRes = R.string.gm_dialog_buttonOK,
            onVoucherCode = { input: String ->
                viewModel.submitVoucherCode(input, getString(R.string.InvalidCampaignError))
            },
        )
    }

    private fun handleEvent(event: CampaignSelectionEvent) {
        when (event) {
            is CampaignSelectionEvent.CampaignApplyButtonClick -> {
                // The result is written into the launching intent itself, so any extras it arrived
                // with are returned to the caller along with these.
                intent.run {
                    putExtra("KEY_SELECTED_CAMPAIGN_CODE", event.code)
                    putExtra("KEY_USER_PROMO_ACTION", mainHelper.userId)
                }
                // The view model is told about the code before the result is set and the activity
                // finishes.
                viewModel.onCodeEntered(event.code)
                setResult(RESULT_OK, intent)
                finish()
            }

            is CampaignSelectionEvent.CampaignClick -> {
                openCampaignDetail(event.code)
            }

            CampaignSelectionEvent.NoCampaignItemClick -> {
                // Choosing no campaign stores -1 under the code key and returns RESULT_CANCELED.
                intent.run {
                    putExtra("KEY_SELECTED_CAMPAIGN_CODE", -1)
                    putExtra("KEY_USER_PROMO_ACTION", mainHelper.language)
                }
                setResult(RESULT_CANCELED, intent)
                finish()
            }

            CampaignSelectionEvent.AddVoucherClick -> {
                showVoucherDialog()
                // onCloseClicked runs right after the dialog is shown, without waiting for the
                // user's input.
                viewModel.onCloseClicked()
            }
        }
    }
}
