/*
 * Shows one reusable full-width AlertDialog that presents an Error: its image, title, message and
 * one or two action buttons. Each helper holds a single view binding and a single dialog, and
 * show() rebinds that binding from the given Error before displaying it. A flag records whether a
 * button was pressed, so the dismiss listener runs the negative action only when the dialog is
 * closed some other way.
 */
package com.dorvano.market.common

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.view.isVisible
import com.dorvano.commonlibrary.R
import com.dorvano.databinding.DialogMarketErrorHandlerViewBinding
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class MarketAlertDialogHelper @Inject constructor(
    @ActivityContext private val context: Context
) {

    /**
     * Cleared at the start of each bind and set by either button, so the dismiss listener can tell
     * a button press from any other way of closing.
     */
    private var actionTaken: Boolean = false
    /**
     * Inflated once per helper and reused on every show() call, so each call rebinds the same
     * views.
     */
    private val binding = DialogMarketErrorHandlerViewBinding.inflate(LayoutInflater.from(context))
    private val dialog: AlertDialog = AlertDialog.Builder(context, R.style.GADialog).create()

    fun dismiss() {
        dialog.dismiss()
    }

    fun isShowing(): Boolean = dialog.isShowing

    private fun bindButtons(
        positiveAction: Error.PositiveAction,
        negativeAction: Error.NegativeAction?
    ) {
        negativeAction?.let {
            binding.negativeButton.apply {
                isVisible = true
                text = it.text
                // The flag is set before onClick runs, so if onClick dismisses the dialog, the
                // dismiss listener sees true and does not run the negative action a second time.
                setOnClickListener {
                    actionTaken = true
                    negativeAction.onClick(dialog)
                }
            }
        }
        binding.positiveButton.apply {
            isVisible = true
            text = positiveAction.text
            setOnClickListener {
                actionTaken = true
                positiveAction.onClick(dialog)
            }
        }
    }

    private fun bindView(error: Error): View {
        // Reset here so that a button press during an earlier showing does not block the dismiss
        // fallback this time.
        actionTaken = false
        bindImage(
            imageUrl = error.imageUrl,
            fallbackImageResource = error.fallbackImageResource
        )
        bindTitleAndMessage(error.title, error.message)
        bindButtons(
            error.positiveAction,
            error.negativeAction
        )
        setDismissAction(error.negativeAction)
        return binding.root
    }

    private fun bindImage(
        imageUrl: String,
        fallbackImageResource: Int
    ) {
        // An image loads only when URLUtil accepts the string as a URL; the default empty imageUrl
        // fails this check and hides the image.
        if (URLUtil.isValidUrl(imageUrl)) {
            val glideSetting = GlideSettings.Builder(false)
            // A resource id of 0, the Error default, means no placeholder is set.
            if (fallbackImageResource != 0) {
                glideSetting.placeHolderDrawable(fallbackImageResource)
            }
            binding.errorImage.loadImageFromUrl(context, imageUrl, glideSetting.build())
        } else {
            binding.errorImage.isVisible = false
        }
    }

    // Dismissing without pressing a button counts as the negative action
    private fun setDismissAction(negativeAction: Error.NegativeAction?) {
        // Each show() replaces the previous listener; with no negative action, dismissing runs
        // nothing extra.
        dialog.setOnDismissListener {
            if (!actionTaken) {
                negativeAction?.onClick?.invoke(dialog)
            }
        }
    }

    private fun bindTitleAndMessage(
        title: String,
        message: String
    ) {
        // A blank title, whether empty or whitespace only, hides the view instead of showing empty
        // text.
        if (title.isNotBlank()) {
            binding.titleText.text = title
        } else {
            binding.titleText.isVisible = false
        }
        if (message.isNotBlank()) {
            binding.messageText.text = message
        } else {
            binding.messageText.isVisible = false
        }
    }

    data class Error(
        val message: String,
        val positiveAction: PositiveAction,
        val imageUrl: String = "",
        val title: String = "",
        val fallbackImageResource: Int = 0,
        val negativeAction: NegativeAction? = null
    ) {
        data class PositiveAction(val text: String, val onClick: (dialog: AlertDialog) -> Unit)
        data class NegativeAction(val text: String, val onClick: (dialog: AlertDialog) -> Unit)
    }

    fun show(error: Error) {
        // The view is bound and attached before showFullWidth() displays the dialog.
        dialog.setView(bindView(error))
        dialog.showFullWidth()
    }
}

/**
 * Shows the dialog, then sets its window to match the parent's width and wrap its content's
 * height; nothing is resized when window is null.
 */
fun AlertDialog.showFullWidth() {
    show()
    window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
