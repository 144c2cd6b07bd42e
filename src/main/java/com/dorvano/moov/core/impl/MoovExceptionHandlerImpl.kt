/*
 * Turns a throwable into feedback for the user: a ToastException becomes a toast, and any other
 * throwable becomes a DialogError shown by the alert dialog helper. For a PopupException, the
 * dialog takes its title, message, image and button text from the exception. For other throwables,
 * it uses the throwable's message or a default string, with a default button label. The optional
 * positive action runs when the dialog's button is clicked.
 */
package com.dorvano.moov.core.impl

import android.content.Context
import com.dorvano.moov.core.R
import com.dorvano.moov.core.api.AlertDialogHelper
import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.core.api.ToastHelper
import com.dorvano.moov.core.api.base.MoovExceptionHandler
import com.dorvano.moov.core.api.base.PopupException
import com.dorvano.moov.core.api.base.ToastException
import com.dorvano.moov.core.ext.messageOrFallback
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class MoovExceptionHandlerImpl @Inject constructor(
    @ActivityContext private val context: Context,
    private val alertDialogHelper: AlertDialogHelper,
    private val toastHelper: ToastHelper,
) : MoovExceptionHandler {
    override fun showGenericError(throwable: Throwable, onPositiveAction: (() -> Unit)?) {
        // ToastException is checked first, so it never reaches the dialog path, and
        // onPositiveAction is not passed on for toasts.
        when (throwable) {
            is ToastException -> toastHelper.show(throwable.toast)
            else -> alertDialogHelper.showError(
                createDialogError(
                    throwable = throwable,
                    onPositiveAction = onPositiveAction
                )
            )
        }
    }

    private fun createDialogError(throwable: Throwable, onPositiveAction: (() -> Unit)?): DialogError {
        return when (throwable) {
            is PopupException -> createPopupDialog(popupException = throwable, onPositiveAction = onPositiveAction)
            else -> createErrorDialog(throwable = throwable, onPositiveAction = onPositiveAction)
        }
    }

    private fun createErrorDialog(throwable: Throwable, onPositiveAction: (() -> Unit)?): DialogError {
        // Both strings are read from the injected activity context each time an error dialog is
        // built.
        val positiveButtonText = context.getString(R.string.default_error_action_text)
        val defaultErrorMessage = context.getString(R.string.default_error_message)
        return DialogError(
            message = throwable.messageOrFallback(fallbackMessage = defaultErrorMessage),
            positiveAction = DialogError.PositiveAction(
                text = positiveButtonText,
                onClick = { invokeDialogAction(action = onPositiveAction, it) }
            )
        )
    }

    private fun createPopupDialog(popupException: PopupException, onPositiveAction: (() -> Unit)?): DialogError {
        return DialogError(
            title = popupException.title,
            message = popupException.message,
            imageUrl = popupException.imageUrl,
            positiveAction = DialogError.PositiveAction(
                text = popupException.positiveButtonText,
                onClick = { invokePopupAction(action = onPositiveAction, it) }
            )
        )
    }

    /**
     * Runs the caller's action only when one was given; a null action leaves the click with no
     * further effect from this class.
     */
    private fun invokeDialogAction(action: (() -> Unit)?, text: String) {
        action?.invoke()
    }

    /**
     * Handles popup dialog buttons the same way as error dialog buttons.
     */
    private fun invokePopupAction(action: (() -> Unit)?, text: String) {
        action?.invoke()
    }
}
