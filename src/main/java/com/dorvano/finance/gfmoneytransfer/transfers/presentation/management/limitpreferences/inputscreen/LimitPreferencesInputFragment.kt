/*
 * Hosts the screen where a new transfer limit is entered, and drives what happens after the user
 * saves it. A save stores the amount and limit type in a shared view model, starts a confirm step,
 * and sends a per-type analytics event. The confirm result and the execute result arrive on two UI
 * state flows, which are collected only while the view is resumed. A confirm result either opens
 * SMS OTP verification or runs the update directly, and an execute success opens the success
 * screen. Message box actions can copy a support number to the clipboard or reset the amount to
 * the argument's minimum or maximum limit.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.inputscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.dorvano.finance.gfbase.data.model.MessageBoxActionType
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.extensions.safeNavigateUp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.copyStringToClipboard
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.LimitType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessReturnButtonTypes
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.limitpreferences.LimitPreferencesUpdateConfirmModel
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.LimitPreferencesViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The view model is scoped to the parent's primary navigation fragment, or to this fragment when
 * there is none, so screens under that parent can share one instance.
 */
@AndroidEntryPoint
internal class LimitPreferencesInputFragment : Hilt_LimitPreferencesInputFragment() {

    // region Injected Dependencies
    @Inject
    lateinit var textManager: GFTextManager
    // endregion

    // region Fields
    private var headerText: String = ""
    // endregion

    // region ViewModel Ref
    val viewModel: LimitPreferencesViewModel by viewModels(ownerProducer = {
        requireParentFragment().childFragmentManager.primaryNavigationFragment ?: this
    })
    // endregion

    // region Arguments
    val navArgs: LimitPreferencesInputFragmentArgs by navArgs()
    // endregion

    // region  Overrides

    override fun createComposeContent(savedInstanceState: Bundle?): (@Composable () -> Unit) = {
        LimitPreferencesInputScreen(
            viewModel = viewModel,
            headerText = headerText,
            currentAmount = navArgs.inputData.currentLimit,
            amount = navArgs.inputData.maxLimit ?: 0.0,
            limitType = navArgs.inputData.limitType,
            title = navArgs.inputData.title,
            onChange = remember(this) {
                { amount: Double, limitType: LimitType? -> handleLimitSelection(amount, limitType) }
            },
            onBack = remember(this) { this::safeNavigateUp },
            descriptionItems = navArgs.inputData.descriptionItems,
            iconRes = navArgs.inputData.iconRes,
            footnote = navArgs.inputData.footnote
        )
    }

    /**
     * The amount and type are handed to the view model before confirmUpdate is called. The
     * analytics event matches the type, and a null or any other type sends no event.
     */
    private fun handleLimitSelection(amount: Double, limitType: LimitType?) {
        viewModel.setAmount(amount)
        viewModel.setLimitTypeName(limitType)
        // Update limit settings : start
        viewModel.confirmUpdate()

        when (limitType) {
            LimitType.EFT -> {
                TransferAnalyticTrackEvents.limitSettingsEftLimitSaveClicked().send()
            }

            LimitType.SWIFT -> {
                TransferAnalyticTrackEvents.limitSettingsSwiftLimitSaveClicked().send()
            }

            LimitType.HAVALE -> {
                TransferAnalyticTrackEvents.limitSettingsRemittanceLimitSaveClicked().send()
            }
            else -> Unit
        }
    }

    private fun observeUiState() {
        // Each flow gets its own coroutine on the view lifecycle scope, and observeUiState runs
        // from onViewCreated so both are tied to the current view.
        viewLifecycleOwner.lifecycleScope.launchWhenResumedCollect(viewLifecycleOwner, viewModel.updateConfirmUiFlow)
        viewLifecycleOwner.lifecycleScope.launchWhenResumedCollect(viewLifecycleOwner, viewModel.executeUiFlow)
    }

