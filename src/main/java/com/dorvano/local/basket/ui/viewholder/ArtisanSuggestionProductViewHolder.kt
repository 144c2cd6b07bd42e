/*
 * Binds one suggested artisan product into a row with name, price, an optional struck-through old
 * price and a product button layout. bind saves the product, shop id, listener and update callback
 * in fields that the button callbacks read back, so clicks do nothing until bind has run. An
 * increase click disables the product's buttons, asks the owner to refresh this position, then
 * forwards an add. A decrease click only forwards a remove.
 */
package com.dorvano.local.basket.ui.viewholder

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.common.ui.customview.GAProductButtonLayout
import com.dorvano.local.basket.databinding.RowArtisanSuggestionProductBinding
import com.dorvano.local.basket.ui.adapter.ArtisanProductBasketRecyclerViewAdapter
import com.dorvano.local.common.model.product.ArtisanProductBO

class ArtisanSuggestionProductViewHolder(internal val binding: RowArtisanSuggestionProductBinding) : RecyclerView.ViewHolder(binding.root), GAProductButtonLayout.GAProductButtonClickListener {

    /**
     * Replaced on every bind and invoked with the adapter position after an increase click so the
     * owner can redraw this row.
     */
    private var callOnItemUpdate: ((position: Int) -> Unit)? = null

    private var product: ArtisanProductBO? = null
    private var shopId: String? = null
    private var itemClickListener: ArtisanProductBasketRecyclerViewAdapter.OnItemClickListener? = null


    fun bind(artisanProduct: ArtisanProductBO, shopId: String, itemClickListener: ArtisanProductBasketRecyclerViewAdapter.OnItemClickListener?, callOnItemUpdate: ((index: Int) -> Unit)) {

        this.callOnItemUpdate = callOnItemUpdate
        this.shopId = shopId
        this.product = artisanProduct

        binding.apply {
            nameTextView.text = artisanProduct.name
            priceTextView.text = artisanProduct.priceText

            // Null, empty and whitespace-only texts all hide the old price. Any other text is
            // shown struck through.
            if (artisanProduct.struckPriceText.isNullOrBlank().not()) {
                oldPriceTextView.visibility = View.VISIBLE
                oldPriceTextView.paintFlags = oldPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                oldPriceTextView.text = artisanProduct.struckPriceText
            } else {
                oldPriceTextView.visibility = View.GONE
            }


            val productButtonLayout = productButtonLayout
            productButtonLayout.setCount(artisanProduct)

            // Disabled products show button state from their count and animation flag. Enabled
            // ones reset to idle.
            if (artisanProduct.productButtonsDisabled) {
                productButtonLayout.updateButtonState(artisanProduct.count, artisanProduct.productCellAnimated)
            } else {
                productButtonLayout.showIdleState()
            }
            productButtonLayout.setButtonClickListener(this@ArtisanSuggestionProductViewHolder)


            // Push the name below the product button, minus the button's bottom shadow space
            nameTextView.layoutParams = (nameTextView.layoutParams as? ConstraintLayout.LayoutParams)?.also {
                // The top margin is the button's short side minus the bottom shadow compensation,
                // so a larger compensation moves the name up.
                val scalingCompensationSpace = (root.buttonShortSideSize -
                        root.context.resources.getDimensionPixelSize(R.dimen.productButtonBackgroundBottomShadowCompensationSpace))
                it.setMargins(0, scalingCompensationSpace, 0, 0)
            }


            this@ArtisanSuggestionProductViewHolder.itemClickListener = itemClickListener
        }

    }

    override fun onIncreaseClick() {
        val product = product ?: return
        val shopId = shopId ?: return
        // The flag is set on the bound product before the update callback runs, so a rebind from
        // that callback takes the disabled branch in bind.
        product.productButtonsDisabled = true
        callOnItemUpdate?.invoke(adapterPosition)
        itemClickListener?.onAddProductClick(shopId, product, true, adapterPosition)
    }

    override fun onDecreaseClick() {
        val product = product ?: return
        val shopId = shopId ?: return
        // Unlike an increase, this leaves the buttons enabled and does not call the update
        // callback.
        itemClickListener?.onRemoveProductClick(shopId, product)
    }


    companion object {

        fun create(parent: ViewGroup): ArtisanSuggestionProductViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToParent is false because RecyclerView attaches the row itself.
            val binding = RowArtisanSuggestionProductBinding.inflate(layoutInflater, parent, false)
            return ArtisanSuggestionProductViewHolder(binding)
        }
    }
}
