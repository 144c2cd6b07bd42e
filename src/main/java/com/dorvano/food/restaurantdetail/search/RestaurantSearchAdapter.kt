/*
 * Shows a restaurant's menu search results as a RecyclerView list of section titles and product
 * rows, filtered through Android's Filter. The filter hands matching to the onFilter lambda, then
 * publishResults swaps displayedItems, redraws the whole list and reports the query and whether
 * anything matched. Count changes are written into the matching ProductItem and then redrawn with
 * a "change_count" payload. One loading position is kept across binds and handed to each bound
 * product row, and click callbacks receive the row's adapter position as it is when the click
 * happens.
 */
package com.dorvano.food.restaurantdetail.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem
import com.dorvano.food.restaurantdetail.common.model.Product
import com.dorvano.food.restaurantdetail.databinding.RowProductListItemBinding
import com.dorvano.food.restaurantdetail.databinding.RowRestaurantDetailSectionTitleBinding
import com.dorvano.food.restaurantdetail.viewholder.EmptyViewHolder
import com.dorvano.food.restaurantdetail.viewholder.RestaurantDetailProductListItemViewHolder
import com.dorvano.food.restaurantdetail.viewholder.RestaurantDetailSectionTitleViewHolder

class RestaurantSearchAdapter(
    filteredList: List<MainRecyclerViewItem> = mutableListOf(),
    private val closedText: String? = null,
    private val onFilter: (CharSequence?) -> MutableList<MainRecyclerViewItem>,
    private val onFilterCompleted: (searchQuery: String, hasResults: Boolean) -> Unit,
    private val onProductClickListener: (Product, adapterPosition: Int) -> Unit,
    private val onDecreaseClicked: (Product, adapterPosition: Int) -> Unit,
    private val basketClickListener: (Product, adapterPosition: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    companion object {
        /**
         * Any item that is not a SectionTitle maps to VIEW_TYPE_PRODUCT, while any other view type
         * makes onCreateViewHolder return an EmptyViewHolder.
         */
        private const val VIEW_TYPE_SECTION_TITLE = 98
        private const val VIEW_TYPE_PRODUCT = 99
    }

    var displayedItems: List<MainRecyclerViewItem> = filteredList

    /**
     * Holds at most one loading row at a time, and null means no row is loading.
     */
    private var loadingPosition: Int? = null

    /**
     * A null position does nothing, even when clearing. Clearing redraws the stored row rather
     * than the one passed in, so setLoadingPosition(3, true) followed by setLoadingPosition(5,
     * false) resets and redraws row 3.
     */
    fun setLoadingPosition(position: Int?, isLoading: Boolean) {
        position?.let {
            if (isLoading) {
                loadingPosition = it
                notifyItemChanged(it)
            } else {
                // The old value is saved before loadingPosition is nulled, so that when the row is
                // rebound it reads null and no longer shows as loading.
                val temp = loadingPosition
                loadingPosition = null
                temp?.let {
                    notifyItemChanged(it)
                }
            }
        }
    }

    /**
     * Only changes the item's data and sends no notification, so the caller must redraw the row.
     * Positions holding section titles are skipped, and an index outside the list throws.
     */
    fun updateProductCount(product: Product, position: Int) {
        (displayedItems[position] as? MainRecyclerViewItem.ProductItem)?.run {
            data = data.copy(count = product.count)
        }
    }

    /**
     * Each product is found by id among the items shown now, and products absent from the current
     * results are skipped. All counts are updated first and the rows are notified afterwards.
     */
    fun updateProductCounts(changedProducts: List<Product>) {
        val positions = arrayListOf<Int>()
        changedProducts.forEach { product ->

            val position = displayedItems.indexOfFirst {
                (it as? MainRecyclerViewItem.ProductItem)?.let { productItem ->
                    product.id == productItem.data.id
                } ?: false
            }
            if (position != -1) {
                updateProductCount(product = product, position = position)
                positions.add(position)
            }
        }

        positions.forEach {
            // Only the two-argument onBindViewHolder is overridden here, so RecyclerView's default
            // payload handling still does a full bind of the row.
            notifyItemChanged(it, "change_count")
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // performFiltering runs on the Filter's worker thread, so onFilter is called off
                // the main thread.
                filterResults.values = onFilter(charSequence)
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // A null result, or one that is not a list, leaves the adapter showing an empty
                // list.
                displayedItems = if (filterResults?.values is MutableList<*>) {
                    filterResults.values as? MutableList<MainRecyclerViewItem> ?: mutableListOf()
                } else {
                    mutableListOf()
                }
                notifyDataSetChanged()
                // hasResults is read after the swap, so it describes the list that is now on
                // screen.
                onFilterCompleted(charSequence.toString(), displayedItems.isNotEmpty())
            }
        }
    }

    override fun getItemCount() = displayedItems.size

    override fun getItemViewType(position: Int): Int {
        return when (displayedItems[position]) {
            is MainRecyclerViewItem.SectionTitle -> VIEW_TYPE_SECTION_TITLE
            else -> VIEW_TYPE_PRODUCT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = displayedItems[position]
        when (item) {
            is MainRecyclerViewItem.SectionTitle -> {
                (holder as RestaurantDetailSectionTitleViewHolder).bindTitle(item.sectionText.orEmpty())
            }

            is MainRecyclerViewItem.ProductItem -> {
                (holder as RestaurantDetailProductListItemViewHolder).apply {
                    bind(
                        item.data,
                        { onProductClickListener(it, absoluteAdapterPosition) },
                        { basketClickListener(it, absoluteAdapterPosition) },
                        { onDecreaseClicked(it, absoluteAdapterPosition) }
                    )
                    // Passes the adapter-wide loading position, and the holder decides for itself
                    // whether its row is the loading one.
                    setLoadingPosition(loadingPosition)
                }
            }

            else -> { Unit }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SECTION_TITLE -> {
                RestaurantDetailSectionTitleViewHolder(
                    binding = RowRestaurantDetailSectionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            VIEW_TYPE_PRODUCT -> {
                RestaurantDetailProductListItemViewHolder(
                    binding = RowProductListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    closedText = closedText
                )
            }

            else -> {
                EmptyViewHolder.create(parent)
            }
        }
    }
}
