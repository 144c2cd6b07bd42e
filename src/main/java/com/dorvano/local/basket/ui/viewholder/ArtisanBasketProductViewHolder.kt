/*
 * Shows one artisan product as a basket row and forwards the row's clicks to the adapter's
 * listener. bind stores the product and shop in fields and pushes the product's count into
 * countState. It then fills the image, amount, quantity, price info, promotion, name, price and
 * spec views, and mounts a Compose stepper that reads countState. Row clicks and the stepper's
 * onIncreaseClick and onDecreaseClick read these fields at click time and go to itemClickListener
 * only when a product and shop are set. updatePadding runs after updatePromotion because it reads
 * the promo view's visibility.
 */
package com.dorvano.local.basket.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.atlas.AtlasTheme
import com.dorvano.common.ui.customview.GAProductButtonLayout
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.designsystem.extensions.getDimensionPx
import com.dorvano.core.designsystem.extensions.getOnBackgroundLightColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.getSecondaryContainerColor
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.local.basket.databinding.RowArtisanproductbasketBinding
import com.dorvano.local.basket.ui.adapter.ArtisanProductBasketRecyclerViewAdapter
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.dorvano.local.common.model.product.ArtisanProductBO.DisplaySpecBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.updateVisibility
import kotlinx.coroutines.flow.MutableStateFlow

