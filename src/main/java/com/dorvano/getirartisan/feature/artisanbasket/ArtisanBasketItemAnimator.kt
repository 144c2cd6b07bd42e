/*
 * Animates appearance in the basket list only for suggestion rows; every other row appears without
 * an animation.
 */
package com.dorvano.getirartisan.feature.artisanbasket

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.artisancore.ui.suggestion.viewholder.ArtisanSuggestionViewHolder

/**
 * Disables item appearance animation for non-suggestion view holders.
 */
class ArtisanBasketItemAnimator : DefaultItemAnimator() {

    override fun animateAppearance(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo?,
        postLayoutInfo: ItemHolderInfo
    ): Boolean {
        // Returning false tells RecyclerView that no animation was scheduled, so the holder shows
        // at its final place at once.
        return if (viewHolder is ArtisanSuggestionViewHolder) {
            super.animateAppearance(viewHolder, preLayoutInfo, postLayoutInfo)
        } else {
            false
        }
    }
}
