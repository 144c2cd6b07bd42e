/*
 * Hosts the loan detail Compose screen, reports its analytics and turns user actions into deeplink
 * navigation. The Compose content builds a ShowDetailsScreenEvent once from the view model's
 * detail state and the loaded loan details. A LaunchedEffect then sends the screen analytics event
 * and calls showLoading while the screen is collapsed. The click callbacks given to
 * LoansDetailsScreen send track events, open deeplinks and call hideLoading. onViewCreated
 * refreshes the view model and collects its uiState while the view is resumed, switching the
 * progress indicator and showing message boxes or errors.
 */
package com.dorvano.finance.gfloans.prensentation.loan

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment
import com.dorvano.finance.gfcomponents.components.account.threedot.LoanThreeDotDialog
import com.dorvano.finance.gfcomponents.components.account.threedot.LoanThreeDotOptionsItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotMenuItem
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticScreenEvents
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticTrackEvents
import com.dorvano.finance.gfloans.domain.analytics.LoanAnalyticsParameters
import com.dorvano.finance.gfloans.domain.mapper.detail.LoansThreeDotMapper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt entry point, so the viewModels() delegate below can obtain an injected
 * LoanDetailsViewModel.
 */
@AndroidEntryPoint
internal class LoanDetailsFragment : Hilt_LoanDetailsFragment() {

    /**
     * Fragment-scoped view model whose detailUiState, loanDetails and uiState are the state shared
     * by the composable, the callbacks and the lifecycle methods.
     */
    private val viewModel: LoanDetailsViewModel by viewModels()

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val detailUiState = viewModel.detailUiState
        val loanDetails by viewModel.loanDetails.collectAsState()

        // Builds the screen event once, as soon as the loan details are available
        if (detailUiState.event == null) {
            // Copied into a local so the null check smart-casts, since loanDetails is a delegated
            // property.
            val details = loanDetails
            if (details != null) {
                val infoModel = detailUiState.infoModel
                // The message counts as shown whenever infoModel exists, and the button only when
                // that model also has a buttonModel.
                val commAreaMessageShown = infoModel != null
                val commAreaButtonShown = infoModel?.buttonModel != null
                val commAreaMessage = infoModel?.text?.asString()
                val commAreaButtonName = infoModel?.buttonModel?.label?.asString()
                // True if any unpaid installment is flagged late; a missing plan or list yields
                // null, which orFalse maps to false. Example: two unpaid installments, the second
                // late, gives true.
                val installmentMessageShown = details.paymentPlan?.unpaidInstallmentList
                    ?.any { it.isLatePaymentValue.orFalse() }
                    .orFalse()
                // Hidden texts are stored as empty strings, so the analytics payload never
                // receives null text.
                detailUiState.event = ShowDetailsScreenEvent(
                    commAreaMessageShown = commAreaMessageShown,
                    commAreaMessage = if (commAreaMessageShown) commAreaMessage else String.empty(),
                    commAreaButtonShown = commAreaButtonShown,
                    commAreaButtonName = if (commAreaButtonShown) commAreaButtonName else String.empty(),
                    installmentMessageShown = installmentMessageShown,
                )
            }
        }

        val initialEvent = detailUiState.event
        val isExpanded = viewModel.detailUiState.isExpanded

        LaunchedEffect(initialEvent, isExpanded) {
            // Keyed on the event and isExpanded, so it runs again when either changes, and it
            // sends nothing while the screen is expanded.
            if (initialEvent != null && !isExpanded) {
                // The flags are sent as "true"/"false" strings, and orEmpty guards the text
                // fields.
                LoanAnalyticScreenEvents.communicationDetailScreen(
                    communicationDetailInfoScreenShowInfoBox = initialEvent.commAreaMessageShown
                        .toString(),
                    communicationDetailInfoScreenInfoBoxContent = initialEvent.commAreaMessage.orEmpty(),
                    communicationDetailInfoScreenGetResponse = initialEvent.commAreaButtonShown.toString(),
                    communicationDetailInfoScreenButtonContent = initialEvent.commAreaButtonName.orEmpty(),
                    communicationDetailInfoScreenShowWarningBox = initialEvent
                        .installmentMessageShown.toString(),
                ).send()
                // Loading is shown only after the screen event has been sent.
                viewModel.showLoading()
            }
        }

