/*
 * Renders water products as section titles, standard product cells and wide product cells, using
 * each product's type number as the RecyclerView view type. onCreateViewHolder turns 0 into a
 * title, 2 into a wide cell and any other value into a standard cell, and onBindViewHolder reads
 * the type again to pick how to bind. The products list and listener are public mutable fields set
 * from outside, while the badge flag is fixed at construction and passed to every product bind.
 */
package com.dorvano.water.temp.features.waterlist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.water.temp.common.listeners.WaterProductListener
import com.dorvano.water.temp.databinding.GridProductwaterBinding
import com.dorvano.water.temp.databinding.GridProductwaterwideBinding
import com.dorvano.water.temp.databinding.RowWaterSectiontitleBinding
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.dorvano.water.temp.features.waterlist.viewholders.WaterProductViewHolder
import com.dorvano.water.temp.features.waterlist.viewholders.WaterProductWideViewHolder
import com.dorvano.water.temp.features.waterlist.viewholders.WaterSectionViewHolder

class WaterCategoryProductAdapter constructor(
    private val abTestBadgeVisible: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var products: List<WaterProductBO> = emptyList()
    var listener: WaterProductListener? = null;

    override fun getItemCount(): Int {
        return products.size;
    }

    /**
     * The raw type number becomes the view type, so RecyclerView recycles holders only between
     * products sharing a type.
     */
    override fun getItemViewType(position: Int): Int {
        return products[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch binds only when the holder has the expected class.
        when (products[position].type) {
            0 -> {
                if (holder is WaterSectionViewHolder) {
                    // Titles receive only the name and their position, not the listener.
                    holder.bindTitle(products[position].name, position)
                }
            }
            1 -> {
                if (holder is WaterProductViewHolder) {
                    holder.setData(products[position], listener, abTestBadgeVisible)
                }
            }
            else -> {
                if (holder is WaterProductWideViewHolder) {
                    holder.bind(products[position], listener, abTestBadgeVisible)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context);
                return WaterSectionViewHolder(
                    RowWaterSectiontitleBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                );
            }
            2 -> {
                val inflater = LayoutInflater.from(parent.context);
                return WaterProductWideViewHolder(
                    GridProductwaterwideBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                );
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context);
                return WaterProductViewHolder(
                    GridProductwaterBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                );
            }
        }
    }

    /**
     * Swaps the list reference and redraws every row; notifyDataSetChanged gives no per-item
     * animation.
     */
    fun updateProducts(waterProductList: List<WaterProductBO>){
        products = waterProductList;
        notifyDataSetChanged()
    }

    /**
     * A non-null list becomes products and refreshes all rows.
     */
    fun replaceProducts(productList: List<WaterProductBO>?) {
        products = emptyList()
        productList?.let {
            products = it
            notifyDataSetChanged()
        }
    }

    fun updateProductState(waterProductBO: WaterProductBO, position: Int) {
        // Applies only when the position is inside the list and still holds the same id; with 3
        // items, position 4 changes nothing, and neither does a different product at the index.
        if (products.size > position && products[position].id == waterProductBO.id) {
            // Copies count and button state into the existing object without notifying, so the row
            // shows them only once it is rebound.
            products[position].count = waterProductBO.count
            products[position].productButtonsDisabled = waterProductBO.productButtonsDisabled
        }
    }
}
