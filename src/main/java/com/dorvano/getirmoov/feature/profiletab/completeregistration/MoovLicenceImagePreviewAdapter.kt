/*
 * Shows licence photo previews in a RecyclerView, filling each cell from a UI model and passing
 * taps to a callback. The adapter keeps its own list, which setItems replaces as a whole before a
 * full refresh. Each view holder gets the same click callback when it is created. On every bind it
 * sets all of the cell's visual state again from the model.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.getirmoov.databinding.LayoutPhotoPreviewItemBinding
import com.dorvano.getirmoov.domain.model.completeregistration.MoovLicenceImageItemUIModel
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings

class MoovLicenceImagePreviewAdapter(
    private val itemClickListener: (
        MoovLicenceImageItemUIModel
    ) -> Unit
) : RecyclerView.Adapter<MoovLicenceImagePreviewAdapter.MoovPreviewListViewHolder>() {

    /**
     * The adapter owns this list, and setItems copies entries into it, so later adds or removals
     * on the caller's list do not reach it.
     */
    private var items: MutableList<MoovLicenceImageItemUIModel> = mutableListOf()

    fun setItems(list: List<MoovLicenceImageItemUIModel>?) {
        // A null list keeps the current items, but the full refresh below still runs.
        list?.let {
            items.clear()
            items.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MoovPreviewListViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoovPreviewListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutPhotoPreviewItemBinding.inflate(inflater, parent, false)
        return MoovPreviewListViewHolder(binding, itemClickListener)
    }

    class MoovPreviewListViewHolder(
        val binding: LayoutPhotoPreviewItemBinding,
        private val itemClickListener: (
            item: MoovLicenceImageItemUIModel
        ) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(photo: MoovLicenceImageItemUIModel) {

            // The listener is set again on every bind, so a recycled holder reports the model it
            // now shows and not one it showed before.
            binding.root.setOnClickListener { onItemClicked(photo) }
            binding.root.alpha = photo.alpha

            binding.photoDescriptionText.text =
                binding.photoDescriptionText.context.getString(photo.labelTextResId)

            if (photo.isImageAvailable()) {
                binding.previewItemImage.loadImageFromUrl(
                    binding.previewItemImage.context,
                    photo.imagePath,
                    GlideSettings.Builder()
                        .setCenterCrop(false)
                        .setPlaceHolderDrawable(null)
                        .build()
                )
                binding.photoDescriptionText.setGone()
            } else {
                binding.photoDescriptionText.setVisible()
                // Clearing the bitmap stops a recycled cell from still showing the previous item's
                // photo when this item has none.
                binding.previewItemImage.setImageBitmap(null)
            }

            // The colour comes from passing the model's value to resolveColorAttribute with this
            // view's context.
            binding.photoDescriptionText.setTextColor(
                binding.photoDescriptionText.context.resolveColorAttribute(photo.photoDescriptionTextColor)
            )

            // previewItemBackground is used as a drawable resource id through
            // ContextCompat.getDrawable.
            binding.previewItemImage.background = ContextCompat.getDrawable(
                binding.previewItemImage.context,
                photo.previewItemBackground
            )

            // Only holderView is hidden, with GONE, so the root stays in the layout and keeps its
            // click listener.
            binding.holderView.visibility = if (photo.isVisibleOnScreen) View.VISIBLE else View.GONE
        }

        private fun onItemClicked(photo: MoovLicenceImageItemUIModel) {
            itemClickListener(photo)
        }
    }
}
