/*
 * Shows vehicle photo slots in a RecyclerView, where each slot is either a taken photo with its
 * upload status and a delete button, or an icon with a label for a photo not yet taken. The
 * adapter keeps its own item list, which only setItems replaces, and each call to it triggers a
 * full rebind. Each view holder gets the two constructor lambdas and passes them the bound item on
 * photo or delete taps.
 */
package com.dorvano.getirmoov.ui.adapter.rental

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.LayoutImageLabelItemBinding
import com.dorvano.getirmoov.domain.model.rental.MoovImageKeyTypes
import com.dorvano.getirmoov.domain.model.rental.MoovVehicleImageItemUIModel
import com.dorvano.moov.camera.shared.domain.model.MoovPhotoUploadState
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings

class MoovImageLabelListAdapter(
    val itemClickListener: (MoovVehicleImageItemUIModel) -> Unit,
    val itemDeleteListener: (MoovVehicleImageItemUIModel) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned by the adapter; setItems copies entries into it, so later changes to the caller's list
     * only show after another setItems call.
     */
    private var items = mutableListOf<MoovVehicleImageItemUIModel>()

    class MoovImageLabelListViewHolder(
        private val binding: LayoutImageLabelItemBinding,
        private val clickListener: (MoovVehicleImageItemUIModel) -> Unit,
        private val itemDeleteListener: (MoovVehicleImageItemUIModel) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        // Rows are recycled, so each branch sets the visibility of the views it uses instead of
        // relying on their previous state.
        fun bind(itemBinding: MoovVehicleImageItemUIModel) {
            if (itemBinding.isImageAvailable()) {
                // Success and Fail show the status icon with a matching drawable and hide the
                // spinner, Loading shows only the spinner, and Idle hides both.
                when (itemBinding.imageUploadState) {
                    MoovPhotoUploadState.Success -> {
                        binding.imageUploadStatusIcon.setVisible()
                        binding.imageUploadLoadingProgress.setGone()
                        binding.imageUploadStatusIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.imageUploadStatusIcon.context,
                                R.drawable.moov_upload_success_icon
                            )
                        )
                    }

                    MoovPhotoUploadState.Loading -> {
                        binding.imageUploadStatusIcon.setGone()
                        binding.imageUploadLoadingProgress.setVisible()
                    }

                    MoovPhotoUploadState.Fail -> {
                        binding.imageUploadStatusIcon.setVisible()
                        binding.imageUploadLoadingProgress.setGone()
                        binding.imageUploadStatusIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.imageUploadStatusIcon.context,
                                R.drawable.moov_upload_fail_icon
                            )
                        )
                    }

                    MoovPhotoUploadState.Idle -> {
                        binding.imageUploadLoadingProgress.setGone()
                        binding.imageUploadStatusIcon.setGone()
                    }
                }
                // Loads the photo from imagePath without center crop and with no placeholder
                // drawable.
                binding.photoHolder.loadImageFromUrl(
                    binding.photoHolder.context,
                    itemBinding.imagePath, GlideSettings.Builder().setCenterCrop(false).setPlaceHolderDrawable(null).build()
                )
                binding.deleteButton.setVisible()
                binding.detailText.setGone()
            } else {
                // A slot with no photo shows iconUrl and hides the delete button and both upload
                // indicators.
                binding.photoHolder.loadImageFromUrl(
                    binding.photoHolder.context,
                    itemBinding.iconUrl, GlideSettings.Builder().setCenterCrop(false).setPlaceHolderDrawable(null).build()
                )
                binding.deleteButton.setGone()
                binding.imageUploadStatusIcon.setGone()
                binding.imageUploadLoadingProgress.setGone()
                // ISPARK items show no label text
                if (itemBinding.imageKey != MoovImageKeyTypes.ISPARK.key) {
                    binding.detailText.setVisible()
                    binding.detailText.text = itemBinding.labelText
                }
            }
            // Listeners are set again on every bind so the lambdas capture the item now in this
            // row, not one from an earlier binding.
            binding.photoHolder.setOnClickListener {
                clickListener(itemBinding)
            }
            binding.deleteButton.setOnClickListener {
                itemDeleteListener(itemBinding)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Uses the model's index as the item ID, and returns 0 for NO_POSITION instead of indexing the
     * list with it.
     */
    override fun getItemId(position: Int): Long {
        if (position == RecyclerView.NO_POSITION) {
            return 0
        }
        return items[position].index.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // onCreateViewHolder only creates this holder type, so this check passes for every holder
        // the adapter creates.
        if (holder is MoovImageLabelListViewHolder) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            LayoutImageLabelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoovImageLabelListViewHolder(binding, itemClickListener, itemDeleteListener)
    }

    /**
     * A null list keeps the current items but still notifies, so setItems(null) rebinds every
     * current row.
     */
    fun setItems(list: List<MoovVehicleImageItemUIModel>?) {
        list?.let {
            items.clear()
            items.addAll(it)
        }
        notifyDataSetChanged()
    }
}
