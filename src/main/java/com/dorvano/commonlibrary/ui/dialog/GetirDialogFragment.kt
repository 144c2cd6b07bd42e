/*
 * Shows a full-width, non-cancelable dialog whose title, message, images, loading animation,
 * optional text input and up to three buttons are driven by a parcelable GetirDialogModel kept in
 * the fragment arguments. The companion factories build that model, either directly or by copying
 * fields out of a Popup, and store it in the Bundle; the hint variant also stores a hint string
 * and a required flag. onViewCreated reads the arguments back, shows the input when the flag is
 * set, then calls bindModel to fill in views and make them visible. Button and link clicks go
 * through companion handlers that pass the model's action codes and the fragment to the base
 * class's buttonListener.
 */
package com.dorvano.commonlibrary.ui.dialog

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieDrawable
import com.dorvano.commonlibrary.R
import com.dorvano.commonlibrary.databinding.FragmentGetirDialogBinding
import com.dorvano.commonlibrary.model.GetirDialogModel
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.ui.base.GetirBaseDialogFragment
import com.dorvano.core.designsystem.extensions.getErrorColor
import com.zaltario.extensions.handleUrlClicks
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings

class GetirDialogFragment : GetirBaseDialogFragment<FragmentGetirDialogBinding>() {
    /**
     * Supplies the view binding for this dialog's layout, used through the binding property in
     * every method below.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): FragmentGetirDialogBinding {
        return FragmentGetirDialogBinding.inflate(layoutInflater)
    }

    /**
     * Only ever sets views to VISIBLE and never hides one, so a view whose model field is absent
     * keeps whatever visibility the layout gives it.
     */
    private fun bindModel(dialogModel: GetirDialogModel) {
        // Null ids and ids of 0 or below are skipped, so a model with iconRes = 0 leaves the small
        // image untouched.
        dialogModel.iconRes?.takeIf { it > 0 }?.let {
            binding.dialogImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), it))
            binding.dialogImage.visibility = View.VISIBLE

        }
        dialogModel.bigIconRes?.takeIf { it > 0 }?.let {
            binding.dialogImageBig.setImageDrawable(ContextCompat.getDrawable(requireContext(), it))
            binding.dialogImageBig.visibility = View.VISIBLE
        }
        // The loading animation is shown only when there is no icon URL
        if (dialogModel.iconUrl.isNullOrEmpty()) {
            // The animation is set to repeat indefinitely, and nothing in this class stops it.
            dialogModel.loadingFile?.let {
                binding.dialogLottie.setAnimation(it)
                binding.dialogLottie.visibility = View.VISIBLE
                binding.dialogLottie.repeatCount = LottieDrawable.INFINITE
                binding.dialogLottie.playAnimation()
            }
        }
        // Runs after the iconRes block and targets the same dialogImage view, so when both are set
        // the URL load is issued last.
        dialogModel.iconUrl?.let {
            binding.dialogImage.loadImageFromUrl(
                requireContext(),
                it,
                GlideSettings.Builder().setCenterCrop(false).setPlaceHolderDrawable(null).build()
            )

            binding.dialogImage.visibility = View.VISIBLE
        }
        // The picture image is a separate view from dialogImage, so imageUrl and iconUrl can both
        // be shown at once.
        dialogModel.imageUrl?.let {
            binding.dialogPictureImage.loadImageFromUrl(
                requireContext(),
                it,
                GlideSettings.Builder().setCenterCrop(false).setPlaceHolderDrawable(null).build()
            )
            binding.dialogPictureImage.visibility = View.VISIBLE
        }
        dialogModel.titleTextRes?.takeIf { it > 0 }?.let {
            binding.dialogTitle.text = getString(it)
            binding.dialogTitle.visibility = View.VISIBLE
        }
        // Applied after titleTextRes, so when both are present the literal text wins; for example,
        // a title resource plus titleText "Hi" ends with "Hi" shown.
        dialogModel.titleText?.let { title ->
            with(binding.dialogTitle) {
                // setTextColor treats the value as an ARGB color int, and it is applied before the
                // text is set.
                dialogModel.titleColor?.let { colorRes ->
                    setTextColor(colorRes)
                }
                text = title
                visibility = View.VISIBLE
            }
        }

        // Unlike the other resource ids, this one is not filtered to values above 0, so any
        // non-null id is passed to getString; messageText below overwrites it when present.
        dialogModel.messageTextRes?.let {
            binding.dialogMessage.text = getString(it)
            binding.dialogMessage.visibility = View.VISIBLE
        }

        dialogModel.messageText?.let { text ->
            with(binding.dialogMessage) {
                // Legacy-mode HTML parsing makes tags in the string render as styling and link
                // spans rather than literal text.
                setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY))
                // LinkMovementMethod is what lets a tap on a link span in this TextView act on
                // that link.
                movementMethod = LinkMovementMethod.getInstance()
                visibility = View.VISIBLE
                // Whenever the handleUrlClicks callback delivers a key, setupLinkClick installs a
                // click listener on this message view that reports that key with the model's
                // linkHtmlContent and linkHtmlUrl; a later key replaces the earlier listener.
                handleUrlClicks { setupLinkClick(this, this@GetirDialogFragment, dialogModel, it) }
            }
        }

        // All three buttons follow the same order: resource text first, then literal text, which
        // overwrites the resource text when present.
        dialogModel.positiveButtonTextRes?.takeIf { it > 0 }?.let {
            binding.buttonPositive.text = getString(it)
            binding.buttonPositive.visibility = View.VISIBLE
        }
        dialogModel.positiveButtonText?.let {
            binding.buttonPositive.text = it
            binding.buttonPositive.visibility = View.VISIBLE
        }

        dialogModel.negativeButtonTextRes?.takeIf { it > 0 }?.let {
            binding.buttonNegative.text = getString(it)
            binding.buttonNegative.visibility = View.VISIBLE
        }
        dialogModel.negativeButtonText?.let {
            binding.buttonNegative.text = it
            binding.buttonNegative.visibility = View.VISIBLE
        }

        dialogModel.buttonWithBorderTextRes?.takeIf { it > 0 }?.let {
            binding.buttonWithBorder.text = getString(it)
            binding.buttonWithBorder.visibility = View.VISIBLE
        }
        dialogModel.buttonWithBorderText?.let {
            binding.buttonWithBorder.text = it
            binding.buttonWithBorder.visibility = View.VISIBLE
        }

        // Listeners are attached to all three buttons whether or not they were made visible; each
        // handler gets the model so it can report that button's action code.
        binding.buttonPositive.setOnClickListener { onPositiveClick(this@GetirDialogFragment, dialogModel, it) }
        binding.buttonNegative.setOnClickListener { onNegativeClick(this@GetirDialogFragment, dialogModel, it) }
        binding.buttonWithBorder.setOnClickListener { onButtonWithBorderClick(this@GetirDialogFragment, dialogModel, it) }
    }

    /**
     * Set only by setupEditText and read by onPositiveClick to decide whether an empty input
     * blocks the positive action.
     */
    private var editTextRequired = false

    /**
     * Reveals the input area and sets its hint; onViewCreated calls it before bindModel, and only
     * when the required flag is true.
     */
    private fun setupEditText(hintText: String?, isEditTextRequired: Boolean) {
        editTextRequired = isEditTextRequired
        val edittextArea = binding.editTextArea
        edittextArea.setVisible()
        binding.dialogEditText.hint = hintText
    }

    override fun onResume() {
        super.onResume()
        // The dim-behind flag is cleared on the host activity's window, not on the dialog's own
        // window.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Window size and background are reapplied on every resume: full screen width, with height
        // wrapping the content.
        val layoutParams = dialog?.window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams as WindowManager.LayoutParams
        dialog?.window?.setBackgroundDrawableResource(R.drawable.getir_dialog_bg)
        // With cancelable turned off, back presses and outside touches do not close the dialog, so
        // leaving it depends on the button listener callbacks.
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a model nothing is bound, and the dialog shows only the layout's defaults.
        val dialogModel = arguments?.getParcelable<GetirDialogModel>(DIALOG_ARG_KEY)
        val hinText = arguments?.getString(DIALOG_HINT_TEXT_KEY)
        // A missing key reads as false, so instances from either newInstance
        // never show the input.
        val isEditableTextRequired = arguments?.getBoolean(DIALOG_IS_EDITABLE_REQUIRED_KEY, false)

        // The nullable Boolean is compared to true, so a missing arguments Bundle, which yields
        // null, counts as false.
        if (isEditableTextRequired == true) {
            setupEditText(hinText, isEditableTextRequired)
        }

        dialogModel?.let { bindModel(it) }
    }

    companion object {
        /**
         * These keys link the factories, which write the Bundle, to onViewCreated, which reads it.
         */
        private const val DIALOG_ARG_KEY = "getir_dialog_arg_key"
        private const val DIALOG_HINT_TEXT_KEY = "getir_dialog_hint_text_key"
        private const val DIALOG_IS_EDITABLE_REQUIRED_KEY = "getir_dialog_is_editable_required_key"

        /**
         * Public so that the message view's link callback in bindModel can call it.
         */
        fun setupLinkClick(
            view: TextView,
            fragment: GetirDialogFragment,
            model: GetirDialogModel,
            key: String
        ) {
            view.setOnClickListener { onLinkClicked(fragment, model, key, view) }
        }

        private fun onLinkClicked(
            fragment: GetirDialogFragment,
            model: GetirDialogModel,
            key: String,
            view: View
        ) {
            // The listener receives the model's link content and URL, the clicked key and the
            // fragment; nothing happens if buttonListener is null.
            fragment.buttonListener?.onLinkClicked(model.linkHtmlContent, model.linkHtmlUrl, key, fragment)
        }

        private fun onPositiveClick(
            fragment: GetirDialogFragment,
            model: GetirDialogModel,
            v: View,
        ) {
            // With the input required and empty, the divider and hint turn the error color and no
            // listener is called. Otherwise any non-empty text goes to onInputConfirmed first,
            // then onRetryError fires with positiveAction. For example, not required and empty
            // gives only onRetryError, while required with "abc" gives onInputConfirmed("abc") and
            // then onRetryError.
            if (fragment.editTextRequired && fragment.binding.dialogEditText.length() == 0) {
                fragment.binding.editTextDivider.setBackgroundColor(
                    fragment.requireContext().getErrorColor()
                )
                fragment.binding.dialogEditText.setHintTextColor(
                    fragment.requireContext().getErrorColor()
                )
            } else {
                if (fragment.binding.dialogEditText.length() > 0) {
                    fragment.buttonListener?.onInputConfirmed(
                        fragment.binding.dialogEditText.text.toString(), fragment
                    )
                }
                fragment.buttonListener?.onRetryError(model.positiveAction, fragment)
            }
        }

        /**
         * Reports negativeAction through onDismissError; none of these handlers dismiss the dialog
         * themselves, they hand the fragment to the listener.
         */
        private fun onNegativeClick(fragment: GetirDialogFragment, model: GetirDialogModel, it: View,) {
            fragment.buttonListener?.onDismissError(model.negativeAction, fragment)
        }

        private fun onButtonWithBorderClick(
            fragment: GetirDialogFragment,
            model: GetirDialogModel,
            it: View
        ) {
            // Reports buttonWithBorderAction through onConfirmError, in the same way as the other
            // two buttons.
            fragment.buttonListener?.onConfirmError(model.buttonWithBorderAction, fragment)
        }

        /**
         * Stores the given model unchanged under the model key, with no hint or required flag.
         */
        @JvmStatic
        fun newInstance(dialogModel: GetirDialogModel) =
            GetirDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DIALOG_ARG_KEY, dialogModel)
                }
            }

        /**
         * Copies the Popup's fields into a new model, and any null action argument becomes 0; for
         * example, newInstance(popup, positiveAction = 3) stores 3 for the positive action and 0
         * for the other two.
         */
        @JvmStatic
        fun newInstance(
            dialog: Popup,
            positiveAction: Int? = null,
            negativeAction: Int? = null,
            buttonWithBorderAction: Int? = null
        ) =
            GetirDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        DIALOG_ARG_KEY,
                        GetirDialogModel(
                            titleText = dialog.title,
                            titleColor = dialog.titleColor,
                            messageText = dialog.message,
                            linkHtmlContent = dialog.linkHtmlContent,
                            linkHtmlUrl = dialog.linkHtmlUrl,
                            positiveButtonText = dialog.positiveButton?.text,
                            negativeButtonText = dialog.negativeButton?.text,
                            buttonWithBorderText = dialog.buttonWithBorder?.text,
                            positiveAction = positiveAction ?: 0,
                            negativeAction = negativeAction ?: 0,
                            buttonWithBorderAction = buttonWithBorderAction ?: 0,
                            loadingFile = dialog.loadingFile,
                            iconUrl = dialog.iconUrl,
                            imageUrl = dialog.imageUrl,
                            iconRes = dialog.iconId,
                            bigIconRes = dialog.bigIconId
                        )
                    )
                }
            }

        /**
         * Uses the same mapping as the Popup newInstance, but every action is fixed at 0, and
         * imageUrl and bigIconRes are not passed, so those take the model's defaults.
         */
        @JvmStatic
        fun fromPopupWithHint(
            dialog: Popup,
            hintText: String,
            isEditTextRequired: Boolean
        ) =
            GetirDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        DIALOG_ARG_KEY,
                        GetirDialogModel(
                            titleText = dialog.title,
                            titleColor = dialog.titleColor,
                            messageText = dialog.message,
                            linkHtmlContent = dialog.linkHtmlContent,
                            linkHtmlUrl = dialog.linkHtmlUrl,
                            positiveButtonText = dialog.positiveButton?.text,
                            negativeButtonText = dialog.negativeButton?.text,
                            buttonWithBorderText = dialog.buttonWithBorder?.text,
                            positiveAction = 0,
                            negativeAction = 0,
                            buttonWithBorderAction = 0,
                            loadingFile = dialog.loadingFile,
                            iconUrl = dialog.iconUrl,
                            iconRes = dialog.iconId
                        )
                    )
                    // These two entries are what onViewCreated checks; with isEditTextRequired
                    // false the input stays hidden and the hint is never applied.
                    putString(DIALOG_HINT_TEXT_KEY, hintText)
                    putBoolean(DIALOG_IS_EDITABLE_REQUIRED_KEY, isEditTextRequired)
                }
            }
    }
}
