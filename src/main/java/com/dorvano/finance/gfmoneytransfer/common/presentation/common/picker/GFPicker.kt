/*
 * Gates contact picking and IBAN OCR scanning behind runtime permissions, then launches the
 * matching activity and passes its outcome to a caller callback. GFContactPicker and
 * GFOcrIbanPicker both go through Picker, which renders its content when the permission is held.
 * When showRationale returns true, Picker instead opens the app settings page and reports denial;
 * otherwise it asks for the permission. The content composables OpenContact and OpenOcrIban start
 * their activity or dialog from a SideEffect, and deliver results from a coroutine after
 * awaitFrame. Denial and dismissal of the OCR dialog reach the callback as null.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.picker

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.dorvano.finance.gfbase.extensions.getPhoneNumberFromResult
import com.dorvano.finance.gfcomponents.base.LocalTextManager
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.dialog.DialogGenerator
import com.dorvano.finance.gfmoneytransfer.common.presentation.ocr.OcrContract
import com.dorvano.finance.gfmoneytransfer.common.presentation.ocr.OcrProcessType
import com.dorvano.finance.gfmoneytransfer.common.presentation.ocr.OcrResult
import com.dorvano.finance.gfmoneytransfer.common.presentation.ocr.OcrType
import com.dorvano.finance.gfmoneytransfer.common.presentation.ocr.iban.OcrIbanProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

@Composable
private fun OpenOcrIban(
    callback: (OcrResult?) -> Unit,
    ocrTypeCallback: ((OcrType) -> Unit)? = null
) {
    val context = LocalContext.current
    val textManager = LocalTextManager.current
    val scope = rememberCoroutineScope()

    // OcrContract takes a pair of the chosen OcrType and its OcrProcessType, and returns a pair of
    // the nullable type and the nullable OcrResult.
    val contract = OcrContract()
    // Keyed on scope and callback, so the result handler is rebuilt only when one of them changes.
    val launchOcrIban = remember(scope, callback) {
        { result: Pair<OcrType?, OcrResult?> -> launchOcrIbanForResult(scope, callback, result) }
    }
    val launcher = rememberLauncherForActivityResult(
        contract = contract,
        onResult = launchOcrIban
    )
    // Shows the OCR type dialog; picking a type launches the scan through the launcher, and
    // dismissing it reports null.
    val showOcrIban = remember(context, textManager, ocrTypeCallback, launcher, callback) {
        {
            showOcrIbanDialog(
                context = context,
                textManager = textManager,
                callback = callback,
                launcher = launcher,
                ocrTypeCallback = ocrTypeCallback
            )
        }
    }
    // The remembered lambda is passed directly as the effect, so the dialog is shown after
    // composition commits, once the launcher is registered.
    SideEffect(showOcrIban)
}

private fun launchOcrIbanForResult(
    scope: CoroutineScope,
    callback: (OcrResult?) -> Unit,
    result: Pair<OcrType?, OcrResult?>
) {
    scope.launch {
        // Deliver the result on the next frame.
        awaitFrame()
        // Only the OcrResult half of the pair reaches the callback; the OcrType returned by the
        // contract is dropped here.
        callback(result.second)
    }
}

private fun showOcrIbanDialog(
    context: Context,
    textManager: GFTextManager,
    callback: (OcrResult?) -> Unit,
    launcher: ManagedActivityResultLauncher<Pair<OcrType, OcrProcessType>, Pair<OcrType?, OcrResult?>>,
    ocrTypeCallback: ((OcrType) -> Unit)?
) {
    DialogGenerator.showOcrPicker(
        context = context,
        textManager = textManager,
        onSelect = { onOcrTypeSelected(ocrTypeCallback, launcher, it) },
        onDismiss = { onOcrDialogDismissed(callback) }
    )
}

private fun onOcrTypeSelected(
    ocrTypeCallback: ((OcrType) -> Unit)?,
    launcher: ManagedActivityResultLauncher<Pair<OcrType, OcrProcessType>, Pair<OcrType?, OcrResult?>>,
    ocrType: OcrType
) {
    // The caller learns the chosen type before the OCR activity starts.
    ocrTypeCallback?.invoke(ocrType)
    // The selected type is paired with an IBAN process and its localised error, error button and
    // button texts to form the contract input.
    launcher.launch(ocrType to OcrProcessType(
        process = OcrIbanProcess(),
        processText = TextWrapper.Localise("GF_MONEYTRANSFER_OCR_ERROR_TEXT".localise()),
        processButtonText = TextWrapper.Localise("GF_MONEYTRANSFER_OCR_ERROR_BUTTON".localise()),
        buttonText = TextWrapper.Localise("GF_MONEYTRANSFER_OCR_BUTTON".localise())
    ))
}

/**
 * Dismissing the picker counts as no result.
 */
