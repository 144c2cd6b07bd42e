/*
 * Shows one reusable alert dialog, whose content view is inflated once per helper and rebound for
 * each Error passed to show. show binds the image, title, message and buttons, then displays the
 * dialog at full width with a rounded background. The actionClicked flag is reset in bind and set
 * by either button. It lets the dismiss listener run the negative action only when the dialog
 * closes without a button click, including closes made through dismiss().
 */
package com.dorvano.table.commonui.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.webkit.URLUtil
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.dorvano.table.commonui.R
import com.dorvano.table.commonui.databinding.DialogErrorHandlerViewBinding
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class AlertDialogHelper @Inject constructor(
    @ActivityContext private val context: Context
) {

    private val binding = DialogErrorHandlerViewBinding.inflate(LayoutInflater.from(context))
    private val dialog = AlertDialog.Builder(context, R.style.GADialog).create()
    /**
     * True once either button has been clicked during the current showing, so the dismiss listener
     * can tell a button close from any other close.
     */
    private var actionClicked = false

    data class Error(
        val message: String,
        val positiveAction: PositiveAction,
        val imageUrl: String = "",
        val title: String = "",
        val fallbackImageResource: Int = 0,
        val negativeAction: NegativeAction? = null
    ) {
        data class PositiveAction(
            val text: String,
            val onClick: (AlertDialog) -> Unit
        )

        data class NegativeAction(
            val text: String,
            val onClick: (AlertDialog) -> Unit
        )
    }

    private fun onNegativeClick(action: Error.NegativeAction) {
        actionClicked = true
        action.onClick.invoke(dialog)
    }

    private fun onPositiveClick(action: Error.PositiveAction) {
        actionClicked = true
        action.onClick.invoke(dialog)
    }

    private fun onDismissed(action: Error.NegativeAction?) {
        // A close not caused by a button is treated as declining and runs the negative action;
        // with no negative action nothing runs.
        if (!actionClicked) action?.onClick?.invoke(dialog)
    }

    fun dismiss() {
        dialog.dismiss()
    }

    fun isShowing() = dialog.isShowing

    private fun bindButtons(positiveAction: Error.PositiveAction, negativeAction: Error.NegativeAction?) {
        with(binding) {
            // The negative button is only made visible and wired when an action is supplied.
            negativeAction?.let { action ->
                buttonNegative.visibility = View.VISIBLE
                buttonNegative.text = action.text
                buttonNegative.setOnClickListener { onNegativeClick(action) }
            }

            buttonPositive.visibility = View.VISIBLE
            buttonPositive.text = positiveAction.text
            buttonPositive.setOnClickListener { onPositiveClick(positiveAction) }
        }
    }

    private fun bind(error: Error): View {
        // Reset before each showing so a click from an earlier showing cannot suppress this one's
        // dismiss handling.
        actionClicked = false
        loadImage(error.imageUrl, error.fallbackImageResource)
        setTitleAndMessage(error.title, error.message)
        bindButtons(error.positiveAction, error.negativeAction)
        setDismissAction(error.negativeAction)
        return binding.root
    }

    private fun setDismissAction(action: Error.NegativeAction?) {
        dialog.setOnDismissListener { onDismissed(action) }
    }

    private fun loadImage(imageUrl: String, fallbackImageResource: Int) {
        // Only a well-formed URL is loaded; otherwise the image view is hidden.
        if (URLUtil.isValidUrl(imageUrl)) {
            Glide.with(context)
                .load(imageUrl)
                .let {
                    // Zero means no fallback, so Glide's error image is only set for a nonzero
                    // resource.
                    if (fallbackImageResource != 0) it.error(fallbackImageResource) else it
                }
                .into(binding.errorImage)
        } else {
            binding.errorImage.visibility = View.GONE
        }
    }

    private fun setTitleAndMessage(title: String, message: String) {
        if (title.isNotBlank()) binding.errorTitle.text = title
        else binding.errorTitle.visibility = View.GONE

        if (message.isNotBlank()) binding.errorMessage.text = message
        else binding.errorMessage.visibility = View.GONE
    }

    fun show(error: Error) {
        // The freshly bound view is set before showing so the dialog displays the current Error.
        dialog.setView(bind(error))
        dialog.showDialog()
    }
}

/**
 * The background and MATCH_PARENT width are applied after show(), when the dialog's window exists;
 * they are skipped if the window is null.
 */
fun AlertDialog.showDialog() {
    show()
    window?.run {
        setBackgroundDrawableResource(R.drawable.bg_all_rounded_corners_inset)
        setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
