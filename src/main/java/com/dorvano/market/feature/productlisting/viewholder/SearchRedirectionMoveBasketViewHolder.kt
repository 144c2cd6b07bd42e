/*
 * Renders a card offering to move the basket elsewhere: a title formatted with the destination
 * domain type, an optional HTML subtitle, a button, and a row of product thumbnails. bindData
 * calls the four bind methods in turn with fields of one RedirectionMoveBasketComponentItem. Both
 * the button and the whole card run the same click action through spamProtectedClick. The
 * thumbnail row is rebuilt from scratch on each bind, capped at MAX_PRODUCT_THUMBNAILS images plus
 * one count tile for the rest.
 */
package com.dorvano.market.feature.productlisting.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.R
import com.dorvano.market.databinding.ItemRedirectionMoveBasketComponentBinding
import com.dorvano.market.ui.model.RedirectionMoveBasketComponentItem
import com.zaltario.extensions.formatServiceName
import com.zaltario.extensions.setHtmlText
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.spamProtectedClick

@StabilityInferred(parameters = 0)
class SearchRedirectionMoveBasketViewHolder(
    private val binding: ItemRedirectionMoveBasketComponentBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val MAX_PRODUCT_THUMBNAILS = 5
    }

    fun bindData(data: RedirectionMoveBasketComponentItem) {
        bindTitle(data.title, data.destinationDomainType)
        bindSubtitle(data.subtitle)
        bindButton(data.buttonText, data.clickAction)
        bindProductThumbnails(data.products)
    }

    fun bindTitle(title: String, domainType: Int) {
        binding.cardTitleTextView.text = title.formatServiceName(itemView.context, domainType)
    }

    fun bindSubtitle(subtitle: String) {
        // Visibility is set in both branches so a recycled holder that hid the subtitle for an
        // empty value shows it again for a non-empty one.
        if (subtitle.isEmpty()) {
            binding.textCardSubtitle.visibility = View.GONE
        } else {
            binding.textCardSubtitle.visibility = View.VISIBLE
            binding.textCardSubtitle.setHtmlText(subtitle)
        }
    }

    fun bindButton(actionText: String, onClickAction: () -> Unit) {
        binding.moveBasketButton.text = actionText

        binding.moveBasketButton.spamProtectedClick {
            onClickAction()
        }

        // Also make entire card clickable
        binding.root.spamProtectedClick {
            onClickAction()
        }
    }

    fun bindProductThumbnails(products: List<MarketProductBO>) {
        // Clearing first is required because the holder is recycled; without it thumbnails from
        // the previous item would stay and the row would grow on every bind.
        binding.productsContainer.removeAllViews()

        // For example 3 products show 3 thumbnails and 8 products show 5; an empty list adds
        // nothing.
        val itemsToShow = minOf(products.size, MAX_PRODUCT_THUMBNAILS)

        for (i in 0 until itemsToShow) {
            val productView = LayoutInflater.from(binding.root.context)
                .inflate(R.layout.item_redirection_move_basket_product, binding.productsContainer, false)

            val imageView = productView.findViewById<ImageView>(R.id.imageProductItem)

            Glide.with(imageView)
                .load(products[i].squareThumbnailURL)
                .into(imageView)

            // Any status other than 1 dims the thumbnail to half opacity; no reset to full opacity
            // is needed because each thumbnail view is freshly inflated.
            if (products[i].status != 1) {
                imageView.alpha = 0.5f
            }

            binding.productsContainer.addView(productView)
        }

        // If more than 5 items, show "+N" indicator
        if (products.size > MAX_PRODUCT_THUMBNAILS) {
            // For 8 products this gives 3, shown as "+3" in an extra tile that loads no image.
            val remainingCount = products.size - MAX_PRODUCT_THUMBNAILS
            val productView = LayoutInflater.from(binding.root.context)
                .inflate(R.layout.item_redirection_move_basket_product, binding.productsContainer, false)

            val itemCount = "+$remainingCount"
            productView.findViewById<TextView>(R.id.textItemCount).setVisible()
            productView.findViewById<TextView>(R.id.textItemCount).text = itemCount

            binding.productsContainer.addView(productView)
        }
    }
}
