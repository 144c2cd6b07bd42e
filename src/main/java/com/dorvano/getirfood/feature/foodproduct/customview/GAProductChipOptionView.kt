/*
 * Renders a product's options as tappable chips in one container, with each chip's stroke
 * mirroring its option's isSelected flag. setFoodProductOptionBO rebuilds every chip from the
 * given list, and each click flips that option's flag and redraws the stroke.
 */
package com.dorvano.getirfood.feature.foodproduct.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO
import com.dorvano.databinding.ChipOptionBinding
import com.dorvano.databinding.FoodProductOptionListBinding

class GAProductChipOptionView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var binding = FoodProductOptionListBinding.inflate(LayoutInflater.from(context), this)

    private fun onChipClick(item: FoodProductOptionBO, chipOptionBinding: ChipOptionBinding, view: View) {
        // The option object itself is changed, so any holder of the same list sees the new
        // selection without a callback.
        item.isSelected = item.isSelected.not()
        chipOptionBinding.chip.setStrokeVisible(item.isSelected)
    }

    fun setFoodProductOptionBO(options: List<FoodProductOptionBO>?) {
        // Clearing first makes repeated calls replace the chips rather than append; a null list
        // leaves the container empty.
        binding.chipContainer.removeAllViews()
        options?.forEach {
            val chipBinding = ChipOptionBinding.inflate(LayoutInflater.from(context))
            chipBinding.chip.text = it.name
            chipBinding.chip.setStrokeVisible(it.isSelected)
            chipBinding.chip.setOnClickListener {view ->
                onChipClick(it, chipBinding, view)
            }
            binding.chipContainer.addView(chipBinding.chip)
        }
    }
}
