/*
 * Shows a non-cancelable, full-width dialog built from a DialogModel that is carried in the
 * fragment arguments. newInstance puts the model in the argument bundle and can replace the
 * default button action. onViewCreated then styles the window, reads the model back, and binds the
 * icon, the HTML content with tappable links, and the button. If no model is found, the dialog
 * dismisses itself before anything is bound.
 */
package com.dorvano.getirtaxi.util.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.base.TaxiBaseDialogFragment
import com.dorvano.getirtaxi.databinding.FragmentTaxiClickableContentDialogBinding
import com.dorvano.getirtaxi.domain.model.DialogModel
import com.zaltario.extensions.setHtmlText
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHideIfEmpty
import com.zaltario.extensions.setVisible

@StabilityInferred(parameters = 0)
class TaxiClickableContentDialogFragment :
    TaxiBaseDialogFragment<FragmentTaxiClickableContentDialogBinding>() {

    /**
     * By default a click dismisses the dialog. newInstance may swap in a caller's lambda, which
     * receives this fragment so it can dismiss or inspect it.
     */
    private var positiveButtonClicked: (DialogFragment) -> Unit = { _ -> dismiss() }

    override fun inflateBinding(layoutInflater: LayoutInflater): FragmentTaxiClickableContentDialogBinding {
        return FragmentTaxiClickableContentDialogBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Clears dimming on the activity window, then stretches the dialog window to full width
        // while its height follows the content.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params as WindowManager.LayoutParams
        dialog?.window?.setBackgroundDrawableResource(R.drawable.taxi_dialog_bg)
        // Back presses and outside touches do not close the dialog, so with the default action
        // only the button ends it.
        isCancelable = false

        // With no model in the arguments, the method dismisses and returns early, so the binding
        // code below never runs.
        val dialog = arguments?.getParcelable<DialogModel>(ARG_KEY) ?: run {
            dismiss()
            return
        }

        binding.icon.setImageUrl(dialog.iconUrl, true)

        // Content is shown only when present. LinkMovementMethod makes links inside the HTML react
        // to taps.
        dialog.content?.let {
            binding.content.setHtmlText(it)
            binding.content.setVisible()
            binding.content.movementMethod = LinkMovementMethod.getInstance()
        }

        binding.positiveButton.setTextOrHideIfEmpty(dialog.buttonText)
        binding.positiveButton.setOnClickListener {
            positiveButtonClicked.invoke(this)
        }
    }

    companion object {
        fun newInstance(
            dialog: DialogModel,
            positiveButtonClicked: (
            (DialogFragment) -> Unit
            )? = null
        ): TaxiClickableContentDialogFragment {
            val fragment = TaxiClickableContentDialogFragment()
            // A null argument keeps the dismissing default.
            positiveButtonClicked?.let {
                fragment.positiveButtonClicked = it
            }
            fragment.arguments = bundleOf(
                ARG_KEY to dialog
            )
            return fragment
        }

        private const val ARG_KEY = "argKey"
    }
}
