/*
 * Fills one product row of an order's details from a MarketProductBO and reports taps on the row.
 * bind stores the product for onClick, loads the thumbnail, keeps the image square, then fills the
 * badge, name, optional description, count and prices. The click listener is attached on every
 * bind, even for a null product, so the callback can receive null.
 */
package com.dorvano.market.feature.orderdetail.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.GetirApplicationTemp
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MarketProductType
import com.dorvano.market.R
import com.dorvano.market.databinding.RowProductOrderDetailsBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

class OrderProductViewHolder(
    val binding: RowProductOrderDetailsBinding,
    private val onItemClickListener: (MarketProductBO?, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * Kept so onClick reports the product from the latest bind; null when bind got null.
     */
    private var product: MarketProductBO? = null

    fun bind(product: MarketProductBO?) {
        this.product = product
        // With a null product no view is changed, but the click listener is still set below.
        product?.let {
            binding.layoutproductProductImageView.setImageUrl(
                url = it.squareThumbnailURL,
                applicationContext = GetirApplicationTemp.getInstance().applicationContext
            )
            applyImageAspectRatio()
            binding.badgeView.setData(it.badgeInfo, false, false)
            binding.nameText.text = it.shortName
            val marginParams = binding.layoutproductProductImageView.layoutParams as ConstraintLayout.LayoutParams
            marginParams.leftMargin =
                binding.root.context.resources.getDimension(R.dimen.product_orderStartMargin).toInt()
            // Weighable products never show the description; for other types it shows only when it
            // is non-empty.
            val isInfoTextVisible =
                !it.shortDescription.isNullOrEmpty() && it.type != MarketProductType.WEIGHABLE.type
            if (isInfoTextVisible) {
                binding.layoutproductInfoTextView.setVisible()
                binding.layoutproductInfoTextView.text = it.shortDescription
            } else {
                binding.layoutproductInfoTextView.setGone()
            }
            // Falls back to the numeric count, so an empty text with count 3 shows "3".
            binding.countText.text = it.orderCountText.ifEmpty { it.orderCount.toString() }
            binding.priceText.text = it.totalPriceText
            binding.gridproductOldPriceTextView.setTextOrHide(it.totalStruckPriceText)
            binding.root.tag = it
        }
        binding.root.setOnClickListener(this)
    }

    private fun applyImageAspectRatio() {
        val cs = ConstraintSet()
        cs.clone(binding.root)
        // "W,1:1" derives the width from the height, keeping the image square.
        cs.setDimensionRatio(binding.layoutproductProductImageView.id, "W,1:1")
        cs.applyTo(binding.root)
    }

    override fun onClick(v: View?) {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) if the row is no longer bound to
        // an adapter item.
        onItemClickListener.invoke(product, bindingAdapterPosition)
    }
}
