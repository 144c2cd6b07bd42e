/*
 * Renders promo products in a RecyclerView, capped at ten product rows plus a trailing "see all"
 * row once the list reaches that cap. getItemCount and getItemViewType decide the row layout from
 * currentList. onCreateViewHolder picks a binding by view type, and onBindViewHolder fills product
 * rows from getItem while the see-all row only receives its click handler. Clicks go back to the
 * caller through the two constructor lambdas, and list updates are diffed by
 * PromoShopProductDiffUtil.
 */
package com.dorvano.local.promoshoplist.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.local.promoshoplist.databinding.PromoShopListProductItemBinding
import com.dorvano.local.promoshoplist.databinding.PromoShopListProductItemSeeAllBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

/**
 * Products past the tenth stay in currentList but are never bound.
 */
internal class ShopPromoListProductAdapter(
    private val onProductClicked: (ArtisanProductUIModel) -> Unit,
    private val onSeeAllButton: () -> Unit
) : ListAdapter<ArtisanProductUIModel, RecyclerView.ViewHolder>(PromoShopProductDiffUtil()) {

    // Shows at most PRODUCT_LIMIT products, followed by a "see all" item
    override fun getItemCount(): Int {
        // For 15 products this returns 11 (positions 0–9 are products, 10 is the see-all row);
        // exactly 10 products also give 11 rows, while 7 products give 7 rows and no see-all row.
        return if (currentList.size >= PRODUCT_LIMIT) PRODUCT_LIMIT + 1 else currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only position PRODUCT_LIMIT can reach this branch, because getItemCount never exceeds
        // PRODUCT_LIMIT + 1.
        return if (position >= PRODUCT_LIMIT) {
            SEE_ALL_ITEM
        } else {
            PRODUCT_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PromoShopListProductViewHolder) {
            // getItem is only reached for positions below PRODUCT_LIMIT, and all of those lie
            // inside currentList.
            holder.bind(getItem(position))
        } else if (holder is SeeAllButtonViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than PRODUCT_ITEM gets the see-all layout.
        if (viewType == PRODUCT_ITEM) {
            val binding = PromoShopListProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PromoShopListProductViewHolder(binding, onProductClicked)
        } else {
            val seeAllBinding = PromoShopListProductItemSeeAllBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return SeeAllButtonViewHolder(seeAllBinding, onSeeAllButton)
        }
    }

    class SeeAllButtonViewHolder(
        private var binding: PromoShopListProductItemSeeAllBinding,
        private var seeAllButtonClickListener: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.root.setOnClickListener {
                seeAllButtonClickListener()
            }
        }
    }

    class PromoShopListProductViewHolder(
        private val binding: PromoShopListProductItemBinding,
        private val productClicked: (ArtisanProductUIModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(product: ArtisanProductUIModel) {
            binding.apply {
                // Holders are recycled, so the old-price view is hidden first; without this, a
                // product with no struck price would show the previous row's one.
                tvOldPriceText.setGone()
                productName.text = product.name
                productAmountText.text = product.amountText
                productPrice.text = product.priceText
                ivProductImage.setImageUrl(product.imageUrl)
                root.setOnClickListener {
                    productClicked.invoke(product)
                }

                val struckText = product.struckPriceText
                if (struckText != null) {
                    tvOldPriceText.setVisible()
                    tvOldPriceText.text = struckText
                    // Assigning the flag replaces every other paint flag on this view rather than
                    // adding to them.
                    tvOldPriceText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                }

                tvProductShortDescription.setTextOrHide(product.shortDescription)

                // The overlay shows only when isClosed is true; false, a null flag or a null shop
                // all hide it.
                productMenuOverlayView.visibility =  if(product.shop?.isClosed == false || product.shop?.isClosed == null){
                    View.GONE
                }
                else {
                    View.VISIBLE
                }
            }
        }
    }

    class PromoShopProductDiffUtil : DiffUtil.ItemCallback<ArtisanProductUIModel>() {
        override fun areItemsTheSame(
            oldItem: ArtisanProductUIModel,
            newItem: ArtisanProductUIModel
        ): Boolean {
            // Identity is the product id, so a changed price on the same id counts as a content
            // change, not a new row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ArtisanProductUIModel,
            newItem: ArtisanProductUIModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        private const val PRODUCT_LIMIT = 10
        const val PRODUCT_ITEM = 1
        const val SEE_ALL_ITEM = 2
    }
}
