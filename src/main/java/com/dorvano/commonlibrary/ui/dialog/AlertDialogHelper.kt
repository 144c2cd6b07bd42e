/*
 * Shows an error dialog built from an Error value: show binds its image, texts and buttons into
 * one inflated layout and sets that layout as the dialog's view. The layout binding and the
 * AlertDialog are each created once per helper and rebound on every show call. The actionTaken
 * flag, reset on each bind, decides whether dismissing the dialog also runs the negative action.
 */
package com.dorvano.commonlibrary.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.webkit.URLUtil
import com.dorvano.commonlibrary.R
import com.dorvano.commonlibrary.databinding.DialogErrorHandlerViewBinding
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class AlertDialogHelper @Inject constructor(@ActivityContext private val context: Context) {

    /**
     * Inflated once at construction with the injected activity context, so every show call rebinds
     * these same views.
     */
    private val binding = DialogErrorHandlerViewBinding.inflate(LayoutInflater.from(context))
    private var dialog = AlertDialog.Builder(context, R.style.GADialog).create()

    // Set once a button was clicked, so dismissing does not run the negative action again
    private var actionTaken: Boolean = false

    data class Error(
        val message: String,
        val positiveAction: PositiveAction,
        val imageUrl: String = "",
        val title: String = "",
        val fallbackImageResource : Int = 0,
        val negativeAction: NegativeAction? = null
    ) {
        data class NegativeAction(val text: String, val onClick: (AlertDialog) -> Unit)
        data class PositiveAction(val text: String, val onClick: (AlertDialog) -> Unit)
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun isShowing() = dialog.isShowing

    private fun bindButtons(
        positiveAction: Error.PositiveAction,
        negativeAction: Error.NegativeAction?
    ) {
        negativeAction?.let { action ->
            binding.buttonNegativeAction.visibility = View.VISIBLE
            binding.buttonNegativeAction.text = action.text
            // The click handlers do not dismiss the dialog themselves; the callback receives the
            // dialog so it can dismiss it if needed.
            binding.buttonNegativeAction.setOnClickListener {
                actionTaken = true
                action.onClick(dialog)
            }
        }

        binding.buttonPositiveAction.visibility = View.VISIBLE
        binding.buttonPositiveAction.text = positiveAction.text
        binding.buttonPositiveAction.setOnClickListener {
            actionTaken = true
            positiveAction.onClick(dialog)
        }
    }

    private fun bindError(error: Error): View {
        // Reset before binding, so a click from an earlier show cannot block this error's negative
        // action on dismissal.
        actionTaken = false

        loadImage(error.imageUrl, error.fallbackImageResource)
        bindTexts(error.title, error.message)

        bindButtons(error.positiveAction, error.negativeAction)
        setDismissAction(error.negativeAction)
        return binding.root
    }

    private fun loadImage(imageUrl: String, fallbackImageResource: Int) {
        // Any string URLUtil rejects hides the image instead of loading it.
        if (URLUtil.isValidUrl(imageUrl)) {
            val glideSettingsBuilder = GlideSettings.Builder()
            // Zero is skipped, so the Glide settings keep their default placeholder.
            if (fallbackImageResource != 0) {
                glideSettingsBuilder.placeHolderDrawable = fallbackImageResource
            }
            binding.errorImage.loadImageFromUrl(context, imageUrl, glideSettingsBuilder.build())
        } else {
            binding.errorImage.visibility = View.GONE
        }
    }

    private fun setDismissAction(negativeAction: Error.NegativeAction?) {
        // With no negative action nothing runs on dismissal; otherwise it runs only when no button
        // was clicked first.
        dialog.setOnDismissListener { negativeAction?.let { if (!actionTaken) negativeAction.onClick(dialog) } }
    }

    private fun bindTexts(title: String, message: String) {
        if (title.isNotBlank()) {
            binding.errorTitle.text = title
        } else {
            binding.errorTitle.visibility = View.GONE
        }

        if (message.isNotBlank()) {
            binding.errorMessage.text = message
        } else {
            binding.errorMessage.visibility = View.GONE
        }
    }

    fun show(error: Error) {
        // The view is set on every call, replacing the dialog's content before it is shown.
        dialog.setView(bindError(error))
        dialog.showFullWidth()
    }
}
