package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.annotation.ExperimentalAtlasApi
import com.dorvano.atlas.ui.component.toasthost.ToastItem

/**
 * A host composable for displaying toast notifications with swipe-to-dismiss and rotation support.
 *
 * Toast overlay that displays the toasts of a [ToastState] stacked in a box.
 *
 * The host requires a [ToastState] instance to manage toast queue and lifecycle.
 *
 * ### Custom Settings
 *
 * Customize behavior with [ToastSettings]:
 * ```kotlin
 * ToastHost(
 *     state = toastState,
 *     settings = ToastSettings(
 *         isDismissEnabled = true,
 *         dismissThreshold = -100f,
 *         maxTiltAngle = 2f,
 *         isRotationEnabled = true,
 *     ),
 * )
 * ```
 *
 * @param state The [ToastState] managing the toast queue (required)
 * @param modifier Optional modifier for the host container
 * @param settings Settings to customize toast behavior (default: [ToastSettings])
 *
 * @see rememberToastState
 *
 */
@ExperimentalAtlasApi
@Composable
public fun ToastHost(
    state: ToastState,
    modifier: Modifier = Modifier,
    settings: ToastSettings = ToastSettings(),
) {
    // This scope is tied to the host's composition and is handed to every ToastItem. Work started
    // in it is cancelled when the host leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val items = state.items

    // Box draws later children on top. Iterating the reversed list therefore puts the first entry
    // of state.items on top of the stack.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = AtlasTheme.spacing.standard,
                end = AtlasTheme.spacing.standard,
                top = AtlasTheme.spacing.standard,
            )
            .statusBarsPadding(),
    ) {
        // Render items in reverse order
        items.reversed().forEach { item ->
            key(item.itemId) {
                // The surrounding key(item.itemId) ties each ToastItem's remembered state to its
                // id rather than its index. Dismissing or adding a toast then does not shift state
                // onto a neighbour.
                ToastItem(
                    toast = item,
                    position = state.calculatePosition(item.itemId),
                    settings = settings,
                    onDismiss = { state.dismissItem(item.itemId) },
                    scope = coroutineScope,
                )
            }
        }
    }
}

/**
 * Creates and remembers a [ToastState] instance for managing toast notifications.
 *
 * This composable function initializes a [ToastState] instance that can be used to control
 * the display of toasts in your application. Use the returned instance with a [ToastHost]
 * to show and manage toast notifications.
 *
 * ### Usage
 *
 * ```kotlin
 * @Composable
 * fun MyApp() {
 *     val toastState = rememberToastState()
 *
 *     ToastHost(state = toastState)
 * }
 * ```
 *
 * @return A [ToastState] instance for managing toast notifications
 *
 * @see ToastHost
 */
@Composable
public fun rememberToastState(): ToastState {
    // This scope lives as long as the caller's composition, so work launched by ToastState stops
    // when that composition is disposed.
    val scope = rememberCoroutineScope()
    // remember has no keys, so the state is built once and holds the scope captured on first
    // composition.
    return remember {
        ToastState(scope)
    }
}
