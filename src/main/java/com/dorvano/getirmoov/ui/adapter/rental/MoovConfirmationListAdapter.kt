/*
 * Shows a confirmation checklist in which each row has a title and an image loaded from a URL.
 * Rows that carry a popup show an info icon, and tapping it hands that popup to a listener. Rows
 * are fed through ListAdapter with diffCallback. The listener is stored once through setListener
 * and passed into each view holder when the holder is created. setListener must therefore be
 * called before the list is first shown, because onCreateViewHolder throws if it reads the
 * lateinit field unset, and a later setListener does not reach holders already created.
 */
package com.dorvano.getirmoov.ui.adapter.rental

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirmoov.databinding.LayoutControlListItemBinding
import com.dorvano.getirmoov.domain.model.rental.MoovControlListItemUiModel
import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings

class MoovConfirmationListAdapter :
    ListAdapter<MoovControlListItemUiModel,
            RecyclerView.ViewHolder>(diffCallback) {
    companion object {
        /**
         * Identity compares text, imageUrl and popup together, so a change in any one of them
         * makes DiffUtil treat the row as a new item. Content equality is full model equality.
         */
        val diffCallback: DiffUtil.ItemCallback<MoovControlListItemUiModel> =
            object : DiffUtil.ItemCallback<MoovControlListItemUiModel>() {
                override fun areContentsTheSame(
                    oldItem: MoovControlListItemUiModel,
                    newItem: MoovControlListItemUiModel
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(
                    oldItem: MoovControlListItemUiModel,
                    newItem: MoovControlListItemUiModel
                ): Boolean {
                    return oldItem.text == newItem.text &&
                            oldItem.imageUrl == newItem.imageUrl &&
                            oldItem.popup == newItem.popup
                }
            }
    }

    /**
     * This field is set only by setListener and read only in onCreateViewHolder.
     */
    private lateinit var _listener: (MoovAlertUIModel) -> Unit

    class MoovConfirmationListViewHolder(
        private val binding: LayoutControlListItemBinding,
        private val listener: (MoovAlertUIModel) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemBinding: MoovControlListItemUiModel) {
            binding.titleText.text = itemBinding.text
            binding.itemImage.loadImageFromUrl(
                binding.itemImage.context,
                itemBinding.imageUrl, GlideSettings.Builder().setCenterCrop(false).setPlaceHolderDrawable(null).build()
            )
            // The popup captured here is the one delivered on tap; there is no lookup by position.
            // A tap therefore always reports the popup of the item bound at that time.
            itemBinding.popup?.let {
                binding.itemInfoIcon.setVisible()
                binding.itemInfoIcon.setOnClickListener { _ ->
                    listener.invoke(it)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // onCreateViewHolder only ever builds MoovConfirmationListViewHolder, so this check only
        // serves as a smart cast.
        if (holder is MoovConfirmationListViewHolder) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            LayoutControlListItemBinding.inflate(LayoutInflater.from(parent.context), parent,
                false)
        return MoovConfirmationListViewHolder(binding, _listener)
    }

    fun setListener(listener: (MoovAlertUIModel) -> Unit) {
        _listener = listener
    }
}
