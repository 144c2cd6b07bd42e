/*
 * Supplies a RecyclerView adapter whose rows each show one image loaded from a URL string, and the
 * gallery dialog uses it for the pages of its pager. setItems replaces the whole list and rebinds
 * every row, and each view holder loads its URL into a single image view.
 */
package com.zaltario.view.photogallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltario.databinding.RowGaPhotoGalleryBinding
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings

class GAPhotoGalleryAdapter : RecyclerView.Adapter<GAPhotoGalleryAdapter.GAPhotoGalleryViewPagerViewHolder>() {

    private val items: ArrayList<String> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GAPhotoGalleryViewPagerViewHolder {
        val binding = RowGaPhotoGalleryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GAPhotoGalleryViewPagerViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: GAPhotoGalleryViewPagerViewHolder, position: Int) {
        holder.bindImage(items[position])
    }

    /**
     * Clears and refills the adapter's own list, so later changes to the caller's list do not
     * reach the adapter; notifyDataSetChanged then rebinds all rows because no per-item diff is
     * computed.
     */
    fun setItems(itemList: List<String>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    class GAPhotoGalleryViewPagerViewHolder(
        val binding: RowGaPhotoGalleryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Loads the URL with center-cropping turned off through the GlideSettings builder, using
         * the image view's own context.
         */
        fun bindImage(imgUrl: String) {
            binding.photoImage.loadImageFromUrl(
                binding.photoImage.context,
                imgUrl,
                GlideSettings.Builder().centerCrop(false).build()
            )
        }
    }

}
