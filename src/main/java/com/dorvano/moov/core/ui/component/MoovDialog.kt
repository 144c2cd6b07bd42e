/*
 * Renders a DialogError through the shared Dialog component by mapping its message, title, image
 * and actions onto the dialog's slots. Each button click runs the error's own action first and
 * then calls onDismiss.
 */
package com.dorvano.moov.core.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import com.dorvano.atlas.ui.component.Dialog
import com.dorvano.moov.core.api.DialogError

@Composable
fun MoovDialog(
    dialog: DialogError,
    onDismiss: () -> Unit,
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false,
    )
) {
    Dialog(
        description = dialog.message,
        primaryButtonText = dialog.positiveAction.text,
        onPrimaryButtonClick = { invokePrimaryAction(dialog, onDismiss) },
        onDismiss = onDismiss,
        imageUrl = dialog.imageUrl,
        title = dialog.title.takeIf { it.isNotEmpty() },
        secondaryButtonText = dialog.negativeAction?.text ?: "",
        onSecondaryButtonClick = dialog.negativeAction?.let { { invokeNegativeAction(it, onDismiss) } },
        properties = properties,
    )
}

private fun invokePrimaryAction(dialog: DialogError, onDismiss: () -> Unit) {
    dialog.positiveAction.onClick("")
    onDismiss()
}

private fun invokeNegativeAction(action: DialogError.NegativeAction, onDismiss: () -> Unit) {
    action.onClick()
    onDismiss()
}
