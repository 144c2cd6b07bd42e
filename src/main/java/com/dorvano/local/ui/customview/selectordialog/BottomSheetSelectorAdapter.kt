/*
 * Shows a bottom-sheet list of selectable rows, informative rows and expandable category rows;
 * each category hosts a nested BottomSheetSelectorAdapter over its items. getItemViewType and
 * onBindViewHolder make the same choice from item class and sheet type, so the holder casts in
 * bind match what onCreateViewHolder built. One BottomSheetSelectedItemId instance is handed to
 * every nested adapter and changed in place on a tap, so all levels share one selection. Category
 * taps go through onItemExpanded, which tracks the single open category in lastExpandedItemId.
 */
package com.dorvano.local.ui.customview.selectordialog

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.getOnBackgroundColor
import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.local.ui.R
import com.dorvano.local.ui.customview.GAArtisanCustomListDivider
import com.dorvano.local.ui.customview.courierdialog.model.SlottedDeliveryBottomSheetType
import com.dorvano.local.ui.databinding.RowBottomSheetSelectorBinding
import com.dorvano.local.ui.databinding.RowBottomSheetSelectorCollapsableBinding
import com.dorvano.local.ui.databinding.RowBottomsheetSelectorInformativeBinding
import com.zaltario.extensions.ignoreException

/**
 * selectedItemPosition is held by reference and overwritten by row clicks, and
 * onSelectedItemChanged receives (new, previous), where new is that same shared instance rather
 * than a copy.
 */
