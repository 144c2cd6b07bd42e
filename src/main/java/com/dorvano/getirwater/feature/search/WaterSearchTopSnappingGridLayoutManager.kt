/*
 * Grid layout manager for the water search list that gives product items one span and every other
 * item type the full row, by asking the adapter for the view type at each position. The adapter is
 * captured when the manager is attached to its RecyclerView, and the span lookup reads it on every
 * call.
 */
package com.dorvano.getirwater.feature.search

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorvano.R
import com.dorvano.getirwater.feature.search.adapter.model.WaterSearchItemType

class WaterSearchTopSnappingGridLayoutManager : GridLayoutManager {
    companion object {
        // Shared across instances; resolved once from resources
        private var sectionOffsetHeight = -1
    }

    /**
     * Null until the manager is attached, so any span asked for before that falls through to the
     * full row width.
     */
    private var adapter: RecyclerView.Adapter<*>? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        this.adapter = view.adapter
    }

    constructor(context: Context?, spanCount: Int) : super(context, spanCount) {
        if (sectionOffsetHeight == -1 && context != null) {
            sectionOffsetHeight =
                context.resources.getDimension(R.dimen.sectionOffsetHeight).toInt()
        }

        // With spanCount 3, three products share a row while any other item takes all 3 spans;
        // only this constructor installs the lookup.
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                var itemViewType: Int? = adapter?.getItemViewType(position)

                if (itemViewType == WaterSearchItemType.TYPE_WATER_PRODUCT.type) {
                    return 1
                }

                return spanCount
            }
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    override fun supportsPredictiveItemAnimations(): Boolean {
        return true
    }
}
