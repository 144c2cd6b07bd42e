/*
 * Adds divider spacing under an order-detail row only when the next product in the list given to
 * setProducts is not an alternative, and gives every other row, including the last, an empty
 * offset.
 */
package com.dorvano.local.orderdetail.ui.adapter.divider

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.local.orderdetail.ui.adapter.data.OrderDetailProductsAdapterData

class ArtisanOrderDetailDivider(context: Context) : DividerItemDecoration(context, VERTICAL) {

    /**
     * Stays null until setProducts runs, and while it is null every row gets an empty offset.
     */
    private var products: List<OrderDetailProductsAdapterData>? = null
    private val divider: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.divider_gifting_ready_note)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Keep the divider only when the following item is not an alternative product
        val nextIsAlternative = products?.getOrNull(parent.getChildAdapterPosition(view) + 1)?.isAlternative
        if (nextIsAlternative == false) {
            divider?.let {
                setDrawable(it)
                return
            }
        }
        outRect.setEmpty()
    }

    fun setProducts(data: List<OrderDetailProductsAdapterData>) {
        products = data
    }
}
