/*
 * Shows one shop result in search: a shop view for the shop itself, with a horizontal,
 * page-snapping list of that shop's products beneath it. Shop taps and favourite taps come from
 * the shop view, and product taps come from the nested ArtisanSearchShopProductsAdapter. Each kind
 * is wrapped in its own event type and sent to the single adapter click callback given in
 * onCreateViewHolder, so the receiver tells them apart by type. The nested list is set up once per
 * holder in init, and each bind only changes the shop view and the list contents.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.databinding.AdapterRowArtisanSearchShopItemBinding
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.ArtisanSearchShopProductsAdapter
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchFavButtonClicked
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchProductClicked
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopClicked
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import com.dorvano.getirartisan.ui.customview.shopview.ShopItemClickListener
import com.dorvano.getirartisan.ui.customview.shopview.list.ShopListItemView
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import com.zaltario.extensions.setVisibleOrGoneFlag
import kotlin.reflect.KClass

class ArtisanSearchShopAdapterRow :
    ArtisanBaseAdapterRow<ArtisanSearchShopAdapterRow.ViewHolder, ArtisanSearchShopAdapterData>() {

    override val dataType: KClass<ArtisanSearchShopAdapterData>
        get() = ArtisanSearchShopAdapterData::class

    override val viewType: Int
        get() = R.layout.adapter_row_artisan_search_shop_item

    override fun onBindViewHolder(
            holder: ViewHolder,
            data: ArtisanSearchShopAdapterData,
            position: Int
    ) {
        holder.bind(data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, adapter: ArtisanBaseAdapter, adapterClick: ((Any) -> Unit)?): ViewHolder {
        val binding =
                AdapterRowArtisanSearchShopItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        return ViewHolder(binding, adapterClick)
    }

    inner class ViewHolder(
            binding: AdapterRowArtisanSearchShopItemBinding,
            val adapterClick: ((Any) -> Unit)?
    ) : ArtisanBaseViewHolder<ArtisanSearchShopAdapterData, AdapterRowArtisanSearchShopItemBinding>(binding) {

        /**
         * Each holder owns its own nested adapter, with onProductClicked as its click handler.
         * This property must stay declared above init: initializers run in declaration order, so
         * the adapter must exist before init assigns it to the list.
         */
        var productsAdapter: ArtisanSearchShopProductsAdapter? = ArtisanSearchShopProductsAdapter(this::onProductClicked)

        init {
            binding.productList.apply {
                // With the item animator cleared, product list updates appear without
                // RecyclerView's default item animations.
                itemAnimator = null
                adapter = productsAdapter
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                // The PagerSnapHelper makes the list settle on one item after a fling. This is
                // done only once, in init, because attaching a second SnapHelper to the same
                // RecyclerView throws IllegalStateException.
                PagerSnapHelper().attachToRecyclerView(this)
            }
        }

        override fun bindHolder(data: ArtisanSearchShopAdapterData, position: Int) {
            // A new listener is built on each bind and captures the current data. Events therefore
            // carry the whole shop data rather than the id and position arguments the shop view
            // passes.
            binding.shopView.bindView(data, object : ShopItemClickListener {
                override fun onShopClick(id: String, position: Int) {
                    adapterClick?.invoke(
                            ArtisanSearchShopClicked(data)
                    )
                }

                // This callback does nothing; product taps reach the receiver through the nested
                // list instead.
                override fun onProductClick(shopId: String, productId: String?, masterProductId: Int?, position: Int, shelfId: String?) {}
                override fun onFavoriteClick(id: String, name: String, isFav: Boolean, position: Int) {
                    adapterClick?.invoke(
                            ArtisanSearchFavButtonClicked(data)
                    )
                }

            }, position)

            // The list is hidden when the products are null or empty. For example, an empty list
            // gives false from not() and hides it.
            binding.productList.setVisibleOrGoneFlag(data.shopProducts.isNullOrEmpty().not())
            // The nested adapter's contents are replaced on every bind, so a recycled holder shows
            // only this shop's products.
            productsAdapter?.submitList(data.shopProducts)
        }

        /**
         * The nested adapter reports clicks as Any. The item is cast to
         * ArtisanSearchShopProductAdapterData and wrapped in ArtisanSearchProductClicked so the
         * outer receiver can tell it apart from shop events.
         */
        fun onProductClicked(data: Any) {
            adapterClick?.invoke(
                    ArtisanSearchProductClicked(data as ArtisanSearchShopProductAdapterData)
            )
        }
    }
}