    private fun <T> CoroutineScope.launchWhenResumedCollect(
        lifecycleOwner: LifecycleOwner,
        uiStateFlow: Flow<GFUIState<T>>
    ) {
        launch {
            // Collection is cancelled when the view drops below RESUMED and starts again on
            // resume. If a flow re-emits its current state on restart, the handled flag below
            // keeps navigation from running a second time.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiStateFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            val data = uiState.data
                            val messageBoxes = uiState.messageBoxes
                            // handled is captured here, before this branch sets it to true, so the
                            // deferred callback still sees the value from the first delivery.
                            val isHandled = uiState.handled
                            setVisible(false)

                            if (messageBoxes?.any { it.waitForAction } == true) {
                                // Navigation waits until the message boxes have been acted on
                                showMessageBoxesThen(messageBoxes) {
                                    viewLifecycleOwner.lifecycleScope.launchOnResume {
                                        if (!isHandled) {
                                            navigateFromData(data)
                                        }
                                    }
                                }
                                uiState.handled = true
                            } else {
                                // With no box waiting, navigation happens first and any message
                                // boxes are shown after it.
                                if (!isHandled) {
                                    navigateFromData(data)
                                }
                                if (messageBoxes != null) {
                                    showMessageBoxes(messageBoxes)
                                }
                                uiState.handled = true
                            }
                        }
                        is GFUIState.Error -> {
                            // An error already handled is shown again only if it carries message
                            // boxes. With null or empty boxes nothing happens, not even hiding the
                            // progress indicator. An unhandled error always hides the progress and
                            // is passed to handleError.
                            if (uiState.handled) {
                                if (!uiState.error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(uiState.error)
                                }
                            } else {
                                setVisible(false)
                                handleError(uiState.error)
                            }
                            uiState.handled = true
                        }
                        is GFUIState.Loading -> {
                            // The progress indicator follows the loading state's own flag instead
                            // of always being shown.
                            setVisible(uiState.showProgress)
                            uiState.handled = true
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Data of any other type, or null, causes no navigation.
     */
    private fun navigateFromData(data: Any?) {
        when (data) {
            is LimitPreferencesUpdateConfirmModel -> {
                // The OTP arguments below are read from updateConfirmFlow's current value, after
                // updateConfirmState has been given this model.
                viewModel.updateConfirmState(data)
                // Only true opens the OTP screen. Any other value runs executeUpdate at once, and
                // its result comes through executeUiFlow.
                when (data.showSmsOtp) {
                    // Missing values fall back to an empty phone number and zero expiry seconds.
                    // The amount is narrowed from Double to Float to fit the navigation argument.
                    true -> safeNavigate(
                        LimitPreferencesInputFragmentDirections.actionToSmsOtpFragment(
                            otpActivationPhoneNumber = viewModel.updateConfirmFlow.value.otpVerificationPhoneNumber.orEmpty(),
                            otpExpireSeconds = viewModel.updateConfirmFlow.value.otpExpireSeconds ?: 0L,
                            otpVerificationTitle = viewModel.updateConfirmFlow.value.otpVerificationTitle,
                            otpVerificationExplanation = viewModel.updateConfirmFlow.value.otpVerificationExplanation,
                            amount = viewModel.amount.toFloat(),
                            limitTypeName = viewModel.limitTypeName,
                            headerText = headerText
                        )
                    )
                    else -> viewModel.executeUpdate()
                }
            }
            is SuccessModel -> {
                // The return buttons are passed as enum ordinals in a fixed order: money transfer,
                // limit preferences, then dashboard.
                safeNavigate(
                    LimitPreferencesInputFragmentDirections.actionToSuccessFragment(
                        successModel = data,
                        successReturnButtonTypes = intArrayOf(SuccessReturnButtonTypes.RETURN_MONEY_TRANSFER.ordinal,
                            SuccessReturnButtonTypes.RETURN_LIMIT_PREFERENCES.ordinal,
                            SuccessReturnButtonTypes.RETURN_DASHBOARD.ordinal)
                    )
                )
            }
        }
    }

    // endregion

    // region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The header is chosen from the limit type. For any other type, the optional custom header
        // is localised, and an empty text is used when there is none. It is assigned before
        // super.onCreateView and is also passed on to the OTP screen.
        headerText = when (navArgs.inputData.limitType) {
            LimitType.HAVALE -> localise("GF_MONEYTRANSFER_PROFILE_LIMIT_CHANGE_HAVALE_HEADER").asString(requireContext(), textManager)
            LimitType.EFT -> localise("GF_MONEYTRANSFER_PROFILE_LIMIT_CHANGE_EFT_HEADER").asString(requireContext(), textManager)
            LimitType.SWIFT -> localise("GF_MONEYTRANSFER_PROFILE_LIMIT_CHANGE_SWIFT_HEADER").asString(requireContext(), textManager)
            else -> navArgs.inputData.customHeader?.localiseOrNull(requireContext(), textManager).orEmpty()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUiState()
    }

    /**
     * Only SOLUTION_CENTER and the two limit-reset action ids are handled here. Every other action
     * goes to the base class.
     */
    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        when (messageBoxAction.actionType) {
            MessageBoxActionType.SOLUTION_CENTER -> {
                // The "solutionCenterPhoneNumber" parameter is copied when present, as an empty
                // text if its value is null. Without that parameter, the localised general phone
                // number is copied instead.
                val contactNumber = messageBoxAction.parameters?.firstOrNull { it.key == "solutionCenterPhoneNumber" }
                if (contactNumber != null) {
                    context?.copyStringToClipboard(contactNumber.value.orEmpty())
                } else {
                    context?.copyStringToClipboard(localise("GF_GENERAL_GETIR_FINANCE_PHONE_NUMBER").asString(requireContext(), textManager))
                }
            }
            else -> {
                // Both reset actions dismiss the dialog and set the amount to the argument's
                // limit, using 0.0 when that limit is absent.
                if (messageBoxAction.actionId == "SET_MAX_LIMIT") {
                    dialog?.dismiss()
                    viewModel.setAmountValue(navArgs.inputData.maxLimit ?: 0.0)
                } else if (messageBoxAction.actionId == "SET_MIN_LIMIT") {
                    dialog?.dismiss()
                    viewModel.setAmountValue(navArgs.inputData.minLimit ?: 0.0)
                } else {
                    super.onActionSelected(dialog, messageBoxAction)
                }
            }
        }
    }

    // endregion
}
