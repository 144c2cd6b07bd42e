/*
 * Hosts the campaign screen as Compose content inside an inflated XML layout, with the
 * fragment-scoped CampaignViewModel driving it. The ViewModel's uiState renders the screen. Its
 * one-shot effects go to handleEffect, which opens detail, referral or onboarding screens, a
 * voucher dialog, toasts or error handling. While the view is at least STARTED, the fragment also
 * mirrors the ViewModel's loading flag into LoadingHelper and forwards tab selections from
 * MoovCampaignConsumer back into the ViewModel. Onboarding returns through an activity-result
 * launcher that refreshes the profile on success and then navigates home.
 */
package com.dorvano.moov.campaign.impl.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.campaign.impl.R
import com.dorvano.moov.campaign.impl.domain.model.PromoCodeEligibility
import com.dorvano.moov.campaign.impl.presentation.ext.showCampaignConfirmDialog
import com.dorvano.moov.campaign.shared.MoovCampaignCommunicator
import com.dorvano.moov.campaign.shared.MoovCampaignConsumer
import com.dorvano.moov.core.api.AlertDialogHelper
import com.dorvano.moov.core.api.CollectWithLifecycle
import com.dorvano.moov.core.api.LoadingHelper
import com.dorvano.moov.core.api.ToastHelper
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.onboarding.shared.OnboardingCommunicator
import com.dorvano.moov.referafriend.shared.MoovReferAFriendCommunicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt generates the Hilt_CampaignFragment base, which injects the lateinit fields below before
 * the fragment's lifecycle callbacks use them.
 */
@AndroidEntryPoint
class CampaignFragment : Hilt_CampaignFragment() {

    @Inject lateinit var toastHelper: ToastHelper

    @Inject lateinit var exceptionHandler: MoovExceptionHandler

    @Inject lateinit var onboardingCommunicator: OnboardingCommunicator

    @Inject lateinit var referAFriendCommunicator: MoovReferAFriendCommunicator

    @Inject lateinit var campaignConsumer: MoovCampaignConsumer

    @Inject lateinit var dialogHelper: AlertDialogHelper

    @Inject lateinit var loadingHelper: LoadingHelper

