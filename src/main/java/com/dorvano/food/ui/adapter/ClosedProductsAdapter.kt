/*
 * Shows a fixed list of strings as RecyclerView rows, each row inflating an item binding whose
 * text view gets the string at that position. The list is taken at construction and never
 * replaced, so the row count stays the same for the adapter's whole life.
 */
package com.dorvano.food.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirfood.databinding.ItemFoodClosedProductNamesBinding

@StabilityInferred(parameters = 0)
class ClosedProductsAdapter(private val items: List<String>) :
    RecyclerView.Adapter<ClosedProductsAdapter.ClosedProductViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClosedProductViewHolder =
        ClosedProductViewHolder(
            ItemFoodClosedProductNamesBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun onBindViewHolder(holder: ClosedProductViewHolder, position: Int) =
        holder.bind(items[position])

    /**
     * The holder keeps its binding, so bind only swaps the text when a recycled row is reused.
     */
    inner class ClosedProductViewHolder(val binding: ItemFoodClosedProductNamesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(productName: String) {
            binding.productNamesTextView.text = productName
        }
    }

}
