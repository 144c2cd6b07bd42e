/*
 * Shows one HTML string at a time from a list and cross-fades to the next after each interval. A
 * coroutine advances a remembered index, and AnimatedContent renders HtmlText again each time that
 * index changes.
 */
package com.dorvano.core.feature.activeOrders.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorvano.atlas.AtlasTheme
import kotlinx.coroutines.delay

@Composable
fun AnimatedTextRotator(
    texts: List<String>,
    modifier: Modifier = Modifier,
    intervalMillis: Long = 3000L
) {
    // The index survives recomposition, and the effect below is the only code that writes it.
    var index by remember { mutableIntStateOf(0) }
    // Keyed on texts and intervalMillis, so changing either one cancels the loop and starts it
    // again, but the index is not reset to 0.
    LaunchedEffect(texts, intervalMillis) {
        while (true) {
            delay(intervalMillis)
            // The index wraps around: with three texts it runs 0, 1, 2, 0. texts must not be
            // empty, because a size of 0 makes this modulo throw, and so does texts[0] below.
            index = (index + 1) % texts.size
        }
    }

    Box(modifier = modifier.fillMaxWidth().animateContentSize()) {
        // Both fades last 600 ms and run at the same time, so the old and new text cross-fade
        // while animateContentSize smooths any change in height.
        AnimatedContent(
            targetState = index,
            transitionSpec = {
                fadeIn(animationSpec = tween(600)) togetherWith
                        fadeOut(animationSpec = tween(600))
            },
            label = "AnimatedTextRotator"
        ) { current ->
            HtmlText(
                html = texts[current],
                style = AtlasTheme.typography.bodyLarge,
                color = Color.Black
            )
        }
    }
}
