/*
 * Shows a list of addresses as selectable rows, each with an emoji icon loaded by Glide, a name, a
 * formatted address and a radio button. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder fills it from addressList by position and wires its click handlers.
 * selectedAddressId is shared state: binding reads it to mark the selected row, and a row click
 * overwrites it and reports the address to the listener. isEditAddressAbOpen picks, for every row,
 * between showing the edit button and moving the right guideline.
 */
package com.dorvano.core.feature.addresslist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.core.feature.addresslist.AddressListItemClickListener
import com.dorvano.databinding.RowAddressBottomSheetBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class AddressSelectionBottomSheetRecyclerViewAdapter(
    val context: Context,
    var addressList: ArrayList<AddressBO>,
    private val listener: AddressListItemClickListener,
    var selectedAddressId: String,
    private val isEditAddressAbOpen: Boolean
) : RecyclerView.Adapter<AddressSelectionBottomSheetRecyclerViewAdapter.AddressViewHolder>() {

    /**
     * The count is read from addressList on each call, so it follows whatever list the public
     * property currently holds.
     */
    override fun getItemCount(): Int = addressList.count()

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val address = addressList[position]
        holder.binding.apply {

            // The edit layout is applied on every bind, because a recycled row arrives with
            // whatever layout it last had.
            applyEditLayout(this)

            Glide.with(context).load(address.emojiURL).into(layoutaddressDestinationIconImageView)
            layoutaddressDestinationTitleTextView.text = address.name
            layoutaddressDestinationAddressTextView.text = address.formattedAddress
            layoutaddressDestinationIconImageView.isVisible = true
            layoutaddressDestinationTitleTextView.isVisible = true
            // Selection is decided by comparing ids: with selectedAddressId "a1", only the row
            // whose address id is "a1" is marked selected.
            layoutaddressSelectionRadioButton.isSelected = address.id == selectedAddressId

            // last row no need to create a line
            if (position == addressList.lastIndex) divider.setGone()

            listOf(
                layoutaddressDestinationTitleTextView,
                layoutaddressDestinationAddressTextView,
                layoutaddressSelectionRadioButton
            ).forEach {
                // The title, the address and the radio button share one handler that marks this
                // row selected, stores its id, notifies the listener and rebinds this position.
                it.setOnClickListener {
                    layoutaddressSelectionRadioButton.isSelected = true
                    selectedAddressId = address.id
                    listener.onAddressSelected(address)
                    notifyItemChanged(position)  // Refresh for visual update
                }
            }

            // Only the address id is passed to onAddressRemoved.
            editAddressButton.setOnClickListener {
                listener.onAddressRemoved(address.id)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return AddressViewHolder(
            RowAddressBottomSheetBinding.inflate(layoutInflater, parent, false)
        )
    }

    inner class AddressViewHolder(val binding: RowAddressBottomSheetBinding) :
        RecyclerView.ViewHolder(binding.root)


    fun applyEditLayout(
        itemView: RowAddressBottomSheetBinding
    ) {
        /**
         * The edit button view is shown only when the flag is on; otherwise the right guideline is
         * placed at 94% of the row's width.
         */
        if (isEditAddressAbOpen) itemView.editButtonView.setVisible()
        else {
            val params = itemView.layoutaddressRightGuideline.layoutParams as ConstraintLayout.LayoutParams
            params.guidePercent = 0.94f
            itemView.layoutaddressRightGuideline.layoutParams = params
        }
    }

}
