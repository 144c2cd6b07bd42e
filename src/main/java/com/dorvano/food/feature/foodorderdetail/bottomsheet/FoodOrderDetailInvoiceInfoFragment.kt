/*
 * Shows invoice details in a bottom sheet that opens fully expanded, can be dragged or cancelled,
 * and closes from its positive button. The style is set in onCreate, the dialog is set up in
 * onCreateDialog, and the view binding is inflated in onCreateView and cleared in onDestroyView;
 * newInstance builds the fragment and className holds its class name.
 */
package com.dorvano.food.feature.foodorderdetail.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvano.R
import com.dorvano.databinding.FoodOrderDetailInvoiceDetailBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FoodOrderDetailInvoiceInfoFragment : BottomSheetDialogFragment() {

    private lateinit var bottomSheetDialog: BottomSheetDialog

    private var binding: FoodOrderDetailInvoiceDetailBottomSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before onCreateDialog builds the dialog, so that the dialog uses
        // it.
        setStyle(STYLE_NORMAL, R.style.FoodOrderDetailInvoiceInfoFragment)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.behavior.isDraggable = true
        // Starting in STATE_EXPANDED shows the whole sheet at once instead of stopping at its peek
        // height.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        isCancelable = true

        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FoodOrderDetailInvoiceDetailBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment lives on;
        // the nullable binding accesses elsewhere allow for this.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.positiveButton?.setOnClickListener(::onDismissClick)
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    companion object {
        val className: String = FoodOrderDetailInvoiceInfoFragment::class.java.name

        fun newInstance() =
            FoodOrderDetailInvoiceInfoFragment()
    }
}
