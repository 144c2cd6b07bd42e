/*
 * Shows donation organizations as icon tiles and tracks one selected tile. Rows are bound from the
 * list submitted to the ListAdapter, while selectPosition writes selection into the separate list
 * given to setOrganizations by flipping isSelected on the models themselves. Tapping a tile that
 * isn't the current selection reports its model to onItemClick, moves the selection and forces a
 * full rebind so each tile redraws its background.
 */
package com.dorvano.donation.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.databinding.DonationAgencyItemBinding
import com.dorvano.donation.domain.data.OrganizationModel
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.util.GlideSettings

internal class DonationAgencyRecyclerViewAdapter(val onItemClick: (item: OrganizationModel) -> Unit) : ListAdapter<OrganizationModel, DonationAgencyRecyclerViewAdapter.OrganizationViewHolder>(
    OrganizationItemDiffCallback(),
) {
    private var organizations = listOf<OrganizationModel>()
    /**
     * Starts at 0, so a tap on the first tile is ignored until another tile has been selected.
     */
    private var selectedPosition = 0

    override fun onBindViewHolder(holder: OrganizationViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrganizationViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DonationAgencyItemBinding.inflate(layoutInflater, parent, false)
        return OrganizationViewHolder(binding, onItemClick)
    }

    /**
     * Both checks use equals, so a model whose isSelected flag changed in place does not register
     * as a change.
     */
    class OrganizationItemDiffCallback : DiffUtil.ItemCallback<OrganizationModel>() {
        override fun areItemsTheSame(oldItem: OrganizationModel, newItem: OrganizationModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: OrganizationModel, newItem: OrganizationModel): Boolean {
            return oldItem == newItem
        }
    }

    inner class OrganizationViewHolder(
        private val binding: DonationAgencyItemBinding,
        private val onItemClick: (item: OrganizationModel) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(organization: OrganizationModel?, position: Int) = with(binding) {

            agencyImageView.loadImageFromUrl(agencyImageView.context, organization?.iconUrl, GlideSettings.Builder()
                .setCenterCrop(false)
                .setPlaceHolderDrawable(null)
                .build())
            // A null organization and a false isSelected both get the unselected background.
            val selectedBackgroundDrawable = if (organization?.isSelected == true) {
                R.drawable.donation_organization_selected
            } else {
                R.drawable.donation_organization_unselected
            }
            setItemBackground(agencyImageView, selectedBackgroundDrawable)

            agencyImageView.setOnClickListener {
                if (selectedPosition == position) return@setOnClickListener

                organization?.let { onItemClick(it) }
                selectPosition(position)
                // Needed because selection changed on the models in place rather than through
                // submitList, so ListAdapter would not rebind by itself.
                notifyDataSetChanged()
            }
        }
    }

    private fun setItemBackground(view: View, drawable: Int) {
        ViewCompat.setBackground(view, ContextCompat.getDrawable(view.context, drawable))
    }

    /**
     * A null list is ignored and the previous list stays.
     */
    fun setOrganizations(organizationList: List<OrganizationModel>?) {
        organizationList?.let {
            this.organizations = it
        }
    }

    fun selectPosition(position: Int) {
        selectedPosition = position
        organizations.forEach {
            it.isSelected = false
        }
        // Throws IndexOutOfBoundsException if position lies outside the list from
        // setOrganizations, including when none was set. For example, position 2 clears every flag
        // and then marks the third model selected.
        organizations[position].isSelected = true
    }
}
