/*
 * Shows pre-rent vehicle photos from a list the adapter keeps itself. setItems copies the given
 * photos in and redraws every row, and getItemCount and onBindViewHolder both read from that copy.
 * Each row loads its image without center cropping and sends taps to the item's own
 * photoOnClickAction with the row's current position.
 */
package com.dorvano.getirmoov.ui.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirmoov.databinding.RowMoovPreRentVehiclePhotoBinding
import com.dorvano.getirmoov.domain.model.home.MoovVehiclePreRentPhotoItem
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings

class MoovPreRentGalleryAdapter :
    RecyclerView.Adapter<MoovPreRentGalleryAdapter.MoovPreRentGalleryViewHolder>() {
    /**
     * A private copy, so later structural changes to the list passed to setItems do not reach the
     * adapter.
     */
    private val items = mutableListOf<MoovVehiclePreRentPhotoItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoovPreRentGalleryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowMoovPreRentVehiclePhotoBinding.inflate(inflater, parent, false)
        return MoovPreRentGalleryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MoovPreRentGalleryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun setItems(itemList: List<MoovVehiclePreRentPhotoItem>) {
        items.clear()
        items.addAll(itemList)
        // Refreshes the whole list with no per-item diff, and an empty list clears all rows.
        notifyDataSetChanged()
    }

    inner class MoovPreRentGalleryViewHolder(val binding: RowMoovPreRentVehiclePhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MoovVehiclePreRentPhotoItem) {
            binding.photoImage.run {
                loadImageFromUrl(
                    context = this.context,
                    imageSource = item.imageUrl,
                    glideSettings = GlideSettings.Builder().setCenterCrop(false)
                        .setPlaceHolderDrawable(null).build()
                )

                // bindingAdapterPosition is read at tap time, not bind time, so it reflects moves
                // made since binding. It is RecyclerView.NO_POSITION if the holder is no longer
                // bound.
                setOnClickListener {
                    item.photoOnClickAction.invoke(bindingAdapterPosition)
                }
            }
        }
    }
}
