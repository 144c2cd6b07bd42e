/*
 * Shows a prompt model's dialog as a two-button DialogContent, and shows nothing when the model
 * has no dialog. Both button handlers are remembered against the model and callbacks, so
 * recomposition reuses them until one of those changes. Each button path ends by calling
 * onDismiss; the positive path first runs its callback when the button carries no action.
 */
package com.dorvano.core.feature.addresslist.items

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dorvano.atlas.ui.component.dialog.DialogContent
import com.dorvano.commonfeatures.model.PromptModel

@Composable
fun PromptDialog(
    model: PromptModel,
    onDismiss: () -> Unit,
    onPositiveButtonClicked: () -> Unit
) {
    model.dialog?.let { dialog ->
        val title = dialog.title ?: dialog.spannableTitle
        // A missing plain message falls back to the spanned message turned into a plain String, so
        // span styling is not passed on.
        val message = dialog.message ?: dialog.spannedMessage.toString()
        val positiveButtonText = dialog.positiveButton.text ?: ""
        val negativeButtonText = dialog.negativeButton.text ?: ""

        DialogContent(
            description = message,
            primaryButtonText = positiveButtonText,
            onPrimaryButtonClick = remember(model, onPositiveButtonClicked, onDismiss) {
                {
                    onPositiveClicked(
                        model = model,
                        onPositiveButtonClicked = onPositiveButtonClicked,
                        onDismiss = onDismiss
                    )
                }
            },
            onDismiss = onDismiss,
            title = title,
            secondaryButtonText = negativeButtonText,
            onSecondaryButtonClick = remember(model, onDismiss) {
                {
                    onNegativeClicked(
                        model = model,
                        onDismiss = onDismiss
                    )
                }
            }
        )
    }
}

fun onPositiveClicked(
    model: PromptModel,
    onPositiveButtonClicked: () -> Unit,
    onDismiss: () -> Unit
) {
    // The callback only runs when the positive button has no action of its own
    if (model.dialog?.positiveButton?.action == null) {
        onPositiveButtonClicked()
    }
    // Dismissal happens whether or not the callback ran.
    onDismiss()
}

fun onNegativeClicked(
    model: PromptModel,
    onDismiss: () -> Unit
) {
    // The negative button only closes the dialog.
    onDismiss()
}
