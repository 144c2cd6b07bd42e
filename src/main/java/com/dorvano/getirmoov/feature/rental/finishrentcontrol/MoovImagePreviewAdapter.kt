/*
 * Shows vehicle photo previews in a RecyclerView list, one cell per item, and reports taps on a
 * cell through the callback given to the adapter. setItems replaces the whole backing list and
 * rebinds every cell. Each view holder gets the same callback and, on bind, sets the cell's alpha,
 * label, image or fallback label, colors, background and holder visibility from the item's own
 * values.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.getirmoov.databinding.LayoutPhotoPreviewItemBinding
import com.dorvano.getirmoov.domain.model.rental.MoovVehicleImageItemUIModel
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings

class MoovImagePreviewAdapter(
    private val itemClickListener: (item: MoovVehicleImageItemUIModel) -> Unit
) : RecyclerView.Adapter<MoovImagePreviewAdapter.MoovPreviewListViewHolder>() {

    /**
     * Backing list for all cells; it changes only through setItems.
     */
    private val items = mutableListOf<MoovVehicleImageItemUIModel>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MoovPreviewListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MoovPreviewListViewHolder {
        return MoovPreviewListViewHolder(
            LayoutPhotoPreviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemClickListener
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<MoovVehicleImageItemUIModel>?) {
        // A null list keeps the previous items, yet every cell is still rebound.
        list?.let {
            items.clear()
            items.addAll(it)
        }
        notifyDataSetChanged()
    }

    class MoovPreviewListViewHolder(
        val binding: LayoutPhotoPreviewItemBinding,
        private val itemClickListener: (item: MoovVehicleImageItemUIModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemBinding: MoovVehicleImageItemUIModel) {
            // The listener is set again on each bind so a recycled holder reports its current
            // item, not the one it showed before.
            binding.root.setOnClickListener {
                itemClickListener(itemBinding)
            }

            binding.root.alpha = itemBinding.getAlpha()
            binding.photoDescriptionText.text = itemBinding.labelText

            // With an image, it loads center-cropped with no placeholder and the label is hidden;
            // without one, the label is shown instead.
            if (itemBinding.isImageAvailable()) {
                binding.previewItemImage.loadImageFromUrl(
                    context = binding.previewItemImage.context,
                    itemBinding.imagePath,
                    glideSettings = GlideSettings.Builder().setCenterCrop(true).setPlaceHolderDrawable(null).build()
                )
                binding.photoDescriptionText.setGone()
            } else {
                binding.photoDescriptionText.setVisible()
                // Clearing the bitmap keeps a recycled cell from still showing another item's
                // photo.
                binding.previewItemImage.setImageBitmap(null)
            }
            binding.photoDescriptionText.setTextColor(
                binding.photoDescriptionText.context.resolveColorAttribute(
                    itemBinding.getPhotoDescriptionTextColor()
                )
            )
            binding.previewItemImage.background = ContextCompat.getDrawable(
                binding.previewItemImage.context,
                itemBinding.getPreviewItemBackground()
            )
            binding.holderView.isVisible = itemBinding.isVisibleOnScreen
        }
    }
}
