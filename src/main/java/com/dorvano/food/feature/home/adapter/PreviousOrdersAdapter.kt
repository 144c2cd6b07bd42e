/*
 * Lists previous orders. Each row shows its product names and has a reorder button that sends that
 * row's ReorderItem to reorderClicked. The adapter gives each holder a forwarding lambda when the
 * holder is created, and the holder calls it on tap.
 */
package com.dorvano.food.feature.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirfood.databinding.LayoutRestaurantDetailPreviousOrdersBinding
import com.dorvano.getirfood.domain.model.business.ReorderItem

class PreviousOrdersAdapter(
    var reorderItems: List<ReorderItem>,
    var reorderClicked: (ReorderItem) -> Unit,
) : RecyclerView.Adapter<PreviousOrdersAdapter.RestaurantPreviousOrderViewHolder>() {

    override fun getItemCount(): Int {
        return reorderItems.size
    }

    override fun onBindViewHolder(holder: RestaurantPreviousOrderViewHolder, position: Int) {
        holder.bindReorderItem(reorderItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantPreviousOrderViewHolder {
        val binding = LayoutRestaurantDetailPreviousOrdersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The lambda reads the adapter's reorderClicked each time it runs, so reassigning that var
        // later also affects holders that already exist.
        return RestaurantPreviousOrderViewHolder(binding) { reorderItem ->
            reorderClicked(reorderItem)
        }
    }

    class RestaurantPreviousOrderViewHolder(
        val binding: LayoutRestaurantDetailPreviousOrdersBinding,
        var reorderClicked: (ReorderItem) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindReorderItem(item: ReorderItem) {
            // Rebinding replaces the listener, so a recycled holder reports the item it currently
            // shows.
            binding.reorderButton.setOnClickListener {
                reorderClicked(item)
            }
            var totalQuantity = 0
            for (product in item.products) {
                totalQuantity += product.count
            }
            // Each name is prefixed with two spaces. For example, products "Soup" and "Bread" give
            // "  Soup  Bread", and an order with no products gives empty text.
            var productNames = ""
            for (product in item.products) {
                val name = product.name
                productNames += "  $name"
            }
            binding.productNames.text = productNames
        }
    }
}
