/*
 * Shows a section's filter or sorting options as chips in a RecyclerView list and keeps their
 * selection state consistent. A chip tap goes from the view holder to updateSelection, which sets
 * isSelected on the items of currentList, resubmits that list and then passes the whole list to
 * onItemClicked. A default option is selected whenever no other option is, both after a tap and on
 * every bind. Chip colors and backgrounds follow isSelected, and a tooltip icon appears for items
 * that carry a sortingMessage.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.databinding.ArtisanFilterAndSortingSectionItemBinding
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.FilterItemUI
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.adapter.ArtisanFilterAndSortingSectionItemAdapter.ArtisanSectionItemDiff
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.adapter.ArtisanFilterAndSortingSectionItemAdapter.ArtisanSectionItemViewHolder
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

@StabilityInferred(parameters = 1)
class ArtisanFilterAndSortingSectionItemAdapter(
    val onItemClicked: (itemList: List<FilterItemUI>) -> Unit,
    val onTooltipClicked: (view: View, sortingText: String) -> Unit,
    private val isMultipleSelection: Boolean,
) :
    ListAdapter<FilterItemUI, ArtisanSectionItemViewHolder>(ArtisanSectionItemDiff()) {

    /**
     * Applies one tap to the section's items, matching the tapped item by name.
     */
    private fun updateSelection(
        item: FilterItemUI,
        currentSectionItems: List<FilterItemUI>,
    ) {
        // Tapping the default option clears every selection and selects only the default, in
        // either selection mode.
        if (item.isDefaultOption) {
            currentSectionItems.forEach { filterItemUI ->
                filterItemUI.isSelected = false
            }
            currentSectionItems.firstOrNull { item.name == it.name }?.isSelected = true
        } else {
            // In multiple mode the matched item takes the opposite of the tapped item's
            // isSelected. In single mode all items are cleared and only the matched one is
            // selected.
            if (isMultipleSelection)
                currentSectionItems.firstOrNull { item.name == it.name }?.isSelected =
                    !item.isSelected
            else {
                currentSectionItems.forEach { filterItemUI ->
                    filterItemUI.isSelected = false
                }
                currentSectionItems.firstOrNull { item.name == it.name }?.isSelected = true
            }

            // Example in multiple mode with Default selected, A and B unselected: tapping A
            // selects A and clears Default; tapping A again clears A, and with nothing else
            // selected Default becomes selected again.
            currentSectionItems.firstOrNull { it.isDefaultOption }?.isSelected =
                !hasPendingSelection(currentSectionItems)
        }
        submitList(currentSectionItems)
    }

    /**
     * True when at least one option other than the default is selected; an empty list gives false.
     */
    private fun hasPendingSelection(currentSectionItems: List<FilterItemUI>): Boolean =
        currentSectionItems.any { !it.isDefaultOption && it.isSelected }


    override fun onBindViewHolder(holder: ArtisanSectionItemViewHolder, position: Int) {
        // Sets the default option's state on each bind, before getItem, so the default chip
        // matches the other options even when the list was submitted from outside the adapter.
        currentList.firstOrNull { it.isDefaultOption }?.isSelected = !hasPendingSelection(currentList)
        val item = getItem(position)
        holder.bindItem(item)
    }

    /**
     * The holder's tap callback updates selection first, so onItemClicked receives currentList
     * with the new isSelected values.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtisanSectionItemViewHolder {
        return ArtisanSectionItemViewHolder(
            binding = ArtisanFilterAndSortingSectionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            onItemClicked = { selectedFilterItem ->
                updateSelection(selectedFilterItem, currentList)
                onItemClicked.invoke(currentList)
            },
            onTooltipClicked = { view, sortingText ->
                onTooltipClicked.invoke(view, sortingText)
            }
        )
    }


    class ArtisanSectionItemViewHolder(
        val binding: ArtisanFilterAndSortingSectionItemBinding,
        val onItemClicked: (itemName: FilterItemUI) -> Unit,
        val onTooltipClicked: (view: View, sortingText: String) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binding always sets the title, icon, chip style and click listener; the tooltip listener
         * is set only when sortingMessage is non-null.
         */
        fun bindItem(item: FilterItemUI) {
            binding.filterItemTitleTextView.text = item.name
            binding.filterIcon.setImageUrl(item.iconUrl, true)
            applyChipStyle(filterItem = item, binding = binding)
            binding.root.setOnClickListener {
                onItemClicked.invoke(item)
            }
            item.sortingMessage?.let { sortingText ->
                binding.tooltipIconView.setVisible()
                binding.tooltipIconView.setOnClickListener { view ->
                    onTooltipClicked.invoke(view, sortingText)
                }
            }
        }

        private fun applyChipStyle(
            filterItem: FilterItemUI,
            binding: ArtisanFilterAndSortingSectionItemBinding
        ) {
            // Selected chips use the theme's primary text color and the selected background;
            // unselected chips use the gray text color and the plain chip background.
            if (filterItem.isSelected) {
                binding.filterItemTitleTextView.setTextColor(binding.filterItemTitleTextView.context.getPrimaryColor())
                binding.containerLayout.setBackgroundResource(R.drawable.getirfood_filter_selected_background_normal)
            } else {
                binding.filterItemTitleTextView.setTextColor(
                    ContextCompat.getColor(
                        binding.filterItemTitleTextView.context,
                        R.color.ga_gray_950
                    )
                )
                binding.containerLayout.setBackgroundResource(R.drawable.ga_chip_background_normal)
            }
        }
    }


    /**
     * The item name serves as identity, so names must be unique within a list; contents are
     * compared with FilterItemUI's equals.
     */
    class ArtisanSectionItemDiff : DiffUtil.ItemCallback<FilterItemUI>() {
        override fun areItemsTheSame(oldItem: FilterItemUI, newItem: FilterItemUI): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: FilterItemUI, newItem: FilterItemUI): Boolean {
            return oldItem == newItem
        }
    }

}
