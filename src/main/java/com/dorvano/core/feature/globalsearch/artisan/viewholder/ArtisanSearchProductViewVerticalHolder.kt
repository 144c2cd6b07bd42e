/*
 * Binds one product row of the vertical search list. The name and price are assigned directly,
 * while the description, struck price and amount go through setTextOrHide. A row divider shows on
 * every row except the one bound at position 0.
 */
package com.dorvano.core.feature.globalsearch.artisan.viewholder

import android.graphics.Paint
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowGlobalsearchArtisanProducVerticalBinding
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

@StabilityInferred(parameters = 0)
class ArtisanSearchProductViewVerticalHolder(val binding: RowGlobalsearchArtisanProducVerticalBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(artisanProductBO: ArtisanProductBO, shopId: String, position: Int, clickListener: Function3<String?, ArtisanProductBO, Int, Unit>?) {
        binding.apply {
            // Name and price are set directly rather than through setTextOrHide, unlike the other
            // text fields.
            artisansearchproductProductName.text = artisanProductBO.name
            artisansearchproductAmountTextView.text = artisanProductBO.priceText
            artisansearchproductProductDescription.setTextOrHide(artisanProductBO.description)
            artisansearchproductStructAmountTextView.apply {
                setTextOrHide(artisanProductBO.struckPriceText)
                setPaintFlags(paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            }


            artisansearchproductcontainer.setOnClickListener {
                // The click reports adapterPosition at tap time, while the divider below uses the
                // position passed to bind.
                clickListener?.invoke(shopId, artisanProductBO, adapterPosition)
            }

            artisansearchproductProductAmount.setTextOrHide(artisanProductBO.amountText)

            // With position 0 the divider is gone; positions 1, 2 and onward show it.
            if(position == 0){
                dividerV.setGone()
            }
            else{
                dividerV.setVisible()
            }
        }
    }
}
