/*
 * Shows a list of campaign models in two row kinds: tab items in large campaign rows and
 * selectable trip options in selection rows. getItemViewType maps the model's subtype to a layout
 * id, onCreateViewHolder turns that id into the matching holder, and onBindViewHolder casts the
 * item by holder type, so the three must stay in step. List updates are diffed with plain
 * equality.
 */
package com.dorvano.getirtaxi.feature.promo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorvano.R
import com.dorvano.databinding.RowCampaignBinding
import com.dorvano.databinding.RowSelectCampaignTaxiBinding
import com.dorvano.getirtaxi.domain.model.campaignandannouncement.CampaignAndAnnouncementModel

internal class TaxiCampaignsRecyclerViewAdapter(
        private val selectionListener: (String) -> Unit,
        val campaignItemClickListener: (CampaignAndAnnouncementModel) -> Unit
) : ListAdapter<CampaignAndAnnouncementModel, TaxiCampaignViewHolder>(DIFF_UTIL) {
    /**
     * The layout resource id doubles as the view type, which keeps it distinct across row kinds
     * without a separate constant.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is CampaignAndAnnouncementModel.CampaignAndAnnouncementTabs.Tab.TabItem -> {
                R.layout.row_campaign
            }
            is CampaignAndAnnouncementModel.CampaignOptionsDuringTrip.SelectableOptions -> {
                R.layout.row_select_campaign_taxi
            }
            // Any other model has no row here, as in onCreateViewHolder.
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: TaxiCampaignViewHolder, position: Int) {
        val item = getItem(position)

        // Each cast holds because the holder for this position was created from the view type
        // chosen for the same item; a position whose holder is neither type is left unbound.
        when (holder) {
            is TaxiCampaignBigViewHolder -> holder.bindTabItem(item as CampaignAndAnnouncementModel.CampaignAndAnnouncementTabs.Tab.TabItem)
            is TaxiCampaignSelectionViewHolder -> holder.bindOption(item as CampaignAndAnnouncementModel.CampaignOptionsDuringTrip.SelectableOptions)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxiCampaignViewHolder {
        return when (viewType) {
            R.layout.row_select_campaign_taxi -> {
                // Selection rows receive both listeners, the String selection callback and the
                // item click callback; large rows receive only the click callback.
                TaxiCampaignSelectionViewHolder(
                        RowSelectCampaignTaxiBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                        selectionListener,
                        campaignItemClickListener
                )
            }
            R.layout.row_campaign -> {
                TaxiCampaignBigViewHolder(RowCampaignBinding.inflate(LayoutInflater.from(parent.context), parent, false), campaignItemClickListener)
            }
            else -> throw IllegalArgumentException()
        }
    }

    private companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<CampaignAndAnnouncementModel>() {
            override fun areItemsTheSame(
                    oldItem: CampaignAndAnnouncementModel,
                    newItem: CampaignAndAnnouncementModel
            ): Boolean {
                // Identity uses full equality, so an item whose fields change counts as a
                // different item and is treated as removed and inserted rather than updated in
                // place.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                    oldItem: CampaignAndAnnouncementModel,
                    newItem: CampaignAndAnnouncementModel
            ): Boolean {
                // Contents are compared only for items already judged the same by equality, so
                // this always returns true for them.
                return oldItem == newItem
            }
        }
    }
}
