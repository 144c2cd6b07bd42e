/*
 * An add button for a product that controls its availability, click handling and icon animation.
 * setProductAddButtonColor switches clickability and background. setProductClickListener ties one
 * product to the click. loadingAnimation switches, through setIconAndAnimation, between a rotating
 * loading icon and the static add icon.
 */
package com.dorvano.food.restaurantdetail.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.food.restaurantdetail.R
import com.dorvano.food.restaurantdetail.common.model.Product
import com.dorvano.food.restaurantdetail.databinding.LayoutProductAddButtonBinding

class ProductAddButtonCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    val binding: LayoutProductAddButtonBinding = LayoutProductAddButtonBinding
        .inflate(LayoutInflater.from(context), this)

    fun setProductAddButtonColor(isAvailable: Boolean = true) {
        with(binding.productAddButton) {
            // Android's setOnClickListener makes a view clickable again. Call this after
            // setProductClickListener so an unavailable button stays unclickable.
            isClickable = isAvailable
            isFocusable = isAvailable

            if (isAvailable) {
                setBackgroundResource(R.drawable.bg_add_button)
            } else {
                setBackgroundResource(R.drawable.bg_add_button_not_available)
            }
        }
    }

    /**
     * The product is captured when the listener is set, so a different product needs a new call.
     */
    fun setProductClickListener(product: Product, clickListener: (Product) -> Unit) {
        binding.productAddButton.setOnClickListener {
            clickListener(product)
        }
    }

    fun setIconAndAnimation(iconResource: Int, animationResource: Int? = null) {
        binding.addButtonIcon.setImageResource(iconResource)
        // Without an animation resource, any running animation is cleared so the new icon stays
        // still.
        if (animationResource != null) {
            val animation = AnimationUtils.loadAnimation(binding.root.context, animationResource)
            binding.addButtonIcon.startAnimation(animation)
        } else {
            binding.addButtonIcon.clearAnimation()
        }
    }

    fun loadingAnimation(loadingSuccess: Boolean = false) {
        // true shows the loading icon rotating; false, the default, restores the add icon without
        // animation.
        when (loadingSuccess) {
            true -> setIconAndAnimation(R.drawable.ic_loading, R.anim.anim_rotation)
            else -> {
                setIconAndAnimation(R.drawable.ic_add)
                binding.addButtonIcon.clearAnimation()
            }
        }
    }
}
