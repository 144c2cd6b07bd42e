/*
 * Lays out water search results in a grid where product items fill one cell and every other view
 * type spans the full row. The span lookup asks the adapter that is captured when the manager
 * attaches to a RecyclerView, so before attachment every position spans the full row. Only the
 * two-argument constructor installs this lookup.
 */
package com.dorvano.core.feature.globalsearch.water.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.feature.globalsearch.model.SearchItemType

class WaterSearchTopSnappingGridLayoutManager : GridLayoutManager {
    private var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
    }

    constructor(context: Context?, spanCount: Int) : super(context, spanCount) {
        // The offset height is kept in a companion field shared by all instances, so only the
        // first instance built with a context reads the dimension.
        if (cachedSectionOffsetHeight == -1 && context != null) {
            cachedSectionOffsetHeight = context.resources.getDimension(R.dimen.sectionOffsetHeight).toInt()
        }
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val type = adapter?.getItemViewType(position)
                // products take a single cell, every other item spans the whole row
                return if (type == null || type != SearchItemType.TYPE_PRODUCT.viewType) spanCount else {
                    1
                }
            }
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        adapter = view.adapter
    }

    override fun supportsPredictiveItemAnimations(): Boolean {
        return true
    }

    companion object {
        private var cachedSectionOffsetHeight = -1
    }
}
