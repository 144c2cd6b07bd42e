/*
 * Binds a ProductUIModel to a grid product cell. bind fills the image, badges, prices, name, info
 * text, favorite icon, margins and accessibility text, and wires row and button taps to the
 * model's callbacks. The quantity buttons are set up later, in a one-shot pre-draw callback. Their
 * icons depend on isFreshProductPickerEnabled, so that flag must be set before the cell next draws
 * to take effect. Badges are cleared on every bind because the holder is reused for different
 * models.
 */
package com.dorvano.market.feature.productlisting.viewholder

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.dorvano.common.ui.customview.GAProductButtonLayout
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.common.util.Enums
import com.dorvano.core.domain.model.business.CellAnimationState
import com.dorvano.core.ui.customview.GaStrikeThroughTextView
import com.dorvano.market.R
import com.dorvano.market.databinding.GridProductmarketBinding
import com.dorvano.market.ui.customview.MarketProductButtonLayout
import com.dorvano.market.ui.model.ProductUIModel
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

internal class DBLProductViewHolder(private val binding: GridProductmarketBinding) : BaseViewHolder<ProductUIModel>(binding) {
    /**
     * Read only by updateDecreaseButtonImage and updateIncreaseButtonImage. It defaults to false,
     * so fresh products show the ordinary minus and increase icons until it is set.
     */
    var isFreshProductPickerEnabled: Boolean = false

    init {
        // Set once when the holder is created; bind never changes it again.
        binding.productView.setIsWide(false)
    }

    override fun bind(model: ProductUIModel) {
        binding.root.setOnClickListener { model.onClick.invoke() }

        val productButtonLayout = binding.gridproductGAProductButtonLayout
        val productImageView = binding.gridproductProductImageView
        val badgeTopLeftImageView = binding.gridproductBadgeTopLeftImageView
        val badgeBottomLeftImageView = binding.gridproductBadgeBottomLeftImageView
        val badgeBottomRightImageView = binding.gridproductBadgeBottomRightImageView

        // Deferred until just before the next draw, when the button layout has been laid out. The
        // callback runs once and uses the model captured here. A rebind before drawing registers
        // another callback, and both run.
        productButtonLayout.doOnPreDraw {
            updateProductButtons(model, productButtonLayout)
        }
        bindButtonClickListener(model, productButtonLayout)
        applyItemMargins(model, binding.root)
        // Must run before loadProductImage, which re-shows a badge only when the product image and
        // that badge's data are present. Otherwise badges left from a previously bound model would
        // stay visible.
        hideBadges(badgeTopLeftImageView, badgeBottomLeftImageView, badgeBottomRightImageView)
        loadProductImage(model, productImageView, badgeTopLeftImageView, badgeBottomLeftImageView, badgeBottomRightImageView)
        binding.gridproductPriceTextView.setTextOrHide(model.price)
        bindOldPrice(model, binding.gridproductOldPriceTextView)
        bindUnitPrice(model, binding.gridproductUnitPriceTextView)
        bindProductName(model, binding.gridproductNameTextView)
        binding.gridproductFavoriteImageView.visibility = if (model.isFavorite) View.VISIBLE else View.GONE
        // Besides setting the info text, this call decides how many lines the name may use.
        bindInfoText(model, binding.gridproductInfoTextView, binding.gridproductNameTextView, Gravity.START)
        // Forces a square image slot. Assigning the params back is what makes the view apply the
        // changed ratio.
        with(binding.gridproductProductImageView.layoutParams as ConstraintLayout.LayoutParams) {
            dimensionRatio = "1:1"
            binding.gridproductPriceTextView.gravity = Gravity.START
            binding.gridproductProductImageView.layoutParams = this
        }
        // Exposes the bound model through the item view's tag.
        itemView.tag = model
        updateContentDescription(model)
        binding.gridproductDiscountBadgeInfo.setTextOrHide(model.discountBadgeInfo)
    }

    private fun bindButtonClickListener(product: ProductUIModel, productButtonLayout: MarketProductButtonLayout) {
        productButtonLayout.setButtonClickListener(object : GAProductButtonLayout.GAProductButtonClickListener {
            override fun onDecreaseClick() {
                product.onDecreaseClick.invoke()
            }

            override fun onIncreaseClick() {
                product.onIncreaseClick.invoke()
            }
        })
    }

