/*
 * Binds one basket product row: prices, an options description, availability styling, a rounded
 * background and a Compose quantity stepper. bind stores the product and listener in fields that
 * the click callbacks read later, so taps that arrive before the first bind do nothing. The
 * stepper's count comes from countFlow, which bind updates on every call. Increment taps go
 * straight to onIncreaseClick, while decrement taps pass through onStepperStateChanged before
 * onDecreaseClick. Both forward the product and its absoluteAdapterPosition to the adapter's
 * listener, and row taps reach onClick, which ignores unavailable products.
 */
package com.dorvano.food.basket.viewholder

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.stepper.HorizontalStepper
import com.dorvano.atlas.ui.component.stepper.HorizontalStepperSize
import com.dorvano.atlas.ui.component.stepper.StepperState
import com.dorvano.common.ui.customview.GAProductButtonLayout
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.RowFoodproductbasketBinding
import com.dorvano.food.basket.adapter.FoodProductBasketRecyclerViewAdapter
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.RadiusType
import com.zaltario.extensions.appendBold
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FoodBasketProductViewHolder(
    val binding: RowFoodproductbasketBinding
) : RecyclerView.ViewHolder(binding.root),
    View.OnClickListener, GAProductButtonLayout.GAProductButtonClickListener {

    /**
     * Assigned at the end of bind and kept until the next bind; while null, every callback is a
     * no-op.
     */
    private var clickListener: FoodProductBasketRecyclerViewAdapter.OnItemClickListener? = null
    private var product: FoodProductBO? = null
    /**
     * A StateFlow so the composed stepper, which collects it, recomposes with the count of
     * whichever product was last bound.
     */
    private val countFlow = MutableStateFlow(0)

    /**
     * Forwards the read-more toggle flag to onReadMoreClick together with the product's real id
     * and this holder's absolute position; no count is involved.
     */
    private fun notifyCountChanged(
        onItemClickListener: FoodProductBasketRecyclerViewAdapter.OnItemClickListener?,
        bo: FoodProductBO, viewHolder: FoodBasketProductViewHolder, boolean: Boolean,
    ) {
        onItemClickListener?.onReadMoreClick(bo.getRealId(), boolean, viewHolder.absoluteAdapterPosition)
    }

    override fun onDecreaseClick() {
        // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder is not currently
        // bound to a position.
        product?.let { clickListener?.onDecreaseButtonClick(it, absoluteAdapterPosition) }
    }

    override fun onIncreaseClick() {
        product?.let { clickListener?.onIncreaseButtonClick(it, position = absoluteAdapterPosition) }
    }

    fun bind(
        foodProduct: FoodProductBO,
        itemClickListener: FoodProductBasketRecyclerViewAdapter.OnItemClickListener?,
    ) {

        // Runs before anything else; a null radiusType leaves whatever background a previous bind
        // set.
        applyRadiusBackground(foodProduct.radiusType)
        product = foodProduct
        countFlow.value = foodProduct.count
        binding.nameText.text = foodProduct.name
        binding.rowbasketfoodproductDescriptionTextView.setReadMoreText(buildOptionsText(foodProduct)) {
            notifyCountChanged(itemClickListener, foodProduct, this, it)
        }
        binding.priceText.text = foodProduct.uniquePriceText
        // Lets code that only has the row view reach the bound product.
        itemView.tag = foodProduct
        // First pass at the info row's visibility; the price-changed and unavailable branches
        // below set it again and decide the final state.
        binding.rowbasketfoodproductPriceInfoTextView.visibility =
            if (foodProduct.isPriceChanged || foodProduct.isUnavailable) View.VISIBLE else View.GONE
        // Views are recycled, so the strike-through flag is OR-ed on here and masked off with
        // inv() in the else branch; otherwise a row reused from a discounted product would keep
        // the line.
        if (!foodProduct.struckPriceText.isNullOrEmpty()) {
            binding.rowbasketfoodproductStruckTextView.text = foodProduct.struckPriceText
            binding.rowbasketfoodproductStruckTextView.paintFlags =
                binding.rowbasketfoodproductStruckTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.rowbasketfoodproductStruckTextView.setVisible()
            binding.rowbasketfoodproductStruckTextView.setTextColor(
                binding.rowbasketfoodproductStruckTextView.context.resolveColorAttribute(
                    if (foodProduct.isAvailable) R.attr.colorOnSurface else R.attr.colorOnSurfaceLight
                )
            )
        } else {
            binding.rowbasketfoodproductStruckTextView.paintFlags =
                binding.rowbasketfoodproductStruckTextView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            binding.rowbasketfoodproductStruckTextView.setGone()
        }

        // If the product is also unavailable, the next block overwrites this info text with the
        // unavailable message.
        if (foodProduct.isPriceChanged) {
            binding.rowbasketfoodproductPriceInfoTextView.setVisible()
            binding.rowbasketfoodproductOldPriceTextView.visibility = View.VISIBLE
            binding.rowbasketfoodproductOldPriceTextView.paintFlags =
                binding.rowbasketfoodproductOldPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.rowbasketfoodproductOldPriceTextView.text = foodProduct.oldPrice
            binding.rowbasketfoodproductPriceInfoTextView.text =
                binding.rowbasketfoodproductPriceInfoTextView.context.getString(R.string.order_reOrderChangedPriceItemText)
        } else {
            binding.rowbasketfoodproductOldPriceTextView.setGone()
            binding.rowbasketfoodproductPriceInfoTextView.setGone()
        }

        // Unavailable rows hide the stepper and description and dim name and prices to 50% alpha;
        // the else branch restores full alpha because a recycled view may still be dimmed.
        if (foodProduct.isUnavailable) {
            binding.rowbasketfoodproductPriceInfoTextView.setVisible()
            binding.composeStepperContainer.setGone()
            binding.rowbasketfoodproductPriceInfoTextView.text =
                binding.rowbasketfoodproductPriceInfoTextView.context.getString(R.string.order_reOrderUnavailableItemText)
            binding.rowbasketfoodproductDescriptionTextView.setGone()
            binding.nameText.alpha = 0.5f
            binding.priceText.alpha = 0.5f
            binding.rowbasketfoodproductOldPriceTextView.alpha = 0.5f
        } else {
            // Keeps the price-changed message visible, since the branch above already showed it.
            if (!foodProduct.isPriceChanged) {
                binding.rowbasketfoodproductPriceInfoTextView.setGone()
            }
            binding.composeStepperContainer.setVisible()
            binding.nameText.alpha = 1f
            binding.rowbasketfoodproductDescriptionTextView.alpha = 1f
            binding.priceText.alpha = 1f
            binding.rowbasketfoodproductOldPriceTextView.alpha = 1f
        }

        // Content is set again on every bind; sensitive is true only at count 1, and the stepper
        // collapses at count 0, so a count of 2 gives an expanded, non-sensitive stepper.
        binding.composeStepperContainer.setContent {
            AtlasTheme {
                val countState = countFlow.collectAsState()
                // Remembered per composition and starting false; only onStepperStateChanged
                // changes it.
                val isButtonEnabled = remember { mutableStateOf(false) }
                val coroutineScope = rememberCoroutineScope()

                HorizontalStepper(
                    modifier = Modifier,
                    count = countState.value.toFloat(),
                    sensitive = countState.value == 1,
                    size = HorizontalStepperSize.SMALL,
                    isButtonEnabled = isButtonEnabled.value,
                    stepperState = if (countState.value > 0) StepperState.EXPANDED else StepperState.COLLAPSED,
                    onIncrementButtonClick = {
                        onIncreaseClick()
                    },
                    onDecrementButtonClick = {
                        onStepperStateChanged(countState, coroutineScope, isButtonEnabled)
                    }
                )
            }
        }

        // The whole foreground is tappable and routes to onClick below.
        binding.foregroundRoot.setOnClickListener(this)
        clickListener = itemClickListener
    }

    // When the last item is being removed, the flag is raised for a short while before the decrease is sent.
    private fun onStepperStateChanged(
        countState: State<Int>,
        coroutineScope: CoroutineScope,
        isButtonEnabled: MutableState<Boolean>
    ) {
        // Example: at count 1 the flag is true for 300 ms and then reset; at count 3 the flag is
        // untouched. In both cases onDecreaseClick runs immediately after the launch, without
        // waiting for the delay.
        if (countState.value == 1) {
            isButtonEnabled.value = true
            coroutineScope.launch {
                delay(300)
                isButtonEnabled.value = false
            }
        }
        onDecreaseClick()
    }

    override fun onClick(v: View) {
        // Nothing to report before the first bind.
        val localProduct = product ?: return

        // Unavailable rows swallow taps, matching their hidden stepper.
        if (localProduct.isUnavailable)
            return

        // Uses bindingAdapterPosition and the binding adapter's item count, which is null when the
        // holder has no binding adapter.
        clickListener?.onProductClick(
            localProduct,
            localProduct.product,
            localProduct.optionCategories,
            localProduct.count,
            bindingAdapterPosition,
            bindingAdapter?.itemCount,
            localProduct.note
        )
    }

    /**
     * Builds a bold-titled "Title: a, b" line per option category, puts nested categories on their
     * own lines under their option, and adds the note last. Example: Size [Large] and Sauce [Mayo,
     * Ketchup] become "Size: Large\nSauce: Mayo, Ketchup". The plain text is also written into
     * product.concattedOptions.
     */
    fun buildOptionsText(product: FoodProductBO): SpannableStringBuilder {
        val optionTypes = mutableListOf<String>()
        val text = SpannableStringBuilder()
        // A category whose name is null is skipped entirely, including its options and its
        // trailing newline.
        product.optionCategories?.forEachIndexed { index, eachOptionType ->
            val optionTypeTitle = eachOptionType.name
            optionTypeTitle?.let {
                optionTypes.add("$it:")
                text.appendBold("$it:")
                eachOptionType.options?.forEachIndexed { index, option ->
                    if (index != 0)
                        text.append(",")
                    text.append(" ")
                    text.append(option.name)
                    // Example: option Burger with sub-categories Bread [White] and Extras [Cheese,
                    // Onion] yields " Burger\nBread: White\nExtras: Cheese, Onion", with a newline
                    // before the first and between the others.
                    option.optionCategories?.forEachIndexed { subIndex, optionType ->
                        if (subIndex == 0)
                            text.append("\n")
                        optionType.name?.let {
                            optionTypes.add("$it:")
                            text.appendBold("$it:")
                            optionType.options?.forEachIndexed { index, optionSubOption ->
                                if (index != 0)
                                    text.append(",")
                                text.append(" ")
                                text.append(optionSubOption.name)
                            }

                            if (option.optionCategories != null) {
                                if (subIndex != option.optionCategories!!.size - 1) {
                                    text.append("\n")
                                }
                            }
                        } ?: run {
                            if (option.optionCategories != null) {
                                if (subIndex != option.optionCategories!!.size - 1) {
                                    text.append("\n")
                                }
                            }
                        }
                    }
                }
                // Separates top-level categories; the last one gets no trailing newline.
                if (product.optionCategories != null) {
                    if (index != product.optionCategories!!.size - 1) {
                        text.append("\n")
                    }
                }
            }
        }
        // The note goes on its own line after a bold, localized label followed by ": ".
        if (product.note.isPresent()) {
            text.append("\n")
            text.appendBold(binding.root.context.getString(R.string.foodproduct_note) + ": ")
            text.append(product.note)
        }
        product.concattedOptions = text.toString()
        return text
    }

    /**
     * Each RadiusType maps to its own bordered drawable; a null type returns without touching the
     * background.
     */
    fun applyRadiusBackground(baseRect: RadiusType?) {
        baseRect?.let {
            val foregroundRoot = binding.foregroundRoot
            val drawable = when (baseRect) {
                RadiusType.SINGLE -> ContextCompat.getDrawable(foregroundRoot.context, R.drawable.bg_surface_border_x_large_radius)
                RadiusType.TOP -> ContextCompat.getDrawable(foregroundRoot.context, R.drawable.bg_surface_border_x_large_top_radius)
                RadiusType.CENTER -> ContextCompat.getDrawable(foregroundRoot.context, R.drawable.bg_surface_border_x_large)
                RadiusType.BOTTOM -> ContextCompat.getDrawable(foregroundRoot.context, R.drawable.bg_surface_border_x_large_bottom_radius)
            }
            foregroundRoot.background = drawable
        }
    }
}
