/*
 * Shows report categories as tappable chips and tracks which one is selected. The adapter works on
 * the list it is given: selection lives in each item's isSelected flag, and bindChipStyle reads
 * that flag when a row is bound. A tap runs onChipClicked, which updates the flags through
 * selectSingleOption. It then calls the per-row listener, which redraws every row, and finally
 * passes the whole list to the listener registered with setOnSelectionChangedListener.
 */
package com.dorvano.food.feature.report.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.food.feature.report.model.ReportCategory
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.ReportChipsItemBinding
import com.zaltario.extensions.ignoreException

class ReportBottomSheetAdapter(private val chips: ArrayList<ReportCategory>) :
    RecyclerView.Adapter<ReportBottomSheetAdapter.ReportBottomSheetViewHolder>() {

    /**
     * Receives the same list instance the adapter mutates, after each tap, with the updated flags.
     */
    private var selectionChangedListener: ((ArrayList<ReportCategory>) -> Unit)? = null

    companion object {
        private fun onChipsChanged(adapter: ReportBottomSheetAdapter, it: ReportCategory) {
            // Rebinds every row, not only the tapped one, because a tap can change the flag on any
            // other chip.
            adapter.notifyDataSetChanged()
        }

        private fun onChipClicked(
            holder: ReportBottomSheetViewHolder,
            adapter: ReportBottomSheetAdapter,
            function: ((ReportCategory) -> Unit)?,
            view: View
        ) {
            try {
                // Reads the item from the tag set in bind, so after recycling the click acts on
                // whatever item the holder currently shows.
                val item = holder.itemView.tag as? ReportCategory
                if (item != null) {
                    adapter.selectSingleOption(item)
                    function?.invoke(item)
                    // Runs after selectSingleOption, so the listener sees the new selection; if no
                    // listener has been set, nothing is called.
                    adapter.selectionChangedListener?.invoke(adapter.chips)
                }
            } catch (e: Exception) {
                e.ignoreException()
            }
        }
    }

    override fun getItemCount(): Int = chips.size

    /**
     * Both branches set both the text colour and the background, so a recycled view never keeps
     * the previous item's look.
     */
    private fun bindChipStyle(item: ReportCategory, binding: ReportChipsItemBinding) {
        if (item.isSelected) {
            binding.reportItemTextView.setTextColor(
                binding.root.context.resolveColorAttribute(R.attr.colorOnPrimary)
            )
            binding.container.background = ContextCompat.getDrawable(
                binding.root.context, R.drawable.report_category_background_selected
            )
        } else {
            binding.reportItemTextView.setTextColor(
                binding.root.context.resolveColorAttribute(R.attr.colorOnBackground)
            )
            binding.container.background = ContextCompat.getDrawable(
                binding.root.context, R.drawable.report_category_background
            )
        }
    }

    override fun onBindViewHolder(holder: ReportBottomSheetViewHolder, position: Int) {
        val item = chips[position]
        holder.bind(reportCategoryItem = item, listener = {
            onChipsChanged(this, it)
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportBottomSheetViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ReportChipsItemBinding.inflate(inflater, parent, false)
        return ReportBottomSheetViewHolder(binding)
    }

    fun setOnSelectionChangedListener(listener: (ArrayList<ReportCategory>) -> Unit) {
        selectionChangedListener = listener
    }

    inner class ReportBottomSheetViewHolder(val binding: ReportChipsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            reportCategoryItem: ReportCategory, listener: ((ReportCategory) -> Unit)? = null
        ) {
            binding.reportItemTextView.text = reportCategoryItem.name

            itemView.tag = reportCategoryItem

            bindChipStyle(reportCategoryItem, binding)

            binding.container.setOnClickListener {
                onChipClicked(this, this@ReportBottomSheetAdapter, listener, it)
            }
        }
    }

    /**
     * Items are matched with ==, that is, equals. Example: flags [true,false,false] and a tap on
     * the third chip give [false,false,true]; a second tap on it gives [false,false,false].
     */
    private fun selectSingleOption(selectedOption: ReportCategory) {
        if (!selectedOption.isSelected) {
            chips.forEach {
                if (selectedOption == it) {
                    // In this branch selectedOption is not selected, so the flag becomes true.
                    it.isSelected = !selectedOption.isSelected
                } else {
                    it.isSelected = false
                }
            }
        } else {
            chips.forEach {
                it.isSelected = false
            }
        }
    }
}
