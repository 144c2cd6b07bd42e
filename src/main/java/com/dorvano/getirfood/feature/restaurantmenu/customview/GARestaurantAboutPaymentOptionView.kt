/*
 * Vertical, full-width container that lists restaurant payment option items by setting an adapter
 * on the RecyclerView inside its inflated layout.
 */
package com.dorvano.getirfood.feature.restaurantmenu.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorvano.getirfood.domain.model.business.RestaurantAboutPaymentOptionsBO
import com.dorvano.food.feature.restaurantmenu.adapter.RestaurantAboutPaymentOptionsRecyclerViewAdapter
import com.dorvano.databinding.AboutPaymentOptionBinding

class GARestaurantAboutPaymentOptionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * The layout's views are inflated directly into this view, which is why orientation matters
     * for them.
     */
    val binding = AboutPaymentOptionBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    fun setPaymentOptions(restaurantAboutPaymentOptionsBO: ArrayList<RestaurantAboutPaymentOptionsBO>) {
        // A new adapter is created on every call, so the list passed last is what the RecyclerView
        // shows.
        binding.recyclerView.adapter = RestaurantAboutPaymentOptionsRecyclerViewAdapter(restaurantAboutPaymentOptionsBO)
    }
}
