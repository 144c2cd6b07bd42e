/*
 * Binds the trailing show-all cell of the star-deal widget. When the widget supplies an animation
 * URL, the cell loads the animation from it. Any tap on the cell is forwarded to the adapter
 * listener's onShowAllClick.
 */
package com.dorvano.market.feature.starproducts.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.basket.response.StarWidget
import com.dorvano.market.databinding.BasketStardealWidgetBversionShowallItemBinding
import com.dorvano.market.feature.starproducts.adapter.StarDealsWidgetBVersionAdapter
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.spamProtectedClick

class StarWidgetBVersionShowAllViewHolder(private val binding: BasketStardealWidgetBversionShowallItemBinding)
    : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        listener: StarDealsWidgetBVersionAdapter.OnItemClickListener,
        starWidget: StarWidget?
    ) {
        if (starWidget?.animationUrl.isPresent()) {
            try {
                // orEmpty only satisfies the non-null parameter, since the guard above has already
                // checked the URL. Any exception thrown while loading is caught, so binding still
                // goes on to set the click handler.
                binding.showAllAnimation.setAnimationFromUrl(starWidget?.animationUrl.orEmpty())
            } catch (e: Exception) {
                e.stackTrace
            }
        }
        itemView.spamProtectedClick(1000L) { listener.onShowAllClick() }
    }

    /**
     * Exposes the private binding to code outside the holder.
     */
    fun getBinding(): BasketStardealWidgetBversionShowallItemBinding {
        return binding
    }
}
