/*
 * Fills one order-detail row from an OrderListItem. The image, name and prices go into the
 * included product layout, and the count goes into the row's own text view.
 */
package com.dorvano.water.temp.features.orderdetail.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.water.temp.databinding.RowWaterOrderDetailProductBinding
import com.dorvano.water.temp.domain.model.orderdetail.OrderListItem
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.updateVisibility

class OrderProductViewHolder(val binding: RowWaterOrderDetailProductBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindOrderItem(orderListItem: OrderListItem) {
        binding.includeLayoutproduct.apply {
            productImage.setImageUrl(orderListItem.imageUrl)
            nameText.text = orderListItem.productName
            priceText.text = orderListItem.priceText
            oldPriceText.text = orderListItem.oldPriceText
            // The old price stays visible only when isPresent holds for its text, but the text is
            // set either way.
            oldPriceText.updateVisibility(orderListItem.oldPriceText.isPresent())
        }

        binding.rowproductbuttonlessCountTextView.text = orderListItem.orderCount
        // Storing the item as the tag lets code that has only the view find the item it shows.
        itemView.tag = orderListItem
    }

}
