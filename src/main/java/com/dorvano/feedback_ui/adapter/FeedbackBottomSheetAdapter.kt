/*
 * Shows feedback categories as tappable chips in a RecyclerView, where a tap toggles one chip and
 * clears every other. A click runs from the holder's click listener into onItemClick, which reads
 * the category from the row's tag and calls selectChip to change isSelected on the shared chip
 * objects. It then calls the per-bind callback, which redraws the whole list, and the selection
 * listener. Chip style is computed only from isSelected at bind time, so a redraw is required
 * after every change.
 */
package com.dorvano.feedback_ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.feedback_ui.R
import com.dorvano.feedback_ui.databinding.FeedbackChipsItemBinding
import com.dorvano.feedback_ui.extensions.resolveColor
import com.dorvano.feedback_ui.model.FeedbackCategory
import com.zaltario.extensions.ignoreException

internal class FeedbackBottomSheetAdapter(
    val chips: List<FeedbackCategory>
) : RecyclerView.Adapter<FeedbackBottomSheetAdapter.ReportBottomSheetViewHolder>() {

    /**
     * Stays null until setOnSelectionChangedListener is called; it receives the entire chips list,
     * not only the selected entries.
     */
    private var onSelectionChanged: ((List<FeedbackCategory>) -> Unit)? = null

    override fun getItemCount(): Int = chips.size

    private fun notifyChipChanged(adapter: FeedbackBottomSheetAdapter, category: FeedbackCategory) {
        // Redraws every row, because selecting one chip can clear another at any position.
        adapter.notifyDataSetChanged()
    }

    private fun updateChipStyle(
        reportCategory: FeedbackCategory,
        binding: FeedbackChipsItemBinding
    ) {
        // Both branches set both the text colour and the background, so a recycled holder never
        // keeps the previous row's style.
        if (reportCategory.isSelected) {
            binding.reportItemTextView.setTextColor(
                binding.reportItemTextView.context.resolveColor(R.attr.colorOnPrimary)
            )
            binding.rootLayout.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.report_category_background_selected
            )
        } else {
            binding.reportItemTextView.setTextColor(
                binding.reportItemTextView.context.resolveColor(R.attr.colorOnBackground)
            )
            binding.rootLayout.background = ContextCompat.getDrawable(
                binding.root.context,
                R.drawable.report_category_background
            )
        }
    }

    override fun onBindViewHolder(holder: ReportBottomSheetViewHolder, position: Int) {
        // The callback runs after a click and redraws the list so the new selection shows.
        holder.bind(chips[position]) {
            notifyChipChanged(this, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportBottomSheetViewHolder {
        val binding = FeedbackChipsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ReportBottomSheetViewHolder(binding)
    }

    fun setOnSelectionChangedListener(listener: (List<FeedbackCategory>) -> Unit) {
        onSelectionChanged = listener
    }

    /**
     * For chips A (selected) and B, tapping B sets B true and A false, and tapping B again clears
     * all. Matching uses ==, so equal entries are selected together.
     */
    private fun selectChip(selectedOption: FeedbackCategory) {
        if (!selectedOption.isSelected) {
            for (option in chips) {
                if (selectedOption == option) {
                    // selectedOption.isSelected is false in this branch, so this sets true.
                    option.isSelected = !selectedOption.isSelected
                } else {
                    option.isSelected = false
                }
            }
        } else {
            for (option in chips) {
                option.isSelected = false
            }
        }
    }

    inner class ReportBottomSheetViewHolder(
        val binding: FeedbackChipsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            reportCategoryItem: FeedbackCategory,
            listener: ((FeedbackCategory) -> Unit)? = null
        ) {
            binding.reportItemTextView.text = reportCategoryItem.name
            // The click handler reads the category back from this tag.
            itemView.tag = reportCategoryItem

            updateChipStyle(reportCategoryItem, binding)

            binding.rootLayout.setOnClickListener {
                onItemClick(this@ReportBottomSheetViewHolder, this@FeedbackBottomSheetAdapter, listener, it)
            }
        }

        //region click and selections
        private fun onItemClick(
            holder: ReportBottomSheetViewHolder,
            adapter: FeedbackBottomSheetAdapter,
            function: ((FeedbackCategory) -> Unit)?,
            view: View
        ) {
            // Exceptions from selection or either callback are caught and passed to
            // ignoreException rather than thrown from the click.
            try {
                val item = holder.itemView.tag
                val category: FeedbackCategory? = if (item is FeedbackCategory) item else null
                if (category != null) {
                    // Selection is updated before both callbacks, so they see the new state.
                    adapter.selectChip(category)
                    function?.invoke(category)
                    adapter.onSelectionChanged?.invoke(adapter.chips)
                }
            } catch (ex: Exception) {
                ex.ignoreException()
            }
        }
        //endregion
    }
}
