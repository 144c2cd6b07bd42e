/*
 * Shows a pre-tip dialog that fills a fixed row of tip option views and passes button taps to the
 * base class's buttonListener. newInstance packs a TaxiDialogModel, the tip amounts, the error
 * text and an optional preselected amount into the arguments. onViewCreated reads them back under
 * the same keys and calls bindContent, which sets texts, visibility and click handlers. A button
 * tap goes through dispatchAction, which reads the current selection with getSelectedTipValue and
 * then either shows the error text or notifies the listener.
 */
package com.dorvano.getirtaxi.util.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.base.TaxiBaseDialogFragment
import com.dorvano.getirtaxi.data.model.PreTipDialogContent
import com.dorvano.getirtaxi.databinding.FragmentTaxiPretipDialogBinding
import com.dorvano.getirtaxi.domain.model.ErrorActionType
import com.dorvano.getirtaxi.domain.model.TaxiDialogModel
import com.dorvano.getirtaxi.duplications.customview.GATipOptionView
import com.dorvano.getirtaxi.duplications.model.TipOptionBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setHtmlText
import com.zaltario.extensions.setVisible

class TaxiPreTipDialogFragment : TaxiBaseDialogFragment<FragmentTaxiPretipDialogBinding>(), GATipOptionView.OnTipOptionSelectedListener {

    override fun inflateBinding(layoutInflater: LayoutInflater): FragmentTaxiPretipDialogBinding =
        FragmentTaxiPretipDialogBinding.inflate(layoutInflater)

    fun bindContent(
        model: TaxiDialogModel,
        pretipAmounts: Array<String>?,
        errorText: String?,
        selectedAmount: String?,
    ): Unit = with(binding) {
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }

