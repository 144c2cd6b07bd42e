package com.dorvano.finance.gfcomponents.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A composable button that throttles click events to prevent rapid consecutive clicks.
 *
 * The button starts disabled and becomes enabled once [throttleMs] has passed.
 * When the button is clicked, it becomes disabled until the [throttleMs] duration has passed.
 * Re-enables itself after the throttle window elapses.
 *
 * @param modifier Modifier to be applied to the button container.
 * @param type The visual style of the button.
 * @param throttleMs Throttle duration in milliseconds to prevent repeated clicks.
 * @param label Optional text label for the button.
 * @param icon Optional icon for the button.
 * @param onClick Callback invoked when the button is successfully clicked.
 */
@Composable
fun ThrottledButton(
    modifier: Modifier = Modifier,
    type: GFDefaultButtonType = GFDefaultButtonType.PRIMARY,
    throttleMs: Long = 1000L,
    label: TextWrapper? = null,
    icon: ImageWrapper? = null,
    onClick: () -> Unit,
) {
    var isReady by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so the initial wait runs once per entry into composition; a later throttleMs
    // change does not restart it.
    LaunchedEffect(Unit) {
        delay(throttleMs)
        if (isActive) isReady = true
    }

    val internalOnClick = remember(onClick, coroutineScope, throttleMs) {
        {
            // Checked here as well as through enabled, so a second click delivered before
            // recomposition disables the button is ignored.
            if (isReady) {
                onClick()
                isReady = false
                // The scope is cancelled when this leaves composition, so a pending re-enable
                // never outlives the button.
                coroutineScope.launch {
                    delay(throttleMs)
                    if (isActive) isReady = true
                }
            }
        }
    }

    GFDefaultButton(
        modifier = modifier,
        type = type,
        text = label,
        image = icon,
        enabled = isReady,
        onClick = internalOnClick,
    )
}
