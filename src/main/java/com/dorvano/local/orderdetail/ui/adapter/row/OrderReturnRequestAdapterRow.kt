/*
 * Binds one return request row of an order detail list, following the same row pattern: a layout
 * id as view type, an inflated binding and a ViewHolder that fills the views. The holder writes
 * the code, date and status texts and shows the arrow only for requests with details. It also
 * makes the whole row clickable, passing the bound data to the adapter's click callback. An
 * optional image cluster is filled only when its data exists.
 */
package com.dorvano.local.orderdetail.ui.adapter.row

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvano.local.common.base.ArtisanBaseAdapter
import com.dorvano.local.common.base.ArtisanBaseAdapterRow
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import com.dorvano.local.orderdetail.R
import com.dorvano.local.orderdetail.databinding.AdapterRowReturnRequestBinding
import com.dorvano.local.orderdetail.ui.adapter.data.OrderReturnRequestAdapterData
import com.zaltario.extensions.setVisibleOrGoneFlag
import kotlin.reflect.KClass

class OrderReturnRequestAdapterRow : ArtisanBaseAdapterRow<OrderReturnRequestAdapterRow.ViewHolder, OrderReturnRequestAdapterData>() {

    override val dataType: KClass<OrderReturnRequestAdapterData> get() {
        return OrderReturnRequestAdapterData::class
    }

    override val viewType: Int get() {
        return R.layout.adapter_row_return_request
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        adapter: ArtisanBaseAdapter,
        adapterClick: ((Any) -> Unit)?
    ): ViewHolder {
        return ViewHolder(
            AdapterRowReturnRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            adapterClick
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        data: OrderReturnRequestAdapterData,
        position: Int
    ) {
        holder.bind(data, position)
    }

    class ViewHolder(
        binding: AdapterRowReturnRequestBinding,
        val adapterClick: ((Any) -> Unit)?
    ) : ArtisanBaseViewHolder<OrderReturnRequestAdapterData, AdapterRowReturnRequestBinding>(binding) {
        override fun bindHolder(data: OrderReturnRequestAdapterData, position: Int) {
            binding.apply {
                tvReturnCode.text = data.returnCodeText
                tvReturnRequestDate.text = data.requestDate
                tvReturnRequestStatus.text = data.statusText
                // hasDetail is nullable, and both null and false hide the arrow.
                icArrow.setVisibleOrGoneFlag(data.hasDetail == true)
                // The listener is replaced on every bind so that it captures this row's current
                // data. With a null adapterClick, a click does nothing.
                root.setOnClickListener {
                    adapterClick?.invoke(data)
                }
                data.imagesClusterData?.let {
                    // isNullOrEmpty treats a null image list as empty, so the cluster is hidden
                    // for null or zero images but still receives the data.
                    productCluster.setVisibleOrGoneFlag(!it.images.isNullOrEmpty())
                    productCluster.setData(it)
                }
            }
        }
    }
}
