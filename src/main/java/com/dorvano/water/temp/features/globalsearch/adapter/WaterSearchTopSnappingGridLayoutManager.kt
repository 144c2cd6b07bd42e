/*
 * A grid layout manager that gives each product row one span and every other row the full width.
 * This lets products tile into a grid under full-width brand and header rows. It reads view types
 * from the adapter it captures in onAttachedToWindow. Before attachment, every position gets the
 * full span.
 */
package com.dorvano.water.temp.features.globalsearch.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.feature.globalsearch.common.AdapterType
import com.dorvano.water.temp.R

class WaterSearchTopSnappingGridLayoutManager(context: Context?, spanCount: Int) :
    GridLayoutManager(context, spanCount) {
    private var adapter: RecyclerView.Adapter<*>? = null

    override fun supportsPredictiveItemAnimations(): Boolean {
        return true
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        adapter = view.adapter
    }

    companion object {
        /**
         * Shared by all instances. The value -1 means not loaded, and the first instance created
         * with a non-null context loads it from resources.
         */
        var sectionOffsetHeight = -1
    }

    init {
        if (sectionOffsetHeight == -1 && context != null) {
            sectionOffsetHeight = context.resources.getDimension(R.dimen.sectionOffsetHeight).toInt()
        }
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(i: Int): Int {
                val itemType = adapter?.getItemViewType(i)
                // With spanCount 2, a product takes 1 span (two per row), while a header or brand
                // takes 2.
                return if (itemType == AdapterType.TYPE_PRODUCT.type) {
                    1
                } else spanCount
            }
        }
    }
}
