/*
 * Shows a bottom sheet with a title and a description that is set through setHtmlText. newInstance
 * copies the header text and content of a DialogContent into the arguments, and initialize reads
 * them back and binds them to the views. A null model stores null for both strings, so both views
 * receive null.
 */
package com.dorvano.getirtaxi.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvano.getirtaxi.data.model.DialogContent
import com.dorvano.getirtaxi.databinding.DialogTaxiPetInfoBottomSheetBinding
import com.zaltario.extensions.setHtmlText

class TaxiPetInfoBottomSheetDialog : BaseTaxiBottomSheetDialogFragment() {

    private var binding: DialogTaxiPetInfoBottomSheetBinding? = null
    /**
     * Throws if read while no view exists, since binding is cleared in onDestroyView.
     */
    val getBinding get() = binding!!

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogTaxiPetInfoBottomSheetBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun isExpanded(): Boolean {
        return true
    }

    override fun initialize() {
        // With no arguments nothing is bound and the views keep their layout values.
        arguments?.let { bundle ->
            titleText = bundle.getString(TITLE_KEY)
            descriptionText = bundle.getString(DESCRIPTION_KEY)
            bindContent()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private var titleText: String? = null
    private var descriptionText: String? = null

    private fun bindContent() {
        with(getBinding) {
            txtTaxiWaitingPaymentInfoHeader.text = titleText
            txtTaxiWaitingPaymentFooterInfoDescription.setHtmlText(descriptionText)
        }
    }

    companion object {
        private const val TITLE_KEY = "title_Key"
        private const val DESCRIPTION_KEY = "description_key"

        @JvmStatic
        fun newInstance(model: DialogContent?): TaxiPetInfoBottomSheetDialog {
            return TaxiPetInfoBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    // Both keys are written even for a null model; getString then returns null for
                    // each.
                    putString(TITLE_KEY, model?.headerText)
                    putString(DESCRIPTION_KEY, model?.content)
                }
            }
        }
    }
}
