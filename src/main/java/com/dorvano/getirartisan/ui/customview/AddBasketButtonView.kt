/*
 * Shows a product's add-to-basket button, with an optional price label, a strike-through price and
 * count steppers. Callers push state through setData, which stores product, pageType and the
 * update flag, computes availability from them, and then picks showCountControls or
 * hideCountControls to restyle the button. Both the tap on the button or price and the count
 * changes from the classic or Compose stepper go out through the single onAddBasketListener. Until
 * setData receives a qualifying product, the init call with defaults leaves the button in its
 * disabled sold-out state.
 */
package com.dorvano.getirartisan.ui.customview

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.dorvano.R
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.stepper.HorizontalStepper
import com.dorvano.atlas.ui.component.stepper.HorizontalStepperSize
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.LayoutAddBasketButtonBinding
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.local.ui.customview.ProductIncDecButtonView
import com.zaltario.extensions.setTextOrHide
import com.zaltario.util.CustomTypefaceSpan

/**
 * Registers itself as the ProductIncDecButtonView listener in updateCountControls, so stepper
 * clicks come back through onIncDecButtonClick.
 */
class AddBasketButtonView constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), ProductIncDecButtonView.OnProductIncDecButtonClickListener {

    /**
     * Declared before the init block so the inflated views exist when init touches them;
     * attachToParent is true, so the layout becomes this view's children.
     */
    private val binding = LayoutAddBasketButtonBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Chooses the update-basket label over the add-to-basket label whenever the button is enabled.
     */
    private var isUpdateBasket = false
    private var product: ArtisanProductUIModel? = null
    private var pageType: String? = null
    /**
     * While null, taps and count changes are silently dropped.
     */
    var onAddBasketListener: AddBasketButtonOnClick? = null
    /**
     * Starts true but is overwritten by the setData call in init, which with no product and no
     * pageType evaluates to false.
     */
    private var isAvailable = true

    init {
        binding.addBasketTotalPrice.visibility = View.GONE
        binding.addBasketText.background = ContextCompat.getDrawable(context, R.drawable.shape_basket_continue_button)
        // The button and the price label both trigger the same add action, so a tap on either
        // region behaves the same.
        binding.addBasketText.setOnClickListener { onAddBasketListener?.onAddToBasket() }
        binding.addBasketTotalPrice.setOnClickListener { onAddBasketListener?.onAddToBasket() }
        setData()
    }

    fun setBasketButtonText(buttonText: String) {
        binding.addBasketText.text = buttonText
    }

    interface AddBasketButtonOnClick {
        fun onAddToBasket()
        fun onCountChanged(count: Int)
    }

    /**
     * Shared by the classic stepper and the Compose stepper, so both report counts through
     * onCountChanged.
     */
    override fun onIncDecButtonClick(count: Int) {
        onAddBasketListener?.onCountChanged(count)
    }

