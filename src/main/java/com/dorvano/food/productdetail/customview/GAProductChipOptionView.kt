/*
 * Shows a list of option models as a group of tappable chips, one chip per option, and lets the
 * user toggle each option on or off. The option objects themselves hold the selection state. A tap
 * flips isSelected on the model, reports the new state and the option name to the optional
 * listener, then updates the chip's accessibility text and stroke. Calling setFoodProductOptionBO
 * again rebuilds every chip from the models' current flags.
 */
package com.dorvano.food.productdetail.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.food.productdetail.R
import com.dorvano.food.productdetail.databinding.RowOptionCategoryChipviewBinding
import com.dorvano.getirfood.databinding.LayoutFoodproductchipviewBinding
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO

class GAProductChipOptionView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: RowOptionCategoryChipviewBinding =
        RowOptionCategoryChipviewBinding.inflate(LayoutInflater.from(context), this)

    fun setFoodProductOptionBO(foodProductOptionBOList: List<FoodProductOptionBO>?, chipClickedListener: ((Boolean, String) -> Unit)? = null) {
        // Clearing first stops repeated calls from stacking duplicate chips; a null list leaves
        // the group empty.
        binding.chipGroupView.removeAllViews()
        foodProductOptionBOList?.forEach {
            // Inflated without a parent, so the chip only joins the group through the explicit
            // addView below.
            val chipBinding = LayoutFoodproductchipviewBinding.inflate(LayoutInflater.from(context))
            chipBinding.chip.text = it.name
            chipBinding.chip.setStrokeVisible(it.isSelected)
            chipBinding.chip.setOnClickListener { view ->
                onChipClicked(it, chipClickedListener, chipBinding, view)
            }
            binding.chipGroupView.addView(chipBinding.chip)
        }
    }


    companion object {
        private fun onChipClicked(it: FoodProductOptionBO, chipClickedListener: ((Boolean, String) -> Unit)?, chipBinding: LayoutFoodproductchipviewBinding, view: View) {
            // This changes the shared model, and the listener gets the value after the flip:
            // tapping an unselected option reports true.
            it.isSelected = !it.isSelected
            chipClickedListener?.invoke(it.isSelected, it.name.orEmpty())
            chipBinding.chip.contentDescription = it.name + (if (it.isSelected) chipBinding.root.context.getString(R.string.food_accessibility_selected) else "")

            chipBinding.chip.setStrokeVisible(it.isSelected)
        }
    }
}
