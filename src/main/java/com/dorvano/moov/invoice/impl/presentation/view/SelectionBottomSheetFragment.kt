/*
 * A bottom sheet for choosing between personal and corporate; it reports the choice through one of
 * two callbacks given to newInstance and then closes. The binding is non-null only between
 * onCreateView and onDestroyView, and its getter throws outside that window, so click setup runs
 * from onViewCreated.
 */
package com.dorvano.moov.invoice.impl.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvano.moov.invoice.impl.databinding.FragmentBottomSheetSelectionBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.JvmStatic

class SelectionBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentBottomSheetSelectionBinding? = null
    /**
     * The !! makes any access after onDestroyView throw a NullPointerException rather than being
     * skipped quietly.
     */
    private val binding get() = _binding!!

    private var onPersonalClick: (() -> Unit)? = null
    private var onCorporateClick: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBottomSheetSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.buttonClose.setOnClickListener { handleClose() }
        binding.layoutPersonal.setOnClickListener { handlePersonalClick() }
        binding.layoutCorporate.setOnClickListener { handleCorporateClick() }
    }

    private fun handleClose() {
        dismiss()
    }

    /**
     * The callback runs before dismiss, and nothing is called when the fragment was created
     * without newInstance.
     */
    private fun handlePersonalClick() {
        onPersonalClick?.invoke()
        dismiss()
    }

    private fun handleCorporateClick() {
        onCorporateClick?.invoke()
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            onPersonalClick: () -> Unit,
            onCorporateClick: () -> Unit
        ): SelectionBottomSheetFragment =
            SelectionBottomSheetFragment().apply {
                this.onPersonalClick = onPersonalClick
                this.onCorporateClick = onCorporateClick
            }
    }

}
