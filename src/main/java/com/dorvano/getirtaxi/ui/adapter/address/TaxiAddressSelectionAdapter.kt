/*
 * Shows a list of address rows using three row layouts: headers, plain address items with a
 * distance text, and user address rows with a name and a remote image. getItemViewType turns each
 * item's detail into a view-type code, onCreateViewHolder inflates the binding for that code, and
 * onBindViewHolder hands the item to the matching holder's bind. The whole list is replaced
 * through setItems. Clicks on item and user rows pass the row's detail to the item's own action
 * callback.
 */
package com.dorvano.getirtaxi.ui.adapter.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirtaxi.databinding.RowTaxiAddressHeaderBinding
import com.dorvano.getirtaxi.databinding.RowTaxiAddressItemBinding
import com.dorvano.getirtaxi.databinding.RowTaxiUserAddressItemBinding
import com.dorvano.getirtaxi.domain.model.address.AddressDetailItem
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setVisibleOrInvisible
import com.zaltario.util.GlideSettings

class TaxiAddressSelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, so direct edits here are not reported to the RecyclerView; go through
     * setItems or notify the adapter yourself.
     */
    @JvmField
    var items: MutableList<AddressDetailItem> = mutableListOf()

    /**
     * The header flag is checked first, so a header row with type 0 is still a header. Types 1 and
     * 2 share code 2, and type 0 gives 3. A null detail or any other type falls back to the base
     * value 0, which onCreateViewHolder handles like 3 and shows as a user address row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items[position].detail?.rowIsHeader == true -> 1
            items[position].detail?.type == 0 -> 3
            items[position].detail?.type == 1 -> 2
            items[position].detail?.type == 2 -> 2
            else -> super.getItemViewType(position)
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[position])
            is ItemViewHolder -> holder.bind(items[position])
            is UserAddressViewHolder -> holder.bind(items[position])
        }
    }

    /**
     * Only codes 1 and 2 are matched directly; 3, 0 and any other code reach the else branch.
     * Inflating with attachToParent false lets the RecyclerView attach the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                // Header
                val binding = RowTaxiAddressHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }

            2 -> {
                // Item
                val binding = RowTaxiAddressItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemViewHolder(binding)
            }

            else -> {
                // Kullanici Adresi
                val binding = RowTaxiUserAddressItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                UserAddressViewHolder(binding)
            }
        }
    }

    /**
     * Null empties the list instead of keeping the old rows. The full-data notification rebinds
     * every visible row, since no diff is computed.
     */
    fun setItems(itemList: List<AddressDetailItem>?) {
        items.clear()
        if (itemList != null) {
            items.addAll(itemList)
        }
        notifyDataSetChanged()
    }

    class ItemViewHolder(val binding: RowTaxiAddressItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The action runs only when the item has a detail; a missing detail or a missing action
         * turns the click into a no-op.
         */
        private fun onItemClicked(addressItem: AddressDetailItem, it: View) {
            addressItem.detail?.let { addressDetail ->
                addressItem.action?.invoke(addressDetail)
            }
        }

        /**
         * The listener is set again on every bind so that a recycled holder reports its current
         * item and not a previous one.
         */
        fun bind(item: AddressDetailItem) {
            with(binding) {
                addressLayout.setOnClickListener { onItemClicked(item, it) }

                addressTextView.text = item.detail?.title
                distanceTextView.setVisibleOrInvisible(item.distanceTextVisible)
                distanceTextView.text = item.detail?.distanceToCurrentLocation
            }
        }
    }

    class HeaderViewHolder(val binding: RowTaxiAddressHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AddressDetailItem) {
            binding.headerTextView.text = item.detail?.name
        }
    }

    class UserAddressViewHolder(val binding: RowTaxiUserAddressItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onItemClicked(addressItem: AddressDetailItem, it: View) {
            addressItem.detail?.let { addressDetail ->
                addressItem.action?.invoke(addressDetail)
            }
        }

        /**
         * The image comes from the detail's emoji URL without center crop and without a
         * placeholder, and the whole container is the click target.
         */
        fun bind(item: AddressDetailItem) {
            with(binding) {
                nameTextView.text = item.detail?.name
                addressTextView.text = item.detail?.title

                addressImageView.loadImageFromUrl(
                    addressImageView.context,
                    item.detail?.emojiURL,
                    GlideSettings.Builder()
                        .setCenterCrop(false)
                        .setPlaceHolderDrawable(null)
                        .build()
                )

                containerLayout.setOnClickListener {
                    onItemClicked(item, it)
                }
            }
        }
    }

    companion object
}
