/*
 * Shows one product card in a shop's product list. It has a name, amount, price and image, plus an
 * optional struck-through old price and an optional short description. Before filling the views,
 * each bind passes the adapter position to the data object's setPosition. A tap on the card sends
 * that same product data object to the adapter click callback given through onCreateViewHolder.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.databinding.AdapterRowArtisanSearchShopProductItemBinding
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import kotlin.reflect.KClass

class ArtisanSearchShopProductAdapterRow :
    ArtisanBaseAdapterRow<ArtisanSearchShopProductAdapterRow.ViewHolder, ArtisanSearchShopProductAdapterData>() {

    override val dataType: KClass<ArtisanSearchShopProductAdapterData>
        get() = ArtisanSearchShopProductAdapterData::class

    override val viewType: Int
        get() = R.layout.adapter_row_artisan_search_shop_product_item

    override fun onBindViewHolder(
        holder: ViewHolder,
        data: ArtisanSearchShopProductAdapterData,
        position: Int
    ) {
        holder.bind(data, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, adapter: ArtisanBaseAdapter, adapterClick: ((Any) -> Unit)?): ViewHolder {
        val binding =
                AdapterRowArtisanSearchShopProductItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        return ViewHolder(binding, adapterClick)
    }

    inner class ViewHolder(
        binding: AdapterRowArtisanSearchShopProductItemBinding,
        val adapterClick: ((Any) -> Unit)?
    ) : ArtisanBaseViewHolder<ArtisanSearchShopProductAdapterData, AdapterRowArtisanSearchShopProductItemBinding>(binding) {

        override fun bindHolder(data: ArtisanSearchShopProductAdapterData, position: Int) {
            data.setPosition(position)
            // The old price is hidden first and shown again only when struckPriceText is non-null.
            // Without this, a recycled card would keep the previous product's old price.
            binding.tvOldPriceText.setGone()
            binding.nameText.setText(data.name)
            binding.amountText.setText(data.amountText)
            binding.priceText.setText(data.priceText)
            // Glide loads imageUrl into the product image using the root view's context; the same
            // drawable is passed to both r0 and m.
            Glide.
            with(binding.root.context).
            load(data.imageUrl).
            r0(R.drawable.ic_no_search_product_item).
            m(R.drawable.ic_no_search_product_item).
            into(binding.productImage)
            // The listener is set again on each bind so the tap sends the data now bound, not an
            // earlier product.
            binding.root.setOnClickListener {
                onItemClick(this, data, it)
            }
            // For a non-null value, setTextOrHide decides visibility from the text itself, and the
            // text is drawn struck through.
            data.struckPriceText?.let {
                binding.tvOldPriceText.setTextOrHide(it)
                binding.tvOldPriceText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
            }
            // The description view is shown or hidden from shortDescription on every bind, so
            // recycled cards stay consistent.
            binding.tvProductShortDescription.setTextOrHide(data.shortDescription)
        }

        private fun onItemClick(holder: ViewHolder, data: ArtisanSearchShopProductAdapterData, view: View) {
            holder.adapterClick?.invoke(data)
        }
    }
}
