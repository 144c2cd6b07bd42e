/*
 * Shows reorder items in a RecyclerView, one row each, with a product total, a comma-joined list
 * of product names with quantities, and a reorder button. The adapter passes its optional label
 * texts and click callback into every holder it creates, and the holder's bind applies them to
 * each item. The button is disabled when closedText.isPresent() holds, and a lone row is stretched
 * to full width.
 */
package com.dorvano.food.restaurantdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.restaurantdetail.R
import com.dorvano.food.restaurantdetail.common.model.ReorderItem
import com.dorvano.getirfood.databinding.LayoutRestaurantDetailPreviousOrdersBinding
import com.zaltario.extensions.isNotNullOrEmpty
import com.zaltario.extensions.isPresent

@StabilityInferred(parameters = 0)
class PreviousOrdersAdapter(
    private var reorderItems: List<ReorderItem>,
    var itemText: String?,
    var reOrderText: String?,
    var closedText: String?,
    private var reorderClicked: (ReorderItem) -> Unit
) : RecyclerView.Adapter<PreviousOrdersAdapter.RestaurantPreviousOrderViewHolder>() {

    override fun getItemCount() = reorderItems.size

    override fun onBindViewHolder(holder: RestaurantPreviousOrderViewHolder, position: Int) {
        // The second argument is true only when the list holds exactly one item, which lets bind
        // widen that single row.
        holder.bind(reorderItems[position], reorderItems.size == 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantPreviousOrderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutRestaurantDetailPreviousOrdersBinding.inflate(inflater, parent, false)
        // The label texts are read when the holder is created, so changing them on the adapter
        // later reaches only holders created after that.
        return RestaurantPreviousOrderViewHolder(binding, itemText, reOrderText, closedText) { item ->
            reorderClicked.invoke(item)
        }
    }

    class RestaurantPreviousOrderViewHolder(
        val binding: LayoutRestaurantDetailPreviousOrdersBinding,
        var itemText: String?,
        var reOrderText: String?,
        var closedText: String?,
        var reorderClicked: (ReorderItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ReorderItem, isOneItem: Boolean) {
            if (closedText.isPresent()) {
                binding.reorderButton.isEnabled = false
            } else {
                binding.reorderButton.isEnabled = true
                binding.reorderButton.setOnClickListener {
                    reorderClicked.invoke(item)
                }
            }

            // A null count adds 0, and null products give a total of 0; for example, counts 2 and
            // 1 give 3.
            val itemCount = item.products?.sumOf { it.count?.toInt() ?: 0 } ?: 0
            var productNames = ""
            item.products?.forEach {
                // The separator goes in only after the first name, giving for example "Soup (x2),
                // Bread (x1)".
                if (productNames.isNotNullOrEmpty()) {
                    productNames += ", "
                }
                productNames += "${it.name} (x${it.count})"
            }
            // When itemText is null, the label comes from the string resource instead.
            if (itemText != null) {
                binding.productCount.text = "$itemCount $itemText"
            } else {
                binding.productCount.text =
                    "$itemCount ${binding.root.resources.getString(R.string.restraurant_reorder_item)}"
            }

            // A null reOrderText leaves the button text as it is.
            reOrderText?.let {
                binding.reorderButton.text = it
            }
            binding.productNames.text = productNames

            // Clears the side margins and sets MATCH_PARENT width on one params object, then
            // assigns it to both the root and reorderLayout.
            if (isOneItem) {
                val params = binding.root.layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                (params as? RecyclerView.LayoutParams)?.marginEnd = 0
                (params as? RecyclerView.LayoutParams)?.marginStart = 0
                binding.root.layoutParams = params
                binding.reorderLayout.layoutParams = params
            }
        }
    }
}