private fun onOcrDialogDismissed(callback: (OcrResult?) -> Unit) {
    callback(null)
}

@Composable
private fun OpenSettings() {
    val context = LocalContext.current
    // The package URI built from this app's packageName makes the settings screen open this app's
    // details page, where the permission can be granted by hand.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", context.packageName, null)
    }

    val contract = ActivityResultContracts.StartActivityForResult()
    val launcher = rememberLauncherForActivityResult(contract, onResult = ::onSettingsResult)
    SideEffect { launchSettingsIntent(launcher, intent) }
}

private fun onSettingsResult(result: ActivityResult) {
    // The settings screen's result is not used.
}

private fun launchSettingsIntent(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    intent: Intent
) {
    launcher.launch(intent)
}

@Composable
private fun Picker(
    permission: String,
    showRationale: (String) -> Boolean,
    onDenied: () -> Unit,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // The initial value is read once, on first composition, because remember has no key;
    // afterwards only a granted request result changes it.
    var isPermissionGranted by remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(
                context,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        )
    }
    // A granted result flips the state, which recomposes Picker into the content branch; a refusal
    // goes to onDenied and leaves the state false.
    val onResult = remember(onDenied) {
        { result: Boolean ->
            if (result) {
                isPermissionGranted = true
            } else {
                onDenied()
            }
        }
    }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(), onResult = onResult
    )

    // Order matters: a held permission wins, then the rationale case, and only then is a request
    // made.
    when {
        isPermissionGranted -> content()
        // Settings is opened and onDenied is called in the same composition, so the callback
        // reports null without waiting for the settings screen.
        showRationale(permission) -> {
            OpenSettings()
            onDenied()
        }
        else -> LaunchedEffect(isPermissionGranted) {
            launcher.launch(permission)
        }
    }
}

@Composable
internal fun GFContactPicker(
    showRationale: (String) -> Boolean,
    callback: (String?) -> Unit
) {
    // Remembered per callback so Picker receives a stable onDenied between recompositions.
    val onDenied = remember(callback) { { reportNoContact(callback) } }
    Picker(
        permission = Manifest.permission.READ_CONTACTS,
        showRationale = showRationale,
        onDenied = onDenied,
        content = { OpenContact(callback) }
    )
}

private fun reportNoContact(callback: (String?) -> Unit) {
    callback(null)
}

@Composable
internal fun GFOcrIbanPicker(
    showRationale: (String) -> Boolean,
    callback: (OcrResult?) -> Unit,
    ocrTypeCallback: ((OcrType) -> Unit)? = null
) {
    val onDenied = remember(callback) { { reportNoOcrResult(callback) } }
    Picker(
        permission = Manifest.permission.CAMERA,
        showRationale = showRationale,
        onDenied = onDenied,
        content = { OpenOcrIban(callback, ocrTypeCallback) }
    )
}

private fun reportNoOcrResult(callback: (OcrResult?) -> Unit) {
    callback(null)
}

@Composable
private fun OpenContact(callback: (String?) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The phone_v2 directory MIME type limits the picker to phone number entries, not whole
    // contacts.
    val intent = Intent(Intent.ACTION_PICK).apply {
        type = "vnd.android.cursor.dir/phone_v2"
    }

    // Rebuilt only when callback, scope or context changes.
    val launcherResult = remember(callback, scope, context) { { result: ActivityResult -> onContactResult(scope, callback, context, result) } }

    val contract = ActivityResultContracts.StartActivityForResult()
    val launcher = rememberLauncherForActivityResult(
        contract = contract,
        onResult = launcherResult
    )
    SideEffect { launchContactIntent(launcher, intent) }
}

private fun onContactResult(scope: CoroutineScope, callback: (String?) -> Unit, context: Context, result: ActivityResult) {
    scope.launch {
        // Deliver the result on the next frame.
        awaitFrame()
        // The phone number is taken from the returned ActivityResult with context and passed to
        // the callback as is, null included.
        result.getPhoneNumberFromResult(context).let { callback(it) }
    }
}

private fun launchContactIntent(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    intent: Intent
) {
    launcher.launch(intent)
}
