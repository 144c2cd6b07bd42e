/*
 * Shows a bottom-sheet dialog with a message, an icon, two buttons, a taximeter switch, a pre-tip
 * switch and a row of tip option views, and checks the user's choice before passing a button press
 * on. newInstance packs the content into the arguments Bundle and sets the listener. initialize
 * reads the arguments back, and bindDialogModel fills the views and wires every listener. The
 * preTipEnabled flag is written by the pre-tip switch listeners and read by
 * handleSuggestionAction, which decides whether a press reaches buttonListener. getStatus lets
 * callers read the switches and the chosen amount.
 */
package com.dorvano.getirtaxi.util.dialog

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.core.view.isVisible
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.data.model.DialogContent
import com.dorvano.getirtaxi.data.model.PreTipDialogContent
import com.dorvano.getirtaxi.databinding.FragmentTaxiSuggestionBothDialogBinding
import com.dorvano.getirtaxi.domain.model.ErrorActionType
import com.dorvano.getirtaxi.domain.model.TaxiDialogModel
import com.dorvano.getirtaxi.duplications.customview.GATipOptionView
import com.dorvano.getirtaxi.duplications.model.TipOptionBO
import com.dorvano.getirtaxi.ui.dialog.BaseTaxiBottomSheetDialogFragment
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setHtmlText
import com.zaltario.extensions.setVisible

