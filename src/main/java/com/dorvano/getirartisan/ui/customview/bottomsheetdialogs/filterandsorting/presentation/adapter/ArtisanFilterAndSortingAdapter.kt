/*
 * Shows filter and sorting sections as rows, each holding a nested flexbox list of options that
 * can be expanded or collapsed. Alongside the list submitted to the base adapter, it keeps a
 * private copy of the sections that only updateFilterSections fills. When an option is clicked
 * inside a row, the row's section is written back into that copy by matching title, and the whole
 * copy is sent to onUpdateCurrentList. Sections are matched by title in both the diff callback and
 * replaceSection.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.databinding.ArtisanFilterAndSortingOptionRowItemBinding
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.FilterSectionUI
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zaltario.extensions.setGone

class ArtisanFilterAndSortingAdapter(
    val onUpdateCurrentList: (List<FilterSectionUI>) -> Unit,
    val onTooltipClicked: (View, String) -> Unit,
) : ListAdapter<FilterSectionUI, ArtisanFilterAndSortingAdapter.ArtisanFilterAndSortingViewHolder>(SectionDiffUtil()) {
    /**
     * Read only when a view holder is created, so setSingleSection affects holders created after
     * the call, not rows already on screen.
     */
    private var isSingleSection = false
    private val currentList = mutableListOf<FilterSectionUI>()

    fun replaceSection(updatedFilterSection: FilterSectionUI) {
        // Title is the section's identity here; if two sections share a title, only the first is
        // replaced.
        val index = currentList.indexOfFirst { it.title == updatedFilterSection.title }
        // An unknown title changes nothing and fires no callback.
        if (index != -1) {
            currentList[index] = updatedFilterSection
            onUpdateCurrentList(currentList)
        }
    }

    override fun onBindViewHolder(
        holder: ArtisanFilterAndSortingViewHolder,
        position: Int,
    ) {
        // The last row is found from itemCount at bind time, and only that row has its bottom
        // divider hidden.
        holder.bind(filterSection = getItem(position), isLastItem = position == itemCount - 1)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ArtisanFilterAndSortingViewHolder {
        val binding =
            ArtisanFilterAndSortingOptionRowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

        return ArtisanFilterAndSortingViewHolder(
            binding = binding,
            onUpdatedFilterSection = { updatedFilterSection -> replaceSection(updatedFilterSection) },
            isSingleSection = isSingleSection,
            onTooltipClicked = onTooltipClicked,
        )
    }

    /**
     * Fills only the private copy used by replaceSection; the rows themselves still come from the
     * list given to submitList.
     */
    fun updateFilterSections(newFilterSections: List<FilterSectionUI>) {
        currentList.clear()
        currentList.addAll(newFilterSections)
    }

    fun setSingleSection(isSingleSection: Boolean) {
        this.isSingleSection = isSingleSection
    }

    class ArtisanFilterAndSortingViewHolder(
        val binding: ArtisanFilterAndSortingOptionRowItemBinding,
        val onUpdatedFilterSection: (FilterSectionUI) -> Unit,
        val isSingleSection: Boolean = false,
        val onTooltipClicked: (View, String) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A section that is not expandable keeps its isExpanded value unchanged.
         */
        fun FilterSectionUI.toggleExpanded() {
            if (isExpandable) {
                isExpanded = !isExpanded
            }
        }

        fun bind(
            filterSection: FilterSectionUI,
            isLastItem: Boolean = false,
        ) {
            // A var captured by both closures below, so toggling expansion resubmits the latest
            // selection and not the items seen at bind time.
            var items = filterSection.items

            val adapter =
                ArtisanFilterAndSortingSectionItemAdapter(
                    onItemClicked = { newCurrentList ->
                        filterSection.items = newCurrentList
                        items = filterSection.items
                        onUpdatedFilterSection(filterSection)
                    },
                    onTooltipClicked = onTooltipClicked,
                    isMultipleSelection = filterSection.isMultiple,
                )

            binding.filterSectionTextView.isVisible = !isSingleSection
            binding.filterSectionTextView.text = filterSection.title
            binding.expandableFilterTextView.text = getActionText(filterSection)
            val context = binding.root.context
            binding.chevronIcon.setImageDrawable(getArrowIcon(context, filterSection))
            // In single-section mode the title and the expand toggle are both hidden.
            binding.expandableLayout.isVisible = filterSection.isExpandable && !isSingleSection
            binding.expandableLayout.setOnClickListener {
                filterSection.toggleExpanded()
                binding.expandableFilterTextView.text = getActionText(filterSection)
                binding.chevronIcon.setImageDrawable(getArrowIcon(context, filterSection))
                // Swapping the layout manager switches between the full and row-limited layouts;
                // the list is then resubmitted to refill the nested RecyclerView.
                binding.filterSectionChildRecyclerView.layoutManager = createLayoutManager(filterSection, isSingleSection)
                adapter.submitList(items)
            }

            binding.filterSectionChildRecyclerView.adapter = adapter
            binding.filterSectionChildRecyclerView.layoutManager = createLayoutManager(filterSection, isSingleSection)
            binding.filterMainBottomDivider.isVisible = !isLastItem
            adapter.submitList(items)
        }

        fun getArrowIcon(
            context: Context,
            filterSection: FilterSectionUI,
        ) = if (filterSection.isExpanded) {
            ContextCompat.getDrawable(context, R.drawable.ic_collapse_arrow_up)
        } else {
            ContextCompat.getDrawable(context, R.drawable.ic_collapse_arrow_down)
        }

        /**
         * Shows the opposite action: an expanded section offers collapseText, a collapsed one
         * expandText.
         */
        fun getActionText(filterSection: FilterSectionUI) =
            if (filterSection.isExpanded) {
                filterSection.collapseText
            } else {
                filterSection.expandText
            }

        // Collapsed expandable sections use a row-limited layout manager.
        fun createLayoutManager(
            filterSection: FilterSectionUI,
            isSingleSection: Boolean,
        ): RecyclerView.LayoutManager {
            val context = binding.root.context
            val flexboxExpanded =
                FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                }
            val flexboxCollapsed =
                LimitRowsLayoutManager(
                    context = context,
                    shouldHideExpandOption = { binding.expandableLayout.setGone() },
                ).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                }
            // Example: expandable, not expanded and not single-section picks flexboxCollapsed; if
            // any of these differs, flexboxExpanded is used. Both managers are built on every
            // call, but only one is returned.
            return if (!filterSection.isExpandable || filterSection.isExpanded || isSingleSection) {
                flexboxExpanded
            } else {
                flexboxCollapsed
            }
        }
    }

    class SectionDiffUtil : DiffUtil.ItemCallback<FilterSectionUI>() {
        override fun areItemsTheSame(
            oldItem: FilterSectionUI,
            newItem: FilterSectionUI,
        ): Boolean = oldItem.title == newItem.title

        /**
         * Always false, so a section with a matching title is treated as changed and rebound on
         * every submitted list.
         */
        override fun areContentsTheSame(
            oldItem: FilterSectionUI,
            newItem: FilterSectionUI,
        ): Boolean = false
    }

    companion object
}