    private fun loadProductImage(
            product: ProductUIModel,
            productImageView: ImageView,
            topLeftImageView: ImageView,
            bottomLeftImageView: ImageView,
            bottomRightImageView: ImageView
    ) {
        // With an empty URL the image keeps its space but is invisible, and no badge is loaded, so
        // all three badges stay gone from hideBadges.
        if (product.imageUrl.isEmpty()) {
            productImageView.setInvisible()
        } else {
            Glide
                    .with(productImageView.context)
                    .load(product.imageUrl)
                    .into(productImageView)

            loadBadgeImages(product, topLeftImageView, bottomLeftImageView, bottomRightImageView)
            productImageView.setVisible()
        }
    }

    private fun bindProductName(product: ProductUIModel, productNameTextView: TextView) {
        productNameTextView.setTextOrHide(product.name)
        productNameTextView.ellipsize = TextUtils.TruncateAt.END
    }

    private fun updateContentDescription(product: ProductUIModel) {
        // Example: with quantity 2, the plural form for 2 is chosen and formatted with name,
        // price, info and 2. With quantity 0 or less, the plain accessibility string gets only
        // name, price and info.
        itemView.contentDescription = if (product.quantity > 0) String.format(
                itemView.context.resources.getQuantityString(R.plurals.product_quantity, product.quantity),
                product.name,
                product.price,
                product.info,
                product.quantity
        ) else String.format(
                itemView.context.getString(R.string.accessibility_product),
                product.name,
                product.price,
                product.info
        )
    }

    private fun updateProductButtons(product: ProductUIModel, productButtonLayout: MarketProductButtonLayout) {
        // Only a buttonType of 1 shows the count controls; any other value hides the whole button
        // layout.
        if (product.buttonType == 1) {
            productButtonLayout.setProductCount(product.maxQuantity, product.quantity, product.countState, product.minQuantity, product.isQuantityLimited)
            when {
                // A quantity-only model shows just the count, so the increase and decrease icon
                // updates are skipped.
                product.isQuantityOnly -> {
                    productButtonLayout.showQuantityOnly(product.quantity, product.isQuantityLimited)
                }
                else -> {
                    productButtonLayout.showQuantityButtons()
                    updateIncreaseButtonImage(product)
                    updateDecreaseButtonImage(product)
                }
            }
            // Runs runCellAnimation on a new thread. Because it clears the state, later button
            // updates for the same model start no further thread.
            product.cellAnimationState?.let {
                Thread(
                        Runnable {
                            runCellAnimation(it, product)
                        }
                ).start()
            }
        } else {
            productButtonLayout.setGone()
        }
    }

    private fun bindOldPrice(product: ProductUIModel, strikeThroughTextView: GaStrikeThroughTextView) {
        if (product.oldPrice.isEmpty()) {
            strikeThroughTextView.setGone()
        } else {
            strikeThroughTextView.text = product.oldPrice
            strikeThroughTextView.setVisible()
        }
    }

    private fun bindUnitPrice(product: ProductUIModel, unitPriceTextView: TextView) {
        // Only an exact 0.0 hides the unit price. Otherwise the preformatted unitPriceText is
        // shown, not a value built from unitPrice.
        if (product.unitPrice == 0.0) {
            unitPriceTextView.setGone()
        } else {
            unitPriceTextView.text = product.unitPriceText
            unitPriceTextView.setVisible()
        }
    }

    private fun hideBadges(topLeftImageView: ImageView, bottomLeftImageView: ImageView, bottomRightImageView: ImageView) {
        topLeftImageView.setGone()
        bottomLeftImageView.setGone()
        bottomRightImageView.setGone()
    }

    private fun bindInfoText(product: ProductUIModel, infoTextView: TextView, nameTextView: TextView, gravity: Int) {
        // Empty info lets the name use three lines. Non-empty info takes a line, so for example
        // info "500 g" limits the name to two.
        if (product.info.isEmpty()) {
            infoTextView.setGone()
            nameTextView.maxLines = 3
        } else {
            infoTextView.setVisible()
            infoTextView.text = product.info
            infoTextView.gravity = gravity
            nameTextView.maxLines = 2
        }
    }

