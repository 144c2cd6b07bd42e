/*
 * Binds one reorder-basket product row and routes its counter clicks back to the adapter. bind
 * stores the product and listener, sets up the counter view, loads the thumbnail with Glide, fills
 * in the name, description and prices, then calls updateStockState. updateStockState refreshes the
 * in-basket label and picks a stock layout from the status code. Counter clicks come back through
 * the ReorderProductIncDecClickListener callbacks and go to the adapter's OnItemClickListener,
 * together with the stored product and the holder's position. Until bind has run, both fields are
 * null and clicks are ignored.
 */
package com.dorvano.market.feature.reorder.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorvano.core.designsystem.extensions.getOnBackgroundColor
import com.dorvano.core.designsystem.extensions.getOnBackgroundLightColor
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerColor
import com.dorvano.core.designsystem.extensions.getErrorColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MarketProductType
import com.dorvano.market.R
import com.dorvano.market.databinding.RowReorderProductBinding
import com.dorvano.market.feature.reorder.adapter.ReorderBasketRecyclerViewAdapter
import com.dorvano.market.feature.reorder.customview.ReorderProductIncDecView
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

class ReorderProductViewHolder(val binding: RowReorderProductBinding) :
    RecyclerView.ViewHolder(binding.root),
    ReorderProductIncDecView.ReorderProductIncDecClickListener {

    /**
     * Set on every bind and read only by the click callbacks, so a recycled holder always reports
     * the product it currently shows.
     */
    var itemClickListener: ReorderBasketRecyclerViewAdapter.OnItemClickListener? = null
    var marketProduct: MarketProductBO? = null

    fun bind(
        marketProduct: MarketProductBO,
        onItemClickListener: ReorderBasketRecyclerViewAdapter.OnItemClickListener?
    ) {
        this.itemClickListener = onItemClickListener
        this.marketProduct = marketProduct

        with(binding) {
            reorderIncDescView.apply {
                // The count is set in every case. Then exactly one of two paths runs, chosen by
                // productButtonsDisabled: updateCounterViews when the buttons are disabled, or
                // bindProduct otherwise.
                setCount(marketProduct)
                if (marketProduct.productButtonsDisabled) {
                    updateCounterViews(marketProduct)
                } else {
                    bindProduct(marketProduct)
                }
                // Registers this holder as the counter's callback, so its increase and decrease
                // taps arrive at onIncreaseClick and onDecreaseClick below.
                buttonClickListener = this@ReorderProductViewHolder
            }

            Glide.with(root.context)
                .load(marketProduct.squareThumbnailURL)
                .into(productImageView)

            nameTextView.text = marketProduct.shortName

            // The description shows only when it is non-empty and the type is not WEIGHABLE. For
            // example, a weighable product with a description still hides this view. The check
            // here uses the type alone, unlike isWeighable.
            val hasDescription = !marketProduct.shortDescription.isNullOrEmpty()
            val isNotWeighable = marketProduct.type != MarketProductType.WEIGHABLE.type

            if (hasDescription && isNotWeighable) {
                reorderInfoTextView.setVisible()
                reorderInfoTextView.text = marketProduct.shortDescription
            } else {
                reorderInfoTextView.setGone()
            }

            priceTextView.text = marketProduct.totalPriceText
            reorderStruckPriceTextView.setTextOrHide(marketProduct.totalStruckPriceText)

            updateStockState(marketProduct)
            root.tag = marketProduct
        }
    }

    /**
     * Resets the three text colors that the out-of-stock branch greys. A recycled holder keeps
     * whatever colors were last set, so each non-grey branch has to restore them.
     */
    fun applyDefaultTextColors() {
        binding.apply {
            nameTextView.setTextColor(root.context.getOnPrimaryContainerAltColor())
            reorderInfoTextView.setTextColor(root.context.getOnBackgroundColor())
            priceTextView.setTextColor(root.context.getPrimaryColor())
        }
    }

    fun updateStockState(marketProduct: MarketProductBO) {
        updateInBasketText(marketProduct)

        // The existing comments label status 2 and status 4. Any other value falls to else, which
        // shows the counter and hides the stock box.
        when (marketProduct.status) {
            // out of stock
            2 -> {
                binding.apply {
                    // Out of stock removes the counter entirely, so no increase or decrease is
                    // possible from this row.
                    reorderIncDescView.setGone()
                    reorderStockLayout.setVisible()

                    stockTextView.text =
                        root.context.getString(R.string.productpopup_outOfStockText)
                    stockTextView.setTextColor(root.context.getOnBackgroundColor())
                    stockIconImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_info_grey
                        )
                    )

                    reorderStockLayout.setBackground(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.reorder_row_info_box_gray
                        )
                    )

                    nameTextView.setTextColor(root.context.getOnBackgroundLightColor())
                    reorderInfoTextView.setTextColor(root.context.getOnBackgroundLightColor())
                    priceTextView.setTextColor(root.context.getOnPrimaryContainerColor())
                }
            }

            // limited stock
            4 -> {
                binding.apply {
                    applyDefaultTextColors()
                    reorderStockLayout.setVisible()

                    stockIconImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_info_red
                        )
                    )

                    stockTextView.setTextColor(root.context.getErrorColor())
                    // The placeholder in reorder_limited_stock is filled with orderCountText, or
                    // with orderCount when that text is empty. For example, with "" and 3, the
                    // count 3 is used.
                    stockTextView.text = String.format(
                        root.context.getString(R.string.reorder_limited_stock),
                        marketProduct.orderCountText.ifEmpty { marketProduct.orderCount }
                    )

                    reorderStockLayout.setBackground(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.reorder_row_info_box_red
                        )
                    )

                    // In the limited-stock case the counter stays as it was but can no longer
                    // increase. This branch never calls setVisible on it.
                    reorderIncDescView.disableIncrease()
                }
            }

            else -> {
                binding.apply {
                    applyDefaultTextColors()
                    reorderIncDescView.setVisible()
                    reorderStockLayout.setGone()
                }
            }
        }
    }

    fun updateInBasketText(product: MarketProductBO) {
        val inBasketQuantity = product.inBasketQuantity

        // The label appears only for a quantity above zero. A zero or negative quantity hides it.
        if (inBasketQuantity > 0.0) {
            binding.reorderInBasketTextView.setVisible()

            // Weighable items keep the decimal, so 1.5 shows as "1.5". Other items are truncated
            // by toInt, so 2.0 shows as "2" and 2.7 also shows as "2".
            val formattedQuantity = if (isWeighable(product)) {
                inBasketQuantity.toString()
            } else {
                inBasketQuantity.toInt().toString()
            }

            val quantityText = String.format(
                binding.root.context.getString(R.string.reorder_quantity_in_basket),
                formattedQuantity
            )
            // The formatted text is followed by a space and orderUnit.
            binding.reorderInBasketTextView.text = "$quantityText ${product.orderUnit}"
        } else {
            binding.reorderInBasketTextView.setGone()
        }
    }

    /**
     * Both conditions must hold. A WEIGHABLE product whose weightInfo is null is formatted as a
     * whole number.
     */
    fun isWeighable(product: MarketProductBO): Boolean =
        product.type == MarketProductType.WEIGHABLE.type && product.weightInfo != null

    /**
     * bindingAdapterPosition is passed on unchanged, so it can be RecyclerView.NO_POSITION if the
     * holder is no longer bound to an adapter position. Nothing is sent while marketProduct or
     * itemClickListener is null.
     */
    override fun onIncreaseClick() {
        marketProduct?.let {
            itemClickListener?.onIncrementClick(it, bindingAdapterPosition)
        }
    }

    /**
     * Mirrors onIncreaseClick, with the same null checks and the same position handling.
     */
    override fun onDecreaseClick() {
        marketProduct?.let {
            itemClickListener?.onDecrementClick(it, bindingAdapterPosition)
        }
    }
}
