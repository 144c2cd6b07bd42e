/*
 * Shows promo products in a RecyclerView with two row layouts, picked by whether the product's
 * shop is retail. Products enter through setProducts or addProducts into currentList.
 * getItemViewType picks the layout, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder casts to that holder and binds the row. Each holder sends taps to the
 * constructor callbacks. For the increase and decrease buttons, a holder also passes itself as
 * QuantityChangeable, so the receiver can later update that row through onQuantityChanged or
 * onQuantityCleared.
 */
package com.dorvano.local.promoshoplist.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.ui.customview.ArtisanProductButtonLayout
import com.dorvano.local.promoshoplist.databinding.PromoShopDetailProductItemBinding
import com.dorvano.local.promoshoplist.databinding.PromoShopDetailRetailProductItemBinding
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisibleOrGoneFlag

/**
 * The three callbacks are handed unchanged to every holder the adapter creates, so both row
 * layouts report clicks through the same functions.
 */
class ShopPromoDetailValidProductsAdapter(
    private val onProductClicked: (ArtisanProductUIModel) -> Unit,
    private val onProductInCreaseClicked: (QuantityChangeable, ArtisanProductUIModel) -> Unit,
    private val onProductDecreasedClicked: (QuantityChangeable, ArtisanProductUIModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every position lookup; it is public and mutable, but changes made to it
     * directly send no notification, so RecyclerView only redraws after setProducts or
     * addProducts.
     */
    val currentList: MutableList<ArtisanProductUIModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 means a retail row; the value must match what getItemViewType returns, or
        // onBindViewHolder casts the wrong holder type.
        return if (viewType == 1) {
            val binding = PromoShopDetailRetailProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PromoShopValidRetailItemsViewHolder(
                binding, onProductClicked, onProductInCreaseClicked, onProductDecreasedClicked
            )
        } else {
            val binding = PromoShopDetailProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PromoShopValidItemsViewHolder(
                binding, onProductClicked, onProductInCreaseClicked, onProductDecreasedClicked
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null shop compares as not true, so a product with no shop gets the non-retail layout
        // (type 0).
        return if (currentList[position].shop?.isRetail == true) {
            1
        } else {
            0
        }
    }

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is computed again here instead of read from the holder; this holds only while
        // the product at a position keeps the same shop between create and bind.
        when (getItemViewType(position)) {
            0 -> (holder as PromoShopValidItemsViewHolder).bind(currentList[position])
            1 -> (holder as PromoShopValidRetailItemsViewHolder).bind(currentList[position])
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setProducts(newProducts: List<ArtisanProductUIModel>) {
        // Replaces the whole content and redraws every row, so it is fine for a full reload but
        // loses item animations.
        currentList.clear()
        currentList.addAll(newProducts)
        notifyDataSetChanged()
    }

    fun addProducts(updatedProducts: List<ArtisanProductUIModel>) {
        val insertPosition = currentList.size + 1
        currentList.clear()
        currentList.addAll(updatedProducts)
        notifyItemRangeInserted(insertPosition, updatedProducts.size)
    }

    class PromoShopValidItemsViewHolder(
        private val binding: PromoShopDetailProductItemBinding,
        private val onProductClicked: (ArtisanProductUIModel) -> Unit,
        private val onProductIncreaseClicked: (QuantityChangeable, ArtisanProductUIModel) -> Unit,
        private val onProductDecreasedClicked: (QuantityChangeable, ArtisanProductUIModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root), QuantityChangeable {

        fun bind(product: ArtisanProductUIModel) {
            with(binding) {
                // The old-price view is shown only when struckPriceText is present; its text and
                // strike-through are set only when the value is non-null.
                tvOldPriceText.setVisibleOrGoneFlag(product.struckPriceText.isPresent())
                product.struckPriceText?.let { struckPriceText ->
                    tvOldPriceText.text = struckPriceText
                    tvOldPriceText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                }

                productName.text = product.name
                productPrice.text = product.priceText
                productAmountText.text = product.amountText
                productImage.setImageUrl(product.imageUrl)
                tvProductShortDescription.setTextOrHide(product.shortDescription)

                root.setOnClickListener {
                    onProductClicked(product)
                }

                productButtonLayout.apply {
                    // Border width of 1dp and corner radius of 15dp are turned into pixels for the
                    // current screen density before being handed to the border view.
                    drawBorderView.setBorderWidthArtisan(1.dpToPx.toFloat())
                    drawBorderView.setBorderRadiusArtisan(15.dpToPx.toFloat())
                    setGADrawBorderView(drawBorderView)

                    // Only an explicit false shows the buttons: a shop with isRetail null, or no
                    // shop at all, gives null here, and the button layout is hidden.
                    if (product.shop?.isRetail == false) {
                        visibility = View.VISIBLE
                        setButtonClickListener(
                            object : ArtisanProductButtonLayout.ArtisanProductButtonClickListener {
                                override fun onIncreaseClick() {
                                    // Passes the product's current count to the button layout
                                    // before the callback runs; the callback receives this holder
                                    // so the result can be written back to the row later.
                                    updateLoadingState(product.count, false)
                                    onProductIncreaseClicked(
                                        this@PromoShopValidItemsViewHolder,
                                        product
                                    )
                                }

                                override fun onDecreaseClick() {
                                    updateLoadingState(product.count, false)
                                    onProductDecreasedClicked(
                                        this@PromoShopValidItemsViewHolder,
                                        product
                                    )
                                }
                            }
                        )
                    } else {
                        visibility = View.GONE
                    }
                    // Runs whether the buttons are visible or hidden, so the layout always holds
                    // the bound product's count.
                    setCount(
                        product,
                        true
                    )
                }

                productMenuOverlayView.apply {
                    // The overlay is drawn at 60% opacity and appears only when the shop is known
                    // and closed; a null shop leaves it hidden.
                    alpha = 0.6f
                    visibility = if (product.shop?.isClosed == true) View.VISIBLE else View.GONE
                }
            }
        }

        /**
         * Called with the updated product after a quantity change; setCount shows the new count
         * and resetButtons puts the buttons back to their normal state.
         */
        override fun onQuantityChanged(newCount: ArtisanProductUIModel) {
            with(binding) {
                productButtonLayout.setCount(newCount, true)
                productButtonLayout.resetButtons()
            }
        }

        override fun onQuantityCleared() {
            binding.productButtonLayout.resetButtons()
        }
    }

    class PromoShopValidRetailItemsViewHolder(
        private val binding: PromoShopDetailRetailProductItemBinding,
        private val onProductClicked: (ArtisanProductUIModel) -> Unit,
        private val onProductIncreaseClicked: (QuantityChangeable, ArtisanProductUIModel) -> Unit,
        private val onProductDecreasedClicked: (QuantityChangeable, ArtisanProductUIModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root), QuantityChangeable {
        /**
         * Binds the same text, image and overlay fields as the non-retail row, but always wires
         * the buttons and never sets a border size or a count.
         */
        fun bind(product: ArtisanProductUIModel) {
            with(binding) {
                tvOldPriceText.setVisibleOrGoneFlag(product.struckPriceText.isPresent())
                product.struckPriceText?.let { struckPriceText ->
                    tvOldPriceText.text = struckPriceText
                    tvOldPriceText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                }

                productName.text = product.name
                productPrice.text = product.priceText
                productAmountText.text = product.amountText
                productImage.setImageUrl(product.imageUrl)
                tvProductShortDescription.setTextOrHide(product.shortDescription)

                root.setOnClickListener {
                    onProductClicked(product)
                }

                productButtonLayout.apply {
                    setGADrawBorderView(drawBorderView)
                    setButtonClickListener(
                        object : ArtisanProductButtonLayout.ArtisanProductButtonClickListener {
                            override fun onIncreaseClick() {
                                // Uses 0 instead of product.count, so the loading state on retail
                                // rows does not depend on the product's count.
                                updateLoadingState(0, false)
                                onProductIncreaseClicked(
                                    this@PromoShopValidRetailItemsViewHolder,
                                    product
                                )
                            }

                            override fun onDecreaseClick() {
                                updateLoadingState(0, false)
                                onProductDecreasedClicked(
                                    this@PromoShopValidRetailItemsViewHolder,
                                    product
                                )
                            }
                        }
                    )
                }

                productMenuOverlayView.apply {
                    alpha = 0.6f
                    visibility = if (product.shop?.isClosed == true) View.VISIBLE else View.GONE
                }
            }
        }

        /**
         * The new product passed in is not shown on retail rows; only the buttons are reset.
         */
        override fun onQuantityChanged(newCount: ArtisanProductUIModel) {
            with(binding) {
                productButtonLayout.resetButtons()
            }
        }

        override fun onQuantityCleared() {
            binding.productButtonLayout.resetButtons()
        }
    }

    companion object
}
