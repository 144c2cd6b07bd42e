package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

import com.dorvano.atlas.ui.component.snackbar.SnackbarModel

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * State holder for managing snackbar visibility and lifecycle.
 * Handles showing, dismissing, and automatic timeout of snackbars.
 *
 * @property scope Coroutine scope for async operations
 */
@Stable
class SnackbarState(
    private val scope: CoroutineScope,
) {
    /**
     * Holds either the auto-dismiss timer or the pending hide from dismiss(). Cancelling it stops
     * a stale hide from clearing a newer model.
     */
    private var job: Job? = null

    var model: SnackbarModel? by mutableStateOf(null)
        private set

    var isVisible: Boolean by mutableStateOf(false)
        private set

    /**
     * Show a typed snackbar
     *
     * @param message The message to display
     * @param type The snackbar type
     * @param actionLabel Optional action button label
     * @param onActionClick Optional action button callback
     * @param duration Duration in milliseconds before auto-dismiss
     */
    fun show(
        message: String,
        type: SnackbarType,
        actionLabel: String? = null,
        onActionClick: (() -> Unit)? = null,
        duration: Long = 3000L,
    ) {
        show(
            message = message,
            icon = type.icon,
            fillColor = type.fillColor,
            isSingleColor = false,
            actionLabel = actionLabel,
            onActionClick = onActionClick,
            duration = duration,
        )
    }

    /**
     * Show a snackbar with custom icon and color
     *
     * @param message The message to display
     * @param icon The icon to display
     * @param fillColor The fill color
     * @param actionLabel Optional action button label
     * @param onActionClick Optional action button callback
     * @param duration Duration in milliseconds before auto-dismiss
     */
    fun show(
        message: String,
        icon: ImageVector,
        fillColor: Color,
        isSingleColor: Boolean = false,
        actionLabel: String? = null,
        onActionClick: (() -> Unit)? = null,
        duration: Long = 3000L,
    ) {
        scope.launch {
            // If one is showing, hide it first and wait 250 ms so its exit transition can play
            // before the new model replaces it.
            job?.cancel()
            if (isVisible && model != null) {
                isVisible = false
                delay(250)
                model = null
            }

            // A fresh id per call means repeating the same message still counts as a new snackbar.
            val id = UUID.randomUUID().toString()
            model = SnackbarModel(
                id = id,
                message = message,
                icon = icon,
                fillColor = fillColor,
                isSingleColor = isSingleColor,
                actionLabel = actionLabel,
                onActionClick = onActionClick,
            )
            isVisible = true

            // Kept in job so a later show() or dismiss() can cancel this timer. duration is in
            // milliseconds, 3000 by default.
            job = scope.launch {
                delay(duration)
                dismiss()
            }
        }
    }

    /**
     * Dismiss the current snackbar
     */
    fun dismiss() {
        job?.cancel()
        // Runs as job so a show() arriving within the 250 ms cancels it before model is nulled.
        job = scope.launch {
            isVisible = false
            delay(250)
            model = null
        }
    }
}
