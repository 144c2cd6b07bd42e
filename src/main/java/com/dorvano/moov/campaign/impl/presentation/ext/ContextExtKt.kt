/*
 * Builds a confirmation dialog from string resources on the receiving Context and hands it to the
 * supplied AlertDialogHelper. The positive button passes its String to the caller's callback, and
 * the cancel button does nothing.
 */
package com.dorvano.moov.campaign.impl.presentation.ext

import android.content.Context
import androidx.annotation.StringRes
import com.dorvano.moov.campaign.impl.R
import com.dorvano.moov.core.api.AlertDialogHelper
import com.dorvano.moov.core.api.DialogError

internal fun Context.showCampaignConfirmDialog(
    dialogHelper: AlertDialogHelper,
    @StringRes positiveButtonTextRes: Int,
    onPositiveClick: (String) -> Unit,
) {

    val error = DialogError(
        message = getString(R.string.AddCampaignLabel),
        positiveAction = DialogError.PositiveAction(
            text = getString(positiveButtonTextRes),
            onClick = onPositiveClick,
        ),
        negativeAction = DialogError.NegativeAction(
            text = getString(R.string.gm_cancel),
            onClick = ::noOp,
        ),
    )

    // The AddCampaignLabel text is used both as the dialog message and as this second argument.
    dialogHelper.showDialog(error, getString(R.string.AddCampaignLabel))
}

private fun noOp() {}
