/*
 * Shows reorder products as bottom-sheet rows with increase and decrease controls. Each row's
 * click lambdas look the product up in the shared products list, pass it to the caller's callbacks
 * and report the whole list through productCountChanged. After a decrease that leaves tempCount at
 * zero, the row is removed from the list and the view. getSelectedProducts picks the reorderable
 * products from that same list.
 */
package com.dorvano.food.restaurantdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.restaurantdetail.common.model.ProductReorder
import com.dorvano.food.restaurantdetail.common.util.isReorderable
import com.dorvano.food.restaurantdetail.databinding.LayoutRestaurantDetailReorderBottomSheetItemBinding
import com.dorvano.food.restaurantdetail.viewholder.RestaurantDetailReorderBottomSheetViewHolder

class RestaurantDetailReorderBottomSheetAdapter(
    var products: MutableList<ProductReorder>,
    var onIncreaseClicked: (product: ProductReorder) -> Unit,
    var onDecreaseClicked: (product: ProductReorder) -> Unit,
    var productCountChanged: (products: MutableList<ProductReorder>) -> Unit,
) : RecyclerView.Adapter<RestaurantDetailReorderBottomSheetViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RestaurantDetailReorderBottomSheetViewHolder {
        return LayoutRestaurantDetailReorderBottomSheetItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            RestaurantDetailReorderBottomSheetViewHolder(this)
        }
    }

    override fun onBindViewHolder(
        holder: RestaurantDetailReorderBottomSheetViewHolder,
        position: Int
    ) {
        holder.bind(
            products[position],
            {
                // The product is looked up by equality at click time, so the index accounts for
                // rows removed since binding; it must still be in the list, or indexOf gives -1.
                val i = products.indexOf(it)
                // The list is reported before onIncreaseClicked runs, whereas the decrease path
                // reports after its callback and any removal.
                productCountChanged(products)
                onIncreaseClicked(products[i])
            },
            {
                val i = products.indexOf(it)
                onDecreaseClicked(products[i])
                // Drop the row once its count reaches zero
                if (products[i].tempCount == 0) {
                    products.removeAt(i).apply {
                        products.remove(this)
                        // The index found at click time tells the RecyclerView which row to
                        // remove.
                        notifyItemRemoved(i)
                    }
                }
                productCountChanged(products)
            },
            position
        )
    }

    override fun getItemCount(): Int = products.size

    fun getSelectedProducts(): MutableList<ProductReorder> {
        return products.run {
            val selectedProduct = mutableListOf<ProductReorder>()
            forEach {
                if (isReorderable(it)) {
                    selectedProduct.add(it)
                }
            }
            // Fall back to all products when none is reorderable
            selectedProduct.ifEmpty {
                selectedProduct.addAll(this)
                selectedProduct
            }
        }
    }
}
