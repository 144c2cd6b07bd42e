/*
 * Shows a list of Tag items as badges inside a RecyclerView that does not scroll on its own.
 * Construction sets wrap-content layout params, then wires a custom layout manager, the badges
 * adapter and a spacing decoration. Callers push data through setTagList, which forwards it to the
 * adapter.
 */
package com.dorvano.core.feature.globalsearch.food.customview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.getDimensionPx
import com.dorvano.core.feature.globalsearch.food.adapter.FoodGlobalSearchRestaurantBadgesAdapter
import com.dorvano.food.feature.home.customview.MultiTagItemDecoration
import com.dorvano.getirfood.domain.model.business.Tag

class FoodGlobalSearchMultiTagRecyclerView(
    context: Context, attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    val badgesAdapter = FoodGlobalSearchRestaurantBadgesAdapter(emptyList())

    init {
        layoutParams = ViewGroup.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        setupRecyclerView()
    }

    fun setupRecyclerView() {
        // Keeps a touch from being split across several badge children, so one gesture goes to a
        // single child.
        setMotionEventSplittingEnabled(false)
        isNestedScrollingEnabled = false
        layoutManager = FoodGlobalSearchMultiTagLayoutManager(context)
        adapter = badgesAdapter
        this.addItemDecoration(
            MultiTagItemDecoration(
                context.getDimensionPx(R.dimen.spacing_x_small).toInt()
            )
        )
        ViewCompat.setNestedScrollingEnabled(this, false)
    }

    fun setTagList(tags: List<Tag>?) {
        if (tags != null) {
            // Cache size equals the tag count so every badge view can stay cached without
            // rebinding; a null list leaves the adapter and the cache size as they were.
            setItemViewCacheSize(tags.size)
            badgesAdapter.setTags(tags)
        }
    }
}
