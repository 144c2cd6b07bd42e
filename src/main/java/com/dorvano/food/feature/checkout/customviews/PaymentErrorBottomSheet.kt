/*
 * Shows a payment error in a bottom sheet built from a parcelable UI model that newInstance stores
 * in the fragment arguments. Once the view exists, the model supplies the title, description and
 * button text and is passed to the payment options list. If the arguments or model are missing, or
 * reading them fails, the sheet dismisses itself. User choices leave only through actionListener:
 * a tapped option is either reported as a request for another option or remembered, and the
 * continue button reports the remembered option.
 */
package com.dorvano.food.feature.checkout.customviews

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvano.commonfeatures.utils.Constants
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.food.domain.model.PaymentErrorBottomSheetUIModel
import com.dorvano.food.feature.common.events.PaymentEventModel
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.LayoutPaymentErrorBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PaymentErrorBottomSheet : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the safe calls make the methods below
     * do nothing outside that window.
     */
    private var binding: LayoutPaymentErrorBottomSheetBinding? = null
    private var uiModel: PaymentErrorBottomSheetUIModel? = null
    /**
     * Stays null until the user taps an option that is not the select-another type, so continue
     * can report null.
     */
    private var selectedPaymentOption: PaymentOptionBO? = null
    /**
     * Assigned in onCreateDialog; onDestroyView depends on that having happened to remove the
     * callback.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * Read from the options list view, so it becomes null once the view is destroyed.
     */
    val eventModel: PaymentEventModel?
        get() = binding?.paymentOptionsListView?.paymentErrorEventModel

    var actionListener: ((BottomSheetAction) -> Unit)? = null

    /**
     * Both callbacks are empty; it is added in onCreateDialog and removed in onDestroyView.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {}
        override fun onSlide(bottomSheet: View, slideOffset: Float) { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setStyle(STYLE_NORMAL, R.style.GABottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded instead of at the peek height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.behavior.addBottomSheetCallback(bottomSheetCallback)
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutPaymentErrorBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        bottomSheetDialog.behavior.removeBottomSheetCallback(bottomSheetCallback)
        super.onDestroyView()
        binding = null
        // Fires on every view teardown, so a continue tap delivers SelectPaymentMethod and then
        // Dismiss, and a close tap delivers DismissWithButton and then Dismiss.
        actionListener?.invoke(BottomSheetAction.Dismiss)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadUiModelFromArguments()
        bindPaymentOptionListener()
        setupClickListeners()
        actionListener?.invoke(BottomSheetAction.BottomSheetViewed)
    }

    /**
     * dismiss can throw IllegalStateException at some lifecycle points; swallowing it lets any
     * caller request a dismiss without crashing.
     */
    fun dismissSafely() {
        try {
            dismiss()
        } catch (e: IllegalStateException) {
            // ignored when the fragment can no longer be dismissed
        }
    }

    fun loadUiModelFromArguments() {
        val arguments = arguments
        if (arguments == null) {
            dismissSafely()
            return
        }

        try {
            // The texts are filled before the list gets its data; any exception while reading or
            // binding falls through to the dismiss below.
            uiModel = arguments.getParcelable<PaymentErrorBottomSheetUIModel>(ARG_UI_MODEL)
            populateViews()
            val uiModel = uiModel
            val viewPaymentOptionsListView = binding?.paymentOptionsListView
            if (uiModel != null && viewPaymentOptionsListView != null) {
                uiModel.let { viewPaymentOptionsListView.setData(it) }
                // The only path that keeps the sheet open is a non-null model together with a live
                // list view.
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached when the model or the list view is null, or after an exception.
        dismissSafely()
    }


    fun setupClickListeners() {
        binding?.continueButton?.setOnClickListener {
            actionListener?.invoke(BottomSheetAction.SelectPaymentMethod(selectedPaymentOption))
            dismissSafely()
        }

        binding?.closeButtonImage?.setOnClickListener {
            actionListener?.invoke(BottomSheetAction.DismissWithButton)
            dismissSafely()
        }
    }

    fun populateViews() {
        // Each early return leaves the texts defined in the layout unchanged.
        val uiModel = uiModel ?: return
        val model = uiModel.paymentErrorBottomSheetInfo ?: return
        val safeBinding = binding ?: return

        safeBinding.paymentErrorTextView.text = model.title
        safeBinding.paymentDescriptionTextView.text = model.description
        safeBinding.continueButton.text = model.confirmButtonText
    }

    private fun bindPaymentOptionListener() {
        binding?.paymentOptionsListView?.paymentOptionClickListener = { paymentOption ->
            if (isSelectAnotherOption(paymentOption)) {
                actionListener?.invoke(BottomSheetAction.SelectAnotherPaymentOption)
            } else {
                selectedPaymentOption = paymentOption
                actionListener?.invoke(BottomSheetAction.ClickPaymentMethod(paymentOption))
            }
        }
    }

    companion object {
        private const val ARG_UI_MODEL = "UI_MODEL"

        fun newInstance(
            uiModel: PaymentErrorBottomSheetUIModel?
        ): PaymentErrorBottomSheet {
            return PaymentErrorBottomSheet().apply {
                arguments = Bundle().apply {
                    // A null model is accepted here, and the sheet then dismisses itself once its
                    // view is created.
                    putParcelable(ARG_UI_MODEL, uiModel)
                }
            }
        }
    }

}

/**
 * True only when the option's view type equals viewTypeTwo from the food payment view type
 * constants.
 */
fun isSelectAnotherOption(paymentOption: PaymentOptionBO): Boolean {
    return paymentOption.paymentOptionViewType == Constants.FoodPaymentOptionViewTypes.viewTypeTwo
}
