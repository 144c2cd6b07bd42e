/*
 * Builds product-card view holders for a recommendation list and sets the card width and
 * background before the holder binds any item. The two setters store flags that createViewHolder
 * reads on each call, so they must be called before holders are created; holders made earlier keep
 * the old settings. createProductBinding inflates the card, fixes its width to a grid width that
 * is computed once and cached, and colours it from the theme. type reports each item's own view
 * type value.
 */
package com.dorvano.market.feature.home.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.common.ui.viewholder.multipleviewtype.ViewHolderTypeFactory
import com.dorvano.market.R
import com.dorvano.market.databinding.GridProductmarketBinding
import com.dorvano.market.feature.productlisting.viewholder.DBLProductViewHolder
import com.dorvano.market.ui.model.ProductUIModel
import com.dorvano.market.ui.util.MarketViewSizeUtil

/**
 * Creates product ViewHolders with product flags already configured.
 */
@StabilityInferred(parameters = 0)
class HomeRecommendationViewHolderTypeFactory : ViewHolderTypeFactory<ProductUIModel> {

    /**
     * -1 marks the width as not yet computed. It is filled on the first binding and then reused,
     * so a later change in the parent's context does not update it.
     */
    private var gridWidth: Int = -1
    private var gradientBackgroundEnabled = false
    private var freshProductPickerEnabled = false

    fun setGradientBackgroundEnabled(isGradientBackgroundDesignEnabled: Boolean) {
        gradientBackgroundEnabled = isGradientBackgroundDesignEnabled
    }

    fun setFreshProductPickerEnabled(isFreshProductPickerEnabled: Boolean) {
        freshProductPickerEnabled = isFreshProductPickerEnabled
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<ProductUIModel> {
        // Return ViewHolder with gradient design flag
        return if (gradientBackgroundEnabled) {
            // The branches differ only in the gradient flag passed to the binding, and every
            // holder gets the fresh-picker flag.
            DBLProductViewHolder(createProductBinding(parent, true)).apply {
                setFreshProductPickerEnabledState(freshProductPickerEnabled)
            }
        } else {
            DBLProductViewHolder(createProductBinding(parent, false)).apply {
                setFreshProductPickerEnabledState(freshProductPickerEnabled)
            }
        }
    }

    fun createProductBinding(
        parent: ViewGroup,
        isGradientBackgroundDesignEnabled: Boolean,
    ): GridProductmarketBinding {
        val binding = GridProductmarketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        if (gridWidth == -1) {
            gridWidth = MarketViewSizeUtil.getProductItemWidth(parent.context)
        }
        with(binding.root) {
            // Reassigns the inflated layout params so the new width takes effect. The params exist
            // because inflate was given the parent.
            layoutParams = layoutParams.apply { width = gridWidth }
        }
        // Chooses the theme attribute for the card background: colorOnPrimary for the plain
        // design, and 0 when the gradient design is on.
        val colorResId =
            if (isGradientBackgroundDesignEnabled) {
                0
            } else {
                R.attr.colorOnPrimary
            }
        binding.root.setBackgroundColor(
            TypedValue().apply {
                // With resolveRefs true, the TypedValue's data holds the final colour value, and
                // that value becomes the background.
                parent.context.theme.resolveAttribute(colorResId, this, true)
            }.data
        )
        return binding
    }

    /**
     * The view type comes from the item itself, and createViewHolder does not use viewType to
     * choose a layout.
     */
    override fun type(item: ProductUIModel): Int {
        return item.viewType.typeValue
    }
}
