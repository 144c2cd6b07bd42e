/*
 * Shows a transparent loading animation while the view model tries to open a door, then reacts to
 * the one-shot effects the view model emits. Each effect either shows a dialog through the overlay
 * state holder, starts the scanner or the phone dialer, or leaves the screen. Most retry actions
 * call viewModel.getLastKnownLocation(null); only a successful scan passes a scanned code into
 * that call. The caller gets RESULT_OK when the door opens and RESULT_CANCELED when the scan does
 * not return OK.
 */
package com.dorvano.moov.rental.impl.ui.opendoor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.ui.graphics.Color
import com.dorvano.moov.common.MoovLoginHelper
import com.dorvano.moov.common.MoovLogoutEvent
import com.dorvano.moov.core.api.CollectWithLifecycle
import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.core.api.MoovCoreConsumer
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.core.domain.model.mapToDialogError
import com.dorvano.moov.core.ui.OverlayStateHolder
import com.dorvano.moov.core.ui.rememberOverlayStateHolder
import com.dorvano.moov.core.ui.component.MoovLoadingLottieIcon
import com.dorvano.moov.core.ui.component.MoovScreenOverlay
import com.dorvano.moov.core.ui.component.MoovThemeWithOverlay
import com.dorvano.moov.rental.impl.R
import com.dorvano.moov.rental.shared.MoovRentalMainHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoovOpenDoorLoadingActivity : Hilt_MoovOpenDoorLoadingActivity() {

    val viewModel: MoovOpenDoorViewModel by viewModels()

    @Inject
    lateinit var loginHelper: MoovLoginHelper

    @Inject
    lateinit var coreConsumer: MoovCoreConsumer

    @Inject
    lateinit var mainHelper: MoovRentalMainHelper

    /**
     * Both launchers are registered as property initializers, so they exist before the activity
     * starts, which the Activity Result API requires.
     */
    private val qrLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ::onQrScanResult)

    /**
     * The dialer's result data is never read; returning from it only triggers onOpenDoorResult.
     */
    private val phoneLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),::onOpenDoorResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // This single holder is passed to the overlay and to every effect handler, so all
            // dialogs share one overlay.
            val rentalOverlayStateHolder = rememberOverlayStateHolder(coreConsumer)
            MoovThemeWithOverlay(
                overlayContent = {
                    MoovScreenOverlay(false, rentalOverlayStateHolder)
                }
            ) {
                MoovLoadingLottieIcon(
                    true,
                    coreConsumer = coreConsumer,
                    backgroundColor = Color.Transparent,
                )
            }
            // Effects are collected inside the composition, so dialogs can only be shown while
            // this content is active.
            com.dorvano.moov.core.api.CollectWithLifecycle(viewModel.effects) { effect ->
                when (effect) {
                    is OpenDoorEffect.UnlockWithQR ->
                        rentalOverlayStateHolder.showDialog(
                            effect.popup.mapToDialogError({ launchQrScanner() }, ::finish)
                        )
                    is OpenDoorEffect.OnLogoutEvent -> {
                        handleLogoutEvent(effect.event, rentalOverlayStateHolder)
                    }
                    is OpenDoorEffect.ShowGenericError ->
                        rentalOverlayStateHolder.handleException(effect.throwable)

                    is OpenDoorEffect.ShowGeneralError ->
                        rentalOverlayStateHolder.showDialog(
                            effect.popup.mapToDialogError(
                                positiveActionClick = { viewModel.getLastKnownLocation(null) },
                                negativeActionClick = ::finish
                            )
                        )
                    // This effect carries no data, so it is matched by value rather than by type.
                    OpenDoorEffect.ShowFailureDefault ->
                        rentalOverlayStateHolder.showDialog(createServerErrorDialog())

                    is OpenDoorEffect.OpenCustomerService -> {
                        // A null phone number becomes an empty string, which still builds a dial
                        // intent with no number.
                        handleOpenCustomerService(
                            effect.popup,
                            effect.customerServicePhoneNumber.orEmpty(),
                            rentalOverlayStateHolder
                        )
                    }
                    OpenDoorEffect.Success -> {
                        // The result is set before finish so the caller receives RESULT_OK.
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
        }
        // The source extra may be absent, in which case null is passed to the view model.
        intent?.let { viewModel.setSource(it.getStringExtra("KEY_EVENT_SOURCE")) }
    }

    fun handleLogoutEvent(
        event: MoovLogoutEvent,
        overlayStateHolder: OverlayStateHolder
    ) {
        when (event) {
            MoovLogoutEvent.RestartRequired -> {
                navigateToSplash()
            }

            // A successful logout triggers a new login before the app restarts from the splash
            // screen.
            MoovLogoutEvent.Success -> {
                loginHelper.login()
                navigateToSplash()
            }

            MoovLogoutEvent.Idle -> { /*no-op*/
            }

            MoovLogoutEvent.Error,
            MoovLogoutEvent.ErrorWithCode -> {
                overlayStateHolder.showDialog(createServerErrorDialog())
            }
        }
    }

    fun handleOpenCustomerService(
        popup: MoovAlertUIModel?,
        customerServicePhoneNumber: String,
        overlayStateHolder: OverlayStateHolder
    ) {
        // Without a popup, the screen falls back to the generic server error dialog, whose only
        // button retries the location request.
        val dialog = if (popup == null) {
            createServerErrorDialog()
        } else {
            popup.mapToDialogError(
                positiveActionClick = {
                    onCustomerServiceNumberSelected(
                        customerServicePhoneNumber
                    )
                },
                negativeActionClick = ::finish
            )
        }
        overlayStateHolder.showDialog(dialog)
    }

    /**
     * This dialog has a positive action only, so the user can retry but cannot dismiss the screen
     * from it.
     */
    fun createServerErrorDialog(): DialogError =
        DialogError(
            message = getString(R.string.gm_dialog_temporaryServerError),
            positiveAction = DialogError.PositiveAction(
                text = getString(R.string.default_error_action_text),
                onClick = { viewModel.getLastKnownLocation(null) }
            )
        )

    fun launchQrScanner() {
        // Launches the activity class that mainHelper.getLoginActivityClass returns, and
        // onQrScanResult reads a QR_CODE extra from its result.
        qrLauncher.launch(Intent(this, mainHelper.getLoginActivityClass()))
    }

    private fun onQrScanResult(result: ActivityResult) {
        // Any result code other than RESULT_OK, including a back press, cancels the whole flow.
        if (result.resultCode == RESULT_OK) {
            val extras = result.data
            // If the result has no data, extras is null and a null code is passed on.
            viewModel.getLastKnownLocation(extras?.getStringExtra("QR_CODE"))
        } else {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    private fun onOpenDoorResult(result: ActivityResult) {
        // The result code is ignored, so any return from the dialer ends here.
        if (viewModel.isPreRent4Angle()) {
            finish()
        } else {
            navigateToHome()
        }
    }

    fun onCustomerServiceNumberSelected(customerServicePhoneNumber: String) {
        // ACTION_DIAL only fills in the dialer and places no call, so no call permission is
        // needed.
        val phoneIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", customerServicePhoneNumber, null))
        phoneLauncher.launch(phoneIntent)
    }

    fun navigateToHome() {
        val homeIntent = Intent(this, mainHelper.getMainActivityClass())
        // NEW_TASK combined with CLEAR_TASK removes the current task's activities, so home becomes
        // the new root.
        homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(homeIntent)
        finish()
    }

    private fun navigateToSplash() {
        val splashIntent = Intent(this, mainHelper.getSplashActivityClass()).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(splashIntent)
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so the splash screen starts clean.
        finishAffinity()
    }

    companion object
}