        model.iconRes?.takeIf { it > 0 }?.let { iconId ->
            image.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconId))
            image.visibility = View.VISIBLE
        }

        model.titleTextRes?.takeIf { it > 0 }?.let { resId ->
            title.text = getString(resId)
            title.visibility = View.VISIBLE
        }

        // This runs after the resource branch, so when both titleTextRes and titleText are set,
        // the literal text wins; the message and both buttons follow the same order.
        model.titleText?.let {
            title.text = it
            title.visibility = View.VISIBLE
        }

        model.messageTextRes?.let { resId ->
            message.text = getString(resId)
            message.visibility = View.VISIBLE
        }

        // The message is parsed as HTML, and LinkMovementMethod makes any links in it tappable.
        model.messageText?.let {
            message.setHtmlText(it)
            message.movementMethod = LinkMovementMethod.getInstance()
            message.visibility = View.VISIBLE
        }

        model.positiveButtonTextRes?.takeIf { it > 0 }?.let { resId ->
            positiveButton.text = getString(resId)
            positiveButton.visibility = View.VISIBLE
        }

        model.positiveButtonText?.let {
            positiveButton.text = it
            positiveButton.visibility = View.VISIBLE
        }

        model.negativeButtonTextRes?.takeIf { it > 0 }?.let { resId ->
            negativeButton.text = getString(resId)
            negativeButton.visibility = View.VISIBLE
        }

        model.negativeButtonText?.let {
            negativeButton.text = it
            negativeButton.visibility = View.VISIBLE
        }

        // Only the text is set here; the error view is shown by dispatchAction and hidden by
        // onTipSelected.
        errorText?.let { errorMessage.text = it }

        positiveButton.setOnClickListener { dispatchAction(model.errorAction, true) }
        negativeButton.setOnClickListener { dispatchAction(model.errorAction, false) }

        // Amounts are matched to existing children by position, so surplus amounts are dropped;
        // with 4 amounts and 3 children the fourth is ignored. Every child must be a
        // GATipOptionView or the cast throws.
        pretipAmounts?.forEachIndexed { index, amount ->
            if (tipsContainer.childCount > index) {
                val tipView = tipsContainer.getChildAt(index) as GATipOptionView
                tipView.setData(TipOptionBO(amount, amount, false), this@TaxiPreTipDialogFragment)

                // The preselection uses exact string equality, and it simulates a tap rather than
                // setting the selected flag directly.
                if (selectedAmount != null && selectedAmount == amount) {
                    tipView.performClick()
                }
            }
        }
    }

    /**
     * Clicks every other child whose isSelected is true, so the newly chosen tip is left on its
     * own, then hides the error because a choice now exists.
     */
    override fun onTipSelected(viewId: Int) {
        // Deselect all other tips
        for (i in 0 until binding.tipsContainer.childCount) {
            val tipView = binding.tipsContainer.getChildAt(i) as GATipOptionView
            if (tipView.id != viewId && tipView.isSelected) {
                tipView.performClick()
            }
        }

        binding.errorMessage.setGone()
    }

    override fun onTipDeselected(viewId: Int) {}

    override fun onResume() {
        super.onResume()
        // Dimming is cleared on the host activity's window, while the size and background below
        // are applied to the dialog's own window.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val layoutParams = dialog?.window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The modified attributes are assigned back so the window applies the full width and
        // wrapped height.
        dialog?.window?.attributes = layoutParams
        dialog?.window?.setBackgroundDrawableResource(R.drawable.taxi_dialog_bg)
    }

    /**
     * Returns the first selected child's amountText, or null when no tip is selected.
     */
    fun getSelectedTipValue(): String? {
        // This reads mIsSelected, a different flag from the isSelected checked in onTipSelected;
        // it returns the first match in child order.
        for (i in 0 until binding.tipsContainer.childCount) {
            val tipView = binding.tipsContainer.getChildAt(i) as GATipOptionView
            if (tipView.mIsSelected) {
                return tipView.value?.amountText
            }
        }
        return null
    }

    /**
     * With no selection, the error is shown except when negative is tapped under PRE_TIP_UPDATE,
     * which goes to onNegativeButtonClicked. With a selection, the button side alone picks the
     * positive or negative callback. In both cases the model's errorAction is passed through.
     */
    private fun dispatchAction(errorAction: Int?, isPositive: Boolean) {
        val selectedValue = getSelectedTipValue()
        if (selectedValue == null) {
            // No tip selected
            if (isPositive || errorAction != ErrorActionType.PRE_TIP_UPDATE.errorAction) {
                binding.errorMessage.setVisible()
            } else {
                buttonListener?.onNegativeButtonClicked(errorAction, this)
            }
        } else {
            if (errorAction == ErrorActionType.PRE_TIP_UPDATE.errorAction) {
            }

            if (isPositive) {
                buttonListener?.onPositiveButtonClicked(errorAction, this)
            } else {
                buttonListener?.onNegativeButtonClicked(errorAction, this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These keys must match the ones written in newInstance; if the dialog model is absent,
        // nothing is bound and the layout keeps its defaults.
        val dialogModel: TaxiDialogModel? = arguments?.getParcelable("taxi_pretip_dialog_arg_key")
        val pretipAmounts: Array<String>? = arguments?.getStringArray("taxi_pretip_amounts_arg_key")
        val errorText: String? = arguments?.getString("taxi_pretip_error_arg_key")
        val selectedAmount: String? = arguments?.getString("taxi_pretip_selected_amount_arg_key")

        dialogModel?.let {
            bindContent(
                model = it,
                pretipAmounts = pretipAmounts,
                errorText = errorText,
                selectedAmount = selectedAmount
            )
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(
            dialogContent: PreTipDialogContent?,
            selectedTipAmount: String? = null,
            isFromSuggestion: Boolean = false,
        ): TaxiPreTipDialogFragment {
            return TaxiPreTipDialogFragment().apply {
                // A null dialogContent still yields a model with null texts, a null amounts array
                // and null error text; the icon is always ic_pretip.
                arguments = bundleOf(
                    "taxi_pretip_dialog_arg_key" to TaxiDialogModel(
                        titleText = dialogContent?.headerText,
                        messageText = dialogContent?.content,
                        errorAction = resolveErrorAction(selectedTipAmount, isFromSuggestion),
                        iconRes = R.drawable.ic_pretip,
                        positiveButtonText = dialogContent?.positiveButton?.text,
                        negativeButtonText = dialogContent?.detailsButton?.text,
                    ),
                    "taxi_pretip_amounts_arg_key" to dialogContent?.tipAmounts?.toTypedArray(),
                    "taxi_pretip_error_arg_key" to dialogContent?.errorText,
                    "taxi_pretip_selected_amount_arg_key" to selectedTipAmount
                )
            }
        }

        fun resolveErrorAction(
            selectedTipAmount: String?,
            isFromSuggestion: Boolean,
        ): Int {
            // isFromSuggestion takes priority over a selected amount. For example, ("10", true)
            // gives SUGGESTION_PRETIP, ("10", false) gives PRE_TIP_UPDATE and (null, false) gives
            // PRE_TIP.
            return when {
                isFromSuggestion -> ErrorActionType.SUGGESTION_PRETIP.errorAction
                selectedTipAmount != null -> ErrorActionType.PRE_TIP_UPDATE.errorAction
                else -> ErrorActionType.PRE_TIP.errorAction
            }
        }
    }
}
