/*
 * Chooses a row layout for each category from the list length and binds each category into the
 * matching view holder. getItemCount caps the list at 12. getItemViewType takes a row budget from
 * computeRowCount and a number of double-width items from columnCountMap, then gives each position
 * the highlight, double, single or four-row type. Because every type depends on the total count,
 * setCategoryList refreshes the whole data set. The host view's span lookup reads these types to
 * size the cells.
 */
package com.dorvano.getirartisan.ui.customview.verticalcategories.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.home.viewholder.EmptyViewHolder
import com.dorvano.databinding.RowVerticalBigHighlightItemBinding
import com.dorvano.databinding.RowVerticalDoubleCategoryBinding
import com.dorvano.databinding.RowVerticalFourCategoryBinding
import com.dorvano.databinding.RowVerticalSingleCategoryBinding
import com.dorvano.getirartisan.ui.customview.verticalcategories.ArtisanVerticalCategoryView
import com.dorvano.local.common.model.product.ArtisanProductBO

class ArtisanVerticalCategoryAdapter(
    private var categoryList: ArrayList<ArtisanProductBO>,
    var itemClickListener: ArtisanVerticalCategoryView.OnCategoryItemClickListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val SINGLE_ROW_VIEW_TYPE = 1
        const val DOUBLE_ROW_VIEW_TYPE = 2
        const val FOUR_ROW_VIEW_TYPE = 4
        const val HIGHLIGHT_ROW_VIEW_TYPE = 5

        // Item count -> number of double-width items
        private val columnCountMap = mapOf(
            3 to 2,
            4 to 1,
            5 to 4,
            6 to 3,
            7 to 2,
            8 to 1,
        )
    }

    override fun getItemViewType(position: Int): Int {
        val rowCount = computeRowCount()
        // Counts 3 to 8 come from the map. Any other count falls back to rowCount minus itemCount:
        // 1 item gives 4 - 1 = 3, 2 items give 2, and 10 items give 12 - 10 = 2.
        val doubleColumnCount = columnCountMap[itemCount] ?: (rowCount - itemCount)

        // With at most 8 items, position 0 is the highlight and positions 1 to doubleColumnCount
        // are double. For example, 8 items map to 1, so position 1 is double and positions 2 to 7
        // are single. 5 items map to 4, so positions 1 to 4 are all double.
        return if (hasFewItems()) {
            when {
                position == 0 -> HIGHLIGHT_ROW_VIEW_TYPE
                position > doubleColumnCount -> SINGLE_ROW_VIEW_TYPE
                else -> DOUBLE_ROW_VIEW_TYPE
            }
        } else {
            // Here itemCount is 9 to 12, so rowCount is 12 and the doubles start at position 0.
            // For example, 9 items give 3 doubles at positions 0 to 2 and then 6 singles, while 12
            // items give 0 doubles, so every item is single.
            val canFit = isDoubleColumnFit(rowCount, doubleColumnCount)
            // When the doubles fill more than half the row budget, every position gets the
            // four-row type.
            if (!canFit) return FOUR_ROW_VIEW_TYPE

            when {
                position >= doubleColumnCount -> SINGLE_ROW_VIEW_TYPE
                else -> DOUBLE_ROW_VIEW_TYPE
            }
        }
    }

    /**
     * Row budget by item count: up to 3 items gives 4, 4 or 5 gives 8, and 6 or more gives 12. It
     * is the base of the fallback double count and the bound used by isDoubleColumnFit.
     */
    private fun computeRowCount(): Int {
        return when {
            itemCount <= 3 -> 4
            itemCount < 6 -> 8
            else -> 12
        }
    }

    /**
     * Lists longer than 12 are cut for display, so every position is also a valid index into
     * categoryList.
     */
    override fun getItemCount(): Int =
        when {
            categoryList.size <= 12 -> categoryList.size
            else -> 12
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guards the list lookup against the no-position marker.
        if (position == RecyclerView.NO_POSITION) return
        
        // Each branch wraps the click in a new listener that reads itemClickListener at click
        // time. A listener set after binding is still reached, and a null listener makes the click
        // do nothing. Holders of any other type are not bound.
        when (holder) {
            is ArtisanVerticalCategorySingleRowViewHolder -> {
                holder.bind(categoryList[position], position, object : ArtisanVerticalCategoryView.OnCategoryItemClickListener {
                    override fun onItemClick(artisanProductBO: ArtisanProductBO, position: Int) {
                        itemClickListener?.onItemClick(artisanProductBO, position)
                    }
                })
            }
            is ArtisanVerticalCategoryDoubleRowViewHolder -> {
                holder.bind(categoryList[position], position, object : ArtisanVerticalCategoryView.OnCategoryItemClickListener {
                    override fun onItemClick(artisanProductBO: ArtisanProductBO, position: Int) {
                        itemClickListener?.onItemClick(artisanProductBO, position)
                    }
                })
            }
            is ArtisanVerticalCategoryFourRowViewHolder -> {
                holder.bind(categoryList[position], position, object : ArtisanVerticalCategoryView.OnCategoryItemClickListener {
                    override fun onItemClick(artisanProductBO: ArtisanProductBO, position: Int) {
                        itemClickListener?.onItemClick(artisanProductBO, position)
                    }
                })
            }
            is ArtisanVerticalCategoryHighlightItemViewHolder -> {
                holder.bind(categoryList[position], position, object : ArtisanVerticalCategoryView.OnCategoryItemClickListener {
                    override fun onItemClick(artisanProductBO: ArtisanProductBO, position: Int) {
                        itemClickListener?.onItemClick(artisanProductBO, position)
                    }
                })
            }

        }
    }

    /**
     * Maps each view type to its binding and holder. An unknown type gets an EmptyViewHolder,
     * which onBindViewHolder leaves as it is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            SINGLE_ROW_VIEW_TYPE -> {
                val binding = RowVerticalSingleCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ArtisanVerticalCategorySingleRowViewHolder(binding)
            }
            DOUBLE_ROW_VIEW_TYPE -> {
                val binding = RowVerticalDoubleCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ArtisanVerticalCategoryDoubleRowViewHolder(binding)
            }
            FOUR_ROW_VIEW_TYPE -> {
                val binding = RowVerticalFourCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ArtisanVerticalCategoryFourRowViewHolder(binding)
            }

            HIGHLIGHT_ROW_VIEW_TYPE -> {
                val binding = RowVerticalBigHighlightItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ArtisanVerticalCategoryHighlightItemViewHolder(binding)
            }

            else -> EmptyViewHolder.create(parent)
        }

    @SuppressLint("NotifyDataSetChanged")
    fun setCategoryList(categoryList: ArrayList<ArtisanProductBO>) {
        // Keeps the caller's list reference and refreshes everything, because a new size can
        // change every position's view type and span.
        this.categoryList = categoryList
        notifyDataSetChanged()
    }

    /**
     * Uses integer division: rowCount 12 allows up to 6 doubles, and rowCount 8 allows up to 4.
     */
    fun isDoubleColumnFit(rowCount: Int, maxDoubleColumnItemCount: Int): Boolean =
        maxDoubleColumnItemCount <= rowCount / 2

    /**
     * Threshold for the layout that puts a highlight item at position 0.
     */
    fun hasFewItems(): Boolean = itemCount <= 8

}
