/*
 * Shows previous orders in a RecyclerView list. Each row shows the restaurant name, the promotion,
 * a Glide-loaded image and an optional details block with an order number and a date. The order
 * number title, date title and icon URL are fixed for each adapter and come through the assisted
 * factory along with the click listener, so every row uses the same labels and icon.
 * onBindViewHolder hands the item at a position to ViewHolder.bind, which fills the texts and the
 * details block, loads the image and animation, then sets the click handler. Items are diffed by
 * orderId for identity and by equals for content.
 */
package com.dorvano.table.profile.list

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.table.model.Profile
import com.dorvano.table.profile.R
import com.dorvano.table.profile.databinding.ItemPreviousOrderBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class PreviousOrdersRecyclerAdapter @AssistedInject constructor(
  @Assisted("orderNumberTitle") private val orderNumberTitle: String,
  @Assisted("orderNumberIconUrl") private val orderNumberIconUrl: String,
  @Assisted("orderDateTitle") private val orderDateTitle: String,
  @Assisted private val itemClickListener: ((Profile.PreviousOrder, Int) -> Unit)) :
  ListAdapter<Profile.PreviousOrder, PreviousOrdersRecyclerAdapter.ViewHolder>(PreviousOrderDiffCallback()) {

  override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    ViewHolder(
        ItemPreviousOrderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))

  @AssistedFactory
  interface PreviousOrdersRecyclerAdapterFactory {
    // Each String parameter carries a distinct @Assisted name because Dagger cannot tell apart
    // assisted parameters of the same type without one; these names must match those on the
    // constructor.
    fun create(@Assisted("orderNumberTitle") orderNumberTitle: String,
               @Assisted("orderNumberIconUrl") orderNumberIconUrl: String,
               @Assisted("orderDateTitle") orderDateTitle: String,
               itemClickListener: ((Profile.PreviousOrder, Int) -> Unit)): PreviousOrdersRecyclerAdapter
  }

  inner class ViewHolder(val binding: ItemPreviousOrderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindTexts(item: Profile.PreviousOrder) = with(binding) {
      tvRestaurantName.text = item.restaurantName
      tvPromotion.text = item.promotion
      bindOrderDetails(item)
    }

    fun bindOrderDetails(item: Profile.PreviousOrder) = with(binding.orderDetailsContainer) {
      // The block is shown when either field has text, and each branch sets visibility explicitly
      // because a recycled holder keeps whatever the previous order left. For example, a blank
      // date and a blank number hide the whole block, while a number with a blank date shows only
      // the number group.
      if (item.date.isNotBlank() || item.orderNumber.isNotBlank()) {
        root.visibility = View.VISIBLE
        bindOrderNumber(item.orderNumber)
        bindDate(item.date)
        alignTexts(item.orderNumber)
      } else {
        root.visibility = View.GONE
      }
    }

    fun alignTexts(orderNumber: String) = with(binding.orderDetailsContainer) {
      val gravity =
        if (orderNumber.isBlank())
          Gravity.CENTER
       else Gravity.START
      tvOrderDateTitle.gravity = gravity
      tvOrderDate.gravity = gravity
    }

    fun setDateText(date: String) = with(binding.orderDetailsContainer) {
      tvOrderDateTitle.text = orderDateTitle
      tvOrderDate.text = date
    }

    fun setDateGroupVisible(isVisible: Boolean) = with(binding.orderDetailsContainer) {
      dateGroupGroup.visibility = if (isVisible) View.VISIBLE else View.GONE
      separatorLine.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun bindDate(date: String) {
      if (date.isNotBlank()) {
        setDateGroupVisible(true)
        setDateText(date)
      } else {
        setDateGroupVisible(false)
      }
    }

    fun loadAnimation() {
      // Rows whose icon URL is not a valid URL skip the call and leave the view as it was.
      if (URLUtil.isValidUrl(orderNumberIconUrl)) {
        binding.orderDetailsContainer.orderNumberImage.setAnimationFromUrl(orderNumberIconUrl)
      }
    }

    fun bindOrderNumber(orderNumber: String) = with(binding.orderDetailsContainer) {
      if (orderNumber.isNotBlank()) {
        tvOrderNumberTitle.text = orderNumberTitle
        tvOrderNumber.text = orderNumber
        orderNumberGroup.visibility = View.VISIBLE
      } else {
        orderNumberGroup.visibility = View.GONE
      }
    }

    private fun loadImage(imageUrl: String) {
      Glide.with(binding.restaurantImage)
        .load(imageUrl)
        .placeholder(R.drawable.ic_restaurant_image_placeholder)
        .error(R.drawable.ic_restaurant_image_placeholder)
        .centerCrop()
        .into(binding.restaurantImage)
    }

    private fun bindClickListener() = with(binding.root) {
      setOnClickListener { dispatchItemClick(this@PreviousOrdersRecyclerAdapter, this@ViewHolder, it) }
    }

    private fun dispatchItemClick(
      adapter: PreviousOrdersRecyclerAdapter,
      holder: PreviousOrdersRecyclerAdapter.ViewHolder,
      view: View
    ) {
      try {
        // When the holder is no longer bound, its absoluteAdapterPosition is
        // RecyclerView.NO_POSITION, so getItem throws and the catch below absorbs it instead of
        // invoking the listener.
        adapter.itemClickListener.invoke(
            adapter.getItem(holder.absoluteAdapterPosition), holder.absoluteAdapterPosition
        )
      } catch (ex: Exception) {
        // Failures while dispatching the click are ignored
      }
    }

    fun bind(item: Profile.PreviousOrder) {
      bindTexts(item)
      loadImage(item.restaurantImageUrl)
      loadAnimation()
      bindClickListener()
    }
  }

  class PreviousOrderDiffCallback : DiffUtil.ItemCallback<Profile.PreviousOrder>() {
    override fun areItemsTheSame(oldItem: Profile.PreviousOrder,
                                 newItem: Profile.PreviousOrder): Boolean {
      return oldItem.orderId == newItem.orderId
    }

    override fun areContentsTheSame(oldItem: Profile.PreviousOrder,
                                    newItem: Profile.PreviousOrder): Boolean {
      return oldItem == newItem
    }
  }
}
