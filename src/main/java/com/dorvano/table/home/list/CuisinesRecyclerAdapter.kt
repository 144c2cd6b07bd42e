/*
 * Binds a list of Cuisine items into RecyclerView rows, each showing a name colored by selection
 * state and an optional icon loaded from a URL. ListAdapter diffs each submitted list with
 * CuisineDiffCallback, and onBindViewHolder hands the item at a position to ViewHolder.bind, which
 * sets the click listener, then the name, then the icon. A click reports only the row's adapter
 * position to the callback supplied through CuisinesRecyclerAdapterFactory, so the caller must
 * look up the item itself.
 */
package com.dorvano.table.home.list

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.table.home.databinding.ItemCuisineBinding
import com.dorvano.table.model.Cuisine
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class CuisinesRecyclerAdapter @AssistedInject constructor(
    @Assisted private val onItemClickListener: (position: Int) -> Unit,
) : ListAdapter<Cuisine, CuisinesRecyclerAdapter.ViewHolder>(CuisineDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCuisineBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Two cuisines are the same row when their ids match. Their contents are equal when the
     * selection flag also matches, so a change only to name or imageUrl counts as no change and
     * the row keeps its old text and icon.
     */
    class CuisineDiffCallback : DiffUtil.ItemCallback<Cuisine>() {

        override fun areItemsTheSame(oldItem: Cuisine, newItem: Cuisine): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Cuisine, newItem: Cuisine): Boolean {
            // DiffUtil calls this only after areItemsTheSame returned true, so the id comparison
            // here always holds and isSelected decides the result.
            return oldItem.id == newItem.id && oldItem.isSelected == newItem.isSelected
        }
    }

    @AssistedFactory
    interface CuisinesRecyclerAdapterFactory {

        fun create(
            onItemClickListener: (position: Int) -> Unit,
        ): CuisinesRecyclerAdapter
    }

    /**
     * Declared inner so that clicks can reach the adapter's onItemClickListener.
     */
    inner class ViewHolder(private val binding: ItemCuisineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onItemClicked(view: View) {
            // If the row is being removed when the click lands, this position can be
            // RecyclerView.NO_POSITION (-1), and it is passed on as is.
            onItemClickListener(absoluteAdapterPosition)
        }

        fun bind(item: Cuisine) {
            setupClickListener(item)
            bindName(item.name, item.isSelected)
            loadIcon(item.imageUrl)
        }

        private fun loadIcon(iconUrl: String) {
            // Holders are recycled, so the icon is hidden first; without this a row with an
            // unusable URL could keep showing the previous row's icon.
            binding.cuisineImage.visibility = View.GONE
            // A blank or malformed URL starts no load and leaves the icon hidden.
            if (URLUtil.isValidUrl(iconUrl)) {
                Glide.with(binding.cuisineImage).load(iconUrl).listener(object :
                    RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The icon becomes visible only once an image has actually loaded.
                        binding.cuisineImage.visibility = View.VISIBLE
                        return false // Let Glide handle the rest of the logic
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.cuisineImage.visibility = View.GONE
                        // Returning true marks the failure as handled, so Glide does not apply its
                        // own failure handling to the target and the icon stays hidden.
                        return true
                    }
                }).into(
                    binding.cuisineImage
                )
            }
        }

        private fun setupClickListener(item: Cuisine) {
            binding.root.apply {
                // The row's View selected state follows the item on every bind, which matters
                // because the same view is reused for other items.
                isSelected = item.isSelected
                this.setOnClickListener {
                    onItemClicked(it)
                }
            }
        }

        private fun bindName(name: String, isSelected: Boolean) {
            // Selected items use the primary color, all others the alternate on-primary-container
            // color.
            val color = if (isSelected) {
                binding.tvCuisineName.context.getPrimaryColor()
            } else {
                binding.tvCuisineName.context.getOnPrimaryContainerAltColor()
            }
            binding.tvCuisineName.apply {
                text = name
                setTextColor(color)
            }
        }
    }
}
