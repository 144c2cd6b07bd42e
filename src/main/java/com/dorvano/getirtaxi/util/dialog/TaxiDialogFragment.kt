/*
 * Displays a configurable dialog described by a TaxiDialogModel stored in the fragment arguments.
 * newInstance builds that model from a DialogBO plus an error action and a cancelable flag, while
 * fromModel stores a ready-made model. onViewCreated reads the model back, and bindDialogModel
 * turns each non-null field into a visible view and wires both buttons. Button presses and
 * cancellation are reported to the base class's buttonListener together with the model's
 * errorAction; typed text is sent to inputListener first. onResume reapplies the full-width,
 * undimmed window layout every time the dialog resumes.
 */
package com.dorvano.getirtaxi.util.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieDrawable
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.core.designsystem.extensions.getErrorColor
import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.base.TaxiBaseDialogFragment
import com.dorvano.getirtaxi.databinding.FragmentTaxiDialogBinding
import com.dorvano.getirtaxi.domain.model.ErrorActionType
import com.dorvano.getirtaxi.domain.model.TaxiDialogModel
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings

@StabilityInferred(parameters = 0)
class TaxiDialogFragment : TaxiBaseDialogFragment<FragmentTaxiDialogBinding>() {

    /**
     * Set through setInputListener. It is called only on a positive click while the text field
     * holds at least one character.
     */
    private var inputListener: TaxiInputDialogButtonListener? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): FragmentTaxiDialogBinding {
        return FragmentTaxiDialogBinding.inflate(layoutInflater)
    }

    private fun bindDialogModel(dialogModel: TaxiDialogModel) {
        // Missing arguments and a missing key both give false, so dialogs built with fromModel or
        // with a null flag cannot be cancelled.
        val isCancelable = arguments?.getBoolean(IS_CANCELABLE_ARG_KEY) ?: false
        dialog?.setCancelable(isCancelable)
        dialog?.setCanceledOnTouchOutside(isCancelable)

        // Resource ids of 0 or less are skipped, leaving the image view at its layout visibility.
        dialogModel.iconRes?.let {
            if (it > 0) {
                binding.image.setImageDrawable(ContextCompat.getDrawable(requireContext(), it))
                binding.image.visibility = View.VISIBLE
            }
        }


        // The Lottie animation is used only when there is no icon URL, and it loops without end.
        if (dialogModel.iconUrl.isNullOrEmpty()) {
            dialogModel.loadingFile?.let {
                binding.lottie.setAnimation(it)
                binding.lottie.visibility = View.VISIBLE
                binding.lottie.repeatCount = LottieDrawable.INFINITE
                binding.lottie.playAnimation()
            }
        }

        // The remote icon loads into the same view as iconRes, so when both are set the URL image
        // replaces the resource one.
        dialogModel.iconUrl?.let {
            binding.image.loadImageFromUrl(
                requireContext(),
                it,
                GlideSettings.Builder().centerCrop(false).placeHolderDrawable(null).build()
            )
            binding.image.visibility = View.VISIBLE
        }

        dialogModel.imageUrl?.let {
            binding.banner.loadImageFromUrl(
                requireContext(),
                it,
                GlideSettings.Builder().centerCrop(false).placeHolderDrawable(null).build()
            )
            binding.banner.visibility = View.VISIBLE
        }

        // Each title, message and button is bound in two steps, resource then literal text, and
        // the later assignment wins. For example, titleTextRes = R.string.x with titleText = "Hi"
        // ends with "Hi" shown.
        dialogModel.titleTextRes?.let {
            if (it > 0) {
                binding.title.text = getString(it)
                binding.title.visibility = View.VISIBLE
            }
        }

        dialogModel.titleText?.let {
            binding.title.text = it
            binding.title.visibility = View.VISIBLE
        }

        dialogModel.messageTextRes?.let {
            binding.message.text = getString(it)
            binding.message.visibility = View.VISIBLE
        }

        // The message is parsed as legacy-mode HTML, and the movement method makes its links
        // tappable.
        dialogModel.messageText?.let {
            binding.message.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            binding.message.movementMethod = LinkMovementMethod.getInstance()
            binding.message.visibility = View.VISIBLE
        }

        dialogModel.positiveButtonTextRes?.let {
            if (it > 0) {
                binding.positiveButton.text = getString(it)
                binding.positiveButton.visibility = View.VISIBLE
            }
        }

        dialogModel.positiveButtonText?.let {
            binding.positiveButton.text = it
            binding.positiveButton.visibility = View.VISIBLE
        }

        dialogModel.negativeButtonTextRes?.let {
            if (it > 0) {
                binding.negativeButton.text = getString(it)
                binding.negativeButton.visibility = View.VISIBLE
            }
        }

        dialogModel.negativeButtonText?.let {
            binding.negativeButton.text = it
            binding.negativeButton.visibility = View.VISIBLE
        }

        // Only an explicit true shows the input area; both null and false leave it hidden.
        if (dialogModel.isEditTextRequired == true) {
            binding.editArea.setVisible()
            binding.editText.hint = dialogModel.editTextHint
        }

        // Both listeners are attached even when a button stays hidden. The handlers are static, so
        // the fragment and model are passed in.
        binding.positiveButton.setOnClickListener {
            handlePositiveClick(dialogModel, this, it)
        }

        binding.negativeButton.setOnClickListener {
            handleNegativeClick(this, dialogModel, it)
        }
    }

    fun setInputListener(listener: TaxiInputDialogButtonListener) {
        this.inputListener = listener
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The model is read from the arguments again because it is not kept in a field. Without
        // arguments, onCancelled receives null.
        val dialogModel = arguments?.getParcelable<TaxiDialogModel>(TAXI_DIALOG_ARG_KEY)
        buttonListener?.onCancelled(dialogModel?.errorAction)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the window is restyled after each return to the
        // foreground, not only on first display.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params as WindowManager.LayoutParams
        dialog?.window?.setBackgroundDrawableResource(R.drawable.taxi_dialog_bg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dialogModel = arguments?.getParcelable<TaxiDialogModel>(TAXI_DIALOG_ARG_KEY)
        dialogModel?.let {
            bindDialogModel(it)
        }
    }

    companion object {
        /**
         * Steps run in a fixed order: validate the required field, pass non-empty text to
         * inputListener, then notify buttonListener.
         */
        private fun handlePositiveClick(
            dialogModel: TaxiDialogModel,
            taxiDialogFragment: TaxiDialogFragment,
            view: View
        ) {
            // A required input that is left empty is highlighted instead of confirming the dialog.
            if (dialogModel.isEditTextRequired == true && taxiDialogFragment.binding.editText.length() == 0) {
                // Only the divider and hint turn the error color, and nothing is reported, so the
                // dialog stays up until text is entered.
                taxiDialogFragment.binding.gaDialogEditTextDivider.setBackgroundColor(taxiDialogFragment.requireContext().getErrorColor())
                taxiDialogFragment.binding.editText.setHintTextColor(taxiDialogFragment.requireContext().getErrorColor())
                return
            }

            // For an optional field, an empty entry skips inputListener and goes straight to
            // buttonListener.
            if (taxiDialogFragment.binding.editText.length() > 0) {
                taxiDialogFragment.inputListener?.onInputConfirmed(
                    taxiDialogFragment.binding.editText.text.toString(), taxiDialogFragment
                )
            }

            taxiDialogFragment.buttonListener?.onPositiveButtonClicked(
                dialogModel.errorAction, taxiDialogFragment
            )
        }

        /**
         * The negative path ignores the text field and reports only the errorAction.
         */
        private fun handleNegativeClick(
            taxiDialogFragment: TaxiDialogFragment,
            dialogModel: TaxiDialogModel,
            view: View
        ) {
            taxiDialogFragment.buttonListener?.onNegativeButtonClicked(
                dialogModel.errorAction, taxiDialogFragment
            )
        }


        /**
         * Blank titles and messages become null so their views stay hidden; for example, a title
         * of "  " shows no title. A null errorAction falls back to NO_ACTION's value. A null
         * isCancelable writes no flag, which bindDialogModel reads as false.
         */
        @JvmStatic
        fun newInstance(
            dialog: DialogBO?,
            errorAction: Int? = null,
            isCancelable: Boolean? = false
        ): TaxiDialogFragment {
            return TaxiDialogFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable(
                        TAXI_DIALOG_ARG_KEY, TaxiDialogModel(
                            dialog?.title.takeIf { item -> !item.isNullOrBlank() },
                            dialog?.message.takeIf { item -> !item.isNullOrBlank() },
                            dialog?.loadingFile,
                            dialog?.iconUrl,
                            dialog?.imageUrl,
                            dialog?.positiveButton?.text,
                            dialog?.negativeButton?.text,
                            errorAction ?: ErrorActionType.NO_ACTION.errorAction,
                            dialog?.isEditText,
                            dialog?.isEditTextRequired,
                            dialog?.editTextHint,
                            iconRes = dialog?.iconId
                        )
                    )
                    isCancelable?.let { cancelable ->
                        it.putBoolean(IS_CANCELABLE_ARG_KEY, cancelable)
                    }
                }
            }
        }


        /**
         * This factory never writes the cancelable key, so the resulting dialog is always
         * non-cancelable.
         */
        @JvmStatic
        fun fromModel(dialogModel: TaxiDialogModel): TaxiDialogFragment {
            return TaxiDialogFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable(TAXI_DIALOG_ARG_KEY, dialogModel)
                }
            }
        }

        /**
         * These keys are private, so only the two factories write the bundle that onViewCreated
         * and onCancel read.
         */
        private const val TAXI_DIALOG_ARG_KEY = "taxi_dialog_arg_key"
        private const val IS_CANCELABLE_ARG_KEY = "is_cancelable_arg_key"

    }
}
