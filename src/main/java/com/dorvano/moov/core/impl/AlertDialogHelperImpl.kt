/*
 * Builds and shows a full-width AlertDialog from a DialogError, either as an error panel with
 * image, title and HTML message, or as a text-input prompt that reuses the same layout. Each show
 * call inflates a new binding and creates a new dialog, both held in fields that dismiss and
 * isShowing read. buildContentView then fills the views, wires the buttons and sets the cancel
 * policy. The button clicks and the dismiss listener share the actionTaken flag, so a dismissal
 * that no button caused can run the negative action. The binding must be assigned before
 * buildContentView runs, since all view access goes through it.
 */
package com.dorvano.moov.core.impl

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.dorvano.moov.core.R
import com.dorvano.moov.core.api.AlertDialogHelper
import com.dorvano.moov.core.api.DialogError
import com.dorvano.moov.core.databinding.MoovCoreDialogErrorHandlerViewBinding
import com.zaltario.extensions.dpToPx
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/**
 * One instance serves the whole activity scope, so every new show call overwrites the previous
 * binding and dialog references.
 */
@ActivityScoped
class AlertDialogHelperImpl @Inject constructor(
    @ActivityContext private val context: Context,
) : AlertDialogHelper {
    private var binding: MoovCoreDialogErrorHandlerViewBinding? = null
    private var dialog: AlertDialog? = null
    /**
     * Reset on each build and set by either button before it dismisses the dialog. The dismiss
     * listener uses it to tell a button press from a back press or an outside tap.
     */
    private var actionTaken: Boolean = false
    /**
     * Input mode hides the image, title and message and shows an empty input field with the given
     * hint. The positive action receives the typed text.
     */
    override fun showDialog(error: DialogError, hint: String) {
        binding = MoovCoreDialogErrorHandlerViewBinding.inflate(LayoutInflater.from(context))
        // Inside apply, `this` is the new dialog, while the field still points to the previous one
        // until the assignment finishes. That is why the new dialog is passed explicitly.
        dialog = AlertDialog.Builder(context, R.style.GADialog).create().apply {
            setView(buildContentView(dialog = this, error = error, isEditText = true, editTextHint = hint))
        }
        dialog?.showFullWidth()
    }

    override fun showError(error: DialogError) {
        binding = MoovCoreDialogErrorHandlerViewBinding.inflate(LayoutInflater.from(context))

        dialog = AlertDialog.Builder(context, R.style.GADialog).create().apply {
            setView(buildContentView(dialog = this, error = error))
        }
        dialog?.showFullWidth()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun isShowing(): Boolean {
        return dialog?.isShowing == true
    }

    private fun buildContentView(
        dialog: AlertDialog,
        error: DialogError,
        isEditText: Boolean = false,
        editTextHint: String = "",
    ): View {
        // Reset here so a flag set on an earlier dialog cannot suppress this dialog's dismiss
        // callback.
        actionTaken = false

        if (isEditText) {
            binding?.errorImage?.visibility = View.GONE
            binding?.tvErrorTitle?.visibility = View.GONE
            binding?.tvErrorMessage?.visibility = View.GONE
            binding?.editTextLayout?.visibility = View.VISIBLE
            binding?.inputEditText?.hint = editTextHint
            binding?.inputEditText?.setText("")
        } else {
            loadErrorImage(error.imageUrl, error.fallbackImageResource, error.imageSize)
            bindTitleAndMessage(error.title, error.message)
        }

        bindActions(dialog, error.positiveAction, error.negativeAction)

        // Dismissible and linked to the negative action, it gets a listener that runs that action.
        // Not dismissible, the back press and outside touches are ignored, so only the buttons
        // close it.
        if (error.isDismissible) {
            if (error.isDismissConnectToNegativeAction) {
                setDismissListener(dialog, error.negativeAction)
            } else {
                dialog.dismiss()
            }
        } else {
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }

        return requireNotNull(binding).root
    }

    private fun loadErrorImage(
        imageUrl: String,
        fallbackImageResource: Int,
        imageSize: Pair<Int, Int>,
    ) {
        // For a valid URL, Glide loads the image at the override size and the view is resized by
        // converting the same numbers from dp. For example, Pair(120, 80) gives a 120x80 dp view.
        if (URLUtil.isValidUrl(imageUrl)) {
            Glide.with(context)
                .load(imageUrl)
                .override(imageSize.first, imageSize.second)
                .let { requestBuilder ->
                    if (fallbackImageResource != 0) {
                        requestBuilder.error(fallbackImageResource).into(binding?.errorImage!!)
                    } else {
                        requestBuilder.into(binding?.errorImage!!)
                    }
                }

            binding?.errorImage?.updateLayoutParams {
                width = context.dpToPx(imageSize.first.toFloat())
                height = context.dpToPx(imageSize.second.toFloat())
            }
        } else {
            // A fallback of 0 means none. With an invalid URL such as an empty string and no
            // fallback, the image view is hidden.
            if (fallbackImageResource != 0) {
                binding?.errorImage?.setImageResource(fallbackImageResource)
            }
            binding?.errorImage?.isVisible = fallbackImageResource != 0
        }
    }

    /**
     * A blank title or message hides its view instead of showing empty text. The message is
     * rendered as HTML.
     */
    private fun bindTitleAndMessage(title: String, message: String) {
        if (title.isNotBlank()) {
            binding?.tvErrorTitle?.text = title
        } else {
            binding?.tvErrorTitle?.isGone = true
        }
        if (message.isNotBlank()) {
            binding?.tvErrorMessage?.text = parseHtml(message)
        } else {
            binding?.tvErrorMessage?.isGone = true
        }
    }

    private fun bindActions(
        dialog: AlertDialog,
        primaryAction: DialogError.PositiveAction,
        secondaryAction: DialogError.NegativeAction?,
    ) {
        binding?.let { safeBinding ->
            if (secondaryAction != null) {
                safeBinding.negativeButton.isVisible = true
                safeBinding.negativeButton.text = secondaryAction.text
                safeBinding.negativeButton.setOnClickListener {
                    // The flag is set before dismiss so the dismiss listener, which fires on
                    // dismiss, skips the negative callback.
                    actionTaken = true
                    secondaryAction.onClick()
                    dialog.dismiss()
                }
            } else {
                safeBinding.negativeButton.isGone = true
            }

            safeBinding.positiveButton.isVisible = true
            safeBinding.positiveButton.text = primaryAction.text
            safeBinding.positiveButton.setOnClickListener {
                actionTaken = true
                // The positive action gets the input field's text in error mode too, where that
                // field is not shown.
                val text = safeBinding.inputEditText.text.toString()
                primaryAction.onClick(text)
                dialog.dismiss()
            }
        }
    }

    private fun setDismissListener(dialog: AlertDialog, secondaryAction: DialogError.NegativeAction?) {
        // Runs the negative action only when no button set actionTaken. A null negative action
        // does nothing.
        dialog.setOnDismissListener {
            if (!actionTaken) {
                secondaryAction?.onClick?.invoke()
            }
        }
    }

    /**
     * Turns the message markup into styled text for the message TextView.
     */
    private fun parseHtml(html: String): Spanned {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }
}
