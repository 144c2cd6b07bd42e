/*
 * Shows a list of addresses as selectable rows in a RecyclerView, each with an icon loaded by
 * Glide, a title, a formatted address and a radio button that is marked when the row's id equals
 * the adapter's remembered selected id. Row clicks go through the static handleItemClick. It
 * reports either a new selection or a clear to the AddressItemClickListener, stores the clicked id
 * as the selection and rebinds only the clicked row.
 */
package com.dorvano.getirartisan.feature.gifting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.databinding.RowArtisanGiftingAddressBottomSheetBinding
import com.dorvano.getirartisan.feature.gifting.callback.AddressItemClickListener
import com.zaltario.extensions.setVisible

class ArtisanGiftingAddressSelectionBottomSheetRecyclerViewAdapter(
    private val context: Context,
    private var addressList: ArrayList<AddressBO>,
    private val listener: AddressItemClickListener,
    selectedAddressId: String
) : RecyclerView.Adapter<ArtisanGiftingAddressSelectionBottomSheetRecyclerViewAdapter.AddressViewHolder>() {

    /**
     * Starts from the constructor value. Only handleItemClick changes it, and onBindViewHolder
     * compares each row's id against it.
     */
    private var selectedAddressId: String? = selectedAddressId

    inner class AddressViewHolder(val binding: RowArtisanGiftingAddressBottomSheetBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = addressList.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val bo = addressList[position]
        with(holder.binding) {
            Glide.with(context).load(bo.emojiURL).into(destinationIcon)
            destinationTitleText.text = bo.name
            destinationAddressText.text = bo.formattedAddress
            destinationIcon.setVisible()
            destinationTitleText.setVisible()
            selectionRadioButton.isSelected = bo.id == selectedAddressId
            // The click lambda captures this bind's item and position. A recycled holder gets a
            // fresh listener on its next bind.
            holder.itemView.setOnClickListener { handleItemClick(this, this@ArtisanGiftingAddressSelectionBottomSheetRecyclerViewAdapter, bo, position, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding = RowArtisanGiftingAddressBottomSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding)
    }

    companion object {
        @JvmStatic
        fun handleItemClick(binding: RowArtisanGiftingAddressBottomSheetBinding, adapter: ArtisanGiftingAddressSelectionBottomSheetRecyclerViewAdapter, bo: AddressBO, i: Int, view: View) {
            binding.selectionRadioButton.isSelected = true
            // Clicking the address that is already selected reports a clear instead of a
            // selection. The id is still stored below, so clicking that address again reports
            // another clear.
            if (adapter.selectedAddressId != bo.id) {
                adapter.listener.onAddressSelected(bo)
            } else {
                adapter.listener.onSelectionCleared()
            }
            adapter.selectedAddressId = bo.id
            adapter.notifyItemChanged(i)
        }
    }
}
