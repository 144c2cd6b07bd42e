/*
 * Shows composable content in its own full-window panel over the current window. One
 * FullScreenLayout is remembered per call site and given the parent composition, so composition
 * locals carry through. The effect shows the panel and disposes of it on leave.
 */
package com.dorvano.finance.gfcomponents.components.fullscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalView
import java.util.UUID

@Composable
fun FullScreen(
    onBackPressed: (() -> Unit)?,
    content: @Composable () -> Unit
) {
    val composeView = LocalView.current
    val parentComposition = rememberCompositionContext()
    // Lets the remembered layout always draw the newest content lambda without being rebuilt.
    val currentContent by rememberUpdatedState(content)

    val uniqueId = rememberSaveable {
        UUID.randomUUID()
    }

    val layout = remember {
        FullScreenLayout(composeView, uniqueId).apply {
            setContent(parentComposition) {
                currentContent()
            }
        }
    }

    // Keyed on onBackPressed, so a new callback disposes of the panel and shows it again.
    DisposableEffect(layout, onBackPressed) {
        layout.show(onBackPressed)
        object : DisposableEffectResult {
            override fun dispose() {
                layout.dispose()
            }
        }
    }
}
