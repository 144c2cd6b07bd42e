/*
 * Vertical, full-width container that shows a list of plain strings through an adapter placed on
 * its inflated RecyclerView.
 */
package com.dorvano.getirfood.feature.restaurantmenu.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorvano.food.feature.restaurantmenu.adapter.RestaurantAboutAdditionalInfoRecyclerViewAdapter
import com.dorvano.databinding.AboutAdditionalInfoBinding

class GARestaurantAboutAdditionalInfoView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Passing this as parent puts the layout's views straight into this LinearLayout; the binding
     * stays public for callers.
     */
    val binding =AboutAdditionalInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    fun setAdditionalInfo(restaurantAboutAdditionalInfoBO: ArrayList<String>) {
        // Each call builds a new adapter over the given list, replacing the one shown before.
        binding.recyclerView.adapter = RestaurantAboutAdditionalInfoRecyclerViewAdapter(restaurantAboutAdditionalInfoBO)
    }
}
