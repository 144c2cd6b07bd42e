/*
 * Lists promo filters as chips with an icon and a "title (count)" label. It diffs submitted lists
 * with diffCallback. The inner holder reads the adapter's itemClickListener at tap time, so the
 * listener can be set or replaced after items are bound.
 */
package com.dorvano.getirartisan.feature.promotab.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.ItemArtisanPromoFilterBinding
import com.zaltario.extensions.loadAsVisibility

class ArtisanPromoFilterAdapter :
    ListAdapter<ArtisanPromoFilterModel, ArtisanPromoFilterAdapter.ArtisanPromoFilterViewHolder>(
        diffCallback
    ) {
    /**
     * Null means taps on filters are ignored.
     */
    var itemClickListener: ((item: ArtisanPromoFilterModel) -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtisanPromoFilterViewHolder {
        val binding: ItemArtisanPromoFilterBinding = ItemArtisanPromoFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ArtisanPromoFilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ArtisanPromoFilterViewHolder, position: Int) {
        // Each bound item is handed to the holder, which builds its label and click handling from
        // it.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    /**
     * The holder is inner so that its click handler can reach the adapter's itemClickListener.
     */
    inner class ArtisanPromoFilterViewHolder(val binding: ItemArtisanPromoFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ArtisanPromoFilterModel) {
            with(binding) {
                imageViewFilterIcon.loadAsVisibility(
                    context = imageViewFilterIcon.context,
                    imageSource = item.imageUrl
                )
                // The label joins the title and the count, so a title "Sale" with promoCount 3
                // shows "Sale (3)".
                textViewFilterTitle.text = "${item.title} (${item.promoCount})"
                // The listener is read when the tap happens, not when the item is bound.
                root.setOnClickListener { itemClickListener?.invoke(item) }
            }
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ArtisanPromoFilterModel>() {
            override fun areItemsTheSame(
                oldItem: ArtisanPromoFilterModel,
                newItem: ArtisanPromoFilterModel
            ): Boolean {
                // Item identity is the title alone. Two filters with the same title are treated as
                // the same row.
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(
                oldItem: ArtisanPromoFilterModel,
                newItem: ArtisanPromoFilterModel
            ): Boolean {
                // This uses the model's equals. Because the model is copied with copy, it is a
                // data class, so a change such as isSelected counts as changed content and the row
                // is rebound.
                return oldItem == newItem
            }
        }
    }
}
