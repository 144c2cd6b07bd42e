/*
 * Binds an out-of-promo-stock product into a grid cell: badges hidden, image, name, description, a
 * fixed badge text and an accessibility description. The product is also stored as the item's tag.
 * bind keeps the product and listener in fields that onClick reads, because the click listener is
 * attached once in init while the holder is rebound to other products. bindName runs before
 * bindDescription because bindDescription overrides the name's line limit.
 */
package com.dorvano.market.feature.promodetail.viewholder

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.R
import com.dorvano.market.databinding.GridProductMarketOutOfPromoStockBinding
import com.dorvano.market.feature.promodetail.adapter.OnOutOfPromoProductClickListener
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible

class OutOfPromoStockViewHolder(
    private val binding: GridProductMarketOutOfPromoStockBinding
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    private var product: MarketProductBO? = null
    private var clickListener: OnOutOfPromoProductClickListener? = null

    /**
     * Set once per holder; a tap before the first bind reaches no listener because product is
     * still null.
     */
    init {
        itemView.setOnClickListener(this)
    }

    private fun hideBadges() {
        binding.gridproductBadgeTopLeftImageView.setGone()
        binding.gridproductBadgeBottomLeftImageView.setGone()
        binding.gridproductBadgeBottomRightImageView.setGone()
    }

    private fun setAccessibilityDescription(product: MarketProductBO) {
        // A positive orderCount picks the plural form and is also the fifth format argument. For
        // example, 3 selects the form for 3 and fills it with name, price, description and 3. Zero
        // or less uses the plain three-argument string.
        if (product.orderCount > 0) {
            itemView.contentDescription = String.format(
                itemView.context.resources.getQuantityString(R.plurals.product_quantity, product.orderCount),
                product.shortName,
                product.priceText,
                product.shortDescription.orEmpty(),
                product.orderCount
            )
        } else {
            itemView.contentDescription = String.format(
                itemView.context.getString(R.string.accessibility_product),
                product.shortName,
                product.priceText,
                product.shortDescription.orEmpty()
            )
        }
    }

    fun bind(product: MarketProductBO, itemClickListener: OnOutOfPromoProductClickListener?) {
        this.product = product
        this.clickListener = itemClickListener

        // Holders are reused, so the badges are hidden on every bind.
        hideBadges()
        bindImage(binding, product)
        bindName(binding, product)
        bindDescription(binding, product)
        binding.backSoonTextView.setText(R.string.out_of_promo_stock_badge)
        binding.nameTextView.gravity = Gravity.START
        binding.gridproductProductImageView.apply {
            // The cast needs the image to sit in a ConstraintLayout; otherwise it throws
            // ClassCastException.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                dimensionRatio = "1:1"
            }
        }
        itemView.tag = product
        setAccessibilityDescription(product)
    }

    private fun bindImage(binding: GridProductMarketOutOfPromoStockBinding, product: MarketProductBO) {
        if (product.squareThumbnailURL.isNullOrEmpty().not()) {
            binding.gridproductProductImageView.apply {
                setImageUrl(product.squareThumbnailURL)
                setVisible()
            }
        } else {
            // Invisible rather than gone keeps the image's space, so the text below does not move
            // up.
            binding.gridproductProductImageView.setInvisible()
        }
    }

    private fun bindName(binding: GridProductMarketOutOfPromoStockBinding, product: MarketProductBO) {
        binding.nameTextView.apply {
            if (product.shortName.isNullOrEmpty().not()) {
                text = product.shortName
                setVisible()
            } else {
                setGone()
            }
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    private fun bindDescription(binding: GridProductMarketOutOfPromoStockBinding, product: MarketProductBO) {
        binding.infoTextView.apply {
            if (product.shortDescription.isNullOrEmpty().not()) {
                setVisible()
                text = product.shortDescription
                gravity = Gravity.START
                // With a description the name gets two lines and without one it gets three, so the
                // name can use the line the description would take.
                binding.nameTextView.maxLines = 2
            } else {
                setGone()
                binding.nameTextView.maxLines = 3
            }
        }
    }

    override fun onClick(v: View) {
        product?.let { product ->
            clickListener?.onOutOfPromoProductClick(product)
        }
    }
}
