/*
 * Displays one already-returned product as a read-only summary row: name, price text, returned
 * count and image. The row reports its data class and layout. onCreateViewHolder inflates the
 * binding, and the holder copies the fields as given, with no formatting and no click handling.
 */
package com.dorvano.local.returnorder.ui.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import com.dorvano.local.returnorder.R
import com.dorvano.local.returnorder.databinding.AdapterRowReturnedProductsSummaryBinding
import com.dorvano.local.returnorder.ui.adapter.data.ReturnedProductSummaryAdapterData

class ReturnProductSummaryAdapterRow :
    ArtisanBaseAdapterRow<ReturnProductSummaryAdapterRow.ViewHolder, ReturnedProductSummaryAdapterData>() {

    override val dataType get() = ReturnedProductSummaryAdapterData::class

    /**
     * Pairs the summary data class with this layout.
     */
    override val viewType get() = R.layout.adapter_row_returned_products_summary

    override fun onBindViewHolder(
        holder: ViewHolder,
        data: ReturnedProductSummaryAdapterData,
        position: Int
    ) {
        holder.bind(data, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        adapter: ArtisanBaseAdapter,
        mAdapterClick: ((Any) -> Unit)?
    ): ViewHolder {
        val binding = AdapterRowReturnedProductsSummaryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // No click callback reaches this holder, so the row cannot report taps.
        return ViewHolder(binding)
    }

    inner class ViewHolder(binding: AdapterRowReturnedProductsSummaryBinding) :
        ArtisanBaseViewHolder<ReturnedProductSummaryAdapterData, AdapterRowReturnedProductsSummaryBinding>(
            binding
        ) {


        override fun bindHolder(data: ReturnedProductSummaryAdapterData, position: Int) {
            binding.productName.text = data.productName
            binding.productPrice.text = data.productPriceText
            // The returned count arrives as ready-made text and is shown as is.
            binding.returnedCount.text = data.productReturnedCount

            // Plain image load into the product image, with no extra request options, unlike the
            // selectable product row.
            Glide.with(binding.root.context)
                .load(data.productImageUrl)
                .into(binding.productImage)
        }
    }
}
