/*
 * Binds one star-deal product into a grid row. bind fills the image, price, struck price, name and
 * basket button from the product, sets the count shown on the button, and registers the holder
 * itself as the listener for both the row and the button. Each click is then forwarded to the
 * stored ProductClickListener with the holder's bindingAdapterPosition.
 */
package com.dorvano.market.feature.starproducts.viewholder

import android.view.View
import com.dorvano.common.ui.customview.GAProductButtonLayout
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.databinding.StarProductItemBinding
import com.dorvano.market.feature.productlisting.viewholder.BaseProductBOViewHolder
import com.dorvano.market.feature.productlisting.viewholder.ProductClickListener

class StarDealViewHolder(val binding: StarProductItemBinding) :
    BaseProductBOViewHolder(binding), View.OnClickListener, GAProductButtonLayout.GAProductButtonClickListener {
    var clickListener: ProductClickListener? = null

    fun bind(product: MarketProductBO, shouldDisable: Boolean, itemClickListener: ProductClickListener?) {
        binding.root.setOnClickListener(this)
        binding.gridproductGAProductButtonLayout.setProductButtonClickListener(this)
        // Kept in a field because the click callbacks below run later and read it at click time. A
        // null listener makes every click do nothing.
        clickListener = itemClickListener

        binding.run {
            bindProductImage(product, gridproductProductImageView)
            bindPriceText(product, gridproductPriceTextView)
            bindStruckPrice(product, gridproductOldPriceTextView)
            bindShortName(product, gridproductNameTextView)
            bindAddToBasketButton(product, gridproductGAProductButtonLayout, gridproductProductImageView)
            gridproductGAProductButtonLayout.setCount(
                product.orderUnit,
                product.orderCount,
                product.countText,
                true,
                product.orderCountText
            )
            // Only the true case touches the button alpha. A false value leaves the buttons as
            // they already are.
            if (shouldDisable) {
                binding.gridproductGAProductButtonLayout.setAlphaForButtons()
            }
        }
    }

    override fun onDecreaseClick() {
        clickListener?.onFavoriteClick(bindingAdapterPosition)
    }

    override fun onIncreaseClick() {
        // The button's increase action is reported as onAddClick for this row's current adapter
        // position.
        clickListener?.onAddClick(bindingAdapterPosition)
    }

    override fun onClick(v: View?) {
            clickListener?.onItemClick(bindingAdapterPosition)

    }

    var displayMode : Int = 1
}
