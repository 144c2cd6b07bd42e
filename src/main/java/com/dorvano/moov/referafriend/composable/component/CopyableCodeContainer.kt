/*
 * Shows a referral code in a row beside a tappable copy action that puts the code on the system
 * clipboard as plain text. Each tap switches the action label to a "copied" string, passes the
 * code to the caller, and then resets the label. The composable owns the label state and the
 * coroutine scope and hands both to the private helper, which both writes the label and schedules
 * its reset.
 */
package com.dorvano.moov.referafriend.composable.component

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.core.ui.vector.Copy
import com.dorvano.moov.core.ui.vector.MoovIcons
import com.dorvano.moov.referafriend.shared.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun CopyableCodeContainer(
    code: String,
    onCopyClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // This scope is tied to the composition, so a pending label reset launched on it is cancelled
    // if the container leaves the screen.
    val scope = rememberCoroutineScope()

    // Remembered without keys, so the label survives recomposition and its first string is read
    // from the context only once.
    val statusText = remember {
        mutableStateOf(
            context.getString(R.string.gm_referral_copy)
        )
    }

    val interactionSource = remember {
        MutableInteractionSource()
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(
            modifier = Modifier
        )

        Text(
            text = code,
            color = AtlasTheme.colors.codeText,
            style = AtlasTheme.typography.codeStyle,
        )

        // Passing indication as null means a tap on the copy action shows no ripple.
        Row(
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        copyCodeToClipboard(
                            context = context,
                            code = code,
                            onCopyClick = onCopyClick,
                            scope = scope,
                            statusText = statusText,
                        )
                    }
                )
                .testTag("TagCopyButton"),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = MoovIcons.Copy,
                contentDescription = null,
                tint = AtlasTheme.colors.actionText
            )
            Text(
                text = statusText.value,
                color = AtlasTheme.colors.actionText,
                style = AtlasTheme.typography.actionStyle,
            )
        }

        Spacer(
            modifier = Modifier
        )
    }
}

/**
 * Works in a fixed order: clipboard write, label change, caller callback, then a delayed reset of
 * the label.
 */
private fun copyCodeToClipboard(
    context: Context,
    code: String,
    onCopyClick: (String) -> Unit,
    scope: CoroutineScope,
    statusText: MutableState<String>,
) {
    val clipboardManager = context.getSystemService(ClipboardManager::class.java)
    val clip = ClipData.newPlainText("ReferralCodeLabel", code)
    // If the clipboard service comes back null, the copy is skipped, but the label still changes
    // and the callback still runs.
    clipboardManager?.setPrimaryClip(clip)

    statusText.value = context.getString(R.string.gm_referral_copied)

    onCopyClick(code)

    // Restore the copy label after a short delay.
    scope.launch {
        // Each tap starts its own reset. With taps at 0 s and 1 s, the first reset fires at 1.5 s,
        // only 0.5 s after the second "copied" label appeared.
        delay(1500L)
        statusText.value = context.getString(R.string.gm_referral_copy)
    }
}
