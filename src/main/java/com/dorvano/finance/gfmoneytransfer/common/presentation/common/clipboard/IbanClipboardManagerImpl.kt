/*
 * Watches the clipboard while the screen is resumed and passes validated text to a callback. Each
 * time the lifecycle reaches RESUMED it waits a frame, reads the clipboard, tries the text with
 * the country code prepended and then as it is, and uppercases the result. It reports the value
 * unless it equals the session's deviceToken.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.clipboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.manager.SessionStorageManager
import com.dorvano.finance.gfcore.extensions.countryCodeTr
import com.dorvano.finance.gfcore.extensions.isValid
import javax.inject.Inject
import kotlinx.coroutines.android.awaitFrame

class IbanClipboardManagerImpl @Inject constructor(
    private val sessionStorageManager: SessionStorageManager
) : IbanClipboardManager {
    @Composable
    override fun CheckIbanValue(onIbanChanged: ((String) -> Unit)?) {
        val clipboardManager = LocalClipboardManager.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on Unit, so the effect starts once while this composable stays in composition.
        // repeatOnLifecycle cancels the block when the lifecycle drops below RESUMED and runs it
        // again on every return to RESUMED.
        LaunchedEffect(key1 = Unit) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Suspends until the next frame, so the clipboard is read only after the resumed
                // screen has drawn a frame.
                awaitFrame()
                val latestIban = sessionStorageManager.deviceToken
                var value = clipboardManager.getText()?.text
                // Prefer the clipboard text with the country code prepended, then the text as it is
                value = if ("${String.countryCodeTr}$value".isValid()) {
                    "${String.countryCodeTr}$value"
                } else if (value?.isValid() == true) {
                    value
                } else {
                    null
                }
                // Uppercasing comes after validation, so the deviceToken comparison uses the
                // uppercased form. This is null when neither candidate was valid.
                val validValue = value?.uppercase()
                // Reports only a value that passed validation and differs from the value read from
                // deviceToken.
                if (validValue != latestIban && validValue != null) {
                    onIbanChanged?.invoke(validValue)
                }
            }
        }
    }
}
