/*
 * Builds a DialogError for a Fragment from string resources, so it must only be called while the
 * fragment is attached to a context.
 */
package com.dorvano.moov.history.impl.ui.ext

import androidx.fragment.app.Fragment
import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.history.impl.R

internal fun Fragment.toDialogError() = DialogError(
    message = getString(R.string.gm_home_no_history_detail_message),
    positiveAction = DialogError.PositiveAction(getString(R.string.default_error_action_text), {
    })
)
