/*
 * Adapts a list of ShopItemBadgeModel entries to a RecyclerView, inflating one
 * ArtisanMultiBadgeItemBinding per row and handing each badge to that row's badgeView. The click
 * callback given at construction is passed into every view holder, so a tap on a row reports the
 * badge currently bound to it. The list is only ever replaced as a whole through setBadges.
 */
package com.dorvano.getirartisan.ui.customview.shopview.shopbadgeview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.ArtisanMultiBadgeItemBinding

class ArtisanMultiBadgeAdapter(
    listBadges: List<ShopItemBadgeModel>,
    private val onBadgeClickListener: (ShopItemBadgeModel) -> Unit,
) : RecyclerView.Adapter<ArtisanMultiBadgeAdapter.BadgeViewHolder>() {

    private var badges = listBadges

    override fun getItemCount(): Int {
        return badges.size
    }

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        holder.bind(badges[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeViewHolder {
        return BadgeViewHolder(
            ArtisanMultiBadgeItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onBadgeClickListener
        )
    }

    fun setBadges(badges: List<ShopItemBadgeModel>) {
        this.badges = badges
        // A whole-set notification is used because the new list is swapped in without any diff, so
        // every row is rebound.
        notifyDataSetChanged()
    }

    class BadgeViewHolder(
        val binding: ArtisanMultiBadgeItemBinding,
        val onBadgeClickListener: (ShopItemBadgeModel) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(badge: ShopItemBadgeModel) {
            with(binding) {
                badgeView.setInputData(badge)
                // The listener is set again on every bind, so a recycled holder reports its newest
                // badge rather than the one it showed before.
                badgeView.setOnClickListener {
                    onBadgeClickListener(badge)
                }
            }
        }
    }
}
