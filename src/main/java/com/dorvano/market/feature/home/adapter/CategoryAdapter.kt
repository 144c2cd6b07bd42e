/*
 * Shows category items in a diffing list adapter: each item picks its view type through the shared
 * CategoryViewHolderTypeFactory, and that same factory builds the matching holder.
 * replaceCategories chooses between a normal diffed update and one that empties the list first.
 */
package com.dorvano.market.feature.home.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.market.ui.model.CategoryUIModel

@StabilityInferred(parameters = 0b1)
class CategoryAdapter : ListAdapter<CategoryUIModel, BaseViewHolder<CategoryUIModel>>(
    CategoryDiffCallback()
) {

    private val typeFactory = CategoryViewHolderTypeFactory()

    override fun getItemViewType(position: Int): Int = getItem(position).handleType(typeFactory)

    override fun onBindViewHolder(holder: BaseViewHolder<CategoryUIModel>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<CategoryUIModel> = typeFactory.createViewHolder(parent, viewType)

    /**
     * Example: if the shown list starts with the ready-basket category and the new one starts with
     * another id, or is empty so newId is null, the list is emptied and refilled only in the
     * commit callback; otherwise the new list is diffed against the old.
     */
    fun replaceCategories(newList: List<CategoryUIModel>) {
        val currentList = currentList
        val currentId = currentList.firstOrNull()?.id
        val newId = newList.firstOrNull()?.id
        if (currentId == READY_BASKET_ID && currentId != newId) {
            submitListDeferred(this, newList)
        } else {
            // toList() gives ListAdapter a new instance, since it ignores a submitted list that is
            // the same object it already holds.
            this.submitList(newList.toList())
        }
    }

    private fun submitListDeferred(
        listAdapter: ListAdapter<CategoryUIModel, *>,
        list: List<CategoryUIModel>,
    ) {
        listAdapter.submitList(null) {
            submitListNow(listAdapter, list)
        }
    }


    companion object {
        private const val READY_BASKET_ID = "ready_basket_category"

        private fun submitListNow(
            adapter: ListAdapter<CategoryUIModel, *>,
            list: List<CategoryUIModel>,
        ) {
            adapter.submitList(list)
        }
    }
}
