package com.dorvano.market.feature.home.viewholder

import android.util.TypedValue
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.dorvano.market.R
import com.dorvano.market.databinding.RowHomecategoryGmoreRedesignedGridBinding
import com.dorvano.market.feature.home.borderanimation.GradientBorderAnimationHandler
import com.dorvano.market.ui.model.CategoryUIModel
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import unnamed.GradientBorderDrawable

/**
 * Grid category cell with a full-background or padded image, name, product count
 * and an optional badge with an animated gradient border.
 */
@StabilityInferred(parameters = 0)
internal class GetirMoreRedesignedGridCategoryViewHolder(
    private val binding: RowHomecategoryGmoreRedesignedGridBinding
) : BaseCategoryViewHolder(binding) {

    // Border animation components
    private var borderDrawable: GradientBorderDrawable? = null
    /**
     * Both are created on the first bind that has a badge and then reused by every later bind of
     * this holder.
     */
    private var borderAnimationHandler: GradientBorderAnimationHandler? = null

    /**
     * Holders are recycled, so every view toggled here is set again on each bind.
     */
    override fun bind(model: CategoryUIModel) {
        super.bind(model)
        
        // Apply spacing using GridLayoutManager.LayoutParams
        (binding.root.layoutParams as? GridLayoutManager.LayoutParams)?.setMargins(
            model.spacing.startMargin,
            model.spacing.topMargin,
            model.spacing.endMargin,
            model.spacing.bottomMargin,
        )
        
        // Show either the full-background image or the padded image
        if (model.isCategoryRedesignedGMoreFullBackground) {
            // Exactly one of the two image views is visible; both load the same URL without
            // resizing.
            binding.rowhomecategoryFullBackgroundImageView.isVisible = true
            binding.rowhomecategoryImageView.isVisible = false

            binding.rowhomecategoryFullBackgroundImageView.setImageUrl(model.picURL)
        } else {
            binding.rowhomecategoryFullBackgroundImageView.isVisible = false
            binding.rowhomecategoryImageView.isVisible = true

            binding.rowhomecategoryImageView.setImageUrl(model.picURL)
        }
        
        // Apply text colors based on readyBasket status
        applyTextColors(model.isReadyBasketCategory)

        // Name
        binding.rowhomecategoryNameTextView.setTextOrHide(model.name)

        // Product count
        binding.rowhomecategoryCountTextView.setTextOrHide(model.productCountText)

        // Week badge and conditional animation
        model.badgeInfo?.let {
            val weekBadgeText = it.text
            binding.rowhomecategoryWeekTextView.text = weekBadgeText
            binding.rowhomecategoryWeekTextView.isVisible = true

            // Initialize animation components
            if (borderDrawable == null) {
                // Created only once; later badge binds keep the same drawable and handler.
                borderDrawable = GradientBorderDrawable(binding.root.context)
            }
            if (borderAnimationHandler == null) {
                borderAnimationHandler = GradientBorderAnimationHandler()
            }

            // Set up the border overlay
            binding.strokeAnimationContainer.foreground = borderDrawable

            // Start the animation
            restartBorderAnimation()
        }
    }

    /**
     * Helper to resolve color attribute from theme
     */
    private fun resolveColorAttribute(attrRes: Int): Int {
        // Passing true resolves references to the final value. If the attribute is missing, data
        // keeps its default of 0.
        val typedValue = TypedValue()
        itemView.context.theme.resolveAttribute(attrRes, typedValue, true)
        return typedValue.data
    }

    /**
     * Apply text colors based on readyBasket status
     * readyBasket: colorOnPrimaryVariant for name and count
     * Otherwise: colorOnSurfaceDark for name, colorOnSurface for count
     */
    private fun applyTextColors(isReadyBasket: Boolean) {
        // A ready-basket cell uses one attribute for both texts; otherwise the name and count use
        // different colors.
        val nameColor = if (isReadyBasket) {
            resolveColorAttribute(R.attr.colorOnPrimaryVariant)
        } else {
            resolveColorAttribute(R.attr.colorOnSurfaceDark)
        }

        val countColor = if (isReadyBasket) {
            resolveColorAttribute(R.attr.colorOnPrimaryVariant)
        } else {
            resolveColorAttribute(R.attr.colorOnSurface)
        }

        binding.rowhomecategoryNameTextView.setTextColor(nameColor)
        binding.rowhomecategoryCountTextView.setTextColor(countColor)
    }

    /**
     * Reset and restart the border animation
     */
    private fun restartBorderAnimation() {
        // Reset the drawable and cancel any running animation before starting, so a rebind
        // restarts from the initial state instead of running twice.
        borderDrawable?.reset()
        borderAnimationHandler?.cancel()
        // Skips starting when no drawable exists yet.
        borderDrawable?.let { drawable ->
            borderAnimationHandler?.startGradientAnimationWithDelay(drawable)
        }
    }
}
