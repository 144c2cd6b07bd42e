/*
 * Shows the camera-permission step of the OCR flow, with an animation and title at the top and a
 * continue button pinned to the bottom. Tapping continue calls onContinue at once when the camera
 * permission is already held, and otherwise asks for it. A grant also ends in onContinue. A denial
 * posts a warning message box through the UI state handler with two choices: open this app's
 * system settings page, or quit. Returning from settings asks for the permission again, so the
 * loop repeats until the permission is granted or the user quits.
 */
package com.dorvano.finance.gfkyc.base.ocr.main.screen

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfbase.data.model.MessageBoxActionType
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfbase.state.addMessageBox
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.Typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcore.extensions.hasPermission
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

@Composable
fun OcrPermissionScreen(
    modifier: Modifier = Modifier,
    onContinue: () -> Unit,
) {
    val context = LocalContext.current
    // Nullable when no handler is provided; in that case a denial shows nothing and the user stays
    // on this screen with the button still active.
    val uiStateHandler: UIStateHandler? = LocalUIStateHandler.current

    // Assigned below; needed by the permission callback to offer the app settings screen
    var settingsLauncher: ActivityResultLauncher<Intent>? = null

    // The result lambda captures the local variable settingsLauncher itself rather than its value
    // at this point. The assignment made further down is therefore visible when a denial arrives
    // later.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            if (isGranted) {
                onContinue()
            } else {
                // Acts as a guard: if settingsLauncher were still null, the denial would be
                // dropped without any message box.
                settingsLauncher?.let {
                    uiStateHandler?.addMessageBox(
                        MessageBox(
                            title = TextWrapper.Localise(localise("GF_LOGIN_REG_FORGOT_PASS_NFC_FACE_RECOG_CAMERA_CHECK")),
                            message = TextWrapper.Localise(localise("GF_LOGIN_KYC_CAMERA_PERMISSION_MESSAGE")),
                            messageType = MessageBoxType.WARNING,
                            messageBoxAction = listOf(
                                MessageBoxAction(
                                    text = TextWrapper.Localise(localise("GF_DOB_IDENTITY_CARD_PHOTO_SCREEN_PERMISSION_BUTTON_SETTINGS")),
                                    uiStyle = MessageBoxActionUIStyle.BUTTON,
                                    handler = {
                                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        val uri = Uri.fromParts("package", context.packageName, null)
                                        intent.data = uri
                                        settingsLauncher?.launch(intent)
                                    },
                                ),
                                MessageBoxAction(
                                    text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_QUIT")),
                                    actionType = MessageBoxActionType.POPUPTO,
                                    uiStyle = MessageBoxActionUIStyle.TEXT
                                ),
                            ),
                        )
                    )
                }
            }
        },
    )

    // Returning from the app settings asks for the camera permission again
    settingsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The settings result code is ignored and the permission is requested again. If it was
        // granted in settings, Android reports it as granted without a dialog and onContinue runs.
        // If it is still denied, the callback receives false and the message box is posted again.
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    // Arrangement.SpaceBetween and the weighted Spacer together push the button to the bottom of
    // the full-height column, whatever the header's height.
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(GFComposeColor.backgroundColor),
        verticalArrangement = Arrangement.SpaceBetween,
        content = {
            Spacer(
                Modifier.height(Spacing.spacing76)
            )
            PermissionDescriptionHeader()
            Spacer(modifier = Modifier.weight(1f))
            GFButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16)
                    .padding(bottom = Spacing.spacing16),
                text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_CONTINUE")),
                onClick = {
                    if (!context.hasPermission(Manifest.permission.CAMERA)) {
                        // This branch is the only path into the system permission request from the
                        // button, and so the only way a first denial can reach the message box.
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    } else {
                        // The permission is already held, so no dialog is needed and the flow
                        // continues straight away.
                        onContinue()
                    }
                },
            )
        }
    )
}

/**
 * Centred animation and title shared with this screen; the caller's modifier is applied before the
 * horizontal padding.
 */
@Composable
internal fun PermissionDescriptionHeader(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing32),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The asset name is passed through normalizeLottieAsset before GFLottieDefaults loads it.
        GFLottieDefaults(
            modifier = Modifier
                .size(Spacing.spacing168),
            lottie = "gf_lottie_ocr_permission.json".normalizeLottieAsset()
        )

        Spacer(modifier = Modifier.height(Spacing.spacing36))
        // The title is resolved with stringLocalise directly from its key, while the button texts
        // are built as TextWrapper.Localise values.
        Text(
            text = stringLocalise(id = "GF_DOB_OCR__FACE_RECOG_TITLE"),
            style = Typography.body.withSemiBold().copy(color = GFComposeColor.mainFontColor),
            textAlign = TextAlign.Center,
        )
    }
}