    /**
     * registerForActivityResult has to run before the fragment reaches CREATED, which is why it is
     * a field initializer; every result, OK or not, goes to handleOnboardingResult.
     */
    private val onboardingActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleOnboardingResult(result)
    }

    /**
     * viewModels() scopes the ViewModel to this fragment, so it outlives view recreation and
     * configuration changes.
     */
    private val viewModel: CampaignViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance() = CampaignFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_campaign_and_announcement, container, false)
        val composeView = view.findViewById<ComposeView>(R.id.campaignComposeView)

        // This runs on every view creation, so coming back from the back stack reloads all data.
        loadInitialData()

        // Ties disposal of the composition to the view tree's lifecycle, the fragment's view
        // lifecycle, so it is not disposed merely on window detach.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        composeView.setContent {
            // collectAsState recomposes the content on each uiState emission.
            val uiState by viewModel.uiState.collectAsState()

            AtlasTheme(false) {
                CampaignContent(
                    uiState = uiState,
                    onSelectedTabChange = viewModel::onSelectedTabChange,
                    onEvent = viewModel::onEvent
                )
            }
            // Effects are collected inside the composition, and each one is handled once by
            // handleEffect instead of being kept in uiState.
            CollectWithLifecycle(flow = viewModel.effects, block = ::handleEffect)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVMObservers()
        viewModel.trackCampaignPage()
    }

    private fun initVMObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collect suspends indefinitely, so both run in separate child launches;
            // repeatOnLifecycle cancels them below STARTED and restarts them on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeLoadingState() }
                launch { observeCampaignTab() }
            }
        }
    }

    private fun launchOnboarding() {
        // When the fragment is detached, activity is null and nothing is launched.
        activity?.let {
            val onboardingIntent = Intent(it, onboardingCommunicator.getTargetClass())
                .apply {
                    // The extra key comes from the communicator, and the value is a fixed literal
                    // that marks this screen as the source.
                    putExtra(onboardingCommunicator.getSourceName(), "KEY_CAMPAIGN_START_SOURCE")
                }
            onboardingActivityLauncher.launch(onboardingIntent)
        }
    }

    private fun handleOnboardingResult(result: ActivityResult) {
        // Only RESULT_OK refreshes the profile, but navigation to home happens for every result,
        // including cancellation.
        if (result.resultCode == Activity.RESULT_OK) {
            lifecycleScope.launch { campaignConsumer.refreshProfile() }
        }
        lifecycleScope.launch { campaignConsumer.navigateToHome() }
    }

    private fun showAddVoucherDialog() {
        // If context is null after detach, no dialog appears; the positive action receives the
        // entered code.
        context?.showCampaignConfirmDialog(
            dialogHelper = dialogHelper,
            dialogPositiveButton = R.string.gm_coupon_dialog_positive_button,
            onPositiveAction = { voucherCode -> submitVoucherCode(voucherCode) }
        )
    }

    private fun submitVoucherCode(voucherCode: String) {
        // The localized error text is resolved here and passed in, so the ViewModel can report an
        // invalid code without resource access.
        viewModel.submitVoucherCode(
            voucherCode,
            getString(R.string.InvalidCampaignError)
        )
    }

    fun handleEffect(effect: CampaignEffect) {
        // Effects that carry data are matched with is checks, and object effects by equality.
        when (effect) {
            is CampaignEffect.NavigateToDetailByCode -> navigateToCampaignDetail(effect.code, null, false)
            is CampaignEffect.NavigateToDetailById -> navigateToCampaignDetail(campaignCode = null, announcementId =  effect.campaignId, isAnnouncementCampaign = effect.isAnnouncementCampaign)
            is CampaignEffect.ShowGenericError -> exceptionHandler.showGenericError(effect.throwable)
            is CampaignEffect.ShowToast -> toastHelper.show(effect.toast)
            CampaignEffect.OpenAddVoucherCode -> showAddVoucherDialog()
            CampaignEffect.NavigateToReferral -> navigateToReferral()
            CampaignEffect.NotFoundButtonClick -> launchOnboarding()
        }
    }

    /**
     * Starts the four ViewModel loads in this order; their results arrive through uiState rather
     * than return values.
     */
    fun loadInitialData() {
        viewModel.apply {
            loadAppSettings()
            getJustForMe()
            refreshAnnouncements()
            refreshCampaigns()
        }
    }

    /**
     * Callers in handleEffect set only one of campaignCode or announcementId; the params always
     * pass null as the third argument, OTHERS eligibility and false as the last flag.
     */
    fun navigateToCampaignDetail(campaignCode: String?, announcementId: Int?, isAnnouncementCampaign: Boolean) {
        activity?.let {
            val campaignDetailIntent = Intent(it, CampaignDetailActivity::class.java)
                .apply {
                    putExtra("KEY_CAMPAIGN_DETAIL_PARAMS", MoovCampaignCommunicator.CampaignDetailParams(
                        campaignCode,
                        announcementId,
                        null,
                        PromoCodeEligibility.OTHERS.value,
                        isAnnouncementCampaign,
                        false
                    ))
                }
            startActivity(campaignDetailIntent)
            // After the detail activity starts, false is emitted through the consumer in the
            // fragment's lifecycleScope.
            lifecycleScope.launch { campaignConsumer.emitShouldCall(false) }
        }
    }

    suspend fun observeCampaignTab() {
        // Each tab value from the consumer goes to the same ViewModel handler that the Compose tab
        // callback uses.
        campaignConsumer.selectedTabFlow().collect { viewModel.onSelectedTabChange(it) }
    }

    suspend fun observeLoadingState() {
        // Each Boolean toggles the loading overlay: true shows it and false hides it.
        viewModel.loading.collect { state ->
            if (state) loadingHelper.showLoading() else loadingHelper.hideLoading()
        }
    }

    fun navigateToReferral() {
        // If the fragment is detached, no referral screen is started.
        activity?.let {
            startActivity(Intent(it, referAFriendCommunicator.getActivityClass()))
        }
    }
}
