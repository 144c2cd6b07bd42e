/*
 * Builds click modifiers and a click handler that ignore repeat taps within a time window; some
 * also leave out the visual press indication. Each debounced variant remembers the time of the
 * last accepted click across recompositions. It wraps onClick in a remembered lambda that compares
 * the current wall-clock time against that stored time.
 */
package com.dorvano.moov.core.ext

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun Modifier.debouncedClickable(
    onClick: () -> Unit,
    debounceTime: Long = ModifierDefaults.DEBOUNCE_CLICK_TIME
): Modifier {
    // The stored time starts at 0, so the first click always passes the check.
    val lastClickTimeMillis = remember { mutableLongStateOf(0L) }
    val debouncedOnClick: () -> Unit = remember(debounceTime, onClick) {
        {
            val currentTimeMillis = System.currentTimeMillis()
            // Example with a 400 ms window: clicks at 1000 and 1300 differ by 300, so the second
            // is dropped. A click at 1400 differs by 400 and fires.
            if (currentTimeMillis - lastClickTimeMillis.longValue >= debounceTime) {
                lastClickTimeMillis.longValue = currentTimeMillis
                onClick()
            }
        }
    }
    return clickable(onClick = debouncedOnClick)
}

@Composable
fun Modifier.debouncedNoIndicationClickable(
    onClick: () -> Unit,
    debounceTime: Long = ModifierDefaults.DEBOUNCE_CLICK_TIME
): Modifier {
    val lastClickTimeMillis = remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }

    val debouncedOnClick: () -> Unit = remember(debounceTime, onClick) {
        {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTimeMillis.longValue >= debounceTime) {
                lastClickTimeMillis.longValue = currentTimeMillis
                onClick()
            }
        }
    }
    // Passing null as the indication removes the press effect, and the remembered source is reused
    // on every recomposition.
    return clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = debouncedOnClick
    )
}

@Composable
fun Modifier.noIndicationClickable(
    onClick: () -> Unit
): Modifier {
    val interactionSource = remember { MutableInteractionSource() }

    return clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = onClick
    )
}

@Composable
fun rememberDebouncedClickHandler(
    onClick: () -> Unit,
    debounceTime: Long = ModifierDefaults.REMEMBER_DEBOUNCE_CLICK_TIME
): () -> Unit {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // The handler is only recreated when onClick changes.
    return remember(onClick) {
        {
            val currentTime = System.currentTimeMillis()
            // This comparison is strict, unlike the one in the modifiers, so a click exactly
            // debounceTime after the last one is dropped.
            if (currentTime - lastClickTime.longValue > debounceTime) {
                lastClickTime.longValue = currentTime
                onClick()
            }
        }
    }
}
