/*
 * Backs the chip strip with a plain list of sections that submitSections replaces as a whole,
 * followed by a full refresh. Each row titles itself by the section's active choices. When any
 * item is selected and is not the default option, it shows the title with their count in the
 * primary color and marks the row selected. Otherwise it shows the title with the default option's
 * name in the dark surface color. Row taps pass the bound section to the callback given at
 * construction.
 */
package com.dorvano.getirartisan.ui.customview.filterAndSorting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.databinding.TopFilterSortingItemBinding
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.FilterSectionUI
import com.zaltario.extensions.spamProtectedClick

class TopFilterAndSortingAdapter(private val onSectionClickListener: ((FilterSectionUI) -> Unit)) : RecyclerView.Adapter<TopFilterAndSortingAdapter.TopFilterAndSortingViewHolder>() {

    val sections = mutableListOf<FilterSectionUI>()

    override fun getItemCount() = sections.size

    override fun onBindViewHolder(holder: TopFilterAndSortingViewHolder, position: Int) = holder.bind(sections[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopFilterAndSortingViewHolder {
        val binding = TopFilterSortingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopFilterAndSortingViewHolder(binding, onSectionClickListener)
    }

    fun submitSections(newSections: List<FilterSectionUI>) {
        sections.clear()
        sections.addAll(newSections)
        // A full refresh rather than per-item notifications, since the old and new lists are not
        // compared.
        notifyDataSetChanged()
    }

    class TopFilterAndSortingViewHolder(val binding: TopFilterSortingItemBinding, private val onSectionClickListener: (FilterSectionUI) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        fun bind(section: FilterSectionUI) {
            with(binding) {
                if (hasSelectedItem(section)) {
                    root.isSelected = true
                    filterItemTitle.apply {
                        text = context.getString(R.string.artisan_top_filter_selected_title, section.title, countSelectedItems(section))
                        setTextColor(context.getPrimaryColor())
                    }
                } else {
                    root.isSelected = false
                    filterItemTitle.apply {
                        // The name comes from the item flagged as default, whether or not it is
                        // selected; an empty string is used when no item is flagged.
                        text = context.getString(R.string.artisan_top_filter_unselected_title, section.title, findSelectedItemName(section))
                        setTextColor(context.getOnSurfaceDarkColor())
                    }
                }
                // Set again on every bind so a recycled row reports the section it now shows, not
                // the one it held before.
                root.spamProtectedClick(5000) {
                    onSectionClickListener(section)
                }
            }
        }

        private fun countSelectedItems(section: FilterSectionUI) = section.items.count { it.isSelected && !it.isDefaultOption }

        private fun hasSelectedItem(section: FilterSectionUI) = section.items.any { it.isSelected && !it.isDefaultOption }

        private fun findSelectedItemName(section: FilterSectionUI) = section.items.find { it.isDefaultOption }?.name.orEmpty()

    }
}
