/*
 * Vertical, full-width container that lists working-hours items in its inflated RecyclerView. On
 * each setWorkingHours call it sets up the RecyclerView's animator and decoration, then attaches
 * an adapter built from the given list.
 */
package com.dorvano.getirfood.feature.restaurantmenu.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import com.dorvano.getirfood.domain.model.business.RestaurantAboutWorkingHoursBO
import com.dorvano.food.feature.restaurantmenu.adapter.RestaurantAboutWorkingHoursRecyclerViewAdapter
import com.dorvano.food.util.FilterItemDecoration
import com.dorvano.databinding.AboutWorkingHoursBinding

class GARestaurantAboutWorkingHoursView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val binding = AboutWorkingHoursBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    fun setWorkingHours(restaurantAboutWorkingHoursBO: ArrayList<RestaurantAboutWorkingHoursBO>) {
        binding.recyclerView.apply {
            // A fresh default animator is assigned on each call, replacing any earlier one.
            itemAnimator = DefaultItemAnimator()
            // The decoration is built from this view's context and draws around every row.
            addItemDecoration(FilterItemDecoration(context))
            // The adapter is set last, after the animator and decoration are in place.
            adapter = RestaurantAboutWorkingHoursRecyclerViewAdapter(restaurantAboutWorkingHoursBO)
        }
    }
}
