/*
 * Shows a vehicle package's photos as a plain list of images loaded from URLs. A tap on a photo is
 * handed to that item's own optional action, along with the photo's position. setItems copies the
 * given list into the adapter's private list and then redraws everything with
 * notifyDataSetChanged, without any diffing.
 */
package com.dorvano.getirmoov.ui.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirmoov.databinding.RowMoovVehiclePhotosBinding
import com.dorvano.getirmoov.domain.model.home.MoovVehiclePackageDetailPhotoItem
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings

class MoovVehiclePhotosAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = mutableListOf<MoovVehiclePackageDetailPhotoItem>()

    class MoovVehiclePhotosViewHolder(private val binding: RowMoovVehiclePhotosBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MoovVehiclePackageDetailPhotoItem, position: Int) {
            binding.imgVehicle.loadImageFromUrl(
                binding.imgVehicle.context,
                item.imageUrl, GlideSettings.Builder().setCenterCrop(false).setPlaceHolderDrawable(null).build()
            )
            binding.imgVehicle.setOnClickListener {
                // A null photoOnClickAction makes the tap do nothing. Otherwise the action
                // receives the bind-time position, for example 2 for the third photo.
                item.photoOnClickAction?.invoke(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever builds MoovVehiclePhotosViewHolder, so this check only
        // serves as a smart cast.
        if (holder is MoovVehiclePhotosViewHolder)
            holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RowMoovVehiclePhotosBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return MoovVehiclePhotosViewHolder(binding)
    }

    /**
     * A null list keeps the current items but still triggers a full redraw, while a non-null list,
     * even an empty one, replaces them all. The elements are copied into the adapter's own list,
     * so later changes to the caller's list are not seen.
     */
    fun setItems(itemList: List<MoovVehiclePackageDetailPhotoItem>?) {
        itemList?.let {
            items.clear()
            items.addAll(it)
        }
        notifyDataSetChanged()
    }
}
