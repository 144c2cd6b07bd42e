package com.misalix.gfsdk.impl

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame

/**
 * Gives focus to the PIN field and opens the keyboard if a controller exists.
 */
internal class FocusAndKeyboardEffect(
    private val focusRequester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Wait one frame so the focus target is attached before requesting focus.
        awaitFrame()
        focusRequester.requestFocus()
        keyboardController?.show()
    }
}
