package com.dorvano.moov.core.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import com.dorvano.atlas.ui.component.DialogWithTextAndIcon
import com.dorvano.moov.core.api.DialogError

/**
 * Defaults turn off back-press and outside-tap dismissal.
 */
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
        dialogText = dialog.messageText,
        primaryActionTitle = dialog.positiveActionValue.textValue,
        primaryAction = { invokePrimaryAction(dialog, onDismiss) },
        onDismissRequest = onDismiss,
        imageUrl = dialog.imageUrlValue,
        headline = dialog.titleText.takeIf { it.isNotEmpty() },
        secondaryActionTitle = dialog.negativeActionOrNull?.textValue ?: "",
        secondaryAction = dialog.negativeActionOrNull?.let { { invokeNegativeAction(it, onDismiss) } },
        properties = properties,
    )
}

/**
 * Runs the action before onDismiss.
 */
private fun invokePrimaryAction(dialog: DialogError, onDismiss: () -> Unit) {
    dialog.positiveActionValue.onClick("")
    onDismiss()
}

private fun invokeNegativeAction(action: DialogError.NegativeAction, onDismiss: () -> Unit) {
    action.onClickAction()
    onDismiss()
}
