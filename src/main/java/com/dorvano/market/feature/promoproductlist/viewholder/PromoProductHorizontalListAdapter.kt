/*
 * Supplies a horizontal strip of product cards. updateProducts replaces the whole list, and
 * getItemViewType asks each product for its type through the shared type factory.
 * onCreateViewHolder always builds a PromoProductViewHolder from a freshly inflated card, which
 * gets a fixed width and a theme-derived background. The width is looked up once, from the first
 * parent that inflates a card, and is cached for every later card.
 */
package com.dorvano.market.feature.promoproductlist.viewholder

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.market.databinding.GridProductmarketBinding
import com.dorvano.market.feature.home.adapter.HomeRecommendationViewHolderTypeFactory
import com.dorvano.market.feature.promoproductlist.PromoProductListOnClickListener
import com.dorvano.market.ui.model.ProductUIModel
import com.dorvano.market.ui.util.MarketViewSizeUtil

class PromoProductHorizontalListAdapter(
    private val listener: PromoProductListOnClickListener
) : RecyclerView.Adapter<BaseViewHolder<ProductUIModel>>() {
    private val typeFactory = HomeRecommendationViewHolderTypeFactory()
    private var products: List<ProductUIModel> = emptyList()
    /**
     * -1 means the width has not been computed yet; inflateItemBinding fills it in on the first
     * inflate.
     */
    private var itemWidth = -1
    private var autoSize: Boolean = true

    override fun getItemCount(): Int {
        return products.size
    }

    override fun getItemViewType(position: Int): Int {
        return products[position].handleType(typeFactory)
    }

    private fun inflateItemBinding(parent: ViewGroup): GridProductmarketBinding {
        val binding = GridProductmarketBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The item width is computed once and reused for every item
        if (itemWidth == -1) {
            itemWidth =
                MarketViewSizeUtil.getProductItemWidth(parent.context)
        }

        // Writing the cached width into the root's params gives every card the same width before
        // the parent attaches it.
        val layoutParams = binding.root.layoutParams as ViewGroup.LayoutParams
        layoutParams.width = itemWidth
        binding.root.layoutParams = layoutParams

        val typedValue = TypedValue()
        parent.context.theme.resolveAttribute(
            0,
            typedValue,
            true
        )
        binding.root.setBackgroundColor(typedValue.data)

        return binding
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ProductUIModel>, position: Int) {
        holder.bind(products[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ProductUIModel> {
        // The factory flag is set from autoSize before each holder is built; viewType is not read
        // here, so every position gets the same holder class.
        typeFactory.setGradientBackgroundEnabled(autoSize)
        return PromoProductViewHolder(inflateItemBinding(parent), listener)
    }

    fun updateProducts(newProducts: List<ProductUIModel>) {
        products = newProducts
        // Swaps the list reference and redraws every item, with no diffing of old and new
        // products.
        notifyDataSetChanged()
    }
}
