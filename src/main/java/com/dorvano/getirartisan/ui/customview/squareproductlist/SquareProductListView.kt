/*
 * Wraps the square product adapter in a horizontally scrolling RecyclerView inside a FrameLayout.
 * setData installs the listener before the list, so rows created for that list get it.
 * updateProduct passes single-item count changes straight to the adapter.
 */
package com.dorvano.getirartisan.ui.customview.squareproductlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.LayoutSquareProductListBinding
import com.dorvano.local.common.model.product.ArtisanProductBO

class SquareProductListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent and attached as a child in init.
     */
    val binding = LayoutSquareProductListBinding.inflate(LayoutInflater.from(context))
    private val adapter = SquareProductListAdapter()

    init {
        addView(binding.root)
        with(binding.productsRecyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = this@SquareProductListView.adapter
        }
    }

    fun updateProduct(product: ArtisanProductBO, position: Int) {
        adapter.refreshProduct(product, position)
    }

    fun setData(data: SquareProductListViewData?) {
        // A null argument leaves the current list and listener in place.
        data?.let {
            adapter.clickListener = data.onClickListener
            adapter.setData(data.productList)
        }
    }
}
