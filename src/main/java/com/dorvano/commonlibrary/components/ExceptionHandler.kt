/*
 * Turns a NetworkExceptionModel into an AlertDialogHelper.Error and shows it through the helper.
 * Popup exceptions supply their own title, message, image and button text. Any other exception
 * gets a default message and button label from a context built on a copy of the activity's
 * configuration, and the exception's own message replaces the default only when it is flagged
 * user-friendly and not blank. In both cases the button only dismisses the dialog.
 */
package com.dorvano.commonlibrary.components

import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import com.dorvano.commonlibrary.R
import com.dorvano.commonlibrary.model.NetworkExceptionModel
import com.dorvano.commonlibrary.model.PopupExceptionModel
import com.dorvano.commonlibrary.ui.dialog.AlertDialogHelper
import com.dorvano.commonlibrary.ui.dialog.AlertDialogHelper.Error.PositiveAction
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class ExceptionHandler @Inject constructor(
    @ActivityContext
    private val context: Context,
    private val alertDialogHelper: AlertDialogHelper
) {
    /**
     * Built on first access and reused afterwards; popup errors never read it, so they never
     * create it.
     */
    private val lazyContext = lazy {
        createLocalizedContext(context)
    }
    private val localizedContext: Context
        get() = lazyContext.value

    fun showError(networkExceptionModel: NetworkExceptionModel) {
        alertDialogHelper.show(buildError(networkExceptionModel))
    }

    private fun buildError(networkExceptionModel: NetworkExceptionModel) =
        if (networkExceptionModel is PopupExceptionModel) {
            buildPopupError(networkExceptionModel)
        } else {
            buildDefaultError(networkExceptionModel)
        }

    private fun buildDefaultError(throwable: Throwable) = AlertDialogHelper.Error(
            message = getErrorMessage(throwable),
            positiveAction = PositiveAction(
                text = localizedContext.getString(R.string.donation_default_error_action_text),
                onClick = { it.dismissActionDialog() }
            )
        )

    private fun buildPopupError(popupException: PopupExceptionModel) =
        AlertDialogHelper.Error(
            message = popupException.message,
            positiveAction = PositiveAction(
                text = popupException.positiveButtonText,
                onClick = { it.dismissPopupDialog() }
            ),
            imageUrl = popupException.imageUrl,
            title = popupException.title
        )

    private fun getErrorMessage(throwable: Throwable): String {
        // The default stays in place unless both checks below pass, e.g. hasUserFriendlyMessage
        // true with message "  " still shows the default text.
        var errorMessage = localizedContext.getString(R.string.donation_default_error_message)
        // The parameter is typed as Throwable, so the type check is needed to reach
        // hasUserFriendlyMessage.
        if (throwable is NetworkExceptionModel && throwable.hasUserFriendlyMessage) {
            val message = throwable.message
            if (!message.isNullOrBlank()) {
                errorMessage = message
            }
        }
        return errorMessage
    }

    companion object {
        /**
         * Copies the current configuration into a new Configuration and creates a context from
         * that copy.
         */
        private fun createLocalizedContext(context: Context) = Configuration(context.resources.configuration).run {
            context.createConfigurationContext(this)
        }

        private fun AlertDialog.dismissActionDialog() {
            dismiss()
        }

        private fun AlertDialog.dismissPopupDialog() {
            dismiss()
        }
    }
}
