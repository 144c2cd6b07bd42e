/*
 * Lists trip cancellation types as tappable rows. The adapter owns its item list, and callers fill
 * it only through setItems. Each row shows the type's name, and a tap passes the type's id to the
 * action carried by that same item.
 */
package com.dorvano.getirtaxi.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirtaxi.databinding.RowTaxiObjectionPaymentBinding
import com.dorvano.getirtaxi.domain.model.tripcancelationtype.TripCancellationTypeItem

class TaxiObjectionPaymentAdapter : RecyclerView.Adapter<TaxiObjectionPaymentAdapter.TaxiPaymentObjectionViewHolder>() {

    /**
     * The list is private and changed only in setItems, so the adapter controls when the
     * RecyclerView is notified.
     */
    private val items = arrayListOf<TripCancellationTypeItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxiPaymentObjectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = RowTaxiObjectionPaymentBinding.inflate(inflater, parent, false)
        return TaxiPaymentObjectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaxiPaymentObjectionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Clearing first replaces the contents instead of appending to them. The elements are copied
     * into items, so later changes to the itemList object do not reach the adapter, and
     * notifyDataSetChanged rebinds every row. An empty list leaves no rows.
     */
    fun setItems(itemList: List<TripCancellationTypeItem>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return items.size
    }

    class TaxiPaymentObjectionViewHolder(private val binding: RowTaxiObjectionPaymentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TripCancellationTypeItem) {
            binding.textView.text = item.type.name
            binding.root.setOnClickListener {
                // A tap on an item whose type has a null id does nothing.
                item.type.id?.let {
                    item.action.invoke(it)
                }
            }
        }
    }
}
