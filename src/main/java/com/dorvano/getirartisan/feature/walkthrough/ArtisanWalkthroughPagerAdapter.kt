/*
 * Feeds a list of walkthrough items to a RecyclerView, one video page per item. Each page is an
 * ArtisanWalkthroughVideoViewHolder built from an inflated item binding. On bind, each holder gets
 * the shared close callback. When a holder is recycled, its video is stopped so the reused view
 * starts silent.
 */
package com.dorvano.getirartisan.feature.walkthrough

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.ItemArtisanWalkthroughItemBinding

class ArtisanWalkthroughPagerAdapter(
    private val context: Context,
    private val items: List<ArtisanWalkthroughDialogUIItem>,
    private val isIndicatorVisible: Boolean = true,
    private val closeButtonListener: () -> Unit
) : RecyclerView.Adapter<ArtisanWalkthroughVideoViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ArtisanWalkthroughVideoViewHolder, position: Int) {
        // Every position receives the same close callback, and bind sets the click listener again
        // each time, so a reused holder never keeps a stale listener.
        holder.bind(context, items[position], closeButtonListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ArtisanWalkthroughVideoViewHolder {
        return ArtisanWalkthroughVideoViewHolder(
            ItemArtisanWalkthroughItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            isIndicatorVisible
        )
    }

    /**
     * Stopping playback before the view is reused keeps a holder moved to another position from
     * still playing the previous item's video.
     */
    override fun onViewRecycled(holder: ArtisanWalkthroughVideoViewHolder) {
        holder.binding.videoView.stopPlayback()
        super.onViewRecycled(holder)
    }
}
