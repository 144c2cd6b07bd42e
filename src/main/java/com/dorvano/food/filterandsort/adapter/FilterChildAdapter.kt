/*
 * Renders the option chips of one filter section and applies tap selection to the shared
 * FilterData list. Each bind styles a chip from its isSelected flag. A tap runs selectOption,
 * which rewrites isSelected across the list and reports it to filterListener, then rebinds every
 * chip. Taps do nothing while FilterMainAdapter.selectionEnabled is false, and the visible count
 * depends on the expandable flags and setExpanded.
 */
package com.dorvano.food.filterandsort.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.appendComma
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.databinding.LayoutFilterChildBinding
import com.dorvano.getirfood.domain.model.business.FilterData
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.loadAsVisibility
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class FilterChildAdapter(
    var filterData: ArrayList<FilterData>,
    var unexpandedItemCount: Int?,
    var isExpandable: Boolean? = false,
    var isMultipleSelection: Boolean? = false,
    var isSingleFilter: Boolean? = false,
    var tooltipClicked: (image: View, title: String) -> Unit,
    var filterListener: ((items: ArrayList<FilterData>) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class FilterChildAdapterViewHolder(val binding: LayoutFilterChildBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds one option; listener runs only after a successful tap selection, and
         * onBindViewHolder uses it to rebind the whole list.
         */
        fun bind(filterChildModelBO: FilterData, listener: ((data: FilterData) -> Unit)? = null) {
            binding.titleTextView.text = filterChildModelBO.title
            if (!filterChildModelBO.image?.imageURL.isNullOrEmpty()) {
                binding.filterIcon.setVisible()
                binding.filterIcon.context?.let { it1 ->
                    Glide.with(it1).load(filterChildModelBO.image?.imageURL)
                        .into(binding.filterIcon)
                }
            } else {
                binding.filterIcon.setGone()
            }

            // The description is the title with a comma appended, plus the localized selected
            // label when isSelected is true; with a null title the view's existing description is
            // not changed.
            filterChildModelBO.title?.let {
                binding.root.contentDescription =
                    "${it.appendComma()}" +
                            if (filterChildModelBO.isSelected) {
                                "${binding.root.context.getString(R.string.food_accessibility_selected)}"
                            } else ""
            }

            // The click handler reads the item from the tag rather than the bind parameter, so a
            // tap acts on the item most recently bound to this holder.
            itemView.tag = filterChildModelBO
            updateSelectionStyle(filterChildModelBO, binding)
            binding.container.setOnClickListener {
                // Any exception from selectOption or the listener goes to ignoreException instead
                // of propagating out of the click.
                try {
                    val data = itemView.tag as? FilterData
                    if (data != null && FilterMainAdapter.selectionEnabled) {
                        selectOption(data)
                        listener?.invoke(data)
                    }
                } catch (e: Exception) {
                    ignoreException(e)
                }
            }

            // The tooltip icon and its click listener are set up only when both sectionInformation
            // and its title are non-null; a click reports the icon view and that title to
            // tooltipClicked.
            filterChildModelBO.sectionInformation?.let { sectionInformation ->
                sectionInformation.title?.let { sectionTitle ->
                    binding.tooltipIconView.loadAsVisibility(
                        context = binding.root.context,
                        imageSource = filterChildModelBO.sectionInformation?.imageUrl
                    )
                    binding.tooltipIconView.setOnClickListener {
                        tooltipClicked.invoke(binding.tooltipIconView, sectionTitle)
                    }
                }
            }
        }
    }

    /**
     * Shows every item in single-filter mode, when not expandable, or when expanded; otherwise,
     * including a null isExpandable, shows unexpandedItemCount, or all items if that is null.
     * Example: 10 items, expandable, collapsed, unexpandedItemCount 4 gives 4.
     */
    override fun getItemCount(): Int {
        return when {
            isSingleFilter == true && isExpandable == true -> filterData.count()

            isExpandable == false -> {
                filterData.count()
            }

            isExpandable == true && isExpanded -> {
                filterData.count()
            }

            else -> unexpandedItemCount ?: filterData.count()
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as FilterChildAdapterViewHolder).bind(filterData[position]) {
            // A selection can change other items too, by clearing the previous choice or the
            // select-all item, so every visible chip is rebound to repaint its style.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return FilterChildAdapterViewHolder(
            LayoutFilterChildBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Read only by getItemCount; setExpanded changes it and rebinds so the new count takes effect.
     */
    private var isExpanded: Boolean = false
    fun setExpanded(isClicked: Boolean) {
        isExpanded = isClicked
        notifyDataSetChanged()
    }

    private fun updateSelectionStyle(
        filterChildModelBO: FilterData,
        binding: LayoutFilterChildBinding
    ) {
        if (filterChildModelBO.isSelected) {
            binding.titleTextView.setTextColor(
                binding.titleTextView.context.getPrimaryColor()
            )
            binding.container.setBackgroundResource(R.drawable.getirfood_filter_selected_background_normal)
        } else {
            binding.titleTextView.setTextColor(
                binding.titleTextView.context.getOnPrimaryContainerAltColor()
            )
            binding.container.setBackgroundResource(R.drawable.ga_chip_background_normal)
        }
    }

    /**
     * This function handles selection logic. If the parent filter category supports multiple selection,
     * each selected option toggles its state independently. If the parent filter category does not
     * support multiple selection, the previously selected option is deselected and the newly selected
     * option is marked as selected.
     *
     * @param selectedOption The option selected by the user.
     */
    fun selectOption(
        selectedOption: FilterData
    ) {
        // Multiple mode: tapping select-all selects only select-all items; tapping a normal item
        // clears select-all and toggles the item, and if nothing is left selected, select-all
        // turns back on. Example: [All on, A, B]; tap A gives All off, A on; tap A again gives All
        // on.
        if (isMultipleSelection == true) {
            //with SelectAll items
            if (selectedOption.isSelectAll == true) {
                // first throws if no item has isSelectAll true; during a tap that exception is
                // caught by the click handler.
                val selectAllItem = filterData.first { it.isSelectAll == true }

                if (selectedOption == selectAllItem) {
                    filterData.map {
                        it.isSelected = if (it.isSelectAll == true) true else false
                    }
                }
            } else {
                filterData.forEach { it ->
                    if (it.isSelectAll == true) {
                        it.isSelected = false
                    }
                }

                selectedOption.isSelected = !selectedOption.isSelected
                val isAnyChildSelected = filterData.count { it.isSelected }
                if (isAnyChildSelected == 0) {
                    filterData.map { filterItem ->
                        filterItem.isSelected =
                            if (filterItem.isSelectAll == true) true else false
                    }
                }
            }
        } else {
            // Single mode: tapping the already selected option changes nothing, so it cannot be
            // deselected; otherwise the option matched with == is selected and every other item is
            // cleared.
            if (!selectedOption.isSelected) {
                filterData.forEach {
                    if (selectedOption == it) {
                        selectedOption.isSelected = !selectedOption.isSelected
                    } else {
                        it.isSelected = false
                    }
                }
            }
        }
        // The listener receives the whole list after every call, even when nothing changed.
        filterListener?.invoke(filterData)
    }
}
