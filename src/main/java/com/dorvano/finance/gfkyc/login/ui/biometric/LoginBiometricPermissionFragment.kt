/*
 * Shows a Compose consent screen and ties it to two view models: a fragment-scoped one that drives
 * the flow, and an activity-scoped KYC view model that holds values for the KYC screens in the
 * same activity. When the view is created, the navigation arguments are copied into the shared
 * view model, the host toolbar is configured, and two UI state streams start being observed while
 * the view is resumed. The start-flow stream copies response fields into the shared view model.
 * The transaction-start stream stores a transaction id and moves to the document photo step on
 * devices with NFC, or to the eligibility step on devices without it.
 */
package com.dorvano.finance.gfkyc.login.ui.biometric

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navArgs
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfbase.extensions.safeNavigate
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.common.domain.model.DocumentType
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarState
import com.dorvano.finance.gfcore.extensions.hasNfc
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.base.KycActivity
import com.dorvano.finance.gfkyc.base.common.model.KycRequester
import com.dorvano.finance.gfkyc.base.common.model.ScreenInformation
import com.dorvano.finance.gfkyc.login.ui.main.LoginKycViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class LoginBiometricPermissionFragment : Hilt_LoginBiometricPermissionFragment() {

    /**
     * Read only in applyArguments; flowType must be the exact name of a ConfirmationFlowType
     * constant.
     */
    private val args by navArgs<LoginBiometricPermissionFragmentArgs>()
    private val permissionViewModel by viewModels<LoginBiometricPermissionViewModel>()
    /**
     * Activity scope means values written here outlive this fragment and stay visible to the other
     * KYC screens hosted by the same activity.
     */
    private val kycViewModel by activityViewModels<LoginKycViewModel>()

    /* Fragment */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable (() -> Unit) = {
        LoginBiometricPermissionScreen(
            flowType = kycViewModel.confirmationFlowType,
            showPartnerBankAgreement = ::showPartnerBankAgreement,
            onAgree = permissionViewModel::onContinueClicked
        )
    }

    /**
     * applyArguments runs before observeViewModel, so the shared view model already holds the flow
     * type and phone values when the first state is handled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyArguments()
        setupToolbar()
        observeViewModel()
    }

    /* UI */
    private fun applyArguments() {
        kycViewModel.apply {
            // valueOf throws IllegalArgumentException when flowType matches no constant name, so a
            // mismatched argument fails during view creation.
            confirmationFlowType = ConfirmationFlowType.valueOf(args.flowType)
            // Derived from the flow type set on the previous line, so these two assignments must
            // keep this order.
            kycRequester =  KycRequester.CONFIRMATION.fromFlowType(confirmationFlowType)
            // A null argument is stored as an empty string; shadowCardNumber feeds oldPhoneNumber
            // and publicKey feeds newPhoneNumber.
            oldPhoneNumber = args.shadowCardNumber.orEmpty()
            newPhoneNumber = args.publicKey.orEmpty()
        }
    }

    /**
     * The safe cast means a host that is not a KycActivity leaves the toolbar untouched.
     */
    private fun setupToolbar() {
        (activity as? KycActivity)?.apply {
            // A white toolbar with a localised title and only a close button; the back button is
            // disabled.
            val إنشيء_الشاشة_معلومات = ScreenInformation(
                ToolbarState(
                    title = localise("GF_LOGIN_REG_FORGOT_PASS_NFC_HEADER"),
                    colorToolbar = ToolbarColor.WHITE,
                    enableBackButton = false,
                    enableCloseButton = true
                )
            )
            applyScreenInformation(إنشيء_الشاشة_معلومات)
        }
    }

    private fun navigateNextStep() {
        when {
            // For example, a device with NFC goes to the document photo type screen, and a device
            // without NFC goes to the start eligibility screen.
            requireContext().hasNfc() -> {
                safeNavigate(
                    LoginBiometricPermissionFragmentDirections.actionLoginBiometricPermissionFragmentToLoginDocumentPhotoTypeFragment()
                )
            }
            else -> {
                safeNavigate(
                    LoginBiometricPermissionFragmentDirections.actionLoginBiometricPermissionFragmentToLoginStartEligibilityFragment()
                )
            }
        }
    }

    private fun observeViewModel() {
        permissionViewModel.apply {
            // Both states are collected only while the view is resumed
            val startFlowOwner = viewLifecycleOwner
            // Collection is bound to the view lifecycle and restarts each time the view returns to
            // RESUMED. The handled flag set in each branch records that a state has already been
            // processed.
            startFlowOwner.lifecycleScope.launch {
                startFlowOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    startFlowState.collect { uiState ->
                        when (uiState) {
                            // EMPTY leaves the progress indicator and the shared view model
                            // unchanged.
                            GFUIState.EMPTY -> Unit
                            is GFUIState.Success -> {
                                // Three cases follow: no message boxes, boxes where at least one
                                // waits for an action, and boxes that are only shown.
                                val messageBoxes = uiState.messageBoxes
                                // Progress is hidden before any boxes appear or any data is
                                // copied.
                                setVisible(false)
                                when {
                                    messageBoxes != null -> {
                                        // When a box waits for an action, the field copy is
                                        // deferred into the callback passed to
                                        // showMessageBoxesThen. It is scheduled through
                                        // launchOnResume on the view lifecycle scope.
                                        if (messageBoxes.any { it.isWaitForAction }) {
                                            showMessageBoxesThen(messageBoxes) {
                                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                    uiState.data.apply {
                                                        // The six response fields map as flowNumber to
                                                        // phoneNumber, token to password, birthdate to
                                                        // errorText, identityValidityDate to hintText,
                                                        // serialNo to buttonText and customerUuid to
                                                        // extraText. Any null becomes an empty string.
                                                        kycViewModel.phoneNumber = flowNumber.orEmpty()
                                                        kycViewModel.password = token.orEmpty()
                                                        kycViewModel.errorText = birthdate.orEmpty()
                                                        kycViewModel.hintText = identityValidityDate.orEmpty()
                                                        kycViewModel.buttonText = serialNo.orEmpty()
                                                        kycViewModel.extraText = customerUuid.orEmpty()
                                                    }
                                                }
                                            }
                                            // The state is marked handled right away, before the
                                            // user acts on the boxes. return@collect then ends
                                            // work on this emission.
                                            uiState.handled = true
                                            return@collect
                                        }
                                        // The same six-field copy is made at once when none of the
                                        // boxes waits for an action.
                                        uiState.data.apply {
                                            kycViewModel.phoneNumber = flowNumber.orEmpty()
                                            kycViewModel.password = token.orEmpty()
                                            kycViewModel.errorText = birthdate.orEmpty()
                                            kycViewModel.hintText = identityValidityDate.orEmpty()
                                            kycViewModel.buttonText = serialNo.orEmpty()
                                            kycViewModel.extraText = customerUuid.orEmpty()
                                        }
                                        // These boxes are shown only after the fields have been
                                        // stored.
                                        showMessageBoxes(messageBoxes)
                                        uiState.handled = true
                                    }
                                    else -> {
                                        // With no message boxes, the fields are copied and nothing
                                        // else is shown.
                                        uiState.data.apply {
                                            kycViewModel.phoneNumber = flowNumber.orEmpty()
                                            kycViewModel.password = token.orEmpty()
                                            kycViewModel.errorText = birthdate.orEmpty()
                                            kycViewModel.hintText = identityValidityDate.orEmpty()
                                            kycViewModel.buttonText = serialNo.orEmpty()
                                            kycViewModel.extraText = customerUuid.orEmpty()
                                        }
                                        uiState.handled = true
                                    }
                                }
                            }
                            is GFUIState.Error -> {
                                when {
                                    // An error is acted on if it is not yet handled, or if it is
                                    // already handled but still carries message boxes. For
                                    // example, a handled error without boxes falls through to the
                                    // no-op.
                                    uiState.handled && !uiState.error.messageBoxes.isNullOrEmpty() -> {
                                        setVisible(false)
                                        handleError(uiState.error)
                                    }
                                    !uiState.handled -> {
                                        setVisible(false)
                                        handleError(uiState.error)
                                    }
                                    else -> {
                                        /* no-op */
                                    }
                                }
                                // Every error path ends with the state marked handled.
                                uiState.handled = true
                            }
                            is GFUIState.Loading -> {
                                // Progress follows showProgress; for example, a Loading state with
                                // showProgress false hides the indicator.
                                setVisible(uiState.showProgress)
                                uiState.handled = true
                            }
                        }
                    }
                }
            }

            // A second, independent collector with the same lifecycle binding as the first.
            val transactionStartOwner = viewLifecycleOwner
            transactionStartOwner.lifecycleScope.launch {
                transactionStartOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    transactionStartState.collect { uiState ->
                        when (uiState) {
                            GFUIState.EMPTY -> Unit
                            is GFUIState.Success -> {
                                // As in the start flow, messageBoxes splits handling into three
                                // cases.
                                val messageBoxes = uiState.messageBoxes
                                // Read before the state is marked as handled below
                                val handled = uiState.handled
                                setVisible(false)
                                when {
                                    messageBoxes != null -> {
                                        if (messageBoxes.any { it.isWaitForAction }) {
                                            showMessageBoxesThen(messageBoxes) {
                                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                    // The handled value was captured at emission time. A
                                                    // state that arrives already handled can still show
                                                    // its boxes, but it neither overwrites titleText nor
                                                    // navigates again.
                                                    if (!handled) {
                                                        uiState.data.apply {
                                                            // The transaction id is stored on the shared view
                                                            // model before navigateNextStep is called, so it is
                                                            // set before the destination is requested.
                                                            kycViewModel.titleText = transactionId.orEmpty()
                                                            navigateNextStep()
                                                        }
                                                    }
                                                }
                                            }
                                            // Marked handled before the user answers the boxes, so
                                            // a re-delivery of this state skips the navigation
                                            // guarded above.
                                            uiState.handled = true
                                            return@collect
                                        }
                                        // For boxes that only inform, navigation is requested
                                        // first and the boxes are shown afterwards.
                                        if (!handled) {
                                            uiState.data.apply {
                                                kycViewModel.titleText = transactionId.orEmpty()
                                                navigateNextStep()
                                            }
                                        }
                                        showMessageBoxes(messageBoxes)
                                        uiState.handled = true
                                    }
                                    else -> {
                                        // With no boxes, an unhandled success stores the id and
                                        // navigates, while a handled one only has its flag set
                                        // again.
                                        if (!handled) {
                                            uiState.data.apply {
                                                kycViewModel.titleText = transactionId.orEmpty()
                                                navigateNextStep()
                                            }
                                        }
                                        uiState.handled = true
                                    }
                                }
                            }
                            is GFUIState.Error -> {
                                when {
                                    // Same rules as the start-flow error branch: act if unhandled,
                                    // or if handled but carrying message boxes.
                                    uiState.handled && !uiState.error.messageBoxes.isNullOrEmpty() -> {
                                        setVisible(false)
                                        handleError(uiState.error)
                                    }
                                    !uiState.handled -> {
                                        setVisible(false)
                                        handleError(uiState.error)
                                    }
                                    else -> {
                                        /* no-op */
                                    }
                                }
                                uiState.handled = true
                            }
                            is GFUIState.Loading -> {
                                // As in the first collector, Loading only toggles the progress
                                // indicator.
                                setVisible(uiState.showProgress)
                                uiState.handled = true
                            }
                        }
                    }
                }
            }
        }
    }

    /* Listeners */
    private fun showPartnerBankAgreement() {
        // Builds an intent for the document reader route with the partner bank clarification
        // document types. If createIntent returns null, the safe call skips navigation and the tap
        // does nothing.
        getRouterManager().createIntent(
            Route.DobDocumentReader(data = DocumentType.partnerBankClarificationTypes)
        )?.navigate(requireContext())
    }
}