class BottomSheetSelectorAdapter(
    selectorData: List<BottomSheetData>? = null,
    private var selectedItemPosition: BottomSheetSelectedItemId,
    private var bottomSheetSelectorType: SlottedDeliveryBottomSheetType = SlottedDeliveryBottomSheetType.SELECTABLE,
    private var onSelectedItemChanged: ((BottomSheetSelectedItemId, BottomSheetSelectedItemId) -> Unit)? = null
) : ListAdapter<BottomSheetData, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<BottomSheetData>() {
        /**
         * Rows count as the same entry only when ids match, so a changed id is treated as a
         * removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: BottomSheetData, newItem: BottomSheetData): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BottomSheetData, newItem: BottomSheetData): Boolean {
            return oldItem == newItem
        }

    }
) {
    companion object {
        private const val ROW_SELECTOR = 1
        private const val ROW_SELECTOR_COLLAPSABLE = 2
        private const val ROW_INFORMATIVE = 3
        private const val AVAILABLE_SLOT_ALPHA = 1.0f
        private const val FULL_SLOT_ALPHA = 0.5f
    }

    // Id of the open category, or null when none is open; only onItemExpanded writes it.
    private var lastExpandedItemId: String? = null

    init {
        // A null list leaves the adapter empty until a list is submitted.
        if (selectorData != null) {
            submitList(selectorData)
        }
    }

    // Collapses the previously expanded item before toggling the clicked one.
    private val onItemExpanded = object : OnItemExpanded {
        override fun onClick(item: BottomSheetExpandableItem, position: Int) {
            // TextUtils.isEmpty treats both null and an empty id as nothing open. Tapping the open
            // row itself skips this block and falls through to the toggle below, which closes it.
            if (!TextUtils.isEmpty(lastExpandedItemId) && item.id != lastExpandedItemId) {
                // Yields the first row with that id paired with its position, or null if the
                // current list no longer holds it.
                findItemWithId(lastExpandedItemId)?.let {
                    if (it.second.isExpanded) {
                        it.second.isExpanded = !it.second.isExpanded
                        // If the targeted notify throws, the whole list is redrawn instead and the
                        // exception goes to ignoreException.
                        try {
                            notifyItemChanged(it.first, it.second)
                        } catch (e: Exception) {
                            notifyDataSetChanged()
                            ignoreException(e)
                        }
                    }
                }
            }
            // The id is recorded before the flip, so a row that is closed now is about to open.
            // Example: A open, tap B gives A closed, last = B, B open; tap B again gives last =
            // null, B closed.
            lastExpandedItemId = if (!item.isExpanded) item.id else null
            item.isExpanded = !item.isExpanded
            // Only the two-argument onBindViewHolder is overridden, so the payload is not read and
            // the row is fully rebound from the flipped flag.
            notifyItemChanged(position, item)
        }
    }

    // Linear scan of currentList; a match is cast to BottomSheetExpandableItem, so the id must
    // belong to a category row.
    private fun findItemWithId(id: String?): Pair<Int, BottomSheetExpandableItem>? {
        currentList.forEachIndexed { index, bottomSheetData ->
            if ((bottomSheetData).id == id) {
                return index to bottomSheetData as BottomSheetExpandableItem
            }
        }
        return null
    }

    // onBindViewHolder repeats this class and sheet-type test to cast the holder, so both must
    // change together or the casts fail.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is BottomSheetSelectorData -> {
                // The sheet type is fixed per adapter; nested adapters built for categories keep
                // the default SELECTABLE.
                if (bottomSheetSelectorType == SlottedDeliveryBottomSheetType.SELECTABLE)
                    ROW_SELECTOR
                else ROW_INFORMATIVE
            }
            is BottomSheetSelectorCollapsableData -> ROW_SELECTOR_COLLAPSABLE
            else -> ROW_SELECTOR
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items that are neither of these two classes are not bound here.
        when (getItem(position)) {
            is BottomSheetSelectorData -> {
                if (bottomSheetSelectorType == SlottedDeliveryBottomSheetType.SELECTABLE) {
                    (holder as SelectorViewHolder).bind(getItem(position) as BottomSheetSelectorData, position)
                } else {
                    (holder as InformativeViewHolder).bind(getItem(position) as BottomSheetSelectorData, position)
                }

            }
            is BottomSheetSelectorCollapsableData -> {
                (holder as CollapsableSelectorViewHolder).bind(getItem(position) as BottomSheetSelectorCollapsableData, position, onItemExpanded)
            }
        }
    }

    // Unknown view types fall back to the plain selector row.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ROW_SELECTOR -> {
                SelectorViewHolder(RowBottomSheetSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ROW_SELECTOR_COLLAPSABLE -> {
                CollapsableSelectorViewHolder(RowBottomSheetSelectorCollapsableBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            ROW_INFORMATIVE -> {
                InformativeViewHolder(RowBottomsheetSelectorInformativeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                SelectorViewHolder(RowBottomSheetSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    inner class SelectorViewHolder(private val binding: RowBottomSheetSelectorBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Enabled rows get a click listener and full-opacity text; disabled rows get no listener
         * and text at half opacity.
         */
        fun bind(data: BottomSheetSelectorData, position: Int) {
            binding.textView.text = data.text
            binding.radioButton.apply {
                isSelected = data.isSelected
            }
            if (!data.isDisabled) {
                binding.root.setOnClickListener {
                    // The old ids must be copied before the writes below, because
                    // selectedItemPosition itself is what is passed as the new selection.
                    val temp = BottomSheetSelectedItemId(selectedItemPosition.itemId, selectedItemPosition.categoryId)
                    selectedItemPosition.itemId = data.id
                    selectedItemPosition.categoryId = data.categoryId
                    onSelectedItemChanged?.let { it(selectedItemPosition, temp) }
                }
                binding.textView.alpha = AVAILABLE_SLOT_ALPHA
            } else {
                binding.textView.alpha = FULL_SLOT_ALPHA
            }
        }
    }

    // The holder's view is contentLayout, which is also the tap target that expands the category.
    inner class CollapsableSelectorViewHolder(private val binding: RowBottomSheetSelectorCollapsableBinding) : RecyclerView.ViewHolder(binding.contentLayout) {
        private var listAdapter: BottomSheetSelectorAdapter? = null

        /**
         * Selects the row matching the new itemId and unselects the old row only when both share a
         * category, notifying the nested adapter per change. Example: old (x1, c1), new (x2, c1)
         * selects x2 and clears x1; old (y1, c2), new (x2, c1) changes only x2.
         */
        private fun updateDataSelectedItem(data: List<BottomSheetSelectorData>?, itemId: BottomSheetSelectedItemId, oldItemId: BottomSheetSelectedItemId) {
            data?.forEachIndexed { index, bottomSheetSelectorData ->
                if (bottomSheetSelectorData.id == itemId.itemId) {
                    bottomSheetSelectorData.isSelected = true
                    listAdapter?.notifyItemChanged(index)
                } else if (oldItemId.categoryId == itemId.categoryId && bottomSheetSelectorData.id == oldItemId.itemId) {
                    bottomSheetSelectorData.isSelected = false
                    listAdapter?.notifyItemChanged(index)
                }
            }
        }
        /**
         * Each bind styles the header for the current state, builds a fresh nested adapter over
         * data.items that shares selectedItemPosition, and wires the header tap to the outer
         * expand handler.
         */
        fun bind(data: BottomSheetSelectorCollapsableData, position: Int, expanded: OnItemExpanded) {
            binding.categoryTextView.text = data.text
            // Only the first row shows a top separator.
            if (position == 0) binding.topSeparator.visibility = View.VISIBLE
            // Open shows the child list, turns the arrow 90 degrees, colors the title primary and
            // hides the bottom separator; closed reverses each of these.
            if (data.isExpanded) {
                binding.listView.visibility = View.VISIBLE
                binding.imageExtend.rotation = 90f
                binding.categoryTextView.setTextColor(binding.root.context.getPrimaryColor())
                binding.bottomSeparator.visibility = View.GONE
            } else {
                binding.listView.visibility = View.GONE
                binding.imageExtend.rotation = 0f
                binding.categoryTextView.setTextColor(binding.root.context.getOnBackgroundColor())
                binding.bottomSeparator.visibility = View.VISIBLE
            }
            binding.listView.run {
                // Divider between child rows, indented by spacing_x_huge.
                addItemDecoration(
                    GAArtisanCustomListDivider(
                        context, 1,
                        leftMargin = context.resources.getDimension(R.dimen.spacing_x_huge)
                    )
                )
                // A category whose items are null gets no child adapter or layout manager.
                data.items?.let {
                    // The nested callback gets (new, old). Data class equality compares both ids,
                    // so the child rows are restyled only when the selection moved, and the event
                    // is then passed on to this adapter's own listener.
                    listAdapter = BottomSheetSelectorAdapter(it, selectedItemPosition, onSelectedItemChanged = { item, itemId ->
                        if (itemId != item)
                            updateDataSelectedItem(it, item, itemId)
                        onSelectedItemChanged?.let { onSelectedItemChanged ->
                            onSelectedItemChanged(item, itemId)
                        }
                    })
                    adapter = listAdapter
                    layoutManager = LinearLayoutManager(context)
                }
            }
            // Passes this category and its position to onItemExpanded, which flips isExpanded and
            // notifies this outer adapter.
            binding.contentLayout.setOnClickListener { expanded.onClick(data, position) }
        }

    }

    // Link from a category row to the adapter-level expand and collapse logic.
    interface OnItemExpanded {
        fun onClick(item: BottomSheetExpandableItem, position: Int)
    }

    inner class InformativeViewHolder(private val binding: RowBottomsheetSelectorInformativeBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Text-only row for non-selectable sheets, with no click listener; position is not used.
         */
        fun bind(data: BottomSheetSelectorData, position: Int) {
            binding.timeSlotTextView.text = data.text
            if (!data.isDisabled) binding.timeSlotTextView.setTextColor(binding.root.context.getOnSurfaceDarkColor())
            else binding.timeSlotTextView.setTextColor(binding.root.context.getOnSurfaceDarkColor())
        }
    }
}
