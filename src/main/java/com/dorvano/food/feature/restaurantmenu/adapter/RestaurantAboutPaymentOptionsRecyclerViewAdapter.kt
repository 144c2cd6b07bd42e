/*
 * Shows a restaurant's payment options as a list with one row per entry. onCreateViewHolder
 * inflates a row binding, and onBindViewHolder passes the entry at that position to the holder.
 * The holder fills in the title, icon, disabled overlay and separator, and reads the adapter's
 * list to find the last entry.
 */
package com.dorvano.food.feature.restaurantmenu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.getirfood.databinding.RowRestaurantAboutPaymentOptionsBinding
import com.dorvano.getirfood.domain.model.business.RestaurantAboutPaymentOptionsBO

class RestaurantAboutPaymentOptionsRecyclerViewAdapter(
    val paymentOptions: ArrayList<RestaurantAboutPaymentOptionsBO>
) : RecyclerView.Adapter<RestaurantAboutPaymentOptionsRecyclerViewAdapter.PaymentOptionViewHolder>() {

    override fun getItemCount(): Int {
        return paymentOptions.size
    }

    override fun onBindViewHolder(holder: PaymentOptionViewHolder, position: Int) {
        holder.bind(paymentOptions[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentOptionViewHolder {
        val binding = RowRestaurantAboutPaymentOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentOptionViewHolder(binding)
    }

    inner class PaymentOptionViewHolder(private val binding: RowRestaurantAboutPaymentOptionsBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(restaurantAboutPaymentOptionsBO: RestaurantAboutPaymentOptionsBO) {
            binding.nameTextView.text = restaurantAboutPaymentOptionsBO.title

            // Glide loads the image from the URL in the background and puts it into the icon view.
            Glide.with(itemView.context)
                    .load(restaurantAboutPaymentOptionsBO.imageURL)
                    .into(binding.iconImageView)

            // The overlay is only ever made visible here; active options leave it untouched.
            if (restaurantAboutPaymentOptionsBO.isActive.not()) {
                binding.disabledOverlayView.visibility = View.VISIBLE
            }

            // The last option has no separator below it
            if (restaurantAboutPaymentOptionsBO == paymentOptions[paymentOptions.size - 1]) {
                binding.separatorView.visibility = View.GONE
            }
        }
    }
}
