/*
 * Gates QR payment behind the camera permission, then decides which card the QR scanning deep link
 * opens with. onViewCreated starts observing the view model's product-check state and seeds the
 * permission state from the current grant. The Compose content reads that permission state and
 * either shows the permission screen or moves on to card selection. Card selection uses the
 * navigation argument when it is present, or asks the view model to check products and waits for
 * the observed result. A denied request shows a warning dialog whose button opens the system app
 * settings page.
 */
package com.dorvano.finance.gfcards.ui.qrPayment

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navArgs
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.dispatchOnBackPressed
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsTrackEvents
import com.dorvano.finance.gfcards.ui.qrPayment.screen.qrCameraPermissionScreen
import com.dorvano.finance.gfcomponents.dialog.GFDialogInterface
import com.dorvano.finance.gfcore.extensions.hasPermission
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class QRCameraPermissionFragment : Hilt_QRCameraPermissionFragment() {

    //region Variables
    private val viewModel: QRCameraPermissionViewModel by viewModels()
    /**
     * A null cardId means no card was chosen yet, so handleCardSelection falls back to the view
     * model's product check.
     */
    private val navArgs: QRCameraPermissionFragmentArgs by navArgs()
    //endregion

    //region Permission Launcher
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onCameraPermissionResult(isGranted)
    }
    //endregion

    //region App Settings Launcher
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onSettingsResult(it) }
    //endregion

    //region Fragment Methods
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return (@Composable {
            // Collected as Compose state, so setPermissionState(true) recomposes this content and
            // switches it to the card-selection branch.
            val permissionState by viewModel.permissionState.collectAsState()

            if (!permissionState) {
                qrCameraPermissionScreen {
                    CardAnalyticsTrackEvents.qrPermissionClicked().send()
                    // Evaluated when the button is clicked, reading the state as it is at that
                    // moment.
                    if (permissionState) {
                        handleCardSelection()
                    } else {
                        requestCameraPermission()
                    }
                }
            } else {
                // Runs during composition whenever permission is already granted.
                handleCardSelection()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CardAnalyticsScreenEvents.qrPermissionView().send()

        observeUiState()
        // Users who already granted the camera permission get true here and skip the permission
        // screen entirely.
        checkCameraPermission()
    }

    override fun onRequiredActionResolved() {
        super.onRequiredActionResolved()
        // Once the required action is resolved, the screen is left through the back-press path.
        dispatchOnBackPressed()
    }

    override fun onActionSelected(dialog: GFDialogInterface?, messageBoxAction: MessageBoxAction) {
        // Only these two action ids are tracked; any other id just falls through to the base
        // handling below.
        when (messageBoxAction.actionId) {
            "QR_HAS_NO_CARD_VIRTUAL_CREDIT_CARD_APP_BUTTON_CLICKED" -> {
                CardAnalyticsTrackEvents.qrPaymentCardNotAvailableVirtualCreditClicked().send()
            }
            "QR_HAS_NO_CARD_VIRTUAL_DEBIT_CARD_APP_BUTTON_CLICKED" -> {
                CardAnalyticsTrackEvents.qrPaymentCardNotAvailableVirtualDebitClicked().send()
            }
        }
        // Called for every action, so the base class still performs the action after analytics.
        super.onActionSelected(dialog, messageBoxAction)
    }
    //endregion

    //region Private Methods
    private fun observeUiState() {
        val uiState = viewModel.checkProductsState
        val owner = viewLifecycleOwner
        // Collects the check-products result while the view is resumed
        owner.lifecycleScope.launch {
            // Collection restarts each time the view resumes and may receive the last state again,
            // which is why every branch checks and sets isHandled.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiState.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val model = state.data
                            val messageBoxes = state.messageBoxes
                            val isHandled = state.isHandled
                            setVisible(false)
                            if (messageBoxes != null) {
                                // When any box waits for user action, navigation is deferred until
                                // the boxes are done and then launched on resume. A state already
                                // handled shows the boxes again but does not navigate twice.
                                if (messageBoxes.any { messageBox -> messageBox.isWaitForAction }) {
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            if (!isHandled) {
                                                openQrPaymentScreen(model.cardId)
                                            }
                                        }
                                    }
                                } else {
                                    // With no blocking box, navigation happens first and the boxes
                                    // are shown afterwards.
                                    if (!isHandled) {
                                        openQrPaymentScreen(model.cardId)
                                    }
                                    showMessageBoxes(messageBoxes)
                                }
                            } else {
                                if (!isHandled) {
                                    openQrPaymentScreen(model.cardId)
                                }
                            }
                            // Marks the state consumed so a later resume does not open the scanner
                            // again.
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            val error = state.error
                            // An already handled error is shown again only if it carries message
                            // boxes. For example, a handled error with an empty list does nothing
                            // on resume.
                            if (state.isHandled) {
                                if (!error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(error)
                                }
                            } else {
                                setVisible(false)
                                handleError(error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // Visibility follows the loading flag, with no other effect.
                            setVisible(state.isLoading)
                            state.isHandled = true
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    private fun requestCameraPermission() {
        // The system answers through cameraPermissionLauncher, which forwards the result to
        // onCameraPermissionResult.
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun onSettingsResult(result: ActivityResult) {}

    private fun onSettingsActionClicked() = openAppSettings()

    private fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The "package" scheme with this app's package name makes the intent open this app's
            // own details page in settings.
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }.let(settingsLauncher::launch)
    }

    private fun checkCameraPermission() {
        // Feeds the current grant into the view model, and the composable reads it back from
        // permissionState.
        viewModel.setPermissionState(requireContext().hasPermission(Manifest.permission.CAMERA))
    }

    private fun onCameraPermissionResult(isGranted: Boolean) {
        // Granting flips the state and recomposition proceeds to card selection. Denial leaves the
        // state false and the permission screen stays visible under the dialog.
        if (isGranted) {
            viewModel.setPermissionState(true)
        } else {
            showPermissionDeniedDialog()
        }
    }

    private fun handleCardSelection() {
        val cardId = navArgs.cardId
        // With cardId "123", the scanner opens at once. With null, checkProducts runs and a
        // Success in observeUiState later supplies model.cardId.
        if (cardId != null) {
            openQrPaymentScreen(cardId)
        } else {
            viewModel.checkProducts()
        }
    }

    private fun openQrPaymentScreen(cardId: String) {
        // asUri may return null, in which case no navigation happens.
        Deeplink.asUri(
            path = FunctionCodes.QR_PAYMENT_SCANNING,
            putExtra = listOf(KeyValuePair("cardId", cardId)),
            isInternal = true
        )?.let { performDeepLink(it) }
    }

    private fun showPermissionDeniedDialog() {
        val title = "GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_RECOG_CAMERA_CHECK".localise()
        val message = "GF_LOGIN_KYC_CAMERA_PERMISSION_MESSAGE".localise()
        // Only the settings button has a handler. The quit action carries none.
        val actions = listOf(
            MessageBoxAction(
                text = TextWrapper.Localise("GF_DOB_IDENTITY_CARD_PHOTO_SCREEN_PERMISSION_BUTTON_SETTINGS".localise()),
                uiStyle = MessageBoxActionUIStyle.BUTTON,
                handler = { onSettingsActionClicked() }
            ),
            MessageBoxAction(
                text = TextWrapper.Localise("GF_GENERAL_BUTTON_QUIT".localise()),
                uiStyle = MessageBoxActionUIStyle.TEXT
            )
        )
        // Shown through the shared message-box mechanism, so its button selections reach
        // onActionSelected.
        addMessageBox(
            MessageBox(
                messageType = MessageBoxType.WARNING,
                title = TextWrapper.Localise(title),
                message = TextWrapper.Localise(message),
                dynamicActions = actions
            )
        )
    }
    //endregion
}
