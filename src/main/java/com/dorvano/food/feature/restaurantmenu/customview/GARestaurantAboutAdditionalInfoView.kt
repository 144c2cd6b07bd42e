/*
 * Vertical section showing a title and a list of additional-info strings. The constructor inflates
 * the layout into this view, and setAdditionalInfo then fills the title from resources and hands
 * the strings to a new list adapter.
 */
package com.dorvano.food.feature.restaurantmenu.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.databinding.LayoutFoodadditionalinfoBinding
import com.dorvano.food.feature.restaurantmenu.adapter.RestaurantAboutAdditionalInfoRecyclerViewAdapter
import com.dorvano.getirfood.R
import java.util.ArrayList

class GARestaurantAboutAdditionalInfoView : LinearLayout {
    val binding: LayoutFoodadditionalinfoBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = LayoutFoodadditionalinfoBinding.inflate(LayoutInflater.from(context), this)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    fun setAdditionalInfo(resourceHelper: ResourceHelper, restaurantAboutAdditionalInfoBO: ArrayList<String>) {

        binding.sectionTitleTextView.text = resourceHelper.getString(R.string.restaurantAboutAdditionalInfoSectionTitle)
        // Each call builds a new adapter that replaces the old one, so passing a fresh list
        // rebinds the whole list instead of diffing it.
        binding.infoRecyclerView.adapter = RestaurantAboutAdditionalInfoRecyclerViewAdapter(restaurantAboutAdditionalInfoBO)
    }
}