    /**
     * Margins come from the model's spacing only when the root's params are GridLayoutManager
     * params. With any other params, the margins from the layout are kept.
     */
    private fun applyItemMargins(product: ProductUIModel, rootView: View) {
        (rootView.layoutParams as? GridLayoutManager.LayoutParams)?.let {
            with(product.spacing) {
                it.setMargins(
                        startMargin,
                        topMargin,
                        endMargin,
                        bottomMargin
                )
            }
        }
    }

    private fun loadBadgeImages(
            product: ProductUIModel,
            topLeftImageView: ImageView,
            bottomLeftImageView: ImageView,
            bottomRightImageView: ImageView
    ) {
        // Each badge needs a non-empty URL and position. Positions that map to none of the three
        // corners are dropped, and two badges for the same corner both load into that view in list
        // order.
        for (badgeImage in product.badgeImages) {
            val imageUrl = badgeImage.picUrl
            val position = badgeImage.position

            if (imageUrl.isNotEmpty() && position.isNotEmpty()) {
                when (Enums.BadgeImagePositionType.getType(position)) {
                    Enums.BadgeImagePositionType.TOP_LEFT -> {
                        loadBadgeImage(imageUrl, topLeftImageView)
                    }
                    Enums.BadgeImagePositionType.BOTTOM_LEFT -> {
                        loadBadgeImage(imageUrl, bottomLeftImageView)
                    }
                    Enums.BadgeImagePositionType.BOTTOM_RIGHT -> {
                        loadBadgeImage(imageUrl, bottomRightImageView)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun loadBadgeImage(imageUrl: String, imageView: ImageView) {
        imageView.setVisible()
        imageView.setImageUrl(imageUrl)
    }

    /**
     * Same as bind, but also reports the product id and the root's measured height once, just
     * before the next draw, when measurement has happened.
     */
    fun bindWithPreDrawCallback(product: ProductUIModel, layoutPreDrawCallback: (id: String?, height: Int?) -> Unit) {
        bind(product)
        binding.root.doOnPreDraw {
            layoutPreDrawCallback.invoke(product.id, binding.root.measuredHeight)
        }
    }

    fun setFreshProductPickerEnabledState(isEnabled: Boolean) {
        isFreshProductPickerEnabled = isEnabled
    }

    /**
     * Example: with the picker on and a fresh product, the icon is the trash can at any quantity.
     * With the picker off, quantity 1 gives the trash can and quantity 3 gives the minus icon.
     */
    fun updateDecreaseButtonImage(productUIModel: ProductUIModel) {
        val imageResource = when {

            // If the fresh product picker is enabled and the product is a fresh product, then the image resource should be trash can image.
            isFreshProductPickerEnabled && productUIModel.isFreshProduct -> {
                R.drawable.ic_trash_can_purple
            }

            // Otherwise, if the product quantity is 1, then the image resource should be trash can image.
            productUIModel.quantity == 1 -> {
                R.drawable.ic_trash_can_purple
            }

            // Otherwise, the image resource should be minus image.
            else -> {
                R.drawable.ic_minus_purple
            }
        }

        binding.gridproductGAProductButtonLayout.setDecreaseImageDrawable(imageResource)
    }

    /**
     * Example: for a fresh product with the picker on, quantity 0 still shows the increase image,
     * while quantity 2 shows the switch image.
     */
    fun updateIncreaseButtonImage(productUIModel: ProductUIModel) {
        val imageResource = when {

            // If the fresh product picker is enabled, the product is a fresh product and the product quantity is more than 0, then the image resource should be the switch image.
            isFreshProductPickerEnabled && productUIModel.isFreshProduct && productUIModel.quantity > 0 -> {
                R.drawable.ic_switch_vertical_purple
            }

            // Otherwise, the image resource should be the increase image.
            else -> {
                R.drawable.bg_new_product_button_increase
            }
        }

        binding.gridproductGAProductButtonLayout.setIncreaseImageDrawable(imageResource)
    }

    companion object {
        /**
         * Blocks its calling thread for delayDuration milliseconds, which is why
         * updateProductButtons starts it on its own thread rather than on the main thread.
         */
        private fun runCellAnimation(cellAnimationState: CellAnimationState, product: ProductUIModel) {
            Thread.sleep(cellAnimationState.delayDuration)
            product.isCellAnimated = cellAnimationState.isAnimated
            product.cellAnimationState = null
        }
    }
}
