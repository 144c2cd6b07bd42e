/*
 * Feeds the water home screen list from a mixed list of objects. When the ActiveOrdersHelper has
 * orders, an active-orders header sits at position 0 and every other row moves down by one.
 * getItemViewType maps each object to an int type, onCreateViewHolder builds the holder for that
 * type and onBindViewHolder fills it. All three go through toDataPosition to turn list positions
 * into item indexes. Brand rows keep their inner scroll position across recycling through
 * savedStates, which is keyed by layout position and cleared when the list is replaced.
 */
package com.dorvano.water.temp.features.home.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.home.viewholder.EmptyViewHolder
import com.dorvano.common.feature.home.viewholder.HomeDummyProductViewHolder
import com.dorvano.common.feature.home.viewholder.NoItemsViewHolder
import com.dorvano.commonfeatures.model.business.DummyItemBO
import com.dorvano.commonfeatures.model.business.NoItemBO
import com.dorvano.databinding.GridWaterHomeDummyBinding
import com.dorvano.databinding.RowWaterNoItemBinding
import com.dorvano.getirwater.WaterHomeOnItemClickListener
import com.dorvano.water.temp.common.listeners.WaterProductListener
import com.dorvano.water.temp.databinding.RowWaterHomeBrandSortInfoBinding
import com.dorvano.water.temp.databinding.RowWaterHomeBrandViewBinding
import com.dorvano.water.temp.databinding.RowWaterRepeatLastOrderBinding
import com.dorvano.water.temp.domain.model.home.WaterDashboardItemBO
import com.dorvano.water.temp.features.home.viewholders.WaterHomeBrandSortInfoViewHolder
import com.dorvano.water.temp.features.home.viewholders.WaterHomeBrandsViewHolder
import com.dorvano.water.temp.features.home.viewholders.WaterRepeatLastOrderViewHolder
import com.zaltario.databinding.LayoutActiveOrdersBinding
import com.zaltario.view.activeorder.ActiveOrderUIModel
import com.zaltario.view.activeorder.ActiveOrdersClickListener
import com.zaltario.view.activeorder.ActiveOrdersHelper
import com.zaltario.view.activeorder.ActiveOrdersViewHolder