class SuggestionBothDialogFragment : BaseTaxiBottomSheetDialogFragment(),
    GATipOptionView.OnTipOptionSelectedListener {

    private var _binding: FragmentTaxiSuggestionBothDialogBinding? = null
    /**
     * Throws if read before createView has set _binding.
     */
    private val binding get() = _binding!!
    private var buttonListener: TaxiDialogButtonListener? = null
    /**
     * Set to true by the pre-tip switch click and to false by its uncheck listener, and it picks
     * which check handleSuggestionAction runs.
     */
    private var preTipEnabled = false

    /**
     * errorText is shown when pre-tip is on but no amount is chosen, and errorBothText is shown
     * when pre-tip is off and the taximeter switch is unchecked.
     */
    private var errorText: String? = null
    private var errorBothText: String? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentTaxiSuggestionBothDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun isOutsideTouchCancelable(): Boolean = true

    override fun initialize() {
        // Every value may be null, because newInstance stores null for any piece of content that
        // was missing.
        val dialogModel = arguments?.getParcelable<TaxiDialogModel>(ARG_DIALOG_MODEL)
        val pretipAmounts = arguments?.getStringArray(ARG_PRETIP_AMOUNT)
        val pretipError = arguments?.getString(ARG_PRETIP_ERROR)
        val bothError = arguments?.getString(ARG_BOTH_ERROR)

        val taximeterInfo = arguments?.getString(ARG_TAXIMETER_INFO)
        val preTipInfo = arguments?.getString(ARG_PRETIP_INFO)

        // Without a model no text, listeners or tip data are bound, but the tips are still
        // disabled and shrunk below.
        if (dialogModel != null) {
            bindDialogModel(dialogModel, pretipAmounts, pretipError, bothError, taximeterInfo, preTipInfo)
        }
        disableTipOptions()
    }

    override fun onTipSelected(viewId: Int) {
        // Every child of tipsContainer is cast to GATipOptionView, so a child of any other type
        // throws ClassCastException.
        binding.tipsContainer.forEach { v ->
            val tipView = (v as GATipOptionView)
            // Clicks each other tip view that is still selected, so the view with viewId is left
            // as the chosen one, and then hides any earlier error.
            if (tipView.id != viewId) {
                if (tipView.isSelected) {
                    tipView.performClick()
                }
            }
        }
        binding.errorMessage.setGone()
    }

    override fun onTipDeselected(viewId: Int) {
    }

    // With pre-tip enabled an amount must be chosen; otherwise the taximeter option must be checked.
    fun handleSuggestionAction(errorAction: Int?, isPositive: Boolean) {
        val selectedTipAmount = getSelectedTipAmount()
        // For example, with pre-tip on and the second tip chosen, the listener is called. With
        // pre-tip on and nothing chosen, errorText appears and the listener is not called. The
        // dialog is not dismissed here.
        if (preTipEnabled) {
            if (selectedTipAmount == null) {
                binding.errorMessage.text = errorText
                binding.errorMessage.setVisible()
            } else {
                notifyButtonListener(errorAction, isPositive)
            }
        } else {
            if (!binding.taximeterSwitch.isChecked()) {
                binding.errorMessage.text = errorBothText
                binding.errorMessage.setVisible()
            } else {
                notifyButtonListener(errorAction, isPositive)
            }
        }
    }

    /**
     * Called at start-up and when pre-tip is unchecked. The selection is left as it is, so
     * getSelectedTipAmount can still return an amount afterwards.
     */
    fun disableTipOptions() {
        binding.tipsContainer.forEach { v ->
            val tipView = (v as GATipOptionView)
            tipView.applySmallLayout()
            tipView.isEnabled = false
            binding.errorMessage.setGone()
        }
    }

    /**
     * Only turns the views back on. The small layout set by disableTipOptions is not undone.
     */
    fun enableTipOptions() {
        binding.tipsContainer.forEach { v ->
            val tipView = (v as GATipOptionView)
            tipView.isEnabled = true
        }
    }

    /**
     * Returns the amountText of the first view whose mIsSelected is true. It returns null when no
     * view is selected or when the selected view has no value.
     */
    private fun getSelectedTipAmount(): String? {
        binding.tipsContainer.forEach { v ->
            val tipOption = (v as GATipOptionView)
            if (tipOption.mIsSelected) return tipOption.value?.amountText
        }
        return null
    }

    /**
     * Gives a snapshot of the switch states and the chosen amount, which listeners can read from
     * the fragment they are handed.
     */
    fun getStatus(): SuggestionStatusModel {
        return SuggestionStatusModel(
            binding.taximeterSwitch.isChecked(),
            binding.pretipSwitch.isChecked(),
            getSelectedTipAmount()
        )
    }

    fun bindDialogModel(
        dialogModel: TaxiDialogModel,
        pretipAmounts: Array<String>?,
        errorText: String?,
        errorBothText: String?,
        taximeterInfo: String?,
        preTipInfo: String?
    ) {
        // Both calls are skipped while dialog is still null.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        // The icon is shown only for a positive resource id, and otherwise the image keeps its
        // layout default.
        dialogModel.iconRes?.let { iconRes ->
            if (iconRes > 0) {
                binding.image.apply {
                    setImageDrawable(ContextCompat.getDrawable(requireContext(), iconRes))
                    isVisible = true
                }
            }
        }

        dialogModel.messageTextRes?.let { messageTextRes ->
            binding.message.apply {
                text = getString(messageTextRes)
                isVisible = true
            }
        }

        // This runs after messageTextRes, so messageText replaces it when both are set. It is
        // rendered as HTML with clickable links.
        dialogModel.messageText?.let { messageText ->
            binding.message.apply {
                setHtmlText(messageText)
                movementMethod = LinkMovementMethod.getInstance()
                isVisible = true
            }
        }

        dialogModel.positiveButtonTextRes?.let { positiveButtonTextRes ->
            if (positiveButtonTextRes > 0) {
                binding.positiveButton.apply {
                    text = getString(positiveButtonTextRes)
                    isVisible = true
                }
            }
        }

        // Literal button text runs after the resource text and overrides it, and the negative
        // button below works the same way.
        dialogModel.positiveButtonText?.let { positiveButtonText ->
            binding.positiveButton.apply {
                text = positiveButtonText
                isVisible = true
            }
        }

        dialogModel.negativeButtonTextRes?.let { negativeButtonTextRes ->
            if (negativeButtonTextRes > 0) {
                binding.negativeButton.apply {
                    text = getString(negativeButtonTextRes)
                    isVisible = true
                }
            }
        }

        dialogModel.negativeButtonText?.let { negativeButtonText ->
            binding.negativeButton.apply {
                text = negativeButtonText
                isVisible = true
            }
        }
        // errorText is stored only when it is non-null, while errorBothText is always overwritten,
        // even with null.
        errorText?.let {
            this.errorText = it
            binding.errorMessage.text = it
        }

        this.errorBothText = errorBothText

        binding.positiveButton.setOnClickListener { v ->
            handleSuggestionAction(dialogModel.errorAction, true)
        }

        binding.negativeButton.setOnClickListener { v ->
            handleSuggestionAction(dialogModel.errorAction, false)
        }

        // Clicking the pre-tip switch turns preTipEnabled on, restores full opacity and enables
        // the tips. Unchecking it turns the flag off, dims the tips to 0.5 and disables them.
        binding.pretipSwitch.setClickListener {
            binding.pretipSwitch.setChecked(false)
            binding.tipsContainer.alpha = 1f
            enableTipOptions()
            preTipEnabled = true
        }

        binding.pretipSwitch.setUncheckListener {
            preTipEnabled = false
            binding.tipsContainer.alpha = .5f
            disableTipOptions()
        }

        binding.taximeterSwitch.setClickListener {
            binding.taximeterSwitch.setChecked(false)
        }

        // Each info icon shows a toast fragment with its own info text, and does nothing when no
        // activity is attached.
        binding.pretipSwitch.setInfoClickListener {
            activity?.supportFragmentManager?.let { fragmentManager ->
                TaxiToastFragment.newInstance(ToastBO(R.drawable.toast_info, message = preTipInfo), false)
                    .show(fragmentManager, "taxi_toast_tag")
            }
        }

        binding.taximeterSwitch.setInfoClickListener {
            activity?.supportFragmentManager?.let { fragmentManager ->
                TaxiToastFragment.newInstance(ToastBO(R.drawable.toast_info, message = taximeterInfo), false)
                    .show(fragmentManager, "taxi_toast_tag")
            }
        }

        // Amounts are matched to tip views by position, and each view registers this fragment as
        // its listener. With four amounts and three views, the fourth amount is dropped, and views
        // beyond the amounts keep their old data.
        pretipAmounts?.let {
            pretipAmounts.forEachIndexed { index, amount ->
                if (binding.tipsContainer.childCount > index) {
                    val v = binding.tipsContainer.getChildAt(index) as GATipOptionView
                    v.setData(TipOptionBO(amount, amount, false), this)
                }
            }
        }
    }

    fun setButtonListener(buttonListener: TaxiDialogButtonListener) {
        this.buttonListener = buttonListener
    }

    /**
     * Does nothing if setButtonListener was never called.
     */
    fun notifyButtonListener(errorAction: Int?, isPositive: Boolean) {
        if (isPositive) buttonListener?.onPositiveButtonClicked(errorAction, this) else buttonListener?.onNegativeButtonClicked(errorAction, this)
    }

    companion object {
        private const val ARG_DIALOG_MODEL = "taxi_suggestion_dialog_arg_key"
        private const val ARG_PRETIP_AMOUNT = "taxi_suggestion_pretip_amounts_arg_key"
        private const val ARG_PRETIP_ERROR = "taxi_suggestion_pretip_error_arg_key"
        private const val ARG_BOTH_ERROR = "taxi_suggestion_both_error_arg_key"
        private const val ARG_PRETIP_INFO = "taxi_suggestion_pretip_info_arg_key"
        private const val ARG_TAXIMETER_INFO = "taxi_suggestion_taximeter_info_arg_key"

        /**
         * A null dialogContent still yields a non-null model, so the binding runs with empty
         * texts. The positive text comes from positiveButton and the negative text from
         * detailsButton. The listener is set on the instance directly and is not stored in the
         * Bundle.
         */
        @JvmStatic
        fun newInstance(dialogContent: PreTipDialogContent?, preTipInfo: DialogContent?, taximeterInfo: DialogContent?, buttonListener: TaxiDialogButtonListener): SuggestionBothDialogFragment {
            return SuggestionBothDialogFragment().apply {
                setButtonListener(buttonListener)
                arguments = Bundle().apply {
                    putParcelable(ARG_DIALOG_MODEL, TaxiDialogModel(
                        titleText = dialogContent?.headerText,
                        messageText = dialogContent?.content,
                        errorAction = ErrorActionType.SUGGESTION.errorAction,
                        iconRes = R.drawable.ic_info,
                        positiveButtonText = dialogContent?.positiveButton?.text,
                        negativeButtonText = dialogContent?.detailsButton?.text
                    ))
                    putStringArray(ARG_PRETIP_AMOUNT, dialogContent?.tipAmounts?.toTypedArray())
                    putString(ARG_PRETIP_ERROR, dialogContent?.errorText)
                    putString(ARG_BOTH_ERROR, dialogContent?.unselectedAnyOption)
                    putString(ARG_PRETIP_INFO, preTipInfo?.content)
                    putString(ARG_TAXIMETER_INFO, taximeterInfo?.content)
                }
            }
        }
    }
}
