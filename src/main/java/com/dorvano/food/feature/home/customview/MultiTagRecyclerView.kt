/*
 * A RecyclerView that shows a list of Tag badges through RestaurantBadgesAdapter and
 * MultiTagLayoutManager, so tags that do not fit on one row are dropped rather than scrolled.
 * Nested scrolling and split touch dispatch are turned off. Items are spaced by the
 * spacing_x_small dimension.
 */
package com.dorvano.food.feature.home.customview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.getDimensionPx
import com.dorvano.food.feature.home.adapter.RestaurantBadgesAdapter
import com.dorvano.getirfood.R
import com.dorvano.getirfood.domain.model.business.Tag

internal class MultiTagRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(
    context,
    attrs
) {
    private val adapter = RestaurantBadgesAdapter(emptyList())

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setupRecycler()
    }

    private fun setupRecycler() {
        setMotionEventSplittingEnabled(false)
        setNestedScrollingEnabled(false)
        layoutManager = MultiTagLayoutManager(context)
        setAdapter(adapter)
        addItemDecoration(
            MultiTagItemDecoration(
                context.getDimensionPx(R.dimen.spacing_x_small).toInt()
            )
        )
        ViewCompat.setNestedScrollingEnabled(this, false)
    }

    /**
     * A null list is ignored and the previous tags stay on screen. For a non-null list, the view
     * cache is sized to the list so a view can be kept for every tag.
     */
    fun setTagList(tagList: List<Tag>?) {
        tagList?.let {
            setItemViewCacheSize(tagList.size)
            adapter.setTags(tagList)
        }
    }
}
