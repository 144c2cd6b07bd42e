/*
 * Shows a list of PaymentInfo rows whose layout is chosen per item. Each item reports its view
 * type through handleType with the adapter's one type factory. That same factory turns the number
 * back into a view holder in onCreateViewHolder, which is then bound to the item at its position.
 */
package com.dorvano.getirfood.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.common.ui.viewholder.multipleviewtype.ViewHolderTypeFactory
import com.dorvano.getirfood.domain.model.business.PaymentInfo

class PaymentInfoListAdapter : RecyclerView.Adapter<BaseViewHolder<PaymentInfo>>() {
    val items = mutableListOf<PaymentInfo>()
    private val typeFactory: ViewHolderTypeFactory<PaymentInfo> =
        PaymentInfoViewHolderTypeFactoryImp()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].handleType(typeFactory)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<PaymentInfo>, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PaymentInfo> {
        return typeFactory.createViewHolder(parent, viewType)
    }

    fun replaceItems(value: List<PaymentInfo>) {
        items.clear()
        items.addAll(value)
        // The whole list is redrawn, because no per-item change is worked out.
        notifyDataSetChanged()
    }
}
