/*
 * Binds one product card in search results. The name falls back from the short name to the full
 * name, and the first image URL is loaded with Glide. The price and amount are built as styled
 * spans in one TextView, the struck price gets a strike-through, and a tap reports the shop, the
 * product and the current adapter position.
 */
package com.dorvano.core.feature.globalsearch.artisan.viewholder

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.designsystem.extensions.getOnBackgroundLightColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.databinding.RowGlobalsearchArtisanProductBinding
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

@StabilityInferred(parameters = 0)
class ArtisanSearchProductViewHolder(val binding: RowGlobalsearchArtisanProductBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(artisanProductBO: ArtisanProductBO, shopId: String, clickListener: Function3<String?, ArtisanProductBO, Int, Unit>?) {
        // ifNotEmptyOrNull runs its first block when the short name has content; otherwise the
        // second block shows the full name.
        artisanProductBO.shortName.ifNotEmptyOrNull({
            binding.productNameTextView.setTextOrHide(artisanProductBO.shortName)
        }) {
            binding.productNameTextView.setTextOrHide(artisanProductBO.name)
        }

        // Only the first URL is used. The same drawable appears while loading and when loading
        // fails.
        artisanProductBO.imageURLs?.firstOrNull().ifNotEmptyOrNull {

            Glide.with(binding.root.context).load(this).placeholder(R.drawable.ic_no_search_product_item).error(R.drawable.ic_no_search_product_item)
                .into(binding.productImageView)
        }
        artisanProductBO.priceText.ifNotEmptyOrNull({
            val span = SpannableString(this)
            // The colour and bold spans cover the whole price string, from index 0 to its length.
            span.setSpan(ForegroundColorSpan(itemView.context.getPrimaryColor()), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.amountTextView.setText(span)

            // The amount is appended after the price in the same TextView, so it can only appear
            // when a price exists.
            artisanProductBO.amountText.ifNotEmptyOrNull {
                val span = SpannableString(this)
                span.setSpan(ForegroundColorSpan(itemView.context.getOnBackgroundLightColor()), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.amountTextView.append(span)
            }

            binding.amountTextView.setVisible()
        }) {

            // With no price text the whole amount view is hidden, even when amountText has
            // content.
            binding.amountTextView.setGone()
        }


        binding.structAmountTextView.apply {
            setTextOrHide(artisanProductBO.struckPriceText)
            // OR adds the strike-through flag and keeps the other paint flags; repeating it on a
            // recycled view changes nothing.
            setPaintFlags(paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        }

        binding.rootAlias.setOnClickListener {
            // adapterPosition is read when the tap happens, not at bind time. It is
            // RecyclerView.NO_POSITION if the item has since been removed.
            clickListener?.invoke(shopId, artisanProductBO, adapterPosition)
        }

        binding.shortDescriptionTextView.setTextOrHide(artisanProductBO.shortDescription)
    }

}
