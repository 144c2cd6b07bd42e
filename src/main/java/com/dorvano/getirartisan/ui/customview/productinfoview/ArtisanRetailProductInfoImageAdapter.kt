/*
 * Provides the same image list behaviour as the non-retail image adapter but inflates the retail
 * image item layout. Each URL becomes one row whose image is loaded from it, and taps go to an
 * optional listener as the tapped index. The listener interface is declared inside this adapter,
 * so it is a separate type from the one in the other adapter.
 */
package com.dorvano.getirartisan.ui.customview.productinfoview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.ItemArtisanRetailProductImageBinding
import com.zaltario.extensions.setImageUrl

class ArtisanRetailProductInfoImageAdapter(
    val imageUrls: List<String>, private val clickListener: ArtisanProductInfoImageClickListener?
) : RecyclerView.Adapter<ArtisanRetailProductInfoImageAdapter.ArtisanProductInfoImageViewHolder>() {

    class ArtisanProductInfoImageViewHolder(
        val binding: ItemArtisanRetailProductImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            imageUrl: String?,
            position: Int,
            listener: ArtisanProductInfoImageClickListener?
        ) {
            with(binding) {
                // The position is captured when the row is bound, so a tap reports the index from
                // that bind. A null listener turns taps into no-ops.
                root.setOnClickListener { onImageClick(listener, position, it) }
                artisanProductImageView.setImageUrl(imageUrl)
            }
        }

        private fun onImageClick(
            listener: ArtisanProductInfoImageClickListener?,
            position: Int,
            view: View
        ) {
            listener?.onImageClick(position)
        }
    }

    override fun getItemCount(): Int = imageUrls.size

    override fun onBindViewHolder(holder: ArtisanProductInfoImageViewHolder, position: Int) =
        holder.bind(imageUrls[position], position, clickListener)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ArtisanProductInfoImageViewHolder = ItemArtisanRetailProductImageBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).let {
        ArtisanProductInfoImageViewHolder(it)
    }

    interface ArtisanProductInfoImageClickListener {
        fun onImageClick(position: Int)
    }
}
