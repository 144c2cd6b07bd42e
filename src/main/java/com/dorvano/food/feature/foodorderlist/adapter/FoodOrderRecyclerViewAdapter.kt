package com.dorvano.food.feature.foodorderlist.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowOrderBinding
import com.dorvano.food.domain.model.OrderListItems
import com.zaltario.extensions.setImageUrl
import java.util.ArrayList

/**
 * Previous food orders, one row_order row per order. The adapter shows the list it is given; a
 * new page arrives through updateItems.
 */
class FoodOrderRecyclerViewAdapter(
    private val orderList: ArrayList<OrderListItems>,
    private val onItemClickListener: OnItemClickListener?,
) : RecyclerView.Adapter<FoodOrderRecyclerViewAdapter.OrderViewHolder>() {

    /** Final state of an order as the list shows it. */
    enum class FoodOrderStatus {
        DELIVERED,
        REFUND,
        CANCELED
    }

    interface OnItemClickListener {
        fun onOrderSelected(foodOrderId: String)
        fun onRestaurantClicked(restaurantId: String)
        fun onReorderClicked(orderListItem: OrderListItems?)
        fun onRateOrder(orderListItem: OrderListItems)
    }

    /**
     * The caller may hand back the same list it filled; only a different list is copied in.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(newItems: ArrayList<OrderListItems>) {
        if (newItems !== orderList) {
            orderList.clear()
            orderList.addAll(newItems)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = orderList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
        OrderViewHolder(RowOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bind(orderList[position])
    }

    inner class OrderViewHolder(private val binding: RowOrderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OrderListItems) = with(binding.layoutOrder) {
            addressIconImageView.setImageUrl(item.deliveryAddress?.emojiURL, hideIfNull = true)
            // Hidden on every bind so that a recycled row never keeps it visible.
            gaBasketButton.root.visibility = View.GONE
            dateTextView.text = item.formattedDeliverDate
            destinationAddressTextView.text = item.restaurant?.name
            rightArrowImageView.visibility = View.VISIBLE

            // The rating entry opens the rate screen, which the list screen handles in
            // onReorderClicked; the reorder button goes to onRateOrder, which re-orders.
            val isRatable = item.rating?.isRatable == true
            ratableCountImageView.visibility = if (isRatable) View.VISIBLE else View.GONE
            ratableCountImageView.setOnClickListener { onItemClickListener?.onReorderClicked(item) }

            // Status 1 shows an enabled button with the label title, 2 shows it disabled, and any
            // other status or no label hides it.
            val reorderLabel = item.reorderLabel
            when (reorderLabel?.status) {
                1, 2 -> {
                    reOrderButton.text = reorderLabel?.title
                    reOrderButton.visibility = View.VISIBLE
                    reOrderButton.isEnabled = reorderLabel?.status == 1
                }
                else -> {
                    reOrderButton.visibility = View.GONE
                    reOrderButton.isEnabled = false
                }
            }
            reOrderButton.setOnClickListener { onItemClickListener?.onRateOrder(item) }

            destinationAddressTextView.setOnClickListener {
                item.restaurant?.id?.let { restaurantId -> onItemClickListener?.onRestaurantClicked(restaurantId) }
            }
            binding.root.setOnClickListener {
                item.id?.let { orderId -> onItemClickListener?.onOrderSelected(orderId) }
            }
            // The tag carries the bound order for code that reads it from the row view.
            itemView.tag = item
        }
    }
}
