/*
 * Binds one product row of the reorder bottom sheet: name, price, an optional struck price, an
 * options-and-note description, and a Compose quantity stepper. The stepper's increase and
 * decrease go to the same click handlers as the product button listener. Each handler changes
 * product.tempCount, copies it into tempCountState so the stepper recomposes, and then calls the
 * callback stored by bind. Before bind, clicks only set the state to 0. A status message on the
 * product, or on options up to two levels deep, replaces the stepper with a not-available text.
 */
package com.dorvano.food.restaurantdetail.viewholder

import android.graphics.Paint
import android.text.SpannableStringBuilder
import androidx.compose.runtime.asIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.stepper.HorizontalStepper
import com.dorvano.atlas.ui.component.stepper.HorizontalStepperSize
import com.dorvano.atlas.ui.component.stepper.StepperState
import com.dorvano.common.ui.customview.GAProductButtonLayout
import com.dorvano.food.restaurantdetail.common.model.ProductReorder
import com.dorvano.food.restaurantdetail.databinding.LayoutRestaurantDetailReorderBottomSheetItemBinding
import com.zaltario.extensions.appendBold
import com.zaltario.extensions.invisible
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.visible

class RestaurantDetailReorderBottomSheetViewHolder(
    val binding: LayoutRestaurantDetailReorderBottomSheetItemBinding
) : RecyclerView.ViewHolder(binding.root),
    GAProductButtonLayout.GAProductButtonClickListener {
    /**
     * Set only by bind; the click handlers change its tempCount in place.
     */
    var product: ProductReorder? = null
        private set

    private var onIncreaseClicked: ((product: ProductReorder) -> Unit)? = null
    private var onDecreaseClicked: ((product: ProductReorder) -> Unit)? = null
    /**
     * This is the snapshot state the stepper reads, so writing intValue makes the stepper
     * recompose.
     */
    var tempCountState = mutableIntStateOf(0)
        private set

    /**
     * For example, a count of 2 becomes 1, which turns on the stepper's remove mode. The callback
     * then receives the updated product.
     */
    override fun onDecreaseClick() {
        this.product?.let {
            it.tempCount--
        }
        tempCountState.intValue = this.product?.tempCount ?: 0
        product?.let {
            onDecreaseClicked?.invoke(it)
        }
    }

    /**
     * Follows the same path as decrease; for example, a count of 1 becomes 2 before the callback
     * runs.
     */
    override fun onIncreaseClick() {
        this.product?.let {
            it.tempCount++
        }
        tempCountState.intValue = this.product?.tempCount ?: 0
        product?.let {
            onIncreaseClicked?.invoke(it)
        }
    }

    fun bind(
        product: ProductReorder,
        onIncreaseClicked: ((ProductReorder) -> Unit),
        onDecreaseClicked: ((ProductReorder) -> Unit),
        position: Int
    ) {
        this.product = product
        // The state is loaded before the composable is set, so the stepper's first frame shows the
        // stored count.
        tempCountState.intValue = product.tempCount
        this.onIncreaseClicked = onIncreaseClicked
        this.onDecreaseClicked = onDecreaseClicked

        binding.productName.text = product.name
        binding.productPrice.text = product.priceText
        // A null Float compares unequal to 0f, so null needs its own check. The strike flag is
        // OR'd in so the other paint flags are kept.
        if (product.struckPrice != 0f && product.struckPrice != null) {
            binding.productStruck.text = product.struckPriceText
            binding.productStruck.visible()
            binding.productStruck.paintFlags =
                binding.productStruck.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // buildOptionsText also writes a plain-text copy into product.concattedOptions, so this
        // call changes the product.
        binding.productDescription.setReadMoreText(buildOptionsText(product)) {}

        // The composition is set again on each bind, and showRemove is true only at a count of
        // exactly 1.
        binding.stepperContainer.setContent {
            AtlasTheme(false) {
                val countState = tempCountState.asIntState()
                HorizontalStepper(
                    modifier = Modifier,
                    value = countState.intValue.toFloat(),
                    showRemove = countState.intValue == 1,
                    horizontalSize = HorizontalStepperSize.SMALL,
                    stateOverride = StepperState.EXPANDED,
                    onIncrease = ::onIncreaseClick,
                    onDecrease = ::onDecreaseClick,
                )
            }
        }

        // Every status message writes the same text view, so the last one found is the one shown.
        // The product's own message is checked after all options and wins over them.
        product.optionCategories?.forEach {
            val options = it.options
            if (options != null) {
                for (option in options) {
                    option?.statusMessage?.let {
                        binding.notAvailableText.text = it
                        binding.notAvailableText.visible()
                        binding.stepperContainer.invisible()
                    }

                    if (option != null) {
                        option.optionCategories?.let { optionCategories ->
                            optionCategories.forEach { category ->
                                category?.options?.forEach {
                                    if (it != null) {
                                        it.statusMessage?.let {
                                            binding.notAvailableText.text = it
                                            binding.notAvailableText.visible()
                                            binding.stepperContainer.invisible()
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }

        product.statusMessage?.let {
            binding.notAvailableText.text = it
            binding.notAvailableText.visible()
            binding.stepperContainer.invisible()
        }
    }

    /**
     * Builds lines such as "Size: Large" and "Extras: Cheese, Bacon", with bold category names and
     * options joined by ", ". A category with a null name is skipped along with its options.
     */
    private fun buildOptionsText(product: ProductReorder): SpannableStringBuilder {
        val strings = mutableListOf<String>()
        val spannableStringBuilder = SpannableStringBuilder()

        product.optionCategories?.forEachIndexed { index1, option ->
            option.name?.let {
                strings.add("$it:")
                spannableStringBuilder.appendBold("$it:")
                option.options?.forEachIndexed { index2, optionslast ->
                    if (index2 != 0) {
                        spannableStringBuilder.append(",")
                    }
                    spannableStringBuilder.append(" ")
                    spannableStringBuilder.append(
                        optionslast?.name
                    )

                    // special case that make sense only for 2 nested categories
                    optionslast?.optionCategories?.forEachIndexed { index3, item ->
                        if (index3 == 0) {
                            // Nested categories go on their own lines, starting with a break
                            // before the first one.
                            spannableStringBuilder.append("\n")
                        }
                        item?.name?.let {
                            strings.add("$it:")
                            spannableStringBuilder.appendBold("$it:")
                            item?.options?.forEachIndexed { index, option ->
                                if (index != 0) {
                                    spannableStringBuilder.append(",")
                                }
                                spannableStringBuilder.append(" ")
                                spannableStringBuilder.append(option?.name)
                            }
                        }
                        if (optionslast.optionCategories != null) {
                            // Breaks go between nested categories but not after the last one.
                            if (index3 != optionslast.optionCategories?.size?.minus(1))
                                spannableStringBuilder.append("\n")
                        }
                    }
                }

                // No break follows the last top-level category.
                if (index1 != product.optionCategories?.size?.minus(1))
                    spannableStringBuilder.append("\n")
            }
        }


        // The note goes on its own line, after a bold, localized label.
        if (product.note.isPresent()) {
            spannableStringBuilder.append("\n")
            spannableStringBuilder.appendBold(
                "${binding.root.context.getString(R.string.foodproduct_note)}: "
            )
            spannableStringBuilder.append(product.note)
        }
        // toString drops the bold spans, so the stored copy is plain text.
        product.concattedOptions = spannableStringBuilder.toString()
        return spannableStringBuilder
    }
}
