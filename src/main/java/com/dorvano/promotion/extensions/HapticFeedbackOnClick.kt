/*
 * Makes an element clickable so that each click first plays a haptic pulse of the given type and
 * then runs onClick, with no visual indication; composed gives each use its own remembered state.
 */
package com.dorvano.promotion.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback

@Composable
fun Modifier.hapticFeedbackOnClick(
    hapticFeedbackType: HapticFeedbackType = HapticFeedbackType.LongPress,
    onClick: () -> Unit
): Modifier = composed {
    val hapticFeedback = LocalHapticFeedback.current
    val interactionSource = remember { MutableInteractionSource() }

    // Rebuilt only when the haptic service, type or callback changes, so a stale onClick is never
    // invoked.
    val performHapticClick = remember(hapticFeedback, hapticFeedbackType, onClick) {
        {
            hapticFeedback.performHapticFeedback(hapticFeedbackType)
            onClick()
        }
    }

    clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = performHapticClick
    )
}
