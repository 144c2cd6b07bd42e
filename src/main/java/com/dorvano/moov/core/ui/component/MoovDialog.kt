/*
 * Turns a DialogError into the shared text-and-icon dialog. Each button first runs its action and
 * then calls onDismiss. The secondary button is wired only when the error carries a negative
 * action.
 */
package com.dorvano.moov.core.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import com.dorvano.atlas.ui.component.DialogWithTextAndIcon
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
    DialogWithTextAndIcon(
        dialogText = dialog.message,
        primaryActionTitle = dialog.positiveAction.text,
        primaryAction = { invokePrimaryAction(dialog, onDismiss) },
        onDismissRequest = onDismiss,
        imageUrl = dialog.imageUrl,
        headline = dialog.title.takeIf { it.isNotEmpty() },
        secondaryActionTitle = dialog.negativeAction?.text ?: "",
        secondaryAction = dialog.negativeAction?.let { { invokeNegativeAction(it, onDismiss) } },
        properties = properties,
    )
}

/**
 * The action runs before onDismiss, so it executes before the holder's dismiss handling.
 */
private fun invokePrimaryAction(dialog: DialogError, onDismiss: () -> Unit) {
    dialog.positiveAction.onClick("")
    onDismiss()
}

private fun invokeNegativeAction(action: DialogError.NegativeAction, onDismiss: () -> Unit) {
    action.onClick()
    onDismiss()
}
