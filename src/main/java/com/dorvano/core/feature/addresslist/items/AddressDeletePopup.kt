/*
 * Shows a delete confirmation dialog: the delete button calls onConfirm, and both the cancel
 * button and dismissing the dialog call onDismiss.
 */
package com.dorvano.core.feature.addresslist.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvano.R
import com.dorvano.atlas.ui.component.dialog.DialogContent

@Composable
fun AddressDeletePopup(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    DialogContent(
        description = "",
        title = stringResource(R.string.deleteDialogTitle),
        primaryButtonText = stringResource(R.string.delete),
        onPrimaryButtonClick = onConfirm,
        onDismiss = onDismiss,
        secondaryButtonText = stringResource(R.string.cancel),
        onSecondaryButtonClick = onDismiss
    )
}