class WaterHomeRecyclerViewAdapter(dashboardItemArrayList: ArrayList<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set at the end of each replaceItemsAndReset call and read at the start of the next one.
     */
    private var loading: Boolean = false
    var itemClickListener: WaterHomeOnItemClickListener? = null
    var productListener: WaterProductListener? = null
    var activeOrdersClickListener: ActiveOrdersClickListener? = null
    private var items: ArrayList<Any> = dashboardItemArrayList

    private val activeOrdersHelper: ActiveOrdersHelper = ActiveOrdersHelper(DEFAULT_SERVICE_ID)

    /**
     * Horizontal scroll states of brand rows, saved in onViewRecycled and restored in
     * onBindViewHolder under the same layout position.
     */
    private val savedStates = mutableMapOf<Int?, Parcelable?>()

    /**
     * Orders are stored through the helper for the given service, but the list is redrawn only
     * when that service is the one the helper currently shows.
     */
    fun updateActiveOrders(activeOrderList: List<ActiveOrderUIModel>, updatedGetirService: Int) {
        activeOrdersHelper.setOrders(updatedGetirService, ArrayList(activeOrderList))
        if (activeOrdersHelper.service == updatedGetirService) {
            notifyDataSetChanged()
        }
    }


    fun replaceItemsAndReset(
        newList: ArrayList<Any>,
        isLoadig: Boolean,
        activeServiceIdentifier: Int
    ) {
        // Switches the helper's service back to DEFAULT_SERVICE_ID before the rows are swapped.
        resetActiveOrders(activeServiceIdentifier)
        // Announces removal of the old rows from position 1, using the count from before the swap.
        notifyItemRangeRemoved(1, itemCount)
        this.items = newList
        // Saved scroll states belong to the old rows, so they are dropped before any new row
        // binds.
        savedStates.clear()
        // Checks the flag from the previous call, since it is only updated below. After a call
        // with isLoadig true, the next replacement redraws everything instead of announcing an
        // insert.
        if (loading) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(1, itemCount)
        }
        loading = isLoadig
    }

    fun updateItems(newList: ArrayList<Any>) {
        items = newList
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any? {
        // Negative positions, and any non-header position while items is empty, give null.
        if (position >= 0) {
            // The header row returns the helper itself rather than a list item.
            if (position == headerPosition && activeOrdersHelper.hasOrders()) {
                return activeOrdersHelper
            }
            if (items.size > 0) {
                return items[toDataPosition(position)]
            }
        }
        return null
    }

    override fun getItemCount(): Int {
        return totalCount
    }

    override fun getItemViewType(position: Int): Int {
        // Position -1 is handled so callers such as the item decoration can ask for the type
        // before the first row.
        if (position == -1) return -1
        // active orders header
        if (position == headerPosition && activeOrdersHelper.hasOrders()) {
            return 5
        }
        val dataPosition = toDataPosition(position)
        if (dataPosition != items.size && dataPosition >= 0) {
            val item: Any = items[dataPosition]
            // Dashboard items carry their own type; 1, 2 and 3 have holders, and any other value
            // gets an EmptyViewHolder.
            if (item is WaterDashboardItemBO) {
                return item.type
            }
            if (item is NoItemBO)
                return -4
            if (item is DummyItemBO && item.isShimmer)
                return 205
        }
        // Unmatched objects, including a DummyItemBO that is not a shimmer, fall through to -1.
        return -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == -1) return
        val viewType = getItemViewType(position)
        val dataPosition = toDataPosition(position)
        // Each branch casts the holder to the class onCreateViewHolder built for the same type.
        // Items are read at the data position, not the list position.
        when (viewType) {
            -4 -> {
                val noItemsViewHolder = holder as NoItemsViewHolder
                noItemsViewHolder.bindNoItem(items[dataPosition] as NoItemBO)
            }
            5 -> {
                (holder as ActiveOrdersViewHolder).bind(
                    activeOrdersHelper,
                    activeOrdersClickListener
                )
            }
            205 -> (holder as HomeDummyProductViewHolder).bindDummyItem(items[dataPosition] as DummyItemBO)
            1 -> (holder as WaterRepeatLastOrderViewHolder).bind(items[dataPosition] as WaterDashboardItemBO,itemClickListener)
            2 -> if (holder is WaterHomeBrandsViewHolder) {
                val homeDashboardItem = items[dataPosition] as? WaterDashboardItemBO
                homeDashboardItem?.also { it1 -> holder.bind(it1, itemClickListener) }
                // restore the scroll state saved when this row was recycled
                savedStates[holder.layoutPosition]?.also {
                    holder.layoutManager.onRestoreInstanceState(it)
                }
            }
            3 -> {
                val waterDashboardItemBO = items[dataPosition] as? WaterDashboardItemBO
                val sortInfoHolder = holder as WaterHomeBrandSortInfoViewHolder
                sortInfoHolder.bind(
                    waterDashboardItemBO?.brandSortInfoUIModel
                ) {
                    itemClickListener?.onBrandSortInfoClick(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            -4 -> {
                val binding: RowWaterNoItemBinding =
                    RowWaterNoItemBinding.inflate(inflater, parent, false)
                return NoItemsViewHolder(binding)
            }
            5 -> {
                val binding: LayoutActiveOrdersBinding =
                    LayoutActiveOrdersBinding.inflate(inflater, parent, false)
                return ActiveOrdersViewHolder(binding)
            }
            205 -> {
                val binding: GridWaterHomeDummyBinding =
                    GridWaterHomeDummyBinding.inflate(inflater, parent, false)
                return HomeDummyProductViewHolder(binding)
            }
            1 -> {
                val binding: RowWaterRepeatLastOrderBinding =
                    RowWaterRepeatLastOrderBinding.inflate(inflater, parent, false)
                return WaterRepeatLastOrderViewHolder(binding)
            }
            2 -> {
                val binding: RowWaterHomeBrandViewBinding =
                    RowWaterHomeBrandViewBinding.inflate(inflater, parent, false)
                // productListener is read when the holder is created, so holders built before it
                // is set keep the value it had then.
                return WaterHomeBrandsViewHolder(binding, productListener)
            }
            3 -> {
                val binding: RowWaterHomeBrandSortInfoBinding =
                    RowWaterHomeBrandSortInfoBinding.inflate(inflater, parent, false)
                return WaterHomeBrandSortInfoViewHolder(binding)
            }
            else -> EmptyViewHolder.create(parent)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is WaterHomeBrandsViewHolder) {
            // Saves the inner list's scroll state under the row's layout position before the
            // holder is reused.
            savedStates[holder.layoutPosition] = holder.layoutManager.onSaveInstanceState()
        }
    }

    fun clearItems() {
        // Empties the list object in place; it is the same list the caller passed in, so the
        // caller sees it emptied too.
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * 1 when the active-orders header is shown, else 0; totalCount and the decoration's
     * last-position math depend on it.
     */
    val headerCount: Int
        get() = if (activeOrdersHelper.hasOrders()) 1 else 0
    private val headerPosition: Int
        get() = 0

    val totalCount: Int
        get() = items.size + headerCount

    fun toDataPosition(listPosition: Int): Int {
        // Example: with orders, list position 3 maps to items[2]; without orders it maps to
        // items[3].
        return listPosition - if (activeOrdersHelper.hasOrders()) 1 else 0
    }

    private fun resetActiveOrders(activeService: Int) {
        activeOrdersHelper.service = DEFAULT_SERVICE_ID
    }

    companion object {
        const val DEFAULT_SERVICE_ID = 8
    }
}
