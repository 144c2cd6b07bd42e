/*
 * Shows a bottom sheet where the user picks one report category from a row of chips and confirms
 * it. The categories and button titles come from a DTO put into the arguments by newInstance and
 * read back in onViewCreated. Chip taps go through ReportBottomSheetAdapter, which reports its
 * whole list back. The fragment keeps that list and restyles the send button from it. A tap on
 * send passes the selected category to the listener set with setOnCategorySelectedListener.
 */
package com.dorvano.food.feature.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorvano.food.feature.report.adapter.ReportBottomSheetAdapter
import com.dorvano.food.feature.report.model.ReportCategory
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.FragmentReportBottomsheetBinding
import com.dorvano.getirfood.domain.model.business.ReportCategories
import com.dorvano.getirfood.domain.model.dto.GetReportCategoriesDTO
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.JvmStatic

class ReportBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set only by updateConfirmButton and read by onConfirmClicked, so send taps are ignored while
     * no chip is selected.
     */
    private var hasSelection = false
    private var _binding: FragmentReportBottomsheetBinding? = null

    // Only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!
    private var categorySelectedListener: ((ReportCategory) -> Unit)? = null

    /**
     * Starts empty and is replaced on each selection change by the adapter's own chip list, so it
     * is the same list object that the adapter mutates.
     */
    private var reportCategories: ArrayList<ReportCategory> = arrayListOf()

    companion object {
        private fun onReportCategoriesChanged(
            fragment: ReportBottomSheetFragment,
            it: ArrayList<ReportCategory>,
        ) {
            fragment.reportCategories = it
            fragment.updateConfirmButton(it.any { chip -> chip.isSelected })
        }

        private fun onConfirmClicked(fragment: ReportBottomSheetFragment, view: View) {
            // Only the first selected chip reaches the listener. The sheet is not dismissed here,
            // and nothing happens if no listener was set.
            if (fragment.hasSelection) {
                fragment.reportCategories
                    .firstOrNull { chip -> chip.isSelected }
                    ?.apply { fragment.categorySelectedListener?.invoke(this) }
            }
        }

        private fun onCloseClicked(fragment: ReportBottomSheetFragment, view: View) {
            fragment.dismiss()
        }

        @JvmStatic
        fun newInstance(data: GetReportCategoriesDTO?): ReportBottomSheetFragment {
            return ReportBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onViewCreated. A null DTO is stored as
                    // it is and gives empty texts and no chips.
                    putParcelable("bottom_sheet_extra_data", data)
                }
            }
        }
    }

    fun setOnCategorySelectedListener(listener: (ReportCategory) -> Unit) {
        this.categorySelectedListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.dorvano.R.style.CoreBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentReportBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view. Reading binding after this point throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val reportCategories = arguments?.getParcelable<GetReportCategoriesDTO>(
            "bottom_sheet_extra_data"
        )

        setupContent(reportCategories)
    }

    private fun updateConfirmButton(hasSelection: Boolean) {
        // Sets the button drawable and the flag in one step, so the button's look and the confirm
        // check stay in agreement.
        this.hasSelection = if (hasSelection) {
            binding.sendButton.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.bg_report_button_active)
            true
        } else {
            binding.sendButton.background = ContextCompat.getDrawable(
                binding.root.context, R.drawable.bg_report_button_default
            )
            false
        }
    }

    private fun bindClickListeners() {
        binding.sendButton.setOnClickListener { onConfirmClicked(this, it) }
        binding.cancelButton.setOnClickListener { onCloseClicked(this, it) }
    }

    private fun bindTexts(reportCategories: GetReportCategoriesDTO?) = with(binding) {
        toggleSectionTextView.text = reportCategories?.title
        cancelButton.text = reportCategories?.closeButtonTitle
        sendButton.text = reportCategories?.positiveButtonTitle
    }

    private fun toReportCategories(chips: ArrayList<ReportCategories>?): ArrayList<ReportCategory> {
        val categories = ArrayList<ReportCategory>()
        // A null source list gives an empty result, so the sheet shows no chips.
        chips?.forEach {
            categories.add(
                ReportCategory(
                    id = it.id, name = it.name, eventName = it.eventName
                )
            )
        }
        return categories
    }

    private fun setupChips(chips: ArrayList<ReportCategories>?) {
        val manager = FlexboxLayoutManager(binding.root.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.toggleChipsRecyclerView.apply {
            layoutManager = manager
            adapter = ReportBottomSheetAdapter(toReportCategories(chips))
        }

        (binding.toggleChipsRecyclerView.adapter as ReportBottomSheetAdapter).apply {
            setOnSelectionChangedListener {
                onReportCategoriesChanged(this@ReportBottomSheetFragment, it)
            }
        }
    }

    private fun setupContent(data: GetReportCategoriesDTO?) {
        bindTexts(data)
        setupChips(data?.feedbackCategories)
        bindClickListeners()
    }
}
