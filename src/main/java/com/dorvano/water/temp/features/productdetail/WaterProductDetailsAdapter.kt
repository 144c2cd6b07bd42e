/*
 * Shows a product's details as a scrolling list of section titles and description texts built from
 * WaterProductDetailViewHolderModel items. updateItems replaces the whole list and redraws it.
 * Each model's viewType() picks the row layout, and onBindViewHolder fills a row only when its
 * holder and model kinds match.
 */
package com.dorvano.water.temp.features.productdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.home.viewholder.EmptyViewHolder
import com.dorvano.water.temp.databinding.RowWaterProductDescriptionBinding
import com.dorvano.water.temp.databinding.RowWaterProductTitleBinding
import com.dorvano.water.temp.features.productdetail.viewholders.DescriptionViewHolder
import com.dorvano.water.temp.features.productdetail.viewholders.SectionTitleViewHolder
import java.util.ArrayList

class WaterProductDetailsAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // With stable ids on, RecyclerView uses getItemId, which comes from each model's hashCode,
        // so equal models get equal ids.
        setHasStableIds(true)
    }

    private var items: ArrayList<WaterProductDetailViewHolderModel> = ArrayList()

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long {
        // NO_POSITION (-1) yields id 0 instead of reading index -1.
        return if (position == RecyclerView.NO_POSITION) 0
        else items[position].hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val model = items[position]
        // If the holder and model kinds differ, the safe cast gives null and the row stays
        // unbound.
        if (holder is SectionTitleViewHolder) {
            (model as? WaterProductDetailViewHolderModel.Title)?.let {
                // The flag is false only for a title in the first row; a title at position 3 gets
                // true.
                holder.bind(it.title, position != 0)
            }
        } else if (holder is DescriptionViewHolder) {
            (model as? WaterProductDetailViewHolderModel.Description)?.let {
                holder.bind(it.description)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // 0 = title row, 1 = description row
        return when (viewType) {
            0 -> {
                val binding =
                    RowWaterProductTitleBinding.inflate(inflater, parent, false)
                SectionTitleViewHolder(binding)
            }
            1 -> {
                val binding =
                    RowWaterProductDescriptionBinding.inflate(inflater, parent, false)
                DescriptionViewHolder(binding)
            }
            else -> EmptyViewHolder.create(parent)
        }
    }

    fun updateItems(viewModelList: ArrayList<WaterProductDetailViewHolderModel>) {
        // The items are copied into this adapter's own list, then notifyDataSetChanged redraws
        // every row without diffing.
        items.clear()
        items.addAll(viewModelList)
        notifyDataSetChanged()
    }
}
