/*
 * Shows the face-recognition intro screen and gates the move to the capture step behind the camera
 * permission. FaceScreen collects the view model's state and crossfades between per-state content.
 * InitialContent draws the header and a continue button. The button checks the camera permission
 * and either calls onContinue, which sets the state to CAPTURE, or asks for the permission. A
 * denial shows a warning message box with a settings action, and returning from settings asks for
 * the permission again, so every outcome goes back through the same permission callback.
 */
package com.dorvano.finance.gfkyc.base.face.screen

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.collectAsState
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.emphasized
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcore.extensions.hasPermission
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.base.face.FaceBaseViewModel
import com.dorvano.finance.gfkyc.base.face.model.FaceMatchState
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel

/**
 * Stateless header: a fixed-size Lottie animation, then the localized title and subtitle, centered
 * and stacked with fixed spacers; the caller's modifier only adds to the outer column's layout.
 */
@Composable
fun FaceMatchDescriptionHeader(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = Spacing.spacing32),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GFLottieDefaults(
            modifier = Modifier.size(Spacing.spacing168),
            lottie = ImageWrapper.Lottie.Asset(value = "gf_lottie_face_recognition.json")
        )
        Spacer(modifier = Modifier.height(Spacing.spacing36))

        Text(
            text = stringLocalise(id = "GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_RECOG_TITLE"),
            textAlign = TextAlign.Center,
            style = typography.title.emphasized()
                .copy(
                    color = GFComposeColor.textPrimary
                )
        )

        Spacer(modifier = Modifier.height(Spacing.spacing16))

        Text(
            text = stringLocalise(id = "GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_RECOG_SUBTITLE"),
            textAlign = TextAlign.Center,
            style = typography.subtitle
                .copy(
                    color = GFComposeColor.textSecondary
                )
        )
    }
}

@Composable
fun FaceScreen(
    modifier: Modifier = Modifier,
    viewModel: FaceBaseViewModel
) {
    // Each new state value from the view model recomposes this screen and becomes the Crossfade
    // target below.
    val state by viewModel.state.collectAsState()

    // Runs on every recomposition, not only on state changes, so the same state can be logged more
    // than once.
    GFLogger.baseLog(
        message = "faceState: $state",
        level = GFLogLevel.D,
    )
    
    // Crossfade keeps the old content fading out while the new one fades in, so for a moment the
    // lambda runs for both the old and the new state value.
    Crossfade(
        targetState = state,
        label = ""
    ) {
        when(it) {
            is FaceMatchState.INITIAL -> {
                // onContinue is only reached once the camera permission is held, so the CAPTURE
                // state is entered with access to the camera.
                InitialContent(
                    modifier = modifier,
                    onContinue = {
                        viewModel.updateState(FaceMatchState.CAPTURE)
                    }
                )
            }
            is FaceMatchState.CAPTURE -> {
            }
        }
    }
}

@Composable
fun InitialContent(
    modifier: Modifier = Modifier,
    onContinue: () -> Unit
) {
    val context = LocalContext.current
    val uiStateHandler = LocalUIStateHandler.current

    // Assigned below; the permission callback refers to it before it is created.
    var appPermissionLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>? = null

    // Receives the user's answer to the system camera permission request, whether it came from the
    // continue button or from the re-request made after returning from app settings.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            onContinue.invoke()
        } else {
            // The user denied permission, inform the user.

            if (appPermissionLauncher != null && uiStateHandler != null) {
                // The warning is built only when both the settings launcher and the UI state
                // handler exist. By the time the user answers the request, the assignment further
                // down has already run, so a missing handler is the usual reason no message box
                // appears.
                val title = localise(value = "GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_RECOG_CAMERA_CHECK")
                val message = localise(value = "GF_LOGIN_KYC_CAMERA_PERMISSION_MESSAGE")

                // The settings button opens this app's system details page. The quit text action
                // has no handler of its own here.
                val messageBoxActions = listOf(
                    MessageBoxAction(
                        text = TextWrapper.Localise(
                            localise(
                                value = "GF_DOB_IDENTITY_CARD_PHOTO_SCREEN_PERMISSION_BUTTON_SETTINGS"
                            )
                        ),
                        uiStyle = MessageBoxActionUIStyle.BUTTON,
                        handler = {
                            val appSettingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                // The "package" scheme with this app's package name points the
                                // settings screen at this app rather than a general settings list.
                                data = Uri.fromParts("package", context.packageName, null)
                            }
                            appPermissionLauncher?.launch(appSettingsIntent)
                        }
                    ),
                    MessageBoxAction(
                        text = TextWrapper.Localise(
                            localise(
                                value = "GF_GENERAL_BUTTON_QUIT"
                            )
                        ),
                        uiStyle = MessageBoxActionUIStyle.TEXT,
                    )
                )

                // The box is handed to the shared UI state handler for display instead of being
                // drawn by this composable.
                uiStateHandler.addMessageBox(
                    messageBox = MessageBox(
                        messageType = MessageBoxType.WARNING,
                        title = TextWrapper.Localise(title),
                        message = TextWrapper.Localise(message),
                        messageBoxAction = messageBoxActions
                    )
                )
            }
        }
    }

    // Whatever result the settings screen returns is ignored. The camera permission is simply
    // requested again. If it was granted in settings, the callback above gets true and continues.
    // If it is still denied, the warning is shown again.
    appPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            val cameraPermission = Manifest.permission.CAMERA

            permissionLauncher.launch(cameraPermission)
        }
    )

    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(
                color = GFComposeColor.background
            ),
        verticalArrangement = Arrangement.Center
    ) {

        Spacer(modifier = Modifier.height(Spacing.spacing76))

        FaceMatchDescriptionHeader()

        // The weighted spacer takes up the free height, pushing the continue button to the bottom
        // under the header.
        Spacer(modifier = Modifier.weight(1f))

        // The click lambda is cached and rebuilt only when the context, onContinue or the
        // permission launcher instance changes.
        val cameraPermissionCheck = remember(
            context,
            onContinue,
            permissionLauncher
        ) {
            {
                checkCameraPermission(
                    context = context,
                    onContinue = onContinue,
                    permissionLauncher = permissionLauncher
                )
            }
        }

        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Spacing.spacing16
                )
                .padding(
                    bottom = Spacing.spacing16
                ),
            text = TextWrapper.Localise(
                localise(
                    value = "GF_GENERAL_BUTTON_CONTINUE"
                )
            ),
            onClick = cameraPermissionCheck
        )
    }
}

/**
 * Skips the system dialog when the camera permission is already held and continues at once.
 * Otherwise it starts the request, whose answer arrives in the permission launcher's callback, not
 * here.
 */
private fun checkCameraPermission(
    context: Context,
    onContinue: () -> Unit,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>
) {
    when {
        context.hasPermission(
            permission = Manifest.permission.CAMERA
        ) -> {
            onContinue.invoke()
        }
        else -> {
            // Asking for permission
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }
}
