/*
 * Binds one discounted product into a horizontally sized RecyclerView card: it sets the card
 * width, the price, discount, image and text views, and sends taps to the adapter's click listener
 * with isDiscountedProduct set to true. Quantity changes come from two controls, the view-based
 * productButtonLayout and a Compose VerticalStepper in composeStepperContainer. Both call
 * onProductAdd or onProductRemove with the same shop, product, position and category arguments. A
 * Compose state flag drives the stepper's loading look. bind seeds that flag from
 * productButtonsDisabled, and the stepper's own taps raise it and clear it later.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.activity.viewholder

import android.graphics.Paint
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.stepper.StepperState
import com.dorvano.atlas.ui.component.stepper.VerticalStepper
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.RowArtisanDiscountedProductBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.adapter.ShelfDiscountedProductAdapter
import com.dorvano.getirartisan.ui.customview.ArtisanProductButtonLayout
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

class ShelfDiscountedProductViewHolder(
    val shop: ArtisanDashboardItemBO,
    val productBinding: RowArtisanDiscountedProductBinding,
    val funnelStartedFrom: String?,
    val artisanProductClickListener: ShelfDiscountedProductAdapter.ArtisanProductClickListener?
) : RecyclerView.ViewHolder(productBinding.root) {

    /**
     * Compose state read by the stepper as its expanded argument, so each write recomposes it. It
     * lives on the holder, so it outlasts a rebind until bind overwrites it.
     */
    private val loadingState = mutableStateOf(false)

    fun bind(
        product: ArtisanProductUIModel,
        position: Int,
        categoryProductId: String?,
        screenWidth: Int
    ) {
        loadingState.value = product.productButtonsDisabled
        val view = productBinding

        // A screenWidth of 0 keeps the width from the layout. For example, with 1080 px a gifting
        // shop gets 1080 / 2.3 = 469.56, truncated to 469 px, and any other shop gets 1080 / 3.3 =
        // 327.27, truncated to 327 px.
        if (screenWidth != 0) {
            val params = view.constraintLayout.layoutParams
            params.width = if (shop.isGifting)
                (screenWidth / 2.3f).toInt()
            else
                (screenWidth / 3.3f).toInt()
            // Assigning layoutParams back, not only mutating them, is what makes the view request
            // a new layout with the width.
            view.constraintLayout.layoutParams = params
        }

        // Border
        view.drawBorderView.setBorderWidthArtisan(dpToPx(1).toFloat())
        view.drawBorderView.setBorderRadiusArtisan(dpToPx(15).toFloat())
        view.productButtonLayout.setGADrawBorderView(view.drawBorderView)

        // Discount Info
        product.discountDisplayInfo?.let { discountInfo ->
            view.discountedPriceGroup.setVisible()
            // The else branch below must hide the group, because a recycled row may still show the
            // group from a previous discounted product.
            view.lowerPriceTxt.text = discountInfo.text
        } ?: run {
            view.discountedPriceGroup.setGone()
        }

        // Closed Store Overlay
        view.menuOverlayView.isVisible = shop.isClosed

        // Image
        product.imageURLs?.firstOrNull().ifNotEmptyOrNull {
            // Inside the block the first image URL is the receiver, so load(this) loads that URL
            // into the product image view.
            Glide.with(view.productImageView.context)
                .load(this)
                .into(view.productImageView)
        }

        // Texts
        view.nameTextView.setTextOrHide(product.shortName)
        view.descriptionTextView.setTextOrHide(product.shortDescription)
        view.struckPriceTextView.setTextOrHide(product.struckPriceText)
        view.amountTextView.setTextOrHide(product.amountText)

        // Both branches assign the flags outright, so a recycled view never keeps strike-through
        // from an earlier product. Strike-through applies only when struck price text is present.
        if (!product.struckPriceText.isNullOrEmpty()) {
            view.struckPriceTextView.paintFlags =
                Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            view.struckPriceTextView.paintFlags =
                Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        view.priceTextView.setTextOrHide(product.priceText)

        // Click handlers
        view.clickableFrameLayout.setOnClickListener {
            // A card tap is reported through the search-result callback with no row index.
            artisanProductClickListener?.onSearchResultClick(
                shopId = shop.id,
                isRetail = shop.isRetail,
                artisanProduct = product,
                funnelStartedFrom = funnelStartedFrom,
                searchRowIndex = null,
                isDiscountedProduct = true
            )
        }

        // The callbacks capture product and position from this bind call. Every rebind installs a
        // new listener, so taps always refer to the currently bound product.
        view.productButtonLayout.setButtonClickListener(
            object :
                ArtisanProductButtonLayout.ArtisanProductButtonClickListener {

                override fun onDecreaseClick() {
                    artisanProductClickListener?.onProductRemove(
                        shopId = shop.id,
                        isRetail = shop.isRetail,
                        artisanProduct = product,
                        position = position,
                        mainCategoryId = categoryProductId,
                        funnelStartedFrom = funnelStartedFrom,
                        isDiscountedProduct = true
                    )
                }

                override fun onIncreaseClick() {
                    artisanProductClickListener?.onProductAdd(
                        shopId = shop.id,
                        isRetail = shop.isRetail,
                        artisanProduct = product,
                        position = position,
                        mainCategoryId = categoryProductId,
                        funnelStartedFrom = funnelStartedFrom,
                        isDiscountedProduct = true
                    )
                }
            }
        )

        // Compose stepper
        view.composeStepperContainer.setContent {
            AtlasTheme(false) {
                // Keying on product.id discards remembered state when a recycled row shows a
                // different product. This includes the coroutine scope, and leaving composition
                // cancels any pending loading delay started for the old product.
                key(product.id) {
                    val coroutineScope = rememberCoroutineScope()

                    // The text is split on a space into amount and unit. For example, "1,5 kg"
                    // gives a value of 1.5f and the label "kg". A null text or an unparsable first
                    // part gives 0f and a null label.
                    val parts = product.selectedTotalAmountText?.split(" ")
                    val totalAmount =
                        parts?.getOrNull(0)
                            ?.replace(",", ".")
                            ?.toFloatOrNull() ?: 0f
                    val totalAmountType = parts?.getOrNull(1)

                    // Count products show the integer count, and other amount types show the
                    // parsed total. The stepper is expanded whenever count is above 0 and
                    // removable only at exactly 1.
                    VerticalStepper(
                        modifier = Modifier,
                        value = if (product.amountType == "count")
                            product.count.toFloat()
                        else
                            totalAmount,
                        label = totalAmountType,
                        removable = product.count == 1,
                        state = if (product.count > 0)
                            StepperState.EXPANDED
                        else
                            StepperState.COLLAPSED,
                        expanded = loadingState.value,
                        onIncrease = {
                            coroutineScope.launch {
                                // The loading flag stays set for 1500 ms for count products and
                                // 300 ms otherwise. launch returns at once, so the listener call
                                // below runs without waiting for the delay.
                                loadingState.value = true
                                if (product.amountType == "count")
                                    delay(1500L)
                                else
                                    delay(300L)
                                loadingState.value = false
                            }
                            artisanProductClickListener?.onProductAdd(
                                shopId = shop.id,
                                isRetail = shop.isRetail,
                                artisanProduct = product,
                                position = position,
                                mainCategoryId = categoryProductId,
                                funnelStartedFrom = funnelStartedFrom,
                                isDiscountedProduct = true
                            )
                        },
                        onDecrease = {
                            coroutineScope.launch {
                                // This mirrors onIncrease, with the same delays, and then reports
                                // a removal instead of an addition.
                                loadingState.value = true
                                if (product.amountType == "count")
                                    delay(1500L)
                                else
                                    delay(300L)
                                loadingState.value = false
                            }
                            artisanProductClickListener?.onProductRemove(
                                shopId = shop.id,
                                isRetail = shop.isRetail,
                                artisanProduct = product,
                                position = position,
                                mainCategoryId = categoryProductId,
                                funnelStartedFrom = funnelStartedFrom,
                                isDiscountedProduct = true
                            )
                        }
                    )
                }
            }
        }

        // The buttons are refreshed after their listener is installed. The tag stores the bound
        // product so it can be read back from the row view.
        updateButtons(product)
        view.root.tag = product
    }

    /**
     * Public so the row can be refreshed without a full bind. It sets the count, recolours the
     * price, then picks one of three modes. If buttons are disabled and the list allows changes,
     * the loading state is updated with the count. If buttons are disabled and the list does not
     * allow changes, only the animation state is refreshed. Otherwise the buttons are reset. It
     * never writes loadingState, so the Compose stepper is unaffected.
     */
    fun updateButtons(artisanProduct: ArtisanProductUIModel) {
        val view = productBinding
        view.productButtonLayout.setCount(artisanProduct, true)
        updateColors(artisanProduct)

        when {
            artisanProduct.productButtonsDisabled &&
                    artisanProduct.canIncreaseOrDecreaseFromList() -> {

                view.productButtonLayout.updateLoadingState(
                    artisanProduct.count,
                    artisanProduct.productCellAnimated
                )
            }

            artisanProduct.productButtonsDisabled &&
                    !artisanProduct.canIncreaseOrDecreaseFromList() -> {

                view.productButtonLayout.refreshLoadingState(
                    artisanProduct.productCellAnimated
                )
            }

            else -> view.productButtonLayout.resetButtons()
        }
    }

    /**
     * Colours are resolved from theme attributes through the price group's context, so the active
     * theme decides them. They are applied even when the discount group is hidden.
     */
    private fun updateColors(artisanProduct: ArtisanProductUIModel) {
        val view = productBinding

        // A product in the basket gets colorPrimary behind colorPrimaryContainer text. Otherwise
        // it gets colorPrimaryVariantContainer behind colorOnSurfaceAlt text.
        val priceBackgroundColor =
            if (artisanProduct.isInBasket)
                view.discountedPriceGroup.context
                    .resolveColorAttribute(R.attr.colorPrimary)
            else
                view.discountedPriceGroup.context
                    .resolveColorAttribute(R.attr.colorPrimaryVariantContainer)

        val priceTextColor =
            if (artisanProduct.isInBasket)
                view.discountedPriceGroup.context
                    .resolveColorAttribute(R.attr.colorPrimaryContainer)
            else
                view.discountedPriceGroup.context
                    .resolveColorAttribute(R.attr.colorOnSurfaceAlt)

        view.discountedPriceView.setBackgroundColor(priceBackgroundColor)
        view.lowerPriceTxt.setTextColor(priceTextColor)
    }
}