class ArtisanBasketProductViewHolder(
    private val binding: RowArtisanproductbasketBinding
) : RecyclerView.ViewHolder(binding.root), GAProductButtonLayout.GAProductButtonClickListener {

    private var product: ArtisanProductBO? = null
    private var shop: ArtisanDashboardItemBO? = null
    /**
     * Public so the stepper can collect it; each bind overwrites it with the new product's count,
     * so a recycled holder never shows the previous item's count.
     */
    val countState = MutableStateFlow(0)

    private var itemClickListener: ArtisanProductBasketRecyclerViewAdapter.OnItemClickListener? =
        null

    fun bind(
        artisanProduct: ArtisanProductBO,
        isFromArtisanOrderDetail: Boolean,
        shop: ArtisanDashboardItemBO?,
        itemClickListener: ArtisanProductBasketRecyclerViewAdapter.OnItemClickListener?
    ) {
        this.shop = shop
        product = artisanProduct
        countState.value = artisanProduct.count
        loadImage()
        updateSelectedAmount()
        updateQuantity(isFromArtisanOrderDetail)
        // With no argument this shows the price-info row only for changed-price or unavailable
        // products; for unavailable ones the call below then replaces just the text.
        updatePriceInfo()
        setupClickListener(isFromArtisanOrderDetail)
        updatePromotion()
        updateName()

        // Unavailable items get the secondary container colour for the price, others the primary
        // colour; specs use the same colour in both branches.
        if (artisanProduct.isUnavailable) {
            updatePriceInfo(R.string.order_reOrderUnavailableItemText)
            updatePrice(binding.root.context.getSecondaryContainerColor())
            updateSpecs(binding.root.context.getOnBackgroundLightColor())
        } else {
            updatePrice(binding.root.context.getPrimaryColor())
            updateSpecs(binding.root.context.getOnBackgroundLightColor())
        }
        binding.noteTextView.setTextOrHide(artisanProduct.concattedOptions)

        // Disposing on window detach or pool release ties the composition to this holder's life,
        // and each bind's setContent rebuilds the stepper for the new product.
        binding.composeStepperContainer.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
        )

        binding.composeStepperContainer.setContent {
            AtlasTheme(false) {
                ProductStepperContent(
                    holder = this@ArtisanBasketProductViewHolder,
                    artisanProduct = artisanProduct
                ).Content()
            }
        }

        updatePadding()

        // save artisanProduct
        itemView.tag = artisanProduct

        // Click handlers read this field when clicked, not when set up, so assigning it last still
        // reaches the row listener set earlier in bind.
        this.itemClickListener = itemClickListener
    }

    private fun joinSpecs(specs: List<DisplaySpecBO>): String {
        return specs.joinToString(", ") {
            formatSpec(this, it)
        }
    }

    private fun updateQuantity(isFromArtisanOrderDetail: Boolean) {
        binding.countTextView.text = product?.count.toString()
        // The count text is shown only in order-detail mode; elsewhere it is hidden.
        binding.countTextView.visibility = if (isFromArtisanOrderDetail) VISIBLE else GONE
    }

    private fun updatePromotion() {
        // With a null product the promo views keep whatever state they last had.
        product?.let { product ->
            if (product.applyPromotionDiscount ?: 0.0 > 0.0 &&
                !product.promotionInfo?.infoText.isNullOrEmpty() &&
                !product.promotionInfo?.title.isNullOrEmpty()
            ) {
                binding.promoPriceRootView.setVisible()

                binding.campaignProductTitleTextView.text =
                    product.promotionInfo?.title.orEmpty()

                binding.totalSavedPromoAmountTextView.text =
                    product.promotionInfo?.infoText.orEmpty()
            } else {
                binding.promoPriceRootView.setGone()
            }
        }
    }


    private fun updatePadding() {
        // Bottom padding is spacing_medium only while the promo block is visible, otherwise 0; the
        // other three sides are always set to 0.
        val paddingBottom = when {
            binding.promoPriceRootView.visibility == VISIBLE -> {
                binding.rootLayoutAlias.context.getDimensionPx(R.dimen.spacing_medium).toInt()
            }

            else -> {
                0
            }
        }
        binding.rootLayoutAlias.setPadding(
            0,
            0,
            0,
            paddingBottom
        )
    }

    private fun updateSelectedAmount() {
        // A selected amount's text wins over the product's own amountText; a null result is passed
        // to setTextOrHide.
        val amountText: String? = product?.let { product ->
            product.selectedAmount?.amountText ?: product.amountText
        }
        binding.selectedAmountTextView.setTextOrHide(amountText)
    }

    private fun updateSpecs(colorId: Int?) {
        // Only specs whose name and value both pass isPresent are kept; an empty list hides the
        // description view.
        val specs = product
            ?.displaySpecValues
            ?.filter { it.name.isPresent() && it.value.isPresent() } ?: emptyList()
        binding.descriptionTextView.updateVisibility(specs.isNotEmpty())
        binding.descriptionTextView.text = joinSpecs(specs)
        colorId?.let {
            binding.descriptionTextView.setTextColor(it)
        }
    }

    private fun updatePriceInfo(@StringRes priceInfoTextId: Int? = null) {
        // An explicit resource id sets only the text and leaves visibility as the no-argument call
        // set it.
        priceInfoTextId?.let {
            binding.priceInfoTextView.text = binding.priceInfoTextView.context.getString(it)
        } ?: product?.let {
            // Visible for a changed price or an unavailable item; infoText is used only for price
            // changes, falling back to the changed-price string.
            binding.priceInfoRootView.visibility =
                if (it.isPriceChanged || it.isUnavailable) VISIBLE else hiddenVisibility
            if (it.isPriceChanged) {
                binding.priceInfoTextView.text = it.infoText
                    ?: binding.priceInfoTextView.context.getString(R.string.order_reOrderChangedPriceItemText)
            }
        } ?: run {
            // Reached only when there is no product, hiding the price-info row.
            binding.priceInfoRootView.visibility = hiddenVisibility
        }
    }

    private fun loadImage() {
        binding.productImageView.setImageUrl(
            product?.imageURLs?.firstOrNull(),
            true
        )
    }

    private fun updateName() {
        binding.nameTextView.text = product?.name.toString()
    }

    private fun updatePrice(textColor: Int) {
        if (product == null) return
        product?.let {
            // The struck price shows only when totalStruckPrice is above 0 and its text is
            // non-empty; e.g. 0, or 12.5 with empty text, hides it.
            if (it.totalStruckPrice != null) {
                val totalPriceOld = it.totalStruckPrice?.toDouble() ?: 0.0
                binding.struckPriceTextView.text = it.totalStruckPriceText
                binding.struckPriceTextView.visibility =
                    if (totalPriceOld > 0 && (it.totalStruckPriceText?.isNotEmpty() == true)) VISIBLE else hiddenVisibility
            } else {
                binding.struckPriceTextView.visibility = hiddenVisibility
            }
            binding.priceTextView.text = it.priceText.toString()
            binding.priceTextView.setTextColor(textColor)
        }
    }

    private fun setupClickListener(isFromArtisanOrderDetail: Boolean) {
        // In order-detail mode no row click listener is set.
        if (!isFromArtisanOrderDetail) binding.rootLayoutAlias.setOnClickListener {
            onRowClick(it)
        }
    }

    private fun onRowClick(view: View) {
        // Returns without notifying when the product or shop is missing or the product is
        // unavailable; selectedOptions is always passed as null.
        val artisanProduct = product ?: return
        val shop = shop ?: return
        if (artisanProduct.isUnavailable) return
        itemClickListener?.onProductClick(
            shop = shop,
            product = artisanProduct,
            productIdFromBasket = artisanProduct.product,
            selectedOptions = null,
            selectedAmount = artisanProduct.selectedAmount,
            basketCount = artisanProduct.count,
            note = artisanProduct.note
        )
    }

    /**
     * Needs product, shop and a non-null shop id; otherwise the tap is ignored.
     */
    override fun onDecreaseClick() {
        val artisanProduct = product ?: return
        val shop = shop ?: return
        val shopId = shop.id ?: return
        itemClickListener?.onRemoveProductClick(shopId, artisanProduct)
    }

    override fun onIncreaseClick() {
        val artisanProduct = product ?: return
        val shop = shop ?: return
        val shopId = shop.id ?: return
        // isSuggestion is always false here, and adapterPosition gives the row's current adapter
        // position.
        itemClickListener?.onAddProductClick(shopId, artisanProduct, isSuggestion = false, position = adapterPosition)
    }

    private fun formatSpec(holder: ArtisanBasketProductViewHolder, spec: DisplaySpecBO): CharSequence {
        // The template resource receives the spec name then its value as format arguments;
        // joinSpecs joins the results with ", ".
        return String.format(
            holder.binding.rootLayoutAlias.context.getString(R.string.artisan_basket_product_spec_template),
            spec.name,
            spec.value
        )
    }

    companion object {

        fun create(
            parent: ViewGroup
        ) = ArtisanBasketProductViewHolder(binding = RowArtisanproductbasketBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Every place in this class that hides the struck price or price-info row uses this value.
         */
        const val hiddenVisibility = GONE
    }
}
