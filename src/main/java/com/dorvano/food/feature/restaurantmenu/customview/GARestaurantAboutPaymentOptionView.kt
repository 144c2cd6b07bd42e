/*
 * Vertical section listing a restaurant's payment options. The constructor inflates the title and
 * list layout into this view. setPaymentOptions must be called afterwards to fill the title text
 * and attach an adapter built from the given options.
 */
package com.dorvano.food.feature.restaurantmenu.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.databinding.LayoutFoodAboutPaymentOptionBinding
import com.dorvano.food.feature.restaurantmenu.adapter.RestaurantAboutPaymentOptionsRecyclerViewAdapter
import com.dorvano.getirfood.R
import com.dorvano.getirfood.domain.model.business.RestaurantAboutPaymentOptionsBO
import java.util.ArrayList

class GARestaurantAboutPaymentOptionView : LinearLayout {
    val binding: LayoutFoodAboutPaymentOptionBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutFoodAboutPaymentOptionBinding.inflate(LayoutInflater.from(context), this)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    fun setPaymentOptions(resourceHelper: ResourceHelper, restaurantAboutPaymentOptionsBO: ArrayList<RestaurantAboutPaymentOptionsBO>) {

        binding.sectionTitleTextView.text = resourceHelper.getString(R.string.restaurantAboutPaymentOptionsSectionTitle)
        // A new adapter is created on each call, so the list shows exactly the options last
        // passed. An empty list still sets the title but shows no rows.
        binding.paymentOptionRecyclerView.adapter = RestaurantAboutPaymentOptionsRecyclerViewAdapter(restaurantAboutPaymentOptionsBO)
    }
}
