/*
 * Shows a placeholder food image whose drawable comes from placeholderResId, provided through
 * DefaultPlaceholder. Each of the three constructors inflates the layout and sets that image
 * itself.
 */
package com.dorvano.food.restaurantdetail.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorvano.food.restaurantdetail.databinding.ItemFoodImageBinding
import com.dorvano.food.util.DefaultPlaceholder

class ShimmerFoodImage : LinearLayout, DefaultPlaceholder {
    /**
     * This is lateinit because each secondary constructor assigns it. Any new constructor must
     * assign it as well, or reading it throws.
     */
    private lateinit var shimmerFoodImageBinding: ItemFoodImageBinding

    constructor(context: Context) : super(context) {
        shimmerFoodImageBinding = ItemFoodImageBinding.inflate(LayoutInflater.from(context), this)
        shimmerFoodImageBinding.placeholderImage.setImageResource(placeholderResId)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        shimmerFoodImageBinding = ItemFoodImageBinding.inflate(LayoutInflater.from(context), this)
        shimmerFoodImageBinding.placeholderImage.setImageResource(placeholderResId)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        shimmerFoodImageBinding = ItemFoodImageBinding.inflate(LayoutInflater.from(context), this)
        shimmerFoodImageBinding.placeholderImage.setImageResource(placeholderResId)
    }


}
