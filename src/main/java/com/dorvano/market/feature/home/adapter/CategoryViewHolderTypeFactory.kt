/*
 * Maps a category's view type number to one of five row layouts and its holder, so the category
 * list can mix designs. type() gives each item its number from viewType.typeValue, and
 * createViewHolder compares that number against the CategoryViewType values in a fixed order.
 */
package com.dorvano.market.feature.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.common.ui.viewholder.multipleviewtype.ViewHolderTypeFactory
import com.dorvano.market.databinding.RowHomecategoryBinding
import com.dorvano.market.databinding.RowHomecategoryGmoreRedesignedGridBinding
import com.dorvano.market.databinding.RowHomecategoryWithoutShadowBinding
import com.dorvano.market.databinding.RowMarketcategoryBinding
import com.dorvano.market.databinding.RowMarketcategoryGmoreNewBinding
import com.dorvano.market.feature.home.viewholder.CategoryViewHolder
import com.dorvano.market.feature.home.viewholder.CategoryWithoutShadowViewHolder
import com.dorvano.market.feature.home.viewholder.GetirMoreCategoryViewHolder
import com.dorvano.market.feature.home.viewholder.GetirMoreNewCategoryViewHolder
import com.dorvano.market.feature.home.viewholder.GetirMoreRedesignedGridCategoryViewHolder
import com.dorvano.market.ui.model.CategoryUIModel
import com.dorvano.market.ui.model.CategoryViewType

@StabilityInferred(parameters = 0b1)
class CategoryViewHolderTypeFactory : ViewHolderTypeFactory<CategoryUIModel> {

    /**
     * Every layout is inflated with attachToRoot false, because the RecyclerView attaches the row
     * itself.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<CategoryUIModel> = if (viewType == CategoryViewType.GMore.typeValue) {
        // GMore uses the market category row rather than a home category row.
        GetirMoreCategoryViewHolder(
            RowMarketcategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    } else if (viewType == CategoryViewType.GMoreNew.typeValue) {
        GetirMoreNewCategoryViewHolder(
            RowMarketcategoryGmoreNewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    } else if (viewType == CategoryViewType.GMoreRedesignedGrid.typeValue) {
        GetirMoreRedesignedGridCategoryViewHolder(
            RowHomecategoryGmoreRedesignedGridBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    } else if (viewType == CategoryViewType.G10WithShadow.typeValue) {
        CategoryViewHolder(
            RowHomecategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    } else {
        // Any number matching none of the four checks above, including one from outside
        // CategoryViewType, falls through to the without-shadow row, so no viewType throws here.
        CategoryWithoutShadowViewHolder(
            RowHomecategoryWithoutShadowBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Returns the number that createViewHolder maps back to a layout, so both sides must use
     * viewType.typeValue.
     */
    override fun type(item: CategoryUIModel): Int {
        // A typeValue that createViewHolder does not check for gets the without-shadow row.
        return item.viewType.typeValue
    }

}
