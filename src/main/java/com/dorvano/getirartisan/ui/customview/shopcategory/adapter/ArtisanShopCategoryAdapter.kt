/*
 * A RecyclerView adapter that holds the shelf list, builds one row view holder type and binds each
 * row. Every row gets a wrapper listener that reads categoryItemClickListener when a click
 * happens. A listener set after binding therefore also reaches rows already on screen, and a click
 * while it is null does nothing.
 */
package com.dorvano.getirartisan.ui.customview.shopcategory.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dorvano.databinding.RowShopCategoryBinding
import com.dorvano.getirartisan.feature.shopdetail.ui.model.ShelfUIModel
import com.dorvano.getirartisan.ui.customview.shopcategory.GAArtisanShopCategoryView
import java.util.ArrayList

@StabilityInferred(parameters = 0)
class ArtisanShopCategoryAdapter(
    categoryList: ArrayList<ShelfUIModel>,
    var categoryItemClickListener: GAArtisanShopCategoryView.OnCategoryItemClickListener? = null
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Holds the list reference it was given, not a copy, and setCategories swaps in a new
     * reference.
     */
    private var categories = categoryList

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // NO_POSITION is -1, so this guard skips binding instead of indexing the list with it.
        if (position == RecyclerView.NO_POSITION) return
        (holder as ArtisanShopCategoryViewHolder).bind(
            categories[position],
            position,
            object : GAArtisanShopCategoryView.OnCategoryItemClickListener {
                // Delegates to whatever listener the field holds at click time; the safe call
                // drops the click while the field is null.
                override fun onCategoryItemClick(artisanProductBO: ShelfUIModel, position: Int) {
                    categoryItemClickListener?.onCategoryItemClick(artisanProductBO, position)
                }
            }
        )
    }

    /**
     * viewType is ignored because every row uses the same layout. It is inflated with
     * attachToParent set to false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ArtisanShopCategoryViewHolder(
            RowShopCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint(value = ["NotifyDataSetChanged"])
    fun setCategories(categoryList: ArrayList<ShelfUIModel>) {
        categories = categoryList
        // Rebinds every row without diffing, so each call refreshes the whole grid.
        notifyDataSetChanged()
    }
}