    /**
     * Builds "price /amount" with the price bold and larger and the rest semibold and smaller,
     * e.g. price "12.50" and amount "500 g" give "12.50 /500 g", styled over [0,5) and [5,12).
     */
    private fun buildPriceText(price: String, amount: String): SpannableString {
        val initialSurface = context.resolveColorAttribute(R.attr.colorOnSurfaceAlt)
        val initialBackground = context.resolveColorAttribute(R.attr.colorOnBackground)
        val fullText = "$price /$amount"

        return SpannableString(fullText).apply {
            setSpan(ForegroundColorSpan(initialSurface), 0, price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(initialBackground), price.length, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.opensans_bold)), 0, price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.opensans_semibold)), price.length, fullText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.artisan_product_button_price_text_size)),
                0,
                price.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.artisan_product_button_amount_text_size)),
                price.length,
                fullText.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    /**
     * Returns true for the "amount" and "count" page types regardless of stock; otherwise the
     * first spec, if any, decides, and quantity is only consulted when there is no spec list or it
     * is empty.
     */
    private fun isProductAvailable(): Boolean {
        if (pageType == "amount" || pageType == "count") {
            return true
        }

        val specs = product?.specs

        if (specs != null) {
            val spec = specs.firstOrNull()

            if (spec != null) {
                // Nulls are dropped before filtering, so this count is compared against the raw
                // list size below.
                val outOfStockSubSpecs = spec.subSpecs?.filterNotNull()?.filter { !it.hasStock }

                // All sub-specs out of stock means unavailable; a null or empty sub-spec list also
                // lands here, since both sizes are then equal (null or zero).
                return if (outOfStockSubSpecs?.size == spec.subSpecs?.size) {
                    false
                } else {
                    val selectedSubSpecs = spec.subSpecs
                        ?.filterNotNull()
                        ?.filter { it.isSelected && !it.hasStock }

                    // The double negation reduces to isNullOrEmpty: available only when no
                    // selected sub-spec is out of stock, e.g. three options with an unselected
                    // sold-out one stay available.
                    !selectedSubSpecs.isNullOrEmpty().not()
                }
            }
        }

        // Used only when no first spec exists; a null or zero quantity falls through to false.
        product?.quantity?.let {
            if (it != 0) {
                return true
            }
        }

        return false
    }

    /**
     * Hides the price and restyles the button with the "full" drawables, used when there is no
     * price to show or the product is unavailable.
     */
    private fun hideCountControls() {
        val transition = Slide(Gravity.END)
            .addTarget(binding.addBasketTotalPrice)
            .addTarget(binding.addBasketText)
            .setDuration(300L)
        // Must run before the visibility change so the hidden price and the restyled button slide
        // toward the end edge over 300 ms.
        TransitionManager.beginDelayedTransition(binding.root, transition)
        with(binding) {
            addBasketTotalPrice.visibility = View.GONE
            addBasketText?.run {
                // When unavailable, the button shows the sold-out text and is disabled, so its
                // click listener cannot fire.
                if (isAvailable) {
                    background = ContextCompat.getDrawable(context, R.drawable.shape_basket_continue_button_full)
                    setTextColor(context.resolveColorAttribute(R.attr.colorOnPrimary))
                    text = if (isUpdateBasket) context.resources.getString(R.string.artisanproduct_updateBasket)
                    else context.resources.getString(R.string.locals_addToBasket)
                    isClickable = true
                    isEnabled = true
                } else {
                    background = ContextCompat.getDrawable(context, R.drawable.shape_basket_continue_button_full_disabled)
                    setTextColor(context.resolveColorAttribute(R.attr.colorPrimary))
                    text = context.resources.getString(R.string.artisanproduct_soldOutProduct)
                    isClickable = false
                    isEnabled = false
                }
            }
        }
    }

    /**
     * The classic stepper only appears on the "count" page with a product; it is seeded with the
     * product's current count.
     */
    private fun updateCountControls(product: ArtisanProductUIModel?, pageType: String?) {
        if (pageType == "count") {
            if (product != null) {
                binding.countableProductButton.visibility = View.VISIBLE
                with(binding.productIncDecButton) {
                    setListener(this@AddBasketButtonView)
                    setCount(product.count)
                }
            } else {
                binding.countableProductButton.visibility = View.GONE
            }
        } else {
            binding.countableProductButton.visibility = View.GONE
        }
    }

    /**
     * Mirrors hideCountControls but shows the price label and uses the non-full drawables for the
     * button.
     */
    private fun showCountControls() {
        val transition = Slide(Gravity.END)
            .addTarget(binding.addBasketTotalPrice)
            .addTarget(binding.addBasketText)
            .setDuration(300L)

        TransitionManager.beginDelayedTransition(binding.root, transition)
        binding.addBasketTotalPrice.visibility = View.VISIBLE
        binding.addBasketText?.run {
            if (isAvailable) {
                background = ContextCompat.getDrawable(context, R.drawable.shape_basket_continue_button)
                setTextColor(context.resolveColorAttribute(R.attr.colorOnPrimary))

                text = if (isUpdateBasket) {
                    context.resources.getString(R.string.artisanproduct_updateBasket)
                } else {
                    context.resources.getString(R.string.locals_addToBasket)
                }
                isClickable = true
                isEnabled = true
            } else {
                background = ContextCompat.getDrawable(context, R.drawable.shape_basket_continue_button_disabled)
                setTextColor(context.resolveColorAttribute(R.attr.colorPrimary))
                text = context.resources.getString(R.string.artisanproduct_soldOutProduct)
                isClickable = false
                isEnabled = false
            }
        }
    }

    /**
     * Each call replaces all stored state; omitted arguments reset to defaults, so isUpdateBasket
     * falls back to false unless passed again.
     */
    fun setData(
        product: ArtisanProductUIModel? = null,
        totalAmount: String? = null,
        totalPrice: String? = null,
        pageType: String? = null,
        isUpdateBasket: Boolean = false
    ) {
        this.isUpdateBasket = isUpdateBasket
        this.pageType = pageType
        this.product = product
        // Must follow the three assignments above, because isProductAvailable reads the stored
        // product and pageType.
        isAvailable = isProductAvailable()
        with(binding) {
            addBasketTotalPrice.clearAnimation()
            // Runs before the availability check, so the struck price shows or hides even for
            // sold-out products.
            addBasketStruckPrice.setTextOrHide(product?.totalStruckPriceText)

            if (isAvailable) {
                // An available product with no price text takes the hide path instead of showing
                // an empty price label.
                totalPrice.ifNotEmptyOrNull({
                    val price = this
                    // Show "price /amount" when an amount is given, otherwise the price alone
                    totalAmount.ifNotEmptyOrNull({
                        addBasketTotalPrice.text = buildPriceText(price, this)
                    }, {
                        addBasketTotalPrice.text = price
                    })
                    showCountControls()
                }, {
                    hideCountControls()
                })
                // Only reached when available, so an unavailable product leaves the classic
                // stepper at whatever visibility it had before.
                updateCountControls(product, pageType)
            } else {
                hideCountControls()
            }

            // Recomposed on every setData call, so the stepper lambdas capture the product passed
            // in this call.
            composeStepperContainer.setContent {
                AtlasTheme {
                    val count = product?.count ?: 0

                    // A count of 1 switches the stepper to its remove form; decrease then reports
                    // 0, and with no product both buttons report 0.
                    HorizontalStepper(
                        modifier = Modifier,
                        value = count.toFloat(),
                        showRemove = product?.count == 1,
                        horizontalSize = HorizontalStepperSize.SMALL,
                        onDecrease = {
                            onIncDecButtonClick(if (product != null) product.count - 1 else 0)
                        },
                        onIncrease = {
                            onIncDecButtonClick(if (product != null) product.count + 1 else 0)
                        }
                    )
                }
            }
        }
    }

    companion object
}
