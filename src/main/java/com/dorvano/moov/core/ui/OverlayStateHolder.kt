/*
 * Holds the overlay state of a Compose screen: one dialog slot backed by Compose state, and toasts
 * sent through ToastState. handleException turns a throwable into one of these. A PopupException
 * becomes its own dialog, a ToastException becomes a toast with its message and icon URL, and
 * anything else becomes a generic dialog using the default message and action text.
 * rememberOverlayStateHolder reads those two strings from resources and keeps one holder per
 * coreConsumer.
 */
package com.dorvano.moov.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import com.dorvano.atlas.ui.component.ToastState
import com.dorvano.atlas.ui.component.rememberToastState
import com.dorvano.moov.core.R
import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.core.api.MoovCoreConsumer
import com.dorvano.moov.core.api.base.PopupException
import com.dorvano.moov.core.api.base.ToastException
import com.dorvano.moov.core.ext.messageOrFallback

@Stable
data class OverlayStateHolder(
    val toastState: ToastState,
    val coreConsumer: MoovCoreConsumer,
    val defaultMessage: String,
    val positiveActionText: String,
) {
    /**
     * This state is private, so only showDialog and dismissDialog write it, while composables
     * reading dialogError recompose when it changes; null means no dialog is shown.
     */
    private val dialogState: MutableState<DialogError?> = mutableStateOf(null)
    val dialogError: DialogError? get() = dialogState.value

    fun handleException(
        throwable: Throwable,
        onPositiveActionClick: (() -> Unit) = {},
        onNegativeButtonClick: (() -> Unit) = {},
    ) {
        when (throwable) {
            is PopupException -> showDialog(throwable.toDialogError(onPositiveActionClick, onNegativeButtonClick))
            is ToastException -> showToastWithLink(throwable.toast.message, throwable.toast.iconUrl)
            else -> showDialog(throwable.toGenericDialogError(onPositiveActionClick))
        }
    }

    /**
     * The message comes from messageOrFallback with defaultMessage as the fallback, and the button
     * label is always positiveActionText.
     */
    private fun Throwable.toGenericDialogError(onPositiveActionClick: (() -> Unit)) = DialogError(
        message = messageOrFallback(defaultMessage),
        positiveAction = DialogError.PositiveAction(positiveActionText) {
            onPositiveActionClick()
        },
    )

    /**
     * Title, image and both button labels come from the exception, so this is the only path that
     * wires the negative callback.
     */
    private fun PopupException.toDialogError(
        onPositiveActionClick: (() -> Unit),
        onNegativeButtonClick: (() -> Unit),
    ) = DialogError(
        message = message,
        title = title,
        positiveAction = DialogError.PositiveAction(positiveButtonText) {
            onPositiveActionClick()
        },
        imageUrl = imageUrl,
        negativeAction = DialogError.NegativeAction(negativeButtonText, onNegativeButtonClick),
    )

    private fun setDialogError(dialog: DialogError?) {
        dialogState.value = dialog
    }

    fun showDialog(dialog: DialogError) {
        setDialogError(dialog)
    }

    fun dismissDialog() {
        setDialogError(null)
    }

    fun showToast(
        message: String,
        icon: ImageVector,
    ) {
        toastState.showVectorIcon(message, icon)
    }

    fun showToastWithLink(
        message: String,
        url: String,
    ) {
        toastState.show(message, url)
    }
}

@Composable
internal fun rememberOverlayStateHolder(coreConsumer: MoovCoreConsumer): OverlayStateHolder {
    val toastState = rememberToastState()
    val defaultMessage = stringResource(R.string.default_error_message)
    val positiveActionText = stringResource(R.string.default_error_action_text)
    // Keyed on coreConsumer only: toastState and both strings are captured when the holder is
    // created, so later changes to them do not reach the holder until coreConsumer changes.
    return remember(coreConsumer) {
        OverlayStateHolder(
            coreConsumer = coreConsumer,
            toastState = toastState,
            defaultMessage = defaultMessage,
            positiveActionText = positiveActionText,
        )
    }
}
