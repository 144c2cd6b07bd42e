/*
 * Maps each row object to a view type and creates restaurant and product holders itself. Header,
 * no-result and unknown types are left to BaseSearchAdapter. Click handlers are stored by the
 * setters and handed to holders only at bind time, so a handler set later reaches only rows bound
 * after that. A row's corner style depends only on whether the next row is a product, so the order
 * of the list decides the card shapes.
 */
package com.dorvano.core.feature.globalsearch.food.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.feature.globalsearch.common.AdapterType
import com.dorvano.core.feature.globalsearch.common.BaseSearchAdapter
import com.dorvano.core.feature.globalsearch.common.DisplayViewHolder
import com.dorvano.core.feature.globalsearch.common.HeaderViewModel
import com.dorvano.core.feature.globalsearch.food.IBindableItem
import com.dorvano.core.feature.globalsearch.food.viewholder.FoodGlobalBaseRestaurantListViewHolder
import com.dorvano.core.feature.globalsearch.food.viewholder.FoodSearchGlobalProductViewHolder
import com.dorvano.core.feature.globalsearch.food.viewholder.FoodSearchGlobalRestaurantListViewHolder
import com.dorvano.core.feature.globalsearch.food.viewmodel.FoodSearchProductViewModel
import com.dorvano.databinding.RowFoodGlobalsearchRestaurantListViewBinding
import com.dorvano.databinding.RowSearchProductViewBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO

/**
 * Food search results: a header, then each restaurant followed by its matching products. A
 * restaurant and its products form one card: the restaurant row is rounded on top (or all round
 * when it has no products), the last product at the bottom, the others not at all.
 */
class FoodGlobalSearchAdapter(list: ArrayList<Any> = ArrayList()) : BaseSearchAdapter(list) {

    /**
     * The card corners a row draws.
     */
    enum class BackgroundType(val type: Int) {
        /**
         * Only the int value reaches the holders; these numbers are what bind receives.
         */
        TOP_ROUNDED(0),
        ALL_ROUNDED(1),
        MID_ROUNDED(2),
        BOTTOM_ROUNDED(3)
    }

    /**
     * Null until set. A null observer is passed on to bind as it is.
     */
    private var clickObserver: FoodGlobalBaseRestaurantListViewHolder.RestaurantViewClickObserver? = null
    private var productClickListener: ((String, String, Int) -> Unit)? = null

    fun setClickObserver(observer: FoodGlobalBaseRestaurantListViewHolder.RestaurantViewClickObserver?) {
        clickObserver = observer
    }

    /**
     * The listener gets the restaurant id, the product id and the adapter position.
     */
    fun setProductClickListener(listener: (String, String, Int) -> Unit) {
        productClickListener = listener
    }

    /**
     * Replaces the rows; null clears them.
     */
    fun updateList(list: ArrayList<IBindableItem>?) {
        // A null list is replaced by a new empty list, so null and empty input behave the same.
        replaceItems(list ?: ArrayList())
    }

    override fun getItemViewType(position: Int): Int {
        // NO_POSITION is -1. Returning TYPE_NONE here keeps -1 from being used as an index into
        // items.
        if (position == RecyclerView.NO_POSITION) return AdapterType.TYPE_NONE.type
        return when (items[position]) {
            is HeaderViewModel -> AdapterType.TYPE_HEADER.type
            is DisplayViewHolder.DisplayViewHolderType -> AdapterType.TYPE_NORESULT.type
            is DashboardItemBO -> AdapterType.TYPE_RESTAURANT.type
            is FoodSearchProductViewModel -> AdapterType.TYPE_PRODUCT.type
            else -> AdapterType.TYPE_NONE.type
        }
    }

    /**
     * The bounds check makes the last row count as "no product follows". For a list of 3 rows,
     * isProductAt(3) is false instead of throwing.
     */
    private fun isProductAt(position: Int): Boolean =
        position in items.indices && items[position] is FoodSearchProductViewModel

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class. If the item does not have the expected type, the as? cast
        // gives null and this method binds nothing for that row.
        when (holder) {
            is FoodSearchGlobalRestaurantListViewHolder -> {
                (items[position] as? DashboardItemBO)?.let {
                    // Example: rows [header, restaurant A, product, product, restaurant B]. A at 1
                    // sees a product at 2, so it gets TOP_ROUNDED (0). B at 4 has no row after it,
                    // so it gets ALL_ROUNDED (1).
                    val backgroundType = if (isProductAt(position + 1)) {
                        BackgroundType.TOP_ROUNDED
                    } else {
                        BackgroundType.ALL_ROUNDED
                    }
                    holder.bind(it, clickObserver, backgroundType.type)
                }
            }
            is FoodSearchGlobalProductViewHolder -> {
                (items[position] as? FoodSearchProductViewModel)?.let {
                    // Continuing the example: the product at 2 is followed by a product at 3, so
                    // it gets MID_ROUNDED (2). The product at 3 is followed by restaurant B, so it
                    // gets BOTTOM_ROUNDED (3).
                    val backgroundType = if (isProductAt(position + 1)) {
                        BackgroundType.MID_ROUNDED
                    } else {
                        BackgroundType.BOTTOM_ROUNDED
                    }
                    holder.bind(it, productClickListener, backgroundType.type)
                }
            }
            else -> super.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // fromType returns null for a view type no row uses. Null falls to the base class,
        // together with header and no-result.
        return when (AdapterType.fromType(viewType)) {
            AdapterType.TYPE_RESTAURANT -> FoodSearchGlobalRestaurantListViewHolder(
                RowFoodGlobalsearchRestaurantListViewBinding.inflate(inflater, parent, false)
            )
            AdapterType.TYPE_PRODUCT -> FoodSearchGlobalProductViewHolder(
                RowSearchProductViewBinding.inflate(inflater, parent, false)
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
