/*
 * Shows ProductUIModel items in a RecyclerView, with ListAdapter diffing updates through
 * ProductDiffCallback. One ProductViewHolderTypeFactory serves the whole adapter, both choosing
 * each item's view type and building the holder for it.
 */
package com.dorvano.market.feature.home.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.market.ui.model.ProductUIModel

@StabilityInferred(parameters = 1)
class ProductAdapter : ListAdapter<ProductUIModel, BaseViewHolder<ProductUIModel>>(
    ProductDiffCallback()
) {

    val viewHolderTypeFactory: ProductViewHolderTypeFactory = ProductViewHolderTypeFactory()

    override fun getItemViewType(position: Int): Int {
        return getItem(position).handleType(viewHolderTypeFactory)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ProductUIModel>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ProductUIModel> {
        // viewType is the value from getItemViewType, so the factory must build a holder for every
        // value that handleType can return.
        return viewHolderTypeFactory.createViewHolder(parent, viewType)
    }
}
