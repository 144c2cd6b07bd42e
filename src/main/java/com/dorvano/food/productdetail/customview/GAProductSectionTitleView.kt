/*
 * Fills a section header for an option category. It shows a mandatory or optional label chosen
 * from minCount. It also shows an info line with maxCount when the category offers more options
 * than may be picked. The title text is set on its own through setSectionTitle.
 */
package com.dorvano.food.productdetail.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorvano.R
import com.dorvano.food.productdetail.databinding.RowProductSectionTitleBinding
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO

class GAProductSectionTitleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding: RowProductSectionTitleBinding = RowProductSectionTitleBinding.inflate(LayoutInflater.from(context), this)

    fun setSectionInfoTitle(foodProductOptionCategoryBO: FoodProductOptionCategoryBO?) {
        foodProductOptionCategoryBO?.options?.let { optionList ->

            when {
                // A category with minCount 1 gets the mandatory label, while one with minCount 0
                // gets the optional label.
                foodProductOptionCategoryBO.minCount > 0 -> {
                    binding.rowfoodproductMandatoryTextView.text = resources.getString(R.string.foodproduct_sectionTitleTextMandatoryInfo)
                }
                else -> {
                    binding.rowfoodproductMandatoryTextView.text = resources.getString(R.string.foodproduct_sectionTitleTextOptionalInfo)
                }
            }

            // For example, maxCount 2 with 5 options shows the info text filled with "2".
            // Categories with maxCount 1, or with 3 options and maxCount 3, fail this test.
            if (optionList.isNullOrEmpty().not()
                && foodProductOptionCategoryBO.maxCount > 1
                && optionList.count() > foodProductOptionCategoryBO.maxCount) {
                binding.rowfoodproductsectiontitleInfoTextView.text = resources.getString(R.string.foodproduct_sectionTitleInfoText, foodProductOptionCategoryBO.maxCount.toString())
                binding.rowfoodproductsectiontitleInfoTextView.visibility = View.VISIBLE
            }
        } ?: run {
            // Reached only when the category or its options list is null.
            binding.rowfoodproductsectiontitleInfoTextView.visibility = View.GONE
        }
    }

    fun setSectionTitle(sectionTitle: String?) {
        // A null title keeps whatever text the view already shows.
        sectionTitle?.let { binding.rowfoodproductsectiontitleTextView.text = it }
    }
}
