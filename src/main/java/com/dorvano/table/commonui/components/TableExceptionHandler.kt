/*
 * Turns any Throwable into an AlertDialogHelper.Error and shows it through alertDialogHelper. A
 * PopupException supplies its own message, title, image and button text. Every other throwable
 * gets default texts read through a context set to the injected language tag. The exception is a
 * NetworkException that flags a user-friendly, non-blank message: that message replaces the
 * default text. On both paths, pressing the positive button dismisses the dialog.
 */
package com.dorvano.table.commonui.components

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AlertDialog
import com.dorvano.table.commonui.R
import com.dorvano.table.di.CurrentLanguage
import com.dorvano.table.exception.NetworkException
import com.dorvano.table.exception.PopupException
import dagger.hilt.android.qualifiers.ActivityContext
import java.util.Locale
import javax.inject.Inject

class TableExceptionHandler @Inject constructor(
    @ActivityContext private val context: Context,
    @CurrentLanguage private val currentLanguage: String,
    private val alertDialogHelper: AlertDialogHelper
) {
    /**
     * Copies the activity configuration and changes only its locale, so default strings follow
     * currentLanguage instead of the device locale; the context is built once, on the first
     * default error.
     */
    private val localizedContext by lazy {
        val localizedConfiguration = Configuration(context.resources.configuration).apply {
            setLocale(Locale.forLanguageTag(currentLanguage))
        }
        context.createConfigurationContext(localizedConfiguration)
    }

    fun handle(throwable: Throwable) {
        alertDialogHelper.show(error = throwable.error())
    }

    private fun Throwable.error(): AlertDialogHelper.Error =
        if (this is PopupException) createPopupError()
        else createDefaultError()

    private fun Throwable.createPopupError(): AlertDialogHelper.Error = with(this as PopupException) {
        AlertDialogHelper.Error(
            message = message,
            positiveAction = AlertDialogHelper.Error.PositiveAction(
                text = positiveButtonText,
                onClick = ::dismissPopupDialog
            ),
            imageUrl = imageUrl,
            title = title
        )
    }

    private fun Throwable.createDefaultError(): AlertDialogHelper.Error = AlertDialogHelper.Error(
        message = getErrorMessage(),
        positiveAction = AlertDialogHelper.Error.PositiveAction(
            text = localizedContext.getString(R.string.table_default_error_action_text),
            onClick = ::dismissDefaultDialog
        )
    )

    /**
     * Example: a NetworkException whose message is "Timeout" and which reports a user-friendly
     * message shows "Timeout". The same exception with a blank message, or a plain IOException,
     * shows the default message instead.
     */
    private fun Throwable.getErrorMessage(): String = if (isUserFriendlyNetworkException()) message.orEmpty()
    else localizedContext.getString(R.string.table_default_error_message)

    private fun Throwable.isUserFriendlyNetworkException(): Boolean = this is NetworkException && isUserFriendlyMessage() && message?.isNotBlank() == true

    private fun dismissDefaultDialog(dialog: AlertDialog) {
        dialog.dismiss()
    }

    private fun dismissPopupDialog(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
