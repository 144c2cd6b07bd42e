/*
 * Binds one product line of an order detail list. The row reports its data class, uses a layout id
 * as its view type, inflates the product binding and hands it to a ViewHolder. The holder fills
 * every text, count, image and provision view from OrderDetailProductsAdapterData. Each optional
 * view gets its visibility from whether its value isPresent(), so binding a holder again leaves no
 * values from earlier data. Product images load through Glide, and provision info drives both its
 * own panel and an overlay view.
 */
package com.dorvano.local.orderdetail.ui.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import com.dorvano.local.orderdetail.R
import com.dorvano.local.orderdetail.databinding.AdapterRowArtisanOrderDetailProductBinding
import com.dorvano.local.orderdetail.ui.adapter.data.OrderDetailProductsAdapterData
import com.dorvano.local.ui.customview.circlecount.CircleCountViewData
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import kotlin.reflect.KClass

class OrderDetailProductsAdapterRow :
    ArtisanBaseAdapterRow<OrderDetailProductsAdapterRow.ViewHolder, OrderDetailProductsAdapterData>() {

    override val dataType: KClass<OrderDetailProductsAdapterData> get() {
        return OrderDetailProductsAdapterData::class
    }

    /**
     * The layout resource id doubles as the view type, so it stays distinct only while no other
     * row uses the same layout.
     */
    override val viewType: Int get() {
        return R.layout.adapter_row_artisan_order_detail_product
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        adapter: ArtisanBaseAdapter,
        adapterClick: ((Any) -> Unit)?
    ): ViewHolder {
        // attachToParent is false because the list container adds the view itself, while passing
        // parent still applies the layout's params.
        return ViewHolder(
            AdapterRowArtisanOrderDetailProductBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            adapterClick
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, data: OrderDetailProductsAdapterData, position: Int) {
        holder.bind(data, position)
    }

    class ViewHolder(
        binding: AdapterRowArtisanOrderDetailProductBinding,
        adapterClick: ((Any) -> Unit)?
    ) : ArtisanBaseViewHolder<OrderDetailProductsAdapterData, AdapterRowArtisanOrderDetailProductBinding>(binding) {
        override fun bindHolder(data: OrderDetailProductsAdapterData, position: Int) {
            binding.apply {
                tvProductName.text = data.name
                tvProductPrice.text = data.price
                tvProductDescription.text = data.attributesText
                tvProductDescription.setVisibleOrGoneFlag(data.attributesText.isPresent())
                // The circle count receives both count and oldCount, but it is shown only when
                // count isPresent(), even if oldCount has a value.
                viewProductCount.setData(CircleCountViewData(data.count, data.oldCount))
                viewProductCount.setVisibleOrGoneFlag(data.count.isPresent())
                tvProductOldPrice.text = data.oldPrice
                tvProductOldPrice.setVisibleOrGoneFlag(data.oldPrice.isPresent())
                tvTotalProductAmount.text = data.totalAmount
                tvTotalProductAmount.setVisibleOrGoneFlag(data.totalAmount.isPresent())
                tvTotalOldProductAmount.text = data.oldTotalAmount
                tvTotalOldProductAmount.setVisibleOrGoneFlag(data.oldTotalAmount.isPresent())
                tvTotalProductAmountWithDetail.text = data.totalDetailedAmount
                tvTotalProductAmountWithDetail.setVisibleOrGoneFlag(data.totalDetailedAmount.isPresent())
                tvProductReturnInfo.text = data.returnInfoText
                tvProductReturnInfo.setVisibleOrGoneFlag(data.returnInfoText.isPresent())
                // With a non-null imageUrl, Glide center-crops the image into ivProduct and the
                // view is shown. A null URL hides the view instead, while an empty but non-null
                // URL still takes the load path.
                data.imageUrl?.let {
                    Glide.with(root.context)
                        .load(it)
                        .centerCrop()
                        .into(ivProduct)
                    ivProduct.setVisible()
                } ?: ivProduct.setGone()
                provisionInfo.setData(data.provisionInfo)
                // The panel shows when either title or desc is present, so a provision that has
                // only a type stays hidden.
                provisionInfo.setVisibleOrGoneFlag(data.provisionInfo?.title.isPresent() ||
                        data.provisionInfo?.desc.isPresent())
                // The overlay appears only for the exact type string REMOVED. A null provisionInfo
                // compares as null, which keeps the overlay gone.
                viewOverlay.setVisibleOrGoneFlag(data.provisionInfo?.type == "REMOVED")
            }
        }
    }
}
