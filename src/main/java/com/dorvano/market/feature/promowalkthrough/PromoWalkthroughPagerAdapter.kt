/*
 * Feeds walkthrough pages to a RecyclerView, one video page for each item in a fixed list. Each
 * holder gets the shared close callback when it is bound, and its video is stopped when it is
 * recycled.
 */
package com.dorvano.market.feature.promowalkthrough

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.ItemMarketPromoWalkthroughBinding

class PromoWalkthroughPagerAdapter(
    private val context: Context,
    private val list: List<PromoWalkthroughDialogUIItem>,
    private val closeButtonListener: () -> Unit
) : RecyclerView.Adapter<PromoWalkthroughVideoViewHolder>() {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PromoWalkthroughVideoViewHolder, position: Int) {
        // Position comes from the RecyclerView and stays below getItemCount, so indexing is within
        // range.
        val uiItem = list[position]

        // The same close callback is passed to every page.
        holder.bind(context, uiItem, closeButtonListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PromoWalkthroughVideoViewHolder {
        val binding =
            ItemMarketPromoWalkthroughBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromoWalkthroughVideoViewHolder(binding)
    }

    override fun onViewRecycled(holder: PromoWalkthroughVideoViewHolder) {
        // Stops playback before the view is reused for another page, so no video keeps playing off
        // screen.
        holder.binding.videoView.stopPlayback()
        super.onViewRecycled(holder)
    }
}
