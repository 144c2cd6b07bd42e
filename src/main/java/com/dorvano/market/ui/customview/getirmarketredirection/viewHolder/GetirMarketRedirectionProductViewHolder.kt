/*
 * Fills one product card from a RedirectionProduct, hiding each optional part when its value is
 * absent: discount badge, unit price, sponsored label, old price and short description. Image
 * loading goes through Glide with one drawable shown both as placeholder and on error. A click
 * anywhere on the card calls onItemClicked with the fixed string "product" and passes no product
 * data. Since holders are reused, each bind call sets visibility for every optional view again, so
 * no state from an earlier product stays on screen.
 */
package com.dorvano.market.ui.customview.getirmarketredirection.viewHolder

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.market.R
import com.dorvano.market.databinding.GetirMarketRedirectionProductItemBinding
import com.dorvano.market.ui.customview.getirmarketredirection.model.RedirectionProduct
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class GetirMarketRedirectionProductViewHolder(
    val binding: GetirMarketRedirectionProductItemBinding,
    val onItemClicked: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(product: RedirectionProduct) {
        with(binding) {
            productName.text = product.shortName
            productPrice.text = product.priceText
            bindDiscountBadge(product, gridproductDiscountBadgeInfo)
            bindUnitPrice(product, gridproductUnitPriceTextView)

            // Only whether adInfo is present matters here; its contents are not read.
            val isAd = product.adInfo != null
            setSponsoredVisibility(isAd, gridproductSponsoredTextView)

            // The same drawable shows while loading and when loading fails, so a missing or broken
            // URL still shows an image.
            Glide.with(root.context)
                .load(product.imageUrl)
                .placeholder(R.drawable.ic_no_search_product_item)
                .error(R.drawable.ic_no_search_product_item)
                .into(productImage)

            root.setOnClickListener { onProductClick() }
            oldPriceText.apply {
                // Assignment makes strike-through the only paint flag on this view.
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                setTextOrHide(product.struckPriceText)
            }
            tvProductShortDescription.setTextOrHide(product.shortDescription)
        }
    }

    private fun setSponsoredVisibility(isVisible: Boolean, sponsoredTextView: TextView) {
        sponsoredTextView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun bindDiscountBadge(product: RedirectionProduct, discountBadgeTextView: TextView) {
        with(discountBadgeTextView) {
            // Only null hides the badge, so an empty string still shows it; the ?: "" clears old
            // text left on a reused view.
            visibility = if (product.badgeInfoListingBadge != null) View.VISIBLE else View.GONE
            text = product.badgeInfoListingBadge ?: ""
        }
    }

    fun bindUnitPrice(product: RedirectionProduct, unitPriceTextView: TextView) {
        // Here an empty string hides the view too, unlike the discount badge where only null does.
        if (!product.unitPriceText.isNullOrEmpty()) {
            unitPriceTextView.text = product.unitPriceText
            unitPriceTextView.setVisible()
        } else {
            unitPriceTextView.setGone()
        }
    }

    private fun onProductClick() {
        // Every card sends the same string, so the callback cannot tell which product was tapped.
        onItemClicked("product")
    }
}
