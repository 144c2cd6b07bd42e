/*
 * Keeps its own copy of the donation rows and binds each one to a row view showing an image loaded
 * from a URL, the date, the description and the amount. submitList replaces the whole copy and
 * redraws every row, so there is no diffing or item animation between updates.
 */
package com.dorvano.getirtaxi.feature.profiletab.mydonations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirtaxi.data.model.response.donation.PastDonation
import com.dorvano.getirtaxi.databinding.RowTaxiPastDonationHistoryBinding
import com.zaltario.extensions.setImageUrl

class MyDonationsAdapter() : RecyclerView.Adapter<MyDonationsAdapter.DonationViewHolder>() {

    class DonationViewHolder(
        private val binding: RowTaxiPastDonationHistoryBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PastDonation) {

            binding.imageviewTaxiMydonationsOrganizationIcon.setImageUrl(item.imageUrl)
            binding.date.text = item.datetime
            binding.organizationName.text = item.description
            binding.amount.text = item.amount
        }
    }

    private val items = mutableListOf<PastDonation>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DonationViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = RowTaxiPastDonationHistoryBinding.inflate(inflater, parent, false)
        return DonationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DonationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The items are copied into the owned list, so later changes to the caller's list are not seen
     * until the next call. An empty list clears all rows.
     */
    fun submitList(itemList: List<PastDonation>) {
        items.clear()
        items.addAll(itemList)
        notifyDataSetChanged()
    }

}
