/*
 * Shows the products of a completed order as a RecyclerView list, with one row per product
 * inflated from RowSuccessPageProductBinding. The list starts empty and is filled through
 * updateProducts, which swaps in the whole list and redraws every row. Each bind reads one Product
 * and sets the image, title, options, price, count and discount badge from it.
 */
package com.dorvano.core.feature.ordersuccess.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.feature.ordersuccess.model.business.Product
import com.dorvano.databinding.RowSuccessPageProductBinding
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setVisible

class OrderSuccessBasketAdapter : RecyclerView.Adapter<OrderSuccessBasketAdapter.HeaderViewHolder>() {

    /**
     * Only updateProducts can change this list, and the row count is always its size.
     */
    var products: List<Product> = listOf()
        private set

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        val product = products[position]
        product?.let {
            holder.bind(product)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val binding = RowSuccessPageProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HeaderViewHolder(binding)
    }

    inner class HeaderViewHolder(val binding: RowSuccessPageProductBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Joins the option lines with newline characters, so ["Large", "Extra cheese"] becomes two
         * lines. A null list gives an empty string.
         */
        private fun formatOptions(optionsList: List<String>?) : String{
            var options = ""
            optionsList?.also {
                options = it.joinToString ("\n")
            }
            return options
        }

        fun bind(product: Product) {

            val imageUrl = product.imageUrl
            val optionsStr = formatOptions(product.displayInfo?.options)

            // Glide loads the image only when a URL is present, and the image view is then made
            // visible.
            imageUrl?.let {
                Glide.with(binding.root.context)
                    .load(imageUrl)
                    .into(binding.productImageView)
                binding.productImageView.setVisible()
            }

            binding.nameTextView.text = product.displayInfo?.title
            // The description view shows the options text when it is present and is GONE
            // otherwise, so a product with no options leaves no blank space.
            if(optionsStr.isPresent()){
                with(binding.descriptionTextView){
                    text = optionsStr
                    visibility = View.VISIBLE
                }
            } else {
                binding.descriptionTextView.visibility = View.GONE
            }
            binding.priceTextView.text = product.priceText

            // Stores the bound product on the row view itself.
            itemView.tag = product
            // Falls back to the numeric count when countText is null, so a count of 3 shows "3".
            binding.countTextView.text = product.countText ?: "${product.count}"

            // When badgeInfo exists, it is converted to the badge view's model and the badge is
            // made visible.
            product.badgeInfo?.let {
                binding.badgeView.setData(it.toDiscountBadgeInfoBO())
                binding.badgeView.setVisible()
            }
        }
    }

    /**
     * An empty list is ignored, so the rows already shown stay in place. A non-empty list replaces
     * them, and notifyDataSetChanged rebinds every row.
     */
    fun updateProducts(newList: List<Product>) {
        if(newList.isNotEmpty()){
            products = newList
            notifyDataSetChanged()
        }
    }
}
