/*
 * Fills an option section's header with a title and an info line about how many options may be
 * picked. The info line is shown when a category offers more options than its maxCount and
 * maxCount exceeds one, e.g. 5 options with maxCount 3 formats the text with "3".
 */
package com.dorvano.getirfood.feature.foodproduct.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorvano.R
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO
import com.dorvano.databinding.SectionTitleBinding

class GAProductSectionTitleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var binding = SectionTitleBinding.inflate(LayoutInflater.from(context), this)

    fun setSectionInfoTitle(title: FoodProductOptionCategoryBO?) {

        title?.options?.let { options ->
            if(options.isNotEmpty() && title.maxCount > 1 && options.size > title.maxCount){
                binding.infoText.text = resources.getString(R.string.foodproduct_sectionTitleInfoText, title.maxCount.toString())
                binding.infoText.visibility = View.VISIBLE
            }
        } ?: run { binding.infoText.visibility = View.GONE }
    }

    fun setSectionTitle(title: String?){
        // A null title leaves the previous text in place.
        title.takeIf { it != null }
            ?.let {
                binding.titleText.text = it
            }
    }
}
