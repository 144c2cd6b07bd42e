/*
 * Tells the category list's diffing when two items are the same category, by id, and when that
 * category needs rebinding, by full equality of the models.
 */
package com.dorvano.market.feature.home.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import com.dorvano.market.ui.model.CategoryUIModel

@StabilityInferred(parameters = 0b1)
class CategoryDiffCallback : DiffUtil.ItemCallback<CategoryUIModel>() {
    override fun areItemsTheSame(oldItem: CategoryUIModel, newItem: CategoryUIModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CategoryUIModel, newItem: CategoryUIModel): Boolean {
        return oldItem == newItem
    }
}
