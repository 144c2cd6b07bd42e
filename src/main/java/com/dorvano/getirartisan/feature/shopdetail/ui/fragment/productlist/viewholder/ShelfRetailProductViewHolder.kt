/*
 * Binds one retail product row of a shop's shelf list: it fills the texts, image, discount badge,
 * struck-price styling and discounted-price colours, then hosts a Compose vertical stepper. The
 * stepper's increase and decrease callbacks forward to the shared click listener along with the
 * shop and funnel data held by the holder. Both callbacks write the holder-level `loading` state,
 * which the stepper reads when it recomposes. `bind` ends by calling `bindStepper`, which can also
 * be called on its own to refresh only the count and button state.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.viewholder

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
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.RowShelfRetailProductBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.adapter.ShelfProductAdapter
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each listener call receives the shop id, the retail flag and `funnelStartedFrom` from these
 * constructor values, so one holder serves only one shop.
 */
class ShelfRetailProductViewHolder(
    val shop: ArtisanDashboardItemBO,
    val productBinding: RowShelfRetailProductBinding,
    val funnelStartedFrom: String?,
    val artisanProductClickListener: ShelfProductAdapter.ArtisanProductClickListener?
) : RecyclerView.ViewHolder(productBinding.root) {

    /**
     * Compose state stored on the holder, not keyed by product, so a loading flag set for one item
     * carries over when the holder is rebound to another.
     */
    private val loading = mutableStateOf(false)

    /**
     * Uses the primary colours while the product is in the basket and the variant or alternate
     * colours otherwise; `bind` calls it only when discount info exists, while `bindStepper` calls
     * it on every refresh.
     */
    private fun applyButtonColors(artisanProduct: ArtisanProductUIModel) {
        val bgColor = if (artisanProduct.isInBasket) {
            productBinding.discountedPriceGroup.context.resolveColorAttribute(R.attr.colorPrimary)
        } else {
            productBinding.discountedPriceGroup.context.resolveColorAttribute(R.attr.colorPrimaryVariantContainer)
        }

        val textColor = if (artisanProduct.isInBasket) {
            productBinding.discountedPriceGroup.context.resolveColorAttribute(R.attr.colorPrimaryContainer)
        } else {
            productBinding.discountedPriceGroup.context.resolveColorAttribute(R.attr.colorOnSurfaceAlt)
        }
        productBinding.discountedPriceView.setBackgroundColor(bgColor)
        productBinding.lowerPriceText.setTextColor(textColor)
    }

    fun bind(product: ArtisanProductUIModel, position: Int, mainCategoryId: String?) {
        with(productBinding) {
            with(product) {
                // The overlay is shown exactly when the shop is closed.
                menuOverlayView.isVisible = this@ShelfRetailProductViewHolder.shop.isClosed

                // Only the first URL is loaded, and only when one is present.
                imageURLs?.firstOrNull().ifNotEmptyOrNull {
                    Glide.with(productImage.context)
                        .load(this)
                        .into(productImage)
                }

                nameText.setTextOrHide(shortName)
                descriptionText.setTextOrHide(shortDescription)
                productBinding.struckPriceText.setTextOrHide(struckPriceText)

                // Links the border view to the button layout before its radius and width are set
                // in pixels.
                gaProductButtonLayout.setGADrawBorderView(gaDrawBorderView)

                gaDrawBorderView.setBorderRadiusArtisan(16.dpToPx().toFloat())
                gaDrawBorderView.setBorderWidthArtisan(2.dpToPx().toFloat())

                // Badge image and text are shown or hidden together, depending on whether the
                // discount rate has text.
                if (discountRate.hasText()) {
                    discountImage.setVisible()
                    discountText.setVisible()
                    discountText.text = discountRate
                } else {
                    discountImage.setGone()
                    discountText.setGone()
                }

                // Null or empty struck price clears the strike-through bit, and any other value
                // sets it; the bitwise and/or keep the view's other paint flags and undo state
                // left by a recycled row.
                if (struckPriceText?.isNotEmpty() != true) {
                    productBinding.struckPriceText.paintFlags =
                        productBinding.struckPriceText.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                } else {
                    productBinding.struckPriceText.paintFlags =
                        productBinding.struckPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

                // The local copy allows a smart cast from the nullable property.
                val displayInfo = discountDisplayInfo
                if (displayInfo != null) {
                    discountedPriceGroup.setVisible()
                    lowerPriceText.text = displayInfo.text
                    applyButtonColors(product)
                } else {
                    discountedPriceGroup.setGone()
                }

                productBinding.priceText.setTextOrHide(priceText)

                // The last two arguments are fixed at null and false for a plain row tap.
                clickableFrameLayout.setOnClickListener {
                    artisanProductClickListener?.onProductClicked(
                        this@ShelfRetailProductViewHolder.shop.id,
                        this@ShelfRetailProductViewHolder.shop.isRetail,
                        product,
                        funnelStartedFrom,
                        null,
                        false
                    )
                }
                // Content is replaced on every bind; `key(product.id)` discards the remembered
                // coroutine scope whenever the product changes.
                composeStepperContainer.setContent {
                    AtlasTheme {
                        key(product.id) {
                            val coroutineScope = rememberCoroutineScope()

                            // Selected amount text is "<amount> <unit>", amount may use a decimal comma
                            val amountParts = product.selectedTotalAmountText?.split(" ")
                            // For example, "1,5 kg" splits into "1,5" and "kg", the amount becomes
                            // "1.5" and then 1.5f, and the unit is "kg"; a null text or an
                            // unparsable amount gives 0f.
                            val selectedAmount =
                                amountParts?.getOrNull(0)?.replace(",", ".")?.toFloatOrNull() ?: 0f
                            // Null when the text has no space-separated second part.
                            val amountUnit = amountParts?.getOrNull(1)
                            // Any positive count opens the stepper; zero or less keeps it
                            // collapsed.
                            val stepperState =
                                if (product.count > 0) StepperState.EXPANDED else StepperState.COLLAPSED

                            // With amountType "count" the stepper shows the count (3 becomes 3f);
                            // any other type shows the parsed amount, and the fourth argument is
                            // true only when the count is exactly 1.
                            VerticalStepper(
                                Modifier,
                                if (product.amountType == "count") product.count.toFloat() else selectedAmount,
                                amountUnit,
                                product.count == 1,
                                stepperState,
                                loading.value,
                                onIncrease = {
                                    // Keeps the stepper in loading state for three seconds after a change
                                    coroutineScope.launch {
                                        // The listener below is called at once, not after the
                                        // delay. Overlapping taps each start their own timer, and
                                        // the first timer to finish clears the flag.
                                        loading.value = true
                                        delay(3_000L)
                                        loading.value = false
                                    }
                                    artisanProductClickListener?.onProductAddClicked(
                                        this@ShelfRetailProductViewHolder.shop.id,
                                        this@ShelfRetailProductViewHolder.shop.isRetail,
                                        product,
                                        position,
                                        mainCategoryId,
                                        funnelStartedFrom,
                                        false
                                    )
                                },
                                onDecrease = {
                                    coroutineScope.launch {
                                        // Same three-second loading window as the increase path,
                                        // before the remove call is forwarded.
                                        loading.value = true
                                        delay(3_000L)
                                        loading.value = false
                                    }
                                    artisanProductClickListener?.onProductRemoveClicked(
                                        this@ShelfRetailProductViewHolder.shop.id,
                                        this@ShelfRetailProductViewHolder.shop.isRetail,
                                        product,
                                        position,
                                        mainCategoryId,
                                        funnelStartedFrom,
                                        false
                                    )
                                }
                            )
                        }
                    }
                }

                // The root view carries the bound product as its tag.
                bindStepper(product)
                root.tag = product
            }
        }
    }

    /**
     * Refreshes the button layout with the count and colours, then picks a loading mode. Disabled
     * buttons with a list change allowed call `updateLoadingState`; disabled buttons without one
     * call `refreshLoadingState`; enabled buttons are reset.
     */
    fun bindStepper(artisanProduct: ArtisanProductUIModel) {
        with(productBinding) {
            gaProductButtonLayout.setCount(artisanProduct, true)
            applyButtonColors(artisanProduct)
            when {
                // For example, with disabled buttons, `canIncreaseOrDecreaseFromList()` true and
                // count 2, the layout receives 2 and the animation flag.
                artisanProduct.productButtonsDisabled &&
                        artisanProduct.canIncreaseOrDecreaseFromList() -> {
                    gaProductButtonLayout.updateLoadingState(
                        artisanProduct.count,
                        artisanProduct.productCellAnimated
                    )
                }

                artisanProduct.productButtonsDisabled &&
                        !artisanProduct.canIncreaseOrDecreaseFromList() -> {
                    gaProductButtonLayout.refreshLoadingState(artisanProduct.productCellAnimated)
                }

                else -> {
                    // Any product whose buttons are not disabled ends here, whatever its count.
                    gaProductButtonLayout.resetButtons()
                }
            }
        }
    }
}
