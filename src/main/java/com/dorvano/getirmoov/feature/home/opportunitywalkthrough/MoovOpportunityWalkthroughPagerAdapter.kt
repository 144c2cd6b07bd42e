/*
 * Supplies the walkthrough pager with one video page per item, binding each holder with the shared
 * context and close-button callback. Holders stop their video when recycled, so a reused page does
 * not keep playing an earlier clip.
 */
package com.dorvano.getirmoov.feature.home.opportunitywalkthrough

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirmoov.databinding.ItemMoovOpportunityWalkthroughBinding

class MoovOpportunityWalkthroughPagerAdapter(
    private val context: Context,
    private val list: List<OpportunityDialogUIItem>,
    private val closeButtonListener: () -> Unit
) :
    RecyclerView.Adapter<MoovOpportunityWalkthroughVideoViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MoovOpportunityWalkthroughVideoViewHolder {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding = ItemMoovOpportunityWalkthroughBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MoovOpportunityWalkthroughVideoViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(
        holder: MoovOpportunityWalkthroughVideoViewHolder,
        position: Int
    ) {
        holder.bind(context, list[position], closeButtonListener)
    }

    override fun onViewRecycled(holder: MoovOpportunityWalkthroughVideoViewHolder) {
        // Stops playback before the holder is reused for another position.
        holder.binding.videoView.stopPlayback()
        super.onViewRecycled(holder)
    }
}
