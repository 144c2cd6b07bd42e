package com.dorvano.moov.core.api

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.window.DialogProperties

/**
 * Generic dialog model for showing dialogs in the Moov app.
 *
 * This model supports:
 * - Simple dialogs with just a message and OK button
 * - Dialogs with icons
 * - Two-button dialogs with primary and secondary actions
 * - Titled dialogs
 *
 * @param message The main message to display in the dialog
 * @param title Optional title for the dialog
 * @param icon The icon of the dialog
 * @param primaryButtonText Text for the primary button (OK, Submit, Confirm, etc.)
 * @param onPrimaryButtonClick Callback when primary button is clicked
 * @param secondaryButtonText Text for secondary button (Cancel, Dismiss, etc.) - null for single-button dialogs
 * @param onSecondaryButtonClick Callback when secondary button is clicked - null for single-button dialogs
 * @param dialogProperties Dialog properties (dismissOnBackPress, dismissOnClickOutside, etc.)
 */
data class MoovDialog(
    val message: String,
    val icon: ImageVector,
    val primaryButtonText: String,
    val onPrimaryButtonClick: () -> Unit,
    val title: String? = null,
    val secondaryButtonText: String? = null,
    val onSecondaryButtonClick: (() -> Unit)? = null,
    val dialogProperties: DialogProperties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false
    ),
)
