/*
 * Shows donation organizations as selectable rows, reusing the payment-option row layout with its
 * radio button shown and its "no" text hidden. The adapter keeps its own copy of the submitted
 * list. Each view holder binds one organization and passes clicks on unselected rows to the
 * optional callback as that organization's id. Selection state is read from the Organization items
 * and is not changed here, so the caller must submit a new list to move the selection.
 */
package com.dorvano.getirtaxi.feature.donation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowPaymentoptionBinding
import com.dorvano.getirtaxi.data.model.response.donation.Organization
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

class DonationOrganizationsAdapter(
    val onItemClicked: ((Int?) -> Unit)? = null
) : RecyclerView.Adapter<DonationOrganizationsAdapter.DonationOrganizationsViewHolder>() {

    private val items: ArrayList<Organization> = arrayListOf()

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the whole list and redraws every row; an empty list clears the view.
     */
    fun submitList(itemList: List<Organization>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

    fun getSelectedOrganizationId(): Int? {
        // Returns the id of the first item flagged as selected, or null when none is; if several
        // are flagged, the earliest one wins.
        return items.find { it.isSelected }?.organizationId
    }

    override fun onBindViewHolder(holder: DonationOrganizationsViewHolder, position: Int) {
        holder.bind(items[position],onItemClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DonationOrganizationsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RowPaymentoptionBinding.inflate(layoutInflater, parent, false)
        return DonationOrganizationsViewHolder(binding)
    }

    class DonationOrganizationsViewHolder(
        val binding: RowPaymentoptionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: Organization,
            onItemClicked: ((Int?) -> Unit)?
        ) {
            with(binding.layoutPaymentOption) {
                layoutpaymentoptionIconImageView.setImageUrl(item.imageUrl)
                layoutpaymentoptionNameTextView.text = item.description
                layoutpaymentoptionGaRadioButton.setVisible()
                layoutpaymentoptionNoTextView.setGone()
                // Set on every bind because holders are recycled, so a stale selected state from a
                // previous item would otherwise remain.
                binding.layoutPaymentOption.layoutpaymentoptionGaRadioButton.isSelected = (item.isSelected)
            }
            // The listener is replaced on every bind so a recycled holder reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                handleRowClick(
                    item = item,
                    onItemClickedListener = onItemClicked,
                    view = it,
                )
            }
        }

        private fun handleRowClick(
            item: Organization,
            onItemClickedListener: ((Int?) -> Unit)?,
            view: View,
        ) {
            // A click on the already selected row, or with no callback set, does nothing.
            if (item.isSelected.not() && onItemClickedListener != null) {
                onItemClickedListener.invoke(item.organizationId)
            }
        }
    }
}
