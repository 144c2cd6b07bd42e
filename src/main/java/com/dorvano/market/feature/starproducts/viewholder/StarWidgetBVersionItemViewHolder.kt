/*
 * Binds one product tile in the basket's star-deal widget. bind stores the click listener and
 * fills the image, prices, amount, name and accessibility text. It then picks either the active or
 * the faded increase icon from the eligibility state. A tap on the tile goes through onClick to
 * onItemClick, and a tap on the active icon goes to onAddClick. Both calls pass the holder's
 * absoluteAdapterPosition.
 */
package com.dorvano.market.feature.starproducts.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.databinding.BasketStardealWidgetListItemBinding
import com.dorvano.market.feature.productlisting.viewholder.BaseProductBOViewHolder
import com.dorvano.market.feature.productlisting.viewholder.ProductClickListener
import com.dorvano.market.feature.starproducts.StarDealEligibility
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.spamProtectedClick

class StarWidgetBVersionItemViewHolder(val binding: BasketStardealWidgetListItemBinding)
    : BaseProductBOViewHolder(binding), View.OnClickListener {

    var clickListener: ProductClickListener? = null

    fun bind(product: MarketProductBO, itemClickListener: ProductClickListener?, state: Int?) {

        clickListener = itemClickListener
        binding.run {

            root.setOnClickListener(this@StarWidgetBVersionItemViewHolder)
            bindProductImage(product, productImage)
            bindPriceText(product, productDiscountedPrice)
            bindStruckPrice(product, productStrikePrice)
            bindShortDescriptionInvisibleWhenEmpty(product, productAmount, productAmount)
            bindShortName(product, productName)
            bindAccessibilityDescription(product)

            // Non-eligible products show the faded increase icon instead of the active one
            if (state == StarDealEligibility.NON_ELIGIBLE.value) {
                gridProductIncreaseImageView.setGone()
                gridProductIncreaseImageViewAlpha.setVisible()
            } else {
                gridProductIncreaseImageView.setVisible()
                gridProductIncreaseImageViewAlpha.setGone()
            }

            // The lambda reads absoluteAdapterPosition when it runs, not when bind ran, so a row
            // that has moved reports its current position.
            gridProductIncreaseImageView.spamProtectedClick(1000L) {
                clickListener?.onAddClick(absoluteAdapterPosition)
            }

        }

    }

    override fun onClick(v: View?) {
        when {
            // A holder that is being removed or is not yet laid out reports NO_POSITION. This
            // check keeps that value from reaching onItemClick.
            absoluteAdapterPosition != RecyclerView.NO_POSITION -> {
                clickListener?.onItemClick(absoluteAdapterPosition)
            }
        }
    }
}
