/*
 * Keeps everything the search data screen needs and passes it on unchanged to
 * TransferSearchDataScreen, called on the stored column scope. Its callbacks let that screen
 * report text entry, speech input, camera opening, search activity and focus requests back to the
 * owner.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.dorvano.finance.gfcomponents.base.KeyboardState

internal class TransferDashboardResultContent(
    private val scope: ColumnScope,
    private val context: Context,
    private val state: KeyboardState,
    private val model: TransferDashboardViewModel,
    private val onDone: (String) -> Unit,
    private val onSpeechInput: (String) -> Unit,
    private val onCameraOpened: (Boolean) -> Unit,
    private val onSearchActive: (Boolean) -> Unit,
    private val onFocusRequest: (Boolean) -> Unit,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        scope.TransferSearchDataScreen(
            context = context,
            state = state,
            model = model,
            onDone = onDone,
            onSpeechInput = onSpeechInput,
            onCameraOpened = onCameraOpened,
            onSearchActive = onSearchActive,
            onFocusRequest = onFocusRequest
        )
    }
}
