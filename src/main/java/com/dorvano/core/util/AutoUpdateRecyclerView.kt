/*
 * Gives RecyclerView adapters an extension that diffs two lists with DiffUtil and dispatches only
 * the resulting item notifications.
 */
package com.dorvano.core.util

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

interface AutoUpdateRecyclerView {
    fun <T> RecyclerView.Adapter<*>.applyDiffUpdates(
        oldList: List<T>,
        newList: List<T>,
        compare: (T, T) -> Boolean,
    ) {
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

            // compare decides identity, so matching items are moved or updated instead of removed
            // and reinserted; equals then decides whether a change notification is sent.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                compare(oldList[oldItemPosition], newList[newItemPosition])

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int,
            ): Boolean = oldList[oldItemPosition] == newList[newItemPosition]

        })
        result.dispatchUpdatesTo(this)
    }
}
