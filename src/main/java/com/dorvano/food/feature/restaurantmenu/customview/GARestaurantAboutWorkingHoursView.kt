/*
 * Vertical section showing a restaurant's working hours. The constructor inflates the title and
 * list into this view. setWorkingHours then sets the title from resources, gives the list a
 * default animator and a FilterItemDecoration, and attaches an adapter built from the given hours.
 */
package com.dorvano.food.feature.restaurantmenu.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.databinding.LayoutFoodworkinghoursBinding
import com.dorvano.food.feature.restaurantmenu.adapter.RestaurantAboutWorkingHoursRecyclerViewAdapter
import com.dorvano.food.util.FilterItemDecoration
import com.dorvano.getirfood.R
import com.dorvano.getirfood.domain.model.business.RestaurantAboutWorkingHoursBO
import java.util.ArrayList

class GARestaurantAboutWorkingHoursView : LinearLayout {

    val binding: LayoutFoodworkinghoursBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutFoodworkinghoursBinding.inflate(LayoutInflater.from(context), this)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    fun setWorkingHours(resourceHelper: ResourceHelper, restaurantAboutWorkingHoursBO: ArrayList<RestaurantAboutWorkingHoursBO>) {
        binding.sectionTitleTextView.text = resourceHelper.getString(R.string.restaurantAboutWorkingHoursSectionTitle)

        // addItemDecoration appends instead of replacing, so every call to setWorkingHours stacks
        // one more FilterItemDecoration. The animator and adapter are simply reassigned.
        binding.workingHoursRecyclerView.let {
            it.itemAnimator = DefaultItemAnimator()
            it.addItemDecoration(FilterItemDecoration(it.context))
            it.adapter = RestaurantAboutWorkingHoursRecyclerViewAdapter(restaurantAboutWorkingHoursBO)
        }
    }
}
