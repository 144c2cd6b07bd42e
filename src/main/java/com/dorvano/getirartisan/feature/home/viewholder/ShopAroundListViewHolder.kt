/*
 * Shows a shop's image in a home-screen row and reports taps on the row's clickable frame to a
 * ShopViewClickListener. bind stores the item, and onClick later passes that item on with the
 * current adapter position.
 */
package com.dorvano.getirartisan.feature.home.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.databinding.RowArtisanHomeAroundItemBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.feature.home.adapter.ShopViewClickListener

class ShopAroundListViewHolder(
    val binding: RowArtisanHomeAroundItemBinding,
    onItemClickListener: ShopViewClickListener?
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    var clickListener: ShopViewClickListener? = onItemClickListener
    var item: ArtisanDashboardItemBO? = null

    init {
        // Registered once per holder, so a recycled holder reads whatever item the latest bind
        // stored.
        binding.clickableFrameLayout.setOnClickListener(this)
    }

    fun bind(dashboardItem: ArtisanDashboardItemBO?, position: Int) {
        this.item = dashboardItem
        // A null item skips the image load, yet item is still cleared, so taps report nothing.
        dashboardItem?.let {
            Glide.with(binding.root.context)
                .load(it.imageURL)
                .placeholder(R.drawable.ic_shop_cover)
                .into(binding.itemImage)
        }
    }


    override fun onClick(v: View) {
        if (clickListener != null && item != null) {
            clickListener?.onShopClicked(item!!, adapterPosition, item?.analyticsValue)
        }
    }

    fun applyContentDescription(text: String?, view: View) {
        // Null or empty text leaves the view's existing description in place.
        if (text?.isNotEmpty() == true) {
            view.contentDescription = text
        }
    }
}
