/*
 * Tells DiffUtil how product lists change: rows match by id, and a matched row counts as changed
 * only when equals finds the old and new models differ.
 */
package com.dorvano.market.feature.home.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import com.dorvano.market.ui.model.ProductUIModel

@StabilityInferred(parameters = 1)
class ProductDiffCallback : DiffUtil.ItemCallback<ProductUIModel>() {

    override fun areItemsTheSame(oldItem: ProductUIModel, newItem: ProductUIModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ProductUIModel, newItem: ProductUIModel): Boolean =
        oldItem == newItem

}
