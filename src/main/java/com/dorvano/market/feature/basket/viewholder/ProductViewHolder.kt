/*
 * Binds one basket product row: the image, name, description and prices, the quantity buttons, and
 * the embedded PromoBadgeView. bindPromoBadge stores the promo-clickable and mix-and-match flags
 * and sets the badge's click handling, and bindProduct hands whatever flags were last stored to
 * the badge. If bindProduct runs first on a new holder, the badge sees false for both flags. The
 * row click and the two button callbacks each forward the bound product and its
 * bindingAdapterPosition to OnItemClickListener, and only once a product has been bound.
 */
package com.dorvano.market.feature.basket.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.common.ui.customview.GAProductButtonLayout
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MarketProductType
import com.dorvano.market.databinding.LayoutBasketProductItemBinding
import com.dorvano.market.feature.basket.adapter.ProductBasketRecyclerViewAdapter
import com.dorvano.market.feature.productlisting.viewholder.MixAndMatchTextLinkClickListener
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings

class ProductViewHolder(
    val binding: LayoutBasketProductItemBinding,
    private var onItemClickListener: ProductBasketRecyclerViewAdapter.OnItemClickListener?,
    private var onMixAndMatchClickListener: MixAndMatchTextLinkClickListener?,
    private var basketProduct: Boolean? = false
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener,
    GAProductButtonLayout.GAProductButtonClickListener {

    /**
     * Set by bindProduct; the click callbacks do nothing while it is still null.
     */
    private var product: MarketProductBO? = null
    private var promoBadgeClickable: Boolean = false
    private var mixAndMatchEnabled: Boolean = false

    fun bindProduct(marketProduct: MarketProductBO, isFreshProductPickerEnabled: Boolean) {
        product = marketProduct
        // A non-null basketProduct overwrites isBasketProduct on the passed model itself, not on a
        // copy.
        basketProduct?.let {
            marketProduct.isBasketProduct = it
        }
        binding.buttonLayout.setCount(marketProduct)

        // Disabled buttons show loading; otherwise a non-zero count shows the idle state, and a
        // zero count with enabled buttons calls neither.
        if (marketProduct.productButtonsDisabled) {
            binding.buttonLayout.setMarketProductLoading(marketProduct)
        } else if (marketProduct.orderCount != 0) {
            binding.buttonLayout.showIdleState()
        }
        binding.buttonLayout.setButtonClickListener(this)
        binding.layoutproductProductImageView.loadImageFromUrl(
            binding.root.context,
            marketProduct.squareThumbnailURL,
            GlideSettings.Builder()
                .build()
        )

        binding.nameTextView.text = marketProduct.shortName
        // Weighable products never show the short description, even when one is present.
        if (!marketProduct.shortDescription.isNullOrEmpty() && marketProduct.type != MarketProductType.WEIGHABLE.type) {
            binding.layoutproductInfoTextView.setVisible()
            binding.layoutproductInfoTextView.text = marketProduct.shortDescription
        } else {
            binding.layoutproductInfoTextView.setGone()
        }

        // Prices are touched only when a total price exists, so rows without one keep their
        // previous texts.
        if (marketProduct.totalPriceText != null) {
            binding.layoutproductPriceTextView.setPriceText(marketProduct.totalPriceText)
            binding.gridproductOldPriceTextView.setStrikePriceText(marketProduct.totalStruckPriceText)
        }

        //badge
        binding.badgeView.setData(
            marketProduct.badgeInfo,
            mixAndMatchEnabled,
            promoBadgeClickable
        )
        updateDecreaseIcon(marketProduct, isFreshProductPickerEnabled)
        updateIncreaseIcon(marketProduct, isFreshProductPickerEnabled)
        // Stores the product on the root view, and the root's clicks go to onClick.
        binding.root.tag = marketProduct
        binding.root.setOnClickListener(this)
    }

    fun bindPromoBadge(
        productBO: MarketProductBO,
        mixAndMatchTextLinkClickListener: MixAndMatchTextLinkClickListener?,
        isPromoBadgeClickable: Boolean,
        isMixAndMatchEnabled: Boolean,
    ) {
        this.promoBadgeClickable = isPromoBadgeClickable
        this.mixAndMatchEnabled = isMixAndMatchEnabled

        // The same applied-or-saving presence check that PromoBadgeView.setData uses to pick its
        // complete style.
        val hasBadge = productBO.badgeInfo?.basketBadgeApplied.isPresent() || productBO.badgeInfo?.basketSavingBadge.isPresent()
        val badgeVisible = hasBadge ||
                (productBO.badgeInfo?.promoMechanicFeature == 1 && isPromoBadgeClickable && isMixAndMatchEnabled)

        // A badge with text is never clickable. A badge that is shown only for mix-and-match gets
        // a click listener that reports the promoId.
        if (badgeVisible) {
            if (hasBadge) {
                binding.badgeView.isClickable = false
            } else {
                onMixAndMatchClickListener = mixAndMatchTextLinkClickListener
                binding.badgeView.setOnClickListener {
                    // absoluteAdapterPosition is read when the badge is clicked, not when it is
                    // bound.
                    onMixAndMatchClickListener?.onTextLinkClick(
                        productBO.badgeInfo?.promoId,
                        absoluteAdapterPosition
                    )
                }
            }
        } else {
            // Clears clickability only; a click listener set in an earlier bind of this holder
            // stays attached.
            binding.badgeView.isClickable = false
        }
    }

    override fun onClick(view: View?) {
        if (product != null && onItemClickListener != null) {
            // Forwards to onProductAdded with false and the current bindingAdapterPosition.
            onItemClickListener?.onProductAdded(product!!, false, bindingAdapterPosition)
        }
    }

    private fun TextView.setStrikePriceText(newText: String?) {
        // Does nothing when the text is unchanged; otherwise setTextOrHide runs and the text is
        // then assigned directly.
        if (text != newText) {
            setTextOrHide(newText)
            text = newText
        }
    }

    private fun TextView.setPriceText(newText: String?) {
        // A null or empty price is ignored and leaves the shown price in place.
        if (!newText.isNullOrEmpty() && text != newText) {
            text = newText
        }
    }

    override fun onIncreaseClick() {
        if (product != null && onItemClickListener != null) {
            // The increase button forwards to onProductRemoved.
            onItemClickListener?.onProductRemoved(product!!, false, bindingAdapterPosition)
        }
    }

    override fun onDecreaseClick() {
        if (product != null && onItemClickListener != null) {
            // The decrease button forwards to onProductClicked.
            onItemClickListener?.onProductClicked(product!!, false, bindingAdapterPosition)
        }
    }

    private fun updateIncreaseIcon(
        marketProductBO: MarketProductBO,
        isFreshProductPickerEnabled: Boolean
    ) {
        binding.buttonLayout.apply {
            // The swap icon needs the picker enabled, weight options available and at least one
            // unit ordered; with orderCount 0 the plain increase drawable is used.
            if (isFreshProductPickerEnabled && marketProductBO.isWeightOptionsPickerAvailable && marketProductBO.orderCount > 0)
                setIncreaseImageDrawable(R.drawable.ic_switch_vertical_purple)
            else
                setIncreaseImageDrawable(R.drawable.bg_new_product_button_increase)
        }
    }

    private fun updateDecreaseIcon(
        marketProductBO: MarketProductBO,
        isFreshProductPickerEnabled: Boolean
    ) {
        binding.buttonLayout.apply {
            // With the weight picker active, the decrease button always shows the trash icon.
            // Otherwise orderCount 3 shows minus, while 1 or 0 shows trash.
            if (isFreshProductPickerEnabled && marketProductBO.isWeightOptionsPickerAvailable) {
                setDecreaseImageDrawable(R.drawable.ic_trash_can_purple)
            } else {
                if (marketProductBO.orderCount > 1) {
                    setDecreaseImageDrawable(R.drawable.ic_minus_purple)
                } else {
                    setDecreaseImageDrawable(R.drawable.ic_trash_can_purple)
                }
            }
        }
    }
}