        LoanDetails()
    }

    /**
     * Passes the fragment's handlers to the screen by reference, so every action ends in this
     * fragment.
     */
    @Composable
    private fun LoanDetails() {
        LoansDetailsScreen(
            viewModel = viewModel,
            onInstallmentClicked = ::onInstallmentClicked,
            onPaymentPlanClicked = ::onPaymentPlanClicked,
            onThreeDotMenuClicked = ::showThreeDotMenu,
            onScreenAction = ::onScreenAction,
            onNavigateBack = ::onNavigateBack,
            onHandleDeeplinks = ::performDeepLink,
        )
    }

    /**
     * The click is tracked with the detail-screen source before the dialog opens, and the dialog's
     * options come from LoansThreeDotMapper.
     */
    private fun showThreeDotMenu(it: DashboardThreeDotMenuItem) {
        LoanAnalyticTrackEvents.threeDotClicked(LoanAnalyticsParameters.SOURCE_DETAIL.value).send()

        // The dialog can open a deeplink directly or report an option click, which
        // onThreeDotOptionSelected handles.
        LoanThreeDotDialog(
            context = requireContext(),
            data = LoansThreeDotMapper.map(it),
            onOptionClicked = { threeDotMenuItem, analyticTrackParam ->
                this.onThreeDotOptionSelected(threeDotMenuItem, analyticTrackParam)
            },
            deeplink = {
                performDeepLink(deepLinks = it)
            },
        ).show()
    }

    private fun onThreeDotOptionSelected(
        item: LoanThreeDotOptionsItem?,
        analyticTrackParam: String?,
    ) {
        // If the item or its deeplinkUris is null, nothing happens: no event, no navigation and no
        // hideLoading.
        item?.also { menuItem ->
            menuItem.deeplinkUris?.also { uris ->
                LoanAnalyticTrackEvents.threeDotItemClicked(
                    popUpButtonClicked = menuItem.navigationCode?.toString().orEmpty(),
                    source = analyticTrackParam.orEmpty(),
                ).send()
                // Navigation happens after the track event is sent, and loading is hidden after
                // that.
                performDeepLink(deepLinks = uris)
                viewModel.hideLoading()
            }
        }
    }

    /**
     * Sends only the continue track event and hides loading, with no navigation.
     */
    private fun onScreenAction() {
        LoanAnalyticTrackEvents.interimPaymentContinueClicked().send()
        viewModel.hideLoading()
    }

    private fun onNavigateBack() {
        dispatchOnBackPressed()
    }

    /**
     * The card name from the screen goes only into analytics, while the deeplink carries just
     * creditOid.
     */
    private fun onInstallmentClicked(it: String) {
        val arguments = listOf(
            KeyValuePair(key = "creditOid", value = viewModel.creditOid),
        )
        val deeplink = FunctionCodes.LOAN_INSTALLMENT
        LoanAnalyticTrackEvents.detailInstallmentButtonClicked(
            popUpButtonClicked = deeplink.code.toString(),
            cardName = it,
        ).send()
        // When the mapper returns null, no navigation happens, but hideLoading on the following
        // line still runs.
        DeeplinkObjectMapper.map(response = Deeplink(deeplink.code, arguments))?.also {
            performDeepLink(deepLinks = it)
        }
        viewModel.hideLoading()
    }

    /**
     * Builds the same LOAN_INSTALLMENT deeplink with the same creditOid argument as
     * onInstallmentClicked; only the analytics event differs.
     */
    private fun onPaymentPlanClicked(it: String) {
        val arguments = listOf(
            KeyValuePair(key = "creditOid", value = viewModel.creditOid),
        )
        val deeplink = FunctionCodes.LOAN_INSTALLMENT
        LoanAnalyticTrackEvents.detailPaymentPlanButtonClicked(
            popUpButtonClicked = deeplink.code.toString(),
            cardName = it,
        ).send()
        DeeplinkObjectMapper.map(response = Deeplink(deeplink.code, arguments))?.also {
            performDeepLink(deepLinks = it)
        }
        viewModel.hideLoading()
    }

    /**
     * On resume, while collapsed and once an event exists, it stores a newly built
     * ShowDetailsScreenEvent with the same field values in place of the old one.
     */
    override fun onResume() {
        super.onResume()

        val event = viewModel.detailUiState.event
        if (!viewModel.detailUiState.isExpanded && event != null) {
            val screenEvent = ShowDetailsScreenEvent(
                commAreaMessageShown = event.commAreaMessageShown,
                commAreaMessage = event.commAreaMessage,
                commAreaButtonShown = event.commAreaButtonShown,
                commAreaButtonName = event.commAreaButtonName,
                installmentMessageShown = event.installmentMessageShown,
            )
            viewModel.detailUiState.event = screenEvent
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        // Tied to the view lifecycle's scope, so the refresh is cancelled together with the view.
        owner.lifecycleScope.launchOnResume {
            viewModel.refresh()
        }
        val uiState = viewModel.uiState
        owner.lifecycleScope.launch {
            // Collection runs only while the view is RESUMED; it is cancelled on pause and
            // restarted on each resume.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val messageBoxes = state.messageBoxes
                            // Progress is hidden before any message boxes appear.
                            setVisible(false)
                            if (messageBoxes != null) {
                                // If at least one box waits for user action, the variant that
                                // takes a completion callback is used; otherwise the boxes are
                                // simply shown.
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            // Each collected state is marked handled once it has been processed.
                            state.handled = true
                        }

                        is GFUIState.Error -> {
                            // Errors flagged this way are shown only when they carry message boxes
                            if (state.handleOnlyWithMessages) {
                                // With a null or empty list, nothing is shown and progress keeps
                                // its current visibility, yet the state is still marked handled.
                                if (!state.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(state.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(state.error)
                            }
                            state.handled = true
                        }

                        is GFUIState.Loading -> {
                            // The progress indicator follows the state's showProgress flag, so a
                            // Loading state can also hide it.
                            setVisible(state.showProgress)
                            state.handled = true
                        }

                        else -> Unit
                    }
                }
            }
        }
    }
}
