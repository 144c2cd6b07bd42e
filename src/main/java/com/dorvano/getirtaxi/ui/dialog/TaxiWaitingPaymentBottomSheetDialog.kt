/*
 * Shows a bottom sheet with the pending payment's title, description and trip date and amount
 * text, and two buttons that run callbacks supplied by the caller. newInstance puts the
 * PendingPaymentInformation into the arguments, and initialize loads it, binds the text and then
 * wires the buttons, in that order, because binding reads the loaded field. Both callbacks start
 * as empty functions, so a button does nothing until its setter is called. Neither click closes
 * the sheet here, so any dismissal has to come from the callbacks.
 */
package com.dorvano.getirtaxi.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvano.getirtaxi.databinding.DialogTaxiGeneralInfoBottomSheetDialogBinding
import com.dorvano.getirtaxi.domain.model.payment.PendingPaymentInformation

class TaxiWaitingPaymentBottomSheetDialog : BaseTaxiBottomSheetDialogFragment() {

    private var binding: DialogTaxiGeneralInfoBottomSheetDialogBinding? = null
    /**
     * Throws outside the span from createView to onDestroyView, because binding is null there.
     */
    val getBinding get() = binding!!

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogTaxiGeneralInfoBottomSheetDialogBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun isExpanded(): Boolean {
        return false
    }

    override fun initialize() {
        loadArguments()
        bindInformation()
        setupClickListeners()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }


    private var paymentInformation: PendingPaymentInformation? = null
    /**
     * The empty default functions let a click run before a setter is called without hitting a null
     * callback.
     */
    private var negativeCallback: () -> Unit = ::noOpNegative
    private var positiveCallback: () -> Unit = ::noOpPositive

    private fun loadArguments() {
        arguments?.let { bundle ->
            paymentInformation = bundle.getParcelable(MODEL_KEY)
        }
    }

    private fun noOpNegative() {
    }

    private fun noOpPositive() {
    }

    fun setNegativeCallback(parameterNegativeCallBack: () -> Unit) {
        this.negativeCallback = parameterNegativeCallBack
    }

    fun setPositiveCallback(parameterPositiveCallBack: () -> Unit) {
        this.positiveCallback = parameterPositiveCallBack
    }

    private fun bindInformation() {
        with(getBinding) {
            txtTaxiWaitingPaymentInfoHeader.text = paymentInformation?.title
            txtTaxiWaitingPaymentFooterInfoDescription.text = paymentInformation?.description
            dateTextView.text = paymentInformation?.tripDateAmountText
        }

    }

    fun setupClickListeners() {
        with(getBinding) {
            btnTaxiWaitingPaymentInfoNegative.setOnClickListener { onNegativeClick(it) }
            btnTaxiWaitingPaymentInfoPositive.setOnClickListener { onPositiveClick(it) }
        }
    }

    /**
     * Only forwards to the callback; the sheet stays open unless the callback closes it.
     */
    private fun onNegativeClick(view: View) {
        negativeCallback()
    }

    private fun onPositiveClick(view: View) {
        positiveCallback()
    }

    companion object {
        private const val MODEL_KEY = "model_key"

        @JvmStatic
        fun newInstance(model: PendingPaymentInformation?): TaxiWaitingPaymentBottomSheetDialog {
            return TaxiWaitingPaymentBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(MODEL_KEY, model)
                }
            }
        }
    }
}
