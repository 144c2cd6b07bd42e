/*
 * Asks the user to confirm deleting an address in a titled dialog. The confirm button calls
 * onConfirm, while both dismissing the dialog and the cancel button call onDismiss.
 */
package com.dorvano.core.feature.addresslist.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvano.R
import com.dorvano.atlas.ui.component.DialogWithContent

@Composable
fun AddressDeletePopup(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    DialogWithContent(
        title = stringResource(R.string.deleteDialogTitle),
        confirmText = stringResource(R.string.delete),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        cancelText = stringResource(R.string.cancel),
        onCancel = onDismiss
    )
}
