/*
 * Binds Restaurant items into RecyclerView rows that show name, promotion, availability text,
 * distance, working hours and an image, with availability switching colors, the promotion
 * background, a dim overlay and an availability label. ListAdapter diffs submitted lists with
 * RestaurantDiffCallback, and onBindViewHolder hands each item to ViewHolder.bind, which applies
 * availability styling, then text, then the image, then the click listener. A click passes both
 * the current item and its adapter position to the callback supplied through
 * RestaurantsRecyclerAdapterFactory.
 */
package com.dorvano.table.home.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.core.designsystem.extensions.getOnSurfaceColor
import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.table.commonui.extensions.getBindingDrawable
import com.dorvano.table.home.R
import com.dorvano.table.home.databinding.ItemRestaurantBinding
import com.dorvano.table.model.Restaurant
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class RestaurantsRecyclerAdapter @AssistedInject constructor(
    @Assisted private val onItemClickListener: (item: Restaurant, position: Int) -> Unit,
) : ListAdapter<Restaurant, RestaurantsRecyclerAdapter.ViewHolder>(
    RestaurantDiffCallback()
) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemRestaurantBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Both checks rely on Restaurant's equals. Any old and new pair that is not equal is treated
     * as a different item, so it is removed and inserted rather than rebound in place.
     * areContentsTheSame is reached only for equal pairs and then always returns true.
     */
    class RestaurantDiffCallback : DiffUtil.ItemCallback<Restaurant>() {
        override fun areItemsTheSame(oldItem: Restaurant, newItem: Restaurant): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Restaurant, newItem: Restaurant): Boolean {
            return oldItem == newItem
        }
    }

    @AssistedFactory
    interface RestaurantsRecyclerAdapterFactory {

        fun create(
            onItemClickListener: (item: Restaurant, position: Int) -> Unit,
        ): RestaurantsRecyclerAdapter
    }


    inner class ViewHolder(private val binding: ItemRestaurantBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onItemClicked(view: View) {
            // getItem throws IndexOutOfBoundsException when the position is
            // RecyclerView.NO_POSITION (-1) or lies past the end of the current list. The catch
            // below turns such a click into a no-op.
            try {
                onItemClickListener(
                    getItem(absoluteAdapterPosition),
                    absoluteAdapterPosition
                )
            } catch (_: IndexOutOfBoundsException) {
                // The item may already be gone from the list when the click arrives
            }
        }

        fun bind(item: Restaurant) {
            bindAvailability(item.isAvailable)
            bindDetails(item)
            loadImage(item.imageUrl)
            setupClickListener()
        }

        private fun loadImage(imageUrl: String) {
            // Each bind starts a new request into the same ImageView. Glide replaces any earlier
            // request on that view, so a recycled row does not end up showing the old image. The
            // placeholder is shown while loading and also when the load fails.
            Glide.with(binding.restaurantImage)
                .load(imageUrl)
                .placeholder(R.drawable.ic_restaurant_image_placeholder)
                .error(R.drawable.ic_restaurant_image_placeholder)
                .centerCrop()
                .into(binding.restaurantImage)
        }

        private fun setupClickListener() {
            binding.root.setOnClickListener {
                onItemClicked(it)
            }
        }

        private fun bindAvailability(isAvailable: Boolean) {
            // Bind availability status and related views
            val titleColor = when (isAvailable) {
                // Available restaurants use the dark on-surface color for the name, and
                // unavailable ones use the regular on-surface color.
                true -> binding.root.context.getOnSurfaceDarkColor()
                false -> binding.root.context.getOnSurfaceColor()
            }
            binding.tvRestaurantName.apply {
                setTextColor(titleColor)
            }

            val promotionTextColor = when (isAvailable) {
                // The promotion text uses the primary color when the restaurant is available and
                // the on-surface color when it is not. Its background switches between the normal
                // and disabled drawables on the same flag.
                true -> binding.tvPromotion.context.getPrimaryColor()
                false -> binding.tvPromotion.context.getOnSurfaceColor()
            }
            binding.tvPromotion.apply {
                setTextColor(promotionTextColor)
                background = binding.getBindingDrawable(
                    if (isAvailable) {
                        R.drawable.drawable_promotion_background
                    } else {
                        R.drawable.drawable_promotion_disabled_background
                    }
                )
            }

            binding.tvWorkingHours.apply {
                // This is the custom view's own availability property, not View state. It is set
                // on every bind so that recycled rows follow the new item.
                this.isAvailable = isAvailable
            }
            // The dim overlay and the availability label are shown only for unavailable
            // restaurants. Both are set in each bind, so a recycled row never keeps them from an
            // earlier item.
            binding.restaurantImageDim.visibility = if (isAvailable.not()) View.VISIBLE else View.GONE
            binding.tvAvailability.visibility = if (isAvailable.not()) View.VISIBLE else View.GONE
        }

        private fun bindDetails(item: Restaurant) {
            // Bind other details
            binding.tvRestaurantName.text = item.name
            binding.tvPromotion.text = item.promotion
            binding.tvAvailability.text = item.availabilityStatus

            // isNotBlank treats a whitespace-only distance as missing and hides the view instead
            // of showing empty text.
            if (item.distance.isNotBlank()) {
                binding.tvDistance.visibility = View.VISIBLE
                binding.tvDistance.text = item.distance
            } else {
                binding.tvDistance.visibility = View.GONE
            }

            // Working hours follow the same rule: blank or whitespace-only values hide the view.
            if (item.workingHours.isNotBlank()) {
                binding.tvWorkingHours.visibility = View.VISIBLE
                binding.tvWorkingHours.text = item.workingHours
            } else {
                binding.tvWorkingHours.visibility = View.GONE
            }
        }
    }
}
