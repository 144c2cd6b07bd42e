/*
 * Shows products as square cards in a RecyclerView, each with image, name, description, prices,
 * amount and a Compose quantity stepper. A list given to setData is bound row by row into view
 * holders, which send card clicks and stepper presses to the shared clickListener with the product
 * and its bound position. refreshProduct copies the count and button-disabled state from a fresh
 * product into the matching stored item in place. The listener is read when a holder is created,
 * so it should be set before the first rows are created.
 */
package com.dorvano.getirartisan.ui.customview.squareproductlist

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.stepper.VerticalStepper
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.databinding.ItemSquareProductBinding
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SquareProductListAdapter : RecyclerView.Adapter<SquareProductListAdapter.SquareProductViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so holders that already exist keep the listener they were
     * built with.
     */
    var clickListener: SquareProductClickListener? = null
    var items: List<ArtisanProductBO> = listOf()

    interface SquareProductClickListener {
        fun onProductClick(product: ArtisanProductBO, position: Int)
        fun onIncrease(product: ArtisanProductBO, position: Int)
        fun onDecrease(product: ArtisanProductBO, position: Int)
    }

    /**
     * Replaces the whole list reference and rebinds every visible row.
     */
    fun setData(productList: List<ArtisanProductBO>) {
        items = productList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SquareProductViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SquareProductViewHolder {
        val binding = ItemSquareProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The current listener is captured per holder here, not looked up at bind time.
        return SquareProductViewHolder(binding, clickListener)
    }

    class SquareProductViewHolder(val binding: ItemSquareProductBinding,
                                  val clickListener: SquareProductClickListener?) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A null product leaves the row showing whatever it was bound with before.
         */
        fun bind(productData: ArtisanProductBO?, position: Int) {
            productData?.let {
                // Takes the first URL of the product's image list, or null if the list is missing
                // or empty.
                val imageUrl = it.imageURLs?.firstOrNull()
                imageUrl.ifNotEmptyOrNull(::loadImage)
                binding._GAProductButtonLayout.setGone()
                binding.itemNameTextView.setTextOrHide(it.shortName)
                binding.itemDescriptionTextView.setTextOrHide(it.shortDescription)
                binding.itemStruckPriceTextView.setTextOrHide(it.struckPriceText)
                binding.itemAmount.setTextOrHide(it.amountText)
                if (!it.struckPriceText.isNullOrEmpty()) {
                    binding.itemStruckPriceTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    binding.itemStruckPriceTextView.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
                binding.itemPriceTextView.setTextOrHide(it.priceText)
                // The product itself is stored on the root view so code holding only the view can
                // recover it.
                binding.root.tag = it

                // The position is captured at bind time, so it may be stale if rows move without a
                // rebind.
                binding.itemClickableFrameLayout.setOnClickListener { view ->
                    handleItemClick(view, it, position)
                }

                binding.composeStepperContainer.setContent {
                    AtlasTheme(false) {
                        // Keyed by product id, so the expanded flag starts false again when a
                        // holder is rebound to another product.
                        val lifecycleCheck = remember(it.id) { mutableStateOf(false) }
                        val coroutineScope = rememberCoroutineScope()
                        // The stepper shows the count as a float and is marked removable only when
                        // exactly one unit is in the cart.
                        VerticalStepper(
                            modifier = Modifier,
                            value = it.count.toFloat(),
                            removable = it.count == 1,
                            expanded = lifecycleCheck.isChecked(),
                            onIncrease = {
                                // Flag stays set for three seconds after the click
                                lifecycleCheck.setChecked(true)
                                coroutineScope.launch {
                                    // Runs in the composition's scope, so leaving the composition
                                    // cancels the reset.
                                    delay(3000)
                                    lifecycleCheck.setChecked(false)
                                }
                                onAddClick(it, position)
                            },
                            onDecrease = { onRemoveClick(it, position) }
                        )
                    }
                }
            }
        }

        private fun loadImage(imageUrl: String) {
            Glide.with(binding.itemProductImageView.context).load(imageUrl).into(binding.itemProductImageView)
        }

        private fun handleItemClick(view: View, product: ArtisanProductBO, position: Int) {
            clickListener?.onProductClick(product, position)
        }

        private fun onAddClick(product: ArtisanProductBO, position: Int) {
            clickListener?.onDecrease(product, position)
        }

        private fun onRemoveClick(product: ArtisanProductBO, position: Int) {
            clickListener?.onIncrease(product, position)
        }

        private fun MutableState<Boolean>.isChecked(): Boolean {
            return value
        }

        private fun MutableState<Boolean>.setChecked(value: Boolean) {
            this.value = value
        }
    }

    /**
     * Updates only when the position is in range and the stored item there has the same id; for
     * example, position 5 in a 5-item list is skipped. Nothing is redrawn here, so the change
     * shows only when that row is bound again.
     */
    fun refreshProduct(product: ArtisanProductBO, position: Int) {
        if (items.size > position && items[position].id == product.id) {
            items[position].count = product.count
            items[position].productButtonsDisabled = product.productButtonsDisabled
        }
    }
}
