/*
 * Shows popular restaurants in a RecyclerView list. Items are diffed by restaurantId, and each row
 * shows the name, working hours, promotion and an image loaded with Glide. onCreateViewHolder
 * inflates one row binding per holder, and onBindViewHolder passes the item at that position to
 * ViewHolder.bind, which fills the texts, starts the image load and sets the click handler. Clicks
 * go back to the injected itemClickListener with the item and its current position. Instances are
 * made through the assisted factory, which supplies the listener at runtime.
 */
package com.dorvano.table.profile.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.table.model.Profile
import com.dorvano.table.profile.R
import com.dorvano.table.profile.databinding.ItemPopularRestaurantBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PopularRestaurantsRecyclerAdapter @AssistedInject constructor(
  @Assisted private val itemClickListener: ((Profile.PopularRestaurant, Int) -> Unit)) :
  ListAdapter<Profile.PopularRestaurant, PopularRestaurantsRecyclerAdapter.ViewHolder>(
    PopularRestaurantDiffCallback()
  ) {

  override fun onBindViewHolder(holder: ViewHolder, position: Int) =
    holder.bind(getItem(position))

  /**
   * attachToParent is false because RecyclerView adds the row view itself; the parent is passed
   * only so the row's layout params can be resolved.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    ViewHolder(
        ItemPopularRestaurantBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))

  inner class ViewHolder(val binding: ItemPopularRestaurantBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindTexts(item: Profile.PopularRestaurant) = with(binding) {
      tvRestaurantName.text = item.name
      tvWorkingHours.text = item.workingHours
      tvPromotion.text = item.promotion
    }

    private fun loadImage(imageUrl: String) {
      // Glide.with on the view ties the request to that view's lifecycle, and into replaces any
      // request still pending from the item this recycled holder showed before; the placeholder
      // drawable is shown while loading and also on failure.
      Glide.with(binding.restaurantImage)
        .load(imageUrl)
        .placeholder(R.drawable.ic_restaurant_image_placeholder)
        .error(R.drawable.ic_restaurant_image_placeholder)
        .centerCrop()
        .into(binding.restaurantImage)
    }

    private fun bindClickListener() = with(binding.root) {
      // The position is read when the click happens, not at bind time, so a row that moved after
      // binding still reports its current item.
      setOnClickListener { dispatchItemClick(this@PopularRestaurantsRecyclerAdapter, this@ViewHolder, it) }
    }

    private fun dispatchItemClick(
      adapter: PopularRestaurantsRecyclerAdapter,
      holder: ViewHolder,
      view: View
    ) {
      try {
        val item = adapter.getItem(holder.absoluteAdapterPosition)
        adapter.itemClickListener.invoke(item, holder.absoluteAdapterPosition)
      } catch (ex: Exception) {
        // Failures while dispatching the click are ignored
      }
    }


    fun bind(item: Profile.PopularRestaurant) {
      bindTexts(item)
      loadImage(item.imageUrl)
      bindClickListener()
    }

  }

  class PopularRestaurantDiffCallback : DiffUtil.ItemCallback<Profile.PopularRestaurant>() {
    override fun areItemsTheSame(
      oldItem: Profile.PopularRestaurant,
      newItem: Profile.PopularRestaurant
    ): Boolean {
      return oldItem.restaurantId == newItem.restaurantId
    }

    override fun areContentsTheSame(
      oldItem: Profile.PopularRestaurant,
      newItem: Profile.PopularRestaurant
    ): Boolean {
      return oldItem.restaurantId == newItem.restaurantId
    }
  }

  @AssistedFactory
  interface PopularRestaurantsRecyclerAdapterFactory {
    fun create(itemClickListener: ((Profile.PopularRestaurant, Int) -> Unit)): PopularRestaurantsRecyclerAdapter
  }
}
