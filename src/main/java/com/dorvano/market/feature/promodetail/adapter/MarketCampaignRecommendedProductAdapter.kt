/*
 * Shows recommended market products as grid cards, filled through submitProducts.
 * onCreateViewHolder builds each RecommendedProductViewHolder with the context's on-primary dark
 * color. onBindViewHolder hands it the product, the animation flag, a click listener and the
 * fresh-product-picker flag. The card's three click kinds are routed back to the optional
 * OnItemClickListener, each wrapping the product at the clicked position.
 */
package com.dorvano.market.feature.promodetail.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.databinding.GridRecommendedProductmarketBinding
import com.dorvano.market.feature.productdetail.viewholders.RecommendedProductViewHolder
import com.dorvano.market.feature.productlisting.adapter.ProductRecyclerViewAdapter
import com.dorvano.market.feature.productlisting.viewholder.ProductClickListener

class MarketCampaignRecommendedProductAdapter(
    private val itemClickListener: ProductRecyclerViewAdapter.OnItemClickListener?,
    private val showAnimation: Boolean = true,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val products = mutableListOf<MarketProductBO>()
    /**
     * Read only at bind time, and setFreshProductPickerEnabled triggers no refresh, so rows
     * already bound keep the old value until they are bound again.
     */
    private var freshProductPickerEnabled = false

    /**
     * The id comes from the product's hashCode, so two equal products share an id.
     */
    override fun getItemId(position: Int): Long =
        if (position == RecyclerView.NO_POSITION) 0 else products[position].hashCode().toLong()

    override fun getItemCount() = products.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) return

        if (holder is RecommendedProductViewHolder) {
            holder.bind(
                products[position],
                showAnimation,
                getOnItemClickListener(),
                freshProductPickerEnabled
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecommendedProductViewHolder(
            GridRecommendedProductmarketBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), parent.context.getOnPrimaryDarkColor()
        )
    }

    /**
     * A new listener is built on every bind. Each callback looks up products at the given position
     * when the click happens and passes an empty string and false alongside the product and
     * position.
     */
    private fun getOnItemClickListener() = object : ProductClickListener {
        // Favorite clicks are reported through onProductClick.
        override fun onFavoriteClick(adapterPosition: Int) {
            itemClickListener?.onProductClick(
                ItemListenerParameterObject(
                    "", products[adapterPosition], false, adapterPosition
                )
            )
        }

        // Card taps are reported through onProductStatusAction.
        override fun onItemClick(adapterPosition: Int) {
            itemClickListener?.onProductStatusAction(
                ItemListenerParameterObject(
                    "", products[adapterPosition], false, adapterPosition
                )
            )
        }

        // Add clicks are reported through onProductAction.
        override fun onAddClick(adapterPosition: Int) {
            itemClickListener?.onProductAction(
                ItemListenerParameterObject(
                    "", products[adapterPosition], false, adapterPosition
                )
            )
        }
    }

    fun setFreshProductPickerEnabled(isFreshProductPickerEnabled: Boolean) {
        freshProductPickerEnabled = isFreshProductPickerEnabled
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitProducts(items: List<MarketProductBO>) {
        this.products.clear()
        this.products.addAll(items)
        notifyDataSetChanged()
    }
}
