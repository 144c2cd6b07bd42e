/*
 * Displays an order's basket as rows showing each product's name, an optional options line, its
 * price and its count. Assigning `products` stores the new list and redraws every row.
 * `onCreateViewHolder` inflates one row binding per holder, and `onBindViewHolder` passes the
 * product at that position to the inner `ViewHolder`, which fills the row's views.
 */
package com.dorvano.food.feature.foodorderdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirfood.databinding.RowFoodProductOrderDetailBinding
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.zaltario.extensions.isPresent

class FoodOrderDetailBasketRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var products: ArrayList<FoodProductBO> = ArrayList()
        set(value) {
            field = value
            // Adding to or removing from the list in place never runs this setter, so such changes
            // are not redrawn until a list is assigned again.
            notifyDataSetChanged()
        }

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bo = products[position]
        // The cast holds because `onCreateViewHolder` only ever creates this adapter's own
        // `ViewHolder`.
        bo?.let {
            (holder as ViewHolder).bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RowFoodProductOrderDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: RowFoodProductOrderDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(foodProduct: FoodProductBO) {
            binding.roworderdetailNameTextView.text = foodProduct.name
            // The options line is shown only when `isPresent` accepts `concattedOptions`;
            // otherwise it is hidden with GONE so a recycled row does not keep showing an earlier
            // product's text.
            if (foodProduct.concattedOptions.isPresent()) {
                binding.roworderdetailDescriptionTextView.text = foodProduct.concattedOptions
                binding.roworderdetailDescriptionTextView.visibility = View.VISIBLE
            }
            else {
                binding.roworderdetailDescriptionTextView.visibility = View.GONE
            }
            binding.roworderdetailPriceTextView.text = foodProduct.priceText
            // Stores the bound product on the row view so code holding only the view can get it
            // back.
            itemView.tag = foodProduct
            // The count is turned into a string first, because passing an Int to `setText` would
            // be read as a string resource id.
            binding.roworderdetailCountTextView.text = foodProduct.count.toString()
        }
    }
}
